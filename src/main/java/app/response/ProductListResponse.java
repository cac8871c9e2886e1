package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Product;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Product items, built with all defaults.
 */
public final class ProductListResponse extends CoreResp<List<? extends Product>> {
    public ProductListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
