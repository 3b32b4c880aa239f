/*
 * Fills one favorites list row from a FavoritesListItem: charger name, address, distance,
 * connector summary, and an availability badge with a loading spinner. setItem stores the item,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. Whenever either bit is set,
 * executeBindings reads every value in one pass and then writes all six bound views together. A
 * null item, charger, address or availability resource leaves its derived values at null, false or
 * 0 before the views are written.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.R;

public class ItemFavoriteBindingImpl extends ItemFavoriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots 7 to 10 so mapBindings can hand
        // them to the superclass. Slots 1 to 6 hold the bound views and slot 0 the root, eleven in
        // all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.delete_icon, 8);
        sViewsWithIds.put(R.id.foreground, 9);
        sViewsWithIds.put(R.id.btnDelete, 10);
    }
    @NonNull
    private final android.widget.FrameLayout boundRoot;
    /**
     * Bit 0x1 marks a new item and 0x2 a full refresh. After construction, every read and write of
     * this field happens inside a block synchronized on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.boundRoot = (android.widget.FrameLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.progressBar4.setTag(null);
        this.textView15.setTag(null);
        this.textView16.setTag(null);
        this.textView2.setTag(null);
        this.textView7.setTag(null);
        this.txtConnectors.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets rather than ORs, so a pending item bit folds into the full-refresh bit;
                // both bits pass the 0x3 checks in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.item is accepted; any other id returns false and leaves the row as it is.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem Item) {
        // The item is stored before the bit is set, so the pass this call schedules reads the new
        // item.
        this.mItem = Item;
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
            // The snapshot and reset happen under the lock, so an item set while views are being
            // written keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem item = mItem;
        boolean itemAvailabilityLoading = false;
        boolean itemDistanceIsSet = false;
        boolean itemChargerAddressIsSet = false;
        boolean itemAvailabilitySuccess = false;
        java.lang.String itemAvailabilityFormat = null;
        java.lang.String itemChargerName = null;
        java.lang.String bindingAdaptersDistanceItemDistanceGetRootContext = null;
        java.lang.Double itemDistance = null;
        java.lang.String bindingAdaptersAvailabilityTextItemAvailableData = null;
        java.util.List<net.brinefen.evmap.api.availability.ChargepointStatus> itemAvailableData = null;
        net.brinefen.evmap.viewmodel.Resource<java.util.List<net.brinefen.evmap.api.availability.ChargepointStatus>> itemAvailable = null;
        java.lang.String itemChargerAddressToString = null;
        java.lang.String itemChargerFormatChargepoints = null;
        net.brinefen.evmap.model.ChargeLocation itemCharger = null;
        net.brinefen.evmap.model.Address itemChargerAddress = null;
        net.brinefen.evmap.viewmodel.Status itemAvailableStatus = null;
        int itemTotal = 0;

        // Both bits lead to the same full recomputation; there is no partial update of single
        // views in this row.
        if ((dirtyFlags & 0x3L) != 0) {

                // Every later value hangs off item, so this one null check leaves charger,
                // distance and availability null for the whole pass, and itemTotal stays 0.
                if (item != null) {
                    // read item.total
                    itemTotal = item.getTotal();
                    // read item.charger
                    itemCharger = item.getCharger();
                    // read item.distance
                    itemDistance = item.getDistance();
                    // read item.available
                    itemAvailable = item.getAvailable();
                }
                // The connector summary is built with a string provider made from the root view's
                // context on each pass; with no charger, name, address and summary stay null.
                if (itemCharger != null) {
                    // read item.charger.name
                    itemChargerName = itemCharger.getName();
                    // read item.charger.address
                    itemChargerAddress = itemCharger.getAddress();
                    // read item.charger.formatChargepoints(ChargepointApiKt.stringProvider(getRoot().getContext()))
                    itemChargerFormatChargepoints = itemCharger.formatChargepoints(net.brinefen.evmap.api.ChargepointApiKt.stringProvider(getRoot().getContext()));
                }
                // read item.distance != null
                itemDistanceIsSet = (itemDistance) != (null);
                // read net.brinefen.evmap.ui.BindingAdaptersKt.distance(item.distance, getRoot().getContext())
                bindingAdaptersDistanceItemDistanceGetRootContext = net.brinefen.evmap.ui.BindingAdaptersKt.distance(itemDistance, getRoot().getContext());
                // With no resource, status and data stay null, so neither the SUCCESS nor the
                // LOADING comparison below is true, and the badge helpers receive null data.
                if(itemAvailable != null) {
                    // read item.available.status
                    itemAvailableStatus = itemAvailable.getStatus();
                    // read item.available.data
                    itemAvailableData = itemAvailable.getData();
                }
                // read item.charger.address != null
                itemChargerAddressIsSet = itemChargerAddress != null;
                // read item.available.status == Status.SUCCESS
                itemAvailabilitySuccess = itemAvailableStatus == net.brinefen.evmap.viewmodel.Status.SUCCESS;
                // read item.available.status == Status.LOADING
                itemAvailabilityLoading = itemAvailableStatus == net.brinefen.evmap.viewmodel.Status.LOADING;


                // read net.brinefen.evmap.ui.BindingAdaptersKt.availabilityText(item.available.data)
                bindingAdaptersAvailabilityTextItemAvailableData = net.brinefen.evmap.ui.BindingAdaptersKt.availabilityText(itemAvailableData);
                if (itemChargerAddress != null) {
                    // read item.charger.address.toString()
                    itemChargerAddressToString = itemChargerAddress.toString();
                }
                // The badge reads available/total. For example, if availabilityText returns "2"
                // and total is 4, the text is 2/4.
                itemAvailabilityFormat = java.lang.String.format("%s/%d", bindingAdaptersAvailabilityTextItemAvailableData, itemTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The spinner's visibility follows the LOADING flag only; a failed or missing resource
            // counts the same as a finished one here.
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.progressBar4, itemAvailabilityLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, itemChargerName);
            // The distance text is computed even when distance is null; the itemDistanceIsSet flag
            // passed on the next line decides whether textView16 is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, bindingAdaptersDistanceItemDistanceGetRootContext);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView16, itemDistanceIsSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, itemChargerAddressToString);
            // Address visibility goes through invisibleUnless, whereas distance and the spinner go
            // through goneUnless; each helper is driven by its own flag computed above.
            net.brinefen.evmap.ui.BindingAdaptersKt.invisibleUnless(this.textView2, itemChargerAddressIsSet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemAvailabilityFormat);
            // The tint is chosen from the raw status list, independently of the SUCCESS check on
            // the next line that decides the badge's visibility.
            net.brinefen.evmap.ui.BindingAdaptersKt.setBackgroundTintAvailability(this.textView7, itemAvailableData);
            net.brinefen.evmap.ui.BindingAdaptersKt.invisibleUnless(this.textView7, itemAvailabilitySuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtConnectors, itemChargerFormatChargepoints);
        }
    }
}
