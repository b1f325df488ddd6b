package unnamed

import air.com.musclemotion.posture.R
import android.content.Context
import android.util.AttributeSet

/** How one symbol cell of the code view looks. */
data class SymbolViewStyle(
    val width: Int,
    val height: Int,
    val textColor: Int,
    val textSize: Float,
    val borderColor: Int,
    val borderColorActive: Int,
    val backgroundColor: Int,
    val borderWidth: Float,
    val borderCornerRadius: Float,
)

/**
 * The code view's look: the number of digits, the space between their cells, whether an incoming
 * SMS may fill the code, and the look of each cell.
 */
data class SmsConfirmationViewStyle(
    val codeLength: Int,
    val symbolsSpacing: Int,
    val smsDetectionMode: SyncMode,
    val symbolViewStyle: SymbolViewStyle,
)

/** The style used when no attributes are given: six cells. */
fun defaultSmsConfirmationViewStyle(context: Context): SmsConfirmationViewStyle {
    val res = context.resources
    return SmsConfirmationViewStyle(
        codeLength = 6,
        symbolsSpacing = res.getDimensionPixelSize(R.dimen.sms_confirmation_symbols_spacing),
        smsDetectionMode = SyncMode.DISABLED,
        symbolViewStyle = SymbolViewStyle(
            width = res.getDimensionPixelSize(R.dimen.sms_confirmation_symbol_width),
            height = res.getDimensionPixelSize(R.dimen.sms_confirmation_symbol_height),
            textColor = context.getColor(R.color.sms_confirmation_text),
            textSize = res.getDimension(R.dimen.sms_confirmation_symbol_text_size),
            borderColor = context.getColor(R.color.sms_confirmation_border),
            borderColorActive = context.getColor(R.color.primary_color),
            backgroundColor = context.getColor(R.color.sms_confirmation_background),
            borderWidth = res.getDimension(R.dimen.sms_confirmation_border_width),
            borderCornerRadius = res.getDimension(R.dimen.sms_confirmation_corner_radius),
        )
    )
}

/** The default style with the code length and spacing the layout sets. */
fun smsConfirmationViewStyle(context: Context, attrs: AttributeSet): SmsConfirmationViewStyle {
    val default = defaultSmsConfirmationViewStyle(context)
    val a = context.obtainStyledAttributes(attrs, R.styleable.SmsConfirmationView)
    try {
        return default.copy(
            codeLength = a.getInt(R.styleable.SmsConfirmationView_scv_codeLength, default.codeLength),
            symbolsSpacing = a.getDimensionPixelSize(R.styleable.SmsConfirmationView_scv_symbolsSpacing, default.symbolsSpacing),
        )
    } finally {
        a.recycle()
    }
}

/** The digits of this string, or "" when it has none. */
fun String.filterDigitsOrEmpty(): String = filter(Char::isDigit)
