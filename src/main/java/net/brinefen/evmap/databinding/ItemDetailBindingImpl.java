/*
 * Binds one detail row to a DetailsAdapter.Detail: an icon with its content description, the main
 * text, an optional detail line with optional link detection, and whether the row's container is
 * clickable. setItem stores the item, sets a dirty bit and asks for a rebind. executeBindings
 * later copies the dirty flags, clears them and pushes the item's values into the views.
 * mDirtyFlags is the state the methods share: 0x1 means the item changed and 0x2 means everything
 * was invalidated.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDetailBindingImpl extends ItemDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Linkify mask applied on the previous pass. setLinkify receives both this old mask and the
     * new one, and executeBindings updates it at its very end.
     */
    private int mOldLinkify;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;

    public ItemDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views mapped from the layout (indices 0 to 3). A null sIncludes
        // means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observed fields, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView3.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.txtProvider.setTag(null);
        this.txtTariff.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before any item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The 0x3 mask in executeBindings covers this
                // bit, so a full pass follows.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set. A value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((net.brinefen.evmap.adapter.DetailsAdapter.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable net.brinefen.evmap.adapter.DetailsAdapter.Detail Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's item property know it changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A setItem that runs during binding then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemContentDescription = 0;
        java.lang.CharSequence itemDetailText = null;
        boolean itemClickable = false;
        int itemIcon = 0;
        java.lang.CharSequence itemText = null;
        int itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0 = 0;
        boolean itemDetailTextJavaLangObjectNull = false;
        boolean itemLinks = false;
        net.brinefen.evmap.adapter.DetailsAdapter.Detail item = mItem;


        // Runs when the item changed (0x1) or on full invalidation (0x2). With a null item every
        // local keeps its default: no icon, null texts, not clickable, link mask 0, and the detail
        // line hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.clickable
                    itemClickable = item.getClickable();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.detailText
                    itemDetailText = item.getDetailText();
                    // read item.links
                    itemLinks = item.getLinks();
                    // read item.text
                    itemText = item.getText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemLinks) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // The detail line is shown only when detailText is non-null.
                itemDetailTextJavaLangObjectNull = (itemDetailText) != (null);
                // For example, links true gives WEB_URLS | PHONE_NUMBERS, so web addresses and
                // phone numbers in the detail text become tappable; links false gives 0.
                itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0 = itemLinks ? android.text.util.Linkify.WEB_URLS | android.text.util.Linkify.PHONE_NUMBERS : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.brinefen.evmap.ui.BindingAdaptersKt.setContentDescriptionResource(this.imageView3, itemContentDescription);
            net.brinefen.evmap.ui.BindingAdaptersKt.setImageResource(this.imageView3, itemIcon);
            this.container.setClickable(itemClickable);
            net.brinefen.evmap.ui.BindingAdaptersKt.applySelectableItemBackground(this.container, itemClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProvider, itemDetailText);
            net.brinefen.evmap.ui.BindingAdaptersKt.setLinkify(this.txtProvider, this.mOldLinkify, itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtProvider, itemDetailTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTariff, itemText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Saved only after the views are updated, so the next pass hands this value to
                // setLinkify as the old mask.
                this.mOldLinkify = itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
