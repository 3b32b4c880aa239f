/*
 * Reads and writes a location object with coordinates, a station id, two charge point counts, an
 * operator name and a nested list of charge points, all seven required. fromJson reads names in
 * any order and dispatches them by their index in the options table. Each field has a value
 * variable and a flag for an explicit JSON null. After the object closes, the flags and values are
 * checked to collect unexpected-null and missing-property messages. Any message aborts with one
 * JsonDataException. Otherwise the casts build the result. toJson writes the seven fields in
 * options order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EnBwApi_EnBwLocationDetailJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnBwApi.EnBwLocationDetail>() {

    /**
     * The indices the when below depends on are: lat 0, lon 1, stationId 2, availableChargePoints
     * 3, numberOfChargePoints 4, operator 5, chargePoints 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon", "stationId", "availableChargePoints",
            "numberOfChargePoints", "operator", "chargePoints")

    /**
     * Shared by lat and lon.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "lat")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "stationId")

    /**
     * Shared by availableChargePoints and numberOfChargePoints.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "availableChargePoints")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "operator")

    /**
     * Each list element is read by whatever adapter Moshi supplies for EnBwChargePoint, and an
     * exception it throws passes straight out of this fromJson, abandoning the whole location.
     */
    private val listOfEnBwChargePointAdapter: JsonAdapter<List<EnBwApi.EnBwChargePoint>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EnBwApi.EnBwChargePoint::class.java), emptySet(),
                    "chargePoints")

    override fun fromJson(reader: JsonReader): EnBwApi.EnBwLocationDetail {
        // errors are collected and reported together after the whole object was read
        var errors = emptySet<String?>()
        var lat: Double? = null
        // Each WasNull flag below marks a field seen with a JSON null. This keeps the
        // missing-property check after the loop from adding a second message for a field that was
        // present.
        var latWasNull = false
        var lon: Double? = null
        var lonWasNull = false
        var stationId: Long? = null
        var stationIdWasNull = false
        var availableChargePoints: Int? = null
        var availableChargePointsWasNull = false
        var numberOfChargePoints: Int? = null
        var numberOfChargePointsWasNull = false
        // The local is named operator_ while the JSON name and the constructor parameter are
        // operator. The error messages below quote "operator_" as the property and "operator" as
        // the JSON name.
        var operator_: String? = null
        var operatorWasNull = false
        var chargePoints: List<EnBwApi.EnBwChargePoint>? = null
        var chargePointsWasNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val result = doubleAdapter.fromJson(reader)
                    if (result == null) {
                        // For input {"lat": null, ...} this records one message, and latWasNull
                        // suppresses the missing-lat message later.
                        errors = errors + Util.unexpectedNull("lat", "lat", reader).message
                        latWasNull = true
                    } else {
                        lat = result
                    }
                }
                1 -> {
                    val result = doubleAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("lon", "lon", reader).message
                        lonWasNull = true
                    } else {
                        lon = result
                    }
                }
                2 -> {
                    val result = longAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("stationId", "stationId", reader).message
                        stationIdWasNull = true
                    } else {
                        stationId = result
                    }
                }
                3 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("availableChargePoints",
                                "availableChargePoints", reader).message
                        availableChargePointsWasNull = true
                    } else {
                        availableChargePoints = result
                    }
                }
                4 -> {
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("numberOfChargePoints",
                                "numberOfChargePoints", reader).message
                        numberOfChargePointsWasNull = true
                    } else {
                        numberOfChargePoints = result
                    }
                }
                5 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // Note the two names: the property is given as operator_ and the JSON key
                        // as operator.
                        errors = errors + Util.unexpectedNull("operator_", "operator", reader).message
                        operatorWasNull = true
                    } else {
                        operator_ = result
                    }
                }
                6 -> {
                    val result = listOfEnBwChargePointAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("chargePoints", "chargePoints", reader).message
                        chargePointsWasNull = true
                    } else {
                        chargePoints = result
                    }
                }
            }
        }
        reader.endObject()
        // Worked case: an object with only lat, lon and stationId fails these checks four times
        // (availableChargePoints, numberOfChargePoints, operator_, chargePoints), and all four
        // messages go into one exception.
        if (!latWasNull && lat == null) {
            errors = errors + Util.missingProperty("lat", "lat", reader).message
        }
        if (!lonWasNull && lon == null) {
            errors = errors + Util.missingProperty("lon", "lon", reader).message
        }
        if (!stationIdWasNull && stationId == null) {
            errors = errors + Util.missingProperty("stationId", "stationId", reader).message
        }
        if (!availableChargePointsWasNull && availableChargePoints == null) {
            errors = errors + Util.missingProperty("availableChargePoints", "availableChargePoints",
                    reader).message
        }
        if (!numberOfChargePointsWasNull && numberOfChargePoints == null) {
            errors = errors + Util.missingProperty("numberOfChargePoints", "numberOfChargePoints",
                    reader).message
        }
        if (!operatorWasNull && operator_ == null) {
            errors = errors + Util.missingProperty("operator_", "operator", reader).message
        }
        if (!chargePointsWasNull && chargePoints == null) {
            errors = errors + Util.missingProperty("chargePoints", "chargePoints", reader).message
        }
        // Messages are joined with newlines; because errors is a set, identical messages appear
        // once.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The as casts only remove nullability: every variable is non-null here, since any null or
        // missing one recorded an error and threw above.
        return EnBwApi.EnBwLocationDetail(
                lat = lat as Double,
                lon = lon as Double,
                stationId = stationId as Long,
                availableChargePoints = availableChargePoints as Int,
                numberOfChargePoints = numberOfChargePoints as Int,
                operator = operator_ as String,
                chargePoints = chargePoints as List<EnBwApi.EnBwChargePoint>
        )
    }

    override fun toJson(writer: JsonWriter, value: EnBwApi.EnBwLocationDetail?) {
        // A null value is refused rather than written as JSON null; writing one needs a null-safe
        // wrapper.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written under the same names fromJson matches, so output of toJson can be
        // read back by fromJson.
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lon")
        doubleAdapter.toJson(writer, value.lon)
        writer.name("stationId")
        longAdapter.toJson(writer, value.stationId)
        writer.name("availableChargePoints")
        intAdapter.toJson(writer, value.availableChargePoints)
        writer.name("numberOfChargePoints")
        intAdapter.toJson(writer, value.numberOfChargePoints)
        writer.name("operator")
        stringAdapter.toJson(writer, value.operator)
        writer.name("chargePoints")
        listOfEnBwChargePointAdapter.toJson(writer, value.chargePoints)
        writer.endObject()
    }

    /**
     * Returns "GeneratedJsonAdapter(EnBwApi.EnBwLocationDetail)"; 65 is only the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("EnBwApi.EnBwLocationDetail").append(')')
    }
}
