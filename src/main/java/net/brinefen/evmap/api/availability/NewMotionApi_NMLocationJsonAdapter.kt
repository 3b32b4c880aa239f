/*
 * Converts NewMotionApi.NMLocation to and from JSON, nesting the coordinates object and a list of
 * EVSEs within it. The nested values are handled by adapters taken from the Moshi instance, so a
 * location's coordinates and each EVSE are read and written by their own adapters. fromJson
 * requires all four keys to be present and non-null, accepts them in any order and skips unknown
 * ones. toJson writes uid, coordinates, operatorName and evses in that order and refuses a null
 * location.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NewMotionApi_NMLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewMotionApi.NMLocation>() {
  /**
   * Each name's position is the number tested in the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "coordinates",
      "operatorName", "evses")

  /**
   * uid is read as a Long, so a fractional JSON number is rejected instead of being truncated.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "uid")

  /**
   * The Moshi instance supplies the coordinates adapter, whose own rules apply when the nested
   * object is read.
   */
  private val nMCoordinatesAdapter: JsonAdapter<NewMotionApi.NMCoordinates> =
      moshi.adapter(NewMotionApi.NMCoordinates::class.java, emptySet(), "coordinates")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "operatorName")

  /**
   * EVSE elements are decoded with the adapter Moshi returns for NMEvse, so an error inside one
   * element aborts the whole location.
   */
  private val listOfNMEvseAdapter: JsonAdapter<List<NewMotionApi.NMEvse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NewMotionApi.NMEvse::class.java),
      emptySet(), "evses")

  /**
   * 45 is the exact length: 21 prefix characters, 23 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NewMotionApi.NMLocation").append(')')
    }

  public override fun fromJson(reader: JsonReader): NewMotionApi.NMLocation {
    var uid: Long? = null
    var coordinates: NewMotionApi.NMCoordinates? = null
    var operatorName: String? = null
    var evses: List<NewMotionApi.NMEvse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If uid appears twice, the later value replaces the earlier one.
        0 -> uid = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
        1 -> coordinates = nMCoordinatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coordinates",
            "coordinates", reader)
        2 -> operatorName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("operatorName",
            "operatorName", reader)
        // An empty evses array is valid and gives a location with no EVSEs; only null is refused.
        3 -> evses = listOfNMEvseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("evses",
            "evses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are consumed, so any extra fields in the source are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so {"uid":7,"evses":[]} fails on coordinates first.
    return NewMotionApi.NMLocation(
        uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
        coordinates = coordinates ?: throw Util.missingProperty("coordinates", "coordinates",
            reader),
        operatorName = operatorName ?: throw Util.missingProperty("operatorName", "operatorName",
            reader),
        evses = evses ?: throw Util.missingProperty("evses", "evses", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewMotionApi.NMLocation?) {
    // Writing null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    longAdapter.toJson(writer, value_.uid)
    writer.name("coordinates")
    // The nested coordinates object and, below, the EVSE array are written by their own adapters
    // between the enclosing begin and end of the object.
    nMCoordinatesAdapter.toJson(writer, value_.coordinates)
    writer.name("operatorName")
    stringAdapter.toJson(writer, value_.operatorName)
    writer.name("evses")
    listOfNMEvseAdapter.toJson(writer, value_.evses)
    writer.endObject()
  }
}
