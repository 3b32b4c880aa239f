/*
 * Converts GetChargingSiteInformationVariables to and from a JSON object with the keys identifier,
 * experience and deviceLocale, using one Moshi adapter per field built in init. fromJson reads
 * keys in any order, skips unknown ones and rejects explicit nulls. It then builds the object
 * through the plain constructor when deviceLocale was read, or through a reflective constructor
 * that takes a mask of missing defaulted arguments. toJson writes all three keys in fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.Experience
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.GetChargingSiteInformationVariables
import net.brinefen.evmap.api.availability.tesla.TeslaChargingGuestGraphQlApi.Identifier

public class TeslaChargingGuestGraphQlApi_GetChargingSiteInformationVariablesJsonAdapter(moshi: Moshi) : JsonAdapter<GetChargingSiteInformationVariables>() {
  private val options: JsonReader.Options

  private val identifierAdapter: JsonAdapter<Identifier>

  private val experienceAdapter: JsonAdapter<Experience>

  private val stringAdapter: JsonAdapter<String>

  /**
   * Looked up on first need by fromJson and reused; volatile so other threads see the stored
   * constructor, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<GetChargingSiteInformationVariables>? = null

  init {
    // The order of these names fixes the indexes 0, 1 and 2 that selectName returns in fromJson.
    this.options = JsonReader.Options.of("identifier", "experience", "deviceLocale")
    this.identifierAdapter = moshi.adapter(Identifier::class.java, emptySet(), "identifier")
    this.experienceAdapter = moshi.adapter(Experience::class.java, emptySet(), "experience")
    this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "deviceLocale")
  }

  public override fun toString(): String {
    val builder = StringBuilder(86)
    builder.append("GeneratedJsonAdapter(").append("TeslaChargingGuestGraphQlApi.GetChargingSiteInformationVariables").append(')')
    return builder.toString()
  }

  public override fun fromJson(reader: JsonReader): GetChargingSiteInformationVariables {
    // All bits set means every defaulted argument is still missing; bit 2 stands for deviceLocale,
    // the only parameter with a default.
    var _mask0 = -1
    var identifier: Identifier? = null
    var experience: Experience? = null
    var deviceLocale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside options yields -1, and its value is skipped too, so extra fields do not
      // fail parsing.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          identifier = identifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
              "identifier", reader)
        }
        1 -> {
          experience = experienceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("experience",
              "experience", reader)
        }
        2 -> {
          deviceLocale = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceLocale",
              "deviceLocale", reader)
          // $mask is inverted
          _mask0 = _mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bit 2 from -1 gives 0xfffffffb, so equality means deviceLocale was read and the
    // cast below holds; identifier and experience have no default and still throw when absent.
    if (_mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetChargingSiteInformationVariables(
          identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
          experience = experience ?: throw Util.missingProperty("experience", "experience", reader),
          deviceLocale = deviceLocale as String)      }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<GetChargingSiteInformationVariables> = this.constructorRef ?:
        GetChargingSiteInformationVariables::class.java.getDeclaredConstructor(Identifier::class.java,
        Experience::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With bit 2 still set, the constructor uses the default deviceLocale in place of the null
    // passed here; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        experience ?: throw Util.missingProperty("experience", "experience", reader),
        deviceLocale,
        _mask0,
        null
        )
  }

  public override fun toJson(
    writer: JsonWriter,
    value_: GetChargingSiteInformationVariables?
  ): Unit {
    // Null is refused rather than written as JSON null; wrapping with nullSafe() handles nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    identifierAdapter.toJson(writer, value_.identifier)
    writer.name("experience")
    experienceAdapter.toJson(writer, value_.experience)
    writer.name("deviceLocale")
    stringAdapter.toJson(writer, value_.deviceLocale)
    writer.endObject()
  }
}
