/*
 * Converts one Chargecloud EVSE between JSON and ChargecloudApi.ChargecloudEvse through Moshi.
 * fromJson walks the object's keys in any order, matches each against a fixed name table, and
 * hands string values and the connector list to adapters obtained from the supplied Moshi
 * instance. Unknown keys are skipped. JSON nulls and absent keys are gathered as messages and
 * thrown together in one JsonDataException once the object is closed. toJson rejects a null value
 * and writes the three fields back in a fixed order.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargecloudApi_ChargecloudEvseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargecloudApi.ChargecloudEvse>() {

    /**
     * selectName returns the position of the matched name here, so id, status and connectors map
     * to branches 0, 1 and 2; reordering these names means renumbering the when branches.
     */
    private val options = JsonReader.Options.of("id", "status", "connectors")

    /**
     * A single String adapter serves both id and status.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val listOfChargecloudConnectorAdapter =
        moshi.adapter<List<ChargecloudApi.ChargecloudConnector>>(
            Types.newParameterizedType(List::class.java, ChargecloudApi.ChargecloudConnector::class.java),
            emptySet(),
            "connectors")

    override fun fromJson(reader: JsonReader): ChargecloudApi.ChargecloudEvse {
        // errors are collected so that all problems are reported together
        var errors: Set<String?> = emptySet()
        // Each of these stays null until a non-null value is read; a repeated key overwrites the
        // earlier value.
        var id: String? = null
        var status: String? = null
        var connectors: List<ChargecloudApi.ChargecloudConnector>? = null
        // These flags tell a key sent as JSON null apart from a key that is absent, so a null
        // value gets only the unexpected-null message and not a second missing-property message.
        var idSetToNull = false
        var statusSetToNull = false
        var connectorsSetToNull = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        // Reading continues after a null so the remaining keys are still checked;
                        // for example {"id":null} ends with three messages: unexpected null for
                        // id, and missing status and missing connectors.
                        errors = errors + Util.unexpectedNull("id", "id", reader).message
                        idSetToNull = true
                    } else {
                        id = result
                    }
                }
                1 -> {
                    val result = stringAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("status", "status", reader).message
                        statusSetToNull = true
                    } else {
                        status = result
                    }
                }
                2 -> {
                    val result = listOfChargecloudConnectorAdapter.fromJson(reader)
                    if (result == null) {
                        errors = errors + Util.unexpectedNull("connectors", "connectors", reader).message
                        connectorsSetToNull = true
                    } else {
                        connectors = result
                    }
                }
                -1 -> {
                    // An unmatched key (-1) has both its name and its value consumed so the loop
                    // can advance to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing checks run only after endObject, because a key can appear anywhere in the
        // object.
        if (!idSetToNull && id == null) {
            errors = errors + Util.missingProperty("id", "id", reader).message
        }
        if (!statusSetToNull && status == null) {
            errors = errors + Util.missingProperty("status", "status", reader).message
        }
        if (!connectorsSetToNull && connectors == null) {
            errors = errors + Util.missingProperty("connectors", "connectors", reader).message
        }
        // Messages are joined one per line, so every problem in the object shows in a single
        // exception.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // The !! operators cannot fail here: any field still null has already added a message and
        // thrown above.
        return ChargecloudApi.ChargecloudEvse(
            id = id!!,
            status = status!!,
            connectors = connectors!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargecloudApi.ChargecloudEvse?) {
        if (value == null) {
            // Null is refused outright; a nullable value has to go through nullSafe().
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written as id, status, connectors, whatever order they had when read.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("connectors")
        listOfChargecloudConnectorAdapter.toJson(writer, value.connectors)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(ChargecloudApi.ChargecloudEvse)"
}
