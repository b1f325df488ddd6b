/*
 * Declares an empty class with no fields or methods.
 */
package air.com.musclemotion.entities.pricing;

public class CommonFeature {
}
