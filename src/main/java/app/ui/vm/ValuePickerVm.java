/*
 * Backs a value picker where a click posts a null onSuccess and then passes the clicked Value to
 * onDataSetListener, which must be set along with list before any click.
 */
package app.ui.vm;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Value;
import com.eltemex.app.listener.OnDataSetListener;

import kotlin.Unit;

import java.util.List;

public class ValuePickerVm extends CoreVm {

    public CoreListAdapter adapter;

    public OnDataSetListener onDataSetListener;

    public List<Value> list;

    public ValuePickerVm() {
        adapter = new CoreListAdapter(R.layout.item_value);
        adapter.setOnItemClick((view, index) -> {
            int position = index;
            // The success event carries no payload; the choice travels only through the listener.
            getOnSuccess().setValue(null);
            onDataSetListener.onDataSet(list.get(position));
            return Unit.INSTANCE;
        });
    }
}
