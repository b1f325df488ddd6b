/*
 * View helpers that call platform view APIs through small helper classes and turn into no-ops when
 * a call is missing at runtime. Each static flag starts true and is cleared the first time its
 * call throws NoSuchMethodError, and nothing here sets it back, so later calls skip that path. On
 * API 28, setTransitionVisibility instead writes the view's private mViewFlags field by
 * reflection, doing the field lookup once through initialized and cachedField.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewUtilsApi19 extends CommonUtils {
    public static boolean sSetMatrixAvailable = true;
    public static boolean sTransformMatrixAvailable = true;
    public static boolean sSetLeftTopRightBottomAvailable = true;
    public static boolean sSetVisibilityAvailable = true;

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (sSetLeftTopRightBottomAvailable) {
            try {
                ViewBoundsApiHelper.setLeftTopRightBottom(view, i, i2, i3, i4);
            } catch (NoSuchMethodError unused) {
                // Once cleared, this flag makes every later call on this helper do nothing.
                sSetLeftTopRightBottomAvailable = false;
            }
        }
    }

    public void setTransitionVisibility(View view, int i) {
        // On API 28 the reflective path fully replaces the helper call; if the field was not
        // found, the method returns without changing the view.
        if (Build.VERSION.SDK_INT == 28) {
            if (!initialized) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    cachedField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException unused) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                // Set even when the lookup failed, so a failed search is not retried and later
                // calls see a null cachedField.
                initialized = true;
            }
            Field field = cachedField;
            if (field != null) {
                try {
                    int i2 = field.getInt(view);
                    // -13 is all ones except the bits worth 4 and 8, so both are cleared before i
                    // is OR-ed in; for example, flags 0b1100 with i = 4 become 0b0100.
                    cachedField.setInt(view, i | (i2 & (-13)));
                    return;
                } catch (IllegalAccessException unused2) {
                    return;
                }
            }
            return;
        }
        // Other API levels go through the helper until a NoSuchMethodError turns this path off.
        if (sSetVisibilityAvailable) {
            try {
                ViewVisibilityApiHelper.setTransitionVisibility(view, i);
            } catch (NoSuchMethodError unused3) {
                sSetVisibilityAvailable = false;
            }
        }
    }

    public void setAnimationMatrix(View view, Matrix matrix) {
        if (sSetMatrixAvailable) {
            try {
                ViewMatrixApiHelper.setAnimationMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                sSetMatrixAvailable = false;
            }
        }
    }

    public void setTransformMatrix(ViewGroup viewGroup, Matrix matrix) {
        if (sTransformMatrixAvailable) {
            try {
                ViewMatrixApiHelper.transformMatrix(viewGroup, matrix);
            } catch (NoSuchMethodError unused) {
                sTransformMatrixAvailable = false;
            }
        }
    }

    public ViewUtilsApi19(int i) {
        super(i);
    }
}
