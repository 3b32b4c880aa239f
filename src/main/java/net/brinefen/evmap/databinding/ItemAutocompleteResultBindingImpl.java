/*
 * Binds one autocomplete place to a row with an icon, a title, a subtitle and a distance text.
 * setItem stores the place, sets dirty bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the dirty mask under the lock, reads the place's types, texts and distance, and
 * pushes them into the views through the binding adapters. invalidateAll sets bit 0x2 instead, so
 * the first pass, started from the constructor, writes every view even before any item is set;
 * mDirtyFlags, guarded by synchronized(this), is the state shared between setters and the binding
 * pass.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAutocompleteResultBindingImpl extends net.brinefen.evmap.databinding.ItemAutocompleteResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAutocompleteResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 slots, indices 0 to 4; with both
        // lookup tables null, views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAutocompleteResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 2 for the icon, 4 for the distance text (textView16), 3 for the subtitle,
        // 1 for the title and 0 for the root; a local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags were only needed to locate the views, so each is cleared once its view
        // is held in a field.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.textView16.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance.
        setRootTag(root);
        // Bit 0x2 falls inside executeBindings' 0x3 mask, so the first pass writes all views,
        // using defaults while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: a pending 0x1 bit is dropped, but 0x2 alone already
                // triggers the full 0x3 update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setItem or invalidateAll, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not handled.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for BR.item.
            setItem((net.brinefen.evmap.autocomplete.AutocompletePlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable net.brinefen.evmap.autocomplete.AutocompletePlace Item) {
        // Only the flag update is locked; the field itself is written before the lock.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // The rebind is scheduled rather than run here, so several setter calls can share one
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a setter that runs after this
            // point sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTypesIcon = 0;
        boolean itemIsSpecialPlace = false;
        java.util.List<net.brinefen.evmap.autocomplete.AutocompletePlaceType> itemTypes = null;
        java.lang.String itemDistance = null;
        java.lang.CharSequence itemSecondaryText = null;
        boolean itemDistanceMetersNotNull = false;
        java.lang.Double itemDistanceMeters = null;
        net.brinefen.evmap.autocomplete.AutocompletePlace item = mItem;
        java.lang.CharSequence itemPrimaryText = null;

        // Mask 0x3 covers both an item change (0x1) and full invalidation (0x2); with a null item
        // the types, texts and distance stay null and the distance flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.types
                    itemTypes = item.getTypes();
                    // read item.primaryText
                    itemPrimaryText = item.getPrimaryText();
                    // read item.secondaryText
                    itemSecondaryText = item.getSecondaryText();
                    // read item.distanceMeters
                    itemDistanceMeters = item.getDistanceMeters();
                }

                // read PlaceAutocompleteAdapterKt.isSpecialPlace(item.types)
                itemIsSpecialPlace = net.brinefen.evmap.adapter.PlaceAutocompleteAdapterKt.isSpecialPlace(itemTypes);
                // read PlaceAutocompleteAdapterKt.iconForPlaceType(item.types)
                itemTypesIcon = net.brinefen.evmap.adapter.PlaceAutocompleteAdapterKt.iconForPlaceType(itemTypes);
                // read item.distanceMeters != null
                itemDistanceMetersNotNull = (itemDistanceMeters) != (null);
                // read BindingAdaptersKt.distance(item.distanceMeters, context)
                itemDistance = net.brinefen.evmap.ui.BindingAdaptersKt.distance(itemDistanceMeters, getRoot().getContext());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The subtitle text doubles as the icon's content description; the guard keeps
                // this call to API level 4 and above.
                this.icon.setContentDescription(itemSecondaryText);
            }
            net.brinefen.evmap.ui.BindingAdaptersKt.imageTintActive(this.icon, itemIsSpecialPlace);
            net.brinefen.evmap.ui.BindingAdaptersKt.backgroundTintActive(this.icon, itemIsSpecialPlace);
            net.brinefen.evmap.ui.BindingAdaptersKt.setImageResource(this.icon, itemTypesIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSecondaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, itemDistance);
            // The distance text is set first and then hidden when there is no distance:
            // distanceMeters 1200.0 keeps it shown, null hides it.
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.textView16, itemDistanceMetersNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemPrimaryText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so a field change never triggers a
        // rebind.
        return false;
    }
}
