package app.http;

import content.OutgoingContent;
import context.CoroutineContext;
import coroutines.CoroutineScope;
import protocol.FormBindingBase;
import protocol.HttpMessage;
import protocol.HttpMethod;
import util.Attributes;

/**
 * A request that is also a CoroutineScope, so work tied to it runs in the context returned by
 * getCoroutineContext.
 */
public interface HttpRequest extends HttpMessage, CoroutineScope {
    Attributes getAttributes();

    OutgoingContent getBody();

    @Override // coroutines.CoroutineScope
    CoroutineContext getCoroutineContext();

    HttpMethod getMethod();

    FormBindingBase getUrl();
}
