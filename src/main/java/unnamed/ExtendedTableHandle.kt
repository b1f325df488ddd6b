/*
 * An interface that only extends TableHandle and adds no members.
 */
package unnamed

public interface ExtendedTableHandle : TableHandle
