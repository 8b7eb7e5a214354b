/*
 * Pairs a status, SUCCESS or ERROR, with optional data and message.
 */
package app.remote

data class Resource<T> (val status: ResourceStatus, val data: T?, val message: String?) {

    enum class ResourceStatus {
        SUCCESS, ERROR
    }
}
