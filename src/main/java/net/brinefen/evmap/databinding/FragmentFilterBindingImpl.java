/*
 * Binds the filter screen to a FilterViewModel, observing its filtersWithValue LiveData and
 * passing the current list to the filters RecyclerView. A LiveData change (bit 0x1), a new view
 * model (0x2) or invalidateAll (0x4) marks the binding dirty. executeBindings clears those bits
 * and rebinds the list when any of them is set.
 */
package net.brinefen.evmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.BR;
import net.brinefen.evmap.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 2);
        // The toolbar container and toolbar are mapped to slots 2 and 3 only by id; the layout
        // binds no data to them.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field, filtersWithValue under local id 0; index 0 is the root
        // layout, held separately as mboundView0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            );
        this.filtersList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 so the first pass binds the list.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids change nothing and return false.
        if (BR.vm == variableId) {
            setVm((net.brinefen.evmap.viewmodel.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinefen.evmap.viewmodel.FilterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x2 bit lies inside the 0x7 mask, so swapping the view model always rebinds the
            // list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // filtersWithValue is handled as a raw LiveData here, so its element type is not
                // checked at this point.
                return onChangeVmFiltersWithValue((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFiltersWithValue(androidx.lifecycle.LiveData VmFiltersWithValue, int fieldId) {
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
        // The pending flags are taken and zeroed together under the lock, so a change during
        // binding triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List vmFiltersWithValueGetValue = null;
        androidx.lifecycle.LiveData vmFiltersWithValue = null;
        net.brinefen.evmap.viewmodel.FilterViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.filtersWithValue
                        vmFiltersWithValue = vm.getFiltersWithValue();
                    }
                // Moves the local id 0 observer to the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(0, vmFiltersWithValue);


                if (vmFiltersWithValue != null) {
                    // read vm.filtersWithValue.getValue()
                    vmFiltersWithValueGetValue = (java.util.List) vmFiltersWithValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the list, or null, on every dirty pass, since all three bits
            // share the same mask.
            net.brinefen.evmap.ui.BindingAdaptersKt.setRecyclerViewData(this.filtersList, vmFiltersWithValueGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
