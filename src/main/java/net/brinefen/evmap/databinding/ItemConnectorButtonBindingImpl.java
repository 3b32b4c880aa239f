/*
 * Binds a selectable connector button. Its Chargepoint item supplies the icon, the "× count" text
 * and the formatted power. The enabled flag supplies one colour for the icon and both texts, and
 * sets whether the root is clickable. Each input has its own dirty bit, 0x1 for item and 0x2 for
 * enabled, and invalidateAll sets 0x4, so executeBindings can redo only the half that changed.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemConnectorButtonBindingImpl extends ItemConnectorButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final net.brinefen.evmap.ui.CheckableConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemConnectorButtonBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemConnectorButtonBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Four views are mapped: the checkable root at index 0, then the icon and the two texts at
    // indexes 1 to 3.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
        this.imageView.setTag(null);
        this.mboundView0 = (net.brinefen.evmap.ui.CheckableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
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
            setItem((net.brinefen.evmap.model.Chargepoint) variable);
        }
        else if (BR.enabled == variableId) {
            // The cast value is unboxed for setEnabled(boolean), so a variable bound to enabled
            // must be a non-null Boolean.
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setItem(@Nullable net.brinefen.evmap.model.Chargepoint Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
  }
  @Override
  public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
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
        net.brinefen.evmap.model.Chargepoint item = mItem;
        java.lang.String itemFormatPower = null;
        boolean enabled = mEnabled;
        java.lang.String itemType = null;
        int itemCount = 0;
        // Stays 0 unless the enabled bit or the full-refresh bit is set, and it is used only under
        // that same 0x6 mask.
        int colorEnabledViewGetRootContextEnabled = 0;
        java.lang.String countText = null;

        // Mask 0x5 is item plus full refresh. For example, setEnabled(false) alone leaves 0x2;
        // since 0x2 & 0x5 is 0, the icon and texts keep their content and only colours and
        // clickability change.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves type and power null and itemCount 0, so the count text still
                // becomes "× 0".
                if (item != null) {
                    // read item.formatPower()
                    itemFormatPower = item.formatPower();
                    // read item.type
                    itemType = item.getType();
                    // read item.count
                    itemCount = item.getCount();
                }


                // read String.format("× %d", item.count)
                countText = java.lang.String.format("× %d", itemCount);
        }
        // The colour comes from colorEnabled using the root view's context. The same int is then
        // applied to the icon tint and to both text colours below.
        if ((dirtyFlags & 0x6L) != 0) {



                // read BindingAdaptersKt.colorEnabled(getRoot().getContext(), enabled)
                colorEnabledViewGetRootContextEnabled = net.brinefen.evmap.ui.BindingAdaptersKt.colorEnabled(getRoot().getContext(), enabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(itemType);
            }
            net.brinefen.evmap.ui.BindingAdaptersKt.getConnectorItem(this.imageView, itemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, countText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, itemFormatPower);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            net.brinefen.evmap.ui.BindingAdaptersKt.setImageTintList(this.imageView, colorEnabledViewGetRootContextEnabled);
            // The root's clickability follows enabled directly and does not depend on the
            // Chargepoint.
            this.mboundView0.setClickable(enabled);
            this.textView5.setTextColor(colorEnabledViewGetRootContextEnabled);
            this.textView6.setTextColor(colorEnabledViewGetRootContextEnabled);
        }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): enabled
      flag 2 (0x4L): FinalCheck
    flag mapping end*/
}
