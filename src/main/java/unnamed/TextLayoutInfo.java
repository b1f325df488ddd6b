/*
 * Declares read-only queries over laid-out text: its length, its bounds, and mappings between
 * character indices, line numbers and line formats.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface TextLayoutInfo {
   int length();

   TextBounds getTextBounds();

   int getLineNumber(int index);

   int getLineStart(int index);

   LineFormat getLine(int index);

   int indexOfLine(LineFormat format);

   /**
    * Marks type uses at source level only, and the marker is discarded before class files are
    * written.
    */
   @Documented
   @Retention(RetentionPolicy.SOURCE)
   @Target(ElementType.TYPE_USE)
   @interface SourceTypeUse {
   }
}
