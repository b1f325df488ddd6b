/*
 * Builds styled caption lines. Characters collect in textBuffer, and updateStyles and updateColors
 * open or close italic, underline and color spans at the current buffer end. A newline turns the
 * buffer into a SpannableString that closes any still-open span at the line end, and the line is
 * added to a list that keeps only the newest few. resetState returns every field to its start
 * value, and the static color tables are built at class load through argb.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

public final class CaptionTextBuilder {
   /**
    * WHITE is opaque white, since level 2 maps each channel to 255 and opacity 0 gives alpha 255.
    * BLACK is opaque black.
    */
   public static final int WHITE = argb(2, 2, 2, 0);
   public static final int BLACK = argb(0, 0, 0, 0);
   public static final int[] BACKGROUND_COLORS = new int[]{BLACK, argb(0, 0, 0, 3), BLACK, BLACK, argb(0, 0, 0, 3), BLACK, BLACK};
   public static final int[] COLOR_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
   public static final int[] FOREGROUND_COLORS;
   public static final int[] FOREGROUND_OPACITY = new int[]{3, 3, 3, 3, 3, 3, 1};
   public static final int[] ITALIC_FLAGS = new int[]{0, 0, 0, 0, 0, 2, 0};
   public static final int[] UNDERLINE_FLAGS;
   public static final boolean[] INVERTED_ROWS = new boolean[]{false, false, false, true, true, true, false};
   public static final int[] OPACITY_INDEXES = new int[]{0, 0, 0, 0, 0, 3, 3};
   public boolean active;
   public boolean locked;
   public int rowCount;
   public boolean pinned;
   public int column;
   public int styleColumn;
   public int colorColumn;
   public int maxRows;
   public int rowOffset;
   public int columnOffset;
   public int style;
   public int pendingBackground;
   /**
    * Each of italicStart, underlineStart, foregroundStart and backgroundStart holds the textBuffer
    * offset where an open span began, or -1 when no such span is open.
    */
   public int italicStart;
   public int underlineStart;
   public int foregroundStart;
   public int foregroundColor;
   public int backgroundStart;
   public int backgroundColor;
   public int lineCount;
   public final ArrayList<SpannableString> lines;
   public final SpannableStringBuilder textBuffer;

   static {
      UNDERLINE_FLAGS = new int[]{0, 0, 0, 0, 0, 0, 2};
      int transparent = argb(0, 0, 0, 3);
      FOREGROUND_COLORS = new int[]{BLACK, BLACK, BLACK, BLACK, BLACK, transparent, transparent};
   }

   public CaptionTextBuilder() {
      this.lines = new ArrayList<>();
      this.textBuffer = new SpannableStringBuilder();
      this.resetState();
   }

   /**
    * Each level is passed to Preconditions2.checkRange with bound 4. A color level above 1 becomes
    * 255, and 0 or 1 becomes 0. Opacity 0 or 1 gives alpha 255, 2 gives 127 and 3 gives 0, so
    * argb(0, 0, 0, 3) is fully transparent black.
    */
   public static int argb(int red, int green, int blue, int opacity) {
      Preconditions2.checkRange(red, 4);
      Preconditions2.checkRange(green, 4);
      Preconditions2.checkRange(blue, 4);
      Preconditions2.checkRange(opacity, 4);
      int alpha;
      if (opacity != 0 && opacity != 1) {
         if (opacity == 2) {
            alpha = 127;
         } else if (opacity == 3) {
            alpha = 0;
         } else {
            alpha = 255;
         }
      } else {
         alpha = 255;
      }

      int redValue;
      if (red > 1) {
         redValue = 255;
      } else {
         redValue = 0;
      }

      int greenValue;
      if (green > 1) {
         greenValue = 255;
      } else {
         greenValue = 0;
      }

      int blueValue;
      if (blue > 1) {
         blueValue = 255;
      } else {
         blueValue = 0;
      }

      return Color.argb(alpha, redValue, greenValue, blueValue);
   }

   public final void appendChar(char character) {
      SpannableStringBuilder buffer = this.textBuffer;
      if (character == '\n') {
         SpannableString line = this.buildLine();
         ArrayList lineList = this.lines;
         lineList.add(line);
         buffer.clear();
         // Spans still open carry over to the next line, so they restart at offset 0 of the now
         // empty buffer.
         if (this.italicStart != -1) {
            this.italicStart = 0;
         }

         if (this.underlineStart != -1) {
            this.underlineStart = 0;
         }

         if (this.foregroundStart != -1) {
            this.foregroundStart = 0;
         }

         if (this.backgroundStart != -1) {
            this.backgroundStart = 0;
         }

         int size;
         // Drops the oldest lines until the count is below both maxRows and 15, so at most
         // min(maxRows, 15) - 1 lines remain. With maxRows 4 and a fourth line just added, one
         // line is removed, leaving 3. maxRows must be at least 1, or remove(0) runs on an empty
         // list and throws.
         do {
            size = lineList.size();
            if (size < this.maxRows) {
               size = lineList.size();
               if (size < 15) {
                  this.lineCount = lineList.size();
                  return;
               }
            }

            lineList.remove(0);
         } while(true);
      } else {
         buffer.append(character);
      }
   }

   /**
    * Works on a copy, so the spans added here do not land in textBuffer, and an empty buffer gets
    * no spans. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(2) is italic.
    */
   public final SpannableString buildLine() {
      SpannableStringBuilder builder = new SpannableStringBuilder(this.textBuffer);
      int length = builder.length();
      if (length > 0) {
         if (this.italicStart != -1) {
            builder.setSpan(new StyleSpan(2), this.italicStart, length, 33);
         }

         if (this.underlineStart != -1) {
            builder.setSpan(new UnderlineSpan(), this.underlineStart, length, 33);
         }

         if (this.foregroundStart != -1) {
            builder.setSpan(new ForegroundColorSpan(this.foregroundColor), this.foregroundStart, length, 33);
         }

         if (this.backgroundStart != -1) {
            builder.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, length, 33);
         }
      }

      return new SpannableString(builder);
   }

   /**
    * The constructor calls this after allocating the two containers, so a new builder starts with
    * no lines and no open spans.
    */
   public final void resetState() {
      this.lines.clear();
      this.textBuffer.clear();
      this.italicStart = -1;
      this.underlineStart = -1;
      this.foregroundStart = -1;
      this.backgroundStart = -1;
      this.lineCount = 0;
      this.active = false;
      this.locked = false;
      this.rowCount = 4;
      this.pinned = false;
      this.column = 0;
      this.styleColumn = 0;
      this.colorColumn = 0;
      this.maxRows = 15;
      this.rowOffset = 0;
      this.columnOffset = 0;
      this.style = 0;
      this.pendingBackground = BLACK;
      this.foregroundColor = WHITE;
      this.backgroundColor = this.pendingBackground;
   }

   /**
    * An open foreground span with a different color is closed at the current buffer end. A new one
    * is then opened there unless the requested color is WHITE, which needs no span. Backgrounds
    * follow the same steps, with BLACK as the plain value.
    */
   public final void updateColors(int foreground, int background) {
      int start = this.foregroundStart;
      SpannableStringBuilder buffer = this.textBuffer;
      if (start != -1) {
         int currentForeground = this.foregroundColor;
         if (currentForeground != foreground) {
            buffer.setSpan(new ForegroundColorSpan(currentForeground), this.foregroundStart, buffer.length(), 33);
            this.foregroundStart = -1;
         }
      }

      if (foreground != WHITE) {
         this.foregroundStart = buffer.length();
         this.foregroundColor = foreground;
      }

      if (this.backgroundStart != -1 && this.backgroundColor != background) {
         buffer.setSpan(new BackgroundColorSpan(this.backgroundColor), this.backgroundStart, buffer.length(), 33);
         this.backgroundStart = -1;
      }

      if (background != BLACK) {
         this.backgroundStart = buffer.length();
         this.backgroundColor = background;
      }
   }

   /**
    * Closes an open italic or underline span when its flag turns false and opens one at the buffer
    * end when it turns true. An unchanged flag leaves the span as it is.
    */
   public final void updateStyles(boolean italic, boolean underline) {
      int start = this.italicStart;
      SpannableStringBuilder buffer = this.textBuffer;
      if (start != -1) {
         if (!italic) {
            buffer.setSpan(new StyleSpan(2), this.italicStart, buffer.length(), 33);
            this.italicStart = -1;
         }
      } else if (italic) {
         this.italicStart = buffer.length();
      }

      if (this.underlineStart != -1) {
         if (!underline) {
            buffer.setSpan(new UnderlineSpan(), this.underlineStart, buffer.length(), 33);
            this.underlineStart = -1;
         }
      } else if (underline) {
         this.underlineStart = buffer.length();
         return;
      }
   }
}
