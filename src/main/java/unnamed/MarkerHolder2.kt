/*
 * Public interface that only serves as a namespace for the nested empty Marker interface.
 */
package unnamed

public interface MarkerHolder2 {

    public interface Marker

}
