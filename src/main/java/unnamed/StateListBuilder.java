/*
 * Builds a state list of size values from XML. inflate walks the item children of the current
 * element, reading each item's first styleable attribute as a dimension or fraction and its other
 * attributes as state flags. Entries are appended to the parallel stateSpecs and stateValues
 * arrays, which grow in steps of 10. The first item, or any item with an empty state set, becomes
 * the default. Both arrays must be allocated before inflate is called, with stateValues no shorter
 * than stateSpecs.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListBuilder {
    public int stateCount;
    public DockMode defaultValue;
    public int[][] stateSpecs;
    public DockMode[] stateValues;

    public final void inflate(Context context, XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        // Only elements one level below the starting element count as items, and deeper tags are
        // passed over.
        int innerDepth = parser.getDepth() + 1;
        while (true) {
            int next = parser.next();
            // The end of the document stops parsing, and an end tag above item depth means the
            // parent element has closed.
            if (next == 1) {
                return;
            }
            int depth = parser.getDepth();
            if (depth < innerDepth && next == 3) {
                break;
            }
            if (next == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                SizeValue sizeValue;
                TypedArray obtainAttributes;
                Resources resources = context.getResources();
                int[] itemAttrs = StyleableArrays.itemAttrs;
                // With a theme, theme attribute references in the item are resolved; without one,
                // plain resource attributes are read.
                if (theme == null) {
                    obtainAttributes = resources.obtainAttributes(attrs, itemAttrs);
                } else {
                    obtainAttributes = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
                }
                TypedValue typedValue = obtainAttributes.peekValue(0);
                if (typedValue != null) {
                    int type = typedValue.type;
                    // Dimensions become whole pixels for the current display, fractions are read
                    // against base 1 so that 50% gives 0.5, and any other type leaves the value
                    // null.
                    if (type == 5) {
                        sizeValue = new SizeValue(2, TypedValue.complexToDimensionPixelSize(typedValue.data, obtainAttributes.getResources().getDisplayMetrics()));
                    } else if (type == 6) {
                        sizeValue = new SizeValue(1, typedValue.getFraction(1.0f, 1.0f));
                    } else {
                        sizeValue = null;
                    }
                } else {
                    sizeValue = null;
                }
                // The TypedArray has to be recycled before the next item is read.
                obtainAttributes.recycle();
                int attributeCount = attrs.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int count = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attrs.getAttributeNameResource(index);
                    // The widthChange attribute carries the value, not a state, so it stays out of
                    // the state set.
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextCount = count + 1;
                        // States set to false are stored negated, so state_pressed=true with
                        // state_enabled=false gives {pressed, -enabled}.
                        if (!attrs.getAttributeBooleanValue(index, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[count] = attributeNameResource;
                        count = nextCount;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(stateSet, count);
                DockMode item = new DockMode(13);
                item.target = sizeValue;
                int i5 = this.stateCount;
                // An empty state set matches every state, so it serves as the default; otherwise
                // the first item is the default, and any later empty-state item replaces it.
                if (i5 == 0 || trimStateSet.length == 0) {
                    this.defaultValue = item;
                }
                int[][] specs = this.stateSpecs;
                // When the arrays are full, both grow by 10 slots and the existing entries are
                // copied over.
                if (i5 >= specs.length) {
                    int newSize = i5 + 10;
                    int[][] grownSpecs = new int[newSize][];
                    System.arraycopy(specs, 0, grownSpecs, 0, i5);
                    this.stateSpecs = grownSpecs;
                    DockMode[] grownValues = new DockMode[newSize];
                    System.arraycopy(this.stateValues, 0, grownValues, 0, i5);
                    this.stateValues = grownValues;
                }
                this.stateSpecs[i5] = trimStateSet;
                this.stateValues[i5] = item;
                this.stateCount++;
            }
        }
    }
}
