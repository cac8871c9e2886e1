package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Area;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Area items, built with all defaults.
 */
public final class AreaListResponse extends CoreResp<List<? extends Area>> {
    public AreaListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
