/*
 * Binds the details card of one charging location to the views. Ten setter-supplied variables
 * drive its text, visibility, tooltips and two recycler lists: the charger resource, live and
 * filtered availability, prediction data, charge cards and their filter, pricing, distance, source
 * name and an expanded flag. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, computes
 * values only for blocks whose mask meets them, and writes the results to the views. Bit 0x400
 * means a full refresh and is part of every mask tied to a variable, so invalidateAll redraws
 * everything. Higher bits are set only inside executeBindings, to record which side of a condition
 * was taken so that later blocks compute just what that branch needs.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.time.Duration;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.brinefen.evmap.R;
import net.brinefen.evmap.adapter.ConnectorAdapter;
import net.brinefen.evmap.adapter.DataBindingAdaptersKt;
import net.brinefen.evmap.adapter.DetailsAdapter;
import net.brinefen.evmap.adapter.DetailsAdapterKt;
import net.brinefen.evmap.api.ChargepointApiKt;
import net.brinefen.evmap.api.availability.ChargeLocationStatus;
import net.brinefen.evmap.api.availability.ChargepointStatus;
import net.brinefen.evmap.api.chargeprice.ChargepriceApi;
import net.brinefen.evmap.model.Address;
import net.brinefen.evmap.model.ChargeLocation;
import net.brinefen.evmap.model.Chargepoint;
import net.brinefen.evmap.model.FaultReport;
import net.brinefen.evmap.ui.BindingAdaptersKt;
import net.brinefen.evmap.viewmodel.Status;

public class DetailViewBindingImpl extends DetailViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to slots 31 to 37 of the bindings
     * array, so mapBindings can place them alongside the tagged views in slots 0 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connector_details, 31);
        sViewsWithIds.put(R.id.textView7, 32);
        sViewsWithIds.put(R.id.guideline, 33);
        sViewsWithIds.put(R.id.guideline2, 34);
        sViewsWithIds.put(R.id.guideline3, 35);
        sViewsWithIds.put(R.id.topPart, 36);
        sViewsWithIds.put(R.id.divider2, 37);
    }
    /**
     * Slot 0 of the bindings array is the root card; it is not passed to the superclass
     * constructor, so this class keeps its own reference.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    /**
     * Visibility of txtAvailability from the previous pass, handed to invisibleUnlessAnimated as
     * the starting state; it starts false and is updated only at the end of executeBindings.
     */
    private boolean mOldTxtAvailabilityVisible;
    // bit mask of variables and expressions that still need to be bound
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the size of the bindings array, one slot for each index from 0 to 37 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private DetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[25]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (bindings[31] != null) ? net.brinefen.evmap.databinding.DialogConnectorDetailsBinding.bind((View) bindings[31]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (net.brinefen.evmap.ui.BarGraphView) bindings[18]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            );
        // The views located by mapBindings have their tags cleared, so the tags do not remain on
        // the views afterwards.
        this.btnChargeprice.setTag(null);
        this.btnChargerWebsite.setTag(null);
        this.btnLogin.setTag(null);
        this.btnPredictionHelp.setTag(null);
        this.btnRefreshLiveData.setTag(null);
        this.buttonsScroller.setTag(null);
        this.connectorDetailsCard.setTag(null);
        this.connectors.setTag(null);
        this.details.setTag(null);
        this.divider1.setTag(null);
        this.divider3.setTag(null);
        this.imgFaultReport.setTag(null);
        this.imgPredictionSource.setTag(null);
        this.imgVerified.setTag(null);
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.prediction.setTag(null);
        this.sourceButton.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView2.setTag(null);
        this.textView29.setTag(null);
        this.textView4.setTag(null);
        this.textView8.setTag(null);
        this.txtAvailability.setTag(null);
        this.txtConnectors.setTag(null);
        this.txtDistance.setTag(null);
        this.txtLicense.setTag(null);
        this.txtName.setTag(null);
        this.txtTimeRetrieved.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending variable bits are replaced, but
                // nothing is lost because 0x400 is in every variable mask and triggers all blocks.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, from any setter call or invalidateAll until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the generated BR id; an id this layout does not declare returns false and
        // changes nothing. A value of the wrong type fails the unchecked cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (BR.expanded == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (BR.charger == variableId) {
            setCharger((net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation>) variable);
        }
        else if (BR.teslaPricing == variableId) {
            setTeslaPricing((net.brinefen.evmap.api.availability.tesla.Pricing) variable);
        }
        else if (BR.filteredAvailability == variableId) {
            setFilteredAvailability((net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>) variable);
        }
        else if (BR.predictionData == variableId) {
            setPredictionData((net.brinefen.evmap.api.fronyx.PredictionData) variable);
        }
        else if (BR.availability == variableId) {
            setAvailability((net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus>) variable);
        }
        else if (BR.chargeCards == variableId) {
            setChargeCards((java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard>) variable);
        }
        else if (BR.distance == variableId) {
            setDistance((java.lang.Double) variable);
        }
        else if (BR.apiName == variableId) {
            setApiName((java.lang.String) variable);
        }
        else if (BR.filteredChargeCards == variableId) {
            setFilteredChargeCards((java.util.Set<java.lang.Long>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        // Every setter follows this pattern: write the field, set one bit under the lock, notify
        // property observers, then request a rebind. The bits are expanded 0x1, charger 0x2,
        // teslaPricing 0x4, filteredAvailability 0x8, predictionData 0x10, availability 0x20,
        // chargeCards 0x40, distance 0x80, apiName 0x100, filteredChargeCards 0x200.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setCharger(@Nullable net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation> Charger) {
        // Charger feeds the most work: its bit is in masks 0x402 (texts and buttons), 0x422
        // (connector list), 0x646 (details list) and 0x666 (reading its data).
        this.mCharger = Charger;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.charger);
        super.requestRebind();
    }
    @Override
    public void setTeslaPricing(@Nullable net.brinefen.evmap.api.availability.tesla.Pricing TeslaPricing) {
        this.mTeslaPricing = TeslaPricing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.teslaPricing);
        super.requestRebind();
    }
    @Override
    public void setFilteredAvailability(@Nullable net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus> FilteredAvailability) {
        this.mFilteredAvailability = FilteredAvailability;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.filteredAvailability);
        super.requestRebind();
    }
    @Override
    public void setPredictionData(@Nullable net.brinefen.evmap.api.fronyx.PredictionData PredictionData) {
        this.mPredictionData = PredictionData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.predictionData);
        super.requestRebind();
    }
    @Override
    public void setAvailability(@Nullable net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus> Availability) {
        // Availability bit 0x20 drives both the live-status text (mask 0x420) and the connector
        // list (mask 0x422).
        this.mAvailability = Availability;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.availability);
        super.requestRebind();
    }
    @Override
    public void setChargeCards(@Nullable java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard> ChargeCards) {
        this.mChargeCards = ChargeCards;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.chargeCards);
        super.requestRebind();
    }
    @Override
    public void setDistance(@Nullable java.lang.Double Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.distance);
        super.requestRebind();
    }
    @Override
    public void setApiName(@Nullable java.lang.String ApiName) {
        this.mApiName = ApiName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.apiName);
        super.requestRebind();
    }
    @Override
    public void setFilteredChargeCards(@Nullable java.util.Set<java.lang.Long> FilteredChargeCards) {
        this.mFilteredChargeCards = FilteredChargeCards;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.filteredChargeCards);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes inside the bound objects are not observed here; views only update when a setter
        // or invalidateAll marks a bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean expanded = mExpanded;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.model.ChargeLocation> charger = mCharger;
        net.brinefen.evmap.api.availability.tesla.Pricing teslaPricing = mTeslaPricing;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus> filteredAvailability = mFilteredAvailability;
        net.brinefen.evmap.api.fronyx.PredictionData predictionData = mPredictionData;
        net.brinefen.evmap.viewmodel.Resource<net.brinefen.evmap.api.availability.ChargeLocationStatus> availability = mAvailability;
        java.util.Map<java.lang.Long, net.brinefen.evmap.model.ChargeCard> chargeCards = mChargeCards;
        java.lang.Double distance = mDistance;
        java.lang.String apiName = mApiName;
        java.util.Set<java.lang.Long> filteredChargeCards = mFilteredChargeCards;

        boolean booleanOfExpanded = false;
        int txtNameMaxLines = 0;
        // Runs when expanded changed or on a full refresh; safeUnbox turns null into false, so a
        // null flag gives one line for the name, and true gives three.
        if ((dirtyFlags & 0x401L) != 0) {
            // read expanded
            booleanOfExpanded = ViewDataBinding.safeUnbox(expanded);
            if (booleanOfExpanded) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // read expanded ? 3 : 1
            txtNameMaxLines = ((booleanOfExpanded) ? (3) : (1));
        }

        ChargeLocation dataCharger = null;
        boolean verified = false;
        boolean chargerNotNull = false;
        boolean timeRetrievedIsNull = false;
        String name = null;
        String license = null;
        String addressText = null;
        String generalInformation = null;
        String chargepointsText = null;
        String amenities = null;
        String retrievalTime = null;
        boolean licenseNotNull = false;
        boolean addressNotNull = false;
        boolean faultReportNotNull = false;
        boolean amenitiesNotNull = false;
        boolean generalInformationNotNull = false;
        Instant timeRetrieved = null;
        List<Chargepoint> chargepointsMerged = null;
        // Charger data is read when any consumer may need it: the text block (0x402), the
        // connector list (0x422) or buildDetails (0x646). For example, a change to chargeCards
        // alone (0x40) reads the data but skips the text block.
        if ((dirtyFlags & 0x666L) != 0) {
            if (charger != null) {
                // read charger.data
                dataCharger = charger.getData();
            }
            // When the resource or its data is null, every string stays null and every flag false,
            // which hides or empties the dependent views.
            if ((dirtyFlags & 0x402L) != 0) {
                FaultReport faultReport = null;
                Address address = null;
                if (dataCharger != null) {
                    amenities = dataCharger.getAmenities();
                    chargepointsText = dataCharger.formatChargepoints(ChargepointApiKt.stringProvider(getRoot().getContext()));
                    faultReport = dataCharger.getFaultReport();
                    name = dataCharger.getName();
                    verified = dataCharger.getVerified();
                    license = dataCharger.getLicense();
                    timeRetrieved = dataCharger.getTimeRetrieved();
                    address = dataCharger.getAddress();
                    generalInformation = dataCharger.getGeneralInformation();
                }
                // read charger.data != null
                chargerNotNull = dataCharger != null;
                if (chargerNotNull) {
                    dirtyFlags |= 0x4404000L;
                }
                else {
                    dirtyFlags |= 0x2202000L;
                }
                amenitiesNotNull = amenities != null;
                faultReportNotNull = faultReport != null;
                licenseNotNull = license != null;
                timeRetrievedIsNull = timeRetrieved == null;
                addressNotNull = address != null;
                generalInformationNotNull = generalInformation != null;
                if (timeRetrievedIsNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
                // With no retrieval time the millis fall back to 0, and the text says the time is
                // unknown. That text is shown, because an unknown time forces showTimeRetrieved to
                // true.
                long retrievedMillis = timeRetrieved != null ? timeRetrieved.toEpochMilli() : 0L;
                if (address != null) {
                    addressText = address.toString();
                }
                // The relative phrase comes from DateUtils with a minimum resolution of 0, for
                // example "5 minutes ago", and is inserted into data_retrieved_at; an unknown time
                // inserts status_unknown instead.
                retrievalTime = txtTimeRetrieved.getResources().getString(R.string.data_retrieved_at,
                        timeRetrievedIsNull ? txtTimeRetrieved.getResources().getString(R.string.status_unknown)
                        : DateUtils.getRelativeTimeSpanString(retrievedMillis, Instant.now().toEpochMilli(), 0L));
            }
            // The merged chargepoint list is needed only when the connector list is rebuilt, that
            // is, when charger or availability changed.
            if ((dirtyFlags & 0x422L) != 0 && dataCharger != null) {
                // read charger.data.chargepointsMerged
                chargepointsMerged = dataCharger.getChargepointsMerged();
            }
        }

        java.util.List<net.brinefen.evmap.adapter.DetailsAdapter.Detail> detailItems = null;
        if ((dirtyFlags & 0x646L) != 0) {
                // buildDetails receives dataCharger even when it is null, together with the card
                // data, card filter and Tesla pricing.
                detailItems = DetailsAdapterKt.buildDetails(dataCharger, chargeCards, filteredChargeCards, teslaPricing, getRoot().getContext());
        }

        boolean filteredDataNotNull = false;
        String statusText = null;
        List<ChargepointStatus> chargepointStatus = null;
        // Mask 0x409 covers expanded and filteredAvailability, because the availability badge
        // depends on both.
        if ((dirtyFlags & 0x409L) != 0) {
            ChargeLocationStatus filteredData = null;
            if (filteredAvailability != null) {
                // read filteredAvailability.data
                filteredData = filteredAvailability.getData();
            }
            // read filteredAvailability.data != null
            filteredDataNotNull = filteredData != null;
            if (filteredDataNotNull) {
                dirtyFlags |= 0x1000000000L;
            }
            else {
                dirtyFlags |= 0x800000000L;
            }
            // Builds the badge text from the flattened statuses. If availabilityText returns "2"
            // and there are 4 chargepoints, statusText is "2/4"; with no data the total is 0.
            if ((dirtyFlags & 0x408L) != 0) {
                int totalChargepoints = 0;
                Map<Chargepoint, List<ChargepointStatus>> filteredStatus = null;
                if (filteredData != null) {
                    totalChargepoints = filteredData.getTotalChargepoints();
                    filteredStatus = filteredData.getStatus();
                }
                Collection statusValues = filteredStatus != null ? filteredStatus.values() : null;
                chargepointStatus = BindingAdaptersKt.flatten(statusValues);
                statusText = String.format("%s/%d", BindingAdaptersKt.availabilityText(chargepointStatus), totalChargepoints);
            }
        }

        double dataPredictionDataMaxValue = 0;
        boolean dataPredictionDataIsPercentage = false;
        boolean predictionExists = false;
        String predictionDescription = null;
        String predictionTitle = null;
        Map<ZonedDateTime, Double> predictionGraph = null;
        if ((dirtyFlags & 0x410L) != 0) {
                // A null predictionData leaves maxValue 0, not percentage, and graph null, so the
                // title falls back to utilization_prediction and nothing is shown.
                if (predictionData != null) {
                    // read predictionData.maxValue
                    dataPredictionDataMaxValue = predictionData.getMaxValue();
                    // read predictionData.description
                    predictionDescription = predictionData.getDescription();
                    // read predictionData.isPercentage
                    dataPredictionDataIsPercentage = predictionData.isPercentage();
                    // read predictionData.predictionGraph
                    predictionGraph = predictionData.getPredictionGraph();
                }
            if (dataPredictionDataIsPercentage) {
                dirtyFlags |= 0x10000000L;
            }
            else {
                dirtyFlags |= 0x8000000L;
            }
                // read predictionData.isPercentage ? @string/average_utilization : @string/utilization_prediction
                predictionTitle = ((dataPredictionDataIsPercentage) ? (textView8.getResources().getString(R.string.average_utilization)) : (textView8.getResources().getString(R.string.utilization_prediction)));
                // read predictionData.predictionGraph != null
                predictionExists = (predictionGraph) != (null);
            if (predictionExists) {
                dirtyFlags |= 0x40000000L;
            }
            else {
                dirtyFlags |= 0x20000000L;
            }
        }

        Status availabilityStatus = null;
        boolean availabilityNotLoading = false;
        boolean availabilityStatusError = false;
        boolean availabilityStatusSuccess = false;
        ChargeLocationStatus availabilityData = null;
        List<ConnectorAdapter.ChargepointWithAvailability> chargepointsWithAvailability = null;
        if ((dirtyFlags & 0x422L) != 0) {
            if ((dirtyFlags & 0x420L) != 0) {
                // A null resource leaves the status null, which counts as not loading, not error
                // and not success, so the refresh button stays enabled.
                if (availability != null) {
                    // read availability.status
                    availabilityStatus = availability.getStatus();
                }
                availabilityNotLoading = availabilityStatus != Status.LOADING;
                // read availability.status == Status.ERROR
                availabilityStatusError = (availabilityStatus) == (Status.ERROR);
                // read availability.status == Status.SUCCESS
                availabilityStatusSuccess = (availabilityStatus) == (Status.SUCCESS);
                if (availabilityStatusError) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                if (availabilityStatusSuccess) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if (availability != null) {
                // read availability.data
                availabilityData = availability.getData();
            }
            Map<Chargepoint, List<ChargepointStatus>> availabilityStatusMap = null;
            if (availabilityData != null) {
                availabilityStatusMap = availabilityData.getStatus();
            }
            // Pairs each merged chargepoint with its live status; it runs when either the charger
            // or the availability changed, since both sides feed the list.
            chargepointsWithAvailability = DataBindingAdaptersKt.chargepointWithAvailability(chargepointsMerged, availabilityStatusMap);
        }

        String formattedDistance = null;
        if ((dirtyFlags & 0x480L) != 0) {
            // The distance may be null, and the formatting helper receives it as it is, together
            // with a context for resources.
            formattedDistance = BindingAdaptersKt.distance(distance, getRoot().getContext());
        }

        String verifiedDescription = null;
        String sourceText = null;
        if ((dirtyFlags & 0x500L) != 0) {
            // Both strings embed apiName and are rebuilt only when it changes or on a full
            // refresh.
            verifiedDescription = imgVerified.getResources().getString(R.string.verified_desc, apiName);
            sourceText = sourceButton.getResources().getString(R.string.source, apiName);
        }

        String realtimeDataSource = null;
        // Only a successful fetch shows the source text; the source value may be null and is still
        // passed as the format argument.
        if ((dirtyFlags & 0x400000000L) != 0) {
            String source = availabilityData != null ? availabilityData.getSource() : null;
            realtimeDataSource = textView13.getResources().getString(R.string.realtime_data_source, source);
        }

        boolean notDataPredictionDataIsPercentage = false;
        if ((dirtyFlags & 0x40000000L) != 0) {
            notDataPredictionDataIsPercentage = !dataPredictionDataIsPercentage;
        }

        boolean notExpanded = false;
        // Re-reads expanded because the 0x401 block is skipped when only filteredAvailability
        // changed (bit 0x8), yet the badge still needs the current flag.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            booleanOfExpanded = ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x401L) != 0) {
                if (booleanOfExpanded) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            notExpanded = !booleanOfExpanded;
        }

        boolean chargerSupported = false;
        boolean chargerUrlNotNull = false;
        String chargerUrl = null;
        // These bits were set only when charger data was non-null in this pass, so support and URL
        // checks never run for a missing location.
        if ((dirtyFlags & 0x4404000L) != 0) {
            if (charger != null) {
                dataCharger = charger.getData();
            }
            if ((dirtyFlags & 0x404000L) != 0) {
                chargerSupported = ChargepriceApi.isChargerSupported(dataCharger);
                if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= chargerSupported ? 0x100000L : 0x80000L;
                }
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                if (dataCharger != null) {
                    // read charger.data.chargerUrl
                    chargerUrl = dataCharger.getChargerUrl();
                }
                chargerUrlNotNull = chargerUrl != null;
            }
        }

        boolean notSignedIn = false;
        String availabilityMessage = null;
        // In the error state the message is compared with the literal "not signed in" to decide
        // whether to offer login.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (availability != null) {
                // read availability.message
                availabilityMessage = availability.getMessage();
            }
            notSignedIn = "not signed in".equals(availabilityMessage);
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= notSignedIn ? 0x40000L : 0x20000L;
            }
        }

        // time of retrieval is shown if it is unknown or older than one hour
        boolean showTimeRetrieved = false;
        // 0x8000 is set only when timeRetrieved is non-null, so Duration.between never sees null
        // here. Data fetched 90 minutes ago gives 90 > 60 and is shown; exactly 60 minutes gives
        // compareTo 0 and stays hidden.
        if ((dirtyFlags & 0x8000L) != 0
                && Duration.between(timeRetrieved, Instant.now()).compareTo(Duration.ofHours(1L)) > 0) {
            showTimeRetrieved = true;
        }

        boolean availabilityStatusLoading = false;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // read availability.status == Status.LOADING
            availabilityStatusLoading = (availabilityStatus) == (Status.LOADING);
            if (availabilityStatusLoading) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }

        boolean showChargepriceInfo = false;
        boolean showChargerWebsiteInfo = false;
        if ((dirtyFlags & 0x402L) != 0) {
            // An unknown retrieval time always shows the line; the else branch's false is harmless
            // because the view is written only under mask 0x402.
            if (timeRetrievedIsNull) {
                showTimeRetrieved = true;
            }
            // For example, with data present but Chargeprice not supporting the location,
            // showChargepriceInfo is false and the button is gone.
            showChargepriceInfo = chargerNotNull ? chargerSupported : false;
            showChargerWebsiteInfo = chargerNotNull ? chargerUrlNotNull : false;
        }
        else {
            showTimeRetrieved = false;
        }

        boolean showPredictionHelpButton = false;
        if ((dirtyFlags & 0x410L) != 0) {
            // The help button appears only for a real forecast: graph present and not a percentage
            // average.
            showPredictionHelpButton = predictionExists ? notDataPredictionDataIsPercentage : false;
        }

        boolean showLogin = false;
        if ((dirtyFlags & 0x420L) != 0) {
            // Login is offered only on ERROR with the "not signed in" message, so other errors
            // show no login button.
            showLogin = availabilityStatusError ? notSignedIn : false;
        }

        boolean showAvailabilityTextBoolean = false;
        if ((dirtyFlags & 0x409L) != 0) {
            // The badge is shown only when filtered data exists and the card is collapsed.
            showAvailabilityTextBoolean = filteredDataNotNull ? notExpanded : false;
        }

        String realtimeStatusText = null;
        // Not success and not loading: the message decides between the login-needed and
        // unavailable texts; a null availability gives unavailable.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (availability != null) {
                availabilityMessage = availability.getMessage();
            }
            boolean loginNeeded = "not signed in".equals(availabilityMessage);
            dirtyFlags |= loginNeeded ? 0x40000L : 0x20000L;
            realtimeStatusText = loginNeeded
                    ? textView13.getResources().getString(R.string.realtime_data_login_needed)
                    : textView13.getResources().getString(R.string.realtime_data_unavailable);
        }

        if ((dirtyFlags & 0x80000L) != 0) {
            chargerUrlNotNull = (dataCharger != null ? dataCharger.getChargerUrl() : chargerUrl) != null;
        }

        boolean chargepriceOrWebsite = true;
        // Buttons are worth showing if Chargeprice supports the charger or a website URL exists.
        // For example, unsupported with a URL gives true, unsupported without one gives false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (!chargerSupported) {
                chargepriceOrWebsite = chargerUrlNotNull;
            }
        }
        else {
            chargepriceOrWebsite = false;
        }

        // Loading overrides the status text; on success realtimeStatusText is cleared, because
        // realtimeDataSource is used instead.
        if ((dirtyFlags & 0x200000000L) != 0) {
            if (availabilityStatusLoading) {
                realtimeStatusText = textView13.getResources().getString(R.string.realtime_data_loading);
            }
        }
        else {
            realtimeStatusText = null;
        }

        // The scroller needs charger data and at least one of its two buttons.
        boolean showButtons = ((dirtyFlags & 0x402L) != 0 && chargerNotNull) ? chargepriceOrWebsite : false;
        String realtimeText = (dirtyFlags & 0x420L) != 0
                ? (availabilityStatusSuccess ? realtimeDataSource : realtimeStatusText) : null;

        // View writes are grouped by the same masks as the computations, so each view is touched
        // only when one of its inputs may have changed.
        if ((dirtyFlags & 0x402L) != 0) {
            BindingAdaptersKt.goneUnless(this.btnChargeprice, showChargepriceInfo);
            BindingAdaptersKt.goneUnless(this.btnChargerWebsite, showChargerWebsiteInfo);
            BindingAdaptersKt.goneUnless(this.buttonsScroller, showButtons);
            BindingAdaptersKt.goneUnless(this.divider3, showChargepriceInfo);
            BindingAdaptersKt.goneUnless(this.imgFaultReport, faultReportNotNull);
            BindingAdaptersKt.goneUnless(this.imgVerified, verified);
            BindingAdaptersKt.goneUnless(this.textView10, generalInformationNotNull);
            TextViewBindingAdapter.setText(this.textView11, amenities);
            BindingAdaptersKt.goneUnless(this.textView11, amenitiesNotNull);
            BindingAdaptersKt.goneUnless(this.textView12, amenitiesNotNull);
            TextViewBindingAdapter.setText(this.textView2, addressText);
            BindingAdaptersKt.invisibleUnless(this.textView2, addressNotNull);
            TextViewBindingAdapter.setText(this.textView4, generalInformation);
            BindingAdaptersKt.goneUnless(this.textView4, generalInformationNotNull);
            TextViewBindingAdapter.setText(this.txtConnectors, chargepointsText);
            TextViewBindingAdapter.setText(this.txtLicense, license);
            BindingAdaptersKt.goneUnless(this.txtLicense, licenseNotNull);
            TextViewBindingAdapter.setText(this.txtName, name);
            TextViewBindingAdapter.setText(this.txtTimeRetrieved, retrievalTime);
            BindingAdaptersKt.goneUnless(this.txtTimeRetrieved, showTimeRetrieved);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            BindingAdaptersKt.goneUnless(this.btnLogin, showLogin);
            // The refresh button is disabled only while a live-data request is loading.
            this.btnRefreshLiveData.setEnabled(availabilityNotLoading);
            TextViewBindingAdapter.setText(this.textView13, realtimeText);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            BindingAdaptersKt.goneUnless(this.btnPredictionHelp, showPredictionHelpButton);
            BindingAdaptersKt.goneUnless(this.divider1, predictionExists);
            BindingAdaptersKt.goneUnless(this.imgPredictionSource, showPredictionHelpButton);
            // The graph, its visibility, maximum value and percentage mode are written together,
            // so the bar graph never mixes old and new prediction data.
            this.prediction.setData(predictionGraph);
            BindingAdaptersKt.goneUnless(this.prediction, predictionExists);
            this.prediction.setMaxValue(dataPredictionDataMaxValue);
            BindingAdaptersKt.setIsPercentage(this.prediction, dataPredictionDataIsPercentage);
            TextViewBindingAdapter.setText(this.textView29, predictionDescription);
            BindingAdaptersKt.goneUnless(this.textView29, showPredictionHelpButton);
            TextViewBindingAdapter.setText(this.textView8, predictionTitle);
            BindingAdaptersKt.goneUnless(this.textView8, predictionExists);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // The connector list is replaced whenever charger or availability changed, since each
            // row combines both.
            BindingAdaptersKt.setRecyclerViewData(this.connectors, chargepointsWithAvailability);
        }
        if ((dirtyFlags & 0x646L) != 0) {
            BindingAdaptersKt.setRecyclerViewData(this.details, detailItems);
        }
        // The fault-report tooltip depends on no variable, so it is set only on a full refresh.
        if ((dirtyFlags & 0x400L) != 0) {
            BindingAdaptersKt.setTooltipTextCompat(this.imgFaultReport,
                    this.imgFaultReport.getResources().getString(R.string.fault_report));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            BindingAdaptersKt.setTooltipTextCompat(this.imgVerified, verifiedDescription);
            TextViewBindingAdapter.setText(this.sourceButton, sourceText);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            TextViewBindingAdapter.setText(this.txtAvailability, statusText);
            BindingAdaptersKt.setBackgroundTintAvailability(this.txtAvailability, chargepointStatus);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            BindingAdaptersKt.invisibleUnless(this.txtAvailability, showAvailabilityTextBoolean);
            BindingAdaptersKt.invisibleUnlessAnimated(this.txtAvailability, mOldTxtAvailabilityVisible, showAvailabilityTextBoolean);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            TextViewBindingAdapter.setText(this.txtDistance, formattedDistance);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Applies the line limit computed from expanded: three lines when expanded, one
            // otherwise.
            this.txtName.setMaxLines(txtNameMaxLines);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            mOldTxtAvailabilityVisible = showAvailabilityTextBoolean;
        }
    }
}
