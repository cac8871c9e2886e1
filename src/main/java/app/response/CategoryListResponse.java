package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Category;

import java.util.List;

public final class CategoryListResponse extends CoreResp<List<? extends Category>> {
    public CategoryListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
