// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: the records. They are read from the JSON data file at start and kept
// in memory; what the app posts is added to the same tree (never written back to the file).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class Store {

    /** Status codes of the app's envelopes (mcore MResponseStatus). */
    public static final int OK = 200, UNKNOWN = 100, UNAUTHORIZED = 101, USER_BLOCKED = 102;
    public static final String SESSION_EXPIRED = "Su sesión ha expirado, vuelva a ingresar";

    final JsonObject db;

    /** Reads the data file, then the lists of each area file in the "data" folder beside it. */
    Store(Path dataFile) throws IOException {
        db = read(dataFile);
        Path areas = dataFile.toAbsolutePath().getParent().resolve("data");
        if (!Files.isDirectory(areas)) return;
        try (java.util.stream.Stream<Path> files = Files.list(areas)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                for (java.util.Map.Entry<String, JsonElement> e : read(f).entrySet()) if (!db.has(e.getKey())) db.add(e.getKey(), e.getValue());
            }
        }
    }

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The named list of records, created empty when the data file has none. */
    public JsonArray list(String name) {
        if (!db.has(name) || !db.get(name).isJsonArray()) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    /** The first record of the list whose field equals value (compared as text), or null. */
    public JsonObject find(String listName, String field, Object value) {
        for (JsonElement e : list(listName)) {
            JsonObject o = e.getAsJsonObject();
            if (value != null && value.toString().equals(s(o, field))) return o;
        }
        return null;
    }

    public JsonObject user(String dni) {
        return dni == null ? null : find("users", "num_doc", dni.trim());
    }

    public JsonObject company(Object idempresa) {
        return find("companies", "idempresa", idempresa);
    }

    /** A request's token is valid when absent, or when it is the one login gave this user. */
    public boolean tokenOk(Req req, JsonObject user) {
        String token = req.str("token");
        return token == null || token.isEmpty() || token.equals(s(user, "token"));
    }

    /** One more than the largest value of the field in the list (at least 1). */
    public int nextId(String listName, String field) {
        int max = 0;
        for (JsonElement e : list(listName)) {
            Integer v = i(e.getAsJsonObject(), field);
            if (v != null) max = Math.max(max, v);
        }
        return max + 1;
    }

    // ---- helpers on records -------------------------------------------------------------------

    /** The field as text, or null when absent or null. */
    public static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String s(JsonObject o, String key, String fallback) {
        String v = s(o, key);
        return v == null ? fallback : v;
    }

    public static Integer i(JsonObject o, String key) {
        try {
            return Integer.valueOf(s(o, key));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** True when the record has no such field (applies to all), or the field equals value. */
    public static boolean matches(JsonObject rec, String key, Object value) {
        String v = s(rec, key);
        return v == null || (value != null && v.equals(value.toString()));
    }

    /** True when the record has no such list (applies to all), or the list holds value. */
    public static boolean allows(JsonObject rec, String listKey, Object value) {
        JsonElement e = rec.get(listKey);
        if (e == null || !e.isJsonArray()) return true;
        if (value == null) return false;
        for (JsonElement item : e.getAsJsonArray()) {
            if (!item.isJsonNull() && item.getAsString().equals(value.toString())) return true;
        }
        return false;
    }

    /** A new object with the given fields of src; absent ones become null. */
    public static JsonObject pick(JsonObject src, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, src.has(k) ? src.get(k).deepCopy() : JsonNull.INSTANCE);
        return out;
    }

    /** Text field that must not be null in the app's model (Kotlin non-null String). */
    public static void text(JsonObject out, String key, JsonObject src, String srcKey) {
        out.addProperty(key, s(src, srcKey, ""));
    }

    /**
     * The envelope the app's response models read: status, mensaje and message (mcore MResponse
     * and friends read mensaje, the SPSA ones message), version and data.
     */
    public static JsonObject env(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("mensaje", message);
        o.addProperty("message", message);
        o.addProperty("version", 1);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
