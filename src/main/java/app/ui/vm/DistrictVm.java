/*
 * Backs a district list whose item clicks toggle the clicked Area's added flag and report that
 * Area to onDataSetListener; list and onDataSetListener must be assigned before the first click.
 */
package app.ui.vm;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.core.CoreVm;
import com.eltemex.app.data.Area;
import com.eltemex.app.listener.OnDataSetListener;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class DistrictVm extends CoreVm {

    public CoreListAdapter adapter;

    public OnDataSetListener onDataSetListener;

    public List<Area> list;

    public DistrictVm() {
        adapter = new CoreListAdapter(R.layout.item_district);
        adapter.setOnItemClick((view, index) -> {
            int position = index;

            // Only an explicit FALSE becomes true; true or an unset null value becomes false.
            if (Intrinsics.areEqual(list.get(position).getAdded().get(), Boolean.FALSE)){
                list.get(position).getAdded().set(true);
            } else {
                list.get(position).getAdded().set(false);
            }

            onDataSetListener.onDataSet(list.get(position));

            return Unit.INSTANCE;
        });
    }
}
