// Server stand-in (stubs/server): a replacement for the app's REST servers, used by tests and the
// start command. This file: one parsed request. Form fields (url-encoded or multipart), query
// parameters and the top-level fields of a JSON body all land in one flat map of strings.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {

    /** A file part of a multipart body. */
    public static final class Part {
        public final String name, filename, contentType;
        public final byte[] bytes;

        Part(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method, path;
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final List<Part> files = new ArrayList<>();
    /** The parsed body when it was JSON, else null. */
    public JsonElement json;

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** The field's value, or null when absent. */
    public String str(String key) {
        return fields.get(key);
    }

    public String str(String key, String fallback) {
        String v = fields.get(key);
        return v == null ? fallback : v;
    }

    /** The field as an integer, or null when absent or not a number (the app may send "null"). */
    public Integer integer(String key) {
        try {
            return Integer.valueOf(fields.get(key).trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req(ex.getRequestMethod(), ex.getRequestURI().getPath());
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) req.form(query);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            req.multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (type.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            if (!text.isEmpty()) req.json(text);
        } else if (!text.isEmpty()) {
            req.form(text);
        }
        return req;
    }

    private void form(String encoded) {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void json(String text) {
        json = JsonParser.parseString(text);
        if (json.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                // getAsString keeps numbers as written: -1 stays "-1", not "-1.0".
                if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    /** Splits a multipart body on its boundary; text parts become fields, file parts files. */
    private void multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // the CRLF before the next delimiter
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(end, headerEnd + 4));
                String name = header(headers, "name"), filename = header(headers, "filename");
                if (filename == null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                } else {
                    String ct = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                    files.add(new Part(name, filename, ct.equals(headers) ? null : ct.trim(), content));
                }
            }
            at = next;
        }
    }

    private static String header(String headers, String attribute) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("[; ]" + attribute + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
