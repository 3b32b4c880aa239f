/*
 * Abstract data binding for the detail_view layout. A concrete subclass implements the setters
 * that push the bindable variables into the layout's expressions. The base holds the view
 * references and the last value of each variable. Callers obtain an instance through inflate or
 * bind, then call the setters as charger, availability, pricing and prediction data arrive; the
 * getters only return what was last set.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.Map;
import java.util.Set;

import net.brinefen.evmap.R;
import net.brinefen.evmap.api.availability.ChargeLocationStatus;
import net.brinefen.evmap.api.availability.tesla.Pricing;
import net.brinefen.evmap.api.fronyx.PredictionData;
import net.brinefen.evmap.model.ChargeCard;
import net.brinefen.evmap.model.ChargeLocation;
import net.brinefen.evmap.ui.BarGraphView;
import net.brinefen.evmap.viewmodel.Resource;

/**
 * Holds the views of the detail_view layout, the charger detail card shown in the map's bottom
 * sheet. The view references are final and are set only by the constructor.
 */
public abstract class DetailViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnChargeprice;
    @NonNull
    public final Button btnChargerWebsite;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final Button btnPredictionHelp;
    @NonNull
    public final Button btnRefreshLiveData;
    @NonNull
    public final HorizontalScrollView buttonsScroller;
    /**
     * The only view reference marked nullable, so check it before use.
     */
    @Nullable
    public final DialogConnectorDetailsBinding connectorDetails;
    @NonNull
    public final MaterialCardView connectorDetailsCard;
    @NonNull
    public final RecyclerView connectors;
    @NonNull
    public final RecyclerView details;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final ImageView imgFaultReport;
    @NonNull
    public final ImageView imgPredictionSource;
    @NonNull
    public final ImageView imgVerified;
    /**
     * The prediction bar graph, a BarGraphView from the app's ui package rather than a platform
     * view.
     */
    @NonNull
    public final BarGraphView prediction;
    @NonNull
    public final Button sourceButton;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final View topPart;
    @NonNull
    public final TextView txtAvailability;
    @NonNull
    public final TextView txtConnectors;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtLicense;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtTimeRetrieved;

    /**
     * Boxed, so null is a possible value besides true and false.
     */
    @Bindable
    protected Boolean mExpanded;

    /**
     * Holds the whole Resource result, the same type the API wrappers return, not only the
     * ChargeLocation.
     */
    @Bindable
    protected Resource<ChargeLocation> mCharger;

    @Bindable
    protected Pricing mTeslaPricing;

    /**
     * Same type as mAvailability; the two are separate variables, set independently.
     */
    @Bindable
    protected Resource<ChargeLocationStatus> mFilteredAvailability;

    @Bindable
    protected PredictionData mPredictionData;

    @Bindable
    protected Resource<ChargeLocationStatus> mAvailability;

    @Bindable
    protected Map<Long, ChargeCard> mChargeCards;

    /**
     * Null when no distance has been set.
     */
    @Bindable
    protected Double mDistance;

    @Bindable
    protected String mApiName;

    @Bindable
    protected Set<Long> mFilteredChargeCards;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, and each view
     * argument is stored in the field of the same name.
     */
    protected DetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnChargeprice,
        Button btnChargerWebsite,
        Button btnLogin,
        Button btnPredictionHelp,
        Button btnRefreshLiveData,
        HorizontalScrollView buttonsScroller,
        DialogConnectorDetailsBinding connectorDetails,
        MaterialCardView connectorDetailsCard,
        RecyclerView connectors,
        RecyclerView details,
        View divider1,
        View divider2,
        View divider3,
        Guideline guideline,
        Guideline guideline2,
        Guideline guideline3,
        ImageView imgFaultReport,
        ImageView imgPredictionSource,
        ImageView imgVerified,
        BarGraphView prediction,
        Button sourceButton,
        TextView textView10,
        TextView textView11,
        TextView textView12,
        TextView textView13,
        TextView textView2,
        TextView textView29,
        TextView textView4,
        TextView textView7,
        TextView textView8,
        View topPart,
        TextView txtAvailability,
        TextView txtConnectors,
        TextView txtDistance,
        TextView txtLicense,
        TextView txtName,
        TextView txtTimeRetrieved) {
        // Java requires the superclass call first, so ViewDataBinding is set up before any field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChargeprice = btnChargeprice;
        this.btnChargerWebsite = btnChargerWebsite;
        this.btnLogin = btnLogin;
        this.btnPredictionHelp = btnPredictionHelp;
        this.btnRefreshLiveData = btnRefreshLiveData;
        this.buttonsScroller = buttonsScroller;
        this.connectorDetails = connectorDetails;
        this.connectorDetailsCard = connectorDetailsCard;
        this.connectors = connectors;
        this.details = details;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.imgFaultReport = imgFaultReport;
        this.imgPredictionSource = imgPredictionSource;
        this.imgVerified = imgVerified;
        this.prediction = prediction;
        this.sourceButton = sourceButton;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView2 = textView2;
        this.textView29 = textView29;
        this.textView4 = textView4;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.topPart = topPart;
        this.txtAvailability = txtAvailability;
        this.txtConnectors = txtConnectors;
        this.txtDistance = txtDistance;
        this.txtLicense = txtLicense;
        this.txtName = txtName;
        this.txtTimeRetrieved = txtTimeRetrieved;
    }

    /**
     * Abstract here; the subclass decides how the value reaches the views. getExpanded reads
     * mExpanded, which is null until a value is set.
     */
    public abstract void setExpanded(@Nullable Boolean Expanded);

    @Nullable
    public Boolean getExpanded() {
        return mExpanded;
    }

    /**
     * Like every setter here it takes null, and the matching getter returns exactly that until the
     * next call.
     */
    public abstract void setCharger(@Nullable Resource<ChargeLocation> Charger);

    @Nullable
    public Resource<ChargeLocation> getCharger() {
        return mCharger;
    }

    public abstract void setTeslaPricing(@Nullable Pricing TeslaPricing);

    @Nullable
    public Pricing getTeslaPricing() {
        return mTeslaPricing;
    }

    public abstract void setFilteredAvailability(@Nullable Resource<ChargeLocationStatus> FilteredAvailability);

    @Nullable
    public Resource<ChargeLocationStatus> getFilteredAvailability() {
        return mFilteredAvailability;
    }

    public abstract void setPredictionData(@Nullable PredictionData PredictionData);

    @Nullable
    public PredictionData getPredictionData() {
        return mPredictionData;
    }

    public abstract void setAvailability(@Nullable Resource<ChargeLocationStatus> Availability);

    @Nullable
    public Resource<ChargeLocationStatus> getAvailability() {
        return mAvailability;
    }

    public abstract void setChargeCards(@Nullable Map<Long, ChargeCard> ChargeCards);

    @Nullable
    public Map<Long, ChargeCard> getChargeCards() {
        return mChargeCards;
    }

    public abstract void setDistance(@Nullable Double Distance);

    @Nullable
    public Double getDistance() {
        return mDistance;
    }

    public abstract void setApiName(@Nullable String ApiName);

    @Nullable
    public String getApiName() {
        return mApiName;
    }

    public abstract void setFilteredChargeCards(@Nullable Set<Long> FilteredChargeCards);

    @Nullable
    public Set<Long> getFilteredChargeCards() {
        return mFilteredChargeCards;
    }

    /**
     * Uses DataBindingUtil's default binding component and delegates to the deprecated overload.
     */
    @NonNull
    public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit component; the others pass the default one.
     */
    @NonNull
    @Deprecated
    public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.detail_view into root, attaching it only when
        // attachToRoot is true.
        return ViewDataBinding.<DetailViewBinding>inflateInternal(inflater, R.layout.detail_view, root, attachToRoot, component);
    }
    @NonNull
    public static DetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DetailViewBinding>inflateInternal(inflater, R.layout.detail_view, null, false, component);
    }
    /**
     * Binds an already inflated detail_view root with the default component.
     */
    public static DetailViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another
        // class.
        return (DetailViewBinding)bind(component, view, R.layout.detail_view);
    }
}
