package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for stages, the lists of applications by stage or state, comments.
 * Every list holds the advisor's own applications of one credit type, taken from the store by "_state";
 * the configurable stages ("stage:N") are named in stages.json.
 */
final class StageHandlers {
    private static final Map<String, String> PROCESSES = Map.of("P01", "historial crediticio", "P02", "CURP",
            "P03", "PLD", "P04", "INE", "P05", "cuestionario de perfilamiento");

    private StageHandlers() {}

    static void register(Router r) {
        r.get("stage", StageHandlers::stage);
        for (String state : List.of("profiling", "authorization", "formalization", "activation"))
            r.get(state, q -> list(q, state));
        r.get("application", q -> list(q, "stage:" + q.queryInt("idStage")));
        r.get("activated-application", q -> list(q, "activated"));
        r.get("cancelled-application", q -> list(q, "cancelled"));
        r.get("rejected-request", q -> list(q, "rejected"));
        r.get("comment", StageHandlers::comments);
    }

    /** StageItem: the count of each fixed stage and of each configurable stage of the credit type. */
    static Object stage(Req q) {
        Integer idCreditType = q.queryInt("idCreditType");
        Map<String, Object> fixed = new LinkedHashMap<>();
        for (String state : List.of("profiling", "authorization", "formalization", "activation"))
            fixed.put(state, Json.map("total", rows(q, state, idCreditType).size()));
        List<Object> dynamics = new ArrayList<>();
        for (Object o : (List<?>) q.store.data("stages.json")) {
            Map<?, ?> s = (Map<?, ?>) o;
            if (idCreditType == null || idCreditType.equals(s.get("idCreditType")))
                dynamics.add(Json.map("idStage", s.get("idStage"), "name", s.get("name"),
                        "total", rows(q, "stage:" + s.get("idStage"), idCreditType).size()));
        }
        return Json.map("fixed", fixed, "dynamics", dynamics);
    }

    /** The applications in one state as items; a failed process marks hasError and stops canDoProcess. */
    static Object list(Req q, String state) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> app : rows(q, state, q.queryInt("idCreditType"))) {
            Map<String, Object> item = item(app);
            List<String> failed = failed(app);
            item.put("hasError", !failed.isEmpty());
            item.put("canDoProcess", failed.isEmpty());
            if (state.equals("cancelled"))
                item.put("cancellationReason", CatalogHandlers.name(q.store, "cancellation-reason",
                        "idCancellationReason", app.get("_idCancellationReason")));
            if (state.equals("rejected")) {
                item.put("reasonRejection", String.join(",", failed));
                item.put("reasonRejectionString", app.getOrDefault("_reasonRejection",
                        "Falló: " + String.join(", ", failed.stream().map(k -> PROCESSES.getOrDefault(k, k)).toList())));
            }
            items.add(item);
        }
        return items;
    }

    /** comment?idApplication: the comments that stage moves and cancellations wrote, oldest first. */
    static Object comments(Req q) {
        Integer id = q.queryInt("idApplication");
        q.store.application(q.user, id);
        return q.store.table("comment").values().stream().filter(c -> id.equals(c.get("idApplication"))).map(StageHandlers::item).toList();
    }

    @SuppressWarnings("unchecked")
    private static List<String> failed(Map<String, Object> app) {
        Map<String, Integer> processes = (Map<String, Integer>) app.get("_processes");
        return processes.entrySet().stream().filter(e -> e.getValue() == 3 || e.getValue() == 5).map(Map.Entry::getKey).toList();
    }

    private static List<Map<String, Object>> rows(Req q, String state, Integer idCreditType) {
        return q.store.table("application").values().stream()
                .filter(a -> Integer.valueOf(q.user.id).equals(a.get("_idUser")) && state.equals(a.get("_state"))
                        && (idCreditType == null || idCreditType.equals(a.get("idCreditType"))))
                .toList();
    }

    /** A row without the server's own "_" keys. */
    static Map<String, Object> item(Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        item.keySet().removeIf(k -> k.startsWith("_"));
        return item;
    }
}
