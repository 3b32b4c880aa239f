/*
 * Reports live stall status and prices of Tesla charging sites. Both detectors first call
 * findSite, which needs a token and searches the owners' API around the charger. Each then asks
 * its own API for that site's stalls and turns them into a ChargeLocationStatus through status.
 * isChargerSupported gives a charger with Tesla plugs to exactly one detector, depending on
 * whether it also has other plugs. teslaDetectors wires both detectors to one token source and one
 * owners' API client.
 */
package net.brinefen.evmap.api.availability.tesla

import android.content.Context
import net.brinefen.evmap.api.availability.BaseAvailabilityDetector
import net.brinefen.evmap.api.availability.AvailabilityDetectorException
import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.*
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.PreferenceDataSource

/**
 * Chargepoint types counted as Tesla plugs; any other type makes a charger count as open to other
 * cars.
 */
private val teslaPlugs = setOf(Chargepoint.SUPERCHARGER, Chargepoint.ROADSTER_HPC)

/**
 * Live status of Tesla Superchargers. The site of a charger is found with the owners' API (so a
 * signed-in Tesla account is needed: [token] gives its access token, null with none): the nearest
 * site to the charger. A charger with only Tesla plugs is a site for Teslas, read with the owners'
 * API ([TeslaOwnerAvailabilityDetector]); one that also has other plugs is open to other cars and
 * read with the guests' API ([TeslaGuestAvailabilityDetector]). The site's stalls are the
 * charger's Tesla chargepoints.
 */
abstract class TeslaAvailabilityDetector(
    private val ownerApi: TeslaChargingOwnershipGraphQlApi,
    private val token: suspend () -> String?
) : BaseAvailabilityDetector() {
    protected fun teslaChargepoints(charger: ChargeLocation) =
        charger.chargepoints.filter { it.type in teslaPlugs }

    protected fun openToOthers(charger: ChargeLocation) = charger.chargepoints.any { it.type !in teslaPlugs }

    protected suspend fun findSite(location: ChargeLocation): ChargingSite {
        // Without an account this throws before any request is sent. The API client fetches the
        // token again through its own interceptor.
        token() ?: throw AvailabilityDetectorException("not signed in")
        // searchArea's bounds are taken in the order south, west, north, east, which gives (north,
        // west) as the northwest corner and (south, east) as the southeast corner.
        val (south, west, north, east) = searchArea(location)
        val (lat, lng) = location.coordinates
        val response = ownerApi.getNearbyChargingSites(
            GetNearbyChargingSitesRequest(
                GetNearbyChargingSitesVariables(
                    GetNearbyChargingSitesArgs(Coordinate(lat, lng), Coordinate(north, west), Coordinate(south, east))
                )
            )
        )
        // A response without a charging block counts as no sites. The model's Coordinate is
        // written out in full because the wildcard import brings the API's Coordinate, which has
        // the same name, into scope.
        return nearest(location, response.data.charging?.nearbySites?.sitesAndDistances.orEmpty()) {
            net.brinefen.evmap.model.Coordinate(it.centroid.latitude, it.centroid.longitude)
        }
    }

    /** The status of the site's stalls, each with its id, label and availability. */
    protected fun status(
        location: ChargeLocation, maxPowerKw: Int?, stalls: List<Triple<String, String?, ChargerAvailability>>
    ): ChargeLocationStatus {
        // first() on the next line needs at least one Tesla chargepoint, and isChargerSupported in
        // both subclasses requires one.
        val chargepoints = teslaChargepoints(location)
        // Every stall gets this same plug, typed after the first Tesla chargepoint and rated at
        // the site's maximum power. A null maxPowerKw leaves the power null.
        val plug = Chargepoint(chargepoints.first().type, maxPowerKw?.toDouble(), 1)
        // The matching sees a copy of the location that holds only its Tesla chargepoints, so a
        // mixed site's other plugs are never matched to stalls.
        return matchChargepoints(location.copy(chargepoints = chargepoints), stalls.map { (id, label, availability) ->
            Evse(id, label, listOf(plug), when (availability) {
                ChargerAvailability.AVAILABLE -> ChargepointStatus.AVAILABLE
                ChargerAvailability.OCCUPIED -> ChargepointStatus.OCCUPIED
                // DOWN is the only value whose name changes, and it becomes FAULTED.
                ChargerAvailability.DOWN -> ChargepointStatus.FAULTED
                ChargerAvailability.UNKNOWN -> ChargepointStatus.UNKNOWN
            })
        }, "Tesla")
    }

    /** The site's prices, for the detail sheet. */
    abstract suspend fun getPricing(location: ChargeLocation): Pricing?
}

class TeslaOwnerAvailabilityDetector(
    private val ownerApi: TeslaChargingOwnershipGraphQlApi,
    token: suspend () -> String?
) : TeslaAvailabilityDetector(ownerApi, token) {
    /**
     * Supported only when every chargepoint is a Tesla plug, for example two SUPERCHARGER points.
     * Adding a single other plug hands the charger to the guest detector.
     */
    override fun isChargerSupported(charger: ChargeLocation) =
        teslaChargepoints(charger).isNotEmpty() && !openToOthers(charger)

    /**
     * Two requests are made: findSite on the owners' API, then the site's details by its id text,
     * asked for the TSLA vehicle make.
     */
    private suspend fun site(location: ChargeLocation): ChargingSiteInformation {
        val site = findSite(location)
        return ownerApi.getChargingSiteInformation(
            GetChargingSiteInformationRequest(
                GetChargingSiteInformationVariables(ChargingSiteIdentifier(site.id.text), VehicleMakeType.TSLA)
            )
        ).data.charging.site ?: throw AvailabilityDetectorException("site not found")
    }

    override suspend fun getAvailability(location: ChargeLocation) =
        site(location).let { site ->
            status(location, site.siteStatic.maxPowerKw.value, site.siteDynamic.chargerDetails.map {
                // label is optional and comes through as null when the charger has none.
                Triple(it.charger.id.text, it.charger.label?.value, it.availability)
            })
        }

    override suspend fun getPricing(location: ChargeLocation): Pricing = site(location).pricing
}

class TeslaGuestAvailabilityDetector(
    private val guestApi: TeslaChargingGuestGraphQlApi,
    ownerApi: TeslaChargingOwnershipGraphQlApi,
    token: suspend () -> String?
) : TeslaAvailabilityDetector(ownerApi, token) {
    /**
     * Supports a charger with at least one Tesla plug and at least one other plug.
     */
    override fun isChargerSupported(charger: ChargeLocation) =
        teslaChargepoints(charger).isNotEmpty() && openToOthers(charger)

    private suspend fun site(location: ChargeLocation): TeslaChargingGuestGraphQlApi.ChargingSiteInformation {
        // The guests' API takes the site id as a number, so an id text that is not a number ends
        // the lookup with "site not found".
        val trtId = findSite(location).id.text.toLongOrNull() ?: throw AvailabilityDetectorException("site not found")
        return guestApi.getSiteDetails(
            TeslaChargingGuestGraphQlApi.GetSiteDetailsRequest(
                TeslaChargingGuestGraphQlApi.GetSiteDetailsVariables(
                    TeslaChargingGuestGraphQlApi.Identifier(TeslaChargingGuestGraphQlApi.ChargingSiteIdentifier(trtId))
                )
            )
        ).data.chargingNetwork?.site ?: throw AvailabilityDetectorException("site not found")
    }

    override suspend fun getAvailability(location: ChargeLocation) =
        site(location).let { site ->
            status(location, site.maxPowerKw, site.chargerList.map { Triple(it.id, it.label, it.availability) })
        }

    /**
     * This may be null, unlike the owners' site, whose pricing is required.
     */
    override suspend fun getPricing(location: ChargeLocation): Pricing? = site(location).pricing
}

/** The Tesla detectors, over the services of the settings and the signed-in account's tokens. */
fun teslaDetectors(context: Context): List<TeslaAvailabilityDetector> {
    // One PreferenceDataSource and one token lambda serve both detectors, so they share the stored
    // tokens and any refresh.
    val prefs = PreferenceDataSource(context)
    val auth = TeslaAuthenticationApi.create(prefs.teslaAuthUrl)
    val token: suspend () -> String? = { auth.accessToken(prefs) }
    // This owners' API client is shared by both detectors. The guests' API below is created
    // without a token.
    val owner = TeslaChargingOwnershipGraphQlApi.create(prefs.teslaOwnershipApiUrl) { token() ?: "" }
    return listOf(
        TeslaOwnerAvailabilityDetector(owner, token),
        TeslaGuestAvailabilityDetector(TeslaChargingGuestGraphQlApi.create(prefs.teslaGuestApiUrl), owner, token)
    )
}
