/*
 * Binds a single CheckBox to a MultiSelectItem in both directions. Its text and checked state come
 * from the item's name and selected flag, and user toggles are written back into the item. setItem
 * and invalidateAll set dirty bits and request a rebind. executeBindings copies name and selected
 * into the box and, only on a full refresh, installs the listener that carries changes back. That
 * listener reads mItem at the moment of each change, so it follows whichever item is currently
 * bound.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMultiSelectItemBindingImpl extends DialogMultiSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogMultiSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot only: the CheckBox is itself the root, so it is passed as text1 and no separate
        // root field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DialogMultiSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 here is what makes the first pass attach the change listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards the all-ones initial value, leaving only the
                // full-refresh bit.
                mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.fragment.MultiSelectItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.fragment.MultiSelectItem Item) {
        this.mItem = Item;
        // setItem adds only bit 0x1, so switching to a new item refreshes the text and checked
        // state without reattaching the listener.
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
            // Flags are taken and cleared under the lock, so a change arriving mid-pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        net.brinefen.evmap.fragment.MultiSelectItem item = mItem;
        java.lang.CharSequence itemName = null;
        boolean itemSelected = false;

        // A null item leaves the name null and selected false, so the box gets no text and is
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.text1, itemSelected);
        }
        // Bit 0x2 comes only from invalidateAll, so the listener is attached at construction and
        // on each later invalidateAll, never on a plain item change.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.text1, (android.widget.CompoundButton.OnCheckedChangeListener)null, this.text1androidCheckedAttrChanged);
        }
    }
    /**
     * Runs on each checked change and writes isChecked into the item bound at that moment; when no
     * item is bound, the toggle is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener text1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.selected
            boolean itemSelected = text1.isChecked();
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            net.brinefen.evmap.fragment.MultiSelectItem item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setSelected(itemSelected);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
