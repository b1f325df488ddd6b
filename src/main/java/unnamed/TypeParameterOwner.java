/*
 * An annotatable element that exposes its type parameters as a list.
 */
package unnamed;

import java.util.ArrayList;

public interface TypeParameterOwner extends Annotatable {
    ArrayList getTypeParameters();
}
