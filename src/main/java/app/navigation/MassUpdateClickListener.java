/*
 * Handles the three buttons of the mass product update screen, with the type fixed at
 * construction. Export and file picking both first ask for read and write external storage through
 * Dexter. The result goes to ExportPermissionListener or StoragePermissionListener, so the real
 * work happens in those listeners once the permission result is known. Any other type starts the
 * upload job in the view model's coroutine scope.
 */
package app.navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.vm.MassUpdateUploadJob;
import app.ui.vm.MassUpdateProductVm;
import app.util.ExportPermissionListener;
import com.karumi.dexter.Dexter;
import com.eltemex.app.ui.fragment.MassUpdateProductFragment;

public final class MassUpdateClickListener implements View.OnClickListener {
    // 0: export, 1: pick file, 2: upload
    public final int type;
    public final MassUpdateProductFragment fragment;

    public MassUpdateClickListener(MassUpdateProductFragment massUpdateProductFragment, int type) {
        this.type = type;
        this.fragment = massUpdateProductFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Fragment fragment = this.fragment;
                int index = MassUpdateProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The export listener gets the fragment and a fixed .xlsx file name. The name does
                // not depend on anything shown on screen.
                ExportPermissionListener exportPermissionListener = new ExportPermissionListener(fragment, "acmeshop_products.xlsx");
                // check() asks only for permissions not yet granted and reports back through the
                // listener asynchronously. Nothing after this line can rely on the result.
                Dexter.withContext(fragment.requireContext()).withPermissions(kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})).withListener(exportPermissionListener).check();
                break;
            }
            case 1: {
                MassUpdateProductFragment fragment = this.fragment;
                int index = MassUpdateProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                StoragePermissionListener storagePermissionListener = new StoragePermissionListener(fragment);
                // The same two permissions are requested as for export, so a user who granted them
                // once is not asked again before picking.
                Dexter.withContext(fragment.requireContext()).withPermissions(kotlin.collections.CollectionsKt.listOf(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})).withListener(storagePermissionListener).check();
                break;
            }
            default: {
                MassUpdateProductFragment fragment = this.fragment;
                int index = MassUpdateProductFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MassUpdateProductVm viewModel = fragment.getViewModel();
                // Each tap launches a new upload job in the view model's scope, and onClick
                // returns before the job does any work.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MassUpdateUploadJob(viewModel, null));
                break;
            }
        }
    }
}
