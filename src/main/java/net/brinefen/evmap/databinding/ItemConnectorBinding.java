/*
 * Holds one connector row's image and three text views, together with the
 * ConnectorAdapter.ChargepointWithAvailability they show. A subclass implements setItem and passes
 * the views it finds to the protected constructor, which stores them once. getItem returns the
 * value last stored in mItem. Instances come from inflate, which builds R.layout.item_connector,
 * or from bind on an existing view. Every overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent().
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
import net.brinefen.evmap.adapter.ConnectorAdapter;

/**
 * Holds the views of the item_connector layout, one connector row in the detail card. The view
 * references are final and are set only by the constructor.
 */
public abstract class ItemConnectorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;

    /**
     * Typed by a class nested in ConnectorAdapter; it is null until setItem is first called, so
     * getItem returns null before that.
     */
    @Bindable
    protected ConnectorAdapter.ChargepointWithAvailability mItem;

    protected ItemConnectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        TextView textView5,
        TextView textView6,
        TextView textView7) {
        // The superclass is set up first, then each view reference. The fields are final, so these
        // assignments are the only ones they ever get.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    public abstract void setItem(@Nullable ConnectorAdapter.ChargepointWithAvailability Item);

    @Nullable
    public ConnectorAdapter.ChargepointWithAvailability getItem() {
        return mItem;
    }

    @NonNull
    public static ItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards; the layout id is named only in the
        // deprecated overloads.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConnectorBinding>inflateInternal(inflater, R.layout.item_connector, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConnectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConnectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the returned row is detached and has no parent
        // layout parameters.
        return ViewDataBinding.<ItemConnectorBinding>inflateInternal(inflater, R.layout.item_connector, null, false, component);
    }
    public static ItemConnectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConnectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding built for R.layout.item_connector being an
        // ItemConnectorBinding.
        return (ItemConnectorBinding)bind(component, view, R.layout.item_connector);
    }
}
