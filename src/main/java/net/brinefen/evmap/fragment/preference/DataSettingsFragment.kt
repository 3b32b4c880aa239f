/*
 * Runs the Tesla sign-in with a PKCE code verifier. teslaLogin makes a fresh verifier, builds the
 * sign-in URI from its challenge and opens the OAuth screen. That screen's result arrives in the
 * listener set in onCreate, and teslaSignedIn trades the redirect's code plus the verifier for
 * tokens. The verifier is kept in saved state, so the exchange still works if the fragment was
 * recreated meanwhile. A stored refresh token is what counts as signed in, and the account summary
 * follows it.
 */
package net.brinefen.evmap.fragment.preference

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import kotlinx.coroutines.launch
import net.brinefen.evmap.R
import net.brinefen.evmap.api.availability.tesla.TeslaAuthenticationApi
import net.brinefen.evmap.api.availability.tesla.saveTeslaTokens
import net.brinefen.evmap.api.availability.tesla.signOutTesla
import net.brinefen.evmap.fragment.oauth.OAuthLoginFragment
import net.brinefen.evmap.storage.PreferenceDataSource
import retrofit2.HttpException
import java.io.IOException

/**
 * The data settings: the charger data source (the map follows a change when it shows again), and
 * the Tesla account, signed in through the sign-in screen ([DataSettingsFragmentArgs.startTeslaLogin]
 * starts it at once) and out.
 */
class DataSettingsFragment : PreferenceFragmentCompat() {
    /**
     * Lazy because the context is only available once the fragment is attached.
     */
    private val prefs by lazy { PreferenceDataSource(requireContext()) }
    private var codeVerifier: String? = null
    private var startTeslaLogin = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, so a recreated fragment doesn't open the sign-in again.
        startTeslaLogin = savedInstanceState == null && DataSettingsFragmentArgs.fromBundle(requireArguments()).startTeslaLogin
        codeVerifier = savedInstanceState?.getString("codeVerifier")
        // Registered in onCreate so the result is delivered when this fragment is started again
        // after the sign-in screen pops.
        setFragmentResultListener(OAuthLoginFragment.REQUEST_KEY) { _, result ->
            teslaSignedIn(result.getString(OAuthLoginFragment.RESULT_URL)!!)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings_data, rootKey)
        findPreference<Preference>("tesla_account")!!.setOnPreferenceClickListener {
            // Clicking toggles: signed in means sign out, otherwise a sign-in starts.
            if (prefs.teslaRefreshToken != null) {
                prefs.signOutTesla()
                updateTeslaAccount()
            } else teslaLogin()
            true
        }
        updateTeslaAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (startTeslaLogin) {
            startTeslaLogin = false
            // Posted so navigation waits until view creation has finished; the flag is cleared
            // first so it runs only once.
            view.post { teslaLogin() }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("codeVerifier", codeVerifier)
    }

    private fun updateTeslaAccount() {
        findPreference<Preference>("tesla_account")!!.setSummary(
            if (prefs.teslaRefreshToken != null) R.string.pref_tesla_account_enabled else R.string.pref_tesla_account_disabled
        )
    }

    private fun teslaLogin() {
        // Each attempt gets a new verifier; only its challenge goes into the sign-in URI, and the
        // verifier itself goes with the code later.
        val verifier = TeslaAuthenticationApi.generateCodeVerifier().also { codeVerifier = it }
        val uri = TeslaAuthenticationApi.buildSigninUri(prefs.teslaAuthUrl, TeslaAuthenticationApi.generateCodeChallenge(verifier))
        findNavController().navigate(
            R.id.oauth_login, bundleOf(
                OAuthLoginFragment.ARG_URL to uri.toString(),
                OAuthLoginFragment.ARG_RESULT_URL_PREFIX to TeslaAuthenticationApi.REDIRECT_URI
            )
        )
    }

    /** Exchanges the code of the sign-in's redirect [url] for the account's tokens. */
    private fun teslaSignedIn(url: String) {
        val code = Uri.parse(url).getQueryParameter("code")
        val verifier = codeVerifier
        lifecycleScope.launch {
            try {
                // A redirect without a code, or a lost verifier, ends in the same error toast as a
                // failed request.
                if (code == null || verifier == null) throw IOException("no code")
                val api = TeslaAuthenticationApi.create(prefs.teslaAuthUrl)
                prefs.saveTeslaTokens(api.getToken(TeslaAuthenticationApi.AuthCodeRequest(code, verifier)))
            } catch (e: IOException) {
                Toast.makeText(requireContext(), R.string.login_error, Toast.LENGTH_LONG).show()
            } catch (e: HttpException) {
                Toast.makeText(requireContext(), R.string.login_error, Toast.LENGTH_LONG).show()
            }
            // Runs after success and after a handled error alike, so the summary reflects whatever
            // token is now stored.
            updateTeslaAccount()
        }
    }
}
