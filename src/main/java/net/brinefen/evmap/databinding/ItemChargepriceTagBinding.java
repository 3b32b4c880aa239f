/*
 * Typed binding for the item_chargeprice_tag layout, which holds one BalancedBreakingTextView
 * exposed as rvTags and one bindable ChargepriceTag item. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. Callers therefore get a
 * concrete subclass whose setItem stores the tag and refreshes the view.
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
import net.brinefen.evmap.api.chargeprice.ChargepriceTag;
import net.brinefen.evmap.ui.BalancedBreakingTextView;

public abstract class ItemChargepriceTagBinding extends ViewDataBinding {
  @NonNull
  public final BalancedBreakingTextView rvTags;

  /**
   * Holds the last value passed to setItem, and getItem returns it; it stays null until something
   * sets it.
   */
  @Bindable
  protected ChargepriceTag mItem;

  protected ItemChargepriceTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalancedBreakingTextView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
  }

  public abstract void setItem(@Nullable ChargepriceTag Item);

  @Nullable
  public ChargepriceTag getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChargepriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so both inflate
    // paths meet in the four-argument version.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargepriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChargepriceTagBinding>inflateInternal(inflater, R.layout.item_chargeprice_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargepriceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargepriceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<ItemChargepriceTagBinding>inflateInternal(inflater, R.layout.item_chargeprice_tag, null, false, component);
  }

  public static ItemChargepriceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargepriceTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind resolving the view against the item_chargeprice_tag layout
    // id.
    return (ItemChargepriceTagBinding)bind(component, view, R.layout.item_chargeprice_tag);
  }
}
