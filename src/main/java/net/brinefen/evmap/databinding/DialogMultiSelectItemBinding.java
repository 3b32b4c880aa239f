/*
 * Declares a typed reference to the CheckBox of one multi-select row and the bindable
 * MultiSelectItem that the layout's expressions read. A subclass implements setItem, and getItem
 * returns the last item stored, or null before any. The inflate and bind overloads all go through
 * ViewDataBinding with the dialog_multi_select_item layout. When no component is passed, they fall
 * back to DataBindingUtil's default component.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.fragment.MultiSelectItem;

/**
 * Holds the views of the dialog_multi_select_item layout, one row of the multi-select dialog. The
 * view references are final and are set only by the constructor.
 */
public abstract class DialogMultiSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox text1;

    /**
     * Null until setItem is first called; getItem returns it exactly as stored.
     */
    @Bindable
    protected MultiSelectItem mItem;

    protected DialogMultiSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }

    public abstract void setItem(@Nullable MultiSelectItem Item);

    @Nullable
    public MultiSelectItem getItem() {
        return mItem;
    }

    @NonNull
    public static DialogMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If a list parent is passed as root with attachToRoot false, the row gets its layout
        // params but is left detached for the caller to add.
        return ViewDataBinding.<DialogMultiSelectItemBinding>inflateInternal(inflater, R.layout.dialog_multi_select_item, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogMultiSelectItemBinding>inflateInternal(inflater, R.layout.dialog_multi_select_item, null, false, component);
    }
    public static DialogMultiSelectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMultiSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of dialog_multi_select_item; the layout id tells the
        // library which binding to construct.
        return (DialogMultiSelectItemBinding)bind(component, view, R.layout.dialog_multi_select_item);
    }
}
