/*
 * Acts as one callback object for four interfaces of the main activity, holding no state of its
 * own and reading or changing everything through the activity's view model, logger and view
 * binding. The splash condition mirrors the view model's splash flag. The fragment-result handler
 * either mails zipped logs and then goes to login, or opens the store listing. The inset handler
 * pads and re-anchors the main layout for the current navigation destination, and the Branch
 * handler logs the init outcome and hands deep-link parameters to the activity.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.custom.MMToolbar
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.core.splashscreen.SplashScreen
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONObject

/**
 * prefix picks the branch: 1 or any other value in onFragmentResult, and 2 or any other value in
 * onInitFinished. As the splash screen's keep condition it keeps the splash shown while the first
 * screen is being picked.
 */
class MainHostListener(
    val activity: BaseMainActivity,
    val prefix: Int,
) : SplashScreen.KeepOnScreenCondition, FragmentResultListener, OnApplyWindowInsetsListener,
    Branch.BranchReferralInitListener {

    /**
     * Returning true keeps the splash screen up, so it stays until the view model sets
     * isSplashVisible to false.
     */
    override fun shouldKeepOnScreen(): Boolean = activity.getViewModel().isSplashVisible.value

    /**
     * requestKey is never read; only prefix and the clicked-button value in the bundle decide what
     * happens.
     */
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (prefix) {
            1 -> {
                // With prefix 1, only the submit button sends logs, but every result, whatever the
                // button and even with the key missing, still reaches the login navigation below.
                when (bundle.getString("button_type_clicked_key")) {
                    "submit_button_clicked" -> {
                        // When no log zip is available and the Uri equals Uri.EMPTY, the share
                        // step is skipped and the flow goes straight on to login.
                        val uri = activity.getLogger().getLogsZipUri()
                        val userId = activity.getViewModel().authRepository.getUserUid()
                        if (uri != Uri.EMPTY) AppUtils3.shareEmail(
                            activity,
                            activity.getString(R.string.support_email),
                            String.format(
                                activity.getString(R.string.logs_from_user),
                                userId,
                            ),
                            activity.getString(R.string.log_message),
                            uri,
                        )
                    }
                }
                val dialogState = activity.getViewModel().logsDialogShown
                // Sets the flag to false only while it is still null, so a true or false stored
                // earlier is kept.
                dialogState.compareAndSet(null, false)
                val hostFragment =
                    (activity.getBinding().navHostContainer as FragmentContainerView).getFragment<Fragment>() as NavHostFragment
                // Navigation runs after the share intent has been started, so it happens whether
                // or not an email app was opened.
                BaseMainActivity.navigateToLogin(
                    hostFragment,
                    false,
                    "onboarding_flow_returning",
                )
            }

            else -> {
                // With any prefix other than 1, only the submit button does anything; other
                // buttons or a missing key leave the result with no effect.
                when (bundle.getString("button_type_clicked_key")) {
                    "submit_button_clicked" -> {
                        // The market: scheme needs an installed store app; if none can handle it,
                        // startActivity throws ActivityNotFoundException and the https store page
                        // is opened instead.
                        try {
                            activity.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=" + activity.packageName),
                                ),
                            )
                        } catch (e: ActivityNotFoundException) {
                            activity.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName),
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Everything is worked out again on each call from the destination that is current at that
     * moment, so a change of destination shows up here only when insets are applied again.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // systemBars covers both status and navigation bars, so top is the status-bar height and
        // bottom the navigation-bar height, for example 63 and 48 px.
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val bottom = systemBars.bottom
        val top = systemBars.top
        // The as? cast gives null for any other fragment type, which leaves currentId null and
        // isAnatomy false.
        val currentId = ((activity.getBinding().navHostContainer as FragmentContainerView).getFragment<Fragment>() as? NavHostFragment)?.let {
            it.navController.currentBackStackEntry?.destination?.id
        }
        val isAnatomy = currentId == R.id.AnatomyFragment
        // These destinations lose only their top padding; unlike the anatomy screen, they keep
        // bottom padding and stay anchored between the toolbar and the bottom navigation.
        val fullScreenDestinations = listOf(
            R.id.WelcomeFragment,
            R.id.onboardingLoadingFragment,
            R.id.pricingFragment,
            R.id.oneTimeOfferFragment,
            R.id.salePopupFragment,
        )
        val hostFragment =
            (activity.getBinding().navHostContainer as FragmentContainerView).getFragment<Fragment>() as NavHostFragment
        val navController = hostFragment.navController
        val destinationId = navController.currentBackStackEntry?.destination?.id
        val isFullScreen = destinationId in fullScreenDestinations
        // Coloured bar views are added or removed only on API 35 and later; on older versions only
        // the padding and constraints below change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // A view tagged TAG_STATUS_BAR is reused if one exists, so repeated inset passes
            // recolour a single view instead of stacking new ones.
            if (isAnatomy) {
                val window = activity.window
                val color = window.context.getColor(
                    R.color.bg_color,
                )
                val content = window.findViewById<ViewGroup?>(android.R.id.content)
                if (content != null) {
                    val existing = content.findViewWithTag<View?>("TAG_STATUS_BAR")
                    if (existing != null) {
                        existing.setBackgroundColor(color)
                    } else {
                        val decorView = window.decorView
                        // Uses insets that ignore visibility, so the height holds while the bars
                        // are hidden; if root insets are not attached yet the height is 0, and
                        // later passes only recolour that view and never resize it.
                        val height = ViewCompat.getRootWindowInsets(decorView)?.run {
                            getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                        }?.top
                            ?: 0
                        val barView = View(window.context)
                        // The view covers the status bar strip.
                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height,
                        )
                        params.gravity = Gravity.TOP
                        barView.setLayoutParams(params)
                        barView.setBackgroundColor(color)
                        barView.tag = "TAG_STATUS_BAR"
                        // The FrameLayout params and their gravity rely on android.R.id.content
                        // laying out as a FrameLayout; adding the view last draws it above the
                        // existing children.
                        content.addView(barView)
                    }
                }
            } else {
                // The tagged view is looked up from the decor view, which also reaches views
                // inside content; it is then hidden and detached, so the next anatomy visit
                // creates a new one sized from the insets current at that time.
                val decorGroup = activity.window.decorView as? ViewGroup
                val statusBar = decorGroup?.findViewWithTag<View>("TAG_STATUS_BAR")
                if (statusBar != null) {
                    statusBar.setVisibility(View.GONE)
                    // The bar view was added to the content view, so it is removed from its own parent
                    (statusBar.parent as? ViewGroup)?.removeView(statusBar)
                }
            }
            // Same reuse-or-create steps as for the status bar, but with the TAG_NAVIGATION_BAR
            // tag, the bottom inset and bottom gravity.
            if (isAnatomy) {
                val window = activity.window
                val color = window.context.getColor(
                    R.color.bg_color,
                )
                val content = window.findViewById<ViewGroup?>(android.R.id.content)
                if (content != null) {
                    val existing = content.findViewWithTag<View?>("TAG_NAVIGATION_BAR")
                    if (existing != null) {
                        existing.setBackgroundColor(color)
                    } else {
                        val decorView = window.decorView
                        val height = ViewCompat.getRootWindowInsets(decorView)?.run {
                            getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
                        }?.bottom
                            ?: 0
                        val barView = View(window.context)
                        val params = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            height,
                        )
                        // This view covers the navigation bar strip.
                        params.gravity = Gravity.BOTTOM
                        barView.setLayoutParams(params)
                        barView.setBackgroundColor(color)
                        barView.tag = "TAG_NAVIGATION_BAR"
                        content.addView(barView)
                    }
                }
            } else {
                val decorGroup = activity.window.decorView as? ViewGroup
                val navigationBar = decorGroup?.findViewWithTag<View>("TAG_NAVIGATION_BAR")
                if (navigationBar != null) {
                    navigationBar.setVisibility(View.GONE)
                    (navigationBar.parent as? ViewGroup)?.removeView(navigationBar)
                }
            }
        }
        // With top 63 and bottom 48, a normal screen gets padding 63/48 and a full-screen
        // destination 0/48; anatomy gets 0/0, with 48 moved onto the bottom navigation and 63 onto
        // the toolbar so those bars clear the system bars themselves.
        val topPadding = if (isAnatomy || isFullScreen) 0 else top
        val bottomPadding = if (isAnatomy) 0 else bottom
        // Left and right padding keep their current values; the left and right system-bar insets
        // are not applied.
        val paddingLeft = view.paddingLeft
        val paddingRight = view.paddingRight
        view.setPadding(paddingLeft, topPadding, paddingRight, bottomPadding)
        val bottomNavigation = activity.getBinding().bottomNavigation as BottomNavigationView
        val bottomInset = if (isAnatomy) bottom else 0
        bottomNavigation.updatePadding(bottom = bottomInset)
        (activity.getBinding().toolbar as MMToolbar).updatePadding(
            top = if (isAnatomy) top else 0,
        )
        val layoutParams =
            (activity.getBinding().navHostContainer as FragmentContainerView).layoutParams as androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
        // -1 is ConstraintLayout's unset value; on anatomy the container is pinned to the top and
        // bottom of the parent layout and spans its full height, otherwise it sits between the
        // toolbar and the bottom navigation; assigning the params back to the view afterwards
        // applies the change.
        layoutParams.bottomToTop = if (isAnatomy) -1 else R.id.bottom_navigation
        layoutParams.topToBottom = if (isAnatomy) -1 else R.id.main_toolbar
        layoutParams.topToTop = if (isAnatomy) R.id.layout_main_activity else -1
        layoutParams.bottomToBottom = if (isAnatomy) R.id.layout_main_activity else -1
        (activity.getBinding().navHostContainer as FragmentContainerView).layoutParams = layoutParams
        // The insets are returned without being consumed, so child views still receive them.
        return insets
    }

    /**
     * prefix 2 and every other value differ only in their log text and in how an error is handled.
     */
    override fun onInitFinished(params: JSONObject?, error: BranchError?) {
        when (prefix) {
            2 -> {
                // In this branch an error is only logged and handleDeepLinkParams is not called.
                if (error == null) {
                    activity.getLogger().logMessage(
                        "BranchSDK",
                        "onNewIntent() -> Branch callback referringParams: " + params,
                        null,
                    )
                    if (params != null) {
                        // Parameters that have neither key are logged but not passed on.
                        if (params.has("+non_branch_link") || params.has("\$deeplink_path")) {
                            activity.handleDeepLinkParams(params)
                        }
                    }
                } else {
                    activity.getLogger().logMessage(
                        "BranchSDK",
                        "onNewIntent() -> Branch callback error: " + error,
                        null,
                    )
                }
            }
            else -> {
                // On failure handleDeepLinkParams still runs with null, so the activity gets a
                // call even when Branch fails; on success it is called only when params hold one
                // of the deep-link keys.
                if (error != null) {
                    activity.getLogger().logMessage(
                        "BranchSDK",
                        "configBranch() -> branch init failed. Caused by -" + error.message,
                        null,
                    )
                    activity.handleDeepLinkParams(null)
                } else {
                    activity.getLogger().logMessage("BranchSDK", "configBranch() -> branch init complete!", null)
                    activity.getLogger().logMessage(
                        "BranchSDK",
                        "configBranch() -> referringParams: " + params,
                        null,
                    )
                    if (params != null) {
                        if (params.has("+non_branch_link") || params.has("\$deeplink_path")) {
                            activity.handleDeepLinkParams(params)
                        }
                    }
                }
            }
        }
    }
}
