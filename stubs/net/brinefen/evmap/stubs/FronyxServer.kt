// Stand-in for the fronyx prediction service: the predicted occupancy of the requested EVSEs,
// hour by hour between the request's two times, from the hourly occupancy profiles of
// fronyx.json (scaled down on weekends). EVSEs that it doesn't know are left out of the answer;
// a wrong key is answered 401.
package net.brinefen.evmap.stubs

import java.time.DayOfWeek
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class FronyxData(
    val timezone: String, val weekendFactor: Double,
    val profiles: Map<String, List<Double>>, val evses: Map<String, String>
)

class FronyxServer(private val key: String) : LocalServer() {
    private val data by lazy {
        moshi.adapter(FronyxData::class.java).fromJson(
            javaClass.getResourceAsStream("fronyx.json")!!.bufferedReader().readText()
        )!!
    }

    override fun answer(path: String, params: Map<String, String>): Answer {
        if (params["key"] != key) return json(mapOf("error" to "invalid key"), 401)
        if (path.trimEnd('/') != "/api/predictions/evses") return json(mapOf("error" to "not found"), 404)
        val zone = ZoneId.of(data.timezone)
        val from = OffsetDateTime.parse(params.getValue("from")).atZoneSameInstant(zone)
            .truncatedTo(ChronoUnit.HOURS)
        val to = OffsetDateTime.parse(params.getValue("to")).toInstant()
        val hours = generateSequence(from) { it.plusHours(1) }
            .takeWhile { !it.toInstant().isAfter(to) }.toList()
        val evses = params.getValue("evseIds").split(",").mapNotNull { id ->
            val profile = data.profiles.getValue(data.evses[id] ?: return@mapNotNull null)
            mapOf("evseId" to id, "predictions" to hours.map { t ->
                val factor = if (t.dayOfWeek >= DayOfWeek.SATURDAY) data.weekendFactor else 1.0
                mapOf(
                    "timestamp" to t.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                    "occupancyProbability" to profile[t.hour] * factor
                )
            })
        }
        return json(evses)
    }
}
