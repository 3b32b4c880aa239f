/*
 * Holds the views of an on-off filter row, a Switch and a label, together with the
 * FilterWithValue<BooleanFilterValue> they show. A subclass implements setItem and passes both
 * views to the protected constructor, which stores them once. getItem returns the value last
 * stored in mItem. Instances come from inflate, which builds R.layout.item_filter_boolean, or from
 * bind on an existing view. Overloads without a component argument forward with the default
 * component.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.model.BooleanFilterValue;
import net.brinefen.evmap.model.FilterWithValue;

/**
 * Holds the views of the item_filter_boolean layout, a filter that is on or off. The view
 * references are final and are set only by the constructor.
 */
public abstract class ItemFilterBooleanBinding extends ViewDataBinding {
    /**
     * Uses the framework class android.widget.Switch, not an AndroidX or Material switch.
     */
    @NonNull
    public final Switch switch1;
    @NonNull
    public final TextView textView17;

    /**
     * The generic type is fixed to BooleanFilterValue, so this row only accepts boolean filters at
     * compile time; it is null until setItem is called.
     */
    @Bindable
    protected FilterWithValue<BooleanFilterValue> mItem;

    protected ItemFilterBooleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch switch1,
        TextView textView17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switch1 = switch1;
        this.textView17 = textView17;
    }

    public abstract void setItem(@Nullable FilterWithValue<BooleanFilterValue> Item);

    @Nullable
    public FilterWithValue<BooleanFilterValue> getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFilterBooleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterBooleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterBooleanBinding>inflateInternal(inflater, R.layout.item_filter_boolean, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterBooleanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterBooleanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the row comes back detached.
        return ViewDataBinding.<ItemFilterBooleanBinding>inflateInternal(inflater, R.layout.item_filter_boolean, null, false, component);
    }
    public static ItemFilterBooleanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterBooleanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for R.layout.item_filter_boolean being of this type.
        return (ItemFilterBooleanBinding)bind(component, view, R.layout.item_filter_boolean);
    }
}
