package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Downloads are for subscribers: the video screen shows this to a user without a subscription.
 * "Subscribe" tells the screen under "key_result"; it opens pricing.
 */
class DownloadWarningDialogFragment : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_download_warning, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.button_cancel).setOnClickListener { dismiss() }
        view.requireViewById<View>(R.id.button_subscribe).setOnClickListener {
            parentFragmentManager.setFragmentResult("key_result", Bundle())
            dismiss()
        }
    }
}
