/*
 * Shows an empty layout: onCreateView inflates EmptyFragmentBinding without attaching it to the
 * container and returns its root, with no view model, observers or listeners.
 */
package com.eltemex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltemex.app.core.CoreFragment;

import app.databinding.EmptyFragmentBinding;

public final class PartnerCategoryFragment extends CoreFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmptyFragmentBinding bind = EmptyFragmentBinding.inflate(inflater, container, false);
        return bind.getRoot();
    }
}
