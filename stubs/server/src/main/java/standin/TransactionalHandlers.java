package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's endpoints for the transactional profile: one row of table
 * "transactional_profile" per application with TransactionalProfileItem keys; its catalogs are data
 * files. Saving it marks complement C06 done. The PEP data, the family PEP data, the third party's
 * data and the cash details are kept only when their answer asks for them (option 1 is "Sí";
 * resource source 1 is the applicant's own). Once the labor data (C03) holds a salary or a business
 * activity, the monthly income or the economic activity description come from it and can't be edited.
 */
final class TransactionalHandlers {
    private TransactionalHandlers() {}

    static void register(Router r) {
        r.get("transactional-profile/{idApplication}", TransactionalHandlers::profile)
         .post("transactional-profile", TransactionalHandlers::save);
    }

    static Object profile(Req q) {
        int idApplication = (Integer) q.store.application(q.user, q.pathInt("idApplication")).get("idApplication");
        Map<String, Object> row = q.store.table("transactional_profile").get(idApplication);
        Map<String, Object> item = row == null ? new LinkedHashMap<>() : new LinkedHashMap<>(row);
        Map<String, Object> labor = q.store.table("labor_data").getOrDefault(idApplication, Map.of());
        if (labor.get("salary") != null) item.put("monthlyIncome", labor.get("salary"));
        String activity = CatalogHandlers.name(q.store, "business-activity", "idBusinessActivity", labor.get("commercialBusiness"));
        if (activity != null) item.put("economicActivityDescription", activity);
        item.put("canEditMonthlyIncome", labor.get("salary") == null);
        item.put("canEconomicActivityDescription", activity == null);
        return item;
    }

    static Object save(Req q) {
        int idApplication = (Integer) q.store.application(q.user, q.num("idApplication")).get("idApplication");
        Map<String, Object> b = q.body;
        List<String> errors = new ArrayList<>();
        pick(q, errors, b, "idResourceSource", "resource-source", "la fuente de los recursos");
        pick(q, errors, b, "idOperationType", "operation-type", "el tipo de operación");
        pick(q, errors, b, "idTransactionalFrequency", "transactional-frequency", "la frecuencia transaccional");
        pick(q, errors, b, "idOriginResource", "origin-resource", "el origen de los recursos");
        pick(q, errors, b, "idDestinationResource", "destination-resource", "el destino de los recursos");
        pick(q, errors, b, "idEconomicActivity", "economic-activity", "la actividad económica");
        pick(q, errors, b, "idCurrency", "currency", "la moneda");
        for (String k : List.of("isPersonPep", "isPepFamily", "cashPayments", "cardPayments", "bankTransfer", "checkPayments"))
            if (CatalogHandlers.name(q.store, "options", "idOption", b.get(k)) == null) errors.add("Responde el campo " + k);
        filled(errors, b, "monthlyIncome", "maximumMonthlyAmount", "averageMonthlyOperations", "economicActivityDescription");
        if (yes(b, "cashPayments")) filled(errors, b, "cashReason", "cashEstimatedMonthlyAmount");
        else b.keySet().removeAll(List.of("cashReason", "cashEstimatedMonthlyAmount"));
        Map<String, Object> pep = block(b, "pepData", yes(b, "isPersonPep"));
        if (pep != null) {
            pick(q, errors, pep, "idPoliticallyExposedPosition", "politically-exposed-position", "el cargo de la persona políticamente expuesta");
            pick(q, errors, pep, "idCountry", "country", "el país del cargo");
            filled(errors, pep, "startDate");
        }
        Map<String, Object> family = block(b, "familyPepData", yes(b, "isPepFamily"));
        if (family != null) {
            pick(q, errors, family, "idRelationship", "relationship", "el parentesco del familiar");
            pick(q, errors, family, "idPoliticallyExposedPosition", "politically-exposed-position", "el cargo del familiar");
            filled(errors, family, "name", "lastName", "startDate");
        }
        Map<String, Object> source = block(b, "resourceSourceData", !Integer.valueOf(1).equals(b.get("idResourceSource")));
        if (source != null) filled(errors, source, "name", "lastName", "birthdate");
        if (!errors.isEmpty()) throw ApiError.bad("No fue posible guardar el perfil transaccional", errors);

        q.store.table("transactional_profile").put(idApplication, new LinkedHashMap<>(b));
        q.store.setProcessStatus(idApplication, "C06", 2);
        return "Perfil transaccional guardado";
    }

    /** The nested block when its answer asks for it (an empty one if not sent); dropped from the body otherwise. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> block(Map<String, Object> b, String key, boolean wanted) {
        if (!wanted) {
            b.remove(key);
            return null;
        }
        return b.get(key) instanceof Map<?, ?> m ? (Map<String, Object>) m : new LinkedHashMap<>();
    }

    static boolean yes(Map<String, Object> b, String key) {
        return Integer.valueOf(1).equals(b.get(key));
    }

    static void pick(Req q, List<String> errors, Map<String, Object> b, String key, String catalog, String label) {
        if (CatalogHandlers.name(q.store, catalog, key, b.get(key)) == null) errors.add("Selecciona " + label);
    }

    static void filled(List<String> errors, Map<String, Object> b, String... keys) {
        for (String k : keys) if (ReferenceHandlers.blank(b.get(k))) errors.add("El campo " + k + " es obligatorio");
    }
}
