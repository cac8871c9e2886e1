/*
 * Runs the recipe list screen: it inflates a layout with a toolbar and button bound to a
 * Koin-provided RecipeListVm, starts a recipe load on each resume, and observes the view model's
 * LiveData. Detail, select and order events drive navigation through this view's NavController;
 * the progress and toast LiveData use shared feedback observers.
 */
package com.eltemex.app.ui.fragment;

import app.feedback.MessageRouter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.databinding.ButtonToolbarBinding;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.NavClickListener;
import app.navigation.NavigationObserver;
import app.navigation.RecipesObserver;

import app.firestore.FragmentDismissObserver;

import app.ui.vm.LoadRecipesTask;
import app.ui.vm.RecipeListVm;

public final class RecipesFragment extends CoreFragment {
    public static final int DEFAULT_INDEX = 0;
    public ButtonToolbarBinding binding;
    /**
     * Resolved on first getViewModel call without locking; every call shown comes from fragment
     * callbacks.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new RecipesViewModelProvider(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipes,
                container, false, null);

        // The toolbar is set up before binding, so it is configured by the time the layout first
        // draws.
        this.setupToolbar(binding.toolbar);

        binding.setButtonModel(getViewModel());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // A new load starts on every resume, so coming back to the screen fetches again; the job
        // lives in viewModelScope and is cancelled when the view model is cleared, not on pause.
        super.onResume();
        // The load task is launched in the scope derived from the view model, with the default
        // context and start.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(getViewModel()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadRecipesTask(getViewModel(), null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        NavController navController =
                Navigation.findNavController(view);

        // Observers are bound to the view lifecycle, so they detach on view destruction and are
        // added again when the view is recreated.
        getViewModel().getShowProgress().observe(getViewLifecycleOwner(),
                new FragmentDismissObserver(this));

        getViewModel().getShowToast().observe(getViewLifecycleOwner(),
                MessageRouter.TOAST);

        // Detail and select events each get a RecipesObserver built from the same fragment and
        // controller in opposite argument order, which picks different constructors; swapping them
        // changes the behaviour.
        getViewModel().detailEvent.observe(getViewLifecycleOwner(),
                new RecipesObserver(this, navController));

        // Order events navigate with the fixed number 11 through a NavigationObserver.
        getViewModel().orderEvent.observe(getViewLifecycleOwner(),
                new NavigationObserver(navController, 11));

        // The button listener uses this view's controller, not the activity's main host.
        binding.button.setOnClickListener(new NavClickListener(
                this, navController));

        getViewModel().selectEvent.observe(getViewLifecycleOwner(),
                new RecipesObserver(navController, this));
    }

    @Override
    public void _$_clearFindViewByIdCache() {}

    /**
     * The first call runs the Koin lookup through RecipesViewModelProvider; later calls return the
     * same instance.
     */
    public final RecipeListVm getViewModel() {
        return (RecipeListVm) viewModelLazy.getValue();
    }
}
