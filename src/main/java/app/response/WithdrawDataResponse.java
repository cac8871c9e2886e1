package app.response;

import com.eltemex.app.core.CoreResp;

/**
 * Response wrapper whose payload is a WithdrawData, built with all defaults.
 */
public final class WithdrawDataResponse extends CoreResp<WithdrawData> {
    public WithdrawDataResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
