package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.PriceList;

public final class PriceListResponse extends CoreResp<PriceList> {
    public PriceListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
