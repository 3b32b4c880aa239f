/*
 * Binds one connector row from a ChargepointWithAvailability: an icon, a count, a power label and
 * an availability label, coloured or hidden according to the status list. setItem sets bit 0x1 and
 * requests a rebind. executeBindings clears the flags under the object's lock and reads the
 * chargepoint and status once. It then derives every display value and pushes them to the views
 * when the item bit or the full-refresh bit 0x2 is set.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemConnectorBindingImpl extends ItemConnectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemConnectorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for five views, indexed 0 to 4, which the private constructor casts to
    // their widget types.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemConnectorBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Index order differs from field order: textView7 comes from index 3 and textView6 from index
    // 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each setTag(null) clears the tag that mapBindings used to locate the view; afterwards the
    // root is tagged as belonging to this binding.
    this.mboundView0.setTag(null);
    this.textView5.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Other ids return false.
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(
      @Nullable net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability item = mItem;
    java.lang.String chargepointFormattedPower = null;
    java.lang.String countText = null;
    java.lang.String availabilityCountText = null;
    boolean chargepointHasKnownPower = false;
    java.util.List<net.brinefen.evmap.api.availability.ChargepointStatus> status = null;
    java.lang.String chargepointType = null;
    int chargepointCount = 0;
    boolean statusNotNull = false;
    net.brinefen.evmap.model.Chargepoint chargepoint = null;
    boolean statusNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, chargepoint and status stay null and the count stays 0.
                // countText then becomes "× 0", and the status-dependent adapters receive a null
                // list.
                if (item != null) {
                  // read item.chargepoint
                  chargepoint = item.getChargepoint();
                  // read item.status
                  status = item.getStatus();
                }


                // Type, power and count are read only when the chargepoint exists; otherwise they
                // keep their null, false or 0 defaults.
                if (chargepoint != null) {
                  // read item.chargepoint.formattedPower
                  chargepointFormattedPower = chargepoint.formatPower();
                  // read item.chargepoint.count
                  chargepointCount = chargepoint.getCount();
                  // read item.chargepoint.type
                  chargepointType = chargepoint.getType();
                  // read item.chargepoint.hasKnownPower
                  chargepointHasKnownPower = chargepoint.hasKnownPower();
                }


                // read item.status == null
                statusNull = (status) == (null);


                // read item.status != null
                statusNotNull = (status) != (null);
                // read String.format("× %d", item.chargepoint.count)
                countText = java.lang.String.format("× %d", chargepointCount);
                // read String.format("%s/%d", BindingAdaptersKt.availabilityText(item.status), item.chargepoint.count)
                availabilityCountText = java.lang.String.format("%s/%d", net.brinefen.evmap.ui.BindingAdaptersKt.availabilityText(status), chargepointCount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      if (getBuildSdkInt() >= 4) {
        this.imageView.setContentDescription(chargepointType);
      }
      // A single 0x3 mask gates every view update here, so any change to the item redraws the
      // whole row.
      net.brinefen.evmap.ui.BindingAdaptersKt.getConnectorItem(this.imageView, chargepointType);
      net.brinefen.evmap.ui.BindingAdaptersKt.setImageTintAvailability(this.imageView, status);
      // For a count of 2, countText is "× 2". If status is present and availabilityText returns
      // "1", textView7 reads "1/2".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, countText);
      // statusNull and statusNotNull are always opposite, so the count view and the availability
      // view are passed opposite flags to goneUnless.
      net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView5, statusNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, chargepointFormattedPower);
      // The power text is set even when hasKnownPower is false; only the flag passed to goneUnless
      // differs.
      net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView6, chargepointHasKnownPower);
      net.brinefen.evmap.ui.BindingAdaptersKt.setTextColorAvailability(this.textView6, status);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, availabilityCountText);
      net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView7, statusNotNull);
      net.brinefen.evmap.ui.BindingAdaptersKt.setBackgroundTintAvailability(this.textView7, status);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): FinalCheck
    flag mapping end*/
}
