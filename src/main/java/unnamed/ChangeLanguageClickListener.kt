package unnamed

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf

/**
 * The two buttons of ChangeLanguageDialog: kind 0 (yes) switches the app to the language passed
 * under "bundle_language_code" and reports it under "key_result"; kind 1 (no) only closes the
 * dialog.
 */
class ChangeLanguageClickListener(private val dialog: ChangeLanguageDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 0) {
            val languageCode = dialog.requireArguments().getString("bundle_language_code").orEmpty()
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
            dialog.parentFragmentManager.setFragmentResult("key_result", bundleOf("bundle_language_code" to languageCode))
        }
        dialog.dismiss()
    }
}
