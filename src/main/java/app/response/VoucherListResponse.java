package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Voucher;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Voucher items, built with all defaults.
 */
public final class VoucherListResponse extends CoreResp<List<? extends Voucher>> {
    public VoucherListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
