/*
 * Prepares target/generated-assets: copies the src/main/assets tree as is, then writes a binary
 * glTF model built from the GROUPS and MATERIALS tables. glb() makes two passes over GROUPS: the
 * first emits one parent node per group, listing the indices its items will get; the second writes
 * each item's box into a little-endian binary buffer and appends the matching bufferView,
 * accessor, mesh and node JSON. The JSON text and the used part of the buffer are then packed into
 * the GLB container of header, JSON chunk and BIN chunk. The tables are the only shared state and
 * are only read.
 */
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Build step (generate-sources, before AndroidRes): writes the app's assets into
 * target/generated-assets: the files of src/main/assets, if any, and the 3D model the anatomy screen
 * reads, model/mm-model-v6.glb. The model is placeholder geometry made here, so the tree holds no
 * binary: one small box per anatomy item, named by the node names of the item-to-nodes mapping,
 * under the group nodes the app shows and hides by mode and layer (the muscle layers _glb8 ..
 * _glb1, _skeleton_glb and Joints_markers).
 * Usage: java tools/ModelAsset.java basedir=. [out=target/generated-assets]
 */
public class ModelAsset {
    /** Group name, then its items: node name, x, y, z of the box's centre, half size, colour. */
    static final Object[][] GROUPS = {
        {"_glb8", new Object[][]{{"node_upper_trapezius", 0f, 1.45f, -0.05f, 0.08f, "muscle_red"}}},
        {"_glb7", new Object[][]{{"node_gluteus_maximus", 0f, 0.95f, -0.08f, 0.1f, "muscle_red"}}},
        {"_glb6", new Object[][]{}},
        {"_glb5", new Object[][]{}},
        {"_glb4", new Object[][]{}},
        {"_glb3", new Object[][]{}},
        {"_glb2", new Object[][]{}},
        {"_glb1", new Object[][]{}},
        {"_skeleton_glb", new Object[][]{{"node_cervical", 0f, 1.55f, 0f, 0.05f, "bone_white"}, {"node_pelvis", 0f, 1.0f, 0f, 0.12f, "bone_white"}}},
        {"Joints_markers", new Object[][]{{"node_ao_joint", 0f, 1.65f, 0f, 0.03f, "joint_blue"}, {"node_hip_joint", 0.1f, 0.95f, 0.02f, 0.04f, "joint_blue"}}},
    };
    /**
     * Meshes refer to materials by position in this array, so reordering it changes which colour
     * each item gets.
     */
    static final String[][] MATERIALS = {{"muscle_red", "0.80, 0.25, 0.25, 1.0"}, {"bone_white", "0.92, 0.90, 0.85, 1.0"},
            {"joint_blue", "0.25, 0.45, 0.85, 1.0"}};

    /**
     * Only basedir= and out= are recognised; other arguments are ignored.
     */
    public static void main(String[] args) throws Exception {
        String basedir = ".", out = "target/generated-assets";
        for (String a : args) {
            if (a.startsWith("basedir=")) basedir = a.substring(8);
            if (a.startsWith("out=")) out = a.substring(4);
        }
        Path base = Paths.get(basedir), dest = base.resolve(out);
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            try (Stream<Path> files = Files.walk(assets)) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    // Files.walk visits each directory before its contents, starting with the
                    // assets root itself (relative path "", which maps to dest), so parent
                    // directories exist before files are copied.
                    Path t = dest.resolve(assets.relativize(p).toString());
                    if (Files.isDirectory(p)) Files.createDirectories(t);
                    else Files.copy(p, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path model = dest.resolve("model/mm-model-v6.glb");
        Files.createDirectories(model.getParent());
        Files.write(model, glb());
    }

    static byte[] glb() {
        // One box mesh per item: 8 corners (floats) and 36 indices (unsigned shorts) in the BIN chunk.
        ByteBuffer bin = ByteBuffer.allocate(4096).order(ByteOrder.LITTLE_ENDIAN);
        StringBuilder nodes = new StringBuilder(), meshes = new StringBuilder(), accessors = new StringBuilder(), views = new StringBuilder();
        List<String> rootChildren = new ArrayList<>();
        List<String> nodeJson = new ArrayList<>();
        int meshIndex = 0;
        // The indices form 12 triangles, two per box face, over the corner order defined below.
        short[] indices = {0, 1, 2, 0, 2, 3, 4, 6, 5, 4, 7, 6, 0, 4, 5, 0, 5, 1, 1, 5, 6, 1, 6, 2, 2, 6, 7, 2, 7, 3, 3, 7, 4, 3, 4, 0};
        // the group nodes come first, their items after them
        int next = GROUPS.length;
        for (Object[] group : GROUPS) {
            Object[][] items = (Object[][]) group[1];
            StringBuilder children = new StringBuilder();
            for (int i = 0; i < items.length; i++) children.append(i == 0 ? "" : ",").append(next + i);
            // Groups without items get no children key at all rather than an empty array.
            nodeJson.add("{\"name\":\"" + group[0] + "\"" + (items.length > 0 ? ",\"children\":[" + children + "]" : "") + "}");
            next += items.length;
        }
        // The second pass walks GROUPS in the same order as the first, so each item node lands at
        // the index its group already listed.
        for (Object[] group : GROUPS) {
            for (Object[] item : (Object[][]) group[1]) {
                float x = (Float) item[1], y = (Float) item[2], z = (Float) item[3], h = (Float) item[4];
                int positionsOffset = bin.position();
                // Corners 0-3 form the z+h face and 4-7 the z-h face, in the order the index table
                // expects.
                float[][] corners = {{x - h, y - h, z + h}, {x + h, y - h, z + h}, {x + h, y + h, z + h}, {x - h, y + h, z + h},
                        {x - h, y - h, z - h}, {x + h, y - h, z - h}, {x + h, y + h, z - h}, {x - h, y + h, z - h}};
                for (float[] c : corners) for (float v : c) bin.putFloat(v);
                int indicesOffset = bin.position();
                for (short s : indices) bin.putShort(s);
                // Each mesh owns two bufferViews and two accessors, so mesh k uses 2k for
                // positions and 2k+1 for indices.
                int a = meshIndex * 2;
                // The byte lengths follow from the data: 8 corners times 3 floats times 4 bytes is
                // 96, and 36 shorts times 2 bytes is 72.
                views.append(views.length() == 0 ? "" : ",").append("{\"buffer\":0,\"byteOffset\":").append(positionsOffset).append(",\"byteLength\":96,\"target\":34962}")
                        .append(",{\"buffer\":0,\"byteOffset\":").append(indicesOffset).append(",\"byteLength\":72,\"target\":34963}");
                // Position bounds are the centre plus or minus the half size, matching the corners
                // just written.
                accessors.append(accessors.length() == 0 ? "" : ",")
                        .append("{\"bufferView\":").append(a).append(",\"componentType\":5126,\"count\":8,\"type\":\"VEC3\",\"min\":[")
                        .append(x - h).append(",").append(y - h).append(",").append(z - h).append("],\"max\":[")
                        .append(x + h).append(",").append(y + h).append(",").append(z + h).append("]}")
                        .append(",{\"bufferView\":").append(a + 1).append(",\"componentType\":5123,\"count\":36,\"type\":\"SCALAR\"}");
                int material = 0;
                // The material is looked up by name; an unknown name keeps index 0.
                for (int m = 0; m < MATERIALS.length; m++) if (MATERIALS[m][0].equals(item[5])) material = m;
                meshes.append(meshes.length() == 0 ? "" : ",").append("{\"name\":\"").append(item[0]).append("\",\"primitives\":[{\"attributes\":{\"POSITION\":")
                        .append(a).append("},\"indices\":").append(a + 1).append(",\"material\":").append(material).append("}]}");
                nodeJson.add("{\"name\":\"" + item[0] + "\",\"mesh\":" + meshIndex + "}");
                meshIndex++;
                // keep 4-byte alignment after the 72 index bytes
                while (bin.position() % 4 != 0) bin.put((byte) 0);
            }
        }
        // The scene's roots are the group nodes only; items are reached through their groups.
        for (int i = 0; i < GROUPS.length; i++) rootChildren.add(String.valueOf(i));
        StringBuilder materials = new StringBuilder();
        for (String[] m : MATERIALS) {
            materials.append(materials.length() == 0 ? "" : ",").append("{\"name\":\"").append(m[0])
                    .append("\",\"pbrMetallicRoughness\":{\"baseColorFactor\":[").append(m[1]).append("]}}");
        }
        // Only the bytes written are declared and copied, not the full 4096-byte allocation.
        int binLength = bin.position();
        String json = "{\"asset\":{\"version\":\"2.0\",\"generator\":\"tools/ModelAsset.java\"},\"scene\":0,\"scenes\":[{\"nodes\":["
                + String.join(",", rootChildren) + "]}],\"nodes\":[" + String.join(",", nodeJson) + "],\"meshes\":[" + meshes
                + "],\"materials\":[" + materials + "],\"accessors\":[" + accessors + "],\"bufferViews\":[" + views
                + "],\"buffers\":[{\"byteLength\":" + binLength + "}]}";
        byte[] jsonBytes = json.getBytes(StandardCharsets.UTF_8);
        // The JSON length is rounded up to a multiple of 4, e.g. 1001 bytes becomes 1004.
        int jsonPadded = (jsonBytes.length + 3) / 4 * 4;
        // The total is the 12-byte file header, an 8-byte header for each of the two chunks, the
        // padded JSON and the binary data.
        int total = 12 + 8 + jsonPadded + 8 + binLength;
        ByteBuffer out = ByteBuffer.allocate(total).order(ByteOrder.LITTLE_ENDIAN);
        // File header: the magic number, container version 2, and the total length computed above.
        out.putInt(0x46546C67).putInt(2).putInt(total);
        out.putInt(jsonPadded).putInt(0x4E4F534A).put(jsonBytes);
        // The JSON chunk is padded with spaces so the chunk that follows starts on a 4-byte
        // boundary.
        for (int i = jsonBytes.length; i < jsonPadded; i++) out.put((byte) ' ');
        // BIN chunk: its length, its type tag, then the used bytes of the buffer.
        out.putInt(binLength).putInt(0x004E4942).put(bin.array(), 0, binLength);
        return out.array();
    }
}
