/*
 * Gives the map fragment typed access to every view of the map screen layout and to the
 * MapViewModel that the layout reads. A subclass implements setVm and passes the views it finds to
 * the protected constructor, which stores each one once. getVm returns whatever was last stored in
 * mVm. Callers get an instance in one of two ways: inflate builds the view tree from
 * R.layout.fragment_map, and bind wraps a view tree that already exists. Every overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, so the layout id is named only in those twins.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.pengrad.mapscaleview.MapScaleView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mahc.custombottomsheetbehavior.MergedAppBarLayout;

import net.brinefen.evmap.R;
import net.brinefen.evmap.ui.AutocompleteTextViewWithSuggestions;
import net.brinefen.evmap.viewmodel.MapViewModel;

/**
 * Holds the views of the fragment_map layout, the map screen. The view references are final and
 * are set only by the constructor.
 */
public abstract class FragmentMapBinding extends ViewDataBinding {
    @Nullable
    public final AppLogoSmallBinding appLogo;
    @NonNull
    public final NestedScrollView bottomSheet;
    @NonNull
    public final ImageButton clearSearch;
    @NonNull
    public final MergedAppBarLayout detailAppBar;
    /**
     * detailView and layers are bindings of nested layouts rather than plain views, so their own
     * views and variables are reached through them.
     */
    @NonNull
    public final DetailViewBinding detailView;
    @NonNull
    public final FloatingActionButton fabDirections;
    @NonNull
    public final FloatingActionButton fabLayers;
    @NonNull
    public final FloatingActionButton fabLocate;
    @NonNull
    public final RecyclerView gallery;
    @NonNull
    public final FrameLayout galleryContainer;
    @NonNull
    public final MapLayersBinding layers;
    @NonNull
    public final CardView layersSheet;
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final MapScaleView scaleView;
    @NonNull
    public final AutocompleteTextViewWithSuggestions search;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContainer;

    @Bindable
    protected MapViewModel mVm;

    protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppLogoSmallBinding appLogo,
        NestedScrollView bottomSheet,
        ImageButton clearSearch,
        MergedAppBarLayout detailAppBar,
        DetailViewBinding detailView,
        FloatingActionButton fabDirections,
        FloatingActionButton fabLayers,
        FloatingActionButton fabLocate,
        RecyclerView gallery,
        FrameLayout galleryContainer,
        MapLayersBinding layers,
        CardView layersSheet,
        FrameLayout map,
        ProgressBar progressBar2,
        CoordinatorLayout root,
        MapScaleView scaleView,
        AutocompleteTextViewWithSuggestions search,
        MaterialToolbar toolbar,
        FrameLayout toolbarContainer) {
        // The binding component, root view and local field count go straight to ViewDataBinding
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.bottomSheet = bottomSheet;
        this.clearSearch = clearSearch;
        this.detailAppBar = detailAppBar;
        this.detailView = detailView;
        this.fabDirections = fabDirections;
        this.fabLayers = fabLayers;
        this.fabLocate = fabLocate;
        this.gallery = gallery;
        this.galleryContainer = galleryContainer;
        this.layers = layers;
        this.layersSheet = layersSheet;
        this.map = map;
        this.progressBar2 = progressBar2;
        this.root = root;
        this.scaleView = scaleView;
        this.search = search;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setVm(@Nullable MapViewModel Vm);

    @Nullable
    public MapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then defers to the four-argument overload. When attachToRoot
        // is false, root only supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the result is never attached and its root view has no
        // parent layout parameters until a caller adds it somewhere.
        return ViewDataBinding.<FragmentMapBinding>inflateInternal(inflater, R.layout.fragment_map, null, false, component);
    }
    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one; the cast relies on the binding
        // made for R.layout.fragment_map being a FragmentMapBinding.
        return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
    }
}
