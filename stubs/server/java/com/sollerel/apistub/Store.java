package com.sollerel.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's API server: the state in memory. Each table is a list of JSON rows as
 * in seed.json (classpath apistub/seed.json, from stubs/server); ids are decimal strings. Media
 * paths in rows are relative to the media folder: seeded files come from apistub/media on the
 * class path, uploaded ones are written to a temporary folder that goes with the server.
 */
final class Store {
    private static final String SEED = "/apistub/seed.json";
    private static final String MEDIA = "/apistub/media/";

    final String baseUrl;
    final String apiKey;
    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    /** Issued token to employee id. */
    private final Map<String, String> tokens = new HashMap<>();
    private final File uploads;

    private Store(String baseUrl, JsonObject seed) throws IOException {
        this.baseUrl = baseUrl;
        this.apiKey = seed.get("api_key").getAsString();
        for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                List<JsonObject> rows = table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
        for (JsonObject poll : table("polls")) {
            for (JsonElement choice : poll.getAsJsonArray("choices")) {
                table("poll_choices").add(row("id", s(choice.getAsJsonObject(), "id")));
            }
        }
        // The galleries list every image the content uses, plus the uploaded ones later.
        for (String[] kind : new String[][]{{"chapters", "chapter"}, {"sections", "section"}, {"news", "news"}, {"polls", "poll"}}) {
            for (JsonObject row : table(kind[0])) {
                addImage(kind[1], s(row, "image"), companyOf(kind[0], row));
            }
        }
        uploads = Files.createTempDirectory("api-stand-in-uploads").toFile();
    }

    static Store seeded(String baseUrl) throws IOException {
        InputStream in = Store.class.getResourceAsStream(SEED);
        if (in == null) {
            throw new IOException("seed data " + SEED + " is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(baseUrl, new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    // ---- rows ----

    List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    JsonObject find(String table, String id) {
        for (JsonObject row : table(table)) {
            if (s(row, "id").equals(id)) {
                return row;
            }
        }
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (s(row, key).equals(value)) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row matching every key/value pair given, or null. */
    JsonObject first(String table, String... keyValues) {
        rows:
        for (JsonObject row : table(table)) {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (!s(row, keyValues[i]).equals(keyValues[i + 1])) {
                    continue rows;
                }
            }
            return row;
        }
        return null;
    }

    int count(String table, String... keyValues) {
        int n = 0;
        rows:
        for (JsonObject row : table(table)) {
            for (int i = 0; i < keyValues.length; i += 2) {
                if (!s(row, keyValues[i]).equals(keyValues[i + 1])) {
                    continue rows;
                }
            }
            n++;
        }
        return n;
    }

    /** Adds the row, giving it the next id when it has none, and returns it. */
    JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextId(table));
        }
        table(table).add(row);
        return row;
    }

    void removeWhere(String table, String key, String value) {
        table(table).removeIf(row -> s(row, key).equals(value));
    }

    private String nextId(String table) {
        Integer last = lastIds.get(table);
        if (last == null) {
            last = 0;
            for (JsonObject row : table(table)) {
                try {
                    last = Math.max(last, Integer.parseInt(s(row, "id")));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part in counting
                }
            }
        }
        lastIds.put(table, last + 1);
        return String.valueOf(last + 1);
    }

    static String s(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject row(String... keyValues) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            row.addProperty(keyValues[i], keyValues[i + 1]);
        }
        return row;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    /** The given page (from 1) of the list; all of it when no page was sent. */
    static <T> List<T> page(List<T> all, String page, int size) {
        int number;
        try {
            number = Integer.parseInt(page.trim());
        } catch (NumberFormatException e) {
            return all;
        }
        int from = Math.max(number - 1, 0) * size;
        return from >= all.size() ? new ArrayList<T>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // ---- employees and companies ----

    String login(JsonObject employee) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(employee, "id"));
        return token;
    }

    void logout(String token) {
        tokens.remove(token);
    }

    void forgetTokensOf(String employeeId) {
        tokens.values().removeIf(id -> id.equals(employeeId));
    }

    JsonObject employeeByToken(String token) {
        JsonObject employee = token == null ? null : find("employees", tokens.get(token));
        return employee != null && s(employee, "status").equals("active") ? employee : null;
    }

    /** The company a content row belongs to; a section belongs to its chapter's company. */
    String companyOf(String table, JsonObject row) {
        if (table.equals("sections")) {
            return s(find("chapters", s(row, "chapter_id")), "company_id");
        }
        return s(row, "company_id");
    }

    /** Tells every other active employee of the company about new content. */
    void notifyCompany(String companyId, String exceptEmployeeId, String title, String message) {
        for (JsonObject employee : where("employees", "company_id", companyId)) {
            if (s(employee, "status").equals("active") && !s(employee, "id").equals(exceptEmployeeId)) {
                insert("notifications", row("employee_id", s(employee, "id"), "title", title, "message", message,
                        "image", "notification/reminder.png", "created_on", now()));
            }
        }
    }

    // ---- media ----

    /** The URL of a media path, "" for none; full URLs (e.g. a typed link) are kept. */
    String media(String rel) {
        if (rel == null || rel.isEmpty() || rel.startsWith("http://") || rel.startsWith("https://")) {
            return rel == null ? "" : rel;
        }
        return baseUrl + "media/" + rel;
    }

    /** The media path of one of this server's media URLs, or the text as it came. */
    String mediaPath(String urlOrPath) {
        String prefix = baseUrl + "media/";
        return urlOrPath.startsWith(prefix) ? urlOrPath.substring(prefix.length()) : urlOrPath;
    }

    boolean mediaExists(String rel) throws IOException {
        InputStream in = openMedia(rel);
        if (in == null) {
            return false;
        }
        in.close();
        return true;
    }

    InputStream openMedia(String rel) throws IOException {
        if (rel.isEmpty() || rel.contains("..") || rel.contains("\\") || rel.startsWith("/")) {
            return null;
        }
        File uploaded = new File(uploads, rel);
        if (uploaded.isFile()) {
            return new FileInputStream(uploaded);
        }
        return Store.class.getResourceAsStream(MEDIA + rel);
    }

    /**
     * Keeps an uploaded file under folder/ with a new name made of word characters only (the app
     * reads names back with \w patterns) and returns its media path.
     */
    String saveUpload(String folder, String originalName, byte[] data) throws IOException {
        String name = originalName == null ? "" : new File(originalName).getName();
        int dot = name.lastIndexOf('.');
        String base = (dot > 0 ? name.substring(0, dot) : name).replaceAll("\\W+", "_");
        String ext = dot > 0 ? name.substring(dot + 1).replaceAll("\\W+", "").toLowerCase(Locale.ROOT) : "";
        String id = nextId("uploads");
        String rel = folder + "/up" + id + (base.isEmpty() ? "" : "_" + base) + "." + (ext.isEmpty() ? "bin" : ext);
        File file = new File(uploads, rel);
        if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            throw new IOException("cannot create " + file.getParentFile());
        }
        Files.write(file.toPath(), data);
        insert("uploads", row("id", id, "path", rel));
        return rel;
    }

    void addImage(String kind, String rel, String companyId) {
        if (!rel.isEmpty() && first("images", "kind", kind, "path", rel) == null) {
            insert("images", row("kind", kind, "path", rel, "company_id", companyId));
        }
    }

    void deleteUploads() {
        deleteTree(uploads);
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    static String contentType(String rel) {
        String ext = rel.substring(rel.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "mkv": return "video/x-matroska";
            case "wav": return "audio/wav";
            case "mp3": return "audio/mpeg";
            case "ogg": return "audio/ogg";
            case "aac": return "audio/aac";
            case "amr": return "audio/amr";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain; charset=utf-8";
            case "zip": return "application/zip";
            default: return "application/octet-stream";
        }
    }

    /** image, video, audio or document, by the file's extension. */
    static String mediaType(String rel) {
        String type = contentType(rel);
        if (type.startsWith("image/")) {
            return "image";
        }
        if (type.startsWith("video/")) {
            return "video";
        }
        return type.startsWith("audio/") ? "audio" : "document";
    }
}
