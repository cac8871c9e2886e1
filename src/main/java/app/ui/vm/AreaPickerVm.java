/*
 * Backs a list picker of areas. The constructor creates an adapter for the item_area row layout
 * and registers a click handler on it. Callers must assign list and onDataSet before any row is
 * clicked. A click then signals onSuccess and passes the area at the clicked position to the
 * listener.
 */
package app.ui.vm;

import android.view.View;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Area;
import com.eltemex.app.listener.OnDataSetListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public class AreaPickerVm extends CoreVm {

    public List<Area> list;

    public OnDataSetListener onDataSet;

    public CoreListAdapter adapter;

    /**
     * Row click callback that receives the clicked view and its position. onSuccess is set before
     * the checks run, so if onDataSet or list is still null, success has already been emitted when
     * the uninitialized-property error is thrown.
     */
    class AreaItemClick extends Lambda implements Function2 {
        @Override
        public Object invoke(Object v, Object all) {
            View view = (View) v;
            int position = ((Number) all).intValue();

            Intrinsics.checkNotNullParameter(view, "$noName_0");
            getOnSuccess().setValue(null);
            OnDataSetListener onDataSetListener = AreaPickerVm.this.onDataSet;
            if (onDataSetListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onDataSet");
                throw null;
            }
            List<Area> calculateAll = AreaPickerVm.this.list;
            if (calculateAll == null) {
                Intrinsics.throwUninitializedPropertyAccessException("list");
                throw null;
            }
            // A position outside the list makes get throw IndexOutOfBoundsException.
            onDataSetListener.onDataSet(calculateAll.get(position));

            return Unit.INSTANCE;
        }

        AreaItemClick() {
            // Arity two, matching the view and position arguments.
            super(2);
        }
    }

    public AreaPickerVm() {
        super();
        this.adapter = new CoreListAdapter(R.layout.item_area);
        this.adapter.setOnItemClick(new AreaItemClick());
    }
}
