/*
 * Wraps a value being loaded with its status: the companion's factories fix the status, carry the
 * data along in every state and set a message only for errors.
 */
package net.brinefen.evmap.viewmodel

enum class Status { SUCCESS, ERROR, LOADING }

/**
 * A value that is being loaded: its status, the data so far and an error message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)
        fun <T> error(msg: String?, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)
        fun <T> loading(data: T?): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
