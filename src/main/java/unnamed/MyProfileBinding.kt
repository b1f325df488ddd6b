/*
 * Holds one reference to each profile-screen view as a lateinit field, with no logic of its own.
 * The listeners and collectors reach fields such as progress, buttonSave and ivAvatar through
 * fragment.binding with safe calls. Reading a field before it is set throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of fragment_my_profile that the profile screen keeps. MyProfileFragment.onCreateView
 * fills every field before the binding is handed out.
 */
class MyProfileBinding {
    lateinit var root: ConstraintLayout
    /**
     * This button is disabled while fastSpringAutoRenew is true (collector kind 7).
     */
    lateinit var buttonCancelAutoRenewal: CustomRippleMaterialButton
    lateinit var buttonDeleteAccount: CustomRippleMaterialButton
    lateinit var buttonImperial: CustomRippleMaterialButton
    lateinit var buttonMetric: CustomRippleMaterialButton
    /**
     * This button is enabled only while the view model reports unsaved changes (collector kind 4).
     */
    lateinit var buttonSave: CustomRippleMaterialButton
    lateinit var buttonUpdate: CustomRippleMaterialButton
    lateinit var cardViewSave: MaterialCardView
    lateinit var cvGender: FrameLayout
    lateinit var cvPassword: FrameLayout
    lateinit var editTextEmail: TextInputEditText
    lateinit var editTextFirstName: TextInputEditText
    lateinit var groupSubscriptionInfo: Group
    lateinit var groupSystemOfUnits: Group
    lateinit var icToolbarBack: ImageView
    lateinit var inputLayoutEmail: TextInputLayout
    lateinit var inputLayoutFirstName: TextInputLayout
    /**
     * Loaded from the user's picture, with an empty picture passed to load as null.
     */
    lateinit var ivAvatar: ShapeableImageView
    lateinit var ivGenderArrow: ImageView
    lateinit var ivInfoSystem: ImageView
    lateinit var ivPasswordArrow: ImageView
    lateinit var ivPlusAvatar: ImageView
    /**
     * Set to GONE, not INVISIBLE, whenever loading is false.
     */
    lateinit var progress: MMProgressBar
    /**
     * A button counts only when it becomes checked: id button_imperial stores imperial, and any
     * other id stores metric.
     */
    lateinit var tbSystemOfUnits: MaterialButtonToggleGroup
    lateinit var tvChangePassword: TextView
    lateinit var tvEmail: TextView
    lateinit var tvExpirationDateValue: TextView
    lateinit var tvFirstName: TextView
    lateinit var tvGender: TextView
    lateinit var tvHintValidEmail: TextView
    lateinit var tvOrganizationName: TextView
    lateinit var tvPassword: TextView
    lateinit var tvSelectedGender: TextView
    lateinit var tvSystemOfUnits: TextView
    /**
     * A null plan leaves the text that was there before.
     */
    lateinit var tvUserSubscriptionValue: TextView
}
