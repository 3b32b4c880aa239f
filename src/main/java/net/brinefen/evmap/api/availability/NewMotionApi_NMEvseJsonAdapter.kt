/*
 * Converts NewMotionApi.NMEvse to and from JSON, where status and connectors are required and
 * evseId and updated may be null or missing. The connector list and the timestamp are handed to
 * adapters looked up from the Moshi instance, so their JSON format depends on what that instance
 * has registered. fromJson accepts keys in any order and skips unknown ones. toJson writes all
 * four keys in a fixed order, passing null fields on to their adapters.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class NewMotionApi_NMEvseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewMotionApi.NMEvse>() {
  /**
   * Positions 0 to 3 correspond to the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("evseId", "status", "connectors",
      "updated")

  /**
   * Two String adapters exist because evseId accepts null while status does not.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "evseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The list adapter is built for List<NMConnector> and relies on the Moshi instance to supply the
   * element adapter.
   */
  private val listOfNMConnectorAdapter: JsonAdapter<List<NewMotionApi.NMConnector>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewMotionApi.NMConnector::class.java),
      emptySet(), "connectors")

  /**
   * Parsing the timestamp depends on a ZonedDateTime adapter that the Moshi instance provides.
   */
  private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
      moshi.adapter(ZonedDateTime::class.java, emptySet(), "updated")

  /**
   * 41 equals the exact length: 21 prefix characters, 19 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("NewMotionApi.NMEvse").append(')')
    }

  public override fun fromJson(reader: JsonReader): NewMotionApi.NMEvse {
    var evseId: String? = null
    var status: String? = null
    var connectors: List<NewMotionApi.NMConnector>? = null
    var updated: ZonedDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and a missing key both leave evseId as null, with no error.
        0 -> evseId = nullableStringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // An empty array is accepted; only a null list is rejected.
        2 -> connectors = listOfNMConnectorAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("connectors", "connectors", reader)
        3 -> updated = nullableZonedDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nullable fields pass straight through, so {"status":"AVAILABLE","connectors":[]} yields an
    // NMEvse with evseId and updated null.
    return NewMotionApi.NMEvse(
        evseId = evseId,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        connectors = connectors ?: throw Util.missingProperty("connectors", "connectors", reader),
        updated = updated
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewMotionApi.NMEvse?) {
    // Writing null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("evseId")
    // A null evseId is handed to the adapter rather than skipped here, so whether the key appears
    // depends on the writer's null handling.
    nullableStringAdapter.toJson(writer, value_.evseId)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("connectors")
    listOfNMConnectorAdapter.toJson(writer, value_.connectors)
    writer.name("updated")
    // The same applies to a null updated time.
    nullableZonedDateTimeAdapter.toJson(writer, value_.updated)
    writer.endObject()
  }
}
