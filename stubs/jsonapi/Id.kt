// Stand-in for the JSON:API library's `jsonapi.Id` annotation (the library is not served on
// Maven Central): marks the property that holds a resource's JSON:API id.
package jsonapi

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Id
