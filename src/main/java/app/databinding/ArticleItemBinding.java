/*
 * Abstract binding base for a list row that carries an Article, the list adapter's holder and the
 * row position as public fields, for subclasses to read and set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Article;

public abstract class ArticleItemBinding extends ViewDataBinding {
    public Article mArticle;
    public CoreListAdapter.Holder holder;
    public Integer position;

    public ArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
