/*
 * Holds a Chargeprice vehicle resource and formats its battery and charging powers for display.
 */
package net.brinefen.evmap.api.chargeprice

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import jsonapi.Id
import jsonapi.Resource
import java.text.DecimalFormat

/**
 * A vehicle that Chargeprice knows, with what its prices depend on.
 */
@Resource(type = "car")
@JsonClass(generateAdapter = true)
data class ChargepriceCar(
    @Id @Json(name = "id_") val id_: String?,
    val name: String,
    val brand: String,
    @Json(name = "dc_charge_ports") val dcChargePorts: List<String>,
    @Json(name = "usable_battery_size") val usableBatterySize: Float,
    @Json(name = "ac_max_power") val acMaxPower: Float,
    @Json(name = "dc_max_power") val dcMaxPower: Float?
) {
    /**
     * Throws when the resource carried no id.
     */
    val id: String
        get() = id_!!

    fun formatSpecs(): String {
        // Prints at most one decimal, using the default locale's separator: 77.4 gives "77.4" and
        // 11.0 gives "11".
        val fmt = DecimalFormat("0.#")
        // For example "77.4 kWh · AC 11 kW · DC 150 kW". The DC part is left out when dcMaxPower
        // is null.
        return listOfNotNull(
            "${fmt.format(usableBatterySize)} kWh",
            "AC ${fmt.format(acMaxPower)} kW",
            dcMaxPower?.let { "DC ${fmt.format(it)} kW" }
        ).joinToString(" · ")
    }
}
