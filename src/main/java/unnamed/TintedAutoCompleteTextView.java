/*
 * MultiAutoCompleteTextView that adds support background tinting, compound drawable tinting and
 * emoji-compat handling through three helpers created in its constructor. Setters and
 * drawable-state changes forward to the matching helper, so tints are reapplied after every
 * change. Key listeners and input connections pass through the emoji helper. The constructor also
 * applies the style's popupBackground to the drop-down.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.MultiAutoCompleteTextView;

public final class TintedAutoCompleteTextView extends MultiAutoCompleteTextView implements TintableBackground, TintableCompoundDrawables, EmojiCompatible {

    /**
     * One attribute only, so index 0 of the styled array is popupBackground.
     */
    public static final int[] POPUP_BACKGROUND_ATTRS = {android.R.attr.popupBackground};

    /**
     * The three helper fields are final and assigned only near the end of the constructor, so they
     * can be null only while the superclass constructor is still running. The null checks in
     * overrides keep calls made during that time from failing.
     */
    public final BackgroundTintHelper backgroundHelper;
    public final CompoundDrawablesTintHelper compoundDrawablesHelper;
    public final MultiRoleHolder emojiHelper;

    /**
     * Tint lists can pick colors by drawable state, so both tints are reapplied after every state
     * change.
     */
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        if (backgroundHelper != null) {
            backgroundHelper.applyBackgroundTint();
        }

        if (compoundDrawablesHelper != null) {
            compoundDrawablesHelper.applyCompoundTint();
        }
    }

    public ColorStateList getSupportBackgroundTintList() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintList() : null;
    }

    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundHelper != null ? backgroundHelper.getSupportBackgroundTintMode() : null;
    }

    public ColorStateList getSupportCompoundDrawablesTintList() {
        return compoundDrawablesHelper.getSupportCompoundDrawablesTintList();
    }

    public PorterDuff.Mode getSupportCompoundDrawablesTintMode() {
        return compoundDrawablesHelper.getSupportCompoundDrawablesTintMode();
    }

    /**
     * Takes the superclass connection and passes it, with outAttrs and this view, to
     * AppUtils.copyHintFromParent. It then returns the emoji helper's wrapped connection.
     */
    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        AppUtils.copyHintFromParent(outAttrs, inputConnection, this);
        return emojiHelper.wrapInputConnection(inputConnection);
    }

    /**
     * Order matters here. The context is checked before the superclass is built, the styled array
     * is recycled before the helpers read their own attributes, and the emoji helper must exist
     * before the key listener is wrapped.
     */
    public TintedAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        super(validateContext(context), attributeSet, R.attr.autoCompleteTextViewStyle);
        ThemeUtils.checkAppCompatTheme(this, this.getContext());

        final ProxyState styledAttributes = ProxyState.obtainStyledAttributes(R.attr.autoCompleteTextViewStyle, 0, this.getContext(), attributeSet, POPUP_BACKGROUND_ATTRS);
        // Only replaces the drop-down background when the style sets popupBackground.
        if (((TypedArray) styledAttributes.typedArray).hasValue(0)) {
            setDropDownBackgroundDrawable(styledAttributes.getDrawable(0));
        }
        styledAttributes.recycle();

        this.backgroundHelper = new BackgroundTintHelper(this);
        this.backgroundHelper.loadFromAttributes(attributeSet, R.attr.autoCompleteTextViewStyle);

        this.compoundDrawablesHelper = new CompoundDrawablesTintHelper(this);
        this.compoundDrawablesHelper.loadFromAttributes(attributeSet, R.attr.autoCompleteTextViewStyle);
        // Compound drawables set while the superclass constructor ran were skipped by the null
        // check in setCompoundDrawables, so the tint is applied here once.
        this.compoundDrawablesHelper.applyCompoundTint();
        this.emojiHelper = new MultiRoleHolder(this);
        this.emojiHelper.applyStyleAttributes(attributeSet, R.attr.autoCompleteTextViewStyle);
        final KeyListener keyListener = this.getKeyListener();
        // Number key listeners are left unwrapped.
        if (!(keyListener instanceof NumberKeyListener)) {
            final boolean focusable = this.isFocusable();
            final boolean clickable = this.isClickable();
            final boolean longClickable = this.isLongClickable();
            final int inputType = this.getInputType();
            // Replacing the key listener can change focus, click and input-type settings, so they
            // are saved first and restored only when the wrapper is a different object.
            // super.setKeyListener is used because this class's override would wrap a second time.
            final KeyListener wrapKeyListener = this.emojiHelper.wrapKeyListener(keyListener);
            if (wrapKeyListener != keyListener) {
                super.setKeyListener(wrapKeyListener);
                this.setRawInputType(inputType);
                this.setFocusable(focusable);
                this.setClickable(clickable);
                this.setLongClickable(longClickable);
            }
        }
    }

    // Runs the context check before the superclass is set up; the context itself is passed on unchanged.
    private static Context validateContext(Context context) {
        ContextValidator.validate(context);
        return context;
    }

    @Override
    public void setBackgroundDrawable(final Drawable backgroundDrawable) {
        super.setBackgroundDrawable(backgroundDrawable);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applySupportBackgroundTint();
        }
    }

    @Override
    public void setBackgroundResource(final int backgroundResId) {
        super.setBackgroundResource(backgroundResId);
        if (this.backgroundHelper != null) {
            this.backgroundHelper.applyBackgroundResource(backgroundResId);
        }
    }

    @Override
    public final void setCompoundDrawables(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawables(drawable, drawable2, drawable3, drawable4);
        if (this.compoundDrawablesHelper != null) {
            this.compoundDrawablesHelper.applyCompoundTint();
        }
    }

    @Override
    public final void setCompoundDrawablesRelative(final Drawable drawable, final Drawable drawable2, final Drawable drawable3, final Drawable drawable4) {
        super.setCompoundDrawablesRelative(drawable, drawable2, drawable3, drawable4);
        if (this.compoundDrawablesHelper != null) {
            this.compoundDrawablesHelper.applyCompoundTint();
        }
    }

    @Override
    public void setDropDownBackgroundResource(int resId) {
        // Resolves the resource through CursorUtil.getDrawable with this view's context, rather
        // than leaving it to the superclass.
        final Drawable drawable = CursorUtil.getDrawable(resId, this.getContext());
        setDropDownBackgroundDrawable(drawable);
    }

    public void setEmojiCompatEnabled(boolean emojiCompatEnabled) {
        this.emojiHelper.setEnabledState(emojiCompatEnabled);
    }

    /**
     * Every listener set from outside goes through the emoji helper before reaching the
     * superclass.
     */
    @Override
    public void setKeyListener(KeyListener keyListener) {
        super.setKeyListener(this.emojiHelper.wrapKeyListener(keyListener));
    }

    public void setSupportBackgroundTintList(ColorStateList supportBackgroundTintList) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintList(supportBackgroundTintList);
        }
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode supportBackgroundTintMode) {
        if (this.backgroundHelper != null) {
            this.backgroundHelper.setSupportBackgroundTintMode(supportBackgroundTintMode);
        }
    }

    /**
     * Stores the tint, then reapplies it right away, so the change shows without waiting for a
     * state change; the mode setter below does the same.
     */
    public void setSupportCompoundDrawablesTintList(ColorStateList supportCompoundDrawablesTintList) {
        this.compoundDrawablesHelper.setTintList(supportCompoundDrawablesTintList);
        this.compoundDrawablesHelper.applyCompoundTint();
    }

    public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode supportCompoundDrawablesTintMode) {
        this.compoundDrawablesHelper.setTintMode(supportCompoundDrawablesTintMode);
        this.compoundDrawablesHelper.applyCompoundTint();
    }

    /**
     * Lets the compound drawables helper read the new appearance as well, after the superclass has
     * applied it.
     */
    @Override
    public final void setTextAppearance(Context context, int n) {
        super.setTextAppearance(context, n);
        if (this.compoundDrawablesHelper != null) {
            this.compoundDrawablesHelper.setTextAppearanceInternal(n, context);
        }
    }
}
