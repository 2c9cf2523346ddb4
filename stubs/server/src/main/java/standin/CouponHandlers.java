package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for the coupon questionnaire: one row of table
 * "profiling_quest" per application with ProfilingQuestItem keys, only for the coupon product. The
 * experience fields are asked only when hasCreditExperience is 1 ("Sí") and dropped otherwise.
 * Saving sets process P05 to 2 (done), or to 3 (failed) when the applicant has an overdue balance;
 * a failed one may be answered again, a done one can't (the hub then offers it read-only, as it
 * does every done process).
 */
final class CouponHandlers {
    private CouponHandlers() {}

    static final List<String> EXPERIENCE = List.of("yearsExperience", "monthsExperience", "companiesGainedExperience", "creditLimit", "statementDueBalance");

    static void register(Router r) {
        r.get("profiling-quest/{idApplication}", CouponHandlers::quest)
         .post("profiling-quest", CouponHandlers::save);
    }

    static Object quest(Req q) {
        int idApplication = coupon(q, q.pathInt("idApplication"));
        return q.store.table("profiling_quest").getOrDefault(idApplication, Json.map("idApplication", idApplication));
    }

    static Object save(Req q) {
        int idApplication = coupon(q, q.num("idApplication"));
        if (Integer.valueOf(2).equals(q.store.processStatus(idApplication, "P05")))
            throw ApiError.bad("No fue posible guardar el cuestionario", "El cuestionario de la solicitud " + idApplication + " ya fue registrado");
        Map<String, Object> b = new LinkedHashMap<>(q.body);
        List<String> errors = new ArrayList<>();
        if (CatalogHandlers.name(q.store, "options", "idOption", b.get("hasCreditExperience")) == null)
            errors.add("Indica si tiene experiencia crediticia");
        if (TransactionalHandlers.yes(b, "hasCreditExperience")) {
            TransactionalHandlers.filled(errors, b, EXPERIENCE.toArray(String[]::new));
            if (b.get("monthsExperience") instanceof Integer m && (m < 0 || m > 11)) errors.add("Los meses de experiencia van de 0 a 11");
        } else b.keySet().removeAll(EXPERIENCE);
        if (!errors.isEmpty()) throw ApiError.bad("No fue posible guardar el cuestionario", errors);

        b.put("idApplication", idApplication);
        q.store.table("profiling_quest").put(idApplication, b);
        boolean overdue = b.get("statementDueBalance") instanceof Number n && n.doubleValue() > 0;
        q.store.setProcessStatus(idApplication, "P05", overdue ? 3 : 2);
        return "Cuestionario de perfilamiento guardado";
    }

    /** The id of the advisor's coupon application; 400 for any other. */
    static int coupon(Req q, Integer idApplication) {
        Map<String, Object> app = q.store.application(q.user, idApplication);
        if (!HubHandlers.coupon(q.store, app))
            throw ApiError.bad("Solicitud sin cuestionario", "El cuestionario de perfilamiento es solo para el producto cupón");
        return (Integer) app.get("idApplication");
    }
}
