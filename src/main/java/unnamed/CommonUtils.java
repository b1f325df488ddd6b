package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import android.animation.ObjectAnimator;
import android.view.View;
import java.lang.reflect.Field;






public abstract class CommonUtils implements ResultCallback {

    public final int kind;

    public static Boolean cachedFlag;
    public static boolean viewAlphaSupported = true;
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    /**
     * Each attribute's position in these arrays is the index its value is read back with, so
     * reordering changes which value each index yields.
     */
    public static final int[] VECTOR_DRAWABLE_ATTRS = {
            android.R.attr.name,
            android.R.attr.tint,
            android.R.attr.height,
            android.R.attr.width,
            android.R.attr.alpha,
            android.R.attr.autoMirrored,
            android.R.attr.tintMode,
            android.R.attr.viewportWidth,
            android.R.attr.viewportHeight
    };

    public static final int[] VECTOR_GROUP_ATTRS = {
            android.R.attr.name,
            android.R.attr.pivotX,
            android.R.attr.pivotY,
            android.R.attr.scaleX,
            android.R.attr.scaleY,
            android.R.attr.rotation,
            android.R.attr.translateX,
            android.R.attr.translateY
    };

    public static final int[] VECTOR_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.fillColor,
            android.R.attr.pathData,
            android.R.attr.strokeColor,
            android.R.attr.strokeWidth,
            android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd,
            android.R.attr.trimPathOffset,
            android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin,
            android.R.attr.strokeMiterLimit,
            android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha,
            android.R.attr.fillType
    };

    public static final int[] VECTOR_CLIP_PATH_ATTRS = {
            android.R.attr.name,
            android.R.attr.pathData,
            android.R.attr.fillType
    };

    public static final int[] DRAWABLE_ATTRS = {
            android.R.attr.drawable
    };

    public static final int[] ANIMATED_TRANSFORM_ATTRS = {
            android.R.attr.name,
            android.R.attr.animation
    };
    public static final SearchActionHandler INVALID_MODULE_NOTIFIER = new SearchActionHandler("InvalidModuleNotifier", 4);

    public static final Object LOCK = new Object();
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * This constructor ignores z and always sets kind to 22.
     */
    public CommonUtils(boolean z) {
        kind = 22;
    }

    public CommonUtils(int i) {
        kind = i;
    }

    /** The lifecycle owner's coroutine scope (AndroidX lifecycle's lifecycleScope). */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static void showWithFade(View view) {
        // An already visible view is not animated again.
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        fadeAnimation.setDuration(200);
        fadeAnimation.addListener(new VisibilityAnimatorListener(view, 2));
        fadeAnimation.start();
    }

    public static void hideWithFade(int i, View view) {
        // Bit 0 of i selects 200 ms; otherwise the fade lasts 100 ms.
        long j = (i & 1) != 0 ? 200L : 100L;
        // A view that is not VISIBLE is left alone, with no animation and no listener.
        if (view.getVisibility() == View.VISIBLE) {
            ObjectAnimator fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
            fadeAnimation.setDuration(j);
            fadeAnimation.addListener(
                    new VisibilityAnimatorListener(
                            view,
                                    3
                    )
            );
            fadeAnimation.start();
        }
    }

    public float getAlphaCompat(View view) {
        if (viewAlphaSupported) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // After one NoSuchMethodError the static flag stays false, so every instance uses
                // the View alpha methods for the rest of the process.
                viewAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    public void setAlphaCompat(View view, float f) {
        if (viewAlphaSupported) {
            try {
                view.setTransitionAlpha(f);
                return;
            } catch (NoSuchMethodError e) {
                viewAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 12:
                // Only kind 12 prints its content; every other kind uses the Object
                // representation.
                return getContent().toString();
            default:
                return super.toString();
        }
    }

    public abstract Object getContent();
}
