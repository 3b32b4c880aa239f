/*
 * Shows one row of an opening-hours table: the day's name (or the holiday label) in textView24,
 * and that day's hours (or the closed label) in textView25. setHours and setDayOfWeek store a
 * value, set a dirty bit and request a rebind. executeBindings later takes and clears the bits and
 * rewrites only the views those bits affect. Bit 0x1 marks hours, 0x2 the day and 0x4 a full
 * refresh; the constructor's invalidateAll sets 0x4, so the first pass writes both views.
 */
package net.brinefen.evmap.databinding;

import net.brinefen.evmap.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.brinefen.evmap.R;

public class ItemDetailOpeninghoursItemBindingImpl extends ItemDetailOpeninghoursItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    /**
     * Dirty bits shared by the setters and executeBindings; after construction the field is read
     * and written only inside blocks synchronized on this.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDetailOpeninghoursItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root, and slots 1 and 2 are the two
        // text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailOpeninghoursItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, so onFieldChange has
        // nothing to react to here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.textView24.setTag(null);
        this.textView25.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them; 0x4 falls inside the 0x6 and 0x7
                // masks, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.hours == variableId) {
            setHours((net.brinefen.evmap.model.OpeningHoursDays) variable);
        }
        else if (BR.dayOfWeek == variableId) {
            setDayOfWeek((java.time.DayOfWeek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHours(@Nullable net.brinefen.evmap.model.OpeningHoursDays Hours) {
        this.mHours = Hours;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hours);
        super.requestRebind();
    }
    @Override
    public void setDayOfWeek(@Nullable java.time.DayOfWeek DayOfWeek) {
        this.mDayOfWeek = DayOfWeek;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dayOfWeek);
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
            // The snapshot and reset happen under the lock, so a setter called while views are
            // being written keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.brinefen.evmap.model.OpeningHoursDays hours = mHours;
        java.time.DayOfWeek dayOfWeek = mDayOfWeek;
        boolean dayOfWeekIsSet = false;
        boolean hoursIsClosed = false;
        net.brinefen.evmap.model.Hours hoursHoursForDayOfWeek = null;
        java.lang.String dayName = null;
        java.lang.String hoursToString = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // 0x6 means a day change or a full refresh; a pass with only 0x1 set skips the day
                // name, and textView24 keeps its text.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read dayOfWeek != null
                    dayOfWeekIsSet = dayOfWeek != null;
                if((dirtyFlags & 0x6L) != 0) {
                    if(dayOfWeekIsSet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // The lookup always uses the current mDayOfWeek, even on an hours-only pass. A
                // null hours object leaves the result null, which then counts as closed.
                if (hours != null) {
                    // read hours.getHoursForDayOfWeek(dayOfWeek)
                    hoursHoursForDayOfWeek = hours.getHoursForDayOfWeek(dayOfWeek);
                }


                // read (hours.getHoursForDayOfWeek(dayOfWeek)) == (null)
                hoursIsClosed = (hoursHoursForDayOfWeek) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(hoursIsClosed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x10 is set only when a day is present. For example, setDayOfWeek(MONDAY) yields bits
        // 0x2 | 0x10 and, under an English locale, the text Monday.
        if ((dirtyFlags & 0x10L) != 0) {
                // read dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, getRoot().getContext().getResources().getConfiguration().locale)
                android.content.res.Resources resources = getRoot().getContext().getResources();
                android.content.res.Configuration configuration = resources != null ? resources.getConfiguration() : null;
                java.util.Locale locale = configuration != null ? configuration.locale : null;
                if (dayOfWeek != null) {
                    dayName = dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, locale);
                }
        }
        // 0x20 is set only when the lookup returned hours, so toString is never called on null
        // here.
        if ((dirtyFlags & 0x20L) != 0) {
                if (hoursHoursForDayOfWeek != null) {
                    // read hours.getHoursForDayOfWeek(dayOfWeek).toString()
                    hoursToString = hoursHoursForDayOfWeek.toString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // without a day of week the row shows the holiday hours
            if (!dayOfWeekIsSet) {
                dayName = textView24.getResources().getString(R.string.holiday);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, dayName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The closed label takes precedence. On an hours-only pass the 0x20 bit set above
            // still produces hoursToString, so new hours appear without a day change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, hoursIsClosed ? textView25.getResources().getString(R.string.closed_unfmt) : hoursToString);
        }
    }
}
