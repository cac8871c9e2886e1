package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Shopping;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Shopping items, built with all defaults.
 */
public final class ShoppingListResponse extends CoreResp<List<? extends Shopping>> {
    public ShoppingListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
