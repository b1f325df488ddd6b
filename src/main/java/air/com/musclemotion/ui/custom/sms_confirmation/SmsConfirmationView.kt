/*
 * Shows a row of single-digit boxes for typing a numeric confirmation code. enteredCode is the
 * state the boxes mirror. Its setter filters the value, checks its length, notifies
 * onChangeListener and redraws the boxes, and pasting, state restore and outside callers all
 * assign through it. style decides how many boxes there are and how far apart they sit, and
 * replacing it rebuilds the row. The view reports itself as a text editor and supplies its own
 * number-keyboard connection, so it has to be focusable.
 */
package air.com.musclemotion.ui.custom.sms_confirmation

import android.content.Context
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.children
import unnamed.ClipboardActionModeCallback
import unnamed.ResultMapper
import unnamed.SmsConfirmationInputConnection
import unnamed.SmsConfirmationKeyListener
import unnamed.SmsConfirmationLongClickListener
import unnamed.SmsConfirmationSavedState
import unnamed.SmsConfirmationViewStyle
import unnamed.SymbolView
import unnamed.SymbolViewState
import unnamed.SyncMode
import unnamed.defaultSmsConfirmationViewStyle
import unnamed.filterDigitsOrEmpty
import unnamed.smsConfirmationViewStyle
import unnamed.showKeyboard

class SmsConfirmationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called on every assignment of enteredCode, even an unchanged one, with the code after digit
     * filtering.
     */
    interface OnCodeChangeListener {
        fun onCodeChanged(code: String)
    }

    private val smsDetectionMode: SyncMode get() = style.smsDetectionMode

    var enteredCode: String = ""
        set(value) {
            val filteredCode = value.filterDigitsOrEmpty()
            val numberSeriesLength = style.codeLength
            // Values longer than codeLength after filtering are rejected, so callers must trim
            // first. The listener runs before the boxes are redrawn.
            if (filteredCode.length > numberSeriesLength) {
                throw IllegalArgumentException(
                    "enteredCode=$filteredCode is longer than $numberSeriesLength")
            }
            field = filteredCode
            onChangeListener?.onCodeChanged(filteredCode)
            refreshSymbolViews()
        }

    var onChangeListener: OnCodeChangeListener? = null

    internal var style: SmsConfirmationViewStyle = defaultSmsConfirmationViewStyle(context)
        set(value) {
            // An equal style skips the rebuild. Otherwise, clearing all children leaves no symbol
            // views, which makes refreshSymbolViews build a fresh row.
            if (field == value) return
            field = value
            removeAllViews()
            refreshSymbolViews()
        }

    fun refreshSymbolViews() {
        // symbolSubviews is a lazy sequence over children, so this local reads the current
        // children on each use and sees any row rebuilt just below.
        val symbolSubviews = symbolSubviews
        if (style.codeLength != symbolSubviews.count()) {
            removeAllViews()
            // For a codeLength of 4, this adds four symbol views and three zero-height Spaces of
            // symbolsSpacing width, seven children in all. New boxes carry only the cursor flag.
            repeat(style.codeLength) { index ->
                addView(
                    SymbolView(context, style.symbolViewStyle).apply {
                        state = SymbolViewState(codeLengthIsCurrentIndex = index == enteredCode.length)
                    }
                )
                if (index < style.codeLength - 1) {
                    addView(
                        Space(context).apply {
                            layoutParams = ViewGroup.LayoutParams(style.symbolsSpacing, 0)
                        }
                    )
                }
            }
        }

        // Joins the symbols already shown and skips empty boxes. For example, entered "12" against
        // boxes 1, 2, empty, empty gives "12", so no state is reassigned.
        val currentCode = symbolSubviews.mapNotNull { it.state.symbol }.joinToString(separator = "")
        if (enteredCode != currentCode) {
            // Each box gets its digit, or null past the end of the code. The cursor flag goes on
            // the box whose index equals the code length, so a full code flags none.
            symbolSubviews.forEachIndexed { index, symbolView ->
                symbolView.state = SymbolViewState(
                    symbol = enteredCode.getOrNull(index),
                    codeLengthIsCurrentIndex = enteredCode.length == index
                )
            }
        }
    }

    // A pasted text keeps its digits, cut to the code length.
    internal val gestureDetector = ClipboardActionModeCallback(context, ResultMapper<String, Unit> {
        // Trimming to codeLength means a long paste can never fail the setter's length check.
        enteredCode = (it as String).filterDigitsOrEmpty().take(style.codeLength)
    })

    private val symbolSubviews get() = children.filterIsInstance<SymbolView>()

    init {
        orientation = HORIZONTAL
        isFocusable = true
        isFocusableInTouchMode = true
        style = if (attrs == null) defaultSmsConfirmationViewStyle(context) else smsConfirmationViewStyle(context, attrs)
        // If the style from the attributes equals the default, the setter above returns without
        // building boxes, so this call makes sure the row exists in either case.
        refreshSymbolViews()
        // The keyboard is shown only when the view actually gains focus.
        setOnClickListener { if (requestFocus()) showKeyboard() }
        setOnLongClickListener(SmsConfirmationLongClickListener(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnKeyListener(SmsConfirmationKeyListener(this))
        // The key listener is replaced on every attach. Focus and the keyboard are requested again
        // after a 500 ms delay.
        postDelayed({ if (requestFocus()) showKeyboard() }, 500)
    }

    override fun onCheckIsTextEditor(): Boolean = true

    /**
     * Asks the input method for a numeric keyboard with a Done action. Passing false makes the
     * base connection a non-full editor.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE
        return SmsConfirmationInputConnection(BaseInputConnection(this, false), true)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SmsConfirmationSavedState(
            superState = super.onSaveInstanceState(),
            enteredCode = enteredCode
        )
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SmsConfirmationSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // Restoring through the setter fires the listener and redraws the boxes, the same as any
        // other assignment.
        enteredCode = state.enteredCode
    }
}
