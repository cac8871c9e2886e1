package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Category;

/**
 * Response wrapper whose payload is a single Category, built with all defaults.
 */
public final class CategoryResponse extends CoreResp<Category> {
    public CategoryResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
