// Stand-in for the Play Billing library (com.android.billingclient), which no reachable registry
// serves; billing is not rebuilt. It lists the in-app products of products.json and answers every
// purchase unpaid; only a test's own call (answerPaid) makes it answer paid. It has only the
// members that the app calls, and answers on the main thread, as the library does.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.text.NumberFormat
import java.util.Currency
import java.util.UUID

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class ProductDetails(val productId: String, val name: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String)
}

class Purchase(val products: List<String>, val purchaseToken: String)

interface BillingClientStateListener {
    fun onBillingSetupFinished(result: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>)
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(result: BillingResult, purchaseToken: String)
}

class QueryProductDetailsParams(val productList: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder(private var id: String = "", private var type: String = "") {
            fun setProductId(id: String) = apply { this.id = id }
            fun setProductType(type: String) = apply { this.type = type }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder(private var list: List<Product> = emptyList()) {
        fun setProductList(list: List<Product>) = apply { this.list = list }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails) {
        class Builder(private var details: ProductDetails? = null) {
            fun setProductDetails(details: ProductDetails) = apply { this.details = details }
            fun build() = ProductDetailsParams(details!!)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }

    class Builder(private var list: List<ProductDetailsParams> = emptyList()) {
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class ConsumeParams(val purchaseToken: String) {
    class Builder(private var token: String = "") {
        fun setPurchaseToken(token: String) = apply { this.token = token }
        fun build() = ConsumeParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener) {
    object BillingResponseCode {
        const val OK = 0
        const val SERVICE_DISCONNECTED = -1
        const val ITEM_NOT_OWNED = 8
        const val ERROR = 6
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Only the listener is needed here. The library's build also throws unless
         * enablePendingPurchases was called.
         */
        fun build() = BillingClient(listener!!)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var connected = false

    /** Tokens of the purchases not consumed yet. */
    private val owned = mutableSetOf<String>()

    /**
     * Setup always succeeds and onBillingServiceDisconnected is never called, unlike the library,
     * whose setup can fail and whose service can drop.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        handler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connected = false
    }

    /**
     * Products of types other than INAPP are silently left out, and names and prices come from
     * products.json rather than from Google Play.
     */
    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val wanted = params.productList.filter { it.productType == ProductType.INAPP }.map { it.productId }
        val details = products.filter { it.productId in wanted }.map {
            val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(it.currency) }
            ProductDetails(it.productId, it.name, ProductDetails.OneTimePurchaseOfferDetails(format.format(it.priceMicros / 1e6)))
        }
        answer { listener.onProductDetailsResponse(it, if (it.responseCode == BillingResponseCode.OK) details else emptyList()) }
    }

    /** Starts the purchase of the one product of [params]; the listener hears whether it was paid. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val product = params.productDetailsParamsList.single().productDetails.productId
        // No purchase screen is shown and the activity goes unused. An unpaid answer is ERROR, not
        // the USER_CANCELED the library gives when the user backs out.
        handler.post {
            if (answerPaid) {
                val token = UUID.randomUUID().toString().also { owned += it }
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(Purchase(listOf(product), token)))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.ERROR, "not paid"), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = answer {
        val result = if (it.responseCode == BillingResponseCode.OK && !owned.remove(params.purchaseToken))
            BillingResult(BillingResponseCode.ITEM_NOT_OWNED) else it
        listener.onConsumeResponse(result, params.purchaseToken)
    }

    private fun answer(block: (BillingResult) -> Unit) {
        val result = BillingResult(if (connected) BillingResponseCode.OK else BillingResponseCode.SERVICE_DISCONNECTED)
        handler.post { block(result) }
    }

    private class StubProduct(val productId: String, val name: String, val priceMicros: Long, val currency: String)

    companion object {
        /**
         * The context is ignored; the library uses it to bind to the Play Store's billing service.
         */
        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Whether purchases are answered paid: set only by a test's own call. */
        @JvmStatic
        var answerPaid = false

        private val products: List<StubProduct> by lazy {
            val type = Types.newParameterizedType(List::class.java, StubProduct::class.java)
            Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter<List<StubProduct>>(type)
                .fromJson(BillingClient::class.java.getResourceAsStream("products.json")!!.bufferedReader().readText())!!
        }
    }
}
