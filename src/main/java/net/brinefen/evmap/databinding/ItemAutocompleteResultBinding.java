/*
 * Lets a list of search suggestions fill one row of the item_autocomplete_result layout from an
 * AutocompletePlace. A subclass implements setItem and hands the icon and three text views it
 * finds to the protected constructor, which stores them once. getItem returns the place last
 * stored in mItem. Rows come from inflate, which builds R.layout.item_autocomplete_result, or from
 * bind on a view that is already inflated. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.autocomplete.AutocompletePlace;

/**
 * Holds the views of the item_autocomplete_result layout, one search suggestion. The view
 * references are final and are set only by the constructor.
 */
public abstract class ItemAutocompleteResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final TextView title;

    /**
     * Backing field for the item property; it is null until setItem is called, so getItem returns
     * null for a fresh row.
     */
    @Bindable
    protected AutocompletePlace mItem;

    protected ItemAutocompleteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        TextView subtitle,
        TextView textView16,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subtitle = subtitle;
        this.textView16 = textView16;
        this.title = title;
    }

    public abstract void setItem(@Nullable AutocompletePlace Item);

    @Nullable
    public AutocompletePlace getItem() {
        return mItem;
    }

    @NonNull
    public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards. Pass the row's parent with attachToRoot false
        // to get matching layout parameters without attaching the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAutocompleteResultBinding>inflateInternal(inflater, R.layout.item_autocomplete_result, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAutocompleteResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the row is returned detached.
        return ViewDataBinding.<ItemAutocompleteResultBinding>inflateInternal(inflater, R.layout.item_autocomplete_result, null, false, component);
    }
    public static ItemAutocompleteResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAutocompleteResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already exists; the cast relies on the binding made for
        // R.layout.item_autocomplete_result being of this type.
        return (ItemAutocompleteResultBinding)bind(component, view, R.layout.item_autocomplete_result);
    }
}
