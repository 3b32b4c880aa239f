/*
 * Binds a slider filter row through a two-way link between the SeekBar position and the progress
 * variable. The filter's name goes into textView17, and the seek bar's maximum is the filter's max
 * minus its min. The label "mappedValue unit" goes into textView18. Each setter stores its value,
 * sets one dirty bit and requests a rebind, and executeBindings applies only the groups those bits
 * select. The bar's listener is attached once, on the first full refresh, and feeds every user
 * move back into setProgress.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.model.SliderFilter;

public class ItemFilterSliderBindingImpl extends ItemFilterSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views here, so every view is found through its layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekBarProgressListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the user moves the bar: it copies the bar's position back into the progress
        // variable, which sets bit 0x2 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of progress is setProgress(seekBar.getProgress())
            int callbackArg_0 = seekBar.getProgress();
            setProgress(callbackArg_0);
        }
    };

    private ItemFilterSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the name text, slot 2 the seek bar, and slot 3 the value text.
        super(bindingComponent, root, 0
                , (android.widget.SeekBar) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.textView17.setTag(null);
        this.textView18.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemFilterSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 is item, 0x2 is progress, 0x4 is mappedValue, and 0x8 is full
            // refresh, which every mask below includes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.SliderFilterValue>) variable);
        } else if (BR.progress == variableId) {
            setProgress((java.lang.Integer) variable);
        } else if (BR.mappedValue == variableId) {
            setMappedValue((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        // false means the id is not one of item, progress or mappedValue.
        return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.SliderFilterValue> Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setMappedValue(int MappedValue) {
        this.mMappedValue = MappedValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.mappedValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags set while views are being written survive for the next pass, because the copy
            // is taken and the field cleared under the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinefen.evmap.model.FilterWithValue<net.brinefen.evmap.model.SliderFilterValue> item = mItem;
        int progress = mProgress;
        int mappedValue = mMappedValue;
        java.lang.String itemFilterName = null;
        java.lang.String mappedValueText = null;
        int itemFilterMaxItemFilterMin = 0;
        net.brinefen.evmap.model.Filter<net.brinefen.evmap.model.SliderFilterValue> itemFilter = null;
        SliderFilter sliderFilter = null;

        // 0xd is item, mappedValue or full refresh. A change to progress alone (0x2) skips all
        // text work.
        if ((dirtyFlags & 0xdL) != 0) {


            // read item.filter
            itemFilter = (item != null) ? item.getFilter() : null;
            // Precondition: the filter on the item must be a SliderFilter, or this cast throws
            // ClassCastException.
            sliderFilter = (itemFilter != null) ? (SliderFilter) itemFilter : null;
            // read mappedValue + " " + ((SliderFilter) item.filter).unit
            mappedValueText = java.lang.String.valueOf(mappedValue) + " "
                    + ((sliderFilter != null) ? sliderFilter.getUnit() : null);

            // Name and span depend only on the item, so a mappedValue change (0x4) leaves them
            // untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                if (sliderFilter != null) {
                    // read item.filter.max - item.filter.min
                    itemFilterMaxItemFilterMin = sliderFilter.getMax() - sliderFilter.getMin();
                }
                // read item.filter.name
                itemFilterName = (itemFilter != null) ? itemFilter.getName() : null;
            }
        }
        // the maximum is set before the progress so the progress is not clamped to an old maximum
        if ((dirtyFlags & 0x9L) != 0) {

            this.seekBar.setMax(itemFilterMaxItemFilterMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, itemFilterName);
        }
        // Progress is pushed on a progress change or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
        // Only the full-refresh bit attaches the listener, so it is installed once rather than on
        // every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch) null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged) null, seekBarProgressListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, mappedValueText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
