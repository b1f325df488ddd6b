/*
 * Horizontal strip at the start of a TextInputLayout that holds the start icon button and the
 * prefix text view. The constructor builds both children and configures them from the styled
 * attributes. After that, setStartIconDrawable and setStartIconVisible drive the icon, and
 * updateVisibility shows the strip only while the icon or the prefix is visible, then calls the
 * input layout's s(). Prefix padding is recomputed after each measure and each icon visibility
 * change so the prefix lines up with the edit text.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconContainer extends LinearLayout {
  public final TextInputLayout inputLayout;
  public final AppCompatTextView prefixTextView;

  public CharSequence prefixText;
  public final CheckableImageButton startIconView;
  /**
   * When true, the prefix stays hidden even if prefixText is set.
   */
  public boolean hidden;
  public View.OnLongClickListener longClickListener;
  public ColorStateList iconTintList;
  public PorterDuff.Mode iconTintMode;
  public int iconSize;
  public ImageView.ScaleType iconScaleType;

  public StartIconContainer(TextInputLayout textInputLayout, ProxyState styledAttributes) {
    super(textInputLayout.getContext());
    this.hidden = false;
    this.inputLayout = textInputLayout;
    // Starts hidden; updateVisibility at the end of the constructor sets the real state.
    setVisibility(View.GONE);
    setOrientation(LinearLayout.HORIZONTAL);
    setLayoutParams(
        new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.START));
    startIconView =
        (CheckableImageButton)
            LayoutInflater.from(getContext())
                .inflate(R.layout.design_text_input_start_icon, this, false);
    prefixTextView = new AppCompatTextView(getContext());

    if (ViewUtils2.isLayoutRtl(getContext())) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) startIconView.getLayoutParams();
      params.setMarginEnd(0);
    }

    // Clear click and long click listeners
    View.OnLongClickListener previousLongClickListener = this.longClickListener;
    startIconView.setOnClickListener(null);
    ViewHelper.setLongClick(startIconView, previousLongClickListener);
    // Cleared so that later content description updates pass a null listener to ViewHelper.
    this.longClickListener = null;
    startIconView.setOnLongClickListener(null);
    ViewHelper.setLongClick(startIconView, null);

    // Styled attributes are read by fixed index, and each optional one is applied only when
    // present, so unset ones keep the defaults.
    TypedArray attributes = (TypedArray) styledAttributes.typedArray;
    if (attributes.hasValue(70)) {
      iconTintList = ViewUtils2.getColorStateList(getContext(), styledAttributes, 70);
    }
    if (attributes.hasValue(71)) {
      iconTintMode = TintModeParser.toPorterDuffMode(attributes.getInt(71, -1), null);
    }
    // Content description and checkability are read only when a drawable attribute exists;
    // checkable defaults to true.
    if (attributes.hasValue(67)) {
      setStartIconDrawable(styledAttributes.getDrawable(67));
      if (attributes.hasValue(66)) {
        setStartIconContentDescription(attributes.getText(66));
      }
      startIconView.setCheckable(attributes.getBoolean(65, true));
    }
    int minSize = attributes.getDimensionPixelSize(68,
            getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
    // A negative size is rejected instead of being applied.
    if (minSize < 0) {
      ErrorUtils.fail("startIconSize cannot be less than 0");
      throw null;
    }
    // iconSize starts at 0, so any positive size sets the button's minimum width and height, while
    // 0 leaves them unchanged.
    if (minSize != iconSize) {
      iconSize = minSize;
      startIconView.setMinimumWidth(minSize);
      startIconView.setMinimumHeight(minSize);
    }
    if (attributes.hasValue(69)) {
      startIconView.setScaleType(iconScaleType = ViewHelper.toScaleType(attributes.getInt(69, -1)));
    }

    prefixTextView.setVisibility(View.GONE);
    prefixTextView.setId(R.id.textinput_prefix_text);
    prefixTextView.setLayoutParams(
        new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    prefixTextView.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE);
    prefixTextView.setTextAppearance(attributes.getResourceId(61, 0));
    if (attributes.hasValue(62)) {
      prefixTextView.setTextColor(styledAttributes.getColorStateList(62));
    }
    CharSequence prefixText = attributes.getText(60);
    // An empty prefix is stored as null so that updateVisibility hides the prefix view, even
    // though the view itself still receives the raw text.
    this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
    prefixTextView.setText(prefixText);
    updateVisibility();

    addView(startIconView);
    addView(prefixTextView);

    startIconView.setOnFocusableChangedListener(new ViewCallback(this, 7));
  }

  public final int getMeasuredStartIconWidth() {
    int startIconWidth = 0;
    // Example: with the icon visible, measured at 48 with an end margin of 8, no own padding and a
    // prefix start padding of 0, the result is 56. With the icon gone, the prefix's start padding
    // equals the edit text's and the icon adds nothing.
    if (startIconView.getVisibility() == View.VISIBLE) {
      startIconWidth =
              startIconView.getMeasuredWidth()
                      + ((ViewGroup.MarginLayoutParams) startIconView.getLayoutParams()).getMarginEnd();
    }
    return getPaddingStart() + prefixTextView.getPaddingStart() + startIconWidth;
  }

  public final void updateVisibility() {
    // The strip stays visible while either child is visible; with the icon gone and the prefix
    // null, both the strip and the prefix become GONE.
    final int newPrefixTextViewVisibility = (prefixText != null && !hidden) ? VISIBLE : GONE;
    setVisibility(startIconView.getVisibility() == VISIBLE || newPrefixTextViewVisibility == VISIBLE ? VISIBLE : GONE);
    prefixTextView.setVisibility(newPrefixTextViewVisibility);
    inputLayout.s();
  }

  public final void setStartIconDrawable(Drawable startIconDrawable) {
    startIconView.setImageDrawable(startIconDrawable);
    if (startIconDrawable != null) {
      ViewHelper.applyIconTint(inputLayout, startIconView, iconTintList, iconTintMode);
      setStartIconVisible(true);
      ViewHelper.refreshIconDrawableState(inputLayout, startIconView, iconTintList);
    } else {
      setStartIconVisible(false);
      // Clear click and long click listeners
      View.OnLongClickListener previousLongClickListener = longClickListener;
      startIconView.setOnClickListener(null);
      ViewHelper.setLongClick(startIconView, previousLongClickListener);
      longClickListener = null;
      startIconView.setOnLongClickListener(null);
      ViewHelper.setLongClick(startIconView, null);
      // Clear content description
      setStartIconContentDescription(null);
    }
  }

  public final void setStartIconVisible(boolean visible) {
    // Does nothing when the visibility already matches, avoiding repeated padding and layout
    // updates.
    if ((startIconView.getVisibility() == VISIBLE) != visible) {
      // Focus moves to the edit text before a focused icon is hidden, so focus does not stay on a
      // GONE view; padding is updated after the change because it reads the icon's visibility.
      if (!visible && startIconView.hasFocus()) {
        View editText = inputLayout.getEditText();
        if (editText != null) {
          editText.requestFocus();
        }
      }
      startIconView.setVisibility(visible ? VISIBLE : GONE);
      updatePrefixPadding();
      updateVisibility();
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // Recomputed on every measure so the prefix follows later changes to the edit text's padding.
    updatePrefixPadding();
  }

  public final void updatePrefixPadding() {
    EditText editText = inputLayout.W;
    if (editText == null) {
      return;
    }
    // A visible icon already separates the prefix from the edge, so the prefix takes the edit
    // text's start padding only when the icon is gone.
    int startPadding =
            startIconView.getVisibility() == View.VISIBLE
            ? 0
            : editText.getPaddingStart();

    // Top and bottom follow the edit text's compound padding so the prefix lines up vertically
    // with the input.
    int topPadding = editText.getCompoundPaddingTop();
    int endPadding =
        getContext()
            .getResources()
            .getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
    int bottomPadding = editText.getCompoundPaddingBottom();
    prefixTextView.setPaddingRelative(
        startPadding, topPadding, endPadding, bottomPadding);
  }

  public final void setStartIconContentDescription(CharSequence name) {
    // Compares by reference, so an equal but distinct CharSequence is still applied again.
    if (startIconView.getContentDescription() != name) {
      startIconView.setContentDescription(name);
      ViewHelper.setContentDescriptionWithListener(startIconView, longClickListener, name);
    }
  }
}
