package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Information;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Information items, built with all defaults.
 */
public final class InformationListResponse extends CoreResp<List<? extends Information>> {
    public InformationListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
