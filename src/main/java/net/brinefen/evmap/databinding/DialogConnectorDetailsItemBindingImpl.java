/*
 * Binds one connector-details row, a ConnectorDetails item, to a status icon and two text lines:
 * an identifier and a status. setItem and invalidateAll set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings snapshots and clears those bits, then walks a chain of branch
 * bits to choose the identifier text from the label and evseId. Bits 0x1 and 0x2 mean item changed
 * and full refresh; bits 0x4 to 0x80 are set only within a pass, so the label and evseId getters
 * are called on the branches whose bits need them.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConnectorDetailsItemBindingImpl extends DialogConnectorDetailsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id without a binding expression, so mapBindings needs no extra id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConnectorDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, then the image, the evseId text and the status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConnectorDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEvseid.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit, so the first pass writes all three views even before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits; 0x2 lies inside the 0x3 mask that gates
                // every computation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.adapter.ConnectorDetailsAdapter.ConnectorDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.adapter.ConnectorDetailsAdapter.ConnectorDetails Item) {
        // mItem is written before bit 0x1 is set under the lock, so a pass that reads the flag
        // also reads this item.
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
            // Taking and zeroing the flags together means a setItem during the update leaves its
            // own bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinefen.evmap.adapter.ConnectorDetailsAdapter.ConnectorDetails item = mItem;
        java.lang.String txtEvseidText = null;
        java.lang.String statusContentDescription = null;
        java.lang.String statusText = null;
        java.lang.String itemLabel = null;
        java.lang.String itemEvseid = null;
        java.lang.String labelPlusEvseid = null;
        boolean itemLabelIsNotNull = false;
        boolean itemStatusIsNotNull = false;
        boolean itemLabelIsNull = false;
        boolean itemEvseidIsNotNull = false;
        boolean labelAndEvseidAreNotNull = false;
        java.time.Instant itemLastChange = null;
        net.brinefen.evmap.api.availability.ChargepointStatus itemStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The status text is built from the status, lastChange and a context. The content
                // description uses the same status with a null lastChange, so it carries no change
                // time.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.lastChange
                    itemLastChange = item.getLastChange();
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.label != null
                itemLabelIsNotNull = (itemLabel) != (null);
                // read BindingAdaptersKt.availabilityText(item.status, item.lastChange, context)
                statusText = net.brinefen.evmap.ui.BindingAdaptersKt.availabilityText(itemStatus, itemLastChange, getRoot().getContext());
                // read item.status != null
                itemStatusIsNotNull = (itemStatus) != (null);
                // read BindingAdaptersKt.availabilityText(item.status, null, context)
                statusContentDescription = net.brinefen.evmap.ui.BindingAdaptersKt.availabilityText(itemStatus, null, getRoot().getContext());
            // Bit 0x80 marks a non-null label and 0x40 a null one. evseId is fetched next only
            // under 0x80, because a null label already rules out the combined text.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLabelIsNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                if (item != null) {
                    // read item.evseId
                    itemEvseid = item.getEvseId();
                }
                // read item.evseId != null
                itemEvseidIsNotNull = (itemEvseid) != (null);
        }
        // Only when both label and evseId are non-null is bit 0x8 set for the combined form;
        // otherwise bit 0x4 selects a single value.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.label != null && item.evseId != null
                labelAndEvseidAreNotNull = itemLabelIsNotNull ? itemEvseidIsNotNull : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(labelAndEvseidAreNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The label is read again here because this step runs for both the 0x4 and the 0x8 branch.
        if ((dirtyFlags & 0xcL) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    // read item.label == null
                    itemLabelIsNull = (itemLabel) == (null);
                    // Under 0x4, a null label sets 0x20 so that evseId is fetched as the fallback.
                    // A non-null label sets 0x10, and the label itself is kept.
                    if((dirtyFlags & 0x4L) != 0) {
                        if(itemLabelIsNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }
                // Example: label "A" and evseId "X" give "A · X".
                if ((dirtyFlags & 0x8L) != 0) {
                    if (item != null) {
                        // read item.evseId
                        itemEvseid = item.getEvseId();
                    }
                    // read (item.label + " · ") + item.evseId
                    labelPlusEvseid = ((itemLabel) + (" · ")) + itemEvseid;
                }
        }
        // This fetch supplies evseId for a null label, which the 0x80 step skipped.
        if ((dirtyFlags & 0x20L) != 0) {



                if (item != null) {
                    // read item.evseId
                    itemEvseid = item.getEvseId();
                }
        }
        // Example: label "A" with a null evseId stays "A"; a null label with evseId "X" becomes
        // "X"; both null leaves null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read item.label == null ? item.evseId : item.label
                if (itemLabelIsNull) {
                    itemLabel = itemEvseid;
                }
        }
        else {
                // Outside 0x4 the single value is unused, because txtEvseidText then takes
                // labelPlusEvseid.
                itemLabel = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                txtEvseidText = labelAndEvseidAreNotNull ? labelPlusEvseid : itemLabel;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(statusContentDescription);
            }
            net.brinefen.evmap.ui.BindingAdaptersKt.setImageTintAvailability(this.imageView, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEvseid, txtEvseidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, statusText);
            // The status line is hidden or shown from status-is-non-null, while the icon tint and
            // content description still receive a status that may be null.
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtStatus, itemStatusIsNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
