/*
 * Reads and writes a TouRates value as a JSON object with the two keys activeRatesByTime and
 * enabled. fromJson walks the object's names once, hands each known value to the list or boolean
 * adapter taken from the Moshi given to the constructor, and builds the value only after the
 * closing brace, when both keys must have been seen. toJson writes the same two keys back through
 * the same two adapters.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TouRatesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TouRates>() {
  /**
   * Indices 0 and 1 here are the values matched in fromJson, so this order must stay in step with
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activeRatesByTime", "enabled")

  /**
   * Resolved once per adapter instance, so every read and write of the list reuses the element
   * adapter that Moshi found for List<ActiveRatesByTime>.
   */
  private val listOfActiveRatesByTimeAdapter: JsonAdapter<List<ActiveRatesByTime>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ActiveRatesByTime::class.java),
      emptySet(), "activeRatesByTime")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * 21 characters of prefix, 8 of type name and 1 parenthesis make 30, so the buffer never grows.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TouRates").append(')')
  }

  override fun fromJson(reader: JsonReader): TouRates {
    // Null here means the key has not been seen yet; a key that appears twice keeps its last
    // value.
    var activeRatesByTime: List<ActiveRatesByTime>? = null
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches against options and returns -1 for any other name, leaving that name
      // unread.
      when (reader.selectName(options)) {
        // An empty list is accepted; only a JSON null or a missing key fails.
        0 -> activeRatesByTime = listOfActiveRatesByTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("activeRatesByTime", "activeRatesByTime", reader)
        1 -> enabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enabled", "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because the unmatched name is still pending; skipValue then
          // drops its value, whatever its shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only reported here, after the whole object has been consumed; for example
    // {"enabled": true} fails on activeRatesByTime.
    return TouRates(
        activeRatesByTime = activeRatesByTime ?:
            throw Util.missingProperty("activeRatesByTime", "activeRatesByTime", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  /**
   * Both keys are always written, in the same order fromJson lists them. A null value must go
   * through nullSafe instead.
   */
  override fun toJson(writer: JsonWriter, value: TouRates?) {
    // Fails before beginObject, so nothing has been written for a null value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activeRatesByTime")
    listOfActiveRatesByTimeAdapter.toJson(writer, value.activeRatesByTime)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
