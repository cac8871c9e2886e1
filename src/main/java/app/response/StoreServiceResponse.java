package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.StoreService;

/**
 * Response wrapper whose payload is a single StoreService, built with all defaults.
 */
public final class StoreServiceResponse extends CoreResp<StoreService> {
    public StoreServiceResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
