/*
 * Abstract node built on a NodeSource whose describe is always empty; subclasses supply size.
 */
package unnamed;

public abstract class SourceNode extends ValueNode implements NodeCollection {
    public final NodeSource source;

    public SourceNode(NodeSource source) {
        this.source = source;
    }

    @Override
    public final String describe() {
        return "";
    }

    public abstract int size();
}
