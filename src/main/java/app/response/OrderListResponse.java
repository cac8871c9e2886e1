package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Order;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Order items, built with all defaults.
 */
public final class OrderListResponse extends CoreResp<List<? extends Order>> {
    public OrderListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
