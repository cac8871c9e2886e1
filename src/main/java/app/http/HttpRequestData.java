package app.http;

import android.support.v4.media.c_2;
import content.OutgoingContent;
import coroutines.Job;
import protocol.FormBindingBase;
import protocol.Headers;
import protocol.HttpMethod;
import util.Attributes;

import intrinsics.Intrinsics;

/**
 * Request ready to execute. All six fields are final and set once in the constructor.
 */
public final class HttpRequestData {

    public final FormBindingBase url;

    public final HttpMethod method;

    public final Headers headers;

    public final OutgoingContent body;

    public final Job executionContext;

    public final Attributes attributes;

    public HttpRequestData(FormBindingBase formBindingBase, HttpMethod httpMethod, Headers headers, OutgoingContent outgoingContent, Job job, Attributes attributes) {
        Intrinsics.n(formBindingBase, "url");
        Intrinsics.n(httpMethod, "method");
        Intrinsics.n(headers, "headers");
        Intrinsics.n(outgoingContent, "body");
        Intrinsics.n(job, "executionContext");
        Intrinsics.n(attributes, "attributes");
        this.url = formBindingBase;
        this.method = httpMethod;
        this.headers = headers;
        this.body = outgoingContent;
        this.executionContext = job;
        this.attributes = attributes;
    }

    /**
     * Prints only the URL and method; headers, body and attributes are left out to keep the output
     * short.
     */
    public String toString() {
        StringBuilder a = c_2.a("HttpRequestData(url=");
        a.append(this.url);
        a.append(", method=");
        a.append(this.method);
        a.append(')');
        return a.toString();
    }
}
