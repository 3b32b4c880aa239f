/*
 * Binds a connector header layout to one ChargepointWithAvailability item. The layout has an icon
 * and four text lines: plug type with power, a plain count, an availability ratio, and voltage
 * with current. setItem and invalidateAll record what changed in mDirtyFlags under the object's
 * lock and then request a rebind. executeBindings later snapshots and clears those flags, derives
 * each display value from the item, and pushes the values into the views through the
 * BindingAdaptersKt helpers. Bit 0x1 means the item changed and 0x2 means a full refresh; 0x4 and
 * 0x8 are set only inside a pass, to record whether the item is null.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;

public class DialogConnectorDetailsHeaderBindingImpl extends DialogConnectorDetailsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has an id without a binding expression. It is mapped to slot 6, so
        // mapBindings hands it back alongside the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogConnectorDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound image and text views,
        // and 6 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConnectorDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field of the item is tracked, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The tags that mapBindings used to locate the bound views are reset to null once each
        // view has been captured.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass fills every view even if setItem is
        // never called; with no item, each view gets null or false values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: the full-refresh bit replaces whatever
                // was pending. 0x2 falls inside the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so a newly built binding reports pending work until its first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can try elsewhere.
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability Item) {
        // mItem is written before bit 0x1 is set under the lock. A pass that takes the lock and
        // sees the bit therefore also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are notified and then a rebind is requested; the views themselves
        // change only in executeBindings.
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
            // Flags are copied and zeroed in one locked step. A setItem that arrives while the
            // views are being written sets fresh bits for a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinefen.evmap.adapter.ConnectorAdapter.ChargepointWithAvailability item = mItem;
        java.lang.String itemChargepointType = null;
        java.lang.String countLabel = null;
        boolean itemIsNotNull = false;
        boolean itemStatusIsNotNull = false;
        boolean itemStatusIsNull = false;
        boolean itemChargepointHasKnownVoltageAndCurrent = false;
        java.lang.String itemChargepointFormatPower = null;
        java.lang.String voltageAndCurrent = null;
        java.lang.String typeAndPower = null;
        java.lang.String count = null;
        boolean itemChargepointHasKnownPower = false;
        java.util.List<net.brinefen.evmap.api.availability.ChargepointStatus> itemStatus = null;
        int itemChargepointCount = 0;
        net.brinefen.evmap.model.Chargepoint itemChargepoint = null;

        // Mask 0x3 means the item changed or a full refresh was requested; either case needs every
        // value recomputed from the current item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.chargepoint
                    itemChargepoint = item.getChargepoint();
                    // read item.status
                    itemStatus = item.getStatus();
                }

                // read item != null
                itemIsNotNull = (item) != (null);
            // Records in bit 0x8 (item present) or 0x4 (item null) which branch applies, so the
            // type-and-power text is built only for a non-null item.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // With a null chargepoint the values keep their defaults: false flags, count 0 and
                // null strings. Example: count 4 with availabilityText returning "2" gives count
                // "× 4" and countLabel "2/4".
                if (itemChargepoint != null) {
                    // read item.chargepoint.hasKnownVoltageAndCurrent()
                    itemChargepointHasKnownVoltageAndCurrent = itemChargepoint.hasKnownVoltageAndCurrent();
                    // read item.chargepoint.count
                    itemChargepointCount = itemChargepoint.getCount();
                    // read item.chargepoint.type
                    itemChargepointType = itemChargepoint.getType();
                    // read item.chargepoint.hasKnownPower()
                    itemChargepointHasKnownPower = itemChargepoint.hasKnownPower();
                    // read item.chargepoint.formatVoltageAndCurrent()
                    voltageAndCurrent = itemChargepoint.formatVoltageAndCurrent();
                }

                // read item.status == null
                itemStatusIsNull = (itemStatus) == (null);
                // read BindingAdaptersKt.availabilityText(item.status)
                countLabel = net.brinefen.evmap.ui.BindingAdaptersKt.availabilityText(itemStatus);
                // read item.status != null
                itemStatusIsNotNull = (itemStatus) != (null);
                // read ("× %d")
                count = java.lang.String.format("× %d", itemChargepointCount);
                // read (BindingAdaptersKt.availabilityText(item.status)+"/"+item.chargepoint.count)
                countLabel = java.lang.String.format("%s/%d", countLabel, itemChargepointCount);
        }
        // Example: if nameForPlugType yields N and formatPower yields P, the line reads "N · P".
        if ((dirtyFlags & 0x8L) != 0) {



                if (itemChargepoint != null) {
                    // read item.chargepoint.formatPower()
                    itemChargepointFormatPower = itemChargepoint.formatPower();
                }
                // read (plug type name + " · " + power)
                typeAndPower = net.brinefen.evmap.api.UtilsKt.nameForPlugType(net.brinefen.evmap.api.ChargepointApiKt.stringProvider(getRoot().getContext()), itemChargepointType) + " · " + itemChargepointFormatPower;
        }
        // All views are written together whenever bit 0x1 or 0x2 was set; the 0x4 and 0x8 bits
        // only steer the computations above.
        if ((dirtyFlags & 0x3L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(itemChargepointType);
            }
            // The icon gets its connector image from the plug type and a tint from the status
            // list, so both change when either value changes.
            net.brinefen.evmap.ui.BindingAdaptersKt.getConnectorItem(this.imageView, itemChargepointType);
            net.brinefen.evmap.ui.BindingAdaptersKt.setImageTintAvailability(this.imageView, itemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, count);
            // textView5 and textView7 receive opposite conditions (status null versus non-null),
            // so the plain "× n" count and the availability ratio are driven as alternatives.
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView5, itemStatusIsNull);
            // For a null item this passes null; bit 0x8 was never set, so typeAndPower was never
            // built.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, itemIsNotNull ? typeAndPower : null);
            // The type-and-power line and the voltage line follow hasKnownPower and
            // hasKnownVoltageAndCurrent; both are false when there is no chargepoint.
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView6, itemChargepointHasKnownPower);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, countLabel);
            net.brinefen.evmap.ui.BindingAdaptersKt.setBackgroundTintAvailability(this.textView7, itemStatus);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView7, itemStatusIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, voltageAndCurrent);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView8, itemChargepointHasKnownVoltageAndCurrent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
