/*
 * Serializable record of a method's name, parameter types and return type.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedMethod implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name;
    public Class[] parameterTypes;
    public Class returnType;
}
