package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for personal references and labor data. A reference is a row
 * of table "personal_reference" with PersonalReferenceInfoItem keys: the app sends the address
 * nested and reads it back flat. DELETE disables a reference. Complement C04 is done (2) with two
 * active references and under way (1) with one. Labor data is one row of table "labor_data" per
 * application; saving it marks C03 done. Coupon applications need the reference's address; salary
 * and position can be changed only in profiling.
 */
final class ReferenceHandlers {
    private ReferenceHandlers() {}

    static final List<String> PERSON = List.of("name", "middleName", "lastName", "secondLastName", "birthdate",
            "curp", "rfc", "phoneNumber", "idGender", "idMaritalStatus", "idRelationship", "timeMeetPerson");
    static final List<String> ADDRESS = List.of("street", "houseNumber", "apartmentNumber", "zipcode", "neighborhood");
    static final List<String> LABOR = List.of("company", "position", "salary", "antiquity", "monthsSeniority", "phone",
            "extension", "commercialBusiness", "street", "houseNumber", "apartmentNumber", "zipcode", "neighborhood",
            "settlement", "city", "state");

    static void register(Router r) {
        r.get("personal-reference", ReferenceHandlers::references)
         .get("personal-reference/{id}", ReferenceHandlers::reference)
         .post("personal-reference", q -> saveReference(q, null))
         .put("personal-reference/{id}", q -> saveReference(q, q.pathInt("id")))
         .delete("personal-reference/{id}", ReferenceHandlers::disableReference)
         .get("labor-data/{idApplication}", ReferenceHandlers::laborData)
         .post("labor-data", ReferenceHandlers::saveLaborData);
    }

    /** PersonalReferenceItem rows: the active references of the application. */
    static Object references(Req q) {
        int idApplication = (Integer) q.store.application(q.user, q.queryInt("idApplication")).get("idApplication");
        return active(q.store, idApplication).stream().map(row -> {
            Map<String, Object> item = shown(row);
            item.put("gender", CatalogHandlers.name(q.store, "gender", "idGender", row.get("idGender")));
            item.put("maritalStatus", CatalogHandlers.name(q.store, "marital-status", "idMaritalStatus", row.get("idMaritalStatus")));
            return item;
        }).toList();
    }

    /** One reference, flat, when it belongs to the application in the query. */
    static Object reference(Req q) {
        Map<String, Object> row = owned(q, q.pathInt("id"));
        if (!row.get("idApplication").equals(q.queryInt("idApplication")))
            throw ApiError.bad("Referencia no encontrada", "La referencia no pertenece a la solicitud " + q.query("idApplication"));
        return shown(row);
    }

    @SuppressWarnings("unchecked")
    static Object saveReference(Req q, Integer id) {
        Map<String, Object> app = q.store.application(q.user, q.num("idApplication"));
        Map<String, Object> row = id == null ? new LinkedHashMap<>() : owned(q, id);
        if (id != null && !row.get("idApplication").equals(app.get("idApplication")))
            throw ApiError.bad("Referencia no encontrada", "La referencia no pertenece a la solicitud " + app.get("idApplication"));
        Map<String, Object> address = q.body.get("address") instanceof Map<?, ?> m ? (Map<String, Object>) m : Map.of();
        List<String> errors = new ArrayList<>();
        for (String k : List.of("name", "lastName", "phoneNumber"))
            if (blank(q.body.get(k))) errors.add("El campo " + k + " es obligatorio");
        if (!blank(q.body.get("phoneNumber")) && !q.str("phoneNumber").matches("\\d{10}"))
            errors.add("El teléfono debe tener 10 dígitos");
        pick(q.store, errors, q.num("idRelationship"), "relationship", "idRelationship", "el parentesco");
        if (!blank(q.body.get("curp")) && Curp.problem(q.str("curp")) != null) errors.add(Curp.problem(q.str("curp")));
        if (CatalogHandlers.rows(q.store, "credit-type", Map.of("key", "coupon")).stream().anyMatch(t -> t.get("idCreditType").equals(app.get("idCreditType"))))
            for (String k : List.of("street", "houseNumber", "zipcode", "neighborhood"))
                if (blank(address.get(k))) errors.add("El campo " + k + " es obligatorio");
        if (!blank(address.get("zipcode"))) neighborhood(q.store, Req.text(address.get("zipcode")), address.get("neighborhood"), errors);
        if (!errors.isEmpty()) throw ApiError.bad("No fue posible guardar la referencia", errors);

        for (String k : PERSON) row.put(k, q.body.get(k));
        for (String k : ADDRESS) row.put(k, address.get(k));
        row.put("idApplication", app.get("idApplication"));
        row.put("time", row.get("timeMeetPerson"));
        if (id != null) return "Referencia personal actualizada";
        id = q.store.nextId("personal_reference");
        row.put("idPersonalReference", id);
        q.store.table("personal_reference").put(id, row);
        referencesStatus(q.store, (Integer) app.get("idApplication"));
        return "Referencia personal registrada";
    }

    static Object disableReference(Req q) {
        Map<String, Object> row = owned(q, q.pathInt("id"));
        row.put("_disabled", true);
        referencesStatus(q.store, (Integer) row.get("idApplication"));
        return "Referencia personal deshabilitada";
    }

    /** An active reference of one of the advisor's applications; 400 otherwise. */
    static Map<String, Object> owned(Req q, int id) {
        Map<String, Object> row = q.store.table("personal_reference").get(id);
        if (row == null || row.containsKey("_disabled"))
            throw ApiError.bad("Referencia no encontrada", "No existe la referencia " + id);
        q.store.application(q.user, (Integer) row.get("idApplication"));
        return row;
    }

    static List<Map<String, Object>> active(Store store, int idApplication) {
        return store.table("personal_reference").values().stream()
                .filter(r -> r.get("idApplication").equals(idApplication) && !r.containsKey("_disabled")).toList();
    }

    static void referencesStatus(Store store, int idApplication) {
        int n = active(store, idApplication).size();
        store.setProcessStatus(idApplication, "C04", n >= 2 ? 2 : n == 1 ? 1 : null);
    }

    /** LaborDataItem: the saved labor data (none yet: only the flags) and whether salary and position may change. */
    static Object laborData(Req q) {
        Map<String, Object> app = q.store.application(q.user, q.pathInt("idApplication"));
        Map<String, Object> row = q.store.table("labor_data").get((Integer) app.get("idApplication"));
        Map<String, Object> item = row == null ? new LinkedHashMap<>() : shown(row);
        boolean profiling = "profiling".equals(app.get("_state"));
        item.put("canEditSalary", profiling);
        item.put("canEditPosition", profiling);
        return item;
    }

    static Object saveLaborData(Req q) {
        Map<String, Object> app = q.store.application(q.user, q.num("idApplication"));
        q.require("company", "antiquity", "monthsSeniority", "phone", "street", "houseNumber", "zipcode",
                "neighborhood", "settlement", "city", "state");
        List<String> errors = new ArrayList<>();
        pick(q.store, errors, q.num("commercialBusiness"), "business-activity", "idBusinessActivity", "el giro comercial");
        Integer months = q.num("monthsSeniority");
        if (months < 0 || months > 11) errors.add("Los meses de antigüedad deben estar entre 0 y 11");
        if (!q.str("phone").matches("\\d{10}")) errors.add("El teléfono debe tener 10 dígitos");
        neighborhood(q.store, q.str("zipcode"), q.body.get("neighborhood"), errors);
        if (!errors.isEmpty()) throw ApiError.bad("No fue posible guardar los datos laborales", errors);

        int idApplication = (Integer) app.get("idApplication");
        Map<String, Object> row = q.store.table("labor_data").computeIfAbsent(idApplication, k -> new LinkedHashMap<>());
        boolean locked = !"profiling".equals(app.get("_state")) && row.containsKey("salary");
        for (String k : LABOR)
            if (!(locked && (k.equals("salary") || k.equals("position")))) row.put(k, q.body.get(k));
        row.put("registered", q.store.now().toString());
        q.store.setProcessStatus(idApplication, "C03", 2);
        return "Datos laborales guardados";
    }

    /** Adds an error when the zip code is unknown or the neighborhood is not one of its own. */
    static void neighborhood(Store store, String zipcode, Object neighborhood, List<String> errors) {
        List<?> rows = ((List<?>) store.data("sepomex.json")).stream()
                .filter(o -> zipcode.trim().matches("\\d+") && Integer.valueOf(zipcode.trim()).equals(((Map<?, ?>) o).get("zipcode"))).toList();
        if (rows.isEmpty()) errors.add("No existe el código postal " + zipcode);
        else if (rows.stream().noneMatch(o -> ((Map<?, ?>) o).get("neighborhood").equals(neighborhood)))
            errors.add("Selecciona una colonia del código postal " + zipcode);
    }

    /** Adds "Selecciona label" when id is not a row of the catalog. */
    static void pick(Store store, List<String> errors, Integer id, String catalog, String idKey, String label) {
        if (CatalogHandlers.name(store, catalog, idKey, id) == null) errors.add("Selecciona " + label);
    }

    static boolean blank(Object v) {
        return v == null || v.toString().isBlank();
    }

    /** The row without the server's own "_" keys. */
    static Map<String, Object> shown(Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        item.keySet().removeIf(k -> k.startsWith("_"));
        return item;
    }
}
