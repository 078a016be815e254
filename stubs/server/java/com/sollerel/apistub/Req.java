package com.sollerel.apistub;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API server: one parsed request. Query parameters, form-urlencoded
 * fields and the text parts of a multipart body all land in one map; multipart file parts are
 * kept as {@link Part}s. The router fills in the store and the employee the TOKEN belongs to.
 */
final class Req {

    static final class Part {
        String name;
        String filename;
        byte[] data;
    }

    final String path;
    final Map<String, String> params = new HashMap<>();
    final List<Part> files = new ArrayList<>();
    Store store;
    /** The signed-in employee, or null on the login call. */
    JsonObject employee;
    String token;

    private Req(String path) {
        this.path = path;
    }

    static Req parse(HttpExchange exchange, String path) throws IOException {
        Req req = new Req(path);
        req.form(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                req.form(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (boundary.find()) {
                    req.multipart(body, boundary.group(1));
                }
            }
        }
        return req;
    }

    static final String NOT_ALLOWED = "You are not allowed to post from the app. Please ask your administrator.";

    String companyId() {
        return Store.s(employee, "company_id");
    }

    String employeeId() {
        return Store.s(employee, "id");
    }

    /** Whether the signed-in employee may add, edit and delete content from the app. */
    boolean mayPost() {
        return employee != null && employee.get("can_post_from_app").getAsInt() == 1;
    }

    /** The trimmed parameter, or "" when it was not sent. */
    String p(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** File parts whose name is the given one or the given one with an index, e.g. file[0]. */
    List<Part> files(String name) {
        List<Part> found = new ArrayList<>();
        for (Part part : files) {
            if (part.name.equals(name) || part.name.startsWith(name + "[")) {
                found.add(part);
            }
        }
        return found;
    }

    private void form(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') {
                break; // closing delimiter
            }
            from += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, from, headersEnd - from, StandardCharsets.UTF_8);
                int dataStart = headersEnd + 4;
                int dataEnd = Math.max(dataStart, next - 2); // CRLF before the next delimiter
                Part part = new Part();
                part.name = attribute(headers, "name");
                part.filename = attribute(headers, "filename");
                part.data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, part.data, 0, part.data.length);
                if (part.name != null && part.filename != null) {
                    files.add(part);
                } else if (part.name != null) {
                    params.put(part.name, new String(part.data, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
