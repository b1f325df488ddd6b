package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf

/**
 * The two buttons of ChangeLanguageDialog: kind 0 (yes) stores the language passed under
 * "bundle_language_code" and sends it to the server (the activity's LanguageUpdateTask, in its view
 * model's scope, which outlives the recreation), switches the app to it and reports it under
 * "key_result"; kind 1 (no) only closes the dialog.
 */
class ChangeLanguageClickListener(private val dialog: ChangeLanguageDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            val languageCode = dialog.requireArguments().getString("bundle_language_code").orEmpty()
            val activity = dialog.requireActivity() as BaseMainActivity
            activity.getViewModel().startFlowCollection(LanguageUpdateTask(activity.getViewModel(), languageCode, SystemUtils.getVersionName(activity), null, 0))
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
            dialog.parentFragmentManager.setFragmentResult("key_result", bundleOf("bundle_language_code" to languageCode))
        }
        dialog.dismiss()
    }
}
