package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One request as handlers see it: path params, query, JSON body, and the session user (null on open routes). */
final class Req {
    final String method;
    final String path;
    final Map<String, String> params;
    final Map<String, String> query;
    final Map<String, Object> body;
    final String token;
    final Store.User user;
    final Store store;

    Req(String method, String path, Map<String, String> params, Map<String, String> query,
        Map<String, Object> body, String token, Store.User user, Store store) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.query = query;
        this.body = body;
        this.token = token;
        this.user = user;
        this.store = store;
    }

    /** Body field as text (numbers without ".0"), or null. */
    String str(String key) {
        return text(body.get(key));
    }

    /** Body field as an int, or null; 400 if it is not a number. */
    Integer num(String key) {
        return toInt(key, body.get(key));
    }

    String query(String key) {
        return query.get(key);
    }

    Integer queryInt(String key) {
        return toInt(key, query.get(key));
    }

    /** Path parameter {key} as an int; 400 if it is not one. */
    int pathInt(String key) {
        Integer v = toInt(key, params.get(key));
        if (v == null) throw ApiError.bad("Parámetro inválido", "Falta el parámetro " + key);
        return v;
    }

    /** 400 listing every body field among keys that is missing or blank. */
    void require(String... keys) {
        List<String> missing = new ArrayList<>();
        for (String k : keys) {
            String v = str(k);
            if (v == null || v.isBlank()) missing.add("El campo " + k + " es obligatorio");
        }
        if (!missing.isEmpty()) throw ApiError.bad("Datos incompletos", missing);
    }

    static String text(Object v) {
        if (v == null) return null;
        if (v instanceof Double d && d == Math.rint(d) && !d.isInfinite()) return String.valueOf(d.longValue());
        return v.toString();
    }

    private static Integer toInt(String key, Object v) {
        if (v == null || (v instanceof String s && s.isBlank())) return null;
        try {
            return v instanceof Number n ? n.intValue() : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad("Parámetro inválido", "El valor de " + key + " debe ser numérico");
        }
    }
}
