/*
 * Converts NewMotionApi.NMElectricalProperties to and from a JSON object with a text powerType and
 * integer voltage and amperage. The two integer fields share one Int adapter, and the text goes
 * through a String adapter, both taken from the Moshi instance. fromJson reads the keys in any
 * order, ignores unknown ones, and requires all three to be present and non-null. toJson writes
 * them in the fixed order powerType, voltage, amperage.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NewMotionApi_NMElectricalPropertiesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewMotionApi.NMElectricalProperties>() {
  /**
   * Indexes 0 to 2 here are the branch numbers in fromJson; adding a key means adding both a name
   * and a branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("powerType", "voltage", "amperage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "powerType")

  /**
   * This single adapter serves voltage and amperage alike.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "voltage")

  /**
   * 57 matches the exact length: 21 prefix characters, 35 for the type name, 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NewMotionApi.NMElectricalProperties")
          .append(')')
    }

  public override fun fromJson(reader: JsonReader): NewMotionApi.NMElectricalProperties {
    var powerType: String? = null
    // The numbers are held boxed as Int? so that a missing value stays distinguishable from 0.
    var voltage: Int? = null
    var amperage: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> powerType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("powerType",
            "powerType", reader)
        // A JSON number that is not a whole int makes the Int adapter throw rather than return a
        // value.
        1 -> voltage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voltage",
            "voltage", reader)
        2 -> amperage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amperage",
            "amperage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra fields in the source do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each field is checked separately, so the error names the first missing key in the order
    // powerType, voltage, amperage.
    return NewMotionApi.NMElectricalProperties(
        powerType = powerType ?: throw Util.missingProperty("powerType", "powerType", reader),
        voltage = voltage ?: throw Util.missingProperty("voltage", "voltage", reader),
        amperage = amperage ?: throw Util.missingProperty("amperage", "amperage", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewMotionApi.NMElectricalProperties?) {
    // Writing null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("powerType")
    stringAdapter.toJson(writer, value_.powerType)
    writer.name("voltage")
    intAdapter.toJson(writer, value_.voltage)
    writer.name("amperage")
    intAdapter.toJson(writer, value_.amperage)
    writer.endObject()
  }
}
