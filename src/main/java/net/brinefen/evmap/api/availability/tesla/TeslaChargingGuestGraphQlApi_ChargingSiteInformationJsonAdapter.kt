/*
 * Turns a JSON object describing a charging site into a ChargingSiteInformation, and writes one
 * back out under the same seven keys. Reading walks the object key by key and hands each known
 * value to a per-field adapter that Moshi supplies when the adapter is built; any other key is
 * skipped. Problems with the four required fields (chargerList, trtId, name, publicStallCount) are
 * collected in one set. They are thrown together only after the whole object is read, so one
 * JsonDataException lists every missing or null required field, not just the first.
 */
package net.brinefen.evmap.api.availability.tesla

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TeslaChargingGuestGraphQlApi_ChargingSiteInformationJsonAdapter(moshi: Moshi) : JsonAdapter<TeslaChargingGuestGraphQlApi.ChargingSiteInformation>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches 0
     * to 6 in fromJson must stay in this exact order. Inserting a key in the middle would shift
     * every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activeOutages", "chargerList", "trtId",
            "maxPowerKw", "name", "pricing", "publicStallCount")
    private val nullableListOfOutageAdapter: JsonAdapter<List<Outage>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Outage::class.java), emptySet(), "activeOutages")
    private val listOfChargerDetailAdapter: JsonAdapter<List<TeslaChargingGuestGraphQlApi.ChargerDetail>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            TeslaChargingGuestGraphQlApi.ChargerDetail::class.java), emptySet(), "chargerList")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
            "trtId")
    /**
     * Uses the boxed Integer type so this adapter's result can be null, unlike intAdapter below,
     * which backs the required publicStallCount.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "maxPowerKw")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullablePricingAdapter: JsonAdapter<Pricing?> = moshi.adapter(Pricing::class.java,
            emptySet(), "pricing")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "publicStallCount")

    override fun toString(): String = "GeneratedJsonAdapter(TeslaChargingGuestGraphQlApi.ChargingSiteInformation)"

    override fun fromJson(reader: JsonReader): TeslaChargingGuestGraphQlApi.ChargingSiteInformation {
        // Holds a message for every required-field problem found. Because this is a set, identical
        // messages collapse into one, and Kotlin's set plus keeps insertion order.
        var _errorMessages = emptySet<String>()
        reader.beginObject()
        var activeOutages: List<Outage>? = null
        var chargerList: List<TeslaChargingGuestGraphQlApi.ChargerDetail>? = null
        var trtId: Long? = null
        var maxPowerKw: Int? = null
        var name: String? = null
        var pricing: Pricing? = null
        var publicStallCount: Int? = null
        // These flags tell a key that was present with an explicit null apart from a key that
        // never appeared. The checks after endObject use them so they do not add a second,
        // missing-property message for a field already reported as null.
        var chargerList_isUnexpectedNull = false
        var trtId_isUnexpectedNull = false
        var name_isUnexpectedNull = false
        var publicStallCount_isUnexpectedNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable fields take whatever the adapter returns, null included, and never add
                // an error.
                0 -> activeOutages = nullableListOfOutageAdapter.fromJson(reader)
                1 -> {
                    chargerList = listOfChargerDetailAdapter.fromJson(reader)
                    // A null here is recorded but not thrown yet, so reading goes on and later
                    // problems are reported too. If the key appears again with a non-null value,
                    // that value overwrites chargerList, but the recorded message stays, so the
                    // parse still fails.
                    if (chargerList == null) {
                        _errorMessages = _errorMessages + Util.unexpectedNull("chargerList",
                                "chargerList", reader).message!!
                        chargerList_isUnexpectedNull = true
                    }
                }
                2 -> {
                    trtId = longAdapter.fromJson(reader)
                    if (trtId == null) {
                        _errorMessages = _errorMessages + Util.unexpectedNull("trtId", "trtId",
                                reader).message!!
                        trtId_isUnexpectedNull = true
                    }
                }
                3 -> maxPowerKw = nullableIntAdapter.fromJson(reader)
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        _errorMessages = _errorMessages + Util.unexpectedNull("name", "name",
                                reader).message!!
                        name_isUnexpectedNull = true
                    }
                }
                5 -> pricing = nullablePricingAdapter.fromJson(reader)
                6 -> {
                    publicStallCount = intAdapter.fromJson(reader)
                    if (publicStallCount == null) {
                        _errorMessages = _errorMessages + Util.unexpectedNull("publicStallCount",
                                "publicStallCount", reader).message!!
                        publicStallCount_isUnexpectedNull = true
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
        // Example: for {"name":"A","trtId":null} the trtId null message was added during reading.
        // This block then adds missing chargerList, the trtId block is skipped because its flag is
        // set, and publicStallCount adds one more. The exception lists these three lines in that
        // order.
        if (!chargerList_isUnexpectedNull && chargerList == null) {
            _errorMessages = _errorMessages + Util.missingProperty("chargerList", "chargerList", reader).message!!
        }
        if (!trtId_isUnexpectedNull && trtId == null) {
            _errorMessages = _errorMessages + Util.missingProperty("trtId", "trtId", reader).message!!
        }
        if (!name_isUnexpectedNull && name == null) {
            _errorMessages = _errorMessages + Util.missingProperty("name", "name", reader).message!!
        }
        if (!publicStallCount_isUnexpectedNull && publicStallCount == null) {
            _errorMessages = _errorMessages + Util.missingProperty("publicStallCount", "publicStallCount", reader).message!!
        }
        // Throwing before construction means reaching the return implies all four required values
        // are non-null, so the !! operators below cannot fail.
        if (_errorMessages.size > 0) {
            throw JsonDataException(_errorMessages.joinToString("\n"))
        }
        return TeslaChargingGuestGraphQlApi.ChargingSiteInformation(
            activeOutages = activeOutages,
            chargerList = chargerList!!,
            trtId = trtId!!,
            maxPowerKw = maxPowerKw,
            name = name!!,
            pricing = pricing,
            publicStallCount = publicStallCount!!
        )
    }

    /**
     * Writes all seven keys in a fixed order whatever their values; nullable fields are handed to
     * their adapters as null. A null value_ itself is refused with an exception.
     */
    override fun toJson(writer: JsonWriter, value_: TeslaChargingGuestGraphQlApi.ChargingSiteInformation?) {
        if (value_ == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeOutages")
        nullableListOfOutageAdapter.toJson(writer, value_.activeOutages)
        writer.name("chargerList")
        listOfChargerDetailAdapter.toJson(writer, value_.chargerList)
        writer.name("trtId")
        longAdapter.toJson(writer, value_.trtId)
        writer.name("maxPowerKw")
        nullableIntAdapter.toJson(writer, value_.maxPowerKw)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("pricing")
        nullablePricingAdapter.toJson(writer, value_.pricing)
        writer.name("publicStallCount")
        intAdapter.toJson(writer, value_.publicStallCount)
        writer.endObject()
    }
}
