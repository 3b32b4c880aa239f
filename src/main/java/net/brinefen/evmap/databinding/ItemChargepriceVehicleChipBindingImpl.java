/*
 * Drives a Material Chip: its text is the car's brand and name, and it is checked when the bound
 * car is the same object as the selected one. Each setter ORs its own bit into mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings reads the mask once and updates only
 * the parts whose inputs changed; bit 0x4 forces a full update after invalidateAll.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChargepriceVehicleChipBindingImpl extends ItemChargepriceVehicleChipBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final com.google.android.material.chip.Chip mboundView0;

  private long mDirtyFlags = -1L;

  public ItemChargepriceVehicleChipBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemChargepriceVehicleChipBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
        // The chip is the layout root, at index 0 of the one-element array that mapBindings
        // filled.
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Other ids return false.
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.api.chargeprice.ChargepriceCar) variable);
        }
        else if (BR.selectedItem == variableId) {
            setSelectedItem((net.brinefen.evmap.api.chargeprice.ChargepriceCar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setItem(@Nullable net.brinefen.evmap.api.chargeprice.ChargepriceCar Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
  }
  @Override
  public void setSelectedItem(@Nullable net.brinefen.evmap.api.chargeprice.ChargepriceCar SelectedItem) {
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedItem);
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
        net.brinefen.evmap.api.chargeprice.ChargepriceCar item = mItem;
        boolean itemIsSelected = false;
        net.brinefen.evmap.api.chargeprice.ChargepriceCar selectedItem = mSelectedItem;
        java.lang.String chipText = null;

        // Mask 0x7 covers item, selectedItem and the full-refresh bit, which are the inputs of the
        // checked state. The text depends only on item and the full refresh, mask 0x5. For
        // example, setSelectedItem alone leaves 0x2; since 0x2 & 0x5 is 0, the text is kept while
        // the checked state is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                    if ((dirtyFlags & 0x5L) != 0) {

                        // read item != null ? item.name : null
                        java.lang.String itemName = null;
                        // read item != null ? item.brand : null
                        java.lang.String itemBrand = null;
                        // With a null item both parts stay null, and Java string concatenation
                        // writes each as the word null, giving "null null".
                        if (item != null) {
                            // read item.name
                            itemName = item.getName();
                            // read item.brand
                            itemBrand = item.getBrand();
                        }


                        // read (item != null ? item.brand : null) + (" ")
                        chipText = (itemBrand) + (" ");
                        // read ((item != null ? item.brand : null) + (" ")) + (item != null ? item.name : null)
                        chipText = (chipText) + (itemName);
                    }

                    // read item == selectedItem
                    itemIsSelected = (item) == (selectedItem);
        }
        // chipText is computed only when a 0x5 bit is set, so its setter is guarded by the same
        // mask.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, chipText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // itemIsSelected compares references rather than calling equals, so a different object
            // with equal fields does not count as selected.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, itemIsSelected);
        }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): selectedItem
      flag 2 (0x4L): FinalCheck
    flag mapping end*/
}
