/*
 * Runs when the confirm dialog opened from the article detail screen is dismissed, and opens the
 * store screen on the main navigation controller with the fragment's partner and category.
 */
package app.navigation;

import androidx.navigation.NavController;

import com.eltemex.app.R;
import com.eltemex.app.listener.OnDismissListener;
import com.eltemex.app.ui.fragment.ArticleDetailFragment;

public final class ArticleDetailDismissListener extends OnDismissListener {

    public final NavController controller;
    public final ArticleDetailFragment fragment;

    @Override
    public void onDismiss() {
        NavController controller = this.controller;
        ArticleDetailFragment fragment = this.fragment;
        int i = ArticleDetailFragment.DEFAULT_CODE;
        // Partner and category are read at dismiss time rather than when the listener was built,
        // so any change made in the view model in between is used.
        controller.navigate(R.id.storeFragment, new StoreFragmentArgs(fragment.getViewModel().partner.get(), this.fragment.getViewModel().category.get(), false, 4, null).toBundle(), null);
    }

    public  ArticleDetailDismissListener(NavController mainNav, ArticleDetailFragment fragment) {
        this.controller = mainNav;
        this.fragment = fragment;
    }
}
