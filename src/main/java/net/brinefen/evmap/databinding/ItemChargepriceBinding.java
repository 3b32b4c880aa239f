/*
 * Declares the binding for one charge price row: the ten views of the item_chargeprice layout as
 * final fields, plus four bindable variables holding the price entry, the chargepoint meta, the
 * user's tariff id set and an all-tariffs flag. The getters only return the stored fields, while
 * the setters are abstract so that the concrete binding can mark its dirty bits and schedule a
 * rebind. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.item_chargeprice; where no component is given, the overloads pass DataBindingUtil's
 * default component.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

import net.brinefen.evmap.R;
import net.brinefen.evmap.api.chargeprice.ChargePrice;
import net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta;

public abstract class ItemChargepriceBinding extends ViewDataBinding {
  /**
   * guideline5 is found by its id through the subclass's sViewsWithIds table rather than by a
   * binding tag, and no binding expression writes to it.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView txtAveragePrice;

  @NonNull
  public final TextView txtMonthlyFee;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceDetails;

  @NonNull
  public final TextView txtProvider;

  @NonNull
  public final TextView txtProviderCustomerTariff;

  @NonNull
  public final TextView txtTariff;

  /**
   * These protected fields are written only by the subclass setters; reading them through the
   * getters never triggers a rebind.
   */
  @Bindable
  protected ChargePrice mItem;

  @Bindable
  protected ChargepriceChargepointMeta mMeta;

  /**
   * Holds tariff ids; the subclass checks whether the item's tariffId is in this set when deciding
   * the row highlight.
   */
  @Bindable
  protected Set<String> mMyTariffs;

  /**
   * Boxed so it can be null; the subclass unboxes null as false, which makes null behave like "not
   * all tariffs".
   */
  @Bindable
  protected Boolean mMyTariffsAll;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected ItemChargepriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline5, ImageView ivLogo, RecyclerView rvTags, TextView txtAveragePrice,
      TextView txtMonthlyFee, TextView txtPrice, TextView txtPriceDetails, TextView txtProvider,
      TextView txtProviderCustomerTariff, TextView txtTariff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline5 = guideline5;
    this.ivLogo = ivLogo;
    this.rvTags = rvTags;
    this.txtAveragePrice = txtAveragePrice;
    this.txtMonthlyFee = txtMonthlyFee;
    this.txtPrice = txtPrice;
    this.txtPriceDetails = txtPriceDetails;
    this.txtProvider = txtProvider;
    this.txtProviderCustomerTariff = txtProviderCustomerTariff;
    this.txtTariff = txtTariff;
  }

  @NonNull
  public static ItemChargepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; the returned binding is tied to
    // the item_chargeprice layout.
    return ViewDataBinding.<ItemChargepriceBinding>inflateInternal(inflater, R.layout.item_chargeprice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChargepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChargepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ItemChargepriceBinding>inflateInternal(inflater, R.layout.item_chargeprice, null, false, component);
  }

  @NonNull
  public static ItemChargepriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChargepriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chargeprice layout; the cast relies on that.
    return (ItemChargepriceBinding)bind(component, view, R.layout.item_chargeprice);
  }

  @Nullable
  public ChargePrice getItem() {
    return mItem;
  }

  /**
   * Abstract so that each implementation can record its own dirty bit and request a rebind when
   * the value changes.
   */
  public abstract void setItem(@Nullable ChargePrice item);

  @Nullable
  public ChargepriceChargepointMeta getMeta() {
    return mMeta;
  }

  public abstract void setMeta(@Nullable ChargepriceChargepointMeta meta);

  @Nullable
  public Set<String> getMyTariffs() {
    return mMyTariffs;
  }

  public abstract void setMyTariffs(@Nullable Set<String> myTariffs);

  @Nullable
  public Boolean getMyTariffsAll() {
    return mMyTariffsAll;
  }

  public abstract void setMyTariffsAll(@Nullable Boolean myTariffsAll);
}
