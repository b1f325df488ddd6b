package unnamed;

import android.graphics.Typeface;

/**
 * Creates typefaces from a family with a given weight and italic style.
 */
public abstract class TypefaceUtils {
	
	/**
	 * This weight and italic overload of Typeface.create needs API level 28.
	 */
	public static Typeface create(Typeface target, int weight, boolean italic) {
		return Typeface.create(target, weight, italic);
	}
}
