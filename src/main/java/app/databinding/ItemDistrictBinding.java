/*
 * Base for a district row binding that carries only three nullable variables: the adapter holder,
 * the row position and the Area. ItemDistrictBindingImpl reads these when binding and when
 * handling clicks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Area;

public abstract class ItemDistrictBinding extends ViewDataBinding {
    @Nullable
    public CoreListAdapter.Holder mHolder;
    @Nullable
    public Integer mPosition;
    @Nullable
    public Area mArea;
    public ItemDistrictBinding(@NonNull Object component, @NonNull View view, int i) {
        super(component, view, i);
    }
}
