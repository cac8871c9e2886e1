package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Bank;

public final class BankResponse extends CoreResp<Bank> {
    public BankResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
