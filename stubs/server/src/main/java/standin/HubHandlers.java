package standin;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for one application (the hub screens): GET, PUT and DELETE application,
 * forward, backward, activate, evaluate, the financial product (issues 7 and 13). An application
 * leaves profiling by evaluation once its identity processes are done (or is rejected by it when its
 * PLD search matched a list), then goes forward through authorization, formalization and activation
 * once the complements each stage needs are done, and is activated from activation; a dynamic stage
 * ("stage:N") goes forward to authorization.
 */
final class HubHandlers {
    private HubHandlers() {}

    static final List<String> ORDER = List.of("profiling", "authorization", "formalization", "activation");
    static final Map<String, String> STAGES = Map.of("profiling", "Perfilamiento", "authorization", "Autorización",
            "formalization", "Formalización", "activation", "Activación", "activated", "Activada",
            "rejected", "Rechazada", "cancelled", "Cancelada");
    static final Map<String, String> CODES = Map.ofEntries(Map.entry("P01", "Historial crediticio"),
            Map.entry("P02", "Validación de CURP"), Map.entry("P03", "Consulta PLD en listas negras"), Map.entry("P04", "Validación de identificación"),
            Map.entry("P05", "Cuestionario de perfilamiento"), Map.entry("C01", "Firma de contrato"),
            Map.entry("C02", "Producto financiero"), Map.entry("C03", "Datos laborales"),
            Map.entry("C04", "Referencias personales"), Map.entry("C05", "Avales"),
            Map.entry("C06", "Perfil transaccional"), Map.entry("C07", "Expediente"));
    /** The complements that must be done (status 2) before forward leaves each stage. */
    static final Map<String, List<String>> NEEDED = Map.of(
            "authorization", List.of("C02", "C03", "C04", "C06"), "formalization", List.of("C01", "C07"));
    private static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.of("America/Mexico_City"));

    static void register(Router r) {
        r.get("application/{id}", HubHandlers::application)
         .put("application/{id}", HubHandlers::update)
         .delete("application/{id}", HubHandlers::cancel)
         .get("forward/{id}", q -> move(q, true))
         .get("backward/{id}", q -> move(q, false))
         .post("activate", HubHandlers::activate)
         .get("evaluate", q -> profiles(q, q.store.application(q.user, q.queryInt("idApplication"))))
         .post("evaluate", HubHandlers::evaluate)
         .get("finantial-product", q -> products(q, q.store.application(q.user, q.queryInt("idApplication"))))
         .post("finantial-product", HubHandlers::setProduct);
    }

    /** The ApplicationItem: the row's own keys, the names, the processes and what can be done. */
    static Object application(Req q) {
        int id = q.pathInt("id");
        Map<String, Object> app = q.store.application(q.user, id);
        Map<String, Object> item = new LinkedHashMap<>();
        app.forEach((k, v) -> { if (!k.startsWith("_")) item.put(k, v); });
        String state = (String) app.get("_state");
        boolean open = open(state), ready = missing(q.store, app).isEmpty();
        item.put("stage", stageName(state));
        item.put("branch", CatalogHandlers.name(q.store, "branch", "idBranch", app.get("idBranch")));
        item.put("creditType", CatalogHandlers.name(q.store, "credit-type", "idCreditType", app.get("idCreditType")));
        List<Object> processes = new ArrayList<>();
        for (String code : identity(q.store, app)) {
            Integer status = q.store.processStatus(id, code);
            processes.add(Json.map("code", code, "id", Integer.parseInt(code.substring(1)),
                    "canRegister", open && !Integer.valueOf(2).equals(status), "status", status));
        }
        item.put("processes", processes);
        item.put("complements", CODES.keySet().stream().filter(c -> c.startsWith("C")).sorted().map(c -> Json.map("code", c)).toList());
        item.put("canEvaluate", state.equals("profiling") && ready);
        item.put("canAuthorize", state.startsWith("stage:"));
        item.put("canFormalize", state.equals("authorization") && ready);
        item.put("canActivate", state.equals("formalization") && ready);
        item.put("canDoActivate", state.equals("activation"));
        item.put("canDoProcess", open);
        item.put("canNotifyApplicant", coupon(q.store, app) && state.equals("authorization") && ready);
        item.put("showFinancialProduct", app.get("_idProduct") != null);
        item.put("showSignProcess", ORDER.indexOf(state) >= 2);
        return item;
    }

    /** PUT application/{id}: the applicant's phone number and e-mail. */
    static Object update(Req q) {
        Map<String, Object> app = q.store.application(q.user, q.pathInt("id"));
        q.require("phoneNumber", "email");
        List<String> errors = new ArrayList<>();
        if (!q.str("phoneNumber").matches("\\d{10}")) errors.add("El teléfono debe tener 10 dígitos");
        if (!q.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("El correo electrónico no es válido");
        if (!errors.isEmpty()) throw ApiError.bad("Datos inválidos", errors);
        app.put("phoneNumber", q.str("phoneNumber"));
        app.put("email", q.str("email"));
        return "Datos de contacto actualizados";
    }

    /** DELETE application/{id}?idCancellationReason: cancels it, recording the reason. */
    static Object cancel(Req q) {
        Map<String, Object> app = q.store.application(q.user, q.pathInt("id"));
        Integer idReason = q.queryInt("idCancellationReason");
        String reason = CatalogHandlers.name(q.store, "cancellation-reason", "idCancellationReason", idReason);
        if (reason == null) throw ApiError.bad("Motivo inválido", "Selecciona un motivo de cancelación");
        if (!open((String) app.get("_state")))
            throw ApiError.bad("No es posible cancelar la solicitud", "La solicitud está " + stageName((String) app.get("_state")).toLowerCase());
        app.put("_idCancellationReason", idReason);
        moveTo(q, app, "cancelled", reason);
        return "Solicitud cancelada";
    }

    /** GET forward/{id}?note and backward/{id}?note: the next or the previous stage. */
    static Object move(Req q, boolean forward) {
        Map<String, Object> app = q.store.application(q.user, q.pathInt("id"));
        String state = (String) app.get("_state");
        int at = ORDER.indexOf(state);
        String to = forward && state.startsWith("stage:") ? "authorization"
                : forward && (at == 1 || at == 2) ? ORDER.get(at + 1) : !forward && at > 0 ? ORDER.get(at - 1) : null;
        if (to == null)
            throw ApiError.bad("No es posible " + (forward ? "avanzar" : "regresar") + " la solicitud", "La solicitud está en " + stageName(state));
        if (forward) checkReady(q.store, app);
        moveTo(q, app, to, note(q.query("note")));
        return "Solicitud enviada a " + stageName(to);
    }

    /** POST activate {idApplication, note}: activation to activated. */
    static Object activate(Req q) {
        q.require("idApplication");
        Map<String, Object> app = q.store.application(q.user, q.num("idApplication"));
        if (!"activation".equals(app.get("_state")))
            throw ApiError.bad("No es posible activar la solicitud", "La solicitud está en " + stageName((String) app.get("_state")));
        moveTo(q, app, "activated", note(q.str("note")));
        return "Solicitud activada";
    }

    /** GET evaluate: the credit profiles of the product that fit the applicant's age, once profiling is done. */
    static List<Map<String, Object>> profiles(Req q, Map<String, Object> app) {
        if (!"profiling".equals(app.get("_state")))
            throw ApiError.bad("La solicitud ya fue evaluada", "La solicitud está en " + stageName((String) app.get("_state")));
        checkReady(q.store, app);
        int age = Period.between(LocalDate.parse((String) app.get("birthdate")),
                LocalDate.ofInstant(q.store.now(), DATE.getZone())).getYears();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : (List<?>) q.store.data("credit-profile.json")) {
            Map<?, ?> p = (Map<?, ?>) o;
            if (p.get("idCreditType").equals(app.get("idCreditType")) && (Integer) p.get("minAge") <= age && age <= (Integer) p.get("maxAge"))
                found.add(Json.map("idCreditProfile", p.get("idCreditProfile"), "name", p.get("name")));
        }
        return found;
    }

    /**
     * POST evaluate {idCreditProfile, idApplication}: one of those profiles; the application goes to
     * authorization, or is rejected when its PLD search matched a list.
     */
    static Object evaluate(Req q) {
        q.require("idApplication", "idCreditProfile");
        Map<String, Object> app = q.store.application(q.user, q.num("idApplication"));
        Map<String, Object> profile = profiles(q, app).stream()
                .filter(p -> p.get("idCreditProfile").equals(q.num("idCreditProfile"))).findFirst()
                .orElseThrow(() -> ApiError.bad("Perfil de crédito inválido", "El perfil no corresponde a la solicitud"));
        app.put("_idCreditProfile", profile.get("idCreditProfile"));
        if (pldMatched(q.store, app)) {
            String reason = IdentityHandlers.rows(q.store, "process-pld", app).stream().map(r -> (String) r.get("resultString"))
                    .reduce((a, b) -> b).orElse("Coincidencia en listas PLD");
            app.put("_reasonRejection", reason);
            moveTo(q, app, "rejected", reason);
            return "Solicitud rechazada: " + reason;
        }
        moveTo(q, app, "authorization", "Evaluada con el perfil " + profile.get("name"));
        return "Solicitud evaluada con el perfil " + profile.get("name");
    }

    /** GET finantial-product?idApplication: the products of the application's credit type. */
    static List<Map<?, ?>> products(Req q, Map<String, Object> app) {
        return CatalogHandlers.rows(q.store, "finantial-product", Map.of("idCreditType", String.valueOf(app.get("idCreditType"))));
    }

    /** POST finantial-product {idApplication, idProduct}: completes complement C02. */
    static Object setProduct(Req q) {
        q.require("idApplication");
        Map<String, Object> app = q.store.application(q.user, q.num("idApplication"));
        Integer idProduct = q.num("idProduct");
        Map<?, ?> product = products(q, app).stream().filter(p -> p.get("idProduct").equals(idProduct)).findFirst()
                .orElseThrow(() -> ApiError.bad("Producto inválido", "Selecciona un producto financiero"));
        app.put("_idProduct", idProduct);
        q.store.setProcessStatus((Integer) app.get("idApplication"), "C02", 2);
        return "Producto financiero guardado: " + product.get("name");
    }

    /** The name the app shows for a state ("stage:N" is dynamic stage N of stages.json). */
    static String stageName(String state) {
        if (!state.startsWith("stage:")) return STAGES.get(state);
        return ((List<?>) Json.resource("stages.json")).stream().map(o -> (Map<?, ?>) o)
                .filter(s -> state.equals("stage:" + s.get("idStage"))).map(s -> (String) s.get("name"))
                .findFirst().orElse(state);
    }

    static boolean open(String state) {
        return ORDER.contains(state) || state.startsWith("stage:");
    }

    static boolean coupon(Store store, Map<String, Object> app) {
        return CatalogHandlers.rows(store, "credit-type", Map.of("idCreditType", String.valueOf(app.get("idCreditType"))))
                .stream().anyMatch(r -> "coupon".equals(r.get("key")));
    }

    /** The identity processes: P01..P04, and P05 (the questionnaire) for the coupon product. */
    static List<String> identity(Store store, Map<String, Object> app) {
        return coupon(store, app) ? List.of("P01", "P02", "P03", "P04", "P05") : List.of("P01", "P02", "P03", "P04");
    }

    /** The codes not yet done that the application's stage needs before it moves on; a PLD match is decided (evaluation rejects). */
    static List<String> missing(Store store, Map<String, Object> app) {
        String state = (String) app.get("_state");
        List<String> needed = state.equals("profiling") ? identity(store, app) : NEEDED.getOrDefault(state, List.of());
        return needed.stream().filter(c -> !Integer.valueOf(2).equals(store.processStatus((Integer) app.get("idApplication"), c))
                && !(c.equals("P03") && pldMatched(store, app))).toList();
    }

    static boolean pldMatched(Store store, Map<String, Object> app) {
        return Integer.valueOf(3).equals(store.processStatus((Integer) app.get("idApplication"), "P03"));
    }

    private static void checkReady(Store store, Map<String, Object> app) {
        List<String> missing = missing(store, app);
        if (!missing.isEmpty()) throw ApiError.bad("Faltan procesos por completar", missing.stream().map(CODES::get).toList());
    }

    private static String note(String note) {
        if (note == null || note.isBlank()) throw ApiError.bad("Datos incompletos", "La nota es obligatoria");
        return note.trim();
    }

    /** Moves the application to a state and records the move as a comment of the advisor's. */
    private static void moveTo(Req q, Map<String, Object> app, String to, String comment) {
        String from = (String) app.put("_state", to);
        q.store.table("comment").put(q.store.nextId("comment"), Json.map("responsible", q.user.fullName(),
                "stageOrigin", stageName(from), "stageDestination", stageName(to),
                "date", DATE.format(q.store.now()), "comment", comment, "idApplication", app.get("idApplication")));
    }
}
