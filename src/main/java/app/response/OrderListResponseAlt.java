package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Order;

import java.util.List;

/**
 * Second response wrapper with a list of Order items, built with all defaults.
 */
public final class OrderListResponseAlt extends CoreResp<List<? extends Order>> {
    public OrderListResponseAlt() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
