/*
 * Declares typed view references and a view-model slot for the charge-price layout, and leaves
 * setVm to a subclass that applies the model to the views. Every inflate and bind factory resolves
 * to R.layout.fragment_chargeprice through ViewDataBinding's inflateInternal or bind. The
 * overloads without a component argument pass DataBindingUtil's default component. The constructor
 * is protected, so outside code gets an instance from these static methods and then supplies a
 * model through setVm.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import net.brinefen.evmap.R;
import net.brinefen.evmap.viewmodel.ChargepriceViewModel;

public abstract class FragmentChargepriceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSettings;
    @NonNull
    public final RecyclerView chargePricesList;
    @NonNull
    public final ImageView imgChargepriceLogo;
    @NonNull
    public final ConstraintLayout linearLayout5;
    @NonNull
    public final ProgressBar progressBar5;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final AppBarLayout toolbarContainer;
    /**
     * Kept in the base so getVm can answer without the subclass; it stays null until a subclass
     * stores a model.
     */
    @Bindable
    protected ChargepriceViewModel mVm;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored once in its
     * final field, so these references stay fixed for the binding's lifetime.
     */
    protected FragmentChargepriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSettings, RecyclerView chargePricesList, ImageView imgChargepriceLogo,
        ConstraintLayout linearLayout5, ProgressBar progressBar5, TextView textView3,
        TextView textView8, TextView textView9, MaterialToolbar toolbar,
        AppBarLayout toolbarContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSettings = btnSettings;
        this.chargePricesList = chargePricesList;
        this.imgChargepriceLogo = imgChargepriceLogo;
        this.linearLayout5 = linearLayout5;
        this.progressBar5 = progressBar5;
        this.textView3 = textView3;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    /**
     * Abstract because storing the model and scheduling the view update belong to the
     * layout-specific subclass.
     */
    public abstract void setVm(@Nullable ChargepriceViewModel vm);

    @Nullable
    public ChargepriceViewModel getVm() {
        // Returns null until a model has been stored.
        return mVm;
    }

    @NonNull
    public static FragmentChargepriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters, following LayoutInflater's rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargepriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding type is fixed by the layout id; the component argument is untyped
        // Object and is passed through as given.
        return ViewDataBinding.<FragmentChargepriceBinding>inflateInternal(inflater, R.layout.fragment_chargeprice, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChargepriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargepriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given and nothing is attached, so this call supplies no parent layout
        // parameters.
        return ViewDataBinding.<FragmentChargepriceBinding>inflateInternal(inflater, R.layout.fragment_chargeprice, null, false, component);
    }
    @NonNull
    public static FragmentChargepriceBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_chargeprice; the cast in the overload
        // below relies on that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChargepriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChargepriceBinding)bind(component, view, R.layout.fragment_chargeprice);
    }
}
