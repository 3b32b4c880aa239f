/*
 * setItem records the ChargepriceTag, marks it dirty and requests a rebind. executeBindings then
 * copies the tag's text and kind onto the single text view. Dirty state is a bit mask guarded by
 * the object's lock: bit 0x1 stands for item, and bit 0x2, set by invalidateAll, asks for a full
 * refresh.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemChargepriceTagBindingImpl extends ItemChargepriceTagBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set, so hasPendingBindings reports pending work even before the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemChargepriceTagBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemChargepriceTagBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (net.brinefen.evmap.ui.BalancedBreakingTextView) bindings[0]
        );
    this.rvTags.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, replacing any pending bits with the full-refresh bit. Because
      // executeBindings tests mask 0x3, this still rebinds the view.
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
    boolean variableSet = true;
    // Any other id returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setItem((net.brinefen.evmap.api.chargeprice.ChargepriceTag) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable net.brinefen.evmap.api.chargeprice.ChargepriceTag Item) {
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
      // Copies and clears the flags under the lock. A setItem that arrives during binding then
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.brinefen.evmap.api.chargeprice.ChargepriceTag item = mItem;
    java.lang.String itemText = null;
    java.lang.String itemKind = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves text and kind null, and those nulls are still passed to all
                // three setters below.
                if (item != null) {
                  // read item.text
                  itemText = item.getText();
                  // read item.kind
                  itemKind = item.getKind();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvTags, itemText);
      net.brinefen.evmap.ui.BindingAdaptersKt.setChargepriceTagColor(this.rvTags, itemKind);
      net.brinefen.evmap.ui.BindingAdaptersKt.setChargepriceTagIcon(this.rvTags, itemKind);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): FinalCheck
    flag mapping end*/
}
