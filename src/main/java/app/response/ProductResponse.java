package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Product;

/**
 * Response wrapper whose payload is a single Product, built with all defaults.
 */
public final class ProductResponse extends CoreResp<Product> {
    public ProductResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
