package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.ProductUnit;

import java.util.List;

public final class ProductUnitListResponse extends CoreResp<List<? extends ProductUnit>> {
    public ProductUnitListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
