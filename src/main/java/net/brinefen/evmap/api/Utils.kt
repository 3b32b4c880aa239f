/*
 * Holds the plumbing shared by the charger data sources: building Retrofit clients, wrapping their
 * calls into Resource results, and reading filter values to test chargers against them. The
 * readers booleanValue, sliderValue and choices treat a null list or a missing filter as unset.
 * matches builds on them to decide locally whether a charger passes: first whether any of its
 * chargepoints passes, then its charger-level properties.
 */
package net.brinefen.evmap.api

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import net.brinefen.evmap.R
import net.brinefen.evmap.model.BooleanFilterValue
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.Chargepoint
import net.brinefen.evmap.model.FilterValue
import net.brinefen.evmap.model.MultipleChoiceFilterValue
import net.brinefen.evmap.model.SliderFilterValue
import net.brinefen.evmap.viewmodel.Resource
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.Response as HttpResponse
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The name that the app shows for a plug type (one of the Chargepoint type constants).
 */
fun nameForPlugType(sp: StringProvider, type: String): String = when (type) {
    // Unknown types fall through to the else branch and show the raw string, so plug types that
    // the availability detectors pass through unchanged still get a label.
    Chargepoint.TYPE_1 -> sp.getString(R.string.plug_type_1)
    Chargepoint.TYPE_2 -> sp.getString(R.string.plug_type_2)
    Chargepoint.TYPE_2_TETHERED -> sp.getString(R.string.plug_type_2_tethered)
    Chargepoint.TYPE_3A -> sp.getString(R.string.plug_type_3a)
    Chargepoint.TYPE_3C -> sp.getString(R.string.plug_type_3c)
    Chargepoint.CCS -> sp.getString(R.string.plug_ccs)
    Chargepoint.CHADEMO -> sp.getString(R.string.plug_chademo)
    Chargepoint.SCHUKO -> sp.getString(R.string.plug_schuko)
    Chargepoint.CEE_BLAU -> sp.getString(R.string.plug_cee_blau)
    Chargepoint.CEE_ROT -> sp.getString(R.string.plug_cee_rot)
    Chargepoint.SUPERCHARGER -> sp.getString(R.string.plug_supercharger)
    Chargepoint.ROADSTER_HPC -> sp.getString(R.string.plug_roadster_hpc)
    Chargepoint.MCS -> sp.getString(R.string.plug_mcs)
    else -> type
}

/**
 * proceed(), with any failure other than an IOException handed on as an IOException, so that it
 * reaches the caller as a failed call instead of crashing OkHttp's thread.
 */
fun Interceptor.Chain.proceedSafely(request: Request): Response = try {
    proceed(request)
} catch (e: IOException) {
    // An IOException is rethrown as it is, so it is never wrapped twice.
    throw e
} catch (e: Exception) {
    // Any other exception, such as a RuntimeException from a later interceptor, becomes the cause
    // of a new IOException.
    throw IOException(e)
}

/**
 * Builds a new OkHttpClient on each call, with 20 s to connect and 30 s to read, and adds an
 * application interceptor only when one is given. Moshi's converter parses the response bodies.
 */
internal fun retrofit(baseUrl: String, moshi: Moshi, interceptor: Interceptor? = null): Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(
        OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
            .apply { interceptor?.let { addInterceptor(it) } }.build()
    )
    .addConverterFactory(MoshiConverterFactory.create(moshi))
    .build()

/** Adds the API key to each request as the query parameter "key". */
internal fun keyParameter(apikey: String) = Interceptor { chain ->
    val url = chain.request().url.newBuilder().addQueryParameter("key", apikey).build()
    chain.proceed(chain.request().newBuilder().url(url).build())
}

/**
 * False where the list is null or holds no boolean filter with this key, so an absent toggle never
 * restricts.
 */
internal fun List<FilterValue>?.booleanValue(key: String) =
    this?.filterIsInstance<BooleanFilterValue>()?.find { it.key == key }?.value ?: false

/**
 * 0 where the slider is absent; matches compares power with it, so 0 lets every chargepoint
 * through, even one with unknown power.
 */
internal fun List<FilterValue>?.sliderValue(key: String) =
    this?.filterIsInstance<SliderFilterValue>()?.find { it.key == key }?.value ?: 0

/** The chosen values of a multiple-choice filter, or null when all are chosen. */
internal fun List<FilterValue>?.choices(key: String): Set<String>? =
    this?.filterIsInstance<MultipleChoiceFilterValue>()?.find { it.key == key }
        ?.let { if (it.all) null else it.values }

/**
 * Calls a data source: an HTTP error (such as 403 for a wrong key), a failed connection, an
 * answer that can't be read, one that [error] names an error for or one without the charger
 * that [convert] takes from it becomes an error.
 */
internal suspend fun <B : Any, T> callApi(
    request: suspend () -> HttpResponse<B>,
    error: (B) -> String? = { null },
    convert: (B) -> T
): Resource<T> = try {
    val response = request()
    val body = response.body()
    // A failed status or an empty body gives an error text of code and reason, e.g. "403
    // Forbidden". error runs before convert, so convert only sees bodies that the source did not
    // mark as errors.
    if (!response.isSuccessful || body == null) Resource.error("${response.code()} ${response.message()}", null)
    else error(body)?.let { Resource.error(it, null) } ?: Resource.success(convert(body))
} catch (e: IOException) {
    Resource.error(e.message, null)
} catch (e: JsonDataException) {
    Resource.error(e.message, null)
} catch (e: NoSuchElementException) {
    // Arises where convert takes an element from an empty result. Exception types not listed here
    // still propagate to the caller.
    Resource.error(e.message, null)
}

/**
 * Whether a charger passes the filters, as the sources apply them: a chargepoint of at least the
 * minimum power with one of the chosen plug types, and each of the other chosen properties.
 */
fun List<FilterValue>?.matches(charger: ChargeLocation): Boolean {
    // Each choices check passes when its filter is unset (null != false) and otherwise needs
    // membership, e.g. networks chosen as {A} with a charger in network B gives false. Charge
    // cards match by their id as a string, and a charger without cards fails any card selection.
    return charger.chargepoints.any { matches(it) } &&
            choices("networks")?.contains(charger.network) != false &&
            choices("operators")?.contains(charger.operator) != false &&
            choices("chargecards")?.let { cards -> charger.chargecards.orEmpty().any { it.id.toString() in cards } } != false &&
            (!booleanValue("freecharging") || charger.cost?.freecharging == true) &&
            (!booleanValue("freeparking") || charger.cost?.freeparking == true) &&
            (!booleanValue("open_247") || charger.openinghours?.twentyfourSeven == true) &&
            (!booleanValue("verified") || charger.verified) &&
            (!booleanValue("exclude_faults") || charger.faultReport == null)
}

/** Whether a chargepoint has one of the chosen plug types and at least the minimum power. */
fun List<FilterValue>?.matches(chargepoint: Chargepoint): Boolean =
    (chargepoint.power ?: 0.0) >= sliderValue("min_power") && choices("connectors")?.contains(chargepoint.type) != false
