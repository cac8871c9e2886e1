/*
 * Holds a progress bar, a container layout and a WebView for one layout, passing the root and
 * dirty-flag count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public static final int sDefaultIndex;

    public final ProgressBar progressBar;

    public final LinearLayout layoutContainer;

    public final WebView webView;

    /**
     * Stores each view exactly as passed, with no null checks.
     */
    public WebPageBinding(Object component, View root, int dirtyFlags, ProgressBar modelProgressBar, LinearLayout modelLayoutContainer, WebView modelWebView) {
        super(component, root, dirtyFlags);
        this.progressBar = modelProgressBar;
        this.layoutContainer = modelLayoutContainer;
        this.webView = modelWebView;
    }

    static {
        sDefaultIndex = 0;
    }
}
