/*
 * Binds the map_layers layout to a MapViewModel and exposes its views as final fields: a close
 * button, a traffic check box, a radio group with its three radio buttons, and two text views.
 * Instances come from the static inflate methods on R.layout.map_layers or from bind on an
 * inflated view. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * view model is set through the abstract setVm and read back through getVm.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.viewmodel.MapViewModel;

/**
 * Holds the views of the map_layers layout, the map layers menu. The view references are final and
 * are set only by the constructor.
 */
public abstract class MapLayersBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final CheckBox cbTraffic;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbSatellite;
    @NonNull
    public final RadioButton rbStandard;
    @NonNull
    public final RadioButton rbTerrain;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final TextView textView23;

    /**
     * getVm returns this field unchanged, so it is null until a view model has been stored.
     */
    @Bindable
    protected MapViewModel mVm;

    /**
     * Keeps the radio group and each of its buttons as separate final fields, so callers can reach
     * a single button directly.
     */
    protected MapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnClose,
        CheckBox cbTraffic,
        RadioGroup radioGroup,
        RadioButton rbSatellite,
        RadioButton rbStandard,
        RadioButton rbTerrain,
        TextView textView22,
        TextView textView23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.cbTraffic = cbTraffic;
        this.radioGroup = radioGroup;
        this.rbSatellite = rbSatellite;
        this.rbStandard = rbStandard;
        this.rbTerrain = rbTerrain;
        this.textView22 = textView22;
        this.textView23 = textView23;
    }

    /**
     * Accepts null, the same value getVm reports before any view model is set.
     */
    public abstract void setVm(@Nullable MapViewModel Vm);

    @Nullable
    public MapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MapLayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout parameters; the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapLayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MapLayersBinding>inflateInternal(inflater, R.layout.map_layers, root, attachToRoot, component);
    }
    @NonNull
    public static MapLayersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapLayersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated root detached.
        return ViewDataBinding.<MapLayersBinding>inflateInternal(inflater, R.layout.map_layers, null, false, component);
    }
    public static MapLayersBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from map_layers for the cast in the other
        // overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MapLayersBinding bind(@NonNull View view, @Nullable Object component) {
        return (MapLayersBinding)bind(component, view, R.layout.map_layers);
    }
}
