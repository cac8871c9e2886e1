package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Store;

/**
 * Response wrapper whose payload is a single Store, built with all defaults.
 */
public final class StoreResponse extends CoreResp<Store> {
    public StoreResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
