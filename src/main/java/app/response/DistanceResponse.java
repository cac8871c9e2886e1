package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Distance;

/**
 * Response wrapper whose payload is a single Distance, built with all defaults.
 */
public final class DistanceResponse extends CoreResp<Distance> {
    public DistanceResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
