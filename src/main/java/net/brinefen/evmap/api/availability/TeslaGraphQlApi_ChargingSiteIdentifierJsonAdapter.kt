/*
 * Converts a ChargingSiteIdentifier to and from a JSON object with the keys "id" and "type",
 * handing each value to an adapter taken from the Moshi instance. fromJson records in mask0
 * whether "type" was read. If it was, the object is built with the plain constructor; if not, a
 * reflectively found constructor that takes the mask is used, so type gets the class's default.
 * That constructor is looked up once and kept in constructorRef.
 */
package net.brinefen.evmap.api.availability

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeslaGraphQlApi_ChargingSiteIdentifierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeslaGraphQlApi.ChargingSiteIdentifier>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val chargingSiteIdentifierTypeAdapter:
      JsonAdapter<TeslaGraphQlApi.ChargingSiteIdentifierType> =
      moshi.adapter(TeslaGraphQlApi.ChargingSiteIdentifierType::class.java, emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<TeslaGraphQlApi.ChargingSiteIdentifier>? = null

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("TeslaGraphQlApi.ChargingSiteIdentifier").append(')')
    }

  override fun fromJson(reader: JsonReader): TeslaGraphQlApi.ChargingSiteIdentifier {
    var id: String? = null
    var type: TeslaGraphQlApi.ChargingSiteIdentifierType? = null
    // Each set bit asks the mask-taking constructor to use the default for that parameter, so -1
    // starts with every parameter defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          type = chargingSiteIdentifierTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
          // Clears bit 1, the second parameter (type), turning -1 into -3, which is 0xfffffffd.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader lined up at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // True only if type was read. For example, {"id":"a","type":…} gives -3 and takes the plain
    // constructor, while {"id":"a"} keeps -1 and falls through to the reflective path.
    if (mask0 == 0xfffffffd.toInt()) {
      if (id == null) throw Util.missingProperty("id", "id", reader)
      return TeslaGraphQlApi.ChargingSiteIdentifier(
          id = id,
          type = type as TeslaGraphQlApi.ChargingSiteIdentifierType
      )
    }
    // The lookup result is stored in the volatile field, so later calls reuse it instead of
    // searching the declared constructors again.
    val localConstructor = this.constructorRef ?:
        TeslaGraphQlApi.ChargingSiteIdentifier::class.java.getDeclaredConstructor(
        String::class.java, TeslaGraphQlApi.ChargingSiteIdentifierType::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // The trailing null fills the marker parameter, and an absent id still throws missingProperty
    // on this path.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: TeslaGraphQlApi.ChargingSiteIdentifier?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    chargingSiteIdentifierTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
