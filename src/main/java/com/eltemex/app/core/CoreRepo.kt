package com.eltemex.app.core

import com.google.gson.Gson
import retrofit2.Response

/**
 * Base of the repositories: whether a response succeeded, its body, and the message to show for a
 * failed response (the server's error body) or a failed call (the exception).
 */
abstract class CoreRepo {

    protected fun isSuccess(response: Response<*>): Boolean = response.isSuccessful

    @get:JvmName("isSuccessProperty")
    protected val Response<*>.isSuccess: Boolean
        get() = isSuccessful

    @JvmName("isSuccessExt")
    protected fun Response<*>.isSuccess(): Boolean = isSuccessful

    protected val <T> Response<T>.body: T?
        get() = body()

    /**
     * The server's message from the error body (message, then error_description, then error), else
     * the HTTP status line.
     */
    protected fun getErrorMessage(response: Response<*>): String? {
        val error = try {
            // string() consumes the error body, so it can be read only once per response.
            Gson().fromJson(response.errorBody()?.string(), CoreResp::class.java)
        } catch (e: Exception) {
            null
        }
        // Any parse failure gives null and falls to the status line; a 404 with an empty message
        // gives "404" after trim.
        return error?.message ?: error?.errorDescription ?: error?.error
            ?: "${response.code()} ${response.message()}".trim()
    }

    /**
     * Falls back to toString when the exception has no message, so the text is never null.
     */
    protected fun getErrorMessage(e: Throwable): String? = e.localizedMessage ?: e.toString()

    @JvmName("getErrorMessageExt")
    protected fun Response<*>.getErrorMessage(): String? = getErrorMessage(this)

    @JvmName("getErrorMessageExt")
    protected fun Throwable.getErrorMessage(): String? = getErrorMessage(this)
}
