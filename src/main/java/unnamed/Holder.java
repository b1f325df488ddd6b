/*
 * Generic interface whose only member is a constant set to HolderCompanion.INSTANCE.
 */
package unnamed;

public interface Holder<T> {
    HolderCompanion defaultValue = HolderCompanion.INSTANCE;
}
