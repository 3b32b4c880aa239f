/*
 * Combines the Tesla detectors with the NewMotion, EnBW and Chargecloud clients, whose base URLs
 * come from preferences, into one ordered list. It tries them until one answers. Expected failures
 * are collected and only the first is reported; any other exception reaches the caller.
 */
package net.brinefen.evmap.api.availability

import android.content.Context
import com.squareup.moshi.JsonDataException
import net.brinefen.evmap.api.availability.tesla.Pricing
import net.brinefen.evmap.api.availability.tesla.TeslaAvailabilityDetector
import net.brinefen.evmap.api.availability.tesla.teslaDetectors
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.viewmodel.Resource
import retrofit2.HttpException
import java.io.IOException

/**
 * Asks the live-status services that may know a charger, in the order of [detectors], and gives
 * the first one's answer that matches it. Without one, the error is the first service's reason
 * (no matching site, or the service could not be reached).
 */
class AvailabilityRepository(context: Context) {
    /**
     * Must be declared before detectors, whose initializer reads the URLs from it; Kotlin runs
     * property initializers in order, so prefs would still be null there otherwise.
     */
    private val prefs = PreferenceDataSource(context)

    /** Every live-status service, in the order they are asked. */
    private val detectors: List<AvailabilityDetector> = teslaDetectors(context) + listOf(
        NewMotionAvailabilityDetector(NewMotionApi.create(prefs.newmotionApiUrl)),
        EnBwAvailabilityDetector(EnBwApi.create(prefs.enbwApiUrl)),
        ChargecloudAvailabilityDetector(ChargecloudApi.create(prefs.chargecloudApiUrl))
    )

    suspend fun getAvailability(charger: ChargeLocation): Resource<ChargeLocationStatus> {
        var error: Exception? = null
        // Services are tried in list order and the first success returns at once, so later ones
        // are never called. E.g. if the first supported service finds no match and the second
        // throws an IOException, the error carries the first message.
        for (detector in detectors.filter { it.isChargerSupported(charger) }) {
            try {
                return Resource.success(detector.getAvailability(charger))
            } catch (e: AvailabilityDetectorException) {
                error = error ?: e
            } catch (e: IOException) {
                error = error ?: e
            } catch (e: HttpException) {
                error = error ?: e
            } catch (e: JsonDataException) {
                error = error ?: e
            }
        }
        // The fallback also covers a first error whose message is null.
        return Resource.error(error?.message ?: "no supported detector", null)
    }

    /** The prices of [charger] where it is a Tesla Supercharger; null where they can't be had. */
    suspend fun getTeslaPricing(charger: ChargeLocation): Pricing? = try {
        // Only the first Tesla detector that supports the charger is asked; without one, the
        // result is null and nothing is requested.
        detectors.filterIsInstance<TeslaAvailabilityDetector>().find { it.isChargerSupported(charger) }
            ?.getPricing(charger)
    } catch (e: IOException) {
        null
    } catch (e: HttpException) {
        null
    } catch (e: AvailabilityDetectorException) {
        null
    }
}
