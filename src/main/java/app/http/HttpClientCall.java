package app.http;

import content.OutgoingContent;
import context.CoroutineContext;
import execution.HttpExecution;
import protocol.FormBindingBase;
import protocol.Headers;
import protocol.HttpMethod;
import util.Attributes;

import intrinsics.Intrinsics;

/**
 * Read-only view of a request bound to its call. Method, URL, body, headers and attributes are
 * taken from the request data once, in the constructor.
 */
public class HttpClientCall implements HttpRequest {
    public final HttpExecution call;
    public final HttpMethod method;
    public final FormBindingBase url;
    public final OutgoingContent body;
    public final Headers headers;
    public final Attributes attributes;

    public HttpClientCall(HttpExecution httpExecution, HttpRequestData httpRequestData) {
        Intrinsics.n(httpExecution, "call");
        Intrinsics.n(httpRequestData, "data");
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
    public FormBindingBase getUrl() {
        return this.url;
    }

    @Override // protocol.HttpMessage
    public Headers getHeaders() {
        return this.headers;
    }

    @Override // app.http.HttpRequest
    public HttpMethod getMethod() {
        return this.method;
    }

    @Override // app.http.HttpRequest, coroutines.CoroutineScope
    public CoroutineContext getCoroutineContext() {
        // The context is not stored here; it is read from the call each time, so the request
        // always runs in its call's coroutine context.
        return this.call.getCoroutineContext();
    }
}
