package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Order;

/**
 * Response wrapper whose payload is a single Order, built with all defaults.
 */
public final class OrderResponse extends CoreResp<Order> {
    public OrderResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
