package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Delivery;

/**
 * Response wrapper whose payload is a single Delivery, built with all defaults.
 */
public final class DeliveryResponse extends CoreResp<Delivery> {
    public DeliveryResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
