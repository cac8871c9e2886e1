package app.response;

import com.eltemex.app.core.CoreResp;

public final class TopUpDataResponse extends CoreResp<TopUpData> {
    public TopUpDataResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
