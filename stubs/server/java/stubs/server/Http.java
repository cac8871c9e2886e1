// Stands in for the shop server's web layer: one request, its errors and the JSON field readers.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Http {
    private Http() {}

    /** An error reply: the status and the {"message": ...} body that the app's repositories read. */
    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body = new JsonObject();

        ApiError(int status, String message) {
            super(message);
            this.status = status;
            body.addProperty("message", message);
        }
    }

    static ApiError invalid(String message) { return new ApiError(422, message); }
    static ApiError badRequest(String message) { return new ApiError(400, message); }
    static ApiError unauthorized(String message) { return new ApiError(401, message); }
    static ApiError forbidden(String message) { return new ApiError(403, message); }
    static ApiError notFound(String message) { return new ApiError(404, message); }
    static ApiError conflict(String message) { return new ApiError(409, message); }

    /** The parts of one request that handlers read. */
    static final class Req {
        final String method;
        final String path;               // without the leading "/"
        final Map<String, String> query = new HashMap<>();
        final List<String> params = new ArrayList<>();
        final HttpExchange exchange;
        final byte[] body;
        Model.User user;                 // set for routes that need a token

        Req(HttpExchange ex) throws IOException {
            exchange = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String header(String name) { return exchange.getRequestHeaders().getFirst(name); }

        /** The body as a JSON object; 400 when it is missing or not JSON. */
        JsonObject json() {
            if (body.length == 0) throw badRequest("Request body is missing");
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!e.isJsonObject()) throw badRequest("Request body must be a JSON object");
                return e.getAsJsonObject();
            } catch (JsonParseException e) {
                throw badRequest("Request body is not valid JSON");
            }
        }

        /** The body as JSON, or an empty object when there is none. */
        JsonObject jsonOrEmpty() { return body.length == 0 ? new JsonObject() : json(); }

        int paramInt(int i) {
            try {
                return Integer.parseInt(params.get(i));
            } catch (NumberFormatException e) {
                throw notFound("No such id: " + params.get(i));
            }
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        Double qDouble(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw invalid(name + " must be a number");
            }
        }

        Integer qInt(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw invalid(name + " must be a whole number");
            }
        }
    }

    // --- readers of JSON fields that treat a missing key and null alike ---

    static JsonElement get(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null) return null;
        if (!e.isJsonPrimitive()) throw invalid(k + " must be text");
        String s = e.getAsString().trim();
        return s.isEmpty() ? null : s;
    }

    static String reqStr(JsonObject o, String k) {
        String s = str(o, k);
        if (s == null) throw invalid(k + " is required");
        return s;
    }

    static Long lng(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null) return null;
        try {
            return e.getAsBigDecimal().longValueExact();
        } catch (RuntimeException ex) {
            throw invalid(k + " must be a whole number");
        }
    }

    static Integer integer(JsonObject o, String k) {
        Long v = lng(o, k);
        return v == null ? null : Math.toIntExact(v);
    }

    static Double dbl(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null) return null;
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            throw invalid(k + " must be a number");
        }
    }

    static Boolean bool(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null) return null;
        if (!e.isJsonPrimitive()) throw invalid(k + " must be true or false");
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        String s = e.getAsString().trim().toLowerCase();
        if (s.equals("1") || s.equals("true")) return true;
        if (s.equals("0") || s.equals("false")) return false;
        throw invalid(k + " must be true or false");
    }

    static JsonArray array(JsonObject o, String k) {
        JsonElement e = get(o, k);
        if (e == null) return null;
        if (!e.isJsonArray()) throw invalid(k + " must be a list");
        return e.getAsJsonArray();
    }

    static JsonObject obj(JsonElement e, String what) {
        if (e == null || !e.isJsonObject()) throw invalid(what + " must be an object");
        return e.getAsJsonObject();
    }

    // --- reply bodies ---

    /** {"message": m} */
    static JsonObject message(String m) {
        JsonObject o = new JsonObject();
        o.addProperty("message", m);
        return o;
    }

    /** {"data": data, "message": m}: the CoreResp shape the app's response classes read. */
    static JsonObject data(JsonElement data, String m) {
        JsonObject o = new JsonObject();
        if (data != null) o.add("data", data);
        if (m != null) o.addProperty("message", m);
        return o;
    }

    static JsonObject data(JsonElement data) { return data(data, null); }
}
