/*
 * Stands in for the collections part of the app's back-end server: each user's saved folders
 * ("folders") and download folders ("downloads"), each starting with a default "General" folder.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendStub.HttpError;
import backend.BackendStub.Req;

final class Folders {
    private final Content content;
    /** user id -> "folders"/"downloads" -> that user's folders. */
    private final Map<String, Map<String, List<JsonObject>>> byUser = new HashMap<>();
    private int lastId;

    Folders(Content content) {
        this.content = content;
    }

    void routes(BackendStub s) {
        for (String kind : new String[]{"folders", "downloads"}) {
            s.on("GET", kind, r -> {
                JsonArray all = new JsonArray();
                folders(r, kind).forEach(all::add);
                return Content.wrap("folders", all);
            });
            s.on("POST", kind, r -> {
                String title = r.required("title").trim();
                List<JsonObject> folders = folders(r, kind);
                checkFree(folders, title);
                JsonObject folder = newFolder(r.user(), title, false);
                folders.add(folder);
                return answer("Folder created", folder);
            });
            s.on("POST", kind + "/{id}", r -> addFile(r, folder(r, kind)));
            s.on("PUT", kind + "/{id}", r -> {
                JsonObject folder = folder(r, kind);
                String title = r.required("title").trim();
                if (folder.get("default").getAsBoolean()) throw new HttpError(400, "The default folder can't be renamed");
                checkFree(folders(r, kind), title);
                folder.addProperty("title", title);
                touch(folder);
                return answer("Folder renamed", folder);
            });
            s.on("DELETE", kind + "/{id}", r -> {
                JsonObject folder = folder(r, kind);
                if (folder.get("default").getAsBoolean()) throw new HttpError(400, "The default folder can't be deleted");
                folders(r, kind).remove(folder);
                return BackendStub.message("Folder deleted");
            });
            s.on("DELETE", kind + "/{id}/{file_id}", r -> {
                JsonObject folder = folder(r, kind);
                String fileId = r.path.get("file_id");
                JsonArray files = folder.getAsJsonArray("files");
                boolean removed = false;
                for (int i = files.size() - 1; i >= 0; i--) {
                    JsonObject f = files.get(i).getAsJsonObject();
                    // the app may name the entry by its own id or by the asset's
                    if (fileId.equals(f.get("id").getAsString()) || fileId.equals(f.get("asset_id").getAsString())) {
                        files.remove(i);
                        removed = true;
                    }
                }
                if (!removed) throw new HttpError(404, "File not found");
                touch(folder);
                return answer("File removed", folder);
            });
        }
    }

    private JsonElement addFile(Req r, JsonObject folder) {
        String chapter = r.required("chapter");
        String itemId = r.required("item_id");
        String assetId = r.param("asset_id") == null || r.param("asset_id").isEmpty() ? itemId : r.param("asset_id");
        JsonArray files = folder.getAsJsonArray("files");
        for (JsonElement e : files) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("chapter").getAsString().equals(chapter) && f.get("item_id").getAsString().equals(itemId)
                    && f.get("asset_id").getAsString().equals(assetId)) {
                return answer("Already in folder", folder);
            }
        }
        JsonObject file = content.folderFile(chapter, itemId, assetId);
        if (file == null) throw new HttpError(404, "Item not found");
        String section = r.param("section");
        if (section != null && !section.isEmpty() || !file.has("section")) file.addProperty("section", section == null ? "" : section);
        file.addProperty("id", String.valueOf(++lastId));
        file.addProperty("index", (long) files.size());
        files.add(file);
        touch(folder);
        return answer("File added", folder);
    }

    private List<JsonObject> folders(Req r, String kind) {
        JsonObject user = r.user();
        Map<String, List<JsonObject>> kinds = byUser.computeIfAbsent(user.get("id").getAsString(), id -> new HashMap<>());
        return kinds.computeIfAbsent(kind, k -> new ArrayList<>(List.of(newFolder(user, "General", true))));
    }

    private JsonObject folder(Req r, String kind) {
        for (JsonObject f : folders(r, kind)) {
            if (f.get("id").getAsString().equals(r.path.get("id"))) return f;
        }
        throw new HttpError(404, "Folder not found");
    }

    private static void checkFree(List<JsonObject> folders, String title) {
        for (JsonObject f : folders) {
            if (f.get("title").getAsString().equalsIgnoreCase(title)) throw new HttpError(400, "Folder with that name already exists");
        }
    }

    private JsonObject newFolder(JsonObject user, String title, boolean isDefault) {
        long now = System.currentTimeMillis();
        JsonObject f = new JsonObject();
        f.addProperty("id", String.valueOf(++lastId));
        f.addProperty("user_id", user.get("id").getAsString());
        f.addProperty("vertical_id", "posture");
        f.addProperty("title", title);
        f.addProperty("default", isDefault);
        f.addProperty("createdAt", now);
        f.addProperty("updatedAt", now);
        f.addProperty("revision_index", 0L);
        f.add("files", new JsonArray());
        return f;
    }

    private static void touch(JsonObject folder) {
        folder.addProperty("updatedAt", System.currentTimeMillis());
        folder.addProperty("revision_index", folder.get("revision_index").getAsLong() + 1);
    }

    private static JsonObject answer(String message, JsonObject folder) {
        JsonObject o = BackendStub.message(message);
        o.add("folder", folder);
        return o;
    }
}
