/*
 * A ConstraintLayout that can be checked. setChecked stores the flag and refreshes the drawable
 * state only when the value actually changes. onCreateDrawableState then adds state_checked while
 * the layout is checked, so state lists on the layout react to it.
 */
package net.brinefen.evmap.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout with a checked state, so that its background and children can show it
 * through state lists (`state_checked`).
 */
class CheckableConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {
    private var checked = false

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One slot more than requested is reserved, so mergeDrawableStates has room to add
        // state_checked.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) View.mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
