/*
 * Text transformation that shows a view's text upper-cased under the locale field. Focus changes
 * are ignored.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class UppercaseTransformation implements TransformationMethod {
  public Locale locale;

  @Override
  public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
  }

  @Override
  public final CharSequence getTransformation(CharSequence source, View view) {
    if (source != null) {
      // Upper-casing can lengthen the text; for example, ß becomes SS. Null source text stays
      // null.
      return source.toString().toUpperCase(this.locale);
    }
    return null;
  }
}
