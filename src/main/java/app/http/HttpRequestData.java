/*
 * Immutable snapshot of one request: url, method, headers, body content, the job it runs under,
 * and its attributes. Every constructor argument is null-checked, so all six fields are non-null
 * after construction. HttpClientCall reads five of them to back its HttpRequest getters, leaving
 * executionContext aside.
 */
package app.http;

import io.ktor.http.content.OutgoingContent;
import kotlinx.coroutines.Job;
import io.ktor.http.Url;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.util.Attributes;

import kotlin.jvm.internal.Intrinsics;

public final class HttpRequestData {

    public final Url url;

    public final HttpMethod method;

    public final Headers headers;

    public final OutgoingContent body;

    public final Job executionContext;

    public final Attributes attributes;

    /**
     * Each check throws with the Kotlin parameter name, for example "url", before any field is
     * assigned.
     */
    public HttpRequestData(Url formBindingBase, HttpMethod httpMethod, Headers headers, OutgoingContent outgoingContent, Job job, Attributes attributes) {
        Intrinsics.checkNotNullParameter(formBindingBase, "url");
        Intrinsics.checkNotNullParameter(httpMethod, "method");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Intrinsics.checkNotNullParameter(outgoingContent, "body");
        Intrinsics.checkNotNullParameter(job, "executionContext");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.url = formBindingBase;
        this.method = httpMethod;
        this.headers = headers;
        this.body = outgoingContent;
        this.executionContext = job;
        this.attributes = attributes;
    }

    /**
     * Prints only the url and the method, in the form HttpRequestData(url=..., method=...).
     * Headers, body and attributes are left out.
     */
    public String toString() {
        StringBuilder a = new StringBuilder("HttpRequestData(url=");
        a.append(this.url);
        a.append(", method=");
        a.append(this.method);
        a.append(')');
        return a.toString();
    }
}
