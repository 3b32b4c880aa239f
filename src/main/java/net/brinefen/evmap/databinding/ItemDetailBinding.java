/*
 * Holds one row of the details list: an icon, two text views and the DetailsAdapter.Detail they
 * show. A subclass implements setItem and hands the views it finds to the protected constructor,
 * which stores them once. getItem returns the Detail last stored in mItem. The same Detail type
 * also drives ItemDetailOpeninghoursBinding, whose icon and text fields have the same names as
 * these.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.adapter.DetailsAdapter;

/**
 * Holds the views of the item_detail layout, one row of the detail card's details list. The view
 * references are final and are set only by the constructor.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView txtProvider;
    @NonNull
    public final TextView txtTariff;

    /**
     * Null until setItem is called, so getItem on a fresh row returns null.
     */
    @Bindable
    protected DetailsAdapter.Detail mItem;

    protected ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView3,
        TextView txtProvider,
        TextView txtTariff) {
        // The superclass gets the component, root and field count first, then the three views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView3 = imageView3;
        this.txtProvider = txtProvider;
        this.txtTariff = txtTariff;
    }

    public abstract void setItem(@Nullable DetailsAdapter.Detail Item);

    @Nullable
    public DetailsAdapter.Detail getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload,
        // which names R.layout.item_detail.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the row comes back detached.
        return ViewDataBinding.<ItemDetailBinding>inflateInternal(inflater, R.layout.item_detail, null, false, component);
    }
    public static ItemDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast relies on the binding made for
        // R.layout.item_detail being an ItemDetailBinding.
        return (ItemDetailBinding)bind(component, view, R.layout.item_detail);
    }
}
