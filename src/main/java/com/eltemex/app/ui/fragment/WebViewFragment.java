/*
 * Shows the page at the link from the navigation arguments inside a WebView, with a progress bar
 * that follows loading. All setup happens in onCreateView. There the binding is stored, JavaScript
 * is enabled, the cache is cleared, the link is loaded and two clients are attached. The chrome
 * client feeds load progress into the bar. The view client shows the bar when a page starts, hides
 * it when a page finishes, and loads a bundled error page when loading fails.
 */
package com.eltemex.app.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;

import app.databinding.WebPageBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import app.navigation.WebViewFragmentArgs;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewFragment extends CoreFragment {
    public WebPageBinding binding;
    /**
     * On the first getValue, which is the loadUrl call in onCreateView, this builds
     * WebViewFragmentArgs from the Bundle that WebViewArgsProvider returns.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebViewFragmentArgs.class), new WebViewArgsProvider(this));

    static {
        new WebViewCompanion(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int initMarker = WebPageBinding.sDefaultIndex;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        WebPageBinding inflated = (WebPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_webview, container, false, null);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater, container, false)");
        this.binding = inflated;
        // JavaScript is turned on before any URL is loaded, so the setting already applies to the
        // first page.
        inflated.webView.getSettings().setJavaScriptEnabled(true);
        WebPageBinding bind1 = this.binding;
        if (bind1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // Passing true also removes cached disk files, so the link is fetched again rather than
        // served from earlier copies.
        bind1.webView.clearCache(true);
        WebPageBinding bind2 = this.binding;
        if (bind2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // If the fragment has no arguments, reading args throws here through WebViewArgsProvider,
        // before any view is returned.
        bind2.webView.loadUrl(((WebViewFragmentArgs) this.args.getValue()).link);
        WebPageBinding bind3 = this.binding;
        if (bind3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // WebChromeClient reports progress from 0 to 100, so a max of 100 lets each reported value
        // go straight into the bar.
        bind3.progressBar.setMax(100);
        WebPageBinding bind4 = this.binding;
        if (bind4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // Starting at 1 instead of 0 shows a sliver of progress before the first callback arrives.
        bind4.progressBar.setProgress(1);
        WebPageBinding bind5 = this.binding;
        if (bind5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        bind5.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                Intrinsics.checkNotNullParameter(webView, "view");
                // The callback reads the binding field each time progress arrives, so it depends
                // on onCreateView having already stored it.
                WebPageBinding pageBinding = WebViewFragment.this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                pageBinding.progressBar.setProgress(newProgress);
            }
        });
        WebPageBinding bind6 = this.binding;
        if (bind6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        bind6.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                WebPageBinding pageBinding = WebViewFragment.this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                // 8 is View.GONE, so the bar stops taking space once any page finishes, including
                // the error page.
                pageBinding.progressBar.setVisibility(8);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                WebPageBinding pageBinding = WebViewFragment.this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                // 0 is View.VISIBLE, so each page start brings the bar back, including the start
                // of the error page.
                pageBinding.progressBar.setVisibility(0);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                WebPageBinding pageBinding = WebViewFragment.this.binding;
                if (pageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    throw null;
                }
                // The failing page is replaced in the same WebView by an HTML page bundled in the
                // app's assets. Loading that page fires onPageStarted and onPageFinished like any
                // other load.
                pageBinding.webView.loadUrl("file:///android_asset/error.html");
            }
        });
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        View view = viewDataBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "bind.root");
        return view;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    public static final class WebViewCompanion {
        public WebViewCompanion(DefaultConstructorMarker marker) {
        }

        public WebViewCompanion() {
        }
    }
}
