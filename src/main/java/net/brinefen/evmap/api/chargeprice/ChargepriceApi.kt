package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.brinefen.evmap.api.retrofit
import net.brinefen.evmap.model.ChargeLocation
import okhttp3.Interceptor
import retrofit2.http.GET

/**
 * The Chargeprice price comparison: the vehicles it knows (and, with its screen, the prices of a
 * charger's tariffs).
 */
interface ChargepriceApi {
    @GET("v2/vehicles")
    suspend fun getVehicles(): List<ChargepriceCar>

    companion object {
        private val dataSources = setOf("goingelectric", "openchargemap")
        val supportedLanguages = setOf("de", "en", "fr", "nl")

        fun create(apikey: String, baseurl: String): ChargepriceApi {
            val key = Interceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("API-Key", apikey).build())
            }
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            return retrofit(baseurl, moshi, key).create(ChargepriceApi::class.java)
        }

        /**
         * Chargeprice finds a charger by its data source's record: it needs the country and the
         * plug types.
         */
        @JvmStatic
        fun isChargerSupported(charger: ChargeLocation): Boolean {
            val data = charger.chargepriceData ?: return false
            return charger.dataSource in dataSources && data.country != null
                    && !data.plugTypes.isNullOrEmpty()
        }
    }
}
