/*
 * Abstract view type that extends PlaceholderViewBase and declares nothing further.
 */
package unnamed;

public abstract class AbstractPlaceholderView extends PlaceholderViewBase {
}
