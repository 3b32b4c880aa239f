/*
 * Binds the charge-price header layout to a ChargepriceViewModel. It observes five of the view
 * model's LiveData values under local ids 0 to 4: vehicles, battery range, slider dragging,
 * charge-point metadata and charger. Each change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, recomputes only the values whose masks
 * match, and pushes them into the slider, text views and recycler views. The battery range slider
 * also writes back, storing the user's values into vm.batteryRange. Setting the view model reaches
 * every value block, but only invalidateAll also attaches the slider listeners.
 */
package net.brinefen.evmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.BR;
import net.brinefen.evmap.R;
import net.brinefen.evmap.ui.BindingAdaptersKt;

/**
 * Dirty bits used here: 0x1 vehicles, 0x2 batteryRange, 0x4 batteryRangeSliderDragging, 0x8
 * chargepriceMetaForChargepoint, 0x10 charger, 0x20 vm, 0x40 full invalidation. 0x80/0x100 and
 * 0x200/0x400 are set only inside executeBindings to pick a branch.
 */
public class FragmentChargepriceHeaderBindingImpl extends FragmentChargepriceHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 7 in the bindings array is reserved for the id-only textView, which has no bound
        // expression; the other views are found by their binding tags at indices 0 to 6.
        sViewsWithIds.put(R.id.textView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private boolean mOldVmBatteryRangeSliderDraggingVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse;
    // Inverse Binding Event Handlers
    private InverseBindingListener batteryRangevaluesAttrChanged = new InverseBindingListener() {
        // Runs when the slider's values change and copies them into vm.batteryRange; with no view
        // model or no LiveData the new values are dropped and nothing is written.
        @Override
        public void onChange() {
            // Inverse of vm.batteryRange
            //         is vm.batteryRange.setValue((List<Float>) callbackArg_0)
            java.util.List<java.lang.Float> callbackArg_0 = BindingAdaptersKt.getRangeSliderValue(batteryRange);
            // localize variables for thread safety
            // vm
            net.brinefen.evmap.viewmodel.ChargepriceViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.batteryRange
            androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>> vmBatteryRange = null;
            // vm.batteryRange != null
            boolean vmBatteryRangeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBatteryRange = vm.getBatteryRange();

                vmBatteryRangeJavaLangObjectNull = (vmBatteryRange) != (null);
                if (vmBatteryRangeJavaLangObjectNull) {




                    // Writing the LiveData triggers onChangeVmBatteryRange (bit 0x2), so the
                    // slider and the range text are rebound from the value just stored.
                    vmBatteryRange.setValue(((java.util.List<java.lang.Float>) callbackArg_0));
                }
            }
        }
    };

    public FragmentChargepriceHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array, one slot per tagged or
        // id-listed view, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChargepriceHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData fields this binding observes, matching local ids 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.slider.RangeSlider) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Tags set for view lookup are cleared once each view has been mapped.
        this.batteryRange.setTag(null);
        this.connectorsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView4.setTag(null);
        this.tvVehicleHeader.setTag(null);
        this.vehicleSelection.setTag(null);
        setRootTag(root);
        // Called last so the first pass binds everything; it also replaces the all-ones initial
        // value of mDirtyFlags with just 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass recomputes all
                // values and also attaches the slider listeners, which only this bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set while a pass is running, counts as pending.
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
        // Any other id leaves the binding unchanged and returns false.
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
        synchronized(this) {
            // 0x20 appears in every value mask except the listener one, so a new view model
            // refreshes all displayed data; a null view model makes every read yield null, false
            // or 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to the LiveData that executeBindings registered under the same
        // number; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmVehicles((androidx.lifecycle.LiveData<net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.api.chargeprice.ChargepriceCar>>>) object, fieldId);
            case 1 :
                return onChangeVmBatteryRange((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>>) object, fieldId);
            case 2 :
                return onChangeVmBatteryRangeSliderDragging((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmChargepriceMetaForChargepoint((androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta>>) object, fieldId);
            case 4 :
                return onChangeVmCharger((androidx.lifecycle.MutableLiveData<net.brinefen.evmap.model.ChargeLocation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVehicles(androidx.lifecycle.LiveData<net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.api.chargeprice.ChargepriceCar>>> VmVehicles, int fieldId) {
        // Only a whole-object change (BR._all) marks the vehicles bit; other field ids are ignored
        // and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBatteryRange(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>> VmBatteryRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBatteryRangeSliderDragging(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmBatteryRangeSliderDragging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChargepriceMetaForChargepoint(androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta>> VmChargepriceMetaForChargepoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCharger(androidx.lifecycle.MutableLiveData<net.brinefen.evmap.model.ChargeLocation> VmCharger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.api.chargeprice.ChargepriceCar>>> vmVehicles = null;
        net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.api.chargeprice.ChargepriceCar>> vmVehiclesGetValue = null;
        java.util.List<net.brinefen.evmap.api.chargeprice.ChargepriceCar> vmVehiclesGetValueData = null;
        boolean vmVehiclesGetValueDataJavaLangObjectNull = false;
        boolean vmVehiclesGetValueDataSizeInt1 = false;
        boolean vmVehiclesGetValueDataJavaLangObjectNullVmVehiclesGetValueDataSizeInt1BooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Float>> vmBatteryRange = null;
        java.util.List<java.lang.Float> vmBatteryRangeGetValue = null;
        java.lang.Float vmBatteryRangeInt0 = null;
        java.lang.Float vmBatteryRangeInt1 = null;
        java.lang.String vmBatteryRangeInt1JavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmBatteryRangeSliderDragging = null;
        java.lang.Boolean vmBatteryRangeSliderDraggingGetValue = null;
        boolean vmBatteryRangeSliderDraggingGetValueBooleanFalse = false;
        androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta>> vmChargepriceMetaForChargepoint = null;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta> vmChargepriceMetaForChargepointGetValue = null;
        net.brinefen.evmap.api.chargeprice.ChargepriceChargepointMeta vmChargepriceMetaForChargepointData = null;
        double vmChargepriceMetaForChargepointDataEnergy = 0;
        double vmChargepriceMetaForChargepointDataDuration = 0;
        java.lang.String textView4ResourcesChargepriceStats = null;
        net.brinefen.evmap.viewmodel.Status vmChargepriceMetaForChargepointGetValueStatus = null;
        boolean vmChargepriceMetaForChargepointStatusStatusSUCCESS = false;
        boolean vmBatteryRangeSliderDraggingGetValueBooleanFalseVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<net.brinefen.evmap.model.ChargeLocation> vmCharger = null;
        net.brinefen.evmap.model.ChargeLocation vmChargerGetValue = null;
        java.util.List<net.brinefen.evmap.model.Chargepoint> vmChargerGetValueChargepointsMerged = null;
        net.brinefen.evmap.viewmodel.ChargepriceViewModel vm = mVm;

        // 0x7f covers all seven input bits; if none is set there is nothing to recompute. For
        // example, a batteryRange change alone gives 0x2, which matches 0x62 below but not 0x61,
        // 0x6c, 0x68 or 0x70.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.vehicles
                        vmVehicles = vm.getVehicles();
                    }
                // Registering with the current LiveData, even when it is null, moves the observer
                // to the object the view model returns now, so later changes land on local id 0.
                updateLiveDataRegistration(0, vmVehicles);


                if (vmVehicles != null) {
                    // read vm.vehicles.getValue()
                    vmVehiclesGetValue = vmVehicles.getValue();
                }


                if (vmVehiclesGetValue != null) {
                    // read vm.vehicles.getValue().data
                    vmVehiclesGetValueData = vmVehiclesGetValue.getData();
                }


                // read vm.vehicles.getValue().data != null
                vmVehiclesGetValueDataJavaLangObjectNull = (vmVehiclesGetValueData) != (null);
                // Records which branch the later ternary takes: 0x100 when the vehicle list exists
                // (its size is then read), 0x80 when it is null (the result is false without
                // reading a size).
                if((dirtyFlags & 0x61L) != 0) {
                    if(vmVehiclesGetValueDataJavaLangObjectNull) {
                                dirtyFlags |= 0x100L;
                    }
                    else {
                                dirtyFlags |= 0x80L;
                    }
                }
            }

            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.batteryRange
                        vmBatteryRange = vm.getBatteryRange();
                    }
                updateLiveDataRegistration(1, vmBatteryRange);


                if (vmBatteryRange != null) {
                    // read vm.batteryRange.getValue()
                    vmBatteryRangeGetValue = vmBatteryRange.getValue();
                }


                // Position 0 and 1 of the list are the lower and upper slider values, which fill
                // the two placeholders of the chargeprice_battery_range format string for
                // textView2.
                if (vmBatteryRangeGetValue != null) {
                    // read vm.batteryRange.getValue().get(1)
                    vmBatteryRangeInt1 = getFromList(vmBatteryRangeGetValue, 1);
                    // read vm.batteryRange.getValue().get(0)
                    vmBatteryRangeInt0 = getFromList(vmBatteryRangeGetValue, 0);
                }


                // read String.format(textView2.getResources().getString(R.string.chargeprice_battery_range), vm.batteryRange.getValue().get(0), vm.batteryRange.getValue().get(1))
                vmBatteryRangeInt1JavaLangString = java.lang.String.format(textView2.getResources().getString(R.string.chargeprice_battery_range), vmBatteryRangeInt0, vmBatteryRangeInt1);
            }

            if ((dirtyFlags & 0x6cL) != 0) {

                    if (vm != null) {
                        // read vm.batteryRangeSliderDragging
                        vmBatteryRangeSliderDragging = vm.getBatteryRangeSliderDragging();
                    }
                updateLiveDataRegistration(2, vmBatteryRangeSliderDragging);


                // safeUnbox turns a null Boolean into false, so an unknown dragging state counts
                // as not dragging.
                if (vmBatteryRangeSliderDragging != null) {
                    // read vm.batteryRangeSliderDragging.getValue()
                    vmBatteryRangeSliderDraggingGetValue = vmBatteryRangeSliderDragging.getValue();
                }


                // read !vm.batteryRangeSliderDragging.getValue()
                vmBatteryRangeSliderDraggingGetValueBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(vmBatteryRangeSliderDraggingGetValue);
                if((dirtyFlags & 0x6cL) != 0) {
                    // 0x400 (not dragging) makes the later block read the metadata status; 0x200
                    // (dragging) skips that read, since the visibility is then false regardless.
                    if(vmBatteryRangeSliderDraggingGetValueBooleanFalse) {
                                dirtyFlags |= 0x400L;
                    }
                    else {
                                dirtyFlags |= 0x200L;
                    }
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.chargepriceMetaForChargepoint
                        vmChargepriceMetaForChargepoint = vm.getChargepriceMetaForChargepoint();
                    }
                updateLiveDataRegistration(3, vmChargepriceMetaForChargepoint);


                if (vmChargepriceMetaForChargepoint != null) {
                    // read vm.chargepriceMetaForChargepoint.getValue()
                    vmChargepriceMetaForChargepointGetValue = vmChargepriceMetaForChargepoint.getValue();
                }


                if (vmChargepriceMetaForChargepointGetValue != null) {
                    // read vm.chargepriceMetaForChargepoint.getValue().data
                    vmChargepriceMetaForChargepointData = vmChargepriceMetaForChargepointGetValue.getData();
                }


                // Without metadata, energy and duration stay 0. The stats string gets energy, the
                // duration rounded to whole units and formatted by time, and energy / duration *
                // 60; for example energy 30 and duration 45 give 30, time(45) and 40.0.
                if (vmChargepriceMetaForChargepointData != null) {
                    // read vm.chargepriceMetaForChargepoint.getValue().data.energy
                    vmChargepriceMetaForChargepointDataEnergy = vmChargepriceMetaForChargepointData.getEnergy();
                    // read vm.chargepriceMetaForChargepoint.getValue().data.duration
                    vmChargepriceMetaForChargepointDataDuration = vmChargepriceMetaForChargepointData.getDuration();
                }


                // read textView4.getResources().getString(R.string.chargeprice_stats, energy, time((int) Math.round(duration)), energy / duration * 60)
                textView4ResourcesChargepriceStats = textView4.getResources().getString(R.string.chargeprice_stats, vmChargepriceMetaForChargepointDataEnergy, BindingAdaptersKt.time((int) Math.round(vmChargepriceMetaForChargepointDataDuration)), vmChargepriceMetaForChargepointDataEnergy / vmChargepriceMetaForChargepointDataDuration * 60.0);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.charger
                        vmCharger = vm.getCharger();
                    }
                updateLiveDataRegistration(4, vmCharger);


                if (vmCharger != null) {
                    // read vm.charger.getValue()
                    vmChargerGetValue = vmCharger.getValue();
                }


                // chargepointsMerged feeds the connectors list; with no charger the list receives
                // null.
                if (vmChargerGetValue != null) {
                    // read vm.charger.getValue().chargepointsMerged
                    vmChargerGetValueChargepointsMerged = vmChargerGetValue.getChargepointsMerged();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x100L) != 0) {

                // Only reached when the vehicle list is non-null, so size() can be called; 1
                // vehicle gives false and 2 or more give true.
                if (vmVehiclesGetValueData != null) {
                    // read vm.vehicles.getValue().data.size() > 1
                    vmVehiclesGetValueDataSizeInt1 = vmVehiclesGetValueData.size() > 1;
                }
        }
        if ((dirtyFlags & 0x400L) != 0) {

                if (vm != null) {
                    // read vm.chargepriceMetaForChargepoint
                    vmChargepriceMetaForChargepoint = vm.getChargepriceMetaForChargepoint();
                }
                // Registers id 3 again because this block can run when the 0x68 block did not; the
                // status check needs its own read of the metadata LiveData.
                updateLiveDataRegistration(3, vmChargepriceMetaForChargepoint);


                if (vmChargepriceMetaForChargepoint != null) {
                    // read vm.chargepriceMetaForChargepoint.getValue()
                    vmChargepriceMetaForChargepointGetValue = vmChargepriceMetaForChargepoint.getValue();
                }


                if (vmChargepriceMetaForChargepointGetValue != null) {
                    // read vm.chargepriceMetaForChargepoint.getValue().status
                    vmChargepriceMetaForChargepointGetValueStatus = vmChargepriceMetaForChargepointGetValue.getStatus();
                }


                // read vm.chargepriceMetaForChargepoint.getValue().status == Status.SUCCESS
                vmChargepriceMetaForChargepointStatusStatusSUCCESS = (vmChargepriceMetaForChargepointGetValueStatus) == (net.brinefen.evmap.viewmodel.Status.SUCCESS);
        }

        // Combines the branch above: the vehicle header and list are visible only when the data is
        // non-null and holds more than one car.
        if ((dirtyFlags & 0x61L) != 0) {

                // read vm.vehicles.getValue().data != null ? vm.vehicles.getValue().data.size() > 1 : false
                vmVehiclesGetValueDataJavaLangObjectNullVmVehiclesGetValueDataSizeInt1BooleanFalse = vmVehiclesGetValueDataJavaLangObjectNull ? vmVehiclesGetValueDataSizeInt1 : false;
        }
        // textView4 is visible only while the slider is not being dragged and the metadata status
        // is SUCCESS; while dragging the value is false.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read !vm.batteryRangeSliderDragging.getValue() ? vm.chargepriceMetaForChargepoint.getValue().status == Status.SUCCESS : false
                vmBatteryRangeSliderDraggingGetValueBooleanFalseVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse = vmBatteryRangeSliderDraggingGetValueBooleanFalse ? vmChargepriceMetaForChargepointStatusStatusSUCCESS : false;
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Setting the slider from the view model can fire the inverse listener, which writes
            // the same values back into vm.batteryRange.
            this.batteryRange.setValues(vmBatteryRangeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, vmBatteryRangeInt1JavaLangString);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on the 0x40 bit, so the listeners are attached once per full invalidation
            // and are not added again on each data change.
            BindingAdaptersKt.setRangeSliderListeners(this.batteryRange, batteryRangevaluesAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            BindingAdaptersKt.setRecyclerViewData(this.connectorsList, vmChargerGetValueChargepointsMerged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, textView4ResourcesChargepriceStats);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            // The previous visibility value is passed with the new one so the adapter can tell
            // whether the state actually changed and animate only then.
            BindingAdaptersKt.invisibleUnlessAnimated(this.textView4, mOldVmBatteryRangeSliderDraggingVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse, vmBatteryRangeSliderDraggingGetValueBooleanFalseVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The header and the vehicle list share one visibility flag, so they are hidden or
            // shown together.
            BindingAdaptersKt.goneUnless(this.tvVehicleHeader, vmVehiclesGetValueDataJavaLangObjectNullVmVehiclesGetValueDataSizeInt1BooleanFalse);
            BindingAdaptersKt.setRecyclerViewData(this.vehicleSelection, vmVehiclesGetValueData);
            BindingAdaptersKt.goneUnless(this.vehicleSelection, vmVehiclesGetValueDataJavaLangObjectNullVmVehiclesGetValueDataSizeInt1BooleanFalse);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
                // Stored after the adapter call so the next pass compares against what was shown
                // this time; updating it earlier would make old and new always equal.
                mOldVmBatteryRangeSliderDraggingVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse = vmBatteryRangeSliderDraggingGetValueBooleanFalseVmChargepriceMetaForChargepointStatusStatusSUCCESSBooleanFalse;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
