package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Bank;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Bank items, built with all defaults.
 */
public final class BankListResponse extends CoreResp<List<? extends Bank>> {
    public BankListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
