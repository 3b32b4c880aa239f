/*
 * Shows the filter values of the view model held in the layout binding and lets the toolbar apply,
 * reset or save them as a profile. Apply awaits saveFilterValues before navigating up, so the
 * stored values are in place when the previous screen is shown again. Saving a profile first asks
 * for a name in a dialog, and the screen stays open with a toast whenever the view model reports
 * that no profile was saved.
 */
package net.brinefen.evmap.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.FiltersAdapter
import net.brinefen.evmap.databinding.FragmentFilterBinding
import net.brinefen.evmap.viewmodel.FilterViewModel

/**
 * The filter screen of the data source: its filters, applied to the map, reset, or saved as a
 * filter profile.
 */
class FilterFragment : Fragment() {
    private lateinit var binding: FragmentFilterBinding
    private val vm: FilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root itself and the container
        // adds it.
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        binding.vm = vm
        // With the view's lifecycle as owner, LiveData used by the layout updates while the view
        // exists and stops after onDestroyView, not with the longer fragment lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.filtersList.apply {
            adapter = FiltersAdapter()
            layoutManager = LinearLayoutManager(context)
        }
        binding.toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbar.inflateMenu(R.menu.filter)
        // The listener returns true for every item, so each click counts as handled, even for an
        // id that this when does not match.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Launched in the view's lifecycle scope, so the save is cancelled if the view is
                // destroyed first, and navigation only follows a save that has finished.
                R.id.menu_apply -> viewLifecycleOwner.lifecycleScope.launch {
                    vm.saveFilterValues()
                    findNavController().navigateUp()
                }
                R.id.menu_reset -> vm.resetValues()
                R.id.menu_save_profile -> askProfileName()
            }
            true
        }
    }

    private fun askProfileName() {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.save_profile_enter_name)
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The name goes to the view model exactly as typed, an empty one included;
                    // false means no profile was saved, so the screen stays open.
                    if (vm.saveAsProfile(input.text.toString())) {
                        findNavController().navigateUp()
                    } else {
                        Toast.makeText(
                            requireContext(), R.string.filterprofile_name_not_unique, Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
