/*
 * Concrete binding for a web page layout with a progress bar, a container and a WebView, which
 * mapBindings finds and which are then passed to WebPageBinding. No observable fields are
 * registered, so the dirty word only tracks invalidateAll's full bit until executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eltemex.app.R;

public class WebViewBindingBase extends WebPageBinding
{
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Views without tags, found by id and mapped to array indices 1 and 2; index 0 is the root
        // container.
        viewIds.put(R.id.progress_bar, 1);
        viewIds.put(R.id.web_view, 2);
    }

    public long dirtyFlags = 0xffffffffffffffffL;

    public WebViewBindingBase(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root) {
        // Three slots, one per view.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, viewIds));
    }

    private WebViewBindingBase(final DataBindingComponent _bindingComponent, final View _root, final Object[] _bindings) {
        // There are 0 observable slots, and the root LinearLayout at index 0 becomes the base
        // class's layoutContainer.
        super(_bindingComponent, _root, 0
                , (ProgressBar) _bindings[1] // progress_bar
                , (LinearLayout) _bindings[0]
                , (WebView) _bindings[2] // web_view
        );
        this.layoutContainer.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object object) {
        boolean handled;
        switch (variableId) {
            default: {
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        switch (localFieldId) {
            default: {  changed = false; }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        // Clearing the word under the lock ends the pending state, and no view is updated here.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }
}
