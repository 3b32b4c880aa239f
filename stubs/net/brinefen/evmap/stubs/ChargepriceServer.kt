// Stand-in for the Chargeprice API, in its JSON:API wire format: the vehicles, the tariffs, and
// the prices of the tariffs for a charge, computed from the request (the energy from the battery
// range and the vehicle's battery, the time from the chargepoint's and the vehicle's power, each
// tariff's per-kWh, per-minute, session and blocking fees) and chargeprice.json. A wrong API key
// is refused with 401.
package net.brinefen.evmap.stubs

import com.sun.net.httpserver.Headers
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

class ChargepriceServer(private val key: String) : LocalServer() {
    private val data = moshi.adapter(Map::class.java)
        .fromJson(javaClass.getResourceAsStream("chargeprice.json")!!.bufferedReader().readText())!!
    private val rates = data["rates"] as Map<*, *>
    private val vehicles = (data["vehicles"] as List<*>).map { it as Map<*, *> }
    private val tariffs = (data["tariffs"] as List<*>).map { it as Map<*, *> }

    private val plugs = mapOf(
        "typ1" to "type1", "type1" to "type1", "typ2" to "type2", "type2" to "type2",
        "ccs" to "ccs", "chademo" to "chademo", "schuko" to "schuko", "teslasupercharger" to "tesla_suc"
    )
    private val dcPlugs = setOf("ccs", "chademo", "tesla_suc")

    override fun answer(path: String, params: Map<String, String>, headers: Headers, body: String): Answer {
        if (headers.getFirst("API-Key") != key) return json(mapOf("errors" to listOf(mapOf("status" to "401"))), 401)
        return if (path == "/v1/charge_prices") prices(body) else answer(path, params)
    }

    override fun answer(path: String, params: Map<String, String>) = when (path) {
        "/v2/vehicles" -> json(mapOf("data" to vehicles.map {
            resource("car", it, "name", "brand", "dc_charge_ports", "usable_battery_size", "ac_max_power", "dc_max_power")
        }))
        "/v1/tariffs" -> json(mapOf("data" to tariffs.map {
            resource("tariff", it + mapOf("direct_payment" to (it["direct_payment"] ?: false),
                "provider_customer_tariff" to (it["provider_customer_tariff"] ?: false)),
                "provider", "name", "direct_payment", "provider_customer_tariff", "supported_countries", "charge_card_id")
        }))
        else -> if (path.startsWith("/logos/")) photo(path, 96) else json(null, 404)
    }

    private fun resource(type: String, item: Map<*, *>, vararg attributes: String) =
        mapOf("type" to type, "id" to item["id"], "attributes" to attributes.associateWith { item[it] })

    /** The ISO code of a country given by its code or its name (German or English). */
    private fun countryCode(country: String) = Locale.getISOCountries().firstOrNull { code ->
        val locale = Locale("", code)
        code.equals(country, true) || locale.getDisplayCountry(Locale.GERMAN) == country ||
                locale.getDisplayCountry(Locale.ENGLISH) == country
    }

    private fun prices(body: String): Answer {
        val request = (moshi.adapter(Map::class.java).fromJson(body)!!["data"]) as Map<*, *>
        val attributes = request["attributes"] as Map<*, *>
        val station = attributes["station"] as Map<*, *>
        val options = attributes["options"] as Map<*, *>
        val vehicleId = (((request["relationships"] as Map<*, *>)["vehicle"] as Map<*, *>)["data"] as Map<*, *>)["id"]
        val vehicle = vehicles.firstOrNull { it["id"] == vehicleId } ?: return json(null, 404)
        val currency = options["currency"] as String
        val rate = (rates[currency] ?: return json(null, 422)) as Double
        val range = (options["battery_range"] as List<*>).map { (it as Double) }
        val energy = (vehicle["usable_battery_size"] as Double) * (range[1] - range[0]) / 100

        // what each chargepoint delivers to this vehicle
        val chargepoints = (station["charge_points"] as List<*>).map { cp ->
            cp as Map<*, *>
            val plug = plugs[(cp["plug"] as String).lowercase().replace(" ", "")] ?: "unknown"
            val dc = plug in dcPlugs
            val power = min(cp["power"] as Double, when {
                dc && plug !in vehicle["dc_charge_ports"] as List<*> -> 0.0
                dc -> vehicle["dc_max_power"] as Double
                plug == "unknown" -> 0.0
                // a single-phase vehicle draws 20 A, or 32 A where an unbalanced load is allowed
                vehicle["ac_phases"] == 1.0 -> min(vehicle["ac_max_power"] as Double,
                    if (options["allow_unbalanced_load"] == true) 7.4 else 4.6)
                else -> vehicle["ac_max_power"] as Double
            })
            Triple(plug, dc, power)
        }
        val durations = chargepoints.map { (_, _, power) -> if (power > 0) energy / power * 60 else 0.0 }

        val country = countryCode(station["country"] as String)
        val found = tariffs.filter { t ->
            country in t["supported_countries"] as List<*> &&
                    (options["no_base_fee"] != true || (t["monthly_fee"] ?: 0.0) == 0.0) &&
                    (options["show_provider_customer_tariffs"] == true || t["provider_customer_tariff"] != true)
        }
        val prices = found.map { t ->
            mapOf(
                "type" to "charge_price", "id" to "${t["id"]}-$vehicleId",
                "attributes" to mapOf(
                    "provider" to t["provider"], "tariff_name" to t["name"], "tariff_id" to t["id"],
                    "currency" to currency,
                    "total_monthly_fee" to (t["monthly_fee"] as Double? ?: 0.0) * rate,
                    "monthly_min_sales" to (t["monthly_min_sales"] as Double? ?: 0.0) * rate,
                    "provider_customer_tariff" to (t["provider_customer_tariff"] ?: false),
                    "charge_point_prices" to chargepoints.mapIndexed { i, (plug, dc, power) ->
                        price(t, plug, dc, power, energy, durations[i], rate)
                    },
                    "tags" to (t["tags"] ?: emptyList<Any>()),
                    "branding" to (t["branding"] as Map<*, *>?)?.plus("logo_url" to "${url}logos/${t["id"]}.png")
                )
            )
        }
        return json(mapOf("data" to prices, "meta" to mapOf("charge_points" to chargepoints.mapIndexed { i, (plug, _, power) ->
            mapOf("power" to power, "plug" to plug, "energy" to if (power > 0) energy else 0.0, "duration" to durations[i])
        })))
    }

    private fun price(t: Map<*, *>, plug: String, dc: Boolean, power: Double, energy: Double, duration: Double, rate: Double): Map<String, Any?> {
        if (power <= 0) return mapOf(
            "power" to power, "plug" to plug, "price" to null,
            "price_distribution" to mapOf("kwh" to null, "session" to null, "minute" to null),
            "blocking_fee_start" to null, "no_price_reason" to "The vehicle cannot charge here"
        )
        val fees = t[if (dc) "dc" else "ac"] as Map<*, *>
        val byEnergy = energy * (fees["kwh"] as Double? ?: 0.0)
        val byTime = duration * (fees["minute"] as Double? ?: 0.0)
        val session = fees["session"] as Double? ?: 0.0
        val blockingStart = (t["blocking_fee_start"] as Double?)?.toInt()
        val blocking = blockingStart?.let { max(0.0, duration - it) * (t["blocking_fee"] as Double) } ?: 0.0
        val total = byEnergy + byTime + session + blocking
        val share = { part: Double -> if (total > 0) part / total else 0.0 }
        return mapOf(
            "power" to power, "plug" to plug, "price" to total * rate,
            "price_distribution" to mapOf(
                "kwh" to share(byEnergy), "session" to share(session), "minute" to share(byTime + blocking)
            ),
            "blocking_fee_start" to blockingStart, "no_price_reason" to null
        )
    }
}
