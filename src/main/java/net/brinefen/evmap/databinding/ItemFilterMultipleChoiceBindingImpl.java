/*
 * Binds a multiple-choice filter row: the filter's name and a chip whose label switches between
 * show-less and show-more text. setItem sets bit 0x1, setShowingAll bit 0x2, and invalidateAll bit
 * 0x4. executeBindings refreshes the name for 0x1 or 0x4 and the chip text for 0x2 or 0x4, so each
 * setter touches only its own view. The chip group and the two buttons are handed to the
 * superclass but get no values here.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.R;

public class ItemFilterMultipleChoiceBindingImpl extends ItemFilterMultipleChoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views without expressions so mapBindings can pass them on; slot 1 is
        // the name, slot 2 the chip and slot 0 the root.
        sViewsWithIds.put(R.id.chip_group, 3);
        sViewsWithIds.put(R.id.btnAll, 4);
        sViewsWithIds.put(R.id.btnNone, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFilterMultipleChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFilterMultipleChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.chipMore.setTag(null);
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.textView17.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 is enough, since 0x4 is part of both the 0x5 and the
                // 0x6 masks.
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
            setItem((net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.MultipleChoiceFilterValue>) variable);
        }
        else if (BR.showingAll == variableId) {
            // The Boolean is unboxed into setShowingAll's primitive parameter, so a null value
            // throws NullPointerException here.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowingAll(boolean ShowingAll) {
        // No comparison with the old value is made; setting the same value again still marks bit
        // 0x2 and schedules a rebind.
        this.mShowingAll = ShowingAll;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showingAll);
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
            // The snapshot and reset happen under the lock, so a setter called during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String itemFilterName = null;
        net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.MultipleChoiceFilterValue> item = mItem;
        boolean showingAll = mShowingAll;
        java.lang.String chipMoreText = null;
        net.brinefen.evmap.model.Filter<net.brinefen.evmap.model.MultipleChoiceFilterValue> itemFilter = null;

        // 0x5 means a new item or a full refresh; a null item or a null filter leaves the name
        // null.
        if ((dirtyFlags & 0x5L) != 0) {


            if(item != null) {
                // read item.filter
                itemFilter = item.getFilter();
            }


            if(itemFilter != null) {
                // read item.filter.name
                itemFilterName = itemFilter.getName();
            }
        }
        // For example, setShowingAll(true) sets 0x2, which passes this 0x6 check and selects the
        // show_less string; false selects show_more.
        if ((dirtyFlags & 0x6L) != 0) {
                if(showingAll) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                // read (showingAll) ? @string/show_less : @string/show_more
                chipMoreText = (showingAll) ? chipMore.getResources().getString(R.string.show_less) : chipMore.getResources().getString(R.string.show_more);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chipMore, chipMoreText);
        }
        // The name is rewritten only when the item or a full refresh is dirty, so toggling
        // showingAll leaves textView17 untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, itemFilterName);
        }
    }
}
