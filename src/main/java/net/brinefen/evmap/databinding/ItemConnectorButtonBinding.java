/*
 * Holds the views of one connector choice and two bindable properties: the Chargepoint shown and
 * an enabled flag. A subclass implements setItem and setEnabled and passes the views it finds to
 * the protected constructor. The getters return the values last stored in mItem and mEnabled.
 * Instances come from inflate, which builds R.layout.item_connector_button, or from bind on an
 * existing view. Overloads without a component argument fill in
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
import net.brinefen.evmap.model.Chargepoint;

/**
 * Holds the views of the item_connector_button layout, one connector choice in the price list
 * header. The view references are final and are set only by the constructor.
 */
public abstract class ItemConnectorButtonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;

    @Bindable
    protected Chargepoint mItem;

    /**
     * This is a primitive boolean, so before setEnabled is called getEnabled returns false rather
     * than null; a caller that wants the enabled state must set it explicitly.
     */
    @Bindable
    protected boolean mEnabled;

    protected ItemConnectorButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        TextView textView5,
        TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    public abstract void setItem(@Nullable Chargepoint Item);

    @Nullable
    public Chargepoint getItem() {
        return mItem;
    }

    public abstract void setEnabled(boolean Enabled);

    public boolean getEnabled() {
        return mEnabled;
    }

    @NonNull
    public static ItemConnectorButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConnectorButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConnectorButtonBinding>inflateInternal(inflater, R.layout.item_connector_button, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConnectorButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConnectorButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the result is detached.
        return ViewDataBinding.<ItemConnectorButtonBinding>inflateInternal(inflater, R.layout.item_connector_button, null, false, component);
    }
    public static ItemConnectorButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConnectorButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for R.layout.item_connector_button being of this type.
        return (ItemConnectorButtonBinding)bind(component, view, R.layout.item_connector_button);
    }
}
