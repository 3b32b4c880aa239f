/*
 * Moshi adapter that reads and writes ActiveRatesByTime as a JSON object with startTime, endTime
 * and rates. All three are required and non-null on read, and unknown keys are skipped. The time
 * fields go through the LocalTime adapter looked up from the given Moshi, and rates through a
 * List<Double> adapter.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.LocalTime

/**
 * Builds its delegate adapters once, in the constructor, and reuses them for every object read or
 * written.
 */
class ActiveRatesByTimeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveRatesByTime>() {
    /**
     * selectName returns the position in this list, so branches 0, 1 and 2 below must keep the
     * same order as startTime, endTime and rates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startTime", "endTime", "rates")
    /**
     * Moshi has no built-in LocalTime adapter, so one must be registered on the Moshi instance or
     * this lookup fails when the adapter is built. Both time fields share it.
     */
    private val localTimeAdapter: JsonAdapter<LocalTime> = moshi.adapter(LocalTime::class.java,
        emptySet(), "startTime")
    /**
     * javaObjectType gives the boxed Double, which matches the element type of a Kotlin
     * List<Double>.
     */
    private val listOfDoubleAdapter: JsonAdapter<List<Double>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
        emptySet(), "rates")

    /**
     * 39 = 21 for "GeneratedJsonAdapter(" + 17 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ActiveRatesByTime").append(')')
        }

    /**
     * Each local starts as null, meaning not seen, and the loop fills them as the keys arrive in
     * any order.
     */
    override fun fromJson(reader: JsonReader): ActiveRatesByTime {
        var startTime: LocalTime? = null
        var endTime: LocalTime? = null
        var rates: List<Double>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next name against the prepared options and returns its index,
            // or -1 without consuming the name.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here. If a key is repeated, the later
                    // value overwrites the earlier one.
                    startTime = localTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("startTime", "startTime", reader)
                }
                1 -> {
                    endTime = localTimeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("endTime", "endTime", reader)
                }
                2 -> {
                    rates = listOfDoubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rates", "rates", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of the skipped name must be consumed too, or the next hasNext and
                    // selectName would read it as a name.
                    reader.skipValue()
                }
            }
        }
        // endObject needs the reader at the end of this object, which holds because the loop
        // consumes every name and value.
        reader.endObject()
        // Presence is checked only after endObject, so a missing key fails whatever order the keys
        // arrived in.
        return ActiveRatesByTime(
            startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
            rates = rates ?: throw Util.missingProperty("rates", "rates", reader)
        )
    }

    /**
     * Writes the three keys in a fixed order, each through its delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ActiveRatesByTime?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startTime")
        localTimeAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        localTimeAdapter.toJson(writer, value_.endTime)
        writer.name("rates")
        listOfDoubleAdapter.toJson(writer, value_.rates)
        writer.endObject()
    }
}
