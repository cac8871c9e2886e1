package app.navigation;

import android.view.View;

import com.eltemex.app.ui.fragment.CoverageFragment;

/**
 * Kinds 0, 1 and 2 open the province, city and district pickers; any other kind saves the coverage.
 */
public final class CoverageClickListener implements View.OnClickListener {
    public final int kind;
    public final CoverageFragment fragment;

    public CoverageClickListener(CoverageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showAreaPicker("PROVINCE");
                return;
            case 1:
                fragment.showAreaPicker("CITY");
                return;
            case 2:
                fragment.showAreaPicker("DISTRICT");
                return;
            default:
                fragment.getViewModel().saveCoverage();
        }
    }
}
