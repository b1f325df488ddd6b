/*
 * Dumps a tree of named child nodes as text. Each level indents its children by one more tab than
 * its parent, and a node without children prints an empty marker.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A node with named child nodes that can be dumped as indented text. */
public final class SpliceNodeTree {

  public final HashMap children = new HashMap<>();

  public final String dump(String indent) {
    String dumpString = indent + "<value>: null\n";
    if (children.isEmpty()) {
      dumpString += indent + "<empty>";
    } else {
      // Children are visited in HashMap iteration order, so sibling order in the dump is
      // unspecified.
      for (Map.Entry nodeEntry : (Set<Map.Entry>) children.entrySet()) {
        dumpString +=
            indent
                + nodeEntry.getKey()
                + ":\n"
                + ((SpliceNodeTree) nodeEntry.getValue()).dump(indent + "\t")
                + "\n";
      }
    }
    return dumpString;
  }
}
