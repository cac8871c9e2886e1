package app.http;

import coroutines.Job;
import jobs.CoroutineBuildersKt;
import payload.EmptyContent;
import protocol.HeadersBuilder;
import protocol.HttpMessageBuilder;
import protocol.HttpMethod;
import protocol.URLBuilder;
import state.ViewStateAdapter;
import util.Attributes;

import java.util.Objects;

import intrinsics.Intrinsics;
import markers.DefaultConstructorMarker;

/**
 * Mutable request under construction. A new builder starts with the default method, an empty
 * headers builder, an EmptyContent body and a fresh Job.
 */
public final class HttpRequestBuilder implements HttpMessageBuilder {

    public HttpMethod method;

    public final HeadersBuilder headers;
    /**
     * Untyped so that any payload can be assigned. It stays EmptyContent until setBody is called.
     */
    public Object body;

    public final Job executionContext;

    public final Attributes attributes;

    public final URLBuilder builder = new URLBuilder(null, null, 0, null, null, null, null, null, false, 511, null);

    static {
        new Companion(null);
    }

    public HttpRequestBuilder() {
        HttpMethod httpMethod;
        HttpMethod.Companion companion = HttpMethod.Companion;
        Objects.requireNonNull(companion);
        httpMethod = HttpMethod.DefaultMethod;
        this.method = httpMethod;
        this.headers = new HeadersBuilder(0, 1, null);
        this.body = EmptyContent.INSTANCE;
        // Each builder gets its own Job, so two requests never share an execution context.
        this.executionContext = CoroutineBuildersKt.Job(null, 1, null);
        this.attributes = ViewStateAdapter.Attributes(true);
    }

    public final void setBody(Object obj) {
        Intrinsics.n(obj, "<set-?>");
        this.body = obj;
    }

    @Override // protocol.HttpMessageBuilder
    public HeadersBuilder getHeaders() {
        return this.headers;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public Companion() {
        }
    }
}
