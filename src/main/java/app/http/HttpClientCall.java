/*
 * Adapts an executed Ktor call, together with the request data it was built from, to the
 * HttpRequest interface. The constructor stores references to the method, url, body, headers and
 * attributes from HttpRequestData once, and the getters return those stored values. Only
 * getCoroutineContext reads from the call itself, each time it is asked.
 */
package app.http;

import io.ktor.http.content.OutgoingContent;
import kotlin.coroutines.CoroutineContext;
import io.ktor.http.Url;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.util.Attributes;

import kotlin.jvm.internal.Intrinsics;

public class HttpClientCall implements HttpRequest {
    public final io.ktor.client.call.HttpClientCall call;
    public final HttpMethod method;
    public final Url url;
    public final OutgoingContent body;
    public final Headers headers;
    public final Attributes attributes;

    /**
     * Both arguments must be non-null: the Kotlin intrinsic throws, naming "call" or "data". The
     * data's executionContext job is not kept here.
     */
    public HttpClientCall(io.ktor.client.call.HttpClientCall httpExecution, HttpRequestData httpRequestData) {
        Intrinsics.checkNotNullParameter(httpExecution, "call");
        Intrinsics.checkNotNullParameter(httpRequestData, "data");
        this.call = httpExecution;
        this.method = httpRequestData.method;
        this.url = httpRequestData.url;
        this.body = httpRequestData.body;
        this.headers = httpRequestData.headers;
        this.attributes = httpRequestData.attributes;
    }

    @Override // app.http.HttpRequest
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override // app.http.HttpRequest
    public OutgoingContent getBody() {
        return this.body;
    }

    @Override // app.http.HttpRequest
    public Url getUrl() {
        return this.url;
    }

    @Override // io.ktor.http.HttpMessage
    public Headers getHeaders() {
        return this.headers;
    }

    @Override // app.http.HttpRequest
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override // app.http.HttpRequest, kotlinx.coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        // Not cached in a field, so the scope always follows the call's current context rather
        // than a value captured at construction.
        return this.call.getCoroutineContext();
    }
}
