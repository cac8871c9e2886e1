package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Recipe;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Recipe items, built with all defaults.
 */
public final class RecipeListResponse extends CoreResp<List<Recipe>> {
    public RecipeListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
