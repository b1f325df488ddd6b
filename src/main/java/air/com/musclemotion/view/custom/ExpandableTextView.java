/*
 * A text block that shows at most maxLinesCount lines with a more/less control when the text is
 * longer, and shows all of it otherwise. setText hides the text and posts invalidateView, which
 * reads the laid-out line count, decides whether collapsing is used, and sets the controls and the
 * line limit. Taps on the click area then flip isViewExpanded and reapply the limit.
 */
package air.com.musclemotion.view.custom;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

public class ExpandableTextView extends ConstraintLayout {

  private TextView textView;
  private TextView expandName;
  private ImageView expandIcon;
  private View expandClickView;
  private float currentTextSize;
  @Nullable
  private String text;
  /**
   * Default line limit, which XML can override.
   */
  private int maxLinesCount = 5;
  private boolean useCollapseFeature, isViewExpanded;

  public ExpandableTextView(Context context) {
    super(context);
    initView(null);
  }

  public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(attrs);
  }

  public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(attrs);
  }

  private void initView(AttributeSet attrs) {
    LayoutInflater.from(getContext()).inflate(R.layout.expandable_text_view, this, true);
    textView = findViewById(R.id.text_view);
    expandName = findViewById(R.id.expandName);
    expandIcon = findViewById(R.id.expandIcon);
    expandClickView = findViewById(R.id.expandClickView);
    expandClickView.setOnClickListener(this::onExpandClicked);

    // The text size is held in pixels and applied with COMPLEX_UNIT_PX, so dimension values are
    // not scaled a second time.
    currentTextSize = getResources().getDimensionPixelSize(R.dimen.text_size);
    if (attrs != null) {
      TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs,
          R.styleable.ExpandableTextView, 0, 0);
      // When attrs are present but the count is not set, the limit keeps the default 5.
      maxLinesCount = styledAttributes.getInteger(R.styleable.ExpandableTextView_expandableTextMaxLines, maxLinesCount);
      int textColor = styledAttributes.getColor(
          R.styleable.ExpandableTextView_expandableTextTextColor, ContextCompat.getColor(getContext(), R.color.white));
      textView.setTextColor(textColor);
      currentTextSize = styledAttributes.getDimensionPixelSize(R.styleable.ExpandableTextView_expandableTextTextSize,
          getResources().getDimensionPixelSize(R.dimen.text_size));
      styledAttributes.recycle();
    }

    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
  }

  private void onExpandClicked(View view) {
    onExpandableViewsClicked();
  }

  public void setTextColor(@ColorInt int color) {
    textView.setTextColor(color);
  }

  public void setText(@Nullable String text) {
    this.text = text;
    // New text always starts collapsed.
    this.isViewExpanded = false;
    // INVISIBLE keeps the view in layout so its line count can be measured without briefly showing
    // the unclipped text.
    textView.setVisibility(INVISIBLE);
    textView.setText(text);
    // Posting defers the check until after layout, when getLineCount reflects the new text.
    textView.post(this::invalidateView);
  }

  private void invalidateView() {
    // For example, with the limit of 5, eight lines turn collapsing on and show five lines with a
    // more button. Exactly five lines turn it off and hide the controls.
    useCollapseFeature = textView.getLineCount() > maxLinesCount;

    if (useCollapseFeature) {
      configExpandableViews();
      changeButtonsVisibility(true);
    } else {
      changeButtonsVisibility(false);
    }

    configTextViewLines();
    textView.setVisibility(VISIBLE);
  }

  private void onExpandableViewsClicked() {
    // Taps are ignored when the text already fits; the click area is hidden in that case anyway.
    if (useCollapseFeature) {
      isViewExpanded = !isViewExpanded;
      configExpandableViews();
      configTextViewLines();
    }
  }

  private void configTextViewLines() {
    if (useCollapseFeature) {
      if (isViewExpanded) {
        // Integer.MAX_VALUE lifts the limit so the whole text shows.
        textView.setMaxLines(Integer.MAX_VALUE);
      } else {
        textView.setMaxLines(maxLinesCount);
      }
    } else {
      textView.setMaxLines(Integer.MAX_VALUE);
    }
  }

  private void configExpandableViews() {
    if (isViewExpanded) {
      expandName.setText(R.string.button_text_less);
      expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_remove_white));
    } else {
      expandName.setText(R.string.more);
      expandIcon.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_add_white));
    }
  }

  private void changeButtonsVisibility(boolean show) {
    expandName.setVisibility(show ? VISIBLE : GONE);
    expandIcon.setVisibility(show ? VISIBLE : GONE);
    expandClickView.setVisibility(show ? VISIBLE : GONE);
  }
}
