/*
 * Inflates the donations layout and wires its two buttons: one navigates within the app's
 * navigation graph to the donate screen, the other sends a view intent for the sponsors link from
 * string resources, to be opened by whichever app handles it.
 */
package net.brinefen.evmap.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import net.brinefen.evmap.R

/** The open-source donations dialog: on to the donate screen, or to GitHub Sponsors. */
class OpensourceDonationsDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_opensource_donations, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! makes a layout without either button fail at view creation.
        view.findViewById<View>(R.id.btnDonate)!!.setOnClickListener {
            findNavController().navigate(R.id.action_opensource_donations_to_donate)
        }
        view.findViewById<View>(R.id.btnGithubSponsors)!!.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.github_sponsors_link))))
        }
    }
}
