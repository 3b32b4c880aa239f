/*
 * Binds the favorites screen to a FavoritesViewModel by observing its listData LiveData. A list
 * change sets bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4; each requests a
 * rebind. executeBindings clears the bits and hands the list to the recycler view. It shows the
 * animation and message views only when the list is empty.
 */
package net.brinefen.evmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.BR;
import net.brinefen.evmap.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        // These id-only views (toolbar container, toolbar, swipe refresh) occupy binding slots 4
        // to 6; they are mapped for access but no expression binds them.
        sViewsWithIds.put(R.id.swipe_refresh, 6);
    }

    public FragmentFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData fields, only listData under local id 0.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            );
        this.animationView.setTag(null);
        this.favsList.setTag(null);
        this.linearLayout.setTag(null);
        this.textView19.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass binds every view.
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
            setVm((net.brinefen.evmap.viewmodel.FavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinefen.evmap.viewmodel.FavoritesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // All three bits fall inside the 0x7 mask, so a new view model reruns the whole
            // binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmListData((androidx.lifecycle.MediatorLiveData<java.util.List<net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmListData(androidx.lifecycle.MediatorLiveData<java.util.List<net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem>> VmListData, int fieldId) {
        // Only a whole-object change of listData marks it dirty; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so changes arriving during the pass set bits for a later
            // pass.
            mDirtyFlags = 0;
        }
        boolean vmListDataEmpty = false;
        androidx.lifecycle.MediatorLiveData<java.util.List<net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem>> vmListData = null;
        java.util.List<net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem> vmListDataGetValue = null;
        net.brinefen.evmap.viewmodel.FavoritesViewModel vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                    if (vm != null) {
                        // read vm.listData
                        vmListData = vm.getListData();
                    }
                // Keeps the observer on whichever listData the current view model exposes; with no
                // view model it registers null and the list reads as null.
                updateLiveDataRegistration(0, vmListData);


                if (vmListData != null) {
                    // read vm.listData.getValue()
                    vmListDataGetValue = vmListData.getValue();
                }


                // read vm.listData.getValue() == null || vm.listData.getValue().size() == 0
                vmListDataEmpty = (vmListDataGetValue) == (null) || vmListDataGetValue.size() == 0;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Empty means null or size 0: for example 0 favorites shows the animation and
            // textView19, while 3 favorites hides them and fills favsList.
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.animationView, vmListDataEmpty);
            net.brinefen.evmap.ui.BindingAdaptersKt.setRecyclerViewData(this.favsList, vmListDataGetValue);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView19, vmListDataEmpty);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
