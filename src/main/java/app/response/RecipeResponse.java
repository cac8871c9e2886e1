package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Recipe;

/**
 * Response wrapper whose payload is a single Recipe, built with all defaults.
 */
public final class RecipeResponse extends CoreResp<Recipe> {
    public RecipeResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
