package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/**
 * The stand-in's endpoints for guarantees and the guarantor's checks and files: the
 * guarantees of an application (table "guarantee", GuaranteeItem keys with the address nested),
 * the guarantor's CURP checks ("guarantee-curp", CurpDataItem keys) and INE checks ("guarantee-ine", ProcessIneDataItem
 * keys); their rows also keep "_idGuarantee", "_status" and the uploaded CURP picture,
 * "_document", as a base64 PNG. The guarantee files are FileHandlers'.
 */
final class GuaranteeHandlers {
    private GuaranteeHandlers() {}

    /** Application states in which its guarantees can no longer change. */
    private static final Set<String> CLOSED = Set.of("activated", "rejected", "cancelled");
    private static final DateTimeFormatter REGISTERED = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(Router r) {
        r.get("guarantee", GuaranteeHandlers::list)
         .post("guarantee", GuaranteeHandlers::create)
         .get("guarantee/{idGuarantee}", q -> item(q.store, guarantee(q, q.pathInt("idGuarantee"))))
         .delete("guarantee/{idGuarantee}", GuaranteeHandlers::delete)
         .get("guarantee-process-curp", q -> checks(q, "guarantee-curp"))
         .post("guarantee-process-curp", GuaranteeHandlers::createCurpCheck)
         .post("guarantee-document-curp", GuaranteeHandlers::uploadCurpDocument)
         .get("guarantee-document-curp/{idProcessCurp}", GuaranteeHandlers::curpDocument)
         .get("guarantee-process-ine", q -> checks(q, "guarantee-ine"))
         .post("guarantee-process-ine", GuaranteeHandlers::createIneCheck);
    }

    static Object list(Req q) {
        int idApplication = (Integer) q.store.application(q.user, q.queryInt("idApplication")).get("idApplication");
        return q.store.table("guarantee").values().stream()
                .filter(g -> g.get("idApplication").equals(idApplication)).map(g -> item(q.store, g)).toList();
    }

    /** Validates the guarantor, stores it under the application and answers the computed observations. */
    @SuppressWarnings("unchecked")
    static Object create(Req q) {
        if (!(q.body.get("guarantee") instanceof Map) || !(q.body.get("address") instanceof Map))
            throw ApiError.bad("Datos incompletos", "Faltan los datos del aval o su domicilio");
        Map<String, Object> g = new LinkedHashMap<>((Map<String, Object>) q.body.get("guarantee"));
        Map<String, Object> a = new LinkedHashMap<>((Map<String, Object>) q.body.get("address"));
        Req gq = new Req(q.method, q.path, q.params, q.query, g, q.token, q.user, q.store);
        Req aq = new Req(q.method, q.path, q.params, q.query, a, q.token, q.user, q.store);
        Map<String, Object> app = editable(q.store.application(q.user, gq.num("idApplication")));
        gq.require("name", "lastName", "birthdate", "curp", "email", "cellNumber");
        aq.require("street", "houseNumber", "zipcode", "settlement", "city", "state");
        List<String> errors = new ArrayList<>();
        String[][] catalogs = {{"relationship", "idRelationship", "el parentesco"}, {"gender", "idGender", "el género"},
                {"marital-status", "idMaritalStatus", "el estado civil"}, {"country", "idCountry", "el país de nacimiento"},
                {"nationality", "idNationality", "la nacionalidad"}, {"state", "idState", "la entidad de nacimiento"}};
        for (String[] c : catalogs)
            if (CatalogHandlers.name(q.store, c[0], c[1], gq.num(c[1])) == null) errors.add("Selecciona " + c[2]);
        String curp = gq.str("curp").trim().toUpperCase();
        if (Curp.problem(curp) != null) errors.add(Curp.problem(curp));
        if (curp.equals(app.get("curp"))) errors.add("El aval no puede ser el propio solicitante");
        if (q.store.table("guarantee").values().stream().anyMatch(o -> o.get("idApplication").equals(app.get("idApplication")) && curp.equals(o.get("curp"))))
            errors.add("La solicitud ya tiene un aval con la CURP " + curp);
        if (birthdate(gq.str("birthdate")) == null) errors.add("La fecha de nacimiento debe tener la forma AAAA-MM-DD");
        if (!gq.str("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.add("El correo electrónico no es válido");
        if (!gq.str("cellNumber").matches("\\d{10}")) errors.add("El número celular debe tener 10 dígitos");
        if (!aq.str("zipcode").matches("\\d{4,5}") || ((List<?>) q.store.data("sepomex.json")).stream()
                .noneMatch(z -> ((Map<?, ?>) z).get("zipcode").equals(Integer.parseInt(aq.str("zipcode")))))
            errors.add("El código postal " + aq.str("zipcode") + " no existe");
        if (!errors.isEmpty()) throw ApiError.bad("No fue posible registrar el aval", errors);

        int id = q.store.nextId("guarantee");
        g.put("idGuarantee", id);
        g.put("curp", curp);
        g.put("yearsDomicile", a.remove("yearsSeniority"));
        g.put("monthsDomicile", a.remove("monthsSeniority"));
        g.put("address", a);
        q.store.table("guarantee").put(id, g);
        q.store.setProcessStatus(id(app), "C05", 2);
        List<String> messages = new ArrayList<>(mismatches(g));
        if (Period.between(birthdate(gq.str("birthdate")), today(q.store)).getYears() < 18) messages.add(0, "El aval es menor de edad");
        return Json.map("msn", messages.isEmpty() ? "Aval registrado correctamente" : "Aval registrado con observaciones",
                "messages", messages);
    }

    static Object delete(Req q) {
        Map<String, Object> g = guarantee(q, q.pathInt("idGuarantee"));
        int idApplication = id(editable(q.store.table("application").get(g.get("idApplication"))));
        q.store.table("guarantee").remove(g.get("idGuarantee"));
        for (String t : List.of("guarantee-curp", "guarantee-ine"))
            q.store.table(t).values().removeIf(c -> c.get("_idGuarantee").equals(g.get("idGuarantee")));
        if (q.store.table("guarantee").values().stream().noneMatch(o -> o.get("idApplication").equals(idApplication)))
            q.store.setProcessStatus(idApplication, "C05", null);
        return "Aval eliminado correctamente";
    }

    /** The guarantor's checks of one kind, oldest first, and whether a new one may be started. */
    static Object checks(Req q, String table) {
        Map<String, Object> g = guarantee(q, q.queryInt("idGuarantee"), q.queryInt("idApplication"));
        return Json.map("canCreate", canCreate(q.store, table, g), "process", rows(q.store, table, g).stream().map(GuaranteeHandlers::strip).toList());
    }

    /** Compares the guarantor's CURP with the data registered for them: a mismatch fails the check and lets a picture of the document be uploaded. */
    static Object createCurpCheck(Req q) {
        Map<String, Object> g = newCheck(q, "guarantee-curp", "una validación de CURP");
        List<String> problems = mismatches(g);
        int id = q.store.nextId("guarantee-curp");
        q.store.table("guarantee-curp").put(id, Json.map("idProcessCurp", id, "_idGuarantee", g.get("idGuarantee"),
                "curp", g.get("curp"), "registered", registered(q.store), "canCancel", false, "_status", problems.isEmpty() ? 2 : 3,
                "statusString", problems.isEmpty() ? "Validada" : "Rechazada",
                "resultString", problems.isEmpty() ? "La CURP coincide con los datos del aval" : String.join(". ", problems),
                "canUpload", !problems.isEmpty(), "viewDocument", false));
        return "Validación de CURP registrada";
    }

    static Object uploadCurpDocument(Req q) {
        q.require("idProcessCurp", "document");
        Map<String, Object> c = curpCheck(q, q.num("idProcessCurp"));
        if (!c.get("_idGuarantee").equals(q.num("idGuarantee")) || !Boolean.TRUE.equals(c.get("canUpload")))
            throw ApiError.bad("No fue posible cargar el documento", "La validación " + c.get("idProcessCurp") + " no admite documento");
        c.put("_document", Base64.getEncoder().encodeToString(png(image(q.str("document"), "El documento"))));
        c.putAll(Json.map("_status", 4, "statusString", "En revisión", "resultString", "Documento de CURP en revisión",
                "canUpload", false, "viewDocument", true));
        return "Documento de CURP cargado correctamente";
    }

    static Object curpDocument(Req q) {
        Object document = curpCheck(q, q.pathInt("idProcessCurp")).get("_document");
        if (document == null) throw ApiError.bad("Documento no encontrado", "La validación no tiene documento de CURP");
        return document;
    }

    /**
     * Both sides must be pictures. The stand-in reads no data off the credential (CIC, OCR), so
     * isIne stays false and those rows stay hidden; a picture taller than wide does not show the
     * whole credential and fails the check.
     */
    static Object createIneCheck(Req q) {
        q.require("front", "back");
        BufferedImage front = image(q.str("front"), "El frente"), back = image(q.str("back"), "El reverso");
        Map<String, Object> g = newCheck(q, "guarantee-ine", "una validación de INE");
        boolean whole = front.getWidth() > front.getHeight() && back.getWidth() > back.getHeight();
        int id = q.store.nextId("guarantee-ine");
        q.store.table("guarantee-ine").put(id, Json.map("idProcessIne", id, "_idGuarantee", g.get("idGuarantee"),
                "registered", registered(q.store), "documentType", "INE", "isIne", false, "front", q.str("front"), "back", q.str("back"),
                "_status", whole ? 2 : 3, "resultString", whole ? "Identificación validada" : "Rechazada: la imagen no muestra la credencial completa",
                "_note", q.str("note")));
        return "Validación de INE registrada";
    }

    // ---- helpers

    /** The guarantee with its catalog names resolved and the status of its latest CURP and INE checks. */
    static Map<String, Object> item(Store store, Map<String, Object> g) {
        Map<String, Object> item = strip(g);
        item.put("relationship", CatalogHandlers.name(store, "relationship", "idRelationship", g.get("idRelationship")));
        item.put("gender", CatalogHandlers.name(store, "gender", "idGender", g.get("idGender")));
        item.put("country", CatalogHandlers.name(store, "country", "idCountry", g.get("idCountry")));
        item.put("maritalStatus", CatalogHandlers.name(store, "marital-status", "idMaritalStatus", g.get("idMaritalStatus")));
        item.put("birthplace", CatalogHandlers.name(store, "state", "idState", g.get("idState")));
        item.put("processCurp", Json.map("code", "P02", "status", latestStatus(store, "guarantee-curp", g)));
        item.put("processIne", Json.map("code", "P04", "status", latestStatus(store, "guarantee-ine", g)));
        return item;
    }

    /** The advisor's guarantee; 400 when there is none of theirs with this id (or under another application). */
    static Map<String, Object> guarantee(Req q, Integer idGuarantee, Integer... idApplication) {
        Map<String, Object> g = idGuarantee == null ? null : q.store.table("guarantee").get(idGuarantee);
        if (g == null || !Integer.valueOf(q.user.id).equals(q.store.table("application").get(g.get("idApplication")).get("_idUser"))
                || (idApplication.length > 0 && !g.get("idApplication").equals(idApplication[0])))
            throw ApiError.bad("Aval no encontrado", "No existe el aval " + idGuarantee + " en la solicitud");
        return g;
    }

    static Map<String, Object> editable(Map<String, Object> app) {
        if (CLOSED.contains(app.get("_state")))
            throw ApiError.bad("La solicitud ya no admite cambios", "La solicitud " + app.get("idApplication") + " está cerrada; sus avales no se pueden modificar");
        return app;
    }

    private static Map<String, Object> newCheck(Req q, String table, String what) {
        Map<String, Object> g = guarantee(q, q.num("idGuarantee"), q.num("idApplication"));
        if (!canCreate(q.store, table, g)) throw ApiError.bad("No fue posible registrar " + what, "El aval ya tiene " + what + " vigente");
        return g;
    }

    private static Map<String, Object> curpCheck(Req q, Integer idProcessCurp) {
        Map<String, Object> c = idProcessCurp == null ? null : q.store.table("guarantee-curp").get(idProcessCurp);
        if (c == null) throw ApiError.bad("Validación no encontrada", "No existe la validación de CURP " + idProcessCurp);
        guarantee(q, (Integer) c.get("_idGuarantee"));
        return c;
    }

    /** A new check may start while none is validated (2) or under review (4). */
    private static boolean canCreate(Store store, String table, Map<String, Object> g) {
        return rows(store, table, g).stream().noneMatch(c -> List.of(2, 4).contains(c.get("_status")));
    }

    private static List<Map<String, Object>> rows(Store store, String table, Map<String, Object> g) {
        return store.table(table).values().stream().filter(c -> c.get("_idGuarantee").equals(g.get("idGuarantee"))).toList();
    }

    private static Object latestStatus(Store store, String table, Map<String, Object> g) {
        List<Map<String, Object>> rows = rows(store, table, g);
        return rows.isEmpty() ? null : rows.get(rows.size() - 1).get("_status");
    }

    /** What in the guarantor's data disagrees with their CURP. */
    private static List<String> mismatches(Map<String, Object> g) {
        String curp = (String) g.get("curp");
        List<String> found = new ArrayList<>();
        if (!Curp.birthdate(curp).equals(birthdate(Req.text(g.get("birthdate"))))) found.add("La fecha de nacimiento no coincide con la CURP");
        if (!Integer.valueOf(Curp.idGender(curp)).equals(g.get("idGender"))) found.add("El género no coincide con la CURP");
        if (!Integer.valueOf(Curp.idState(curp)).equals(g.get("idState"))) found.add("La entidad de nacimiento no coincide con la CURP");
        return found;
    }

    private static LocalDate birthdate(String text) {
        try {
            return LocalDate.parse(text == null ? "" : text.trim());
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static LocalDate today(Store store) {
        return LocalDate.ofInstant(store.now(), ZoneId.of("America/Mexico_City"));
    }

    private static String registered(Store store) {
        return REGISTERED.format(store.now().atZone(ZoneId.of("America/Mexico_City")));
    }

    /** A base64 picture (JPEG or PNG, line breaks allowed); 400 when it is no picture. */
    private static BufferedImage image(String base64, String what) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            if (image != null) return image;
        } catch (IOException | IllegalArgumentException e) {
            // not a picture
        }
        throw ApiError.bad("Imagen inválida", what + " no es una imagen JPEG o PNG");
    }

    private static byte[] png(BufferedImage image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static int id(Map<String, Object> app) {
        return (Integer) app.get("idApplication");
    }

    private static Map<String, Object> strip(Map<String, Object> row) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        m.keySet().removeIf(k -> k.startsWith("_"));
        return m;
    }
}
