package net.brinefen.evmap.fragment

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.prironia.maps.AnyMap
import com.prironia.maps.MapView
import com.prironia.maps.model.BitmapDescriptor
import com.prironia.maps.model.LatLng
import com.prironia.maps.model.Marker
import com.prironia.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.ConnectorAdapter
import net.brinefen.evmap.adapter.ConnectorDetailsAdapter
import net.brinefen.evmap.adapter.DetailsAdapter
import net.brinefen.evmap.adapter.GalleryAdapter
import net.brinefen.evmap.databinding.DialogConnectorDetailsHeaderBinding
import net.brinefen.evmap.databinding.FragmentMapBinding
import net.brinefen.evmap.model.ChargeLocation
import net.brinefen.evmap.model.ChargeLocationCluster
import net.brinefen.evmap.storage.FILTERS_DISABLED
import net.brinefen.evmap.viewmodel.FilterProfilesViewModel
import net.brinefen.evmap.viewmodel.MapPosition
import net.brinefen.evmap.viewmodel.MapViewModel
import net.brinefen.evmap.viewmodel.Status

/**
 * The map screen: chargers and clusters of the visible region as markers, the detail sheet of
 * the charger whose marker was clicked, and the map layers menu.
 */
class MapFragment : Fragment() {
    private lateinit var binding: FragmentMapBinding
    private val vm: MapViewModel by viewModels()
    private val filterVm: FilterProfilesViewModel by viewModels()
    private var mapView: MapView? = null
    private var map: AnyMap? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private val chargerMarkers = mutableMapOf<Long, Marker>()
    private val clusterMarkers = mutableListOf<Marker>()
    private val icons = mutableMapOf<Pair<Int, Boolean>, BitmapDescriptor>()
    private var errorSnackbar: Snackbar? = null
    private lateinit var connectorDetailsHeader: DialogConnectorDetailsHeaderBinding

    /** The charger that the arguments open, until the camera has moved to it. */
    private var chargerToShow: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        mapView = MapView(requireContext()).also {
            it.onCreate(savedInstanceState)
            binding.map.addView(it)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = MapFragmentArgs.fromBundle(requireArguments())
        if (savedInstanceState == null && vm.mapPosition.value == null) {
            if (args.chargerId != 0L) {
                chargerToShow = args.chargerId
                vm.loadChargerById(args.chargerId)
            }
            args.locationName?.let { binding.search.setText(it) }
        }

        setupBottomSheet()
        binding.detailView.connectors.apply {
            adapter = ConnectorAdapter().apply { onClickListener = ::showConnectorDetails }
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.gallery.apply {
            adapter = GalleryAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        setupConnectorDetails()
        binding.detailView.btnRefreshLiveData.setOnClickListener { vm.reloadAvailability() }
        binding.detailView.details.apply {
            adapter = DetailsAdapter()
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
        binding.detailView.topPart.setOnClickListener {
            bottomSheetBehavior.state =
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        }
        binding.detailView.sourceButton.setOnClickListener {
            vm.charger.value?.data?.let { openUrl(it.url ?: it.dataSourceUrl) }
        }
        binding.detailView.btnChargerWebsite.setOnClickListener {
            vm.charger.value?.data?.chargerUrl?.let { openUrl(it) }
        }
        binding.detailView.btnLogin.setOnClickListener {
            findNavController().navigate(MapFragmentDirections.actionMapToDataSettings(true))
        }
        binding.detailView.btnPredictionHelp.setOnClickListener {
            AlertDialog.Builder(requireContext()).setMessage(R.string.prediction_help)
                .setPositiveButton(android.R.string.ok, null).show()
        }
        binding.detailView.imgPredictionSource.setOnClickListener {
            openUrl(getString(R.string.fronyx_url))
        }
        binding.detailView.btnChargeprice.setOnClickListener {
            vm.charger.value?.data?.let {
                findNavController().navigate(R.id.chargeprice, ChargepriceFragmentArgs(it).toBundle())
            }
        }
        binding.fabDirections.setOnClickListener {
            vm.charger.value?.data?.let {
                openUrl("geo:0,0?q=${it.coordinates.lat},${it.coordinates.lng}(${Uri.encode(it.name)})")
            }
        }
        binding.fabLayers.setOnClickListener { binding.layersSheet.visibility = View.VISIBLE }
        binding.layers.btnClose.setOnClickListener { binding.layersSheet.visibility = View.GONE }
        binding.clearSearch.setOnClickListener { binding.search.text = null }
        setupFilterMenu()

        vm.chargepoints.observe(viewLifecycleOwner) { res ->
            res.data?.let { updateMarkers(it) }
            if (res.status == Status.ERROR) {
                errorSnackbar = Snackbar.make(
                    binding.root, getString(R.string.connection_error, res.message),
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(R.string.retry) { vm.reloadChargepoints() }.also { it.show() }
            } else {
                errorSnackbar?.dismiss()
            }
        }
        vm.chargerSparse.observe(viewLifecycleOwner) { charger ->
            if (charger == null) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            binding.fabDirections.visibility = if (charger != null) View.VISIBLE else View.GONE
            binding.detailView.connectorDetailsCard.visibility = View.GONE
            highlightMarkers()
            moveToChargerToShow()
        }
        vm.mapType.observe(viewLifecycleOwner) { map?.mapType = it }
        vm.mapTrafficEnabled.observe(viewLifecycleOwner) { map?.isTrafficEnabled = it }

        mapView!!.getMapAsync { onMapReady(it, args) }
    }

    /**
     * The toolbar's filter button, marked while the filters are on: a click turns them off and
     * on, a long click opens the filter menu.
     */
    private fun setupFilterMenu() {
        binding.toolbar.inflateMenu(R.menu.map)
        val button = binding.toolbar.menu.findItem(R.id.menu_filter).actionView!!
        button.setOnClickListener {
            val activate = filterVm.filterStatus.value?.second == FILTERS_DISABLED
            filterVm.setFiltersActive(activate)
            Toast.makeText(
                requireContext(),
                if (activate) R.string.filters_activated else R.string.filters_deactivated,
                Toast.LENGTH_SHORT
            ).show()
        }
        button.setOnLongClickListener { showFilterPopup(it); true }
        filterVm.filterStatus.observe(viewLifecycleOwner) { (_, status) ->
            val active = status != FILTERS_DISABLED
            button.findViewById<View>(R.id.filter_badge)!!.visibility =
                if (active) View.VISIBLE else View.GONE
            button.contentDescription =
                getString(if (active) R.string.menu_filters_active else R.string.menu_filter)
        }
        filterVm.profiles.observe(viewLifecycleOwner) { }
    }

    /** The saved filter profiles, the applied one checked, and the filter screens. */
    private fun showFilterPopup(anchor: View) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.inflate(R.menu.popup_filter)
        val status = filterVm.filterStatus.value?.second
        val profiles = filterVm.profiles.value.orEmpty().associateBy {
            popup.menu.add(R.id.menu_group_filter_profiles, Menu.NONE, 0, it.name)
                .setChecked(it.id == status)
        }
        popup.menu.setGroupCheckable(R.id.menu_group_filter_profiles, true, true)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_edit_filters ->
                    findNavController().navigate(MapFragmentDirections.actionMapToFilterFragment())
                R.id.menu_manage_filter_profiles ->
                    findNavController().navigate(MapFragmentDirections.actionMapToFilterProfilesFragment())
                else -> profiles[item]?.let { lifecycleScope.launch { filterVm.apply(it) } }
            }
            true
        }
        popup.show()
    }

    private fun setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state =
            if (vm.chargerSparse.value == null) BottomSheetBehavior.STATE_HIDDEN
            else BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                vm.bottomSheetExpanded.value = newState == BottomSheetBehavior.STATE_EXPANDED
                binding.galleryContainer.visibility =
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) View.VISIBLE else View.GONE
                if (newState == BottomSheetBehavior.STATE_HIDDEN) vm.chargerSparse.value = null
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setupConnectorDetails() {
        val details = binding.detailView.connectorDetails!!
        connectorDetailsHeader = DialogConnectorDetailsHeaderBinding.inflate(layoutInflater, details.root, false)
        details.root.addView(connectorDetailsHeader.root, 1)
        details.list.apply {
            adapter = ConnectorDetailsAdapter()
            layoutManager = LinearLayoutManager(context)
        }
        details.btnClose.setOnClickListener { binding.detailView.connectorDetailsCard.visibility = View.GONE }
    }

    /** Opens the connector details panel: each single chargepoint of [item] with its status. */
    private fun showConnectorDetails(item: ConnectorAdapter.ChargepointWithAvailability) {
        val status = vm.availability.value?.data
        val cp = item.chargepoint
        connectorDetailsHeader.item = item
        connectorDetailsHeader.executePendingBindings()
        (binding.detailView.connectorDetails!!.list.adapter as ConnectorDetailsAdapter).submitList(
            (0 until cp.count).map { i ->
                ConnectorDetailsAdapter.ConnectorDetails(
                    status?.labels?.get(cp)?.getOrNull(i), status?.evseIds?.get(cp)?.getOrNull(i),
                    item.status?.getOrNull(i), status?.lastChange?.get(cp)?.getOrNull(i)
                )
            }
        )
        binding.detailView.connectorDetailsCard.visibility = View.VISIBLE
    }

    private fun onMapReady(map: AnyMap, args: MapFragmentArgs) {
        this.map = map
        map.mapType = vm.mapType.value!!
        map.isTrafficEnabled = vm.mapTrafficEnabled.value!!
        map.setOnMarkerClickListener { marker ->
            when (val item = marker.tag) {
                is ChargeLocation -> vm.chargerSparse.value = item
                is ChargeLocationCluster -> map.animateCamera(
                    map.cameraUpdateFactory.newLatLngZoom(marker.position, map.cameraPosition.zoom + 2)
                )
            }
            true
        }
        map.setOnMapClickListener { vm.chargerSparse.value = null }
        map.setOnCameraMoveListener {
            binding.scaleView.update(map.cameraPosition.zoom, map.cameraPosition.target.latitude)
        }
        map.setOnCameraIdleListener {
            vm.mapPosition.value = MapPosition(
                map.projection.visibleRegion.latLngBounds, map.cameraPosition.zoom,
                map.cameraPosition.target
            )
        }

        val position = vm.mapPosition.value
        val latLng = args.latLng
        when {
            position != null -> map.moveCamera(
                map.cameraUpdateFactory.newLatLngZoom(position.target, position.zoom)
            )
            latLng != null -> map.moveCamera(
                map.cameraUpdateFactory.newLatLngZoom(latLng, 16f)
            )
            else -> vm.lastMapLocation().let { (target, zoom) ->
                map.moveCamera(map.cameraUpdateFactory.newLatLngZoom(target, zoom))
            }
        }
        vm.chargepoints.value?.data?.let { updateMarkers(it) }
        moveToChargerToShow()
    }

    /** Once the charger of the arguments has loaded and the map is ready, moves there. */
    private fun moveToChargerToShow() {
        val map = map ?: return
        val charger = vm.chargerSparse.value ?: return
        if (chargerToShow == 0L || charger.id != chargerToShow) return
        chargerToShow = 0
        map.moveCamera(
            map.cameraUpdateFactory.newLatLngZoom(
                LatLng(charger.coordinates.lat, charger.coordinates.lng), 16f
            )
        )
    }

    private fun updateMarkers(items: List<Any>) {
        val map = map ?: return
        clusterMarkers.forEach { it.remove() }
        clusterMarkers.clear()
        val chargers = items.filterIsInstance<ChargeLocation>().associateBy { it.id }
        chargerMarkers.filter { (id, marker) -> chargers[id]?.dataSource != (marker.tag as ChargeLocation).dataSource }
            .keys.forEach { chargerMarkers.remove(it)!!.remove() }
        val selected = vm.chargerSparse.value?.id
        chargers.values.forEach { charger ->
            val marker = chargerMarkers[charger.id]
            if (marker != null) {
                marker.tag = charger
            } else {
                chargerMarkers[charger.id] = map.addMarker(
                    MarkerOptions()
                        .position(LatLng(charger.coordinates.lat, charger.coordinates.lng))
                        .icon(chargerIcon(charger, charger.id == selected))
                        .anchor(0.5f, 0.5f)
                        .zIndex(if (charger.id == selected) 1f else 0f)
                ).also { it.tag = charger }
            }
        }
        items.filterIsInstance<ChargeLocationCluster>().forEach { cluster ->
            clusterMarkers += map.addMarker(
                MarkerOptions()
                    .position(LatLng(cluster.coordinates.lat, cluster.coordinates.lng))
                    .icon(clusterIcon(cluster.clusterCount))
                    .anchor(0.5f, 0.5f)
            ).also { it.tag = cluster }
        }
    }

    private fun highlightMarkers() {
        val selected = vm.chargerSparse.value?.id
        chargerMarkers.forEach { (id, marker) ->
            marker.icon = chargerIcon(marker.tag as ChargeLocation, id == selected)
            marker.zIndex = if (id == selected) 1f else 0f
        }
    }

    /** A round placeholder icon in the colour of the charger's highest power, larger if selected. */
    private fun chargerIcon(charger: ChargeLocation, highlight: Boolean): BitmapDescriptor {
        val maxPower = charger.chargepoints.maxOfOrNull { it.power ?: 0.0 } ?: 0.0
        val color = when {
            maxPower >= 100 -> R.color.charger_100kw
            maxPower >= 43 -> R.color.charger_43kw
            maxPower >= 20 -> R.color.charger_20kw
            maxPower >= 11 -> R.color.charger_11kw
            else -> R.color.charger_low
        }
        return icons.getOrPut(color to highlight) {
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                if (highlight) R.drawable.ic_map_marker_charging_highlight
                else R.drawable.ic_map_marker_charging
            )!!.mutate() as GradientDrawable
            drawable.setColor(ContextCompat.getColor(requireContext(), color))
            map!!.bitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
        }
    }

    /** The cluster's placeholder icon with the number of its chargers. */
    private fun clusterIcon(count: Int): BitmapDescriptor {
        val bitmap = ContextCompat.getDrawable(requireContext(), R.drawable.marker_cluster_bg)!!
            .toBitmap()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            textSize = bitmap.height * 0.4f
            isFakeBoldText = true
        }
        Canvas(bitmap).drawText(
            count.toString(), bitmap.width / 2f,
            bitmap.height / 2f - (paint.descent() + paint.ascent()) / 2, paint
        )
        return map!!.bitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onResume() {
        super.onResume()
        vm.reloadPrefs()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView?.onDestroy()
        mapView = null
        map = null
        chargerMarkers.clear()
        clusterMarkers.clear()
        icons.clear()
    }
}
