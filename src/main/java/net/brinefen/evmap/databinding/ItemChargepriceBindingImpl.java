/*
 * Binds one charge price entry to its row. The four setters each store their variable, OR in their
 * own dirty bit (item 0x1, meta 0x2, myTariffsAll 0x4, myTariffs 0x8), notify observers and
 * request a rebind; invalidateAll sets 0x10. executeBindings takes and clears the mask, derives
 * texts, visibility and a background from the first chargepoint price, the meta energy, the
 * currency and the tariff selection, and ORs higher bits (0x20 to 0x10000) into its local copy to
 * remember which side of each condition was taken, so later steps compute only what that side
 * needs. View writes are grouped by mask: 0x11 for most views, 0x1d for the background and 0x13
 * for the average price text.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;
import java.util.Set;

import net.brinefen.evmap.R;
import net.brinefen.evmap.api.chargeprice.ChargePrice;
import net.brinefen.evmap.api.chargeprice.ChargepointPrice;
import net.brinefen.evmap.api.chargeprice.ChargepriceBranding;
import net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta;
import net.brinefen.evmap.api.chargeprice.PriceDistribution;
import net.brinefen.evmap.ui.BindingAdaptersKt;

public class ItemChargepriceBindingImpl extends ItemChargepriceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // guideline5 has an id but no binding tag, so this table places it in slot 10 of the 11-slot
    // array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline5, 10);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemChargepriceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemChargepriceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 10 guideline, 9 logo, 3 tag list, 7 average price, 5 monthly fee, 6 price, 8
    // price details, 2 provider, 4 customer tariff badge, 1 tariff name, 0 root.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.ivLogo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvTags.setTag(null);
    this.txtAveragePrice.setTag(null);
    this.txtMonthlyFee.setTag(null);
    this.txtPrice.setTag(null);
    this.txtPriceDetails.setTag(null);
    this.txtProvider.setTag(null);
    this.txtProviderCustomerTariff.setTag(null);
    this.txtTariff.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is part of every group mask (0x11, 0x13, 0x1d, 0x1f), so the first pass computes and
      // writes every view.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Each id is tried in turn; an unmatched id returns false, and the Set cast is unchecked, so a
    // wrong element type only fails when the set is used.
    if (BR.item == variableId) {
      setItem((net.brinefen.evmap.api.chargeprice.ChargePrice) variable);
    }
    else if (BR.meta == variableId) {
      setMeta((net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta) variable);
    }
    else if (BR.myTariffsAll == variableId) {
      setMyTariffsAll((java.lang.Boolean) variable);
    }
    else if (BR.myTariffs == variableId) {
      setMyTariffs((java.util.Set<java.lang.String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ChargePrice Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0x1 belongs to all three write groups (0x11, 0x13, 0x1d), so a new item refreshes the
      // whole row.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setMeta(@Nullable ChargepriceChargepointMeta Meta) {
    this.mMeta = Meta;
    synchronized(this) {
      // Bit 0x2 is only in the 0x13 group: the meta energy affects nothing but the average price
      // text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.meta);
    super.requestRebind();
  }

  @Override
  public void setMyTariffsAll(@Nullable Boolean MyTariffsAll) {
    this.mMyTariffsAll = MyTariffsAll;
    synchronized(this) {
      // Bit 0x4 is only in the 0x1d group, so changing the all-tariffs flag redraws just the
      // background.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.myTariffsAll);
    super.requestRebind();
  }

  @Override
  public void setMyTariffs(@Nullable Set<String> MyTariffs) {
    this.mMyTariffs = MyTariffs;
    synchronized(this) {
      // Like myTariffsAll, bit 0x8 reaches only the 0x1d group and so only the background
      // highlight.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.myTariffs);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.brinefen.evmap.api.chargeprice.ChargePrice item = mItem;
    net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta meta = mMeta;
    java.lang.Boolean myTariffsAll = mMyTariffsAll;
    java.util.Set<java.lang.String> myTariffs = mMyTariffs;
    java.util.List<net.brinefen.evmap.api.chargeprice.ChargepriceTag> itemTags = null;
    boolean itemHasMonthlyFee = false;
    java.lang.String itemLogoUrl = null;
    net.brinefen.evmap.api.chargeprice.ChargepointPrice price = null;
    Double priceValue = null;
    boolean priceAboveZero = false;
    boolean priceNotNull = false;
    java.lang.String tariffName = null;
    boolean providerCustomerTariff = false;
    boolean priceDetailsVisible = false;
    boolean providerVisible = false;
    String backgroundColor = null;
    java.lang.String itemProvider = null;
    boolean logoVisible = false;
    String priceDetails = null;
    String monthlyFees = null;

    // 0x1f matches any of the five variable or invalidate bits; the branch bits below are never
    // set before this point.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x11L) != 0) {
            // Stays 0.0 for a null item, which makes itemHasMonthlyFee false.
            double totalMonthlyFee = 0.0;
            if (item != null) {
                // read item.tags
                itemTags = item.getTags();
                // read item.formatMonthlyFees(context)
                monthlyFees = item.formatMonthlyFees(getRoot().getContext());
                // read item.provider
                itemProvider = item.getProvider();
                // read item.totalMonthlyFee
                totalMonthlyFee = item.getTotalMonthlyFee();
                // read item.tariffName
                tariffName = item.getTariffName();
                // read item.providerCustomerTariff
                providerCustomerTariff = item.getProviderCustomerTariff();
            }
            // read item.provider.toLowerCase()
            String providerLowerCase = itemProvider != null ? itemProvider.toLowerCase() : null;
            // read item.totalMonthlyFee > 0.0
            itemHasMonthlyFee = totalMonthlyFee > 0.0;
            // 0x10000 records a positive monthly fee and 0x8000 its absence; 0x8000 later gates
            // the read of monthlyMinSales, so min sales are read only when there is no positive
            // fee.
            if ((dirtyFlags & 0x11L) != 0) {
                if (itemHasMonthlyFee) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read item.tariffName.toLowerCase()
            String tariffNameLowerCase = tariffName != null ? tariffName.toLowerCase() : null;
            // provider is only shown if the tariff name does not already start with it
            providerVisible = !(tariffNameLowerCase != null ? tariffNameLowerCase.startsWith(providerLowerCase) : false);
        }
        // Branding is needed both for the background colour (0x1d group) and for the logo (0x11
        // group), so it is read under the wider mask.
        if ((dirtyFlags & 0x1dL) != 0) {
            ChargepriceBranding itemBranding = null;
            if (item != null) {
                // read item.branding
                itemBranding = item.getBranding();
            }
            // read item.branding.backgroundColor
            backgroundColor = itemBranding != null ? itemBranding.getBackgroundColor() : null;
            // The logo URL is read only when the item or invalidate bit is set, not when only the
            // tariff selection changed.
            if ((dirtyFlags & 0x11L) != 0) {
                if (itemBranding != null) {
                    // read item.branding.logoUrl
                    itemLogoUrl = itemBranding.getLogoUrl();
                }
                // False when there is no branding or no logo URL.
                logoVisible = itemLogoUrl != null;
            }
        }
        // The 0x13 group reads the first chargepoint price, which feeds both the price text and
        // the average price text.
        if ((dirtyFlags & 0x13L) != 0) {
            List<ChargepointPrice> itemChargepointPrices = null;
            if (item != null) {
                // read item.chargepointPrices
                itemChargepointPrices = item.getChargepointPrices();
            }
            if (itemChargepointPrices != null) {
                // read item.chargepointPrices[0]
                price = getFromList(itemChargepointPrices, 0);
            }
            if (price != null) {
                // read item.chargepointPrices[0].price
                priceValue = price.getPrice();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // read ViewDataBinding.safeUnbox(item.chargepointPrices[0].price) > 0.0
                priceAboveZero = ViewDataBinding.safeUnbox(priceValue) > 0.0;
                if ((dirtyFlags & 0x11L) != 0) {
                    // 0x4000 records a price above zero and 0x2000 the opposite; 0x2000 later
                    // gates priceMissing.
                    if (priceAboveZero) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            priceNotNull = priceValue != null;
            if ((dirtyFlags & 0x13L) != 0) {
                // 0x40 means a price value exists and triggers the average price computation; 0x20
                // means none exists and triggers the read of the no-price reason.
                if (priceNotNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // 0x1000 gates building the formatted price text below.
                if (priceNotNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (price != null) {
                    // read item.chargepointPrices[0].formatDistribution(context)
                    priceDetails = price.formatDistribution(getRoot().getContext());
                }
                // Only an empty string hides the details: "" gives false, while null or any
                // non-empty text gives true.
                priceDetailsVisible = !(priceDetails != null ? priceDetails.isEmpty() : false);
            }
        }
    }
    boolean notAllTariffs = false;
    // The tariff selection matters only for the background, hence the 0x1d mask.
    if ((dirtyFlags & 0x1dL) != 0) {
        // read !(ViewDataBinding.safeUnbox(myTariffsAll))
        notAllTariffs = !ViewDataBinding.safeUnbox(myTariffsAll);
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x400 gates the membership check of the item's tariff in myTariffs.
            if (notAllTariffs) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
    }
    double averagePrice = 0.0;
    String averagePriceFormat = null;
    // 0x40 is set only when the first chargepoint price has a value.
    if ((dirtyFlags & 0x40L) != 0) {
        double priceUnboxed = ViewDataBinding.safeUnbox(priceValue);
        PriceDistribution priceDistribution = null;
        if (price != null) {
            // read item.chargepointPrices[0].priceDistribution
            priceDistribution = price.getPriceDistribution();
        }
        // read meta.energy
        double energy = meta != null ? meta.getEnergy() : 0.0;
        boolean onlyKwh = false;
        if (priceDistribution != null) {
            // read item.chargepointPrices[0].priceDistribution.isOnlyKwh
            onlyKwh = priceDistribution.isOnlyKwh();
        }
        if ((dirtyFlags & 0x40L) != 0) {
            dirtyFlags |= onlyKwh ? 0x100L : 0x80L;
        }
        // Example: price 6.0 over energy 20.0 gives 0.3; double division does not throw, so an
        // energy of 0.0 gives Infinity or NaN.
        averagePrice = priceUnboxed / energy;
        // A price made only of per-kWh parts uses the per-kWh format string, anything else the
        // average format; 0x100 and 0x80 record which.
        if (onlyKwh) {
            averagePriceFormat = txtAveragePrice.getResources().getString(R.string.charge_price_kwh_format);
        }
        else {
            averagePriceFormat = txtAveragePrice.getResources().getString(R.string.charge_price_average_format);
        }
    }
    java.lang.String averagePriceTextCombined = null;
    java.lang.String priceTextCombined = null;
    // 0x1040 matches when either the average text (0x40) or the price text (0x1000) needs the
    // currency symbol.
    if ((dirtyFlags & 0x1040L) != 0) {
        String itemCurrency = null;
        if (item != null) {
            // read item.currency
            itemCurrency = item.getCurrency();
        }
        String currencySymbol = BindingAdaptersKt.currency(itemCurrency);
        if ((dirtyFlags & 0x40L) != 0) {
            // The format string receives the average price first and the currency symbol second.
            averagePriceTextCombined = String.format(averagePriceFormat, averagePrice, currencySymbol);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The boxed price value is passed straight to the format, together with the currency
            // symbol.
            priceTextCombined = String.format(txtPrice.getResources().getString(R.string.charge_price_format), priceValue, currencySymbol);
        }
    }
    boolean isMyTariff = false;
    // Set only when not all tariffs are selected, so the membership check is skipped when the
    // all-tariffs flag is true.
    if ((dirtyFlags & 0x400L) != 0) {
        // read item.tariffId
        String tariffId = item != null ? item.getTariffId() : null;
        if (myTariffs != null) {
            // With a null set the tariff is never treated as one of the user's tariffs.
            isMyTariff = myTariffs.contains(tariffId);
        }
    }
    // Evaluated only without a positive monthly fee (0x8000); a null item gives 0.0 and so false.
    boolean hasMonthlyMinSales = (dirtyFlags & 0x8000L) != 0 && (item != null ? item.getMonthlyMinSales() : 0.0) > 0.0;
    // The reason is read only when a first price entry exists but has no price value.
    String noPriceReason = (dirtyFlags & 0x20L) != 0 && price != null ? price.getNoPriceReason() : null;
    // True only when the price value is null; a price of exactly 0.0 also sets 0x2000 but is not
    // missing.
    boolean priceMissing = (dirtyFlags & 0x2000L) != 0 && priceValue == null;
    // When the price group ran without a price value, the average price text is replaced by the
    // no-price reason, which may itself be null.
    if ((dirtyFlags & 0x13L) != 0) {
        if (!priceNotNull) {
            averagePriceTextCombined = noPriceReason;
        }
    }
    else {
        averagePriceTextCombined = null;
    }
    Drawable background = null;
    if ((dirtyFlags & 0x1dL) != 0) {
        // tariff is highlighted only when not all tariffs are selected and it is one of the user's tariffs
        boolean highlighted = notAllTariffs ? isMyTariff : false;
        // The background is built from the context, the highlight flag and the branding colour,
        // which may be null.
        background = BindingAdaptersKt.tariffBackground(getRoot().getContext(), highlighted, backgroundColor);
    }
    String priceLabel = null;
    boolean averagePriceVisible = false;
    boolean monthlyFeeVisible = false;
    if ((dirtyFlags & 0x11L) != 0) {
        // Example: a price value of null shows the "price not available" string instead of the
        // formatted price.
        priceLabel = priceNotNull ? priceTextCombined : txtPrice.getResources().getString(R.string.chargeprice_price_not_available);
        // Shown for a price above zero, or when the price is missing so the no-price reason can
        // appear; a price of 0.0 hides it.
        averagePriceVisible = priceAboveZero ? true : priceMissing;
        // Shown when there is a positive monthly fee or, failing that, positive monthly minimum
        // sales.
        monthlyFeeVisible = itemHasMonthlyFee ? true : hasMonthlyMinSales;
    }
        // These views depend only on the item, so they are rewritten on an item change or
        // invalidation.
        if((dirtyFlags & 0x11L) != 0) {
            // api target 1

            net.brinefen.evmap.ui.BindingAdaptersKt.invisibleUnless(this.ivLogo, logoVisible);
            net.brinefen.evmap.ui.BindingAdaptersKt.loadImage(this.ivLogo, itemLogoUrl);
            net.brinefen.evmap.ui.BindingAdaptersKt.setRecyclerViewData(this.rvTags, itemTags);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtAveragePrice, averagePriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMonthlyFee, monthlyFees);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtMonthlyFee, monthlyFeeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPrice, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPriceDetails, priceDetails);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtPriceDetails, priceDetailsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProvider, itemProvider);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtProvider, providerVisible);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtProviderCustomerTariff, providerCustomerTariff);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTariff, tariffName);
        }
        // The background depends on the item's branding and on both tariff variables.
        if ((dirtyFlags & 0x1dL) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, background);
        }
        // The average price text depends on the item and the meta energy, the only view in the
        // 0x13 group.
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAveragePrice, averagePriceTextCombined);
        }
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so field changes never trigger a rebind.
    return false;
  }
}
