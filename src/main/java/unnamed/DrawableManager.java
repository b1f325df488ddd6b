/*
 * Turns drawable resource IDs into Drawables for a Context, caching and tinting them.
 * loadDrawableInternal drives the flow: a one-time vector support check, then the per-Context
 * constant-state cache or delegate-built drawables, then Context.getDrawable, then tintDrawable,
 * then DrawableStateHelper.fixDrawable. Tint lists and constant states are cached per Context in
 * WeakHashMaps, and colour filters in a small static cache keyed by colour and mode. While
 * delegate is null, no special drawables are built and no delegate-based tinting happens.
 */
package unnamed;

import air.com.musclemotion.posture.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableManager {
    /**
     * Created lazily by getInstance and then shared process-wide.
     */
    public static DrawableManager instance;
    public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Supplies tint lists, colour filter resource sets and special drawables. Every branch that
     * uses it is skipped while it is null.
     */
    public TintResources delegate;
    /**
     * Maps each Context to a LongKeyedDrawableCache of weak ConstantState references. Because the
     * Context keys are weak, the entries go once the Context is collected.
     */
    public final WeakHashMap drawableCaches;
    /**
     * Set once the vector check in loadDrawableInternal has passed, and reset when the check fails
     * so that a later call retries it.
     */
    public boolean vectorChecked;
    /**
     * Scratch value reused by loadFromDelegateCache so that each lookup does not allocate a new
     * TypedValue.
     */
    public TypedValue tmpTypedValue;
    /**
     * Built with a size argument of 6 and shared by all callers of getPorterDuffColorFilter.
     */
    public static final ColorFilterLruCache COLOR_FILTER_CACHE = new ColorFilterLruCache(6);
    /**
     * Created on first use; maps each Context to an IntKeyedSparseArray from resource ID to
     * ColorStateList.
     */
    public WeakHashMap tintLists;

    public DrawableManager() {
        super();
        this.drawableCaches = new WeakHashMap(0);
    }

    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            DrawableManager.instance = new DrawableManager();
        }
        return DrawableManager.instance;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(final int n, final PorterDuff.Mode mode) {
        final ColorFilterLruCache color_FILTER_CACHE = DrawableManager.COLOR_FILTER_CACHE;
        // The key mixes mode and colour: for colour 0 it is 961 plus the mode's hash code.
        // Repeated requests with the same colour and mode therefore get back the cached filter.
        final int hashCode = mode.hashCode();
        final int n2 = 31 + n;
        final int n3 = hashCode + n2 * 31;
        PorterDuffColorFilter porterDuffColorFilter;
        if ((porterDuffColorFilter = (PorterDuffColorFilter) color_FILTER_CACHE.get(n3)) == null) {
            porterDuffColorFilter = new PorterDuffColorFilter(n, mode);
            color_FILTER_CACHE.put(n3, porterDuffColorFilter);
        }
        return porterDuffColorFilter;
    }

    public final void addTintListToCache(final Context context, final int n, final ColorStateList list) {
        if (this.tintLists == null) {
            this.tintLists = new WeakHashMap();
        }
        IntKeyedSparseArray intKeyedSparseArray;
        if ((intKeyedSparseArray = (IntKeyedSparseArray) this.tintLists.get(context)) == null) {
            intKeyedSparseArray = new IntKeyedSparseArray(0);
            this.tintLists.put(context, intKeyedSparseArray);
        }
        final int size = intKeyedSparseArray.size;
        // Keys are kept sorted. An ID not above the current last key goes through the array's
        // general put, while a larger ID can be appended at the end.
        if (size != 0 && n <= intKeyedSparseArray.keys[size - 1]) {
            intKeyedSparseArray.put(n, list);
            return;
        }
        // A full array that still holds deleted entries is compacted first, which may free room
        // without growing.
        if (intKeyedSparseArray.garbage && size >= intKeyedSparseArray.keys.length) {
            SparseArrayGc.gc(intKeyedSparseArray);
        }
        final int v2 = intKeyedSparseArray.size;
        if (v2 >= intKeyedSparseArray.keys.length) {
            // Growth is sized in bytes, four per entry, rounded up to the smallest 2^i - 12 for i
            // from 4 to 31, then divided back by four. With 10 entries, 44 bytes rounds up to 52
            // (i = 6), giving capacity 13.
            int n2 = (v2 + 1) * 4;
            for (int i = 4; i < 32; i++) {
                final int n4 = (1 << i) - 12;
                if (n2 <= n4) {
                    n2 = n4;
                    break;
                }
            }
            final int n5 = n2 / 4;
            intKeyedSparseArray.keys = Arrays.copyOf(intKeyedSparseArray.keys, n5);
            intKeyedSparseArray.values = Arrays.copyOf(intKeyedSparseArray.values, n5);
        }
        // Writing at index size keeps keys ascending, because this ID exceeds every stored key or
        // the array was empty.
        intKeyedSparseArray.keys[v2] = n;
        intKeyedSparseArray.values[v2] = list;
        intKeyedSparseArray.size = v2 + 1;
    }

    public final Drawable loadFromDelegateCache(final int n, final Context context) {
        if (this.tmpTypedValue == null) {
            this.tmpTypedValue = new TypedValue();
        }
        final TypedValue tmpTypedValue = this.tmpTypedValue;
        // Resolving with references followed yields the final asset cookie and data, which are
        // combined into the cache key.
        context.getResources().getValue(n, tmpTypedValue, true);
        // The cookie fills the high 32 bits and the data the low ones: cookie 2 with data 5 gives
        // 0x200000005.
        final long n2 = (long) tmpTypedValue.assetCookie << 32 | tmpTypedValue.data;
        Drawable newDrawable;
        synchronized (this) {
            final LongKeyedDrawableCache longKeyedDrawableCache = (LongKeyedDrawableCache)this.drawableCaches.get(context);
            Label_0119: {
                if (longKeyedDrawableCache != null) {
                    final Reference weakReference;
                    // A live cached ConstantState yields a new Drawable for this Context's
                    // resources. A cleared weak reference is dropped from the cache and treated as
                    // a miss.
                    if ((weakReference = (WeakReference) longKeyedDrawableCache.get(n2)) != null) {
                        final Drawable.ConstantState constantState;
                        if ((constantState = (Drawable.ConstantState) weakReference.get()) != null) {
                            newDrawable = constantState.newDrawable(context.getResources());
                            break Label_0119;
                        }
                        longKeyedDrawableCache.remove(n2);
                    }
                }
                newDrawable = null;
            }
        }
        if (newDrawable != null) {
            return newDrawable;
        }
        // On a miss, the delegate builds the action bar background as a two-layer drawable and the
        // three rating bar variants with big, medium or small star sizes. Any other ID stays null
        // here.
        if (this.delegate != null) {
            Drawable drawable;
            if (n == R.drawable.abc_cab_background_top_material) {
                drawable = new LayerDrawable(new Drawable[] { this.getDrawable(R.drawable.abc_cab_background_internal_bg, context), this.getDrawable(2131230808, context) });
            }
            else if (n == R.drawable.abc_ratingbar_material) {
                drawable = TintResources.createRatingDrawable(this, context, R.dimen.abc_star_big);
            }
            else if (n == R.drawable.abc_ratingbar_indicator_material) {
                drawable = TintResources.createRatingDrawable(this, context, R.dimen.abc_star_medium);
            }
            else {
                drawable = newDrawable;
                if (n == R.drawable.abc_ratingbar_small_material) {
                    drawable = TintResources.createRatingDrawable(this, context, R.dimen.abc_star_small);
                }
            }
            newDrawable = drawable;
        }
        if (newDrawable != null) {
            // Only delegate-built drawables reach this point, since cache hits returned earlier.
            // Their constant state is cached so the next lookup is a hit.
            newDrawable.setChangingConfigurations(tmpTypedValue.changingConfigurations);
            synchronized (this) {
                final Drawable.ConstantState constantState2 = newDrawable.getConstantState();
                // A drawable without a constant state cannot be recreated later, so it is not
                // cached.
                if (constantState2 != null) {
                    LongKeyedDrawableCache longKeyedDrawableCache2;
                    if ((longKeyedDrawableCache2 = (LongKeyedDrawableCache)this.drawableCaches.get(context)) == null) {
                        longKeyedDrawableCache2 = new LongKeyedDrawableCache();
                        this.drawableCaches.put(context, longKeyedDrawableCache2);
                    }
                    longKeyedDrawableCache2.put(n2, new WeakReference<Drawable.ConstantState>(constantState2));
                }
            }
        }
        return newDrawable;
    }

    public final synchronized Drawable loadDrawableInternal(final Context context, final int n, final boolean b) {
        // The flag is set before the nested getDrawable call, which re-enters this method on the
        // same lock. That inner call then skips the check instead of recursing.
        if (!this.vectorChecked) {
            this.vectorChecked = true;
            final Drawable drawable = this.getDrawable(R.drawable.abc_vector_test, context);
            // The test resource must load as a StaticIndicatorDrawable or the platform
            // VectorDrawable. Anything else, or null, fails the check.
            if (drawable == null || (!(drawable instanceof StaticIndicatorDrawable) && !"android.graphics.drawable.VectorDrawable".equals(drawable.getClass().getName()))) {
                this.vectorChecked = false;
                throw new IllegalStateException("This app has been built with an incorrect configuration. Please configure your build for VectorDrawableCompat.");
            }
        }
        Drawable drawable = this.loadFromDelegateCache(n, context);
        if (drawable == null) {
            // IDs that the delegate cache cannot supply load through the Context as usual.
            drawable = context.getDrawable(n);
        }
        if (drawable != null) {
            drawable = this.tintDrawable(context, n, b, drawable);
        }
        if (drawable != null) {
            DrawableStateHelper.fixDrawable(drawable);
        }
        return drawable;
    }

    public final synchronized Drawable getDrawable(final int n, final Context context) {
        // Passes false so that tintDrawable hands back the drawable even when no tint applies.
        return this.loadDrawableInternal(context, n, false);
    }

    /**
     * Looks in the per-Context cache first. On a miss, the delegate's answer is cached only when
     * non-null, so IDs without a tint list go to the delegate again on every call.
     */
    public final synchronized ColorStateList getTintList(final int n, final Context context) {
        final WeakHashMap tintLists = this.tintLists;
        ColorStateList colorStateList = null;
        IntKeyedSparseArray intKeyedSparseArray;
        if (tintLists != null) {
            intKeyedSparseArray = (IntKeyedSparseArray) tintLists.get(context);
        }
        else {
            intKeyedSparseArray = null;
        }
        ColorStateList colorStateList2;
        if (intKeyedSparseArray != null) {
            colorStateList2 = (ColorStateList) intKeyedSparseArray.get(n);
        }
        else {
            colorStateList2 = null;
        }
        if (colorStateList2 != null) {
            return colorStateList2;
        }
        final TintResources delegate = this.delegate;
        if (delegate != null) {
            colorStateList = delegate.getTintListForResource(n, context);
        }
        if (colorStateList != null) {
            this.addTintListToCache(context, n, colorStateList);
        }
        return colorStateList;
    }

    public final Drawable tintDrawable(final Context context, final int n, final boolean b, final Drawable drawable) {
        final ColorStateList tintList = this.getTintList(n, context);
        PorterDuff.Mode tintMode = null;
        if (tintList != null) {
            // Mutating first keeps the tint off the constant state shared with other drawables
            // from the same resource.
            final Drawable mutated = drawable.mutate();
            mutated.setTintList(tintList);
            // The switch thumb is the only resource given MULTIPLY here; others keep their
            // existing tint mode.
            if (this.delegate != null && n == R.drawable.abc_switch_thumb_material) {
                tintMode = PorterDuff.Mode.MULTIPLY;
            }
            if (tintMode != null) {
                mutated.setTintMode(tintMode);
            }
            return mutated;
        }
        final TintResources delegate = this.delegate;
        int colorAttr = R.attr.colorControlNormal;
        if (delegate != null) {
            // The seek bar track is cast to LayerDrawable. Its background and secondary progress
            // take colorControlNormal and its progress takes colorControlActivated, each through a
            // colour filter.
            if (n == R.drawable.abc_seekbar_track_material) {
                final LayerDrawable layerDrawable = (LayerDrawable) drawable;
                final Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                final int normalColor = ThemeUtils.getThemeAttrColor(R.attr.colorControlNormal, context);
                final PorterDuff.Mode mode = TintModes.DEFAULT_MODE;
                TintResources.setPorterDuffColorFilter(background, normalColor, mode);
                TintResources.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
                        ThemeUtils.getThemeAttrColor(R.attr.colorControlNormal, context), mode);
                TintResources.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress),
                        ThemeUtils.getThemeAttrColor(R.attr.colorControlActivated, context), mode);
                return drawable;
            }
            // Rating bars get a disabled colorControlNormal background and colorControlActivated
            // on both progress layers.
            if (n == R.drawable.abc_ratingbar_material || n == R.drawable.abc_ratingbar_indicator_material
                    || n == R.drawable.abc_ratingbar_small_material) {
                final LayerDrawable layerDrawable = (LayerDrawable) drawable;
                final Drawable background = layerDrawable.findDrawableByLayerId(android.R.id.background);
                final int disabledColor = ThemeUtils.getDisabledThemeAttrColor(R.attr.colorControlNormal, context);
                final PorterDuff.Mode mode = TintModes.DEFAULT_MODE;
                TintResources.setPorterDuffColorFilter(background, disabledColor, mode);
                TintResources.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
                        ThemeUtils.getThemeAttrColor(R.attr.colorControlActivated, context), mode);
                TintResources.setPorterDuffColorFilter(layerDrawable.findDrawableByLayerId(android.R.id.progress),
                        ThemeUtils.getThemeAttrColor(R.attr.colorControlActivated, context), mode);
                return drawable;
            }
        }
        // Resources without a tint list are tinted through a colour filter
        if (delegate != null) {
            PorterDuff.Mode mode = TintModes.DEFAULT_MODE;
            // The first set that contains the ID decides the colour: control normal, then control
            // activated, then background with MULTIPLY.
            final boolean controlNormal = TintResources.arrayContains((int[]) delegate.colorFilterControlNormal, n);
            int apply = 1;
            int alpha;
            if (!controlNormal) {
                if (TintResources.arrayContains((int[]) delegate.colorFilterControlActivated, n)) {
                    colorAttr = R.attr.colorControlActivated;
                    alpha = -1;
                } else {
                    final boolean backgroundMultiply = TintResources.arrayContains((int[]) delegate.colorFilterBackgroundMultiply, n);
                    colorAttr = android.R.attr.colorBackground;
                    if (backgroundMultiply) {
                        mode = PorterDuff.Mode.MULTIPLY;
                        alpha = -1;
                    } else if (n == 2131230828) {
                        alpha = Math.round(40.8F);
                        colorAttr = android.R.attr.colorForeground;
                    } else {
                        if (n != R.drawable.abc_dialog_material_background) {
                            colorAttr = 0;
                            apply = 0;
                        }
                        alpha = -1;
                    }
                }
            } else {
                alpha = -1;
            }
            if (apply != 0) {
                final Drawable mutated = drawable.mutate();
                mutated.setColorFilter(TintModes.getColorFilter(ThemeUtils.getThemeAttrColor(colorAttr, context), mode));
                if (alpha != -1) {
                    mutated.setAlpha(alpha);
                    return drawable;
                }
                return drawable;
            }
        }
        // With b true, a drawable that received no tint or filter is reported as null. getDrawable
        // passes false and gets the drawable back.
        if (b) {
            return null;
        }
        return drawable;
    }
}
