/*
 * Declares typed references to a charge point row's image view and its txtEvseid and txtStatus
 * text views, and the bindable mItem of type ConnectorDetailsAdapter.ConnectorDetails that the
 * layout's expressions read. setItem is left to a subclass, and getItem returns the last stored
 * item, or null. Every inflate and bind overload reaches ViewDataBinding with the
 * dialog_connector_details_item layout. When no component is given, the default component takes
 * its place.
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
import net.brinefen.evmap.adapter.ConnectorDetailsAdapter;

/**
 * Holds the views of the dialog_connector_details_item layout, one charge point row of the
 * connector details panel. The view references are final and are set only by the constructor.
 */
public abstract class DialogConnectorDetailsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView txtEvseid;
    @NonNull
    public final TextView txtStatus;

    @Bindable
    protected ConnectorDetailsAdapter.ConnectorDetails mItem;

    /**
     * Called by a subclass with views already found in the inflated row. The count is forwarded to
     * ViewDataBinding, which keeps one listener slot for each observable field.
     */
    protected DialogConnectorDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView,
        TextView txtEvseid,
        TextView txtStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.txtEvseid = txtEvseid;
        this.txtStatus = txtStatus;
    }

    public abstract void setItem(@Nullable ConnectorDetailsAdapter.ConnectorDetails Item);

    @Nullable
    public ConnectorDetailsAdapter.ConnectorDetails getItem() {
        return mItem;
    }

    @NonNull
    public static DialogConnectorDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When a RecyclerView is root and attachToRoot is false, the row gets its layout params
        // from that parent, but the adapter stays in charge of adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConnectorDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConnectorDetailsItemBinding>inflateInternal(inflater, R.layout.dialog_connector_details_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogConnectorDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConnectorDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a root, the row's own layout_width and layout_height are not applied until it is
        // added to a parent.
        return ViewDataBinding.<DialogConnectorDetailsItemBinding>inflateInternal(inflater, R.layout.dialog_connector_details_item, null, false, component);
    }
    public static DialogConnectorDetailsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConnectorDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is made. The cast assumes view is the root of
        // dialog_connector_details_item.
        return (DialogConnectorDetailsItemBinding)bind(component, view, R.layout.dialog_connector_details_item);
    }
}
