/*
 * Holds the opening hours row of the details list. It has the same icon and text views as a plain
 * detail row, plus an expand toggle, a container and eight nested bindings, one for each weekday
 * and one for holidays. Each nested binding is an ItemDetailOpeninghoursItemBinding, so every day
 * row carries its own hours and DayOfWeek properties and is filled through that binding, not
 * through this one. The row's own Detail is set with setItem and read back from mItem by getItem.
 * Instances come from inflate, which builds R.layout.item_detail_openinghours, or from bind on an
 * existing view.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.adapter.DetailsAdapter;

/**
 * Holds the views of the item_detail_openinghours layout, the opening hours row of the details
 * list, which expands to one row per day. The view references are final and are set only by the
 * constructor.
 */
public abstract class ItemDetailOpeninghoursBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * expandToggle is a ToggleButton, so it keeps its own checked state; this class does not link
     * that state to the day rows.
     */
    @NonNull
    public final ToggleButton expandToggle;
    /**
     * The eight day fields are nested bindings listed alphabetically, not in week order. Holiday
     * hours get a field of their own next to the seven weekdays.
     */
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursFri;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursHoliday;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursMon;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursSat;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursSun;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursThu;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursTue;
    @NonNull
    public final ItemDetailOpeninghoursItemBinding hoursWed;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final TextView txtProvider;
    @NonNull
    public final TextView txtTariff;

    /**
     * The Detail for the whole row; it is null until setItem is called.
     */
    @Bindable
    protected DetailsAdapter.Detail mItem;

    protected ItemDetailOpeninghoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container,
        ToggleButton expandToggle,
        ItemDetailOpeninghoursItemBinding hoursFri,
        ItemDetailOpeninghoursItemBinding hoursHoliday,
        ItemDetailOpeninghoursItemBinding hoursMon,
        ItemDetailOpeninghoursItemBinding hoursSat,
        ItemDetailOpeninghoursItemBinding hoursSun,
        ItemDetailOpeninghoursItemBinding hoursThu,
        ItemDetailOpeninghoursItemBinding hoursTue,
        ItemDetailOpeninghoursItemBinding hoursWed,
        ImageView imageView3,
        TextView txtProvider,
        TextView txtTariff) {
        // The superclass is set up first, then the thirteen references are stored in the
        // constructor's parameter order, which matches the field order.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.expandToggle = expandToggle;
        this.hoursFri = hoursFri;
        this.hoursHoliday = hoursHoliday;
        this.hoursMon = hoursMon;
        this.hoursSat = hoursSat;
        this.hoursSun = hoursSun;
        this.hoursThu = hoursThu;
        this.hoursTue = hoursTue;
        this.hoursWed = hoursWed;
        this.imageView3 = imageView3;
        this.txtProvider = txtProvider;
        this.txtTariff = txtTariff;
    }

    public abstract void setItem(@Nullable DetailsAdapter.Detail Item);

    @Nullable
    public DetailsAdapter.Detail getItem() {
        return mItem;
    }

    @NonNull
    public static ItemDetailOpeninghoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that names the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailOpeninghoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailOpeninghoursBinding>inflateInternal(inflater, R.layout.item_detail_openinghours, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDetailOpeninghoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailOpeninghoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the row and its nested day rows come back detached.
        return ViewDataBinding.<ItemDetailOpeninghoursBinding>inflateInternal(inflater, R.layout.item_detail_openinghours, null, false, component);
    }
    public static ItemDetailOpeninghoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailOpeninghoursBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding for R.layout.item_detail_openinghours being of this type.
        return (ItemDetailOpeninghoursBinding)bind(component, view, R.layout.item_detail_openinghours);
    }
}
