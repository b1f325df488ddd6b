/*
 * Runs one of six suspend bodies selected by caseIndex, plus two helpers that update fragment
 * views. The zoom and welcome cases collect a view model flow and pass each value to showZoomImage
 * or showWelcomeTexts. The other cases load theory content, refresh a handler, request a password
 * reset code, or resolve the launch screen texts from remote config. Case 5 feeds the
 * launchScreenItem value that case 4 collects. Both helpers read the fragment binding on every
 * call and do nothing while it is null.
 */
package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.welcome.WelcomeFragment
import coil.imageLoader
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Hosts six unrelated suspend bodies chosen by caseIndex. The receiver is cast to a different type
 * in each case, so pairing the wrong receiver with an index throws ClassCastException.
 * Cases 0 and 4 collect until cancelled; the others end after one step.
 */
class StartupCoroutine(
    @JvmField val receiver: Any?,
    completion: Any?,
    @JvmField val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                val fragment = receiver as ZoomImageFragment
                fragment.viewModel.imageUrl.collect { showZoomImage(fragment, it) }
            }

            1 -> {
                val viewModel = receiver as TheorySectionCategoriesSearchViewModel
                // The premium flag is read once, before collecting, so a change during collection
                // never reaches the FlowHandler.
                val enabled = viewModel.preferences.isPremium()
                viewModel.repository.observeTheoryContent(viewModel.section).collect(FlowHandler(2, viewModel, enabled))
            }

            // Ends as soon as refresh returns.
            2 -> (receiver as ResponseHandler).refresh()

            3 -> {
                val viewModel = receiver as ResetPasswordViewModel
                val email = viewModel.email
                // An empty email ends the lambda without asking for a code.
                if (email.isEmpty()) return
                val outcome = viewModel.authRepository.sendResetCode(email)
                // Only a Failure goes to the error handler.
                if (outcome is Result.Failure) viewModel.emitResultWithDefault(outcome.error)
            }

            4 -> {
                val welcomeFragment = receiver as WelcomeFragment
                welcomeFragment.viewModel.launchScreenItem.collect { showWelcomeTexts(welcomeFragment, it) }
            }

            else -> {
                val welcomeViewModel = receiver as WelcomeViewModel
                val logTag = welcomeViewModel.getRequestTag()
                val appLogger = welcomeViewModel.logger
                val remoteFetchManager = welcomeViewModel.remoteConfig
                // Uses the cached config first. Only when it is null does it fetch and then read
                // the config again, so the fetch runs at most once per invocation.
                var launchScreenData: LaunchScreenDataDomain? = remoteFetchManager.launchScreenConfig
                if (launchScreenData == null) {
                    remoteFetchManager.fetchLaunchScreen()
                    launchScreenData = remoteFetchManager.launchScreenConfig
                }
                // Still null after fetching: the error is logged and launchScreenItem keeps its
                // previous value.
                if (launchScreenData == null) {
                    appLogger.logError(logTag, "loadLaunchScreenDataFromRemoteConfig() -> launchScreenData is NULL")
                } else {
                    val language = welcomeViewModel.preferences.getLanguage()
                    // Pick the launch screen item for the app language
                    val launchScreenItem: LaunchScreenItem? = when (language) {
                        "en" -> launchScreenData.en
                        "de" -> launchScreenData.de
                        "es" -> launchScreenData.es
                        "pt" -> launchScreenData.pt
                        "ru" -> launchScreenData.ru
                        "ko" -> launchScreenData.ko
                        else -> null
                    }
                    // Logs the language code, the whole data and the picked item, through the
                    // error channel.
                    appLogger.logError(
                        logTag,
                        "loadLaunchScreenDataFromRemoteConfig() -> languageCode: $language \nlaunchScreenData: $launchScreenData\nlaunchScreenItem: $launchScreenItem"
                    )
                    // A language outside the six codes stores null, which showWelcomeTexts turns
                    // into the bundled default strings.
                    welcomeViewModel.launchScreenItem.value = launchScreenItem
                }
            }
        }
    }
}

/** Loads [imageUrl] into the zoom image fragment's view (ContinuationHandler kind 26). */
internal fun showZoomImage(fragment: ZoomImageFragment, imageUrl: String) {
    // With a null binding the URL is dropped, and only a later emission loads an image.
    val binding = fragment.binding
    if (binding != null) {
        val zoomageView = binding.zoomageImageView
        val imageLoader = zoomageView.context.imageLoader
        // The request targets the zoom view directly and reports through ImageLoadListener.
        // Enqueue returns at once while Coil loads in the background.
        val request = ImageRequest.Builder(zoomageView.context)
            .data(imageUrl)
            .target(zoomageView)
            .listener(ImageLoadListener(fragment, 20))
            .build()
        imageLoader.enqueue(request)
    }
}

/** Shows the welcome screen's texts (ContinuationHandler kind 28 and its fallback). */
internal fun showWelcomeTexts(fragment: WelcomeFragment, texts: LaunchScreenItem?) {
    // Each text falls back to its string resource when texts or that field is null. For example,
    // an item with only a title keeps the default description and button label.
    fragment.binding?.let { safeBind ->
        (safeBind.tvTitle).text =
            texts?.title ?: fragment.getString(R.string.introduction_title)
    }
    fragment.binding?.let { safeBind ->
        (safeBind.tvDescription).text =
            texts?.subtitle ?: fragment.getString(R.string.introduction_description)
    }
    fragment.binding?.let { safeBind ->
        (safeBind.buttonStart).text =
            texts?.buttonText ?: fragment.getString(R.string.auth_sign_up_caps)
    }
}
