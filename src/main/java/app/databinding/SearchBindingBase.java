/*
 * Abstract binding for a search layout with a text input, a result list, a toolbar and a status
 * text, all fixed in the constructor, plus a ChatRoomVm held in mViewModel that subclasses apply
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vm.ChatRoomVm;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final TextInputEditText searchInput;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final TextView statusView;

    public ChatRoomVm mViewModel;

    public SearchBindingBase(Object bindingComponent, View view, int localFieldCount, TextInputEditText searchInput, RecyclerView recyclerView, Toolbar toolbar, TextView statusView) {
        super(bindingComponent, view, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.statusView = statusView;
    }

    public abstract void setViewModel(ChatRoomVm viewModel);

}
