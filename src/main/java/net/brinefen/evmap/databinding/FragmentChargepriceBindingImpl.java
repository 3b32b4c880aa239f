/*
 * Wraps the fragment_chargeprice views. The constructor has mapBindings collect them into an
 * array, passes them to the base class, clears their lookup tags and asks for a first rebind. The
 * dirty flags are shared state, guarded by synchronizing on this. invalidateAll sets them,
 * hasPendingBindings tests them, and executeBindings takes and clears them in one step.
 * setVariable routes the vm id to setVm and refuses every other id.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.R;

/**
 * The price comparison screen. Its views are only held here; no expression reads the view model,
 * so setVm only stores it, as for a variable that no expression uses, and executeBindings has
 * nothing to set. The only dirty bit, 0x1, is the full rebind.
 */
public class FragmentChargepriceBindingImpl extends FragmentChargepriceBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The views without an id in R are found by their tags in slots 1 to 8.
        sViewsWithIds.put(R.id.toolbar_container, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentChargepriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root view plus the slots 1 to 10 named above. The
        // casts below must match the view type in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChargepriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            );
        // Clears the binding tags on the tagged views and on the root, so they carry none
        // afterwards. The toolbar and its container were matched by id and are not touched.
        this.btnSettings.setTag(null);
        this.chargePricesList.setTag(null);
        this.imgChargepriceLogo.setTag(null);
        this.linearLayout5.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar5.setTag(null);
        this.textView3.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        // setRootTag lets DataBindingUtil find this binding again from root.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.vm == variableId) {
            setVm((net.brinefen.evmap.viewmodel.ChargepriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinefen.evmap.viewmodel.ChargepriceViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is
        // registered and no change ever arrives to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the lock, so a flag set after this point is kept for
        // the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
