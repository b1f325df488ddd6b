/*
 * Container node whose getNodeName returns "group". setMatrix stores the reference to the given
 * Matrix as it is, without copying it.
 */
package unnamed;

import android.graphics.Matrix;

public class GroupShape extends ConditionalContainer implements Transformable {
    public Matrix matrix;

    @Override
    public String getNodeName() {
        return "group";
    }

    @Override // unnamed.Transformable
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }
}
