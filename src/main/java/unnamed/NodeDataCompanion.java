/*
 * Returns the shared serializer instance for NodeData.
 */
package unnamed;

public final class NodeDataCompanion {

    public final KSerializer<NodeData> serializer() {
        return NodeDataSerializer.INSTANCE;
    }
}
