/*
 * Shows a list of other apps and opens the store page of the one the user taps. onCreateView
 * checks that the layout's required views exist and keeps the root and the list in a binding.
 * onViewCreated then builds the adapter, reads the per-language app links from the view model's
 * remote config (fetching once if nothing is cached) and submits a fixed list of items. A tap on a
 * row goes through the adapter callback to openStore, which tries the store app first and the web
 * store page second. onDestroyView clears the adapter and binding, so nothing holds the old view.
 */
package air.com.musclemotion.ui.settings.more_apps

import air.com.musclemotion.App
import air.com.musclemotion.posture.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import java.util.Objects
import javax.inject.Inject
import org.json.JSONObject
import unnamed.ActivityCallback
import unnamed.AppLink
import unnamed.HiltFragment
import unnamed.FragmentMoreAppsBinding
import unnamed.LogUtils
import unnamed.LogManager
import unnamed.MoreAppsAdapter
import unnamed.MixpanelEvents
import unnamed.MoreAppItem
import unnamed.MoreAppsCatalog
import unnamed.MoreAppsViewModel
import unnamed.Preconditions3
import unnamed.SpacingItemDecoration
import unnamed.TypeTarget
import androidx.viewbinding.ViewBindings
import unnamed.cleanStatusBar

@TypeTarget
class MoreAppsFragment : HiltFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is null whenever the fragment has no
     * view; it keeps only the root and the list.
     */
    private var binding: FragmentMoreAppsBinding? = null

    @Inject
    lateinit var logger: LogManager
    private val viewModel by viewModels<MoreAppsViewModel>()

    private var adapter: MoreAppsAdapter? = null

    override val enabled: Boolean
        get() = true

    /**
     * Opens the store page for packageName. A market: URI is tried first, and if no installed app
     * handles it the same id is opened as a web store URL.
     */
    fun openStore(packageName: String) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW, Objects.requireNonNull(
                    Uri.parse("market://details?id=$packageName")
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If the fragment is detached, context is null and nothing is launched.
            context?.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            val errMsg =
                "${"openStore() -> error while open store".plus(": ${exception.cause}")} . For app: $packageName"
            logger.logMessage("MoreAppsFragment", errMsg, null)
            val intent = Intent(
                Intent.ACTION_VIEW, Objects.requireNonNull(
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root: View = inflater.inflate(R.layout.fragment_more_apps, container, false)
        val logo: ImageView? = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_logo)
        // Each required view is looked up by id. If one is missing, the failure is reported with
        // its resource name and null is returned, so the fragment shows no view. The logo and
        // title are checked but not kept in the binding.
        if (logo == null) {
            val missingId: String = root.resources.getResourceName(R.id.iv_logo)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val recyclerView: RecyclerView? = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_more_apps)
        if (recyclerView == null) {
            val missingId: String = root.resources.getResourceName(R.id.rv_more_apps)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        val title: TextView? = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
        if (title == null) {
            val missingId: String = root.resources.getResourceName(R.id.tv_title)

            Preconditions3.fail("Missing required view with ID: $missingId")
            return null
        }
        // The layout's root must be a ConstraintLayout; any other root type fails this cast.
        val constraintLayout = root as ConstraintLayout
        binding = FragmentMoreAppsBinding(constraintLayout, recyclerView)
        return constraintLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MixpanelEvents.trackScreenView("More Apps", "")
        activity?.cleanStatusBar()
        (activity as? ActivityCallback)?.showToolbar()
        // The row callback hands the tapped app's package name string straight to openStore.
        val newAdapter = MoreAppsAdapter(
            onAnswerSelected = { openStore(it) }
        )
        adapter = newAdapter
        binding?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = newAdapter
            recyclerView.addItemDecoration(
                // Spacing mode (1): a 36sdp gap above every row but the first, 14sdp on the right.
                SpacingItemDecoration(
                    recyclerView.resources.getDimensionPixelSize(R.dimen._36sdp),
                    1,
                    recyclerView.resources.getDimensionPixelSize(R.dimen._14sdp)
                )
            )
        }
        adapter?.let { listAdapter ->
            val moreAppsViewModel = viewModel
            val remoteConfig = moreAppsViewModel.remoteConfigManager
            // A cached config is used if present. Otherwise one fetch is requested and the field
            // is read again at once; if it is still null, every link below falls back to an empty
            // string.
            val moreApps = remoteConfig.moreAppsConfig ?: run {
                remoteConfig.fetchMoreApps()
                remoteConfig.moreAppsConfig
            }
            // Pick the app links for the device language, if the config has them
            val localizedApps = if (moreApps != null) {
                val languageCode = moreAppsViewModel.preferences.getLanguage()
                moreAppsViewModel.logger.logInfo(
                    moreAppsViewModel.requestTag,
                    "getMoreAppsFromRemoteConfig() -> languageCode: $languageCode , moreApps:\n$moreApps"
                )
                // Only these six codes map to links. For example "fr" gives null, so all four
                // items get "" as their link.
                when (languageCode) {
                    "en" -> moreApps.en
                    "de" -> moreApps.de
                    "es" -> moreApps.es
                    "ru" -> moreApps.ru
                    "pt" -> moreApps.pt
                    "ko" -> moreApps.ko
                    else -> null
                }
            } else {
                null
            }
            val firstApp = MoreAppItem.withDescription(MoreAppsCatalog.FIRST_APP, localizedApps?.links?.firstAppLink ?: "")
            val secondApp = MoreAppItem.withDescription(MoreAppsCatalog.SECOND_APP, localizedApps?.links?.secondAppLink ?: "")
            // Built but left out of the shown list
            MoreAppItem.withDescription(MoreAppsCatalog.THIRD_APP, localizedApps?.links?.thirdAppLink ?: "")
            val fourthApp = MoreAppItem.withDescription(MoreAppsCatalog.FOURTH_APP, localizedApps?.links?.fourthAppLink ?: "")
            listAdapter.submitList(listOf(firstApp, secondApp, fourthApp))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached from the RecyclerView before the binding is dropped, so the list
        // stops referencing it.
        binding?.recyclerView?.adapter = null
        adapter = null
        binding = null
    }

    companion object {
        @JvmStatic
        fun trackAppClick(
            nameApp: String?,
            appLink: AppLink
        ) {
            // Sends an "App Click" event carrying the app name and the link's target.
            val eventParams = JSONObject()
            try {
                eventParams.put("App", nameApp)
                eventParams.put("Linked To", appLink.linkedTo)
            } catch (e: Exception) {
                App.instance?.let {
                    LogUtils.logError("trackAppClick() -> error: ", e, it.logger, "MixpanelAnalyticsEvents", null)
                }
            }
            // The event is sent even if a put failed, with whichever fields were added. If
            // App.instance is null, nothing is logged or sent.
            App.instance?.mixpanelManager?.trackEvent(eventParams, "App Click")
        }

    }
}
