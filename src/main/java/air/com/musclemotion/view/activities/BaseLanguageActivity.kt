/*
 * Base activity for screens with a language picker. onCreate builds one LanguageModel per flag
 * button: English, Russian, Portuguese and Spanish always, and German and Korean only when
 * AppUtils allows them. setupContent wires the toggle that shows or hides the list. A row click,
 * or a presenter callback through showLanguage, runs updateLanguagesBtns. That step shows the
 * chosen name and flag, switches the default Locale, has the subclass re-render text via
 * setTextToAllViews, saves the choice through the presenter, and restyles the rows. The views
 * found in setupContent must exist before any language is shown, since they are dereferenced with
 * !!.
 */
package air.com.musclemotion.view.activities

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA
import air.com.musclemotion.interfaces.view.IBaseLanguageVA
import air.com.musclemotion.utils.AppUtils
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

abstract class  BaseLanguageActivity<T : IBaseLanguagePA.VA> : BaseViewActivity<T>(), IBaseLanguageVA {
    /**
     * Language set by the last showLanguage call; it is the baseline that isLanguageChanged
     * compares against.
     */
    private var initialLanguage: String? = null
    /**
     * True only when a row click picks a language different from initialLanguage; stays false
     * while initialLanguage is null.
     */
    var isLanguageChanged: Boolean = false
        private set
    /**
     * Set to true whenever the picker list is opened or closed, and never reset here.
     */
    private var isChangedLanguage: Boolean = false
    var selectedNewLanguage: String? = null
        private set

    /**
     * -1 marks "not yet resolved". Because -1 is also opaque white, a white resource would just be
     * re-read on each call.
     */
    private var selectedBackgroundColor: Int = -1
    private var selectedTextColor: Int = -1
    /**
     * Assigned in onCreate, so updateLanguagesBtns before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var languagesModels: MutableList<LanguageModel>
    var languageClickable: ImageView? = null
    var languageClickableName: TextView? = null
    var container: ViewGroup? = null
    var languagesContainer: View? = null
    var languageOverlay: View? = null

    /**
     * Passed to screen-launch and language-selection analytics logging.
     */
    abstract val screenClass: String
    abstract val screenName: String

    /**
     * Used as the background of the selected language row; subclasses may override it.
     */
    open val transparentColor: Int get() = ContextCompat.getColor(this, R.color.transparent)

    /**
     * Taking the currently focus on activity view.
     * Mainly use for hidding keyboard
     * @see IBaseLanguageVA.getCurrentlyFocusedView
     */
    override fun getCurrentlyFocusedView(): View? {
        return currentFocus
    }

    override fun getIsChangedLanguage(): Boolean {
        return isChangedLanguage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every button id, including de_btn and ko_btn, must exist in the layout, or the !! throws
        // even when those rows are hidden.
        val enModel = initLanguageItem("en", findViewById<View>(R.id.en_btn)!!, R.drawable.england_flag)
        val ruModel = initLanguageItem("ru", findViewById<View>(R.id.rus_btn)!!, R.drawable.russia_flag)
        val ptModel = initLanguageItem("pt", findViewById<View>(R.id.pl_btn)!!, R.drawable.brazil_flag)
        val esModel = initLanguageItem("es", findViewById<View>(R.id.es_btn)!!, R.drawable.spain_flag)
        var deModel: LanguageModel? = null
        var koModel: LanguageModel? = null
        languagesModels = mutableListOf(ruModel, enModel, ptModel, esModel)
        if (AppUtils.canUseKoreanAndGerman()) {
            deModel = initLanguageItem("de", findViewById<View>(R.id.de_btn)!!, R.drawable.german_flag)
            koModel = initLanguageItem("ko", findViewById<View>(R.id.ko_btn)!!, R.drawable.korean_flag)
            languagesModels.add(deModel)
            languagesModels.add(koModel)
        } else {
            findViewById<View>(R.id.de_btn)!!.visibility = View.GONE
            findViewById<View>(R.id.ko_btn)!!.visibility = View.GONE
        }
        App.logScreenLaunch(this, screenClass, screenName)
        // Registered after languagesModels is filled, so a callback that reaches
        // updateLanguagesBtns finds the list ready.
        presenter?.registerLanguageChangeListener()
    }

    override fun languageChanged(newLanguage: String?) {
        showLanguage(newLanguage)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        languageClickable = findViewById(R.id.language_clickable)
        languageClickableName = findViewById(R.id.language_clickable_name)
        languagesContainer = findViewById(R.id.languages_container)
        languageOverlay = findViewById(R.id.language_overlay)
        container = findViewById(R.id.container)
        if (AppUtils.canUseMultiLanguages()) {
            languageClickableName!!.visibility = View.VISIBLE
            languageClickableName!!.setOnClickListener { updateLanguagesListVisibility() }
            languageClickable!!.visibility = View.VISIBLE
            languageClickable!!.setOnClickListener { updateLanguagesListVisibility() }
            languageOverlay!!.setOnClickListener { updateLanguagesListVisibility() }
        }
    }

    override fun showDefaultLanguage() {
        setTextToAllViews()
    }

    /**
     * Requires a non-null language; null throws at the !!. This resets the baseline, so
     * isLanguageChanged ends false here.
     */
    override fun showLanguage(language: String?) {
        changeInitialLanguage(language!!)
        showSelectedLanguage(language)
    }

    abstract fun setTextToAllViews(resources: Resources? = null)

    /**
     * Unknown codes fall back to the English flag, e.g. "fr" gives england_flag.
     */
    @DrawableRes
    fun getFlagByCode(lang: String): Int {
        return when (lang) {
            "ru" -> R.drawable.russia_flag
            "de" -> R.drawable.german_flag
            "en" -> R.drawable.england_flag
            "ko" -> R.drawable.korean_flag
            "pt" -> R.drawable.brazil_flag
            "es" -> R.drawable.spain_flag
            else -> R.drawable.england_flag
        }
    }

    /**
     * Unknown codes fall back to the English display name.
     */
    fun getLanguageByCode(code: String): String {
        return when (code) {
            "ru" -> getString(R.string.ru)
            "de" -> getString(R.string.de)
            "en" -> getString(R.string.en)
            "ko" -> getString(R.string.ko)
            "pt" -> getString(R.string.pt)
            "es" -> getString(R.string.es)
            else -> getString(R.string.en)
        }
    }

    fun initLanguageItem(lang: String, btn: View, @DrawableRes flagId: Int): LanguageModel {
        val nameTV: TextView = btn.findViewById(R.id.name)!!
        val flag: ImageView = btn.findViewById(R.id.flag)!!
        return LanguageModel(lang, btn, nameTV, flag, flagId)
    }

    /**
     * The new Locale becomes the process default before the views are re-rendered.
     */
    private fun setAppLanguage(lang: String) {
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // Strictly greater, so API 24 (N) itself takes the older path. Newer APIs pass resources
        // from a configuration context, and older ones update the activity's own resources.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val context = baseContext.applicationContext.createConfigurationContext(configuration)
            setTextToAllViews(context.resources)
        } else {
            updateConfigurationOldVersion(configuration, baseContext.resources.displayMetrics)
            setTextToAllViews()
        }
    }

    private fun showSelectedLanguage(lang: String) {
        languageClickableName!!.text = getLanguageByCode(lang)
        languageClickable!!.setImageResource(getFlagByCode(lang))
    }

    /**
     * Applies the language locally first, then persists it through the presenter when one is
     * attached.
     */
    fun saveLanguageToApp(lang: String) {
        setAppLanguage(lang)
        presenter?.saveLanguage(lang)
    }

    @Suppress("DEPRECATION")
    private fun updateConfigurationOldVersion(config: Configuration, displayMetrics: DisplayMetrics) {
        this.resources.updateConfiguration(config, displayMetrics)
    }

    private fun logSelectLanguageEvent(language: String) {
        App.logFirebaseAnalytics("language_select", "language_id", language, this, screenClass, screenName)
    }

    /**
     * The list and the overlay always share one visibility, so a tap on the overlay closes the
     * list; any open keyboard is hidden first.
     */
    private fun updateLanguagesListVisibility() {
        val isShown = languagesContainer!!.visibility == View.VISIBLE

        val visibility = if (isShown) View.GONE else View.VISIBLE
        val focusedView = getCurrentlyFocusedView()
        if (focusedView != null) { AppUtils.hideKeyBoard(focusedView, App.getApp()) }

        languagesContainer!!.visibility = visibility
        languageOverlay!!.visibility = visibility

        isChangedLanguage = true
    }

    fun changeInitialLanguage(lang: String) {
        initialLanguage = lang
        updateLanguagesBtns(lang)
    }

    open fun selectLanguage(lang: String) {
        showSelectedLanguage(lang)
        saveLanguageToApp(lang)
    }

    /**
     * Example: after showLanguage("en"), clicking "ru" makes isLanguageChanged true, and clicking
     * "en" again makes it false.
     */
    fun updateLanguagesBtns(lang: String) {
        selectLanguage(lang)
        selectedNewLanguage = lang

        val isInited = initialLanguage != null

        // Setting the flag for changing language
        isLanguageChanged = isInited && (initialLanguage != lang)

        // Exactly the row matching lang gets the highlight colors, and every other row is reset to
        // background 0 and white text; a code with no row leaves all rows unhighlighted.
        for (model in languagesModels) {
            if (model.languageCode == lang) {
                if (selectedBackgroundColor == -1) {
                    selectedBackgroundColor = transparentColor
                }
                model.setBackgroundColor(selectedBackgroundColor)

                if (selectedTextColor == -1) {
                    selectedTextColor = ContextCompat.getColor(this, R.color.selected_language_text)
                }
                model.setTextColor(selectedTextColor)
            } else {
                model.setBackgroundColor(0)
                model.setTextColor(Color.WHITE)
            }
        }
    }

    /**
     * Inner so its click listener can call the activity's updateLanguagesBtns and analytics
     * logging.
     */
    inner class LanguageModel(val languageCode: String, val container: View, val nameTV: TextView, flagView: ImageView, @DrawableRes flagId: Int) {

        init {
            flagView.setImageResource(flagId)
            // The name is read once at construction in the current locale; setAppLanguage does not
            // refresh it here.
            nameTV.text = getLanguageByCode(languageCode)
            // A click applies and saves the language before logging the selection event.
            container.setOnClickListener {
                updateLanguagesBtns(languageCode)
                logSelectLanguageEvent(languageCode)
            }
        }

        fun setBackgroundColor(color: Int) {
            this.container.setBackgroundColor(color)
        }

        fun setTextColor(textColor: Int) {
            this.nameTV.setTextColor(textColor)
        }
    }
}
