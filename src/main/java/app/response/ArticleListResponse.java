package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Article;

import java.util.List;

/**
 * Response wrapper whose payload is a list of Article items, built with all defaults.
 */
public final class ArticleListResponse extends CoreResp<List<? extends Article>> {
    public ArticleListResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
