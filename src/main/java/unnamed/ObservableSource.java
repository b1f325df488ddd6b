/*
 * Marker interface adding no members to the Settings2 type it extends.
 */
package unnamed;

public interface ObservableSource extends Settings2 {
}
