/*
 * Binds an opening-hours detail row: the same icon, text, detail line, links and clickability as a
 * plain detail row, plus a toggle button that shows or hides eight included rows, one per weekday
 * and one for holidays. Dirty bits drive the work: 0x100 when the item is set, 0x200 when the
 * toggle's checked state changes, 0x400 on full invalidation, and 0x1 to 0x80 when an included row
 * reports a change. executeBindings applies item values, re-reads the toggle, wires listeners and
 * days only on full invalidation, and then runs each included row's pending bindings. Invalidation
 * and the lifecycle owner are passed down to all eight rows, and a toggle click animates the next
 * layout change.
 */
package net.brinefen.evmap.databinding;

import android.transition.TransitionManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.R;

public class ItemDetailOpeninghoursBindingImpl extends ItemDetailOpeninghoursBinding implements net.brinefen.evmap.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: index 0 is the root, and indices 5 to 12 are the eight included
        // rows, all inflated from the same row layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"item_detail_openinghours_item", "item_detail_openinghours_item", "item_detail_openinghours_item", "item_detail_openinghours_item", "item_detail_openinghours_item", "item_detail_openinghours_item", "item_detail_openinghours_item", "item_detail_openinghours_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {net.brinefen.evmap.R.layout.item_detail_openinghours_item, net.brinefen.evmap.R.layout.item_detail_openinghours_item, net.brinefen.evmap.R.layout.item_detail_openinghours_item, net.brinefen.evmap.R.layout.item_detail_openinghours_item, net.brinefen.evmap.R.layout.item_detail_openinghours_item,
            net.brinefen.evmap.R.layout.item_detail_openinghours_item, net.brinefen.evmap.R.layout.item_detail_openinghours_item, net.brinefen.evmap.R.layout.item_detail_openinghours_item});
        sViewsWithIds = null;
    }

    /**
     * Linkify mask from the previous pass. setLinkify compares it with the new mask, and
     * executeBindings stores the new one last.
     */
    private int mOldLinkify;
    /**
     * Click listener for the expand toggle. It carries callback id 1 and forwards clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener expandToggleCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ItemDetailOpeninghoursBindingImpl.this) {
                    mDirtyFlags |= 0x200L;
            }
            requestRebind();
        }
    };

    public ItemDetailOpeninghoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemDetailOpeninghoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed fields: the eight included row bindings, which
        // onFieldChange handles as cases 0 to 7.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[4]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[9]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[12]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[5]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[10]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[11]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[8]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[6]
            , (net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.expandToggle.setTag(null);
        // Registers each included row as a child of this binding, so changes it reports come back
        // through onFieldChange.
        setContainedBinding(this.hoursFri);
        setContainedBinding(this.hoursHoliday);
        setContainedBinding(this.hoursMon);
        setContainedBinding(this.hoursSat);
        setContainedBinding(this.hoursSun);
        setContainedBinding(this.hoursThu);
        setContainedBinding(this.hoursTue);
        setContainedBinding(this.hoursWed);
        this.imageView3.setTag(null);
        this.txtProvider.setTag(null);
        this.txtTariff.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new net.brinefen.evmap.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x400 is set, yet both masks 0x500 and 0x600 contain it. A full
                // invalidation therefore reapplies item values and toggle visibility as well as
                // the one-time wiring under 0x400.
                mDirtyFlags = 0x400L;
        }
        // Each included row is invalidated too, so its own views are rebound when
        // executeBindingsOn runs it.
        hoursMon.invalidateAll();
        hoursTue.invalidateAll();
        hoursWed.invalidateAll();
        hoursThu.invalidateAll();
        hoursFri.invalidateAll();
        hoursSat.invalidateAll();
        hoursSun.invalidateAll();
        hoursHoliday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first, then each row in turn. The first row with
        // pending work makes the result true.
        if (hoursMon.hasPendingBindings()) {
            return true;
        }
        if (hoursTue.hasPendingBindings()) {
            return true;
        }
        if (hoursWed.hasPendingBindings()) {
            return true;
        }
        if (hoursThu.hasPendingBindings()) {
            return true;
        }
        if (hoursFri.hasPendingBindings()) {
            return true;
        }
        if (hoursSat.hasPendingBindings()) {
            return true;
        }
        if (hoursSun.hasPendingBindings()) {
            return true;
        }
        if (hoursHoliday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (net.brinefen.evmap.BR.item == variableId) {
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
            // Only 0x100 is set. Item values are reapplied, but the toggle state is not re-read,
            // because 0x600 does not include this bit.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(net.brinefen.evmap.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to all eight rows so they observe with the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        hoursMon.setLifecycleOwner(lifecycleOwner);
        hoursTue.setLifecycleOwner(lifecycleOwner);
        hoursWed.setLifecycleOwner(lifecycleOwner);
        hoursThu.setLifecycleOwner(lifecycleOwner);
        hoursFri.setLifecycleOwner(lifecycleOwner);
        hoursSat.setLifecycleOwner(lifecycleOwner);
        hoursSun.setLifecycleOwner(lifecycleOwner);
        hoursHoliday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers do not follow weekday order (for example, 2 is Sunday and 6 is
        // Wednesday). Each case sets its own bit, from 0x1 for case 0 up to 0x80 for case 7.
        switch (localFieldId) {
            case 0 :
                return onChangeHoursMon((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 1 :
                return onChangeHoursTue((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 2 :
                return onChangeHoursSun((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 3 :
                return onChangeHoursFri((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 4 :
                return onChangeHoursSat((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 5 :
                return onChangeHoursHoliday((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 6 :
                return onChangeHoursWed((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
            case 7 :
                return onChangeHoursThu((net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHoursMon(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursMon, int fieldId) {
        // Only a BR._all change counts. Any other field id returns false, which sets no bit.
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursTue(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursTue, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursSun(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursSun, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursFri(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursFri, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursSat(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursSat, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursHoliday(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursHoliday, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursWed(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursWed, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHoursThu(net.brinefen.evmap.databinding.ItemDetailOpeninghoursItemBinding HoursThu, int fieldId) {
        if (fieldId == net.brinefen.evmap.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemClickable = false;
        float expandToggleTopMargin = 0f;
        boolean isOpenExpand = false;
        int itemContentDescription = 0;
        java.lang.CharSequence itemDetailText = null;
        java.lang.CharSequence itemText = null;
        int itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0 = 0;
        boolean itemDetailTextJavaLangObjectNull = false;
        boolean itemLinks = false;
        int itemIcon = 0;
        net.brinefen.evmap.adapter.DetailsAdapter.Detail item = mItem;
        net.brinefen.evmap.model.OpeningHoursDays itemHoursDays = null;


        // Runs when the item changed (0x100) or on full invalidation (0x400). With a null item,
        // every row gets null hours, the detail line is hidden and the toggle gets the small
        // margin.
        if ((dirtyFlags & 0x500L) != 0) {



                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.detailText
                    itemDetailText = item.getDetailText();
                    // read item.text
                    itemText = item.getText();
                    // read item.clickable
                    itemClickable = item.getClickable();
                    // read item.icon
                    itemIcon = item.getIcon();
                    // read item.hoursDays
                    itemHoursDays = item.getHoursDays();
                    // read item.links
                    itemLinks = item.getLinks();
                }
            if((dirtyFlags & 0x500L) != 0) {
                if(itemLinks) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // True only when detailText is non-null. It decides whether the detail line is
                // visible and which top margin the toggle gets.
                itemDetailTextJavaLangObjectNull = (itemDetailText) != (null);
                // For example, links true gives WEB_URLS | PHONE_NUMBERS and links false gives 0.
                itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0 = itemLinks ? android.text.util.Linkify.WEB_URLS | android.text.util.Linkify.PHONE_NUMBERS : 0;
            if((dirtyFlags & 0x500L) != 0) {
                if(itemDetailTextJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // For example, a non-null detail text such as "x" gives the large padding
                // dimension as the toggle's top margin, and a null detail text gives the small
                // one. Both values are read from the toggle's own resources.
                expandToggleTopMargin = itemDetailTextJavaLangObjectNull ? expandToggle.getResources().getDimension(R.dimen.expand_toggle_padding_large) : expandToggle.getResources().getDimension(R.dimen.expand_toggle_padding_small);
        }

        // Runs when the checked state changed (0x200) or on full invalidation (0x400). A new item
        // alone leaves isOpenExpand false, but the visibility block below is then skipped too.
        if ((dirtyFlags & 0x600L) != 0) {

                // read expandToggle.checked
                isOpenExpand = expandToggle.isChecked();
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.container.setClickable(itemClickable);
            net.brinefen.evmap.ui.BindingAdaptersKt.applySelectableItemBackground(this.container, itemClickable);
            net.brinefen.evmap.ui.BindingAdaptersKt.setTopMargin(this.expandToggle, expandToggleTopMargin);
            // The same hours object goes to all eight rows; each row gets its own day in the 0x400
            // block.
            this.hoursFri.setHours(itemHoursDays);
            this.hoursHoliday.setHours(itemHoursDays);
            this.hoursMon.setHours(itemHoursDays);
            this.hoursSat.setHours(itemHoursDays);
            this.hoursSun.setHours(itemHoursDays);
            this.hoursThu.setHours(itemHoursDays);
            this.hoursTue.setHours(itemHoursDays);
            this.hoursWed.setHours(itemHoursDays);
            net.brinefen.evmap.ui.BindingAdaptersKt.setContentDescriptionResource(this.imageView3, itemContentDescription);
            net.brinefen.evmap.ui.BindingAdaptersKt.setImageResource(this.imageView3, itemIcon);
            net.brinefen.evmap.ui.BindingAdaptersKt.setLinkify(this.txtProvider, this.mOldLinkify, itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProvider, itemDetailText);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.txtProvider, itemDetailTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTariff, itemText);
        }
        // Runs only on full invalidation. It attaches the click listener and the checked-change
        // listener and gives each row its day. The holiday row gets a null day.
        if ((dirtyFlags & 0x400L) != 0) {

            this.expandToggle.setOnClickListener(this.mCallback64);
            // No extra checked-change listener is passed (null). The inverse listener is called
            // when the checked state changes, which sets 0x200.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.expandToggle, null, expandToggleCheckedListener);
            this.hoursFri.setDayOfWeek(java.time.DayOfWeek.FRIDAY);
            this.hoursHoliday.setDayOfWeek(null);
            this.hoursMon.setDayOfWeek(java.time.DayOfWeek.MONDAY);
            this.hoursSat.setDayOfWeek(java.time.DayOfWeek.SATURDAY);
            this.hoursSun.setDayOfWeek(java.time.DayOfWeek.SUNDAY);
            this.hoursThu.setDayOfWeek(java.time.DayOfWeek.THURSDAY);
            this.hoursTue.setDayOfWeek(java.time.DayOfWeek.TUESDAY);
            this.hoursWed.setDayOfWeek(java.time.DayOfWeek.WEDNESDAY);
        }
        // Each row is visible only while the toggle is checked. When the toggle is unchecked, all
        // eight rows are gone.
        if ((dirtyFlags & 0x600L) != 0) {

            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursFri.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursHoliday.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursMon.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursSat.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursSun.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursThu.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursTue.getRoot(), isOpenExpand);
            net.brinefen.evmap.ui.BindingAdaptersKt.goneUnless(this.hoursWed.getRoot(), isOpenExpand);
        }
        if ((dirtyFlags & 0x500L) != 0) {

                // Stored after the views are updated, so the next pass passes this mask to
                // setLinkify as the old value.
                this.mOldLinkify = itemLinksLinkifyWEBURLSLinkifyPHONENUMBERSInt0;
        }
        // Runs after the new hours and days have been handed to the rows, so each row renders them
        // in this same pass.
        executeBindingsOn(hoursMon);
        executeBindingsOn(hoursTue);
        executeBindingsOn(hoursWed);
        executeBindingsOn(hoursThu);
        executeBindingsOn(hoursFri);
        executeBindingsOn(hoursSat);
        executeBindingsOn(hoursSun);
        executeBindingsOn(hoursHoliday);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tells the framework to animate the next layout change inside the container. Here that
        // change is the rows appearing or disappearing after the checked listener triggers a
        // rebind. The source id is not used, since there is only one callback.
        TransitionManager.beginDelayedTransition(this.container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
