package app.api

/**
 * A call's outcome: Success or Error, each holding a value and a message, both nullable.
 */
sealed class ApiResult<T>(val value: T?, val message: String?) {

    /**
     * A successful result may still carry a message; the no-argument form leaves both fields null.
     */
    class Success<T>(data: T? = null, message: String? = null) : ApiResult<T>(data, message)

    /**
     * The argument order is message first, the reverse of the base constructor.
     */
    class Error<T>(message: String? = null, value: T? = null) : ApiResult<T>(value, message)
}
