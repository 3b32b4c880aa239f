/*
 * Declares typed references to the filter screen's app bar, toolbar and filtersList RecyclerView,
 * and the bindable FilterViewModel that the layout's expressions read. setVm is left to a
 * subclass, and getVm returns the last model stored, or null. Each inflate and bind overload ends
 * in ViewDataBinding with the fragment_filter layout, passing DataBindingUtil's default component
 * when none is given.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.brinefen.evmap.R;
import net.brinefen.evmap.viewmodel.FilterViewModel;

/**
 * Holds the views of the fragment_filter layout, the filter screen. The view references are final
 * and are set only by the constructor.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView filtersList;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarContainer;

    /**
     * Null until setVm runs.
     */
    @Bindable
    protected FilterViewModel mVm;

    /**
     * The views arrive already found by the subclass. The constructor only stores them in final
     * fields, so they cannot be swapped later.
     */
    protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView filtersList,
        MaterialToolbar toolbar,
        AppBarLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filtersList = filtersList;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setVm(@Nullable FilterViewModel Vm);

    @Nullable
    public FilterViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Every overload takes the same path with the default component. A component matters only
        // when the layout uses binding adapters that are instance methods.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout root's own layout params are not applied until the view is
        // added somewhere.
        return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
    }
    public static FragmentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_filter.
        return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
    }
}
