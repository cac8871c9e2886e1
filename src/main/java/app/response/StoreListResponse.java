package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Store;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Store items, built with all defaults.
 */
public final class StoreListResponse extends CoreResp<List<? extends Store>> {
    public StoreListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
