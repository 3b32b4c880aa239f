/*
 * Binds the item_filter_multiple_choice layout to two variables, the multiple choice filter with
 * its value and whether all choices are showing, and exposes the layout's views as final fields.
 * An instance comes from one of the static inflate methods, which inflate
 * R.layout.item_filter_multiple_choice, or from bind on a view already inflated from that layout.
 * Each overload without a component passes DataBindingUtil.getDefaultComponent() to its component
 * overload. The variables are written through the abstract setters, which a concrete subclass
 * implements, and read back through the getters.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import net.brinefen.evmap.R;
import net.brinefen.evmap.model.FilterWithValue;
import net.brinefen.evmap.model.MultipleChoiceFilterValue;

/**
 * Holds the views of the item_filter_multiple_choice layout, a multiple choice filter shown as
 * chips. The view references are final and are set only by the constructor.
 */
public abstract class ItemFilterMultipleChoiceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAll;
    @NonNull
    public final Button btnNone;
    @NonNull
    public final ChipGroup chipGroup;
    @NonNull
    public final Chip chipMore;
    @NonNull
    public final TextView textView17;

    /**
     * getItem returns this field as it stands, so it is null until a filter has been stored in it.
     */
    @Bindable
    protected FilterWithValue<MultipleChoiceFilterValue> mItem;

    /**
     * As a Java boolean field it starts as false, so getShowingAll reports false before
     * setShowingAll has run.
     */
    @Bindable
    protected boolean mShowingAll;

    protected ItemFilterMultipleChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAll,
        Button btnNone,
        ChipGroup chipGroup,
        Chip chipMore,
        TextView textView17) {
        // The component, root and local field count go to ViewDataBinding unchanged; this class
        // only keeps the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAll = btnAll;
        this.btnNone = btnNone;
        this.chipGroup = chipGroup;
        this.chipMore = chipMore;
        this.textView17 = textView17;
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
    public static ItemFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, LayoutInflater uses root only for layout parameters, and the
        // caller adds getRoot() to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFilterMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_filter_multiple_choice, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root view detached and without layout
        // parameters from any parent.
        return ViewDataBinding.<ItemFilterMultipleChoiceBinding>inflateInternal(inflater, R.layout.item_filter_multiple_choice, null, false, component);
    }
    public static ItemFilterMultipleChoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterMultipleChoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps views that already exist instead of inflating; the cast holds only for a view
        // inflated from item_filter_multiple_choice.
        return (ItemFilterMultipleChoiceBinding)bind(component, view, R.layout.item_filter_multiple_choice);
    }
}
