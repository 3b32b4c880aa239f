/*
 * Loads a sign-in page into a WebView and watches the URLs it navigates to. The first URL that
 * starts with the given prefix is not loaded; it is sent back through the fragment result API, and
 * the screen is popped. Callers must pass both arguments and register a listener for REQUEST_KEY
 * to receive the URL.
 */
package net.brinefen.evmap.fragment.oauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import net.brinefen.evmap.R

/**
 * A sign-in page in a WebView, as OAuth's authorization-code flow shows it: once the page
 * redirects to a URL starting with the argument "resultUrlPrefix", that URL (with the code) is
 * handed back as the fragment result [REQUEST_KEY] and the screen closes.
 */
class OAuthLoginFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_oauth_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val resultUrlPrefix = args.getString(ARG_RESULT_URL_PREFIX)!!
        val webView = view.findViewById<WebView>(R.id.webView)!!
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load every other URL itself.
                if (!url.startsWith(resultUrlPrefix)) return false
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_URL to url))
                findNavController().popBackStack()
                return true
            }
        }
        // The start page loads only on first creation, not when the fragment is recreated with
        // saved state.
        if (savedInstanceState == null) webView.loadUrl(args.getString(ARG_URL)!!)
    }

    companion object {
        const val REQUEST_KEY = "oauth_login"
        /**
         * RESULT_URL and ARG_URL share a value but live in different bundles, so they don't
         * collide.
         */
        const val RESULT_URL = "url"
        const val ARG_URL = "url"
        const val ARG_RESULT_URL_PREFIX = "resultUrlPrefix"
    }
}
