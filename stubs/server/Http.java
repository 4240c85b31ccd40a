// Part of the stand-in for the app's backend server; see StandInServer.java.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Routing, request parsing (JSON, query, multipart) and JSON answers of the stand-in server. */
final class Http {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed request: answered as {"errors":[{"detail","status","code"}]} with this HTTP status. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String detail) {
            super(detail);
            this.status = status;
            this.code = code;
        }
    }

    static ApiError bad(String code, String detail) { return new ApiError(400, code, detail); }
    static ApiError notFound(String what) { return new ApiError(404, "not_found", what + " not found."); }
    static ApiError forbidden(String detail) { return new ApiError(403, "permission_denied", detail); }

    static Map<String, Object> errorBody(int status, String code, String detail) {
        return J.obj("errors", List.of(J.obj("detail", detail, "status", String.valueOf(status), "code", code)));
    }

    /** A handler's answer with a status other than 200. */
    record Res(int status, Object body) {}

    /** One multipart part. */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    interface Handler { Object handle(Req r); }

    /** One request as the handlers see it. */
    static final class Req {
        final String method, path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> query;
        final HttpExchange ex;
        final byte[] body;
        State.User user;
        private JsonObject json;
        private Map<String, Part> parts;

        Req(HttpExchange ex, String method, String path, Map<String, String> query, byte[] body) {
            this.ex = ex; this.method = method; this.path = path; this.query = query; this.body = body;
        }

        String header(String name) { return ex == null ? null : ex.getRequestHeaders().getFirst(name); }
        String p(String name) { return params.get(name); }
        String q(String name) { return query.get(name); }

        int page() {
            String v = query.get("page");
            try { return v == null ? 1 : Math.max(1, Integer.parseInt(v.trim())); }
            catch (NumberFormatException e) { throw bad("invalid_page", "Invalid page."); }
        }

        /** The signed-in caller; 401 when the request carried no credentials. */
        State.User me() {
            if (user == null) throw new ApiError(401, "not_authenticated", "Authentication credentials were not provided.");
            return user;
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                try {
                    JsonElement e = s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
                    json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
                } catch (RuntimeException e) {
                    throw bad("parse_error", "JSON parse error.");
                }
            }
            return json;
        }

        String str(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String required(String key) {
            String v = str(key);
            if (v == null || v.isBlank()) throw bad("required", "The field " + key + " is required.");
            return v;
        }

        Boolean bool(String key) {
            JsonElement e = json().get(key);
            if (e == null || e.isJsonNull()) return null;
            String s = e.getAsString();
            return "true".equalsIgnoreCase(s) || "1".equals(s);
        }

        Map<String, Part> parts() {
            if (parts == null) parts = parseMultipart(header("Content-Type"), body);
            return parts;
        }

        /** A text part, with the quotes that a JSON-converted part (e.g. an Int) carries removed. */
        String partText(String name) {
            Part p = parts().get(name);
            if (p == null) return null;
            String t = p.text().trim();
            return t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"") ? t.substring(1, t.length() - 1) : t;
        }

        /** The first part that carries a file. */
        Part filePart() {
            for (Part p : parts().values()) if (p.filename() != null) return p;
            return null;
        }
    }

    /** Method + path pattern ({name} segments) routing. */
    static final class Router {
        private record Route(String method, Pattern pattern, List<String> names, Handler handler, boolean open) {}
        private final List<Route> routes = new ArrayList<>();

        void get(String path, Handler h) { add("GET", path, h, false); }
        void post(String path, Handler h) { add("POST", path, h, false); }
        void put(String path, Handler h) { add("PUT", path, h, false); }
        void patch(String path, Handler h) { add("PATCH", path, h, false); }
        void delete(String path, Handler h) { add("DELETE", path, h, false); }
        /** A route that ignores the Authorization header (sign-in, token refresh, media). */
        void open(String method, String path, Handler h) { add(method, path, h, true); }

        private void add(String method, String path, Handler h, boolean open) {
            List<String> names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(path.substring(last)));
            routes.add(new Route(method, Pattern.compile(re.toString()), names, h, open));
        }

        /** Finds the route; fills r.params. Returns null (404) or throws 405. */
        Handler match(Req r, boolean[] open) {
            boolean pathKnown = false;
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(r.path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!route.method.equals(r.method)) continue;
                for (int i = 0; i < route.names.size(); i++)
                    r.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                open[0] = route.open;
                return route.handler;
            }
            if (pathKnown) throw new ApiError(405, "method_not_allowed", "Method \"" + r.method + "\" not allowed.");
            return null;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    static Map<String, Part> parseMultipart(String contentType, byte[] body) {
        Map<String, Part> out = new LinkedHashMap<>();
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) return out;
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return out;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = find(headers, "name=\"([^\"]*)\""), filename = find(headers, "filename=\"([^\"]*)\"");
            String ct = find(headers, "(?i)content-type:\\s*([^\\r\\n]+)");
            if (name != null) out.put(name, new Part(name, filename, ct, data));
            pos = next;
        }
        return out;
    }

    private static String find(String s, String re) {
        Matcher m = Pattern.compile("(?:^|[;\\s])" + re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Small JSON-building helpers. */
    static final class J {
        /**
         * The app's Gson date format "yyyy-MM-dd'T'HH:mm:ss.SSS000'Z'", in UTC: the app's Gson cannot
         * read that pattern back (SSS takes all six digits) and falls back to ISO 8601, which reads Z as UTC.
         */
        static String date(Date d) {
            if (d == null) return null;
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return f.format(d);
        }

        /** ISO 8601 (with zone, or local time), epoch millis, or a few display formats in local time. */
        static Date parseDate(String s) {
            if (s == null || s.isBlank()) return null;
            String v = s.trim();
            if (v.matches("\\d{10,}")) return new Date(Long.parseLong(v));
            try { return Date.from(java.time.OffsetDateTime.parse(v).toInstant()); } catch (java.time.format.DateTimeParseException ignored) { }
            try {
                return Date.from(java.time.LocalDateTime.parse(v.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant());
            } catch (java.time.format.DateTimeParseException ignored) { }
            for (String p : new String[]{"yyyy-MM-dd HH:mm", "dd MMM yyyy, h:mm a", "yyyy-MM-dd"}) {
                try {
                    SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                    f.setLenient(false);
                    return f.parse(v);
                } catch (java.text.ParseException ignored) { }
            }
            return null;
        }

        /** An ordered map that keeps null values: obj("k1", v1, "k2", v2, ...). */
        static Map<String, Object> obj(Object... kv) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] instanceof Date d ? date(d) : kv[i + 1]);
            return m;
        }
    }
}
