package app.response;

import com.eltemex.app.core.CoreResp;
import com.eltemex.app.data.Article;

/**
 * Response wrapper whose payload is a single Article, built with all defaults.
 */
public final class ArticleResponse extends CoreResp<Article> {
    public ArticleResponse() {
        // mask 15: all four fields take their defaults
        super(null, null, null, null, 15, null);
    }
}
