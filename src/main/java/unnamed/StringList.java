/*
 * Marker type: a List of String that declares no members of its own.
 */
package unnamed;

import java.util.List;

public interface StringList extends List<String> {}
