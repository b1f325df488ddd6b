/*
 * Turns parsed HTML tags into Android text spans on a SpannableStringBuilder, with tagType
 * choosing the behaviour in both handleBlockEnd and applySpan. The font kinds copy an existing
 * FontSpan over the range, so bold, italic and face combine when tags nest. The style kind reads
 * inline CSS through getStyleProperty and writes the static HtmlSpanTag.textScale, which later
 * style spans read back. The block kinds add a left margin and newlines both when the span is
 * applied and when the block closes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTML spanner's own tag handlers merged into HtmlSpanTag (bold, mark, font, blockquote, span
 * style, img, italic, a, li, p, pre, sub, sup): library copy, no caller in the app creates these
 * kinds; the app's colour ("c", "y") and underline/strike ("u", "del") handlers stay in
 * HtmlSpanTag.
 */
public final class HtmlSpanTagLibraryRoles extends HtmlTagHandler {
    /**
     * Picks the branch in both methods; any value applySpan has no case for falls to its
     * superscript default.
     */
    public final int tagType;
    public static float textScale = 1.0f;

    /** Returns the value of a CSS property inside an inline style string, or null. */
    public static String getStyleProperty(String style, String property) {
        // The property name goes into the regex unescaped, and group 1 captures everything up to
        // the next semicolon: "font-size: 14px; color:red" with "font-size" gives "14px".
        Pattern pattern = Pattern.compile(property.concat(":\\s*([^;]+);?"));
        Matcher matcher = pattern.matcher(style);
        RegexMatch match = Preconditions2.findMatch(matcher, 0, style);
        if (match != null) {
            // Item 1 is the captured value rather than the whole "name: value" match.
            return (String) ((JsonArrayView) match.getItems()).get(1);
        }
        return null;
    }

    public HtmlSpanTagLibraryRoles(int i) {
        this.tagType = i;
    }

    @Override // unnamed.HtmlTagHandler
    public void handleBlockEnd(SpannableStringBuilder spannableStringBuilder) {
        switch (this.tagType) {
            case 4:
                // Two newlines are added only when the text is non-empty and does not already end
                // in '\n': "abc" becomes "abc\n\n", while "abc\n" stays unchanged.
                if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
                    appendNewline(spannableStringBuilder);
                    appendNewline(spannableStringBuilder);
                    return;
                }
                return;
            case 11:
                // Kind 11 adds a single newline under the same condition.
                if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
                    appendNewline(spannableStringBuilder);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // unnamed.HtmlTagHandler
    public final void applySpan(HtmlTag tag, SpannableStringBuilder builder, int start, int end) {
        int tagType = this.tagType;
        // Scale stays 1.0 for font size 3 or any size with no mapping, and it is still 1.0 when
        // the style branch stores it.
        float scale = 1.0f;
        Bitmap bitmap = null;
        String lineHeight = null;
        Object value = null;
        // List items are numbered from 1.
        int index = 1;
        switch (tagType) {
            case 0: {
                // Keeping the existing family and italic flag means bold inside italic renders as
                // bold italic.
                FontSpan existing = HtmlTagHandler.findFontSpan(builder, start, end);
                FontSpan span;
                if (existing != null) {
                    span = new FontSpan(existing.family);
                    span.italic = existing.italic;
                } else {
                    span = new FontSpan((FontFamily) fontFamilies.first);
                }
                span.bold = true;
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either edge is
                // not covered; every span here uses it.
                builder.setSpan(span, start, end, 33);
                return;
            }
            case 1:
                builder.setSpan(new MarkSpan(2), start, end, 33);
                return;
            case 3: {
                String face = tag.getAttribute("face");
                String size = tag.getAttribute("size");
                String color = tag.getAttribute("color");
                FontSpan existing = HtmlTagHandler.findFontSpan(builder, start, end);
                FontSpan span;
                // Face matching ignores case; bold and italic are still copied from any existing
                // span whatever face is chosen.
                if ("serif".equalsIgnoreCase(face)) {
                    span = new FontSpan((FontFamily) fontFamilies.second);
                } else if ("sans-serif".equalsIgnoreCase(face)) {
                    span = new FontSpan((FontFamily) fontFamilies.third);
                } else if (existing != null) {
                    span = new FontSpan(existing.family);
                } else {
                    span = new FontSpan((FontFamily) fontFamilies.first);
                }
                if (existing != null) {
                    span.bold = existing.bold;
                    span.italic = existing.italic;
                }
                builder.setSpan(span, start, end, 33);
                if (size != null) {
                    try {
                        int parsedSize = Integer.parseInt(size);
                        // HTML sizes map to relative scales: size="5" gives 1.4, while "3" or "9"
                        // give 1.0. A non-numeric size throws NumberFormatException and adds no
                        // size span.
                        switch (parsedSize) {
                            case 1:
                                scale = 0.6f;
                                break;
                            case 2:
                                scale = 0.8f;
                                break;
                            case 4:
                                scale = 1.2f;
                                break;
                            case 5:
                                scale = 1.4f;
                                break;
                            case 6:
                                scale = 1.6f;
                                break;
                            case 7:
                                scale = 1.8f;
                                break;
                            default:
                                break;
                        }
                        builder.setSpan(new RelativeSizeSpan(scale), start, end, 33);
                    } catch (NumberFormatException e) {
                    }
                }
                if (color != null) {
                    // -16777216 is 0xFF000000, opaque black, so an unparseable colour still yields
                    // a black span.
                    int parsedColor = -16777216;
                    try {
                        parsedColor = Color.parseColor(color);
                    } catch (IllegalArgumentException e) {
                    }
                    builder.setSpan(new ForegroundColorSpan(parsedColor), start, end, 33);
                }
                return;
            }
            case 4:
                // The newline is appended after the span is set, so it lies outside the margin
                // range.
                builder.setSpan(new LeadingMarginSpan.Standard(30), start, end, 33);
                appendNewline(builder);
                return;
            case 5: {
                String style = tag.getAttribute("style");
                try {
                    // Any exception in this block, such as a null style or a non-numeric size,
                    // ends the branch silently, and spans set before the failure stay.
                    String fontSize = getStyleProperty(style, "font-size");
                    String pixels;
                    if (fontSize != null) {
                        // "14px" becomes "14", while a value in another unit such as "1.2em"
                        // reaches parseInt and fails.
                        pixels = StringExt.removeSuffix(fontSize, "px");
                    } else {
                        pixels = null;
                    }
                    String lineHeightValue = getStyleProperty(style, "line-height");
                    if (lineHeightValue != null) {
                        lineHeight = StringExt.removeSuffix(lineHeightValue, "em");
                        value = lineHeight;
                    }
                    if (pixels != null) {
                        int parsedSize = Integer.parseInt(pixels);
                        builder.setSpan(new AbsoluteSizeSpan(parsedSize), start, end, 33);
                        float currentScale = HtmlSpanTag.textScale;
                        if (currentScale > 1.0f) {
                            // A textScale above 1 left by an earlier style tag sets the line
                            // height: textScale 1.5 with 14px gives (int) 21.0 = 21.
                            int height = (int) (currentScale * parsedSize);
                            // The platform line-height span is used from API 29; older versions
                            // get the compat span.
                            builder.setSpan(Build.VERSION.SDK_INT >= 29 ? LineHeightApi29.create(height) : new LineHeightSpanCompat(height), start, end, 33);
                        }
                    }
                    if (value != null) {
                        // The size comes from the first AbsoluteSizeSpan found in the range, which
                        // may belong to an enclosing tag, and defaults to 1 when there is none.
                        Object[] spans = builder.getSpans(start, end, AbsoluteSizeSpan.class);
                        AbsoluteSizeSpan sizeSpan = (AbsoluteSizeSpan) ArrayUtils2.firstOrNull(spans);
                        int textSize;
                        if (sizeSpan != null) {
                            textSize = sizeSpan.getSize();
                        } else {
                            textSize = 1;
                        }
                        float parsedLineHeight = Float.parseFloat(lineHeight);
                        // font-size:16px with line-height:1.5em gives 24, and line-height alone
                        // gives (int) 1.5 = 1.
                        int height = (int) (textSize * parsedLineHeight);
                        builder.setSpan(Build.VERSION.SDK_INT >= 29 ? LineHeightApi29.create(height) : new LineHeightSpanCompat(height), start, end, 33);
                        // With no size span the bare em value is stored (1.5 above); otherwise
                        // scale is stored, which is 1.0 here, resetting the shared factor.
                        HtmlSpanTag.textScale = textSize == 1 ? parsedLineHeight : scale;
                    }
                } catch (Exception e) {
                }
                return;
            }
            case 7: {
                String src = tag.getAttribute("src");
                // The object replacement character U+FFFC is appended whether or not the image
                // loads.
                builder.append("\ufffc");
                try {
                    // The image is fetched on the calling thread; a malformed or null src throws
                    // MalformedURLException, an IOException, so it is caught like a failed read.
                    try (InputStream stream = new URL(src).openStream()) {
                        bitmap = BitmapFactory.decodeStream(stream);
                    }
                    value = bitmap;
                } catch (IOException e) {
                }
                // A failed fetch, or decodeStream returning null, leaves value null, so no image
                // span is set.
                if (value != null) {
                    Drawable drawable = new BitmapDrawable(bitmap);
                    // The bounds are one pixel short of the bitmap's width and height.
                    drawable.setBounds(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
                    builder.setSpan(new ImageSpan(drawable), start, end, 33);
                }
                return;
            }
            case 8: {
                FontSpan existing = HtmlTagHandler.findFontSpan(builder, start, end);
                FontSpan span;
                if (existing != null) {
                    span = new FontSpan(existing.family);
                    span.bold = existing.bold;
                } else {
                    span = new FontSpan((FontFamily) fontFamilies.first);
                }
                span.italic = true;
                builder.setSpan(span, start, end, 33);
                return;
            }
            case 9: {
                String href = tag.getAttribute("href");
                builder.setSpan(new URLSpan(href), start, end, 33);
                return;
            }
            case 10: {
                if (builder.length() > 0 && builder.charAt(builder.length() - 1) != '\n') {
                    builder.append("\n");
                }
                HtmlNode parentNode = tag.parent;
                // Only a parent named "ol" makes the item numbered.
                boolean ordered = "ol".equals(parentNode == null ? null : parentNode.name);
                HtmlTag parent = tag.parent;
                if (ordered) {
                    // position of this item among the parent's <li> children
                    int number = -1;
                    if (parent != null) {
                        // Walks the parent's children, counting <li> siblings before this tag: the
                        // third <li> gets 3, other nodes are skipped, and number stays -1 if the
                        // tag is not found.
                        for (Object child : parent.children) {
                            if (child == tag) {
                                number = index;
                                break;
                            }
                            if (child instanceof HtmlTag && "li".equals(((HtmlTag) child).name)) {
                                index++;
                            }
                        }
                    }
                    builder.setSpan(new ListItemSpan(number), start, end, 33);
                } else if ("ul".equals(parent != null ? parent.name : value)) {
                    builder.setSpan(new ListItemSpan(), start, end, 33);
                }
                return;
            }
            case 11:
                // Like kind 4, but two newlines are appended when the span is applied.
                builder.setSpan(new LeadingMarginSpan.Standard(30), start, end, 33);
                appendNewline(builder);
                appendNewline(builder);
                return;
            case 12:
                builder.setSpan(new TypefaceSpan("monospace"), start, end, 33);
                return;
            case 13:
                builder.setSpan(new SubscriptSpan(), start, end, 33);
                return;
            default:
                // Kinds 2, 6 and every other unlisted tagType reach this superscript branch.
                builder.setSpan(new SuperscriptSpan(), start, end, 33);
                return;
        }
    }
}
