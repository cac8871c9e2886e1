package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.PartnerCoverage;

/**
 * Response wrapper whose payload is a PartnerCoverage, built with all defaults.
 */
public final class PartnerCoverageResponse extends CoreResp<PartnerCoverage> {
    public PartnerCoverageResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
