/*
 * Immutable pairing of an Information record with the list adapter it is shown through.
 */
package app.ui.vm;

import com.eltemex.app.core.CoreListAdapter;
import com.eltemex.app.data.Information;

public final class VersionInfo {
    public final Information data;
    public final CoreListAdapter versionAdapter;

    public VersionInfo(Information data, CoreListAdapter versionAdapter) {
        this.data = data;
        this.versionAdapter = versionAdapter;
    }
}
