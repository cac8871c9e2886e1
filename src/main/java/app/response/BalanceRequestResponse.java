package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.BalanceRequest;

public final class BalanceRequestResponse extends CoreResp<BalanceRequest> {
    public BalanceRequestResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
