/*
 * Converts OCMChargerPhotoAdapter to and from a JSON object with three required string properties,
 * using Moshi. fromJson matches each key against a fixed options table and reads every value
 * through one shared String adapter. It skips unknown keys. Instead of stopping at the first
 * problem, it collects a message for each null or absent field and throws a single
 * JsonDataException that joins them with newlines. toJson writes the three fields in a fixed order
 * and refuses a null value.
 */
package net.brinefen.evmap.api.openchargemap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class OCMChargerPhotoAdapterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OCMChargerPhotoAdapter>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "largeUrl", "thumbUrl")

    /**
     * This one String adapter reads and writes all three properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): OCMChargerPhotoAdapter {
        var id: String? = null
        var idWasNull = false
        var largeUrl: String? = null
        var largeUrlWasNull = false
        var thumbUrl: String? = null
        var thumbUrlWasNull = false

        // Messages accumulate here so that a payload with a null id and no thumbUrl key, for
        // example, reports both problems as two lines in one exception.
        var errors : Set<String> = emptySet()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors += Util.unexpectedNull("id", "id", reader).message!!
                        // Recording the null keeps the missing-property check below from
                        // adding a second error for a field that was present but null.
                        idWasNull = true
                    } else {
                        id = res
                    }
                }
                1 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors += Util.unexpectedNull(
                            "largeUrl",
                            "largeUrl",
                            reader
                        ).message!!
                        largeUrlWasNull = true
                    } else {
                        largeUrl = res
                    }
                }
                2 -> {
                    val res = stringAdapter.fromJson(reader)
                    if (res == null) {
                        errors += Util.unexpectedNull(
                            "thumbUrl",
                            "thumbUrl",
                            reader
                        ).message!!
                        thumbUrlWasNull = true
                    } else {
                        thumbUrl = res
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached only when the key never appeared at all, since a key that was present
        // with a null value was already reported above.
        if (id == null && !idWasNull) {
            errors += Util.missingProperty("id", "id", reader).message!!
        }
        if (largeUrl == null && !largeUrlWasNull) {
            errors += Util.missingProperty("largeUrl", "largeUrl", reader).message!!
        }
        if (thumbUrl == null && !thumbUrlWasNull) {
            errors += Util.missingProperty("thumbUrl", "thumbUrl", reader).message!!
        }

        // Throwing here ensures that the non-null assertions in the constructor call below cannot
        // fail, because any null field has already added an error.
        if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

        return OCMChargerPhotoAdapter(
            id = id!!,
            largeUrl = largeUrl!!,
            thumbUrl = thumbUrl!!
        )
    }

    override fun toJson(writer: JsonWriter, value: OCMChargerPhotoAdapter?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each through stringAdapter.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("largeUrl")
        stringAdapter.toJson(writer, value.largeUrl)
        writer.name("thumbUrl")
        stringAdapter.toJson(writer, value.thumbUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(OCMChargerPhotoAdapter)"
    }
}
