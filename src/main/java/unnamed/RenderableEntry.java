package unnamed;

/**
 * One primitive of a renderable entity of the model: its name, its material's name, whether it
 * shows, and whether it was hidden for good (it then stays hidden by isolation changes).
 */
public final class RenderableEntry {
    public final int entityId;
    public final int primitiveIndex;
    public final String name;
    public final String materialName;
    public final boolean visible;
    public final boolean persisted;

    public RenderableEntry(int entityId, int primitiveIndex, String name, String materialName, boolean visible, boolean persisted) {
        this.entityId = entityId;
        this.primitiveIndex = primitiveIndex;
        this.name = name;
        this.materialName = materialName;
        this.visible = visible;
        this.persisted = persisted;
    }

    @Override
    public String toString() {
        return "RenderableEntry(entityId=" + entityId + ", primitiveIndex=" + primitiveIndex + ", name=" + name + ", visible=" + visible + ")";
    }
}
