/*
 * Binds the item_filter_multiple_choice_large layout to the same two variables as the chip layout,
 * the filter with its value and a showing-all flag, and exposes its edit button and two text views
 * as final fields. Callers get an instance from the static inflate methods, which inflate
 * R.layout.item_filter_multiple_choice_large, or from bind on a view of that layout. The overloads
 * without a component hand DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * Values go in through the abstract setters and come back out through the getters.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.model.FilterWithValue;
import net.brinefen.evmap.model.MultipleChoiceFilterValue;

/**
 * Holds the views of the item_filter_multiple_choice_large layout, a multiple choice filter with a
 * summary and an edit button. The view references are final and are set only by the constructor.
 */
public abstract class ItemFilterMultipleChoiceLargeBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnEdit;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView26;

    /**
     * Null until a filter is stored, and getItem returns it unchanged.
     */
    @Bindable
    protected FilterWithValue<MultipleChoiceFilterValue> mItem;

    /**
     * Starts false as a Java boolean; getShowingAll reads it directly.
     */
    @Bindable
    protected boolean mShowingAll;

    /**
     * The views arrive in the order of the final fields and are stored once, so each reference
     * stays fixed for the binding's lifetime.
     */
    protected ItemFilterMultipleChoiceLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnEdit,
        TextView textView17,
        TextView textView26) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEdit = btnEdit;
        this.textView17 = textView17;
        this.textView26 = textView26;
    }

    public abstract void setItem(@Nullable FilterWithValue<MultipleChoiceFilterValue> Item);

    @Nullable
    public FilterWithValue<MultipleChoiceFilterValue> getItem() {
        return mItem;
    }

    public abstract void setShowingAll(boolean ShowingAll);

    public boolean getShowingAll() {
        return mShowingAll;
    }

    @NonNull
    public static ItemFilterMultipleChoiceLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterMultipleChoiceLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot to ViewDataBinding.inflateInternal with this layout's id
        // and the given component.
        return ViewDataBinding.<ItemFilterMultipleChoiceLargeBinding>inflateInternal(inflater, R.layout.item_filter_multiple_choice_large, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterMultipleChoiceLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterMultipleChoiceLargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFilterMultipleChoiceLargeBinding>inflateInternal(inflater, R.layout.item_filter_multiple_choice_large, null, false, component);
    }
    public static ItemFilterMultipleChoiceLargeBinding bind(@NonNull View view) {
        // Uses the default component, so it behaves as bind(view,
        // DataBindingUtil.getDefaultComponent()); the view must come from
        // item_filter_multiple_choice_large for the cast there to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterMultipleChoiceLargeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemFilterMultipleChoiceLargeBinding)bind(component, view, R.layout.item_filter_multiple_choice_large);
    }
}
