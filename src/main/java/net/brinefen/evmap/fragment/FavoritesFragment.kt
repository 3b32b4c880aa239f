/*
 * Lists the favorites. The fragment binds a FavoritesViewModel, wires the toolbar to navigation,
 * and gives FavoritesAdapter callbacks for showing a charger on the map and for deleting. An
 * ItemTouchHelper routes a left or right swipe through the same delete path as the button and
 * moves only the row's foreground view. Pulling to refresh reloads availability, and the spinner
 * stops once no item is still loading. Deleting shows a snackbar whose undo inserts the same
 * favorite again.
 */
package net.brinefen.evmap.fragment

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.prironia.maps.model.LatLng
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.DataBindingAdapter
import net.brinefen.evmap.adapter.FavoritesAdapter
import net.brinefen.evmap.databinding.FragmentFavoritesBinding
import net.brinefen.evmap.databinding.ItemFavoriteBinding
import net.brinefen.evmap.viewmodel.FavoritesViewModel
import net.brinefen.evmap.viewmodel.FavoritesViewModel.FavoritesListItem
import net.brinefen.evmap.viewmodel.Status

/**
 * The favorites: each with its connectors, distance and live availability; a click shows it on
 * the map, its delete button or a swipe deletes it (with undo).
 */
class FavoritesFragment : Fragment() {
    private lateinit var binding: FragmentFavoritesBinding
    private val vm: FavoritesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar takes its title and up button from the nav controller.
        binding.toolbar.setupWithNavController(findNavController())
        val adapter = FavoritesAdapter(onClick = ::showOnMap, onDelete = ::delete)
        binding.favsList.adapter = adapter
        binding.favsList.layoutManager = LinearLayoutManager(requireContext())
        // Drag directions 0 and swipe directions LEFT or RIGHT: rows cannot be dragged, only
        // swiped either way.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Returns false because no drag direction is enabled.
            override fun onMove(
                rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ) = false

            override fun onSwiped(vh: RecyclerView.ViewHolder, direction: Int) {
                // A swipe deletes through delete, so it gets the same snackbar and undo as the
                // button.
                delete(adapter.getItem(vh.bindingAdapterPosition))
            }

            // the row's foreground slides away over its background with the delete icon
            override fun onChildDraw(
                c: Canvas, rv: RecyclerView, vh: RecyclerView.ViewHolder,
                dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
            ) = getDefaultUIUtil().onDraw(c, rv, foreground(vh), dX, dY, actionState, isCurrentlyActive)

            // Resets only the foreground, the view that onChildDraw moved, once the swipe ends or
            // is cancelled.
            override fun clearView(rv: RecyclerView, vh: RecyclerView.ViewHolder) =
                getDefaultUIUtil().clearView(foreground(vh))

            // Assumes every holder is a DataBindingAdapter.ViewHolder holding an
            // ItemFavoriteBinding; any other holder makes the casts throw.
            private fun foreground(vh: RecyclerView.ViewHolder) =
                ((vh as DataBindingAdapter.ViewHolder<*>).binding as ItemFavoriteBinding).foreground
        }).attachToRecyclerView(binding.favsList)

        binding.swipeRefresh.setOnRefreshListener { vm.reloadAvailability() }
        // The spinner stops only when no item's availability is loading. With three items and one
        // still loading it keeps spinning, and an empty list stops it.
        vm.listData.observe(viewLifecycleOwner) { list ->
            if (list.none { it.available.status == Status.LOADING }) binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun showOnMap(item: FavoritesListItem) {
        val coordinates = item.charger.coordinates
        // Passes the charger's id and a LatLng built from its coordinates as MapFragmentArgs.
        findNavController().navigate(
            R.id.action_favs_to_map,
            MapFragmentArgs(chargerId = item.charger.id, latLng = LatLng(coordinates.lat, coordinates.lng)).toBundle()
        )
    }

    private fun delete(item: FavoritesListItem) {
        // Deletes first; the undo action then inserts the same fav object again, and the message
        // names the charger.
        vm.deleteFavorite(item.fav)
        Snackbar.make(binding.root, getString(R.string.deleted_item, item.charger.name), Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) { vm.insertFavorite(item.fav) }
            .show()
    }
}
