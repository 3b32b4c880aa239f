/*
 * Declares typed references to the price header's battery RangeSlider, its connector and vehicle
 * RecyclerViews and four text views, and the bindable ChargepriceViewModel that the layout's
 * expressions read. A subclass implements setVm, and getVm returns the last model stored, or null.
 * Every inflate and bind overload ends in ViewDataBinding with the fragment_chargeprice_header
 * layout. When none is passed, the default component is used.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;

import net.brinefen.evmap.R;
import net.brinefen.evmap.viewmodel.ChargepriceViewModel;

/**
 * Holds the views of the fragment_chargeprice_header layout, the header of the price list: battery
 * range, stats, connector and vehicle choice. The view references are final and are set only by
 * the constructor.
 */
public abstract class FragmentChargepriceHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RangeSlider batteryRange;
    @NonNull
    public final RecyclerView connectorsList;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvVehicleHeader;
    @NonNull
    public final RecyclerView vehicleSelection;

    /**
     * Null until setVm runs; getVm returns it unchanged.
     */
    @Bindable
    protected ChargepriceViewModel mVm;

    /**
     * The slider and both RecyclerViews arrive already found in the inflated tree. Their adapters
     * and listeners are not set here.
     */
    protected FragmentChargepriceHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RangeSlider batteryRange,
        RecyclerView connectorsList,
        TextView textView,
        TextView textView2,
        TextView textView4,
        TextView tvVehicleHeader,
        RecyclerView vehicleSelection) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryRange = batteryRange;
        this.connectorsList = connectorsList;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.tvVehicleHeader = tvVehicleHeader;
        this.vehicleSelection = vehicleSelection;
    }

    public abstract void setVm(@Nullable ChargepriceViewModel Vm);

    @Nullable
    public ChargepriceViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentChargepriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the header is added to root, and the binding still refers to the
        // header, not to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargepriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentChargepriceHeaderBinding>inflateInternal(inflater, R.layout.fragment_chargeprice_header, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChargepriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no root, no parent layout params are applied; the caller adds the view later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargepriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentChargepriceHeaderBinding>inflateInternal(inflater, R.layout.fragment_chargeprice_header, null, false, component);
    }
    public static FragmentChargepriceHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChargepriceHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_chargeprice_header.
        return (FragmentChargepriceHeaderBinding)bind(component, view, R.layout.fragment_chargeprice_header);
    }
}
