// Stands in for the shop server's request handling: one app request with its parameters and login token.
package shopserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {

    final String method, host, path, token;
    /** Query, urlencoded and multipart fields; a file part gives its file name here. */
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** File names of all file parts, in order (several parts may share a name). */
    final java.util.List<String> fileNames = new java.util.ArrayList<>();

    Req(HttpExchange ex, String host, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.host = host;
        this.path = path;
        form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            multipart(body, type.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0 && (type == null || type.contains("urlencoded"))) {
            form(new String(body, StandardCharsets.UTF_8));
        }
        String t = ex.getRequestHeaders().getFirst("token");
        token = t != null && !t.isEmpty() ? t : str("token", "");
    }

    String str(String name, String fallback) {
        String v = params.get(name);
        return v == null ? fallback : v.trim();
    }

    int integer(String name, int fallback) {
        try {
            return Integer.parseInt(str(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A number, or NaN when the field is missing or not a number. */
    double dbl(String name) {
        try {
            return Double.parseDouble(str(name, ""));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private void form(String raw) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** Splits a multipart body; the ISO-8859-1 view keeps each byte as one char. */
    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        for (String part : all.split(java.util.regex.Pattern.quote(delimiter))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerParam(headers, "name");
            if (name == null) continue;
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String file = headerParam(headers, "filename");
            if (file != null) {
                files.put(name, bytes);
                fileNames.add(file);
                params.put(name, file);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
