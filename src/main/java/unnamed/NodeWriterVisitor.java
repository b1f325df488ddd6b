/*
 * Writes one named node into the WriterContext it shares with NodeSerializer: a comma if a sibling
 * came before, the quoted name and ":(", the children one level deeper, then ")".
 */
package unnamed;

import java.util.Stack;

public final class NodeWriterVisitor extends ObserverSink {
    public final WriterContext writerState;

    public NodeWriterVisitor(WriterContext writerState) {
        this.writerState = writerState;
    }

    @Override
    public final void writeNode(ValueKey nodeKey, PageSource rule) {
        WriterContext state = writerState;
        Stack keyStack = state.nodes;
        state.separate();
        if (state.needsComma) {
            state.out.append(",");
        }
        state.out.append(Preconditions2.quote(nodeKey.name));
        state.out.append(":(");
        int depth = state.depth;
        // nodes holds the current key for each depth: a new deepest level pushes, and a revisited
        // depth overwrites, so a second sibling at depth 1 replaces slot 1.
        if (depth == keyStack.size()) {
            keyStack.add(nodeKey);
        } else {
            keyStack.set(depth, nodeKey);
        }
        state.depth++;
        state.needsComma = false;

        NodeSerializer.writeChildren(rule, state);

        state.depth--;
        StringBuilder sb = state.out;
        if (sb != null) {
            sb.append(")");
        }
        // Clearing needsComma before the children keeps the first child from starting with a
        // comma, and setting it here gives the next sibling one.
        state.needsComma = true;
    }
}
