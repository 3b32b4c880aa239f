package net.brinefen.evmap.api.availability.tesla

import kotlinx.coroutines.runBlocking
import net.brinefen.evmap.api.availability.AvailabilityDetectorException
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.api.createApi
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.stubs.StandInServers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.HttpURLConnection
import java.net.URL
import java.time.Instant

/** Follows the stand-in's sign-in page as a user would: fills in its form; gives the redirect URL. */
fun followSignInPage(url: String): String {
    val conn = URL(url).openConnection() as HttpURLConnection
    // Redirects are not followed, so the Location header that carries the code stays readable.
    conn.instanceFollowRedirects = false
    conn.requestMethod = "POST"
    conn.doOutput = true
    // The body is URL-encoded form data, written before any response header is read.
    conn.outputStream.use { it.write("identity=driver%40example.org&credential=secret".toByteArray()) }
    // A missing Location header fails here, since the platform String is checked against the
    // non-null return type.
    return conn.getHeaderField("Location")
}

/** The Tesla detectors and their tokens, against the stand-in Tesla servers. */
@RunWith(RobolectricTestRunner::class)
class TeslaAvailabilityDetectorTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var prefs: PreferenceDataSource
    private lateinit var auth: TeslaAuthenticationApi

    @Before
    fun setUp() {
        StandInServers.start(context)
        prefs = PreferenceDataSource(context)
        auth = TeslaAuthenticationApi.create(prefs.teslaAuthUrl)
    }

    /** Signs the stand-in's Tesla account in, as the sign-in screen does. */
    private fun signIn() = runBlocking {
        val verifier = TeslaAuthenticationApi.generateCodeVerifier()
        val url = TeslaAuthenticationApi.buildSigninUri(prefs.teslaAuthUrl, TeslaAuthenticationApi.generateCodeChallenge(verifier))
        // The code is the redirect URL's code query parameter; !! fails the test if it is absent.
        val code = android.net.Uri.parse(followSignInPage(url.toString())).getQueryParameter("code")!!
        // The stored tokens are what accessToken later reads and refreshes.
        prefs.saveTeslaTokens(auth.getToken(TeslaAuthenticationApi.AuthCodeRequest(code, verifier)))
    }

    private fun charger(id: Long): ChargeLocation = runBlocking {
        val api = createApi("goingelectric", context)
        api.getChargepointDetail(api.getReferenceData().data!!, id).data!!
    }

    /**
     * A null token is passed on as an empty string, since this client's provider must return a
     * String.
     */
    private val ownerApi get() = TeslaChargingOwnershipGraphQlApi.create(prefs.teslaOwnershipApiUrl) { auth.accessToken(prefs) ?: "" }
    /**
     * The detector's own provider may return null, which is how "not signed in" arises.
     */
    private val detector get() = TeslaOwnerAvailabilityDetector(ownerApi) { auth.accessToken(prefs) }

    /**
     * Returns the AvailabilityDetectorException's message, or null when the block succeeds; any
     * other exception fails the test.
     */
    private fun failure(block: suspend () -> Unit) = try {
        runBlocking { block() }
        null
    } catch (e: AvailabilityDetectorException) {
        e.message
    }

    @Test
    fun siteMatchesByPlaceAndStallCount() {
        signIn()
        val charger = charger(1008)
        // The site's statuses come as one list for the single Supercharger chargepoint, with one
        // entry per stall.
        val status = runBlocking { detector.getAvailability(charger) }.status.values.single()
        assertEquals(8, status.size)
        assertEquals(4, status.count { it == ChargepointStatus.AVAILABLE })
        // Stall order is kept, so index 6 is the faulted one.
        assertEquals(ChargepointStatus.FAULTED, status[6])
        // another number of stalls than the site has, and a Supercharger that no site is near
        val twelve = charger.copy(chargepoints = listOf(Chargepoint(Chargepoint.SUPERCHARGER, 250.0, 12)))
        // Twelve stalls against a site of eight.
        assertEquals("chargepoints do not match", failure { detector.getAvailability(twelve) })
        assertEquals("no candidates found", failure { detector.getAvailability(charger(1016)) })

        // with other plugs too, the site is open to other cars: the guests' API reads it
        val guest = TeslaGuestAvailabilityDetector(TeslaChargingGuestGraphQlApi.create(prefs.teslaGuestApiUrl), ownerApi) {
            auth.accessToken(prefs)
        }
        // Adding two 50 kW CCS points makes the owner detector refuse the charger and the guest
        // detector accept it.
        val open = charger.copy(chargepoints = charger.chargepoints + Chargepoint(Chargepoint.CCS, 50.0, 2))
        assertEquals(listOf(false, true), listOf(detector, guest).map { it.isChargerSupported(open) })
        // The guest detector returns the same stall statuses, keyed by the Supercharger
        // chargepoint.
        assertEquals(status, runBlocking { guest.getAvailability(open) }.status.getValue(charger.chargepoints[0]))
    }

    @Test
    fun expiredTokenIsRefreshedAndRefusedRefreshSignsOut() {
        // Before sign-in no token exists, so the detector fails with this message.
        assertEquals("not signed in", failure { detector.getAvailability(charger(1008)) })
        signIn()
        val first = prefs.teslaAccessToken
        // One second in the past, so the next accessToken call must refresh.
        prefs.teslaAccessTokenExpiry = Instant.now().epochSecond - 1
        val refreshed = runBlocking { auth.accessToken(prefs) }
        assertNotEquals(first, refreshed)
        // The refreshed token is saved back in place of the first.
        assertEquals(refreshed, prefs.teslaAccessToken)
        // a refresh token used up (or revoked) is refused: the account is signed out
        prefs.teslaAccessTokenExpiry = 0
        prefs.teslaRefreshToken = "revoked"
        // accessToken returns null rather than throwing when the refresh is refused.
        assertNull(runBlocking { auth.accessToken(prefs) })
        assertNull(prefs.teslaRefreshToken)
    }

    @Test
    fun pricebookWithoutId() {
        // Uses the package-level moshi instance to parse and write Pricebook.
        val adapter = moshi.adapter(Pricebook::class.java)
        val charging = """{"bucketUom":"kw","buckets":[],"currencyCode":"EUR","programType":"PAYG","rates":[0.59],""" +
                """"touRates":{"activeRatesByTime":[],"enabled":false},"uom":"kWh","vehicleMakeType":"NON_TSLA"}"""
        // priceBookID is null in the JSON and must parse as null rather than fail.
        val pricebook = adapter.fromJson("""{"charging":$charging,"parking":null,"priceBookID":null}""")!!
        assertNull(pricebook.priceBookID)
        // A round trip through toJson and fromJson yields an equal Pricebook.
        assertEquals(pricebook, adapter.fromJson(adapter.toJson(pricebook)))
    }
}
