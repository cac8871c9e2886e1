/*
 * Generic RecyclerView adapter that inflates one data-binding layout for every row and hands each
 * item to that binding. The list, the layout id and the click callback are plain mutable
 * properties. Each row binds the item at its position, and a holder's onClick forwards the view
 * and position to whatever callback is current at click time.
 */
package com.eltemex.app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CoreListAdapter extends RecyclerView.Adapter<CoreListAdapter.Holder> {
    
    /**
     * Inner rather than static, so onClick can reach the enclosing adapter's current callback.
     */
    public final class Holder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;
        
        public Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        // binding variables: the item, this holder and the adapter position
        public final void bind(Object item) {
            binding.setVariable(2, item);
            binding.setVariable(3, this);
            // The position is read at bind time, so a row that moves without being rebound keeps
            // its old value in the binding.
            binding.setVariable(4, getAdapterPosition());
            binding.executePendingBindings();
        }
        
        public final void onClick(View view, int position) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The callback is fetched on each click, so replacing it through setOnItemClick also
            // affects rows already bound.
            CoreListAdapter.this.getOnItemClick().invoke(view, position);
        }
        
        public final ViewDataBinding getBinding() {
            return binding;
        }
    }
    
    private List<? extends Object> items;
    private int layoutId;
    private Function2<? super View, ? super Integer, Unit> onItemClick;

    public CoreListAdapter(int layoutId) {
        this.layoutId = layoutId;
        // Starts with the shared no-op handler, so clicks before setOnItemClick do nothing instead
        // of failing.
        this.onItemClick = CoreListAdapter$onItemClick$1.INSTANCE;
    }

    
    public CoreListAdapter() {
        this(0);
    }

    /**
     * Bit 1 of mask marks layoutId as omitted, so a mask of 1 yields layout id 0 whatever value is
     * passed.
     */
    public CoreListAdapter(int layoutId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : layoutId);
    }

    public final List<Object> getItems() {
        return (List<Object>) this.items;
    }

    public final void setItems(List<? extends Object> list) {
        // Only the reference is stored; the adapter sends no change notification itself.
        this.items = list;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final void setLayoutId(int i) {
        this.layoutId = i;
    }

    public final Function2<View, Integer, Unit> getOnItemClick() {
        return (Function2<View, Integer, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function2<? super View, ? super Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onItemClick = function2;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches rows itself; layoutId is
        // read here, so changing it only affects holders created afterwards.
        ViewDataBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(bind, "binding");
        return new Holder(bind);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        List<? extends Object> items2 = this.items;
        // With a null list getItemCount is 0, so this null branch is not reached through normal
        // binding.
        holder.bind(items2 == null ? null : items2.get(position));
    }

    @Override
    public int getItemCount() {
        List<? extends Object> list = this.items;
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }
}
