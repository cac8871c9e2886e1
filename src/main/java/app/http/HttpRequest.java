/*
 * Read-only view of an outgoing request. As an HttpMessage it exposes headers, and as a
 * CoroutineScope it supplies the context for the request's work; HttpClientCall implements it from
 * stored request data.
 */
package app.http;

import io.ktor.http.content.OutgoingContent;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import io.ktor.http.Url;
import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.util.Attributes;

public interface HttpRequest extends HttpMessage, CoroutineScope {
    Attributes getAttributes();

    OutgoingContent getBody();

    @Override // kotlinx.coroutines.CoroutineScope
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    Url getUrl();
}
