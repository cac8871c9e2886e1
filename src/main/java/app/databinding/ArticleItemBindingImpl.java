/*
 * Binds an Article to a list row made of a root layout, an image and two text views, and forwards
 * row clicks to the list adapter's Holder. setVariable stores the holder, position or article and
 * sets a bit in mDirtyFlags; requestRebind then leads to executeBindings, which takes and clears
 * the bits and touches only the views whose inputs changed. The click listener is attached on the
 * pass after invalidateAll, and it reads holder and position at click time, so changing them needs
 * no view update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Article;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindingAdapter;

public class ArticleItemBindingImpl extends ArticleItemBinding implements app.callback.ItemClickListener.ClickHandler {

    // views
    public final android.widget.LinearLayout root;
    public final androidx.appcompat.widget.AppCompatImageView image;
    public final android.widget.TextView date;
    public final android.widget.TextView title;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    /**
     * The 4 is the size of the array mapBindings fills; the private constructor expects the root
     * at index 0, then image, date and title at 1 to 3.
     */
    public ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ArticleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view, and the root
        // view then carries this binding under R.id.dataBinding so the binding can be looked up
        // from the view.
        this.root.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.image.setTag(null);
        this.date = (android.widget.TextView) bindings[2];
        this.date.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new app.callback.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids 3, 4 and 2 select holder, position and article; any other id returns false
        // so the caller knows the variable does not belong to this layout. A value of the wrong
        // type fails the cast with ClassCastException. Example: setVariable(4, 7) stores position
        // 7 and sets bit 0x2.
        if (3 == variableId) {
            this.holder = (CoreListAdapter.Holder) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            requestRebind();
        } else if (4 == variableId) {
            this.position = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (2 != variableId) {
                return false;
            }
            this.mArticle = (Article) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CoreListAdapter.Holder holder = this.holder;
        Integer position = this.position;
        // A null holder makes the click do nothing; position may be null and is passed on as it
        // is.
        if (holder != null) {
            holder.onClick(view, position);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // article
        Article article = mArticle;
        // article.createdAt
        java.lang.String articleCreatedAt = null;
        // article.dateCreatedAt
        java.lang.String articleDateCreatedAt = null;
        // article.title
        java.lang.String articleTitle = null;
        // article.image
        java.lang.String articleImage = null;
        // article.createdAt != null
        boolean articleCreatedAtNotNull = false;
        // 0xc combines the article bit 0x4 with the full-refresh bit 0x8, so the article getters
        // run after setVariable(2, ...) or invalidateAll but not after a holder or position
        // change. Example: flags of 0x2 give 0x2 & 0xc = 0, so no view is touched.
        long articleDirtyFlags = dirtyFlags & 0xcL;

        if (articleDirtyFlags != 0) {
            if (article != null) {
                articleImage = article.getImage();
                articleTitle = article.getTitle();
                articleDateCreatedAt = article.getDateCreatedAt();
                articleCreatedAt = article.getCreatedAt();
            }
            // With a null article every value stays null and this is false, so the date view is
            // hidden; visibility follows createdAt while the text shown comes from dateCreatedAt.
            articleCreatedAtNotNull = articleCreatedAt != null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        if (articleDirtyFlags != 0) {
            ViewBindingAdapter.setImageUrl(this.image, articleImage);
            TextViewBindingAdapter.setText(this.date, articleDateCreatedAt);
            ViewBindingAdapter.setVisible(this.date, articleCreatedAtNotNull);
            TextViewBindingAdapter.setText(this.title, articleTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces any pending bits with the full-refresh bit, which
            // on its own re-reads the article and attaches the click listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): position
        flag 2 (0x4L): article
        flag 3 (0x8L): null
    flag mapping end*/
}
