/*
 * Predicate over yb9 elements whose test and label both depend on the constant kind given at
 * construction, so toString names the test that a performs: "empty" for 0, "root" for 1 and
 * "target" for any other kind.
 */
package unnamed;

public final class lu0 implements ju0 {
    public final int a;

    public lu0(int kind) {
        this.a = kind;
    }

    // 0: element without children, 1: element without parent, otherwise never matches
    @Override
    public final boolean a(yb9 element) {
        boolean matches = true;
        switch (this.a) {
            case 0:
                // An element that is not a wb9 counts as empty and matches.
                return element instanceof wb9 && ((wb9) element).getChildren().size() != 0 ? false : matches;
            case 1:
                return element.b != null ? false : matches;
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        switch (this.a) {
            case 0:
                return "empty";
            case 1:
                return "root";
            default:
                return "target";
        }
    }
}
