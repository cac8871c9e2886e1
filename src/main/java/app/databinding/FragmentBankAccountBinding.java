/*
 * Abstract binding base for the bank-account screen that keeps the action button, the failed-state
 * layout's binding, the shimmer layout, the toolbar and the current view model. The subclass
 * constructor passes the views in and this constructor stores them unchanged. How a new model is
 * bound is left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.vm.BankAccountVm;

public abstract class FragmentBankAccountBinding extends androidx.databinding.ViewDataBinding {
    
                @NonNull
            public final androidx.appcompat.widget.AppCompatButton actionButton;
                /**
                 * Held as a HeaderTextBinding, a binding object for the failed state, not a plain
                 * view.
                 */
                @NonNull
            public final HeaderTextBinding failedLayout;
                @NonNull
            public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
                @NonNull
            public final androidx.appcompat.widget.Toolbar toolbar;
        public BankAccountVm viewModel;

                public static final int LAYOUT_ID = 0;
        
                public FragmentBankAccountBinding(Object _bindingComponent, @NonNull View _root, int _localFieldCount
                              , androidx.appcompat.widget.AppCompatButton actionButton
            ,HeaderTextBinding failedLayout
            ,com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
            ,androidx.appcompat.widget.Toolbar toolbar
                ) {
                        super(_bindingComponent, _root, _localFieldCount);
                                this.actionButton = actionButton;
                            this.failedLayout = failedLayout;
                                    this.shimmerLayout = shimmerLayout;
                            this.toolbar = toolbar;
                    }
        
    /**
     * Declared here so code holding this base type can replace the model; the subclass decides
     * what the change rebinds.
     */
    public abstract void setViewModel(@Nullable BankAccountVm ViewModel);

        }
