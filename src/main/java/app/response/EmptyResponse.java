package app.response;

import com.eltemex.app.core.CoreResp;

/**
 * Response wrapper with an untyped payload, built with all defaults.
 */
public final class EmptyResponse extends CoreResp<Object> {
    public EmptyResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
