/*
 * Converts a SiteDynamic to and from a JSON object with five keys, passing each key's value to a
 * Moshi adapter for that value's type. fromJson reads keys in any order, ignores unknown keys and
 * keeps the last value seen when a key repeats. It records every required key that is null or
 * absent and raises them together in one JsonDataException. Only chargersAvailable may be null or
 * missing. toJson always writes all five keys in a fixed order.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TeslaChargingOwnershipGraphQlApi_SiteDynamicJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeslaChargingOwnershipGraphQlApi.SiteDynamic>() {
  /**
   * The position of each name here is the number that selectName returns and that fromJson's when
   * branches on. For example, "id" gives 3 and an unknown key gives -1. Reordering this list means
   * renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chargerDetails",
      "chargersAvailable", "currentCongestion", "id", "waitEstimateBucket")

  private val chargerDetailsAdapter:
      JsonAdapter<List<TeslaChargingOwnershipGraphQlApi.ChargerDetail>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TeslaChargingOwnershipGraphQlApi.ChargerDetail::class.java), emptySet(), "chargerDetails")

  /**
   * Value is nested in TeslaChargingOwnershipGraphQlApi, so the type is built with its owner. The
   * boxed Integer class is used because a generic type argument must be a reference type.
   */
  private val chargersAvailableAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.Value<Int>> =
      moshi.adapter(Types.newParameterizedTypeWithOwner(TeslaChargingOwnershipGraphQlApi::class.java,
      TeslaChargingOwnershipGraphQlApi.Value::class.java, Integer::class.java), emptySet(),
      "chargersAvailable")

  private val currentCongestionAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "currentCongestion")

  private val idAdapter: JsonAdapter<TeslaChargingOwnershipGraphQlApi.Text> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.Text::class.java, emptySet(), "id")

  private val waitEstimateBucketAdapter:
      JsonAdapter<TeslaChargingOwnershipGraphQlApi.WaitEstimateBucket> =
      moshi.adapter(TeslaChargingOwnershipGraphQlApi.WaitEstimateBucket::class.java, emptySet(),
      "waitEstimateBucket")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TeslaChargingOwnershipGraphQlApi.SiteDynamic").append(')') }

  /**
   * Each field starts as null and is filled as its key is read; the WasNull flags show whether the
   * null came from an explicit JSON null or from an absent key.
   */
  public override fun fromJson(reader: JsonReader): TeslaChargingOwnershipGraphQlApi.SiteDynamic {
    var chargerDetails: List<TeslaChargingOwnershipGraphQlApi.ChargerDetail>? = null
    var chargersAvailable: TeslaChargingOwnershipGraphQlApi.Value<Int>? = null
    var currentCongestion: Double? = null
    var id: TeslaChargingOwnershipGraphQlApi.Text? = null
    var waitEstimateBucket: TeslaChargingOwnershipGraphQlApi.WaitEstimateBucket? = null
    // Error messages are collected here instead of thrown at once, so one bad object reports all
    // its problems; as a Set it drops repeated identical messages.
    var error_: Set<String?> = emptySet()
    var chargerDetailsWasNull: Boolean = false
    var currentCongestionWasNull: Boolean = false
    var idWasNull: Boolean = false
    var waitEstimateBucketWasNull: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          chargerDetails = chargerDetailsAdapter.fromJson(reader)
          if (chargerDetails == null) {
            error_ += Util.unexpectedNull("chargerDetails", "chargerDetails", reader).message
            chargerDetailsWasNull = true
          }
        }
        // chargersAvailable has no null check, so a JSON null or an absent key both leave it null
        // and are passed through to the SiteDynamic.
        1 -> chargersAvailable = chargersAvailableAdapter.fromJson(reader)
        2 -> {
          currentCongestion = currentCongestionAdapter.fromJson(reader)
          if (currentCongestion == null) {
            error_ += Util.unexpectedNull("currentCongestion", "currentCongestion", reader).message
            currentCongestionWasNull = true
          }
        }
        3 -> {
          id = idAdapter.fromJson(reader)
          if (id == null) {
            error_ += Util.unexpectedNull("id", "id", reader).message
            idWasNull = true
          }
        }
        4 -> {
          waitEstimateBucket = waitEstimateBucketAdapter.fromJson(reader)
          if (waitEstimateBucket == null) {
            error_ += Util.unexpectedNull("waitEstimateBucket", "waitEstimateBucket", reader).message
            waitEstimateBucketWasNull = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The WasNull test stops a key that was present as null from also being reported as missing,
    // so each field yields at most one message.
    if (!chargerDetailsWasNull && chargerDetails == null) {
      error_ += Util.missingProperty("chargerDetails", "chargerDetails", reader).message
    }
    if (!currentCongestionWasNull && currentCongestion == null) {
      error_ += Util.missingProperty("currentCongestion", "currentCongestion", reader).message
    }
    if (!idWasNull && id == null) {
      error_ += Util.missingProperty("id", "id", reader).message
    }
    if (!waitEstimateBucketWasNull && waitEstimateBucket == null) {
      error_ += Util.missingProperty("waitEstimateBucket", "waitEstimateBucket", reader).message
    }
    // For example, an object with "id": null and no "chargerDetails" key fails with two lines: an
    // unexpected-null message for id and a missing-property message for chargerDetails.
    if (error_.isNotEmpty()) {
      throw JsonDataException(error_.joinToString("\n"))
    }
    // The !! operators below cannot throw, because any required field still null has already added
    // a message and caused the throw above.
    return TeslaChargingOwnershipGraphQlApi.SiteDynamic(
        chargerDetails = chargerDetails!!,
        chargersAvailable = chargersAvailable,
        currentCongestion = currentCongestion!!,
        id = id!!,
        waitEstimateBucket = waitEstimateBucket!!,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: TeslaChargingOwnershipGraphQlApi.SiteDynamic?) {
    // This adapter does not accept a null SiteDynamic; callers writing nullable values must wrap
    // it with nullSafe().
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chargerDetails")
    chargerDetailsAdapter.toJson(writer, value_.chargerDetails)
    writer.name("chargersAvailable")
    chargersAvailableAdapter.toJson(writer, value_.chargersAvailable)
    writer.name("currentCongestion")
    currentCongestionAdapter.toJson(writer, value_.currentCongestion)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("waitEstimateBucket")
    waitEstimateBucketAdapter.toJson(writer, value_.waitEstimateBucket)
    writer.endObject()
  }
}
