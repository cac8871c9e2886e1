package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Home;

/**
 * Response wrapper whose payload is a Home, built with all defaults.
 */
public final class HomeResponse extends CoreResp<Home> {
    public HomeResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
