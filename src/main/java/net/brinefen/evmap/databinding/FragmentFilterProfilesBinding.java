/*
 * Declares typed references to the filter profiles screen's app bar, toolbar, filterProfilesList
 * RecyclerView and txtEmptyState text view. Unlike the other screen bindings here, it has no
 * bindable variable, so there is no setter or getter and nothing for a rebind to refresh. The
 * inflate and bind overloads all reach ViewDataBinding with the fragment_filter_profiles layout,
 * using DataBindingUtil's default component when none is passed.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.brinefen.evmap.R;

/**
 * Holds the views of the fragment_filter_profiles layout, the filter profiles list. The view
 * references are final and are set only by the constructor.
 */
public abstract class FragmentFilterProfilesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView filterProfilesList;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarContainer;
    @NonNull
    public final TextView txtEmptyState;

    /**
     * The subclass passes the views it matched by id, and the constructor only stores them.
     */
    protected FragmentFilterProfilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView filterProfilesList,
        MaterialToolbar toolbar,
        AppBarLayout toolbarContainer,
        TextView txtEmptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterProfilesList = filterProfilesList;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
        this.txtEmptyState = txtEmptyState;
    }

    @NonNull
    public static FragmentFilterProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root, and the binding still refers to the
        // inflated layout's root, not to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterProfilesBinding>inflateInternal(inflater, R.layout.fragment_filter_profiles, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no root, the layout root's own layout params are dropped until it is added to a
        // parent.
        return ViewDataBinding.<FragmentFilterProfilesBinding>inflateInternal(inflater, R.layout.fragment_filter_profiles, null, false, component);
    }
    public static FragmentFilterProfilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilterProfilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_filter_profiles.
        return (FragmentFilterProfilesBinding)bind(component, view, R.layout.fragment_filter_profiles);
    }
}
