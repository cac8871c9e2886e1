package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Delivery;

import java.util.List;

/**
 * Second response wrapper with a list of Delivery items, built with all defaults.
 */
public final class DeliveryListResponseAlt extends CoreResp<List<? extends Delivery>> {
    public DeliveryListResponseAlt() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
