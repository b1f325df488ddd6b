/*
 * Stands in for the content part of the app's back-end server: cache timestamps, theory index,
 * exercises and filters, anatomy, 3D model mapping, news, home screen, search, FAQ and books,
 * read from data/content.json (media URLs point at this server), plus the media files themselves.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendStub.HttpError;
import backend.BackendStub.Req;

/**
 * The constructor reads content.json once and puts this server's host in place of every "{base}",
 * so the media URLs in it lead to /files/ here. It also builds the files map that
 * BackendStub.handle serves: a video, an image, subtitles and an EPUB zipped from the names listed
 * in epub_files. videos() flattens categories, sub-categories and videos into Video records in
 * index order. The theory item lookups, mostViewed, search and folderFile all walk that list by
 * linear scan. Handlers add fields only to deep copies or new objects, so data keeps its content
 * from call to call. Unknown ids give a 404 through byId or video, except in folderFile, which
 * returns null.
 */
final class Content {
    final JsonObject data;
    final Map<String, byte[]> files = new HashMap<>();

    /** One theory video with its sub-category and category. */
    record Video(JsonObject category, JsonObject sub, JsonObject video) {
        String id() {
            return video.get("id").getAsString();
        }
    }

    Content(String host) throws IOException {
        data = JsonParser.parseString(resource("content.json").replace("{base}", host)).getAsJsonObject();
        files.put("video.mp4", Media.mp4());
        files.put("thumb.png", Media.png());
        files.put("subtitles.srt", resource("subtitles.srt").getBytes(StandardCharsets.UTF_8));
        Map<String, byte[]> epub = new LinkedHashMap<>();
        for (JsonElement name : data.getAsJsonArray("epub_files")) {
            epub.put(name.getAsString(), resource("epub/" + name.getAsString()).getBytes(StandardCharsets.UTF_8));
        }
        files.put("book.epub", Media.zip(epub));
    }

    void routes(BackendStub s) {
        s.on("GET", "cache/timestamps", r -> data.get("timestamps"));
        s.on("GET", "just_video_index/categories", this::categories);
        s.on("GET", "just_video_index/items", r -> wrap("items", theoryItems(r.param("section"))));
        s.on("GET", "just_video_index/items/{id}", r -> wrap("item", theoryItem(video(r.path.get("id")))));
        s.on("GET", "just_video_index/most_viewed", r -> wrap("videos", mostViewed()));
        s.on("GET", "video_with_details/exercises", r -> wrap("exercises", data.get("exercises")));
        s.on("GET", "video_with_details/exercises/{id}", r -> wrap("exercise", byId("exercises", r.path.get("id"))));
        s.on("GET", "video_with_details/filters", r -> wrap("filters", data.get("filters")));
        s.on("GET", "video_with_details/muscles/{id}", r -> wrap("muscle", muscle(r.path.get("id"))));
        s.on("GET", "video_with_details/custom_exercises", r -> wrap("exercises", new JsonArray()));
        s.on("GET", "skeletal/bones", r -> wrap("bones", data.get("bones")));
        s.on("GET", "skeletal/bones/{id}", r -> wrap("bone", byId("bones", r.path.get("id"))));
        s.on("GET", "skeletal/subjoints", r -> wrap("subjoints", data.get("subjoints")));
        s.on("GET", "skeletal/subjoints/{id}", r -> wrap("subjoint", byId("subjoints", r.path.get("id"))));
        s.on("GET", "muscular/submuscles", r -> wrap("submuscles", data.get("submuscles")));
        s.on("GET", "muscular/submuscles/{id}", r -> wrap("submuscle", byId("submuscles", r.path.get("id"))));
        s.on("GET", "model3d/item-to-nodes", r -> wrap("model_list", data.get("item_to_nodes")));
        s.on("GET", "model3d/node-to-item", r -> wrap("model_list", nodeToItem()));
        s.on("GET", "news", this::news);
        s.on("GET", "homescreen", r -> data.get("homescreen"));
        s.on("GET", "search", r -> search(r.param("search")));
        s.on("GET", "faq", r -> wrap("faq", data.get("faq")));
        s.on("GET", "books/epub/{id}", this::book);
    }

    private JsonElement categories(Req r) {
        String section = r.param("section");
        boolean videos = !"false".equals(r.param("videos"));
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (section != null && !section.equals(c.get("section").getAsString())) continue;
            JsonArray exercises = new JsonArray();
            for (JsonElement id : c.getAsJsonArray("exercise_ids")) {
                exercises.add(theoryExercise(byId("exercises", id.getAsString()), c));
            }
            c.add("exercises", exercises);
            c.remove("exercise_ids");
            if (!videos) {
                for (JsonElement sub : c.getAsJsonArray("subcategories")) sub.getAsJsonObject().remove("videos");
            }
            out.add(c);
        }
        JsonArray chapters = new JsonArray();
        for (JsonElement ch : data.getAsJsonArray("chapters")) {
            if (section == null || section.equals(ch.getAsJsonObject().get("section").getAsString())) chapters.add(ch);
        }
        JsonObject o = wrap("categories", out);
        o.add("chapters", chapters);
        return o;
    }

    /** Every theory video, in index order of category, sub-category and video. */
    List<Video> videos() {
        List<Video> list = new ArrayList<>();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subcategories")) {
                for (JsonElement v : s.getAsJsonObject().getAsJsonArray("videos")) {
                    list.add(new Video(c.getAsJsonObject(), s.getAsJsonObject(), v.getAsJsonObject()));
                }
            }
        }
        return list;
    }

    Video video(String id) {
        for (Video v : videos()) {
            if (v.id().equals(id)) return v;
        }
        throw new HttpError(404, "Item not found");
    }

    private JsonArray theoryItems(String section) {
        JsonArray out = new JsonArray();
        for (Video v : videos()) {
            if (section != null && !section.equals(str(v.category, "section"))) continue;
            JsonObject o = named(v);
            o.addProperty("theory_id", v.id());
            o.addProperty("first_video", str(v.video, "video_url"));
            o.addProperty("thumbnail_image_url", str(v.video, "thumbnail_url"));
            o.addProperty("wide_thumbnail_image_url", str(v.video, "wide_thumbnail_url"));
            out.add(o);
        }
        return out;
    }

    private JsonObject theoryItem(Video v) {
        JsonObject o = v.video.deepCopy();
        o.addProperty("subcategory_id", str(v.sub, "id"));
        o.addProperty("subcategory_name", str(v.sub, "name"));
        o.addProperty("category_name", str(v.category, "name"));
        o.addProperty("section", str(v.category, "section"));
        return o;
    }

    private JsonArray mostViewed() {
        JsonArray out = new JsonArray();
        for (JsonElement id : data.getAsJsonArray("most_viewed")) {
            Video v = video(id.getAsString());
            JsonObject o = v.video.deepCopy();
            o.addProperty("subcategory_id", str(v.sub, "id"));
            o.addProperty("subcategory_name", str(v.sub, "name"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject theoryExercise(JsonObject e, JsonObject category) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "is_paid", "comingsoon", "first_video", "thumbnail_image_url",
                "wide_thumbnail_image_url", "index", "general_exercise_id"}) {
            o.add(k, e.get(k));
        }
        o.addProperty("category_name", str(category, "name"));
        return o;
    }

    /** A muscle with the exercises that work it, grouped by the role the muscle has in each. */
    private JsonObject muscle(String id) {
        JsonObject m = byId("muscles", id).deepCopy();
        JsonObject groups = new JsonObject();
        for (String role : new String[]{"target", "synergist", "stabilizer", "lengthening"}) {
            JsonArray ids = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("exercises")) {
                JsonArray roleIds = e.getAsJsonObject().getAsJsonObject("muscle_ids").getAsJsonArray(role);
                if (roleIds != null && roleIds.contains(new JsonPrimitive(id))) ids.add(e.getAsJsonObject().get("id"));
            }
            groups.add(role, ids);
        }
        m.add("exercise_ids", groups);
        return m;
    }

    private JsonArray nodeToItem() {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("item_to_nodes")) {
            JsonObject item = e.getAsJsonObject();
            for (JsonElement node : item.getAsJsonArray("nodes")) {
                JsonObject o = item.deepCopy();
                o.remove("nodes");
                o.add("model3dId", node);
                out.add(o);
            }
        }
        return out;
    }

    /** type "new": newest first; any other type: the items listed under it, in data order. */
    private JsonElement news(Req r) {
        String type = r.param("type");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            if (type == null || o.getAsJsonArray("lists").contains(new JsonPrimitive(type))) items.add(o);
        }
        if ("new".equals(type)) items.sort((a, b) -> Long.compare(b.get("timestamp").getAsLong(), a.get("timestamp").getAsLong()));
        int limit = r.param("limit") == null ? items.size() : Math.min(items.size(), Integer.parseInt(r.param("limit")));
        JsonArray out = new JsonArray();
        for (JsonObject o : items.subList(0, limit)) out.add(o);
        return wrap("news_items", out);
    }

    /** Names that hold the query, case-insensitively, over exercises, theory videos, muscles, bones and joints. */
    private JsonObject search(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonArray exercises = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("exercises")) {
            JsonObject x = e.getAsJsonObject();
            if (!matches(x, q)) continue;
            JsonObject o = x.deepCopy();
            o.add("exercise_id", x.get("id"));
            o.addProperty("index", str(x, "index"));
            exercises.add(o);
        }
        JsonArray videos = new JsonArray();
        for (Video v : videos()) {
            if (!matches(v.video, q)) continue;
            JsonObject o = named(v);
            o.addProperty("item_id", v.id());
            o.addProperty("section", str(v.category, "section"));
            o.addProperty("category_id", str(v.category, "id"));
            o.addProperty("subcategory_id", str(v.sub, "id"));
            o.addProperty("thumbnail_image_url", str(v.video, "thumbnail_url"));
            o.addProperty("wide_thumbnail_image_url", str(v.video, "wide_thumbnail_url"));
            videos.add(o);
        }
        JsonArray anatomy = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("submuscles")) {
            if (matches(e.getAsJsonObject(), q)) anatomy.add(e);
        }
        JsonArray skeletal = new JsonArray();
        for (String kind : new String[]{"bones", "subjoints"}) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                if (!matches(e.getAsJsonObject(), q)) continue;
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.add("target_id", o.get("id"));
                skeletal.add(o);
            }
        }
        JsonObject o = wrap("exercises", exercises);
        o.add("custom_exercises", new JsonArray());
        o.add("videos", videos);
        o.add("anatomy", anatomy);
        o.add("skeletal", skeletal);
        return o;
    }

    /**
     * The free book for everyone; the paid one for a subscriber (an account only test code makes
     * one: BackendStub.subscribeOnWeb).
     */
    private JsonElement book(Req r) {
        JsonObject book = byId("books", r.path.get("id")).deepCopy();
        if (book.has("is_paid") && book.get("is_paid").getAsBoolean() && !r.user().get("is_paid").getAsBoolean()) {
            throw new HttpError(403, "Subscription required");
        }
        return wrap("book", book);
    }

    /** A folder entry for an item of the given chapter (theory, exercise, skeletal, muscular), or null. */
    JsonObject folderFile(String chapter, String itemId, String assetId) {
        JsonObject f = new JsonObject();
        switch (chapter) {
            case "theory" -> {
                Video v;
                try {
                    v = video(itemId);
                } catch (HttpError e) {
                    return null;
                }
                f = named(v);
                f.addProperty("section", str(v.category, "section"));
                f.addProperty("thumbnail_image_url", str(v.video, "thumbnail_url"));
                f.addProperty("wide_thumbnail_image_url", str(v.video, "wide_thumbnail_url"));
                f.addProperty("asset_url", str(v.video, "video_url"));
                f.add("audio_url", v.video.get("audio_url"));
                f.add("subtitles_url", v.video.get("subtitles_url"));
            }
            case "exercise", "skeletal", "muscular" -> {
                String kind = chapter.equals("exercise") ? "exercises" : chapter.equals("skeletal") ? "bones" : "submuscles";
                JsonObject x = find(kind, itemId);
                if (x == null && chapter.equals("skeletal")) x = find("subjoints", itemId);
                if (x == null) return null;
                for (String k : new String[]{"name", "thumbnail_image_url", "wide_thumbnail_image_url", "comingsoon", "is_paid",
                        "general_exercise_id", "category_name", "primary_filter_ids", "section"}) {
                    if (x.has(k)) f.add(k, x.get(k));
                }
                f.add("asset_url", x.get("first_video"));
            }
            default -> {
                return null;
            }
        }
        f.addProperty("chapter", chapter);
        f.addProperty("item_id", itemId);
        f.addProperty("asset_id", assetId);
        return f;
    }

    private static JsonObject named(Video v) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"name", "is_paid", "comingsoon", "general_theory_id"}) o.add(k, v.video.get(k));
        o.addProperty("category_name", str(v.category, "name"));
        o.addProperty("subcategory_name", str(v.sub, "name"));
        return o;
    }

    private static boolean matches(JsonObject o, String q) {
        return str(o, "name").toLowerCase(Locale.ROOT).contains(q);
    }

    private JsonObject find(String kind, String id) {
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject byId(String kind, String id) {
        JsonObject o = find(kind, id);
        if (o == null) throw new HttpError(404, "Not found");
        return o;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String mediaType(String path) {
        if (path.endsWith(".mp4")) return "video/mp4";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".epub")) return "application/epub+zip";
        return "text/plain; charset=utf-8";
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = Content.class.getResourceAsStream("/backend/" + name)) {
            if (in == null) throw new IOException("missing data file: " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
