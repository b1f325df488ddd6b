package unnamed;

import air.com.musclemotion.posture.R;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utilities to inflate state lists of colors, optionally including alpha and/or
 * lightness values.
 */
public abstract class ColorStateListInflater {
	/**
	 * One TypedValue per thread, reused so each item does not allocate one. Threads never share
	 * it.
	 */
	public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

	/**
	 * Creates a ColorStateList from an XML document using given a set of
	 * {@link Resources} and a {@link Resources.Theme}.
	 *
	 * @param r     Resources against which the ColorStateList should be inflated.
	 * @param parser Parser for the XML document defining the ColorStateList.
	 * @param theme Optional theme to apply to the color state list, may be {@code null}.
	 * @return A new color state list.
	 */
	public static ColorStateList inflate(Resources r, XmlResourceParser parser, Resources.Theme theme)
			throws IOException, XmlPullParserException {
		final AttributeSet attrs = Xml.asAttributeSet(parser);

		int type;
		// Skip everything before the first start tag. A document without one throws.
		while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
			// Seek parser to start tag.
		}

		if (type != XmlPullParser.START_TAG) {
			throw new XmlPullParserException("No start tag found");
		}

		return inflateSelector(r, parser, attrs, theme);
	}

	/**
	 * Create a ColorStateList from an XML document. The parser must be on a
	 * tag whose name is "selector".
	 *
	 * @param r     Resources against which the ColorStateList should be inflated.
	 * @param parser Parser for the XML document defining the ColorStateList.
	 * @param attrs Base set of attribute values.
	 * @param theme Theme against which to inflate the color, may be {@code null}.
	 * @return A new color state list.
	 */
	public static ColorStateList inflateSelector(Resources r, XmlPullParser parser, AttributeSet attrs,
			Resources.Theme theme) throws IOException, XmlPullParserException {
		// Items count only as direct children of the selector. Deeper tags are skipped, and an end
		// tag above this depth ends the selector.
		final int innerDepth = parser.getDepth() + 1;
		final String rootName = parser.getName();
		if (!rootName.equals("selector")) {
			throw new XmlPullParserException(
					parser.getPositionDescription() + ": invalid color state list tag " + rootName);
		}

		int[][] stateSpecList = new int[20][];
		int[] colorList = new int[20];
		int listSize = 0;

		int type;
		while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
			final int depth = parser.getDepth();
			if (depth < innerDepth && type == XmlPullParser.END_TAG) {
				break;
			}

			if (type != XmlPullParser.START_TAG || depth > innerDepth
					|| !parser.getName().equals("item")) {
				continue;
			}

			final TypedArray a = theme == null
					? r.obtainAttributes(attrs, ColorStateListItemAttrs.ATTRS)
					: theme.obtainStyledAttributes(attrs, ColorStateListItemAttrs.ATTRS, 0, 0);
			int defColor;
			// A missing color attribute falls back to magenta 0xffff00ff. A color-file reference
			// is inflated recursively, and its default color is used.
			final int baseColor = a.getResourceId(0, -1);
			if (baseColor != -1) {
				final TypedValue value = getTypedValue();
				r.getValue(baseColor, value, true);
				if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
						&& value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
					// Literal color, not a file reference!
					defColor = a.getColor(0, 0xffff00ff);
				} else {
					// Extract the default color from the file reference.
					try {
						ColorStateList stateList;
						final XmlResourceParser innerParser = r.getXml(baseColor);
						try {
							stateList = inflate(r, innerParser, theme);
						} finally {
							innerParser.close();
						}

						defColor = stateList.getDefaultColor();
					} catch (Exception e) {
						// If the referenced file cannot be inflated, the attribute is read as a
						// plain color.
						defColor = a.getColor(0, 0xffff00ff);
					}
				}
			} else {
				defColor = a.getColor(0, 0xffff00ff);
			}

			float defaultAlpha = 1.0f;
			// The attribute at index 1 wins over the one at index 3. With neither, alpha stays
			// 1.0.
			if (a.hasValue(1)) {
				defaultAlpha = a.getFloat(1, 1.0f);
			} else if (a.hasValue(3)) {
				defaultAlpha = a.getFloat(3, 1.0f);
			}

			float defaultLStar;  // -1 means don't use.
			// Index 2 is read only from API 31 on. Otherwise index 4 is read, with -1 meaning no
			// lightness.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(2)) {
				defaultLStar = a.getFloat(2, -1f);
			} else {
				defaultLStar = a.getFloat(4, -1f);
			}

			a.recycle();

			// Parse all unrecognized attributes as state specifiers.
			int j = 0;
			final int numAttrs = attrs.getAttributeCount();
			final int[] stateSpec = new int[numAttrs];
			for (int i = 0; i < numAttrs; i++) {
				int stateResId = attrs.getAttributeNameResource(i);
				if (stateResId == android.R.attr.color
						|| stateResId == android.R.attr.alpha
						|| stateResId == R.attr.alpha
						|| stateResId == R.attr.lStar) {
					// These attributes are reserved for specifying color value,
					// alpha and lightness. All other attributes are interpreted as
					// state specifiers.
					continue;
				}

				// States given as false are stored negated, so the item matches when that state is
				// absent.
				if (!attrs.getAttributeBooleanValue(i, false)) {
					stateResId = -stateResId;
				}
				stateSpec[j++] = stateResId;
			}

			final int[] nothing = StateSet.trimStateSet(stateSpec, j);

			// Lightness outside 0..100 is ignored. With alpha 1.0 and no lightness, the color is
			// kept unchanged.
			boolean hasLStarValue = (defaultLStar >= 0 && defaultLStar <= 100);
			if (defaultAlpha != 1.0f || hasLStarValue) {
				defColor = modulateColor(defColor, defaultAlpha, defaultLStar, hasLStarValue);
			}

			// Grow both lists when they are full.
			final int newSize = listSize + 1;
			if (newSize > colorList.length) {
				// Both arrays start at 20, so the first growth happens at item 21, to 40. The 8
				// applies only to lists of 4 or fewer.
				int[] grownColors = new int[listSize <= 4 ? 8 : listSize * 2];
				System.arraycopy(colorList, 0, grownColors, 0, listSize);
				colorList = grownColors;
			}
			colorList[listSize] = defColor;
			if (newSize > stateSpecList.length) {
				int[][] grownSpecs = new int[listSize <= 4 ? 8 : listSize * 2][];
				System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
				stateSpecList = grownSpecs;
			}
			stateSpecList[listSize] = nothing;
			listSize = newSize;
		}

		// Trim both arrays to the exact number of items.
		int[] colors = new int[listSize];
		int[][] stateSpecs = new int[listSize][];
		System.arraycopy(colorList, 0, colors, 0, listSize);
		System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

		return new ColorStateList(stateSpecs, colors);
	}

	/**
	 * Modulates alpha and/or lightness of the given color.
	 *
	 * @return the color with modulated alpha and/or lightness.
	 */
	private static int modulateColor(int color, float alphaMod, float lStar, boolean hasLStarValue) {
		// Scale the alpha, round and clamp it. For example, 255 * 0.5 + 0.5 = 128.
		int alpha = NumberUtils.clamp((int) (Color.alpha(color) * alphaMod + 0.5f), 0, 255);
		int rgb = color;

		if (hasLStarValue) {
			Cam cam = Cam.fromInt(color);
			float hue = cam.hue;
			float highChroma = cam.chroma;
			CamViewingConditions viewingConditions = CamViewingConditions.DEFAULT;
			// For a near-grey color, or a lightness that rounds to 0 or 100, use the grey of that
			// lightness directly.
			if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
				float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
				float lowChroma = 0.0f;
				float midChroma = highChroma;
				boolean first = true;
				Cam bestCam = null;
				// Bisect on chroma, keeping the highest chroma that still reaches the requested lightness.
				while (Math.abs(lowChroma - highChroma) >= 0.4f) {
					float bestLDiff = 1000.0f;
					float highJ = 100.0f;
					float lowJ = 0.0f;
					float bestDe = 1000.0f;
					Cam bestCandidate = null;
					// Bisect on J for a color of the requested lightness at this chroma.
					while (Math.abs(lowJ - highJ) > 0.01f) {
						float midJ = (highJ - lowJ) / 2.0f + lowJ;
						int argb = Cam.fromJch(midJ, midChroma, clampedHue).viewed(viewingConditions);
						float red = SharedUtils.linearized(Color.red(argb));
						float green = SharedUtils.linearized(Color.green(argb));
						float blue = SharedUtils.linearized(Color.blue(argb));
						float[] yRow = SharedUtils.SRGB_TO_XYZ[1];
						float redPart = red * yRow[0];
						float redGreenPart = green * yRow[1] + redPart;
						float y = (blue * yRow[2] + redGreenPart) / 100.0f;
						float lStarOfArgb;
						// CIE L* from relative luminance: linear below the threshold, cube root
						// above. For example, y = 0.18 gives 116 * 0.5646 - 16 ≈ 49.5.
						if (y <= 0.008856452f) {
							lStarOfArgb = y * 903.2963f;
						} else {
							lStarOfArgb = (float) Math.cbrt(y) * 116.0f - 16.0f;
						}
						float lStarDiff = Math.abs(lStar - lStarOfArgb);
						// Keep a candidate only if it is within 0.2 of the wanted L* and its hue
						// error de is at most 1.
						if (lStarDiff < 0.2f) {
							Cam candidateCam = Cam.fromInt(argb);
							Cam hued = Cam.fromJch(candidateCam.j, candidateCam.chroma, clampedHue);
							float dJ = candidateCam.jStar - hued.jStar;
							float dA = candidateCam.aStar - hued.aStar;
							float dB = candidateCam.bStar - hued.bStar;
							float de = (float) (Math.pow(Math.sqrt(dB * dB + (dA * dA + dJ * dJ)), 0.63) * 1.41);
							if (de <= 1.0f) {
								bestDe = de;
								bestLDiff = lStarDiff;
								bestCandidate = candidateCam;
							}
						}
						if (bestLDiff == 0.0f && bestDe == 0.0f) {
							break;
						}
						if (lStarOfArgb < lStar) {
							lowJ = midJ;
						} else {
							highJ = midJ;
						}
					}
					// The first pass uses the full chroma and returns at once if it finds a match.
					// Only failures lead to bisecting the chroma.
					if (first) {
						if (bestCandidate != null) {
							return (0xFFFFFF & bestCandidate.viewed(viewingConditions)) | alpha << 24;
						}
						midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
						first = false;
					} else {
						if (bestCandidate == null) {
							highChroma = midChroma;
						} else {
							bestCam = bestCandidate;
							lowChroma = midChroma;
						}
						midChroma = (highChroma - lowChroma) / 2.0f + lowChroma;
					}
				}
				// If no chroma reached the lightness, fall back to grey.
				rgb = bestCam == null ? SharedUtils.intFromLstar(lStar) : bestCam.viewed(viewingConditions);
			} else {
				rgb = SharedUtils.intFromLstar(lStar);
			}
		}
		// The top byte is always replaced by the modulated alpha.
		return (0xFFFFFF & rgb) | alpha << 24;
	}

	/**
	 * Each call returns the same object for this thread. Finish using it before calling again.
	 */
	private static TypedValue getTypedValue() {
		TypedValue tv = typedValueCache.get();

		if (tv == null) {
			tv = new TypedValue();
			typedValueCache.set(tv);
		}

		return tv;
	}
}
