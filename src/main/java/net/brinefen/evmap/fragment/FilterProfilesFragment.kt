/*
 * Lists filter profiles from the view model and turns clicks, swipes and handle drags into view
 * model calls. A drag reorders a private copy held in dragged and shows each step at once, and
 * only when the touch helper clears the row is the final order sent to reorder. While a drag is
 * running, the observer does not submit new lists, so stored updates cannot reset the rows under
 * the finger. A swipe deletes the profile at the swiped position and moves only the row's
 * foreground, so the background behind it shows. Applying a profile waits for the view model
 * before navigating up.
 */
package net.brinefen.evmap.fragment

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.DataBindingAdapter
import net.brinefen.evmap.databinding.FragmentFilterProfilesBinding
import net.brinefen.evmap.databinding.ItemFilterProfileBinding
import net.brinefen.evmap.storage.FilterProfile
import net.brinefen.evmap.viewmodel.FilterProfilesViewModel

/**
 * The data source's filter profiles: a click applies one and returns to the map; each can be
 * renamed, deleted (its button or a swipe) and moved by its handle.
 */
class FilterProfilesFragment : Fragment() {
    private lateinit var binding: FragmentFilterProfilesBinding
    private val vm: FilterProfilesViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated; as an inner class it reaches vm, touchHelper and rename.
     */
    private val adapter = ProfilesAdapter()

    /** The order that a drag makes, stored when the drag ends. */
    private var dragged: MutableList<FilterProfile>? = null

    /**
     * Rows are dragged only vertically and swiped either way horizontally; long-press dragging is
     * off because drags start from the handle's touch listener.
     */
    internal val touchCallback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START or ItemTouchHelper.END
    ) {
        override fun isLongPressDragEnabled() = false

        override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // The first move copies the adapter's list and later moves keep editing that copy, so
            // from [A, B, C] a move from 0 to 1 gives [B, A, C], and a second move from 1 to 2
            // gives [B, C, A].
            val list = dragged ?: adapter.currentList.toMutableList()
            list.add(to.bindingAdapterPosition, list.removeAt(from.bindingAdapterPosition))
            dragged = list
            // A new copy is submitted each time, so the adapter's current list is never the same
            // object that later moves change.
            adapter.submitList(list.toList())
            return true
        }

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
            // The profile is read at the row's position when the swipe ends; the row goes away
            // once profiles emits a list without it.
            vm.delete(adapter.currentList[holder.bindingAdapterPosition])
        }

        override fun onChildDraw(
            c: Canvas, rv: RecyclerView, holder: RecyclerView.ViewHolder, dX: Float, dY: Float,
            actionState: Int, isCurrentlyActive: Boolean
        ) {
            // During a swipe only the foreground view moves by dX; in every other state, such as a
            // drag, the default drawing moves the whole row.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // the foreground moves away from the background with its delete icon
                foreground(holder).translationX = dX
            } else {
                super.onChildDraw(c, rv, holder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        override fun clearView(rv: RecyclerView, holder: RecyclerView.ViewHolder) {
            super.clearView(rv, holder)
            // Resets the foreground offset after any gesture, because the holder is reused for
            // other rows and would otherwise keep the swiped position.
            foreground(holder).translationX = 0f
            // The order is stored once per drag, not on every move; clearing dragged afterwards
            // lets the observer submit incoming lists again.
            dragged?.let { vm.reorder(it) }
            dragged = null
        }

        // The casts hold because every holder here comes from ProfilesAdapter, whose only row
        // layout is item_filter_profile.
        private fun foreground(holder: RecyclerView.ViewHolder) =
            ((holder as DataBindingAdapter.ViewHolder<*>).binding as ItemFilterProfileBinding).foreground
    }
    private val touchHelper = ItemTouchHelper(touchCallback)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterProfilesBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.filterProfilesList.adapter = adapter
        binding.filterProfilesList.layoutManager = LinearLayoutManager(context)
        touchHelper.attachToRecyclerView(binding.filterProfilesList)
        vm.profiles.observe(viewLifecycleOwner) {
            // Lists that arrive during a drag are skipped so the dragged order stays on screen,
            // while the empty-state text still follows every list.
            if (dragged == null) adapter.submitList(it)
            binding.txtEmptyState.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun rename(profile: FilterProfile) {
        val input = EditText(requireContext()).apply { setText(profile.name) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rename)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The dialog has already closed when this runs, so a name the view model
                    // rejects only produces a toast, and the profile keeps its old name.
                    if (!vm.rename(profile, input.text.toString())) {
                        Toast.makeText(
                            requireContext(), R.string.filterprofile_name_not_unique, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private inner class ProfilesAdapter : DataBindingAdapter<FilterProfile>() {
        /**
         * Every row uses the same layout resource as its view type.
         */
        override fun getItemViewType(position: Int) = R.layout.item_filter_profile

        override fun onBindViewHolder(holder: ViewHolder<FilterProfile>, position: Int) {
            // The base class binds the item first; the listeners below are set again on each bind,
            // so each one captures the profile currently at this position.
            super.onBindViewHolder(holder, position)
            val profile = getItem(position)
            val binding = holder.binding as ItemFilterProfileBinding
            binding.foreground.setOnClickListener {
                viewLifecycleOwner.lifecycleScope.launch {
                    vm.apply(profile)
                    findNavController().navigateUp()
                }
            }
            binding.btnRename.setOnClickListener { rename(profile) }
            binding.btnDelete.setOnClickListener { vm.delete(profile) }
            // A drag starts when the handle is touched down; returning false leaves the event
            // unconsumed, so the handle's normal touch handling still runs.
            binding.handle.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(holder)
                false
            }
        }
    }
}
