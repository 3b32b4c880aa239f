/*
 * Typed binding for the item_chargeprice_vehicle_chip layout, carrying two bindable ChargepriceCar
 * values, item and selectedItem. It exposes no view fields. Every static inflate and bind overload
 * resolves to that layout id, and the ones without a component supply
 * DataBindingUtil.getDefaultComponent(). The subclass decides how the two values combine on
 * screen.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.api.chargeprice.ChargepriceCar;

public abstract class ItemChargepriceVehicleChipBinding extends ViewDataBinding {
  @Bindable
  protected ChargepriceCar mItem;

  /**
   * Set independently of mItem; the implementation compares the two to decide the chip's checked
   * state.
   */
  @Bindable
  protected ChargepriceCar mSelectedItem;

  /**
   * Takes no view arguments, so callers reach the chip only through getRoot().
   */
  protected ItemChargepriceVehicleChipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ChargepriceCar Item);

  @Nullable
  public ChargepriceCar getItem() {
    return mItem;
  }

  public abstract void setSelectedItem(@Nullable ChargepriceCar SelectedItem);

  @Nullable
  public ChargepriceCar getSelectedItem() {
    return mSelectedItem;
  }

  @NonNull
  public static ItemChargepriceVehicleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargepriceVehicleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargepriceVehicleChipBinding>inflateInternal(inflater, R.layout.item_chargeprice_vehicle_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargepriceVehicleChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargepriceVehicleChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves attaching the view to the caller.
    return ViewDataBinding.<ItemChargepriceVehicleChipBinding>inflateInternal(inflater, R.layout.item_chargeprice_vehicle_chip, null, false, component);
  }

  public static ItemChargepriceVehicleChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargepriceVehicleChipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base bind, which looks the view up against the
    // item_chargeprice_vehicle_chip layout id.
    return (ItemChargepriceVehicleChipBinding)bind(component, view, R.layout.item_chargeprice_vehicle_chip);
  }
}
