/*
 * Draws one cell of a code-entry row: a filled rounded box, a border whose color shows whether the
 * cell is the next to fill, and its character centred inside. Setting state redraws only when the
 * value changes.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

/** What one cell shows: its digit, and whether it is the cell to fill next. */
data class SymbolViewState(
    val symbol: Char? = null,
    val codeLengthIsCurrentIndex: Boolean = false,
)

/** One cell of the code view: a rounded box with the digit typed into it. */
@SuppressLint("ViewConstructor")
class SymbolView(context: Context, private val viewStyle: SymbolViewStyle) : View(context) {

    var state: SymbolViewState = SymbolViewState()
        set(value) {
            // Equal data-class states skip the redraw.
            if (field == value) return
            field = value
            invalidate()
        }

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = viewStyle.backgroundColor }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = viewStyle.borderWidth
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = viewStyle.textColor
        textSize = viewStyle.textSize
        textAlign = Paint.Align.CENTER
    }
    private val box = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs, so the style alone fixes the size.
        setMeasuredDimension(viewStyle.width, viewStyle.height)
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke straddles the box edge, so a half-width inset keeps it inside the view; a
        // border width of 4 gives a box from 2 to width minus 2.
        val inset = viewStyle.borderWidth / 2
        box.set(inset, inset, width - inset, height - inset)
        canvas.drawRoundRect(box, viewStyle.borderCornerRadius, viewStyle.borderCornerRadius, boxPaint)
        borderPaint.color = if (state.codeLengthIsCurrentIndex) viewStyle.borderColorActive else viewStyle.borderColor
        canvas.drawRoundRect(box, viewStyle.borderCornerRadius, viewStyle.borderCornerRadius, borderPaint)
        state.symbol?.let {
            // Ascent is negative, so this baseline puts the glyph's middle at the view's middle.
            val y = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(it.toString(), width / 2f, y, textPaint)
        }
    }
}
