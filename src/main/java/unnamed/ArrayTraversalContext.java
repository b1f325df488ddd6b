/*
 * Walks an array node's elements one at a time for a parser context, keeping the element last
 * returned as the current node.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayTraversalContext extends ParserContext {
    public final Iterator iterator;
    public ValueNode currentNode;

    public ArrayTraversalContext(ValueNode node, ParserContext pc) {
        super(1, pc);
        iterator = node.createIterator();
    }

    @Override
    public final JsonContext getContext() { return parent; }

    @Override
    public final boolean hasChildren() { return ((SourceNode)currentNode).size() > 0; }

    @Override
    public final ValueNode currentNodeValue() { return currentNode; }

    @Override
    public final JsonToken endToken() { return JsonToken.END_ARRAY; }

    @Override
    public final JsonToken advance() {
        if (!iterator.hasNext()) {
            currentNode = null;
            return null;
        }
        currentNode = (ValueNode) iterator.next();
        return currentNode.asToken();
    }
}
