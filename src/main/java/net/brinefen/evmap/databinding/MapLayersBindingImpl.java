/*
 * Binds the map layers panel to a MapViewModel. The traffic checkbox is two-way bound to the
 * model's traffic-enabled LiveData. The three map-type radio buttons are checked from the model's
 * map-type LiveData, and clicking one calls setMapType on the model with NORMAL, HYBRID or
 * TERRAIN. Both LiveData objects are observed in local field slots 0 and 1, and their change
 * callbacks set dirty bits that make executeBindings re-read them. Click listeners and the
 * checkbox's inverse listener are created once and attached on the first full refresh. Every
 * callback reads mVm at call time and does nothing while it is null.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prironia.maps.AnyMap;

import net.brinefen.evmap.R;
import net.brinefen.evmap.generated.callback.OnClickListener;

public class MapLayersBindingImpl extends MapLayersBinding implements net.brinefen.evmap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no expressions and are found by id into slots 5 to 8.
        sViewsWithIds.put(R.id.textView22, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbTrafficCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getMapTrafficEnabled()
            //         is vm.getMapTrafficEnabled().setValue(cbTraffic.isChecked())
            boolean callbackArg_0 = cbTraffic.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getMapTrafficEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMapTrafficEnabled = null;
            // vm
            net.brinefen.evmap.viewmodel.MapViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            // If the model or its LiveData is missing, the toggle is not stored anywhere and the
            // view is left as the user set it.
            if (vmJavaLangObjectNull) {


                vmMapTrafficEnabled = vm.getMapTrafficEnabled();

                boolean vmGetMapTrafficEnabledJavaLangObjectNull = false;



                vmGetMapTrafficEnabledJavaLangObjectNull = (vmMapTrafficEnabled) != (null);
                if (vmGetMapTrafficEnabledJavaLangObjectNull) {


                    // LiveData.setValue must run on the main thread, which holds here because
                    // checkbox callbacks are delivered there.
                    vmMapTrafficEnabled.setValue((callbackArg_0));
                }
            }
        }
    };

    public MapLayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, standard, satellite and terrain radio buttons, the checkbox, and
        // four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MapLayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed-field slots: 0 for traffic-enabled and 1 for map type.
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[2]
                , (android.widget.RadioButton) bindings[1]
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.cbTraffic.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbSatellite.setTag(null);
        this.rbStandard.setTag(null);
        this.rbTerrain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 is traffic LiveData changed, 0x2 is map-type LiveData changed, 0x4
            // is a new view model, and 0x8 is full refresh.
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
        if (BR.vm == variableId) {
            // Any id other than vm returns false and changes nothing.
            setVm((net.brinefen.evmap.viewmodel.MapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinefen.evmap.viewmodel.MapViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmMapTrafficEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmMapType((androidx.lifecycle.MutableLiveData<AnyMap.Type>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmMapTrafficEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMapTrafficEnabled, int fieldId) {
        // BR._all is the catch-all id that a LiveData change is reported with.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMapType(androidx.lifecycle.MutableLiveData<AnyMap.Type> VmMapType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Map-type changes mark 0x2, which selects only the radio-button group below.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a LiveData change arriving during this pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMapTrafficEnabled = null;
        java.lang.Boolean vmMapTrafficEnabledGetValue = null;
        AnyMap.Type vmMapTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<AnyMap.Type> vmMapType = null;
        boolean javaLangBooleanCastVmMapTrafficEnabledGetValue = false;
        boolean vmMapTypeIsTerrain = false;
        boolean vmMapTypeJavaLangObjectNull = false;
        boolean vmMapTypeIsNormal = false;
        net.brinefen.evmap.viewmodel.MapViewModel vm = mVm;
        boolean vmMapTypeIsHybrid = false;

        // 0xf is any bit, while the inner masks split the work per LiveData.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is traffic changed, new model or full refresh. A map-type change alone skips
            // this.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.getMapTrafficEnabled()
                    vmMapTrafficEnabled = vm.getMapTrafficEnabled();
                }
                // Observes the current traffic LiveData in slot 0. A new view model gets its
                // LiveData observed here.
                updateLiveDataRegistration(0, vmMapTrafficEnabled);


                if (vmMapTrafficEnabled != null) {
                    // read vm.getMapTrafficEnabled().getValue()
                    vmMapTrafficEnabledGetValue = vmMapTrafficEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) vm.getMapTrafficEnabled().getValue())
                javaLangBooleanCastVmMapTrafficEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMapTrafficEnabledGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.getMapType()
                    vmMapType = vm.getMapType();
                }
                updateLiveDataRegistration(1, vmMapType);


                if (vmMapType != null) {
                    // read vm.getMapType().getValue()
                    vmMapTypeGetValue = vmMapType.getValue();
                }


                // A null map type leaves all three flags false, so no radio button is checked.
                vmMapTypeJavaLangObjectNull = (vmMapTypeGetValue) != (null);
                if (vmMapTypeJavaLangObjectNull) {

                    // read vm.getMapType().getValue().equals(AnyMap.Type.TERRAIN)
                    vmMapTypeIsTerrain = vmMapTypeGetValue.equals(AnyMap.Type.TERRAIN);

                    // read vm.getMapType().getValue().equals(AnyMap.Type.HYBRID)
                    vmMapTypeIsHybrid = vmMapTypeGetValue.equals(AnyMap.Type.HYBRID);

                    // read vm.getMapType().getValue().equals(AnyMap.Type.NORMAL)
                    vmMapTypeIsNormal = vmMapTypeGetValue.equals(AnyMap.Type.NORMAL);
                }
            }
        }
        // The checkbox is updated only when its own inputs changed.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTraffic, javaLangBooleanCastVmMapTrafficEnabledGetValue);
        }
        // Listeners are attached only on a full refresh. Because they read mVm at call time, they
        // do not need re-attaching when the model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbTraffic, (android.widget.CompoundButton.OnCheckedChangeListener) null, cbTrafficCheckedListener);
            this.rbSatellite.setOnClickListener(mCallback2);
            this.rbStandard.setOnClickListener(mCallback1);
            this.rbTerrain.setOnClickListener(mCallback3);
        }
        // For example, a map type of HYBRID checks rbSatellite and unchecks rbStandard and
        // rbTerrain.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSatellite, vmMapTypeIsHybrid);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStandard, vmMapTypeIsNormal);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTerrain, vmMapTypeIsTerrain);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        net.brinefen.evmap.viewmodel.MapViewModel vm = mVm;

        // Source ids map to buttons: 1 is rbStandard (NORMAL), 2 is rbSatellite (HYBRID), and 3 is
        // rbTerrain (TERRAIN). A click while no model is set does nothing.
        switch (sourceId) {
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setMapType(AnyMap.Type.TERRAIN);
                }
                break;
            }
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setMapType(AnyMap.Type.NORMAL);
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setMapType(AnyMap.Type.HYBRID);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
