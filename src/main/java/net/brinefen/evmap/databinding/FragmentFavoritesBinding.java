/*
 * Declares typed references to the favorites screen's app bar and toolbar, a SwipeRefreshLayout,
 * the favsList RecyclerView, a ConstraintLayout, a Lottie animation view and a text view. It also
 * holds the bindable FavoritesViewModel that the layout reads. A subclass implements setVm, and
 * getVm returns the last model stored, or null. All inflate and bind overloads go through
 * ViewDataBinding with the fragment_favorites layout, using DataBindingUtil's default component
 * when none is given.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.brinefen.evmap.R;
import net.brinefen.evmap.viewmodel.FavoritesViewModel;

/**
 * Holds the views of the fragment_favorites layout, the favorites list. The view references are
 * final and are set only by the constructor.
 */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final RecyclerView favsList;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarContainer;

    /**
     * Null until setVm runs; getVm returns it as stored.
     */
    @Bindable
    protected FavoritesViewModel mVm;

    /**
     * _localFieldCount is how many observable fields the subclass watches. ViewDataBinding keeps
     * one weak listener slot for each.
     */
    protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView,
        RecyclerView favsList,
        ConstraintLayout linearLayout,
        SwipeRefreshLayout swipeRefresh,
        TextView textView19,
        MaterialToolbar toolbar,
        AppBarLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.favsList = favsList;
        this.linearLayout = linearLayout;
        this.swipeRefresh = swipeRefresh;
        this.textView19 = textView19;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setVm(@Nullable FavoritesViewModel Vm);

    @Nullable
    public FavoritesViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In a fragment's onCreateView, pass the container as root and false for attachToRoot,
        // since the fragment manager adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_favorites and returns the binding made for its root
        // view. The explicit type argument fixes the return type.
        return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // root is null here, so the root view's layout_width and layout_height are ignored until
        // it is placed in a parent.
        return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
    }
    public static FragmentFavoritesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of a fragment_favorites inflation.
        return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
    }
}
