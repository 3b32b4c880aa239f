/*
 * Offers donations two ways: a button that opens the donate_link string as a view intent, and
 * buttons for in-app products bought through the billing library. onViewCreated builds the billing
 * client with onPurchasesUpdated as its purchase listener and starts the connection. Only a
 * successful setup calls loadProducts, which queries the four PRODUCTS as INAPP items and adds one
 * button per returned product. A click launches the billing flow, whose result reaches
 * onPurchasesUpdated; each purchase is consumed and a toast reports the outcome. The connection is
 * ended in onDestroyView.
 */
package net.brinefen.evmap.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.android.material.button.MaterialButton
import net.brinefen.evmap.R

/**
 * The donate screen: the in-app donation products with their prices, bought through the billing
 * service, and a link to donate through PayPal.
 */
class DonateFragment : Fragment() {
    /**
     * Built anew in every onViewCreated and ended in onDestroyView, so each view has its own
     * client.
     */
    private lateinit var billingClient: BillingClient

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_donate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! throws if the layout has no btnDonate.
        view.findViewById<Button>(R.id.btnDonate)!!.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.donate_link))))
        }
        billingClient = BillingClient.newBuilder(requireContext())
            .setListener { result, purchases -> onPurchasesUpdated(result, purchases) }
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any other response leaves the progress bar showing and the list empty, and the
                // empty disconnect handler means no reconnection is tried.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) loadProducts()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun loadProducts() {
        val params = QueryProductDetailsParams.newBuilder().setProductList(PRODUCTS.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it).setProductType(BillingClient.ProductType.INAPP).build()
        }).build()
        // The response code is not checked; the details list is used as delivered. When the view
        // is gone by the time results arrive, nothing is added.
        billingClient.queryProductDetailsAsync(params) { _, details ->
            val view = view ?: return@queryProductDetailsAsync
            view.findViewById<View>(R.id.progressBar)!!.visibility = View.GONE
            val list = view.findViewById<LinearLayout>(R.id.list)!!
            details.forEach { product ->
                list.addView(MaterialButton(requireContext()).apply {
                    // For a product named A priced 2.00 the button reads A: 2.00.
                    text = "${product.name}: ${product.oneTimePurchaseOfferDetails?.formattedPrice}"
                    setOnClickListener { buy(product) }
                })
            }
        }
    }

    private fun buy(product: ProductDetails) {
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build())
        ).build()
        // The outcome does not come back here but through the listener set on the billing client.
        billingClient.launchBillingFlow(requireActivity(), params)
    }

    /** A paid donation is consumed, so that it can be given again; then it is reported. */
    private fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK code, a user cancellation included, or a missing or empty purchase list gives
        // one failure toast.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            report(false)
            return
        }
        // Each purchase gets its own consume call and its own toast once that call completes.
        purchases.forEach { purchase ->
            billingClient.consumeAsync(
                ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { consumed, _ -> report(consumed.responseCode == BillingClient.BillingResponseCode.OK) }
        }
    }

    private fun report(success: Boolean) {
        // Without an attached context the result is dropped without a toast.
        val context = context ?: return
        Toast.makeText(
            context, if (success) R.string.donation_successful else R.string.donation_failed,
            Toast.LENGTH_LONG
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        billingClient.endConnection()
    }

    companion object {
        /** The in-app products that donate. */
        private val PRODUCTS = listOf("donate_1", "donate_2", "donate_3", "donate_4")
    }
}
