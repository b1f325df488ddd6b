/*
 * Makes part of the sign-up agreement text a tappable link that passes the fragment's web-view
 * opener a page address and title from string resources, drawn underlined.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** A link of the sign-up agreement: [kind] 0 opens the privacy policy, any other the terms of use. */
class PolicyLinkSpan(private val fragment: SignUpWithEmailFragment, private val kind: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (kind == 0) {
            // Both strings come through the fragment, so it must be attached when the link is
            // tapped.
            SignUpWithEmailFragment.openWebView(fragment, fragment.getString(R.string.privacy_policy_url), fragment.getString(R.string.privacy_policy_title))
        } else {
            SignUpWithEmailFragment.openWebView(fragment, fragment.getString(R.string.terms_of_use_url), fragment.getString(R.string.terms_of_use_title))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
