/*
 * Mutable builder for an outgoing request, whose fields start at usable defaults and are changed
 * before sending. HttpRequestPipeline and HttpResponsePipeline use it as their context type. The
 * url is assembled through a URLBuilder and the headers through a HeadersBuilder. The body is held
 * as a plain Object, so any payload type can be stored here.
 */
package app.http;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import io.ktor.client.utils.EmptyContent;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.util.AttributesJvmKt;
import io.ktor.util.Attributes;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HttpRequestBuilder implements HttpMessageBuilder {

    public HttpMethod method;

    public final HeadersBuilder headers;
    public Object body;

    public final Job executionContext;

    public final Attributes attributes;

    public final URLBuilder builder = new URLBuilder();

    static {
        new Companion(null);
    }

    /**
     * Defaults give GET, empty headers and an EmptyContent body, so a builder with nothing set
     * describes a bodiless GET request.
     */
    public HttpRequestBuilder() {
        HttpMethod httpMethod;
        HttpMethod.Companion companion = HttpMethod.Companion;
        Objects.requireNonNull(companion);
        httpMethod = companion.getGet();
        this.method = httpMethod;
        this.headers = new HeadersBuilder();
        this.body = EmptyContent.INSTANCE;
        // A fresh Job with no parent is created for each builder, so builders never share one
        // execution job.
        this.executionContext = JobKt.Job(null);
        // Passing true asks Ktor for the concurrent attributes map, so pipeline phases on
        // different threads can share it.
        this.attributes = AttributesJvmKt.Attributes(true);
    }

    /**
     * Rejects null, so body is never null; to send no payload, assign EmptyContent.INSTANCE rather
     * than null.
     */
    public final void setBody(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        this.body = obj;
    }

    @Override // io.ktor.http.HttpMessageBuilder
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
