/*
 * Shows a charger's prices. The fragment binds a ChargepriceViewModel both to the main layout and
 * to a header shown as the first row of the price list. In that header, the connector list, the
 * vehicle selection and the battery range slider write the user's choices into the view model.
 * Observers carry the view model's values back into the adapters, the slider and the visibility of
 * the empty, error and progress views. Both textView3 and progressBar5 are set by two observers,
 * the vehicles one and the prices one, so whichever fires last decides. onCreateView seeds the
 * charger from the navigation arguments, and onViewCreated calls loadVehicles only after every
 * observer is attached.
 */
package net.brinefen.evmap.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.RangeSlider
import net.brinefen.evmap.R
import net.brinefen.evmap.adapter.ChargepriceAdapter
import net.brinefen.evmap.adapter.CheckableConnectorAdapter
import net.brinefen.evmap.adapter.HeaderAdapter
import net.brinefen.evmap.adapter.VehicleSelectionAdapter
import net.brinefen.evmap.api.chargeprice.ChargepriceApi
import net.brinefen.evmap.databinding.FragmentChargepriceBinding
import net.brinefen.evmap.databinding.FragmentChargepriceHeaderBinding
import net.brinefen.evmap.storage.PreferenceDataSource
import net.brinefen.evmap.viewmodel.ChargepriceViewModel
import net.brinefen.evmap.viewmodel.Status

/**
 * The prices of a charger's tariffs for the chosen vehicle, connector and battery range.
 */
class ChargepriceFragment : Fragment() {
    /**
     * Set in onCreateView; onViewCreated and the observers read it, which relies on onCreateView
     * running first.
     */
    private lateinit var binding: FragmentChargepriceBinding
    /**
     * Scoped to the fragment by viewModels(), so it outlives the view and keeps its values when
     * the view is recreated.
     */
    private val vm: ChargepriceViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChargepriceBinding.inflate(inflater, container, false)
        binding.vm = vm
        binding.lifecycleOwner = viewLifecycleOwner
        // The charger is taken from the navigation arguments only while the view model has none,
        // so a recreated view keeps the view model's charger instead of setting it again.
        if (vm.charger.value == null) {
            vm.charger.value = ChargepriceFragmentArgs.fromBundle(requireArguments()).charger
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.chargePricesList.layoutManager = LinearLayoutManager(context)
        // Inflated with the list as parent for layout parameters but not attached; HeaderAdapter
        // places header.root as the list's first row.
        val header = FragmentChargepriceHeaderBinding.inflate(layoutInflater, binding.chargePricesList, false)
        header.vm = vm
        header.lifecycleOwner = viewLifecycleOwner
        // A tap stores the connector in vm.chargepoint, and the chargepoint observer below sends
        // it back as the checked connector.
        val connectors = CheckableConnectorAdapter { vm.chargepoint.value = it }
        header.connectorsList.adapter = connectors
        header.connectorsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val vehicles = VehicleSelectionAdapter { vm.vehicle.value = it }
        header.vehicleSelection.adapter = vehicles
        header.vehicleSelection.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A thumb whose value equals the first of the slider's values gets the from label, any
        // other the to label. With values [20, 80] the thumbs read from 20 and to 80, and two
        // equal thumbs both read as from.
        header.batteryRange.setLabelFormatter { value ->
            getString(
                if (value == header.batteryRange.values[0]) R.string.chargeprice_battery_range_from
                else R.string.chargeprice_battery_range_to, value
            )
        }
        header.batteryRange.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                vm.batteryRangeSliderDragging.value = true
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                vm.batteryRangeSliderDragging.value = false
            }
        })
        vm.batteryRange.observe(viewLifecycleOwner) {
            // Compares the lists by equality and writes only a different range, so an emission
            // equal to what the slider shows leaves it untouched.
            if (header.batteryRange.values != it) header.batteryRange.values = it
        }

        val prices = ChargepriceAdapter()
        // The header scrolls with the prices because it is the first adapter of the ConcatAdapter.
        binding.chargePricesList.adapter = ConcatAdapter(HeaderAdapter(header.root), prices)
        binding.btnSettings.setOnClickListener {
            findNavController().navigate(
                ChargepriceFragmentDirections.actionChargepriceToChargepriceSettingsFragment()
            )
        }

        vm.vehicle.observe(viewLifecycleOwner) { vehicle ->
            vehicles.selectedItem = vehicle
            // With no vehicle every connector is disabled; otherwise each is enabled only when
            // ChargepriceApi.isCompatible accepts it for that vehicle.
            connectors.isEnabled = { vehicle != null && ChargepriceApi.isCompatible(it, vehicle) }
        }
        vm.chargepoint.observe(viewLifecycleOwner) { connectors.checked = it }
        // textView8 shows only for a successful load with a null or empty vehicle list, and the
        // price list is then hidden. For example, SUCCESS with an empty list shows textView8 and
        // hides chargePricesList, while LOADING shows progressBar5.
        vm.vehicles.observe(viewLifecycleOwner) { res ->
            binding.textView8.visibility =
                if (res.status == Status.SUCCESS && res.data.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.chargePricesList.visibility =
                if (binding.textView8.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.textView3.visibility = if (res.status == Status.ERROR) View.VISIBLE else View.GONE
            binding.progressBar5.visibility = if (res.status == Status.LOADING ||
                vm.chargePrices.value?.status == Status.LOADING) View.VISIBLE else View.GONE
        }
        vm.noCompatibleConnectors.observe(viewLifecycleOwner) {
            binding.textView9.visibility = if (it) View.VISIBLE else View.GONE
        }
        vm.myTariffs.observe(viewLifecycleOwner) { prices.myTariffs = it }
        vm.myTariffsAll.observe(viewLifecycleOwner) { prices.myTariffsAll = it }
        vm.chargepriceMetaForChargepoint.observe(viewLifecycleOwner) { prices.meta = it?.data }
        // An error from either the prices or the vehicles shows textView3. Prices are passed as
        // null when no connector is compatible, so the adapter shows none even when data arrived.
        vm.chargePricesForChargepoint.observe(viewLifecycleOwner) { res ->
            val error = res?.status == Status.ERROR || vm.vehicles.value?.status == Status.ERROR
            binding.textView3.visibility = if (error) View.VISIBLE else View.GONE
            binding.progressBar5.visibility =
                if (res?.status == Status.LOADING) View.VISIBLE else View.GONE
            prices.setPrices(if (vm.noCompatibleConnectors.value == true) null else res?.data)
            // Runs on every successful price load; askForDonation returns early after the first
            // time.
            if (res?.status == Status.SUCCESS) askForDonation()
        }
        // Called last, after every observer is attached.
        vm.loadVehicles()
    }

    /** Once, when the first prices are shown: a donation for the price comparison. */
    private fun askForDonation() {
        val prefs = PreferenceDataSource(requireContext())
        if (prefs.chargepriceDonationDialogShown) return
        // The flag is stored before the dialog shows, so dismissing it also counts and the dialog
        // appears at most once for these preferences.
        prefs.chargepriceDonationDialogShown = true
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.chargeprice_donation_dialog_title)
            .setMessage(R.string.chargeprice_donation_dialog_detail)
            .setPositiveButton(R.string.donate) { _, _ ->
                findNavController().navigate(ChargepriceFragmentDirections.actionChargepriceToDonateFragment())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
