/*
 * Joins PrimaryCallback and SecondaryCallback into one type, adding no methods.
 */
package unnamed;

public interface CombinedCallback extends PrimaryCallback, SecondaryCallback {
}
