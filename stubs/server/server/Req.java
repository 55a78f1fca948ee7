// Stand-in server: one request of the app with its parameters.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request: its method, path, route key and parameters from the query string and from a form,
 * multipart or JSON body. Files of a multipart body are kept apart by part name.
 */
public final class Req {
    public final String method;
    public final String path;
    public final String key;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, Upload> files = new LinkedHashMap<>();
    private final Store store;
    /** The EMC_APP cookie: BaseAsyncTask requests carry the user's token there. */
    private String cookieToken;

    /** A file part of a multipart body, with its content type. */
    public static final class Upload {
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    Req(String method, String path, String query, Store store) {
        this.method = method;
        this.path = path;
        this.store = store;
        parseForm(query);
        this.key = keyOf(path, params);
    }

    static Req read(HttpExchange exchange, Store store) throws IOException {
        Req req = new Req(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), store);
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String c = part.trim();
                if (c.startsWith("EMC_APP=")) {
                    req.cookieToken = c.substring(8);
                }
            }
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0) {
            req.parseBody(type == null ? "" : type, body);
        }
        return req;
    }

    /**
     * The route key: "app2/?url=<url>" for the app2 gateway, "apps/index.php?app=<app>&act=<act>"
     * for the apps gateway, otherwise the path without its leading slash.
     */
    static String keyOf(String path, Map<String, String> query) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        if ((p.equals("app2/") || p.equals("app2")) && query.containsKey("url")) {
            return "app2/?url=" + query.get("url");
        }
        if (p.equals("apps/index.php") && query.containsKey("app")) {
            return "apps/index.php?app=" + query.get("app") + "&act=" + query.get("act");
        }
        return p;
    }

    public String get(String name) {
        return params.get(name);
    }

    public String get(String name, String fallback) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int getInt(String name, int fallback) {
        try {
            return Integer.parseInt(params.get(name).trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** The token of the request: the "token" parameter, else the EMC_APP cookie. */
    public String token() {
        String token = get("token");
        return token == null || token.isEmpty() ? cookieToken : token;
    }

    /** The user of the request's token, or null when it is missing, unknown or expired. */
    public Store.User user() {
        return store.userByToken(token());
    }

    /** The user of the token; an unknown or expired token ends the route with the token-over answer. */
    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) {
            throw new TokenOver();
        }
        return user;
    }

    /** Thrown by requireUser(); the router answers it with error code 4002. */
    static final class TokenOver extends RuntimeException {
        TokenOver() {
            super(Reply.TOKEN_OVER_MESSAGE);
        }
    }

    private void parseBody(String type, byte[] body) {
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            int b = lower.indexOf("boundary=");
            if (b >= 0) {
                String boundary = type.substring(b + 9).trim();
                if (boundary.startsWith("\"")) {
                    boundary = boundary.substring(1, boundary.length() - 1);
                }
                parseMultipart(body, boundary);
            }
        } else if (lower.contains("json") || (body.length > 0 && body[0] == '{')) {
            JsonElement json = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                JsonObject o = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    JsonElement v = e.getValue();
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(name, value);
        }
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = headerValue(headers, "name");
            String fileName = headerValue(headers, "filename");
            if (name != null) {
                if (fileName != null) {
                    files.put(files.containsKey(name) ? name + "#" + files.size() : name,
                            new Upload(fileName, typeOf(fileName, partType(headers)), content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    /**
     * The type of a file: the one its name tells (the app's parts say only "image/*",
     * "multipart/form-data" or "application/octet-stream"), else the type declared with it.
     */
    static String typeOf(String fileName, String declared) {
        String type = URLConnection.guessContentTypeFromName(fileName);
        return type != null ? type : declared != null ? declared : "application/octet-stream";
    }

    /** The Content-Type line of a part's headers, or null. */
    private static String partType(String headers) {
        for (String line : headers.split("\r\n")) {
            if (line.toLowerCase().startsWith("content-type:")) {
                return line.substring(13).trim();
            }
        }
        return null;
    }

    private static String headerValue(String headers, String attribute) {
        String marker = " " + attribute + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) {
            marker = ";" + attribute + "=\"";
            i = headers.indexOf(marker);
        }
        if (i < 0) {
            return null;
        }
        int end = headers.indexOf('"', i + marker.length());
        return end < 0 ? null : headers.substring(i + marker.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
