/*
 * Shows a dialog for a locked collection item and passes the user's choice back to the parent
 * fragment manager. onCreateView inflates the layout, checks the required child views and builds
 * the binding, which lives until onDestroyView clears it. onViewCreated sets the width and wires
 * the buttons. Subscribe and unsave go through dismissWithAction, which posts a result under
 * "key_result" carrying the bundle id and the action. Close only dismisses and posts nothing.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class CollectionItemLockDialog : BaseDialogFragment() {
    private var binding: DialogCollectionItemLockBinding? = null

    /**
     * Posts the result before dismissing, so the parent's listener for "key_result" receives it. A
     * null arguments bundle and a missing "key_bundle_id" both give an empty id. For example,
     * tapping unsave with no arguments sends id "" and action "unsave".
     */
    fun dismissWithAction(action: String) {
        val result = Bundle().apply {
            putString("key_bundle_id", arguments?.getString("key_bundle_id", "") ?: "")
            putString("key_bundle_action", action)
        }
        parentFragmentManager.setFragmentResult("key_result", result)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.dialog_collection_item_lock, container, false)
        // Each required view is checked in turn. If one is missing, the binding error is thrown
        // and no view is returned.
        val button_subscribe =
            ViewBindings.findChildViewById<View>(rootView, R.id.button_subscribe) as CustomRippleMaterialButton?
        if (button_subscribe == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.button_subscribe)
            ViewBindingErrors.missingView("Missing required view with ID: $missingId")
        }
        val button_unsave =
            ViewBindings.findChildViewById<View>(rootView, R.id.button_unsave) as CustomRippleMaterialButton?
        if (button_unsave == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.button_unsave)
            ViewBindingErrors.missingView("Missing required view with ID: $missingId")
        }
        val iv_close = ViewBindings.findChildViewById<View>(rootView, R.id.iv_close) as ImageView?
        if (iv_close == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.iv_close)
            ViewBindingErrors.missingView("Missing required view with ID: $missingId")
        }
        val tv_title = ViewBindings.findChildViewById<View>(rootView, R.id.tv_title) as TextView?
        if (tv_title == null) {
            val missingId =
                rootView.resources.getResourceName(R.id.tv_title)
            ViewBindingErrors.missingView("Missing required view with ID: $missingId")
        }
        binding = DialogCollectionItemLockBinding(
            rootView as LinearLayout,
            button_subscribe,
            button_unsave,
            iv_close,
        )
        return rootView
    }

    /**
     * Drops the binding once the view is gone, so the fragment keeps no references to destroyed
     * views while the instance stays alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The width is passed as a whole-number percent, here 90, to setDialogWidthPercent.
        setDialogWidthPercent(90)

        // Closing this way posts no fragment result, so the parent gets no action for a plain
        // close.
        binding?.let { it.closeButton.setOnClickListener { dismiss() } }

        // Subscribe button listener
        binding?.let { it.subscribeButton.setOnClickListener { dismissWithAction("subscribe") } }

        // Unsave button listener
        binding?.let { it.unsaveButton.setOnClickListener { dismissWithAction("unsave") } }
    }
}
