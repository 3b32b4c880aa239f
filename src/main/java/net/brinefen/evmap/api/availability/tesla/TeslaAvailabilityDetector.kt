package net.brinefen.evmap.api.availability.tesla

import android.content.Context
import android.location.Location
import net.brinefen.evmap.api.availability.AvailabilityDetector
import net.brinefen.evmap.api.availability.AvailabilityDetectorException
import net.brinefen.evmap.api.availability.ChargeLocationStatus
import net.brinefen.evmap.api.availability.ChargepointStatus
import net.brinefen.evmap.api.availability.tesla.TeslaChargingOwnershipGraphQlApi.*
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.storage.PreferenceDataSource

private const val coordRange = 0.005 // lon/lat degrees
private const val maxDistance = 60 // meters

private val teslaPlugs = setOf(Chargepoint.SUPERCHARGER, Chargepoint.ROADSTER_HPC)

/**
 * Live status of Tesla Superchargers. The site of a charger is found with the owners' API (so a
 * signed-in Tesla account is needed: [token] gives its access token, null with none): the nearest
 * site within [maxDistance] of the charger. A charger with only Tesla plugs is a site for Teslas,
 * read with the owners' API ([TeslaOwnerAvailabilityDetector]); one that also has other plugs is
 * open to other cars and read with the guests' API ([TeslaGuestAvailabilityDetector]).
 */
abstract class TeslaAvailabilityDetector(
    private val ownerApi: TeslaChargingOwnershipGraphQlApi,
    private val token: suspend () -> String?
) : AvailabilityDetector {
    protected fun teslaChargepoints(charger: ChargeLocation) =
        charger.chargepoints.filter { it.type in teslaPlugs }

    protected fun openToOthers(charger: ChargeLocation) = charger.chargepoints.any { it.type !in teslaPlugs }

    protected suspend fun findSite(location: ChargeLocation): ChargingSite {
        token() ?: throw AvailabilityDetectorException("not signed in")
        val (lat, lng) = location.coordinates
        val response = ownerApi.getNearbyChargingSites(
            GetNearbyChargingSitesRequest(
                GetNearbyChargingSitesVariables(
                    GetNearbyChargingSitesArgs(
                        Coordinate(lat, lng),
                        Coordinate(lat + coordRange, lng - coordRange),
                        Coordinate(lat - coordRange, lng + coordRange)
                    )
                )
            )
        )
        val distance = FloatArray(1)
        return response.data.charging?.nearbySites?.sitesAndDistances.orEmpty().map {
            Location.distanceBetween(lat, lng, it.centroid.latitude, it.centroid.longitude, distance)
            it to distance[0]
        }.filter { it.second < maxDistance }.minByOrNull { it.second }?.first
            ?: throw AvailabilityDetectorException("no candidates found")
    }

    /** The statuses of the site's chargers (with their labels), in order, across the charger's Tesla chargepoints. */
    protected fun status(location: ChargeLocation, statuses: List<ChargerAvailability>, labels: List<String?>): ChargeLocationStatus {
        val chargepoints = teslaChargepoints(location)
        if (chargepoints.sumOf { it.count } != statuses.size) {
            throw AvailabilityDetectorException("chargepoints do not match")
        }
        var start = 0
        val ranges = chargepoints.associateWith { cp -> (start until start + cp.count).also { start += cp.count } }
        return ChargeLocationStatus(ranges.mapValues { (_, range) ->
            range.map {
                when (statuses[it]) {
                    ChargerAvailability.AVAILABLE -> ChargepointStatus.AVAILABLE
                    ChargerAvailability.OCCUPIED -> ChargepointStatus.OCCUPIED
                    ChargerAvailability.DOWN -> ChargepointStatus.FAULTED
                    ChargerAvailability.UNKNOWN -> ChargepointStatus.UNKNOWN
                }
            }
        }, "Tesla", labels = ranges.mapValues { (_, range) -> range.map { labels[it] } })
    }

    /** The site's prices, for the detail sheet. */
    abstract suspend fun getPricing(location: ChargeLocation): Pricing?
}

class TeslaOwnerAvailabilityDetector(
    private val ownerApi: TeslaChargingOwnershipGraphQlApi,
    token: suspend () -> String?
) : TeslaAvailabilityDetector(ownerApi, token) {
    override fun isChargerSupported(charger: ChargeLocation) =
        teslaChargepoints(charger).isNotEmpty() && !openToOthers(charger)

    private suspend fun site(location: ChargeLocation): ChargingSiteInformation {
        val site = findSite(location)
        return ownerApi.getChargingSiteInformation(
            GetChargingSiteInformationRequest(
                GetChargingSiteInformationVariables(ChargingSiteIdentifier(site.id.text), VehicleMakeType.TSLA)
            )
        ).data.charging.site ?: throw AvailabilityDetectorException("site not found")
    }

    override suspend fun getAvailability(location: ChargeLocation) =
        site(location).siteDynamic.chargerDetails.let { details ->
            status(location, details.map { it.availability }, details.map { it.charger.label?.value })
        }

    override suspend fun getPricing(location: ChargeLocation): Pricing = site(location).pricing
}

class TeslaGuestAvailabilityDetector(
    private val guestApi: TeslaChargingGuestGraphQlApi,
    ownerApi: TeslaChargingOwnershipGraphQlApi,
    token: suspend () -> String?
) : TeslaAvailabilityDetector(ownerApi, token) {
    override fun isChargerSupported(charger: ChargeLocation) =
        teslaChargepoints(charger).isNotEmpty() && openToOthers(charger)

    private suspend fun site(location: ChargeLocation): TeslaChargingGuestGraphQlApi.ChargingSiteInformation {
        val trtId = findSite(location).id.text.toLong()
        return guestApi.getSiteDetails(
            TeslaChargingGuestGraphQlApi.GetSiteDetailsRequest(
                TeslaChargingGuestGraphQlApi.GetSiteDetailsVariables(
                    TeslaChargingGuestGraphQlApi.Identifier(TeslaChargingGuestGraphQlApi.ChargingSiteIdentifier(trtId))
                )
            )
        ).data.chargingNetwork?.site ?: throw AvailabilityDetectorException("site not found")
    }

    override suspend fun getAvailability(location: ChargeLocation) =
        site(location).chargerList.let { list -> status(location, list.map { it.availability }, list.map { it.label }) }

    override suspend fun getPricing(location: ChargeLocation): Pricing? = site(location).pricing
}

/** The Tesla detectors, over the services of the settings and the signed-in account's tokens. */
fun teslaDetectors(context: Context): List<TeslaAvailabilityDetector> {
    val prefs = PreferenceDataSource(context)
    val auth = TeslaAuthenticationApi.create(prefs.teslaAuthUrl)
    val token: suspend () -> String? = { auth.accessToken(prefs) }
    val owner = TeslaChargingOwnershipGraphQlApi.create(prefs.teslaOwnershipApiUrl) { token() ?: "" }
    return listOf(
        TeslaOwnerAvailabilityDetector(owner, token),
        TeslaGuestAvailabilityDetector(TeslaChargingGuestGraphQlApi.create(prefs.teslaGuestApiUrl), owner, token)
    )
}
