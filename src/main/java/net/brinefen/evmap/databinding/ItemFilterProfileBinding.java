/*
 * Binds the item_filter_profile layout to one variable, a FilterProfile, and exposes its views as
 * final fields, among them separate background and foreground containers, a delete icon, a handle
 * and rename and delete buttons. Instances come from the static inflate methods, which inflate
 * R.layout.item_filter_profile, or from bind on a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the ones that take one. The
 * profile is set through the abstract setItem and read through getItem.
 */
package net.brinefen.evmap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.brinefen.evmap.R;
import net.brinefen.evmap.storage.FilterProfile;

/**
 * Holds the views of the item_filter_profile layout, one filter profile. The view references are
 * final and are set only by the constructor.
 */
public abstract class ItemFilterProfileBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout background;
    @NonNull
    public final ImageButton btnDelete;
    @NonNull
    public final ImageButton btnRename;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ConstraintLayout foreground;
    @NonNull
    public final ImageView handle;
    @NonNull
    public final TextView textView9;

    /**
     * getItem returns this field unchanged, so it is null until a profile has been stored.
     */
    @Bindable
    protected FilterProfile mItem;

    /**
     * Stores all seven views once; the references are final, so the same views serve every profile
     * bound later.
     */
    protected ItemFilterProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout background,
        ImageButton btnDelete,
        ImageButton btnRename,
        ImageView deleteIcon,
        ConstraintLayout foreground,
        ImageView handle,
        TextView textView9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.btnDelete = btnDelete;
        this.btnRename = btnRename;
        this.deleteIcon = deleteIcon;
        this.foreground = foreground;
        this.handle = handle;
        this.textView9 = textView9;
    }

    public abstract void setItem(@Nullable FilterProfile Item);

    @Nullable
    public FilterProfile getItem() {
        return mItem;
    }

    @NonNull
    public static ItemFilterProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets root supply layout parameters while leaving the caller to attach
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through ViewDataBinding.inflateInternal with R.layout.item_filter_profile
        // and the given component.
        return ViewDataBinding.<ItemFilterProfileBinding>inflateInternal(inflater, R.layout.item_filter_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFilterProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFilterProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemFilterProfileBinding>inflateInternal(inflater, R.layout.item_filter_profile, null, false, component);
    }
    public static ItemFilterProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFilterProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to existing views rather than inflating; the cast holds only for a view from
        // item_filter_profile.
        return (ItemFilterProfileBinding)bind(component, view, R.layout.item_filter_profile);
    }
}
