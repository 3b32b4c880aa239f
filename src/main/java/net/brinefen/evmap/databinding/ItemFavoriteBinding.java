/*
 * Holds one favorite's row, shown from a FavoritesViewModel.FavoritesListItem. The row has a
 * background FrameLayout, a foreground ConstraintLayout, a delete button, a delete icon, a
 * progress bar and five text views. A subclass implements setItem and passes the views it finds to
 * the protected constructor, which stores them once. getItem returns the item last stored in
 * mItem. Instances come from inflate, which builds R.layout.item_favorite, or from bind on an
 * existing view, and overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.viewmodel.FavoritesViewModel;

/**
 * Holds the views of the item_favorite layout, one favorite. The view references are final and are
 * set only by the constructor.
 */
public abstract class ItemFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;
    /**
     * btnDelete is an ImageButton and deleteIcon a plain ImageView, so by default only btnDelete
     * responds to clicks.
     */
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ConstraintLayout foreground;
    @NonNull
    public final ProgressBar progressBar4;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView txtConnectors;

    /**
     * Typed by a class nested in FavoritesViewModel; it is null until setItem is first called.
     */
    @Bindable
    protected FavoritesViewModel.FavoritesListItem mItem;

    protected ItemFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout background,
        ImageButton btnDelete,
        ImageView deleteIcon,
        ConstraintLayout foreground,
        ProgressBar progressBar4,
        TextView textView15,
        TextView textView16,
        TextView textView2,
        TextView textView7,
        TextView txtConnectors) {
        // The superclass is set up first, then the ten views are stored. Each field is final, so
        // these are its only assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.btnDelete = btnDelete;
        this.deleteIcon = deleteIcon;
        this.foreground = foreground;
        this.progressBar4 = progressBar4;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView2 = textView2;
        this.textView7 = textView7;
        this.txtConnectors = txtConnectors;
    }

    public abstract void setItem(@Nullable FavoritesViewModel.FavoritesListItem Item);

    @Nullable
    public FavoritesViewModel.FavoritesListItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that
        // names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned row is detached.
        return ViewDataBinding.<ItemFavoriteBinding>inflateInternal(inflater, R.layout.item_favorite, null, false, component);
    }
    public static ItemFavoriteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for R.layout.item_favorite being an ItemFavoriteBinding.
        return (ItemFavoriteBinding)bind(component, view, R.layout.item_favorite);
    }
}
