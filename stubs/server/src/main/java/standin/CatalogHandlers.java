package standin;

import java.util.List;
import java.util.Map;

/**
 * The catalogs: GET NAME answers the rows of the data file /standin/catalogs/NAME.json. A query
 * parameter that the rows carry filters them (work-team?idBranch=2, contract?idCreditType=1).
 */
final class CatalogHandlers {
    private CatalogHandlers() {}

    static void register(Router r) {
        r.get("{catalog}", CatalogHandlers::catalog);
        r.get("sepomex/{zipcode}", CatalogHandlers::sepomex);
    }

    /** The neighbourhoods of a zip code from sepomex.json; the path carries it as a number. */
    static Object sepomex(Req q) {
        int zipcode = q.pathInt("zipcode");
        List<?> found = ((List<?>) q.store.data("sepomex.json")).stream()
                .filter(o -> Integer.valueOf(zipcode).equals(((Map<?, ?>) o).get("zipcode"))).toList();
        if (found.isEmpty()) throw ApiError.bad("Código postal no encontrado", "No existe el código postal " + zipcode);
        return found;
    }

    static Object catalog(Req q) {
        String name = q.params.get("catalog");
        if (!name.matches("[a-z-]+") || CatalogHandlers.class.getResource("/standin/catalogs/" + name + ".json") == null)
            throw new ApiError(404, "Recurso no encontrado", List.of("No existe GET " + q.path));
        return rows(q.store, name, q.query);
    }

    /** The catalog's rows whose keys match every filter that they carry. */
    static List<Map<?, ?>> rows(Store store, String name, Map<String, String> filters) {
        return ((List<?>) store.data("catalogs/" + name + ".json")).stream()
                .<Map<?, ?>>map(o -> (Map<?, ?>) o)
                .filter(row -> filters.entrySet().stream().allMatch(f ->
                        !row.containsKey(f.getKey()) || String.valueOf(row.get(f.getKey())).equals(f.getValue())))
                .toList();
    }

    /** The name of row id in a catalog (idKey e.g. "idGender"), or null. */
    static String name(Store store, String catalog, String idKey, Object id) {
        return rows(store, catalog, Map.of()).stream().filter(r -> id != null && id.equals(r.get(idKey)))
                .map(r -> (String) r.get("name")).findFirst().orElse(null);
    }
}
