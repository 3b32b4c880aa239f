/*
 * Binds the map screen's layout to a MapViewModel. It finds the views once and feeds the view
 * model's LiveData values into the included detail view, the photo gallery, the locate button, the
 * loading bar and the layers sheet. It also shows a clear button while the search field has text.
 * Each observed source owns one bit in a shared dirty mask: change callbacks, setVm and
 * invalidateAll set bits and ask for a rebind. executeBindings then takes and clears the mask
 * under the object lock, re-reads only the sources whose bits are set, and writes only the views
 * that depend on them.
 */
package net.brinefen.evmap.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import net.brinefen.evmap.R;
import net.brinefen.evmap.ui.BindingAdaptersKt;

/**
 * Local field ids 0 to 13 name the observed sources, and their dirty bits are 0x1 through 0x2000.
 * Bit 0x4000 is the vm variable, 0x8000 the search text and 0x10000 a full invalidation. Bits
 * 0x20000 and 0x40000 are derived only inside executeBindings.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding {

    /**
     * Describes the two layouts included by this one: for each, the index of the parent view that
     * holds it, its layout name, the slot in the bindings array where its binding goes, and its
     * layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 21 slots, indices 0 to 20, which covers every index used below
        // and in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // detail_view is included inside the view at index 7, the bottom sheet, and its binding
        // lands in slot 10.
        sIncludes.setIncludes(
                7, new String[]{"detail_view"}, new int[]{10}, new int[]{R.layout.detail_view});
        // map_layers is included inside the view at index 8, the layers sheet, and its binding
        // lands in slot 11.
        sIncludes.setIncludes(
                8, new String[]{"map_layers"}, new int[]{11}, new int[]{R.layout.map_layers});
        // Views that carry an id but no binding expression are placed by id into slots 9 and 12 to
        // 20. These come after the slots of tagged views 0 to 8 and the two includes.
        sViewsWithIds = new SparseIntArray();
        // Slot 9 is passed to AppLogoSmallBinding.bind in the constructor, and that call is
        // skipped when the slot is null.
        sViewsWithIds.put(R.id.app_logo, 9);
        sViewsWithIds.put(R.id.map, 12);
        sViewsWithIds.put(R.id.scaleView, 13);
        sViewsWithIds.put(R.id.toolbar_container, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.search, 16);
        sViewsWithIds.put(R.id.gallery_container, 17);
        sViewsWithIds.put(R.id.fab_directions, 18);
        sViewsWithIds.put(R.id.detail_app_bar, 19);
        sViewsWithIds.put(R.id.fab_layers, 20);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * mboundView5 is shown by executeBindings only when the current charger has no photos;
     * mboundView1 only has its tag cleared in the constructor.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // search text changed: mark it dirty so the clear button visibility is rebound
            synchronized (FragmentMapBindingImpl.this) {
                mDirtyFlags |= 0x8000L;
            }
            // requestRebind schedules executeBindings, where bit 0x8000 matches the 0x18000 mask
            // and the check for text in the search field is redone.
            requestRebind();
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills all 21 slots before the private
     * constructor casts them. mDirtyFlags starts at -1, so every bit reads as pending until
     * invalidateAll replaces it with 0x10000.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of local field ids, 0 to 13, that onFieldChange
        // dispatches. The cast arguments are picked by slot number, not by field order, so a
        // changed layout must keep slots and casts in step.
        super(bindingComponent, root, 14
                , (bindings[9] != null) ? net.brinefen.evmap.databinding.AppLogoSmallBinding.bind((View) bindings[9]) : null
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.ImageButton) bindings[2]
                , (com.mahc.custombottomsheetbehavior.MergedAppBarLayout) bindings[19]
                , (net.brinefen.evmap.databinding.DetailViewBinding) bindings[10]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.FrameLayout) bindings[17]
                , (net.brinefen.evmap.databinding.MapLayersBinding) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.github.pengrad.mapscaleview.MapScaleView) bindings[13]
                , (net.brinefen.evmap.ui.AutocompleteTextViewWithSuggestions) bindings[16]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
                , (android.widget.FrameLayout) bindings[14]
                );
        // Clearing each tag drops the marker mapBindings used to find the view, which leaves the
        // view's tag free for other uses.
        this.bottomSheet.setTag(null);
        this.clearSearch.setTag(null);
        // Making this binding the container of the included one routes the included binding's
        // rebind requests through this one, so both bind in the same pass.
        setContainedBinding(this.detailView);
        this.fabLocate.setTag(null);
        this.gallery.setTag(null);
        setContainedBinding(this.layers);
        this.layersSheet.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar2.setTag(null);
        this.root.setTag(null);
        // setRootTag records this binding on the root view so the binding can be found again from
        // the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass reads all sources and
        // installs the search text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned, not OR-ed. Every mask in executeBindings that reads data
            // includes 0x10000, so this bit alone re-reads everything and the bits of single
            // sources add nothing here.
            mDirtyFlags = 0x10000L;
        }
        // The included bindings keep their own dirty state, so they must be invalidated
        // separately; their rebind requests then reach this binding as their container.
        detailView.invalidateAll();
        layers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then each included binding is
        // asked, so a pending change in either child also counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (detailView.hasPendingBindings()) {
            return true;
        }
        if (layers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any other id returns false, so the caller can tell that the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (net.brinefen.evmap.BR.vm == variableId) {
            // A value of another type fails at this cast with a ClassCastException.
            setVm((net.brinefen.evmap.viewmodel.MapViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable net.brinefen.evmap.viewmodel.MapViewModel Vm) {
        // The field is written before the bit is set, and executeBindings copies mVm once after
        // clearing the mask, so the pass that follows sees this view model.
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4000 is part of every per-source mask, so a new view model makes the next pass
            // re-read all its LiveData and move each registration to the new objects. A null vm
            // leaves every read value null or false.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(net.brinefen.evmap.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData needs a lifecycle owner to be observed, and the included bindings observe their
        // own sources, so the same owner is handed to both of them.
        super.setLifecycleOwner(lifecycleOwner);
        detailView.setLifecycleOwner(lifecycleOwner);
        layers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 5 and 8 to 13 are the ones passed to updateLiveDataRegistration in
        // executeBindings, and 6 and 7 are typed as the two included bindings. An id outside 0 to
        // 13 returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmPredictionData((androidx.lifecycle.LiveData<net.brinefen.evmap.api.fronyx.PredictionData>) object, fieldId);
            case 1:
                return onChangeVmAvailability((androidx.lifecycle.LiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>>) object, fieldId);
            case 2:
                return onChangeVmFilteredAvailability((androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>>) object, fieldId);
            case 3:
                return onChangeVmChargerDistance((androidx.lifecycle.MediatorLiveData<java.lang.Double>) object, fieldId);
            case 4:
                return onChangeVmBottomSheetExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeVmTeslaPricing((androidx.lifecycle.LiveData<net.brinefen.evmap.api.availability.tesla.Pricing>) object, fieldId);
            case 6:
                return onChangeLayers((net.brinefen.evmap.databinding.MapLayersBinding) object, fieldId);
            case 7:
                return onChangeDetailView((net.brinefen.evmap.databinding.DetailViewBinding) object, fieldId);
            case 8:
                return onChangeVmCharger((androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation>>) object, fieldId);
            case 9:
                return onChangeVmChargepoints((androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.model.ChargepointListItem>>>) object, fieldId);
            case 10:
                return onChangeVmApiName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 11:
                return onChangeVmFilteredChargeCards((androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.Long>>) object, fieldId);
            case 12:
                return onChangeVmChargeCardMap((androidx.lifecycle.LiveData<java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard>>) object, fieldId);
            case 13:
                return onChangeVmMyLocationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPredictionData(androidx.lifecycle.LiveData<net.brinefen.evmap.api.fronyx.PredictionData> VmPredictionData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, which makes the 0x14001 block
        // re-read the prediction data for detailView. Any other field id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmAvailability(androidx.lifecycle.LiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>> VmAvailability, int fieldId) {
        // Bit 0x2 drives the 0x14002 block, which re-reads availability and hands it to
        // detailView.setAvailability.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFilteredAvailability(androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>> VmFilteredAvailability, int fieldId) {
        // Bit 0x4 drives the 0x14004 block, which feeds detailView.setFilteredAvailability.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChargerDistance(androidx.lifecycle.MediatorLiveData<java.lang.Double> VmChargerDistance, int fieldId) {
        // Bit 0x8 drives the 0x14008 block; the Double may be null and is passed to setDistance as
        // it is.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmBottomSheetExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> VmBottomSheetExpanded, int fieldId) {
        // Bit 0x10 drives the 0x14010 block; the Boolean goes to setExpanded without unboxing, so
        // a null stays null.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTeslaPricing(androidx.lifecycle.LiveData<net.brinefen.evmap.api.availability.tesla.Pricing> VmTeslaPricing, int fieldId) {
        // Bit 0x20 drives the 0x14020 block, which passes the pricing value, possibly null, to
        // detailView.setTeslaPricing.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayers(net.brinefen.evmap.databinding.MapLayersBinding Layers, int fieldId) {
        // Bit 0x40 keeps hasPendingBindings true until the next pass clears the mask; the layers
        // binding itself is executed at the end of every pass.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetailView(net.brinefen.evmap.databinding.DetailViewBinding DetailView, int fieldId) {
        // Bit 0x80, like 0x40, only makes the mask non-zero; detailView is executed at the end of
        // every pass.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmCharger(androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation>> VmCharger, int fieldId) {
        // Bit 0x100 drives the 0x14100 block, which follows the chain from charger to data to
        // photos and updates the detail view, the gallery and the no-photo image.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChargepoints(androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.model.ChargepointListItem>>> VmChargepoints, int fieldId) {
        // Bit 0x200 drives the 0x14200 block, which recomputes whether the chargepoint list is
        // loading for the progress bar.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmApiName(androidx.lifecycle.LiveData<java.lang.String> VmApiName, int fieldId) {
        // Bit 0x400 drives the 0x14400 block, which passes the API name to detailView.setApiName.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFilteredChargeCards(androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.Long>> VmFilteredChargeCards, int fieldId) {
        // Bit 0x800 drives the 0x14800 block, which passes the set of filtered card ids to the
        // detail view.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChargeCardMap(androidx.lifecycle.LiveData<java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard>> VmChargeCardMap, int fieldId) {
        // Bit 0x1000 drives the 0x15000 block, which passes the card map keyed by id to
        // detailView.setChargeCards.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmMyLocationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMyLocationEnabled, int fieldId) {
        // Bit 0x2000 drives the 0x16000 block, which sets the locate button's active state.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives while views are
        // written sets a fresh bit and leads to another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so the whole pass works on one view model even if setVm runs while it
        // is binding.
        net.brinefen.evmap.viewmodel.MapViewModel vm = mVm;
        // Every local starts as null or false, so a source whose bit is not set, or a null vm,
        // still yields a defined value. The writes below use the same masks as the reads, so
        // values that were not read are never pushed.
        androidx.lifecycle.LiveData<net.brinefen.evmap.api.fronyx.PredictionData> vmPredictionData = null;
        net.brinefen.evmap.api.fronyx.PredictionData vmPredictionDataGetValue = null;
        androidx.lifecycle.LiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>> vmAvailability = null;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus> vmAvailabilityGetValue = null;
        androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>> vmFilteredAvailability = null;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus> vmFilteredAvailabilityGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Double> vmChargerDistance = null;
        java.lang.Double vmChargerDistanceGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmBottomSheetExpanded = null;
        java.lang.Boolean vmBottomSheetExpandedGetValue = null;
        androidx.lifecycle.LiveData<net.brinefen.evmap.api.availability.tesla.Pricing> vmTeslaPricing = null;
        net.brinefen.evmap.api.availability.tesla.Pricing vmTeslaPricingGetValue = null;
        androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation>> vmCharger = null;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation> vmChargerGetValue = null;
        net.brinefen.evmap.model.ChargeLocation vmChargerGetValueGetData = null;
        java.util.List<net.brinefen.evmap.model.ChargerPhoto> vmChargerGetValueGetDataGetPhotos = null;
        boolean vmChargerGetValueGetDataGetPhotosJavaLangObjectNull = false;
        androidx.lifecycle.MediatorLiveData<net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.model.ChargepointListItem>>> vmChargepoints = null;
        net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.model.ChargepointListItem>> vmChargepointsGetValue = null;
        net.brinefen.evmap.viewmodel.Status vmChargepointsStatus = null;
        boolean vmChargepointsStatusLoading = false;
        androidx.lifecycle.LiveData<java.lang.String> vmApiName = null;
        java.lang.String vmApiNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.Set<java.lang.Long>> vmFilteredChargeCards = null;
        java.util.Set<java.lang.Long> vmFilteredChargeCardsGetValue = null;
        androidx.lifecycle.LiveData<java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard>> vmChargeCardMap = null;
        java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard> vmChargeCardMapGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMyLocationEnabled = null;
        java.lang.Boolean vmMyLocationEnabledGetValue = null;
        boolean safeUnboxVmMyLocationEnabledGetValue = false;
        Editable textOfSearch = null;
        boolean searchTextNotEmpty = false;
        boolean photosEmpty = false;
        boolean mboundView5Visible = false;

        // 0x17f3f covers the bits of fields 0 to 5 and 8 to 13, the vm bit and the
        // full-invalidation bit. The layers, detail-view and search bits are left out because none
        // of the reads inside need them.
        if ((dirtyFlags & 0x17f3fL) != 0) {


            // Each block's mask is its own bit plus 0x4000 and 0x10000, so a source is re-read
            // when it changes, when the view model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x14001L) != 0) {

                    if (vm != null) {
                        // read vm.predictionData
                        vmPredictionData = vm.getPredictionData();
                    }
                // Called even with null, so the registration under id 0 always matches what this
                // pass read, and later changes arrive as onFieldChange case 0.
                updateLiveDataRegistration(0, vmPredictionData);


                // getValue returns null before the LiveData is first set, and that null is passed
                // on to detailView.
                if (vmPredictionData != null) {
                    // read vm.predictionData.getValue()
                    vmPredictionDataGetValue = vmPredictionData.getValue();
                }
            }
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (vm != null) {
                        // read vm.availability
                        vmAvailability = vm.getAvailability();
                    }
                updateLiveDataRegistration(1, vmAvailability);


                if (vmAvailability != null) {
                    // read vm.availability.getValue()
                    vmAvailabilityGetValue = vmAvailability.getValue();
                }
            }
            if ((dirtyFlags & 0x14004L) != 0) {

                    if (vm != null) {
                        // read vm.filteredAvailability
                        vmFilteredAvailability = vm.getFilteredAvailability();
                    }
                updateLiveDataRegistration(2, vmFilteredAvailability);


                if (vmFilteredAvailability != null) {
                    // read vm.filteredAvailability.getValue()
                    vmFilteredAvailabilityGetValue = vmFilteredAvailability.getValue();
                }
            }
            if ((dirtyFlags & 0x14008L) != 0) {

                    if (vm != null) {
                        // read vm.chargerDistance
                        vmChargerDistance = vm.getChargerDistance();
                    }
                updateLiveDataRegistration(3, vmChargerDistance);


                if (vmChargerDistance != null) {
                    // read vm.chargerDistance.getValue()
                    vmChargerDistanceGetValue = vmChargerDistance.getValue();
                }
            }
            if ((dirtyFlags & 0x14010L) != 0) {

                    if (vm != null) {
                        // read vm.bottomSheetExpanded
                        vmBottomSheetExpanded = vm.getBottomSheetExpanded();
                    }
                updateLiveDataRegistration(4, vmBottomSheetExpanded);


                if (vmBottomSheetExpanded != null) {
                    // read vm.bottomSheetExpanded.getValue()
                    vmBottomSheetExpandedGetValue = vmBottomSheetExpanded.getValue();
                }
            }
            if ((dirtyFlags & 0x14020L) != 0) {

                    if (vm != null) {
                        // read vm.teslaPricing
                        vmTeslaPricing = vm.getTeslaPricing();
                    }
                updateLiveDataRegistration(5, vmTeslaPricing);


                if (vmTeslaPricing != null) {
                    // read vm.teslaPricing.getValue()
                    vmTeslaPricingGetValue = vmTeslaPricing.getValue();
                }
            }
            if ((dirtyFlags & 0x14100L) != 0) {

                    if (vm != null) {
                        // read vm.charger
                        vmCharger = vm.getCharger();
                    }
                updateLiveDataRegistration(8, vmCharger);


                if (vmCharger != null) {
                    // read vm.charger.getValue()
                    vmChargerGetValue = vmCharger.getValue();
                }


                // Each step of the chain from charger to data to photos is guarded, so a null
                // Resource, a Resource without data, or data without photos leaves the photo list
                // null.
                if (vmChargerGetValue != null) {
                    // read vm.charger.getValue().getData()
                    vmChargerGetValueGetData = vmChargerGetValue.getData();
                }


                if (vmChargerGetValueGetData != null) {
                    // read vm.charger.getValue().getData().getPhotos()
                    vmChargerGetValueGetDataGetPhotos = vmChargerGetValueGetData.getPhotos();
                }

                    // read (vm.charger.getValue().getData().getPhotos()) == (null)
                    vmChargerGetValueGetDataGetPhotosJavaLangObjectNull = (vmChargerGetValueGetDataGetPhotos) == (null);
                    // The derived bits live only in the local copy: 0x40000 marks a null photo
                    // list and 0x20000 a present one, and only 0x20000 triggers the size check
                    // below. For example, a list of three photos sets 0x20000, makes photosEmpty
                    // false and hides the image, while a null list sets 0x40000 and shows it.
                    if((dirtyFlags & 0x14100L) != 0) {
                        if(vmChargerGetValueGetDataGetPhotosJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x14200L) != 0) {

                    if (vm != null) {
                        // read vm.chargepoints
                        vmChargepoints = vm.getChargepoints();
                    }
                updateLiveDataRegistration(9, vmChargepoints);


                if (vmChargepoints != null) {
                    // read vm.chargepoints.getValue()
                    vmChargepointsGetValue = vmChargepoints.getValue();
                }


                // A missing Resource leaves the status null, which is not equal to LOADING, so the
                // progress bar counts as not loading when there is no data at all.
                if (vmChargepointsGetValue != null) {
                    // read vm.chargepoints.getValue().getStatus()
                    vmChargepointsStatus = vmChargepointsGetValue.getStatus();
                }


                // read vm.chargepoints.getValue().getStatus() == Status.LOADING
                vmChargepointsStatusLoading = (vmChargepointsStatus == net.brinefen.evmap.viewmodel.Status.LOADING);
            }
            if ((dirtyFlags & 0x14400L) != 0) {

                    if (vm != null) {
                        // read vm.apiName
                        vmApiName = vm.getApiName();
                    }
                updateLiveDataRegistration(10, vmApiName);


                if (vmApiName != null) {
                    // read vm.apiName.getValue()
                    vmApiNameGetValue = vmApiName.getValue();
                }
            }
            if ((dirtyFlags & 0x14800L) != 0) {

                    if (vm != null) {
                        // read vm.filteredChargeCards
                        vmFilteredChargeCards = vm.getFilteredChargeCards();
                    }
                updateLiveDataRegistration(11, vmFilteredChargeCards);


                if (vmFilteredChargeCards != null) {
                    // read vm.filteredChargeCards.getValue()
                    vmFilteredChargeCardsGetValue = vmFilteredChargeCards.getValue();
                }
            }
            if ((dirtyFlags & 0x15000L) != 0) {

                    if (vm != null) {
                        // read vm.chargeCardMap
                        vmChargeCardMap = vm.getChargeCardMap();
                    }
                updateLiveDataRegistration(12, vmChargeCardMap);


                if (vmChargeCardMap != null) {
                    // read vm.chargeCardMap.getValue()
                    vmChargeCardMapGetValue = vmChargeCardMap.getValue();
                }
            }
            if ((dirtyFlags & 0x16000L) != 0) {

                    if (vm != null) {
                        // read vm.myLocationEnabled
                        vmMyLocationEnabled = vm.getMyLocationEnabled();
                    }
                updateLiveDataRegistration(13, vmMyLocationEnabled);


                // A null value becomes false through safeUnbox below, so the locate button is
                // inactive until the LiveData holds true.
                if (vmMyLocationEnabled != null) {
                    // read vm.myLocationEnabled.getValue()
                    vmMyLocationEnabledGetValue = vmMyLocationEnabled.getValue();
                }


                // read safeUnbox(vm.myLocationEnabled.getValue())
                safeUnboxVmMyLocationEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMyLocationEnabledGetValue);
            }
        }

        // 0x18000 is the search bit or a full invalidation, and reading search.getText() here
        // keeps the clear button in step with the typed text. For example, "ab" has length 2, so
        // searchTextNotEmpty is true, while null or empty text gives false.
        if ((dirtyFlags & 0x18000L) != 0) {

                // read search.getText()
                textOfSearch = search.getText();
                // read search.getText().length() > 0
                searchTextNotEmpty = (textOfSearch != null) && (textOfSearch.length() > 0);
        }
        // This block is reached only with a non-null list, since 0x20000 is set only in that case;
        // the null test would also cover a missing list. An empty list gives true, and so the
        // image is shown.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read vm.charger.photos.size() == 0
                photosEmpty = (vmChargerGetValueGetDataGetPhotos == null) || (vmChargerGetValueGetDataGetPhotos.size() == 0);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

                // photos missing: either no photo list at all or an empty one
                mboundView5Visible = (vmChargerGetValueGetDataGetPhotosJavaLangObjectNull) ? (true) : (photosEmpty);
        }

        if ((dirtyFlags & 0x18000L) != 0) {
            BindingAdaptersKt.invisibleUnless(this.clearSearch, searchTextNotEmpty);
        }
        // The detail view receives the whole Resource, while the gallery receives only the photo
        // list, which may be null.
        if ((dirtyFlags & 0x14100L) != 0) {
            this.detailView.setCharger(vmChargerGetValue);
            net.brinefen.evmap.ui.BindingAdaptersKt.setRecyclerViewData(this.gallery, vmChargerGetValueGetDataGetPhotos);
            BindingAdaptersKt.invisibleUnless(this.mboundView5, mboundView5Visible);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            this.detailView.setAvailability(vmAvailabilityGetValue);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            this.detailView.setFilteredAvailability(vmFilteredAvailabilityGetValue);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.detailView.setPredictionData(vmPredictionDataGetValue);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            this.detailView.setChargeCards(vmChargeCardMapGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            this.detailView.setFilteredChargeCards(vmFilteredChargeCardsGetValue);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            this.detailView.setDistance(vmChargerDistanceGetValue);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            this.detailView.setExpanded(vmBottomSheetExpandedGetValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            this.detailView.setApiName(vmApiNameGetValue);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            this.detailView.setTeslaPricing(vmTeslaPricingGetValue);
        }
        // The unboxed value is used, so a null LiveData value reaches isFabActive as false.
        if ((dirtyFlags & 0x16000L) != 0) {
            net.brinefen.evmap.ui.BindingAdaptersKt.isFabActive(this.fabLocate, safeUnboxVmMyLocationEnabledGetValue);
        }
        // 0x14000 means the view model was replaced or everything was invalidated; the layers
        // binding gets the same view model and reads its own sources from it.
        if ((dirtyFlags & 0x14000L) != 0) {
            this.layers.setVm(vm);
        }
        if ((dirtyFlags & 0x14200L) != 0) {
            // goneUnless gets true only while the chargepoint status is LOADING, and false for any
            // other status or a missing one.
            BindingAdaptersKt.goneUnless(this.progressBar2, vmChargepointsStatusLoading);
        }
        // The watcher is installed only on a full invalidation, which the constructor triggers, so
        // it is attached at the first pass. It passes no before, on or after text callbacks, only
        // the listener that sets bit 0x8000.
        if ((dirtyFlags & 0x10000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchandroidTextAttrChanged);
        }
        // The included bindings run after their variables are set above, so they bind the values
        // from this pass; they are executed on every pass, whether or not their inputs changed.
        executeBindingsOn(detailView);
        executeBindingsOn(layers);
    }
}
