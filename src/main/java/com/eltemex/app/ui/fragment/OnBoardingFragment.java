/*
 * Shows a three-page onboarding pager with a dot indicator and keeps the pager and the StepVm's
 * step value in sync in both directions. onCreateView inflates the binding and hands it the view
 * model; onViewCreated then builds the pages, binds the adapter and indicator, and wires the
 * listeners, so bind must exist before onViewCreated runs. Swiping writes the new position into
 * step and reports it through onStepChanged, while changes to step move the pager. The view
 * model's onSuccess event drives navigation.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.eltemex.app.R;
import com.eltemex.app.core.CoreFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.databinding.OnboardingBindingBase;

import app.util.ListObserver;

import app.download.OnBoardingItem;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import app.navigation.NavigationObserver;

import app.ui.vm.StepVm;

import ui.pager.OnBoardingAdapter;

public final class OnBoardingFragment extends CoreFragment {
    public static final int START_INDEX = 0;

    public OnboardingBindingBase bind;
    /**
     * NONE skips locking, which holds here because every read happens in main-thread lifecycle
     * callbacks; nothing is resolved until getViewModel first runs, in onCreateView.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,
            new OnBoardingFragment$ViewModelLoader(this, null, null));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bind = OnboardingBindingBase.inflate(inflater, container, false);
        bind.setViewModel(getViewModel());
        return bind.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController navController = Navigation.findNavController(view);
        ArrayList<OnBoardingItem> pages = new ArrayList<>();
        OnBoardingItem pageOne = new OnBoardingItem(
                R.drawable.img_intro_1,
                getString(R.string.label_on_boarding_1),
                getString(R.string.label_subtitle_on_boarding_1)
        );
        OnBoardingItem pageTwo = new OnBoardingItem(
                R.drawable.img_intro_2,
                getString(R.string.label_on_boarding_2),
                getString(R.string.label_subtitle_on_boarding_2)
        );
        OnBoardingItem pageThree = new OnBoardingItem(
                R.drawable.img_intro_3,
                getString(R.string.label_on_boarding_3),
                getString(R.string.label_subtitle_on_boarding_3)
        );
        // The order of these adds is the pager order, so index 0 shows pageOne, matching
        // START_INDEX.
        pages.add(pageOne);
        pages.add(pageTwo);
        pages.add(pageThree);
        OnBoardingAdapter adapter = new OnBoardingAdapter(pages);
        bind.pager.setAdapter(adapter);
        View root = getView();
        CircleIndicator indicator = (CircleIndicator) (root == null ? null : root.findViewById(R.id.indicator));
        indicator.setViewPager(bind.pager);
        ListObserver.observe(getViewModel().step, () -> {
            ViewPager pager = bind.pager;
            Integer step = getViewModel().step.get();
            // A null step falls back to START_INDEX, so the pager opens on the first page.
            pager.setCurrentItem(step == null ? START_INDEX : step.intValue());
            return Unit.INSTANCE;
        });
        bind.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                StepVm stepVm = getViewModel();
                // step is written before onStepChanged is called, so step already holds the
                // position when the view model reacts.
                stepVm.step.set(position);
                stepVm.onStepChanged(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // Observed with the view lifecycle owner, so the navigation observer is dropped when the
        // view is destroyed and added again on the next onViewCreated.
        getViewModel().getOnSuccess().observe(getViewLifecycleOwner(), new NavigationObserver(navController, 7));
    }

    public final StepVm getViewModel() {
        return (StepVm) viewModel.getValue();
    }
}
