package standin;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method + path pattern routing. Patterns are relative to the API prefix, e.g. "process-sign/{id}".
 * Routes need a valid X-Auth-Token unless added with open(...).
 */
final class Router {
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    record Route(String method, String pattern, String[] parts, boolean auth, Handler handler) {}

    record Match(Route route, Map<String, String> params) {}

    private final List<Route> routes = new ArrayList<>();

    Router get(String pattern, Handler h) { return add("GET", pattern, true, h); }
    Router post(String pattern, Handler h) { return add("POST", pattern, true, h); }
    Router put(String pattern, Handler h) { return add("PUT", pattern, true, h); }
    Router delete(String pattern, Handler h) { return add("DELETE", pattern, true, h); }

    /** A route that needs no token. */
    Router open(String method, String pattern, Handler h) { return add(method, pattern, false, h); }

    Router add(String method, String pattern, boolean auth, Handler h) {
        routes.add(new Route(method, pattern, split(pattern), auth, h));
        return this;
    }

    List<Route> routes() {
        return List.copyOf(routes);
    }

    /**
     * Best match (most literal segments) for a raw path relative to the prefix; 404 if no pattern fits,
     * 405 if only the method differs. shownPath is used in the error text.
     */
    Match find(String method, String rawPath, String shownPath) {
        String[] segs = split(rawPath);
        Match best = null;
        int bestScore = -1;
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = match(r.parts, segs);
            if (params == null) continue;
            pathKnown = true;
            int score = r.parts.length - params.size();
            if (r.method.equals(method) && score > bestScore) {
                best = new Match(r, params);
                bestScore = score;
            }
        }
        if (best != null) return best;
        if (pathKnown) throw new ApiError(405, "Método no permitido", List.of(method + " no está disponible en " + shownPath));
        throw new ApiError(404, "Recurso no encontrado", List.of("No existe " + method + " " + shownPath));
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return q;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            q.putIfAbsent(k, eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static Map<String, String> match(String[] pattern, String[] segs) {
        if (pattern.length != segs.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), decode(segs[i].replace("+", "%2B")));
            else if (!p.equals(segs[i])) return null;
        }
        return params;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
