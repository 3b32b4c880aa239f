/*
 * Converts NewMotionApi.NMConnector to and from a JSON object with the fields uid, connectorType
 * and electricalProperties. Each field's value is handed to an adapter obtained from the Moshi
 * instance. Reading matches keys against a prebuilt option list, skips unknown keys, and builds
 * the connector only after the object closes, so key order in the input does not matter. Writing
 * always emits the three fields in one fixed order. A null or absent field makes the read throw
 * instead of yielding a default.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * THIS IS A GENERATED FILE, DO NOT MODIFY!!
 */
@OptIn(ExperimentalStdlibApi::class, ExperimentalStdlibApi::class)
public class NewMotionApi_NMConnectorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewMotionApi.NMConnector>() {
    /**
     * The position of each name here is the index that selectName returns and the when in fromJson
     * branches on: 0 is uid, 1 is connectorType, 2 is electricalProperties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "connectorType",
            "electricalProperties")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "uid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "connectorType")

    private val nMElectricalPropertiesAdapter: JsonAdapter<NewMotionApi.NMElectricalProperties> =
            moshi.adapter(NewMotionApi.NMElectricalProperties::class.java, emptySet(),
            "electricalProperties")

    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("NewMotionApi.NMConnector").append(')') }

    public override fun fromJson(reader: JsonReader): NewMotionApi.NMConnector {
        var uid: Long? = null
        var connectorType: String? = null
        var electricalProperties: NewMotionApi.NMElectricalProperties? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1; a repeated key simply overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                0 -> uid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
                        reader)
                1 -> connectorType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("connectorType", "connectorType", reader)
                2 -> electricalProperties = nMElectricalPropertiesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("electricalProperties",
                        "electricalProperties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next key, so
                    // extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The presence checks run only after endObject, so a missing field is reported once the
        // whole object has been consumed.
        return NewMotionApi.NMConnector(
            uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
            connectorType = connectorType ?: throw Util.missingProperty("connectorType",
                    "connectorType", reader),
            electricalProperties = electricalProperties ?: throw
                    Util.missingProperty("electricalProperties", "electricalProperties", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NewMotionApi.NMConnector?): Unit {
        // A null connector is rejected here, so nullable values need a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        longAdapter.toJson(writer, value_.uid)
        writer.name("connectorType")
        stringAdapter.toJson(writer, value_.connectorType)
        writer.name("electricalProperties")
        nMElectricalPropertiesAdapter.toJson(writer, value_.electricalProperties)
        writer.endObject()
    }
}
