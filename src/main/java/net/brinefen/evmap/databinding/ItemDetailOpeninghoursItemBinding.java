/*
 * Holds one day's row of opening hours: two text views and two bindable properties, an
 * OpeningHoursDays and a DayOfWeek from java.time. A subclass implements setHours and setDayOfWeek
 * and passes the two views to the protected constructor. The getters return the values last stored
 * in mHours and mDayOfWeek. ItemDetailOpeninghoursBinding holds eight of these as fields, one for
 * each weekday and one for holidays, and each can also be made alone through inflate or bind.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.time.DayOfWeek;

import net.brinefen.evmap.R;
import net.brinefen.evmap.model.OpeningHoursDays;

/**
 * Holds the views of the item_detail_openinghours_item layout, the opening hours of one day. The
 * view references are final and are set only by the constructor.
 */
public abstract class ItemDetailOpeninghoursItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;

    /**
     * Both properties start out null, so a row whose hours are set but whose day is not still
     * returns null from getDayOfWeek.
     */
    @Bindable
    protected OpeningHoursDays mHours;

    /**
     * Uses java.time.DayOfWeek, which runs MONDAY through SUNDAY, so it has no value for a
     * holiday.
     */
    @Bindable
    protected DayOfWeek mDayOfWeek;

    protected ItemDetailOpeninghoursItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView24,
        TextView textView25) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView24 = textView24;
        this.textView25 = textView25;
    }

    public abstract void setHours(@Nullable OpeningHoursDays Hours);

    @Nullable
    public OpeningHoursDays getHours() {
        return mHours;
    }

    public abstract void setDayOfWeek(@Nullable DayOfWeek DayOfWeek);

    @Nullable
    public DayOfWeek getDayOfWeek() {
        return mDayOfWeek;
    }

    @NonNull
    public static ItemDetailOpeninghoursItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailOpeninghoursItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailOpeninghoursItemBinding>inflateInternal(inflater, R.layout.item_detail_openinghours_item, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailOpeninghoursItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailOpeninghoursItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the day row comes back detached.
        return ViewDataBinding.<ItemDetailOpeninghoursItemBinding>inflateInternal(inflater, R.layout.item_detail_openinghours_item, null, false, component);
    }
    public static ItemDetailOpeninghoursItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailOpeninghoursItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding made for R.layout.item_detail_openinghours_item being of
        // this type.
        return (ItemDetailOpeninghoursItemBinding)bind(component, view, R.layout.item_detail_openinghours_item);
    }
}
