/*
 * Reads and writes one charge point JSON object through Moshi, using field adapters it gets from
 * the Moshi instance once, at construction. fromJson walks the object's names, matches each
 * against the options table and sends it by index to the adapter for that field. Local flags
 * record whether a required field came as an explicit null. After the object closes, every null or
 * missing required field becomes a message, and all messages are thrown together as one
 * JsonDataException, so one bad object reports all its problems at once.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EnBwApi_EnBwChargePointJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnBwApi.EnBwChargePoint>() {

    /**
     * The order here fixes the indices the when in fromJson relies on: "evseId" is 0, "status" 1,
     * "connectors" 2 and "state" 3. Reordering these names without the branches sends values to
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("evseId", "status", "connectors", "state")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "evseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "status")

    private val listOfEnBwConnectorAdapter: JsonAdapter<List<EnBwApi.EnBwConnector>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EnBwApi.EnBwConnector::class.java),
                    emptySet(), "connectors")

    private val nullableEnBwStateAdapter: JsonAdapter<EnBwApi.EnBwState?> = moshi.adapter(
            EnBwApi.EnBwState::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): EnBwApi.EnBwChargePoint {
        // errors are collected and reported together after the whole object was read
        var errors = emptySet<String?>()
        var evseId: String? = null
        var status: String? = null
        // Separates "present but null" from "absent": a null status already adds an unexpectedNull
        // message, so the missing check after the loop must not add a second one.
        var statusWasNull = false
        var connectors: List<EnBwApi.EnBwConnector>? = null
        var connectorsWasNull = false
        var state: EnBwApi.EnBwState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so the reader lands on the next
                    // name.
                    reader.skipValue()
                }
                0 -> {
                    evseId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // A null result means the JSON had status: null; the variable stays unset and
                    // the error is recorded instead of thrown at once.
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("status", "status", reader).message
                        statusWasNull = true
                    } else {
                        // If status appears twice, the later value wins, but once a null was seen
                        // statusWasNull stays true and the error still fires.
                        status = result
                    }
                }
                2 -> {
                    val result = listOfEnBwConnectorAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("connectors", "connectors", reader).message
                        connectorsWasNull = true
                    } else {
                        connectors = result
                    }
                }
                3 -> {
                    state = nullableEnBwStateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only a status never seen at all reaches this message, e.g. an object holding just evseId
        // and connectors.
        if (!statusWasNull && status == null) {
            errors = errors + Util.missingProperty("status", "status", reader).message
        }
        if (!connectorsWasNull && connectors == null) {
            errors = errors + Util.missingProperty("connectors", "connectors", reader).message
        }
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! cannot fail, because a null or missing status or connectors has already thrown
        // above.
        return EnBwApi.EnBwChargePoint(
                evseId = evseId,
                status = status!!,
                connectors = connectors!!,
                state = state
        )
    }

    override fun toJson(writer: JsonWriter, value: EnBwApi.EnBwChargePoint?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("evseId")
        nullableStringAdapter.toJson(writer, value.evseId)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("connectors")
        listOfEnBwConnectorAdapter.toJson(writer, value.connectors)
        writer.name("state")
        nullableEnBwStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("EnBwApi.EnBwChargePoint").append(')')
    }
}
