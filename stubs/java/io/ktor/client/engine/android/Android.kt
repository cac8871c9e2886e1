// Stands in for Ktor's Android client engine (io.ktor.client.engine.android.Android, served by no registry here): the same object, handing on to Ktor's OkHttp engine.
package io.ktor.client.engine.android

import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * Its config type is OkHttpConfig, while Ktor's Android engine takes AndroidEngineConfig and uses
 * HttpURLConnection.
 */
object Android : HttpClientEngineFactory<OkHttpConfig> by OkHttp
