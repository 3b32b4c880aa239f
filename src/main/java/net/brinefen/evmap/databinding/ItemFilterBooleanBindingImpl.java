/*
 * Binds a switch two ways to a boolean filter's value, with the filter's name shown beside it.
 * From data to view: setItem sets bit 0x2, and the observed item.value (local field 0) sets bit
 * 0x1 through onChangeItemValue. executeBindings then refreshes the switch, and refreshes the name
 * only for 0x2 or a full refresh (0x4). From view to data: checkedListener copies the switch state
 * back into item.value.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFilterBooleanBindingImpl extends ItemFilterBooleanBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.value.value
            //         is item.value.setValue((boolean) checked)
            boolean checked = switch1.isChecked();
            // item.value
            net.brinefen.evmap.model.BooleanFilterValue itemValue = null;
            // mItem is read when the switch changes, not when the listener is built, so the change
            // goes into whichever item is bound at that moment.
            net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.BooleanFilterValue> item = mItem;

            // A null item or null value silently drops the user's toggle.
            if (item != null) {
                itemValue = item.getValue();
                if (itemValue != null) {
                    itemValue.setValue(checked);
                }
            }
        }
    };
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Bits: 0x1 means the observed value changed, 0x2 a new item, and 0x4 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFilterBooleanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterBooleanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) fills with
        // item.value during each pass.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.switch1.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.BooleanFilterValue>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.BooleanFilterValue> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot registered, so any other id falls through to
                // false and marks nothing dirty.
                return onChangeItemValue((net.brinefen.evmap.model.BooleanFilterValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemValue(net.brinefen.evmap.model.BooleanFilterValue ItemValue, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the row dirty; any other property notification is ignored and
            // returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a value change notified while the
            // switch is being written keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemFilterName = null;
        net.brinefen.evmap.model.BooleanFilterValue itemValue = null;
        net.brinefen.evmap.model.Filter<net.brinefen.evmap.model.BooleanFilterValue> itemFilter = null;
        net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.BooleanFilterValue> item = mItem;
        boolean itemValueValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    // read item.value
                    itemValue = item.getValue();
                }
                // Registers field 0 again on every pass, so that after setItem the row observes
                // the new item's value rather than the old one.
                updateRegistration(0, itemValue);


                // A null item or null value leaves itemValueValue false, so the switch is shown
                // unchecked.
                if(itemValue != null) {
                    // read item.value.value
                    itemValueValue = itemValue.getValue();
                }
                // A value change alone (0x1) cannot alter the filter name, so the filter is read
                // only for a new item or a full refresh.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.filter
                        itemFilter = item.getFilter();
                    }
                    if(itemFilter != null) {
                        // read item.filter.name
                        itemFilterName = itemFilter.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, itemValueValue);
        }
        // Only a full refresh installs the listener. The constructor's invalidateAll makes the
        // first pass one, and passes caused by setItem or value changes leave the listener in
        // place.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switch1, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, itemFilterName);
        }
    }
}
