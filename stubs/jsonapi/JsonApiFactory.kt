// Stand-in for the JSON:API library's Moshi support (the library is not served on Maven Central):
// reads the models marked `@Resource` as JSON:API resource objects
// ({"type", "id", "attributes"}), the property marked `@Id` taking the resource's id, and a list
// of them from a whole document ({"data": [...]}) or from its data array.
package jsonapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.primaryConstructor

class JsonApiFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (annotations.any { it is Id }) return moshi.adapter(String::class.java).nullSafe()
        if (annotations.isNotEmpty()) return null
        raw.getAnnotation(Resource::class.java)?.let { resource ->
            return ResourceAdapter(moshi.nextAdapter<Any>(this, type, annotations), resource.type, idName(raw))
        }
        if (raw == List::class.java && type is ParameterizedType) {
            val item = Types.getRawType(type.actualTypeArguments[0])
            if (item.isAnnotationPresent(Resource::class.java)) {
                return CollectionAdapter(moshi.nextAdapter(this, type, annotations))
            }
        }
        return null
    }

    /** The JSON name of the property marked @Id. */
    private fun idName(raw: Class<*>): String {
        val param = raw.kotlin.primaryConstructor?.parameters?.firstOrNull { p ->
            p.annotations.any { it is Id }
        }
        return param?.findAnnotation<com.squareup.moshi.Json>()?.name ?: param?.name ?: "id"
    }

    private class ResourceAdapter(
        private val delegate: JsonAdapter<Any>, private val type: String, private val idName: String
    ) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            val resourceObject = reader.readJsonValue() as Map<*, *>
            val flat = (resourceObject["attributes"] as? Map<*, *>).orEmpty() + (idName to resourceObject["id"])
            return delegate.fromJsonValue(flat)
        }

        override fun toJson(writer: JsonWriter, value: Any?) =
            throw UnsupportedOperationException("$type resources are only read")
    }

    private class CollectionAdapter(private val delegate: JsonAdapter<Any>) : JsonAdapter<Any>() {
        override fun fromJson(reader: JsonReader): Any? {
            if (reader.peek() != JsonReader.Token.BEGIN_OBJECT) return delegate.fromJson(reader)
            var data: Any? = null
            reader.beginObject()
            while (reader.hasNext()) {
                if (reader.nextName() == "data") data = delegate.fromJson(reader) else reader.skipValue()
            }
            reader.endObject()
            return data
        }

        override fun toJson(writer: JsonWriter, value: Any?) = delegate.toJson(writer, value)
    }
}
