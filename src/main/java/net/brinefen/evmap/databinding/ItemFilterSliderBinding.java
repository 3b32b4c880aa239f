/*
 * Binds the item_filter_slider layout to three variables, the slider filter with its value, a
 * progress and a mapped value, and exposes its seek bar and two text views as final fields.
 * Instances come from the static inflate methods on R.layout.item_filter_slider or from bind on a
 * view of that layout, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Each variable has an abstract setter and a getter that
 * returns its backing field.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.model.FilterWithValue;
import net.brinefen.evmap.model.SliderFilterValue;

/**
 * Holds the views of the item_filter_slider layout, a filter with a slider. The view references
 * are final and are set only by the constructor.
 */
public abstract class ItemFilterSliderBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;

    /**
     * Null until a filter is stored; getItem returns it as is.
     */
    @Bindable
    protected FilterWithValue<SliderFilterValue> mItem;

    /**
     * As a Java int field it starts at 0, and getProgress returns 0 until setProgress has run.
     */
    @Bindable
    protected int mProgress;

    /**
     * Kept apart from mProgress, so the two can hold different numbers; it too starts at 0.
     */
    @Bindable
    protected int mMappedValue;

    protected ItemFilterSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SeekBar seekBar,
        TextView textView17,
        TextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.textView17 = textView17;
        this.textView18 = textView18;
    }

    public abstract void setItem(@Nullable FilterWithValue<SliderFilterValue> Item);

    @Nullable
    public FilterWithValue<SliderFilterValue> getItem() {
        return mItem;
    }

    public abstract void setProgress(int Progress);

    public int getProgress() {
        return mProgress;
    }

    public abstract void setMappedValue(int MappedValue);

    public int getMappedValue() {
        return mMappedValue;
    }

    @NonNull
    public static ItemFilterSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_filter_slider with the given parent and attach flag and casts the
        // result to this class.
        return ViewDataBinding.<ItemFilterSliderBinding>inflateInternal(inflater, R.layout.item_filter_slider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFilterSliderBinding>inflateInternal(inflater, R.layout.item_filter_slider, null, false, component);
    }
    public static ItemFilterSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterSliderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_filter_slider.
        return (ItemFilterSliderBinding)bind(component, view, R.layout.item_filter_slider);
    }
}
