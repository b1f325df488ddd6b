/*
 * Describes a type by its constants, its Java class and its parent descriptor.
 */
package unnamed;

public interface TypeDescriptor {

	FolioPageHandle[] getConstants();

	Class getJavaClass();

	TypeDescriptor getParent();
}
