/*
 * Base for transforms that apply a Matrix to a Path; each instance holds its own matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformation {
    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
