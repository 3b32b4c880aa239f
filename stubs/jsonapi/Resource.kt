// Stand-in for the JSON:API library's `jsonapi.Resource` annotation (the library is not served on
// Maven Central): names the JSON:API resource type that a model class stands for.
package jsonapi

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Resource(val type: String)
