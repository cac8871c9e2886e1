package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Delivery;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Delivery items, built with all defaults.
 */
public final class DeliveryListResponse extends CoreResp<List<Delivery>> {
    public DeliveryListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
