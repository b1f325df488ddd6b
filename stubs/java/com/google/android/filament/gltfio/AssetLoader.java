package com.google.android.filament.gltfio;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Filament's glTF loader (com.google.android.filament.gltfio, served by no registry here with the member names the app calls): it reads a model's structure so the app's code runs; nothing is drawn. Reads a binary glTF (GLB) model: its JSON chunk gives the nodes (each an entity under a
 * root entity, with its name and children), the meshes (a node with a mesh is renderable: one
 * primitive per glTF primitive, each with its material, and a bounding box from the primitives'
 * POSITION bounds) and the materials (one instance each, by name).
 */
public class AssetLoader {
    private static final AtomicInteger ENTITIES = new AtomicInteger(1);
    private static final int GLB_MAGIC = 0x46546C67;
    private static final int JSON_CHUNK = 0x4E4F534A;

    private final Engine engine;

    public AssetLoader(Engine engine) {
        this.engine = engine;
    }

    /** The model in buffer (a GLB file), or null when it is not one. */
    public FilamentAsset a(ByteBuffer buffer) {
        ByteBuffer glb = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (glb.remaining() < 20 || glb.getInt(0) != GLB_MAGIC || glb.getInt(16) != JSON_CHUNK) {
            return null;
        }
        byte[] chunk = new byte[glb.getInt(12)];
        glb.position(20);
        glb.get(chunk);
        JsonObject gltf = JsonParser.parseString(new String(chunk, StandardCharsets.UTF_8)).getAsJsonObject();

        Material material = new Material();
        List<MaterialInstance> materials = new ArrayList<>();
        for (JsonElement element : array(gltf, "materials")) {
            JsonElement name = element.getAsJsonObject().get("name");
            materials.add(new MaterialInstance(name != null ? name.getAsString() : "material" + materials.size(), material));
        }
        JsonArray nodes = array(gltf, "nodes");
        int[] entities = new int[nodes.size()];
        Map<Integer, String> names = new LinkedHashMap<>();
        for (int i = 0; i < entities.length; i++) {
            entities[i] = ENTITIES.getAndIncrement();
            JsonElement name = nodes.get(i).getAsJsonObject().get("name");
            names.put(entities[i], name != null ? name.getAsString() : null);
        }
        int root = ENTITIES.getAndIncrement();
        engine.b.create(root, 0);
        Map<Integer, Integer> parents = new HashMap<>();
        for (int i = 0; i < entities.length; i++) {
            for (JsonElement child : array(nodes.get(i).getAsJsonObject(), "children")) {
                parents.put(child.getAsInt(), i);
            }
        }
        List<Integer> renderables = new ArrayList<>();
        float[] modelMin = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
        float[] modelMax = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int i = 0; i < entities.length; i++) {
            create(nodes, i, entities, parents, root);
            JsonObject node = nodes.get(i).getAsJsonObject();
            if (node.has("mesh")) {
                JsonArray primitives = array(array(gltf, "meshes").get(node.get("mesh").getAsInt()).getAsJsonObject(), "primitives");
                MaterialInstance[] primitiveMaterials = new MaterialInstance[primitives.size()];
                float[] min = {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE};
                float[] max = {-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
                for (int p = 0; p < primitives.size(); p++) {
                    JsonObject primitive = primitives.get(p).getAsJsonObject();
                    primitiveMaterials[p] = primitive.has("material") ? materials.get(primitive.get("material").getAsInt())
                            : new MaterialInstance("default", material);
                    JsonElement position = primitive.getAsJsonObject("attributes").get("POSITION");
                    if (position != null) {
                        JsonObject accessor = array(gltf, "accessors").get(position.getAsInt()).getAsJsonObject();
                        for (int axis = 0; axis < 3 && accessor.has("min"); axis++) {
                            min[axis] = Math.min(min[axis], accessor.getAsJsonArray("min").get(axis).getAsFloat());
                            max[axis] = Math.max(max[axis], accessor.getAsJsonArray("max").get(axis).getAsFloat());
                        }
                    }
                }
                float[] center = new float[3];
                float[] halfExtent = new float[3];
                for (int axis = 0; axis < 3 && min[axis] <= max[axis]; axis++) {
                    center[axis] = (min[axis] + max[axis]) / 2;
                    halfExtent[axis] = (max[axis] - min[axis]) / 2;
                    modelMin[axis] = Math.min(modelMin[axis], min[axis]);
                    modelMax[axis] = Math.max(modelMax[axis], max[axis]);
                }
                engine.d.add(entities[i], primitiveMaterials, new Box(center, halfExtent));
                renderables.add(entities[i]);
            }
        }
        int[] ready = new int[renderables.size()];
        for (int i = 0; i < ready.length; i++) {
            ready[i] = renderables.get(i);
        }
        float[] modelCenter = new float[3];
        float[] modelHalfExtent = new float[3];
        for (int axis = 0; axis < 3 && modelMin[axis] <= modelMax[axis]; axis++) {
            modelCenter[axis] = (modelMin[axis] + modelMax[axis]) / 2;
            modelHalfExtent[axis] = (modelMax[axis] - modelMin[axis]) / 2;
        }
        return new FilamentAsset(entities, names, new FilamentInstance(root, materials.toArray(new MaterialInstance[0])), ready,
                new Box(modelCenter, modelHalfExtent));
    }

    /** Destroys asset's entities with their components, its root included. */
    public void destroyAsset(FilamentAsset asset) {
        for (int entity : asset.b()) {
            engine.destroyEntity(entity);
        }
        engine.destroyEntity(asset.d().c());
    }

    /** The stand-in loader holds nothing outside Java to free. */
    public void destroy() {
    }

    /** Gives node i its transform, after its parent's (the root for a top node). */
    private void create(JsonArray nodes, int i, int[] entities, Map<Integer, Integer> parents, int root) {
        if (engine.b.c(entities[i]) != 0) {
            return;
        }
        Integer parent = parents.get(i);
        if (parent != null) {
            create(nodes, parent, entities, parents, root);
        }
        engine.b.create(entities[i], parent != null ? entities[parent] : root);
    }

    private static JsonArray array(JsonObject object, String key) {
        return object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
    }
}
