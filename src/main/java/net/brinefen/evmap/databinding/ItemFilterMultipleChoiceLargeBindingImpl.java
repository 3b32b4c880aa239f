/*
 * Binds one multiple-choice filter row: the filter's name goes into textView17, and a selection
 * summary goes into textView26. The summary reads either "all selected" or "N selected" from the
 * item's value. setItem and the whole-object change callback for item.value record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose inputs changed. The item's value is observed through local field
 * slot 0, and updateRegistration re-targets that slot each time the value is read.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.R;

public class ItemFilterMultipleChoiceLargeBindingImpl extends ItemFilterMultipleChoiceLargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnEdit has no bound expression, so it is found by id rather than by tag and lands in
        // slot 3 of the bindings array.
        sViewsWithIds.put(R.id.btnEdit, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFilterMultipleChoiceLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the tagged text views, and 3 is btnEdit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterMultipleChoiceLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which is slot 0 and holds item.value.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clear the tags that were used to locate these views during mapping.
        this.rootLayout.setTag(null);
        this.textView17.setTag(null);
        this.textView26.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the invalidate bit, which every mask in
        // executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 means item.value reported a change, 0x2 means a new item was
                // set, and 0x8 means a full refresh. Bits 0x10 and 0x20 only ever appear in the
                // local copy inside executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave everything unchanged and return false, so the caller can tell
        // the binding does not use them.
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.MultipleChoiceFilterValue>) variable);
        }
        else if (BR.showingAll == variableId) {
            setShowingAll((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.MultipleChoiceFilterValue> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowingAll(boolean ShowingAll) {
        this.mShowingAll = ShowingAll;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is whatever value object updateRegistration last attached in
                // executeBindings.
                return onChangeItemValue((net.brinefen.evmap.model.MultipleChoiceFilterValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemValue(net.brinefen.evmap.model.MultipleChoiceFilterValue ItemValue, int fieldId) {
        // Only a whole-object change notification (BR._all) sets 0x1; changes to single named
        // fields are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberSelectedText = null;
        java.lang.String selectionText = null;
        net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.MultipleChoiceFilterValue> item = mItem;
        java.lang.String itemFilterName = null;
        int itemValueValuesSize = 0;
        net.brinefen.evmap.model.MultipleChoiceFilterValue itemValue = null;
        boolean itemValueAll = false;
        java.util.Set<java.lang.String> itemValueValues = null;
        net.brinefen.evmap.model.Filter itemFilter = null;

        // 0xb covers value changed, item set, or full refresh. For example, after setItem only 0x2
        // is set, and 0x2 & 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // read item.filter
                itemFilter = (item != null) ? item.getFilter() : null;
                // read item.filter.name
                itemFilterName = (itemFilter != null) ? itemFilter.getName() : null;
            }
            if (item != null) {
                // read item.value
                itemValue = item.getValue();
            }
            // Moves observation to the current value object, so later whole-object notifications
            // from it reach onChangeItemValue.
            updateRegistration(0, itemValue);


            if (itemValue != null) {
                // read item.value.all
                itemValueAll = itemValue.getAll();
            }


            // These two branch bits decide whether the count text below is built at all: 0x20 for
            // "all", 0x10 for a count.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemValueAll) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // The count is only computed when not all are selected. For example, if values holds 3
        // entries, the number_selected string is formatted with 3, and a null set counts as 0.
        if ((dirtyFlags & 0x10L) != 0) {

                if (itemValue != null) {
                    // read item.value.values
                    itemValueValues = itemValue.getValues();
                }


                // read item.value.values.size()
                itemValueValuesSize = ((itemValueValues) != null) ? itemValueValues.size() : 0;
            // read textView26.resources.getString(R.string.number_selected, item.value.values.size())
            numberSelectedText = textView26.getResources().getString(R.string.number_selected, itemValueValuesSize);
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // read item.value.all ? textView26.resources.getString(R.string.all_selected) : textView26.resources.getString(R.string.number_selected, item.value.values.size())
                selectionText = ((itemValueAll) ? (textView26.getResources().getString(R.string.all_selected)) : (numberSelectedText));
        }
        // A change to only the value (0x1) skips this, because the filter name cannot have changed
        // without a new item.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, itemFilterName);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, selectionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
