/*
 * Declares typed references to the header row's divider, image view and four text views, and the
 * bindable mItem that the layout's expressions read. A subclass implements setItem, and getItem
 * returns whatever was stored last, or null before the first set. Every inflate and bind overload
 * ends in ViewDataBinding with the dialog_connector_details_header layout id. When no component is
 * passed, DataBindingUtil's default component is used.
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
 * Holds the views of the dialog_connector_details_header layout, the header row of the connector
 * details panel. The view references are final and are set only by the constructor.
 */
public abstract class DialogConnectorDetailsHeaderBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;

    /**
     * Null until setItem is first called; getItem hands it back unchanged.
     */
    @Bindable
    protected ConnectorAdapter.ChargepointWithAvailability mItem;

    /**
     * The subclass passes views it has already found in the inflated tree, and the constructor
     * stores them unchanged. _localFieldCount tells ViewDataBinding how many observable fields the
     * subclass tracks.
     */
    protected DialogConnectorDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider,
        ImageView imageView,
        TextView textView5,
        TextView textView6,
        TextView textView7,
        TextView textView8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageView = imageView;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
    }

    public abstract void setItem(@Nullable ConnectorAdapter.ChargepointWithAvailability Item);

    @Nullable
    public ConnectorAdapter.ChargepointWithAvailability getItem() {
        return mItem;
    }

    @NonNull
    public static DialogConnectorDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever component DataBindingUtil holds as its default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConnectorDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding the library makes
        // for it. With attachToRoot false the view gets root's layout params but is not added to
        // root.
        return ViewDataBinding.<DialogConnectorDetailsHeaderBinding>inflateInternal(inflater, R.layout.dialog_connector_details_header, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConnectorDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConnectorDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogConnectorDetailsHeaderBinding>inflateInternal(inflater, R.layout.dialog_connector_details_header, null, false, component);
    }
    public static DialogConnectorDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConnectorDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to make. The cast holds only if view is
        // the root of a dialog_connector_details_header inflation.
        return (DialogConnectorDetailsHeaderBinding)bind(component, view, R.layout.dialog_connector_details_header);
    }
}
