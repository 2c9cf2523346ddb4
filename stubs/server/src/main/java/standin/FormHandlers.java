package standin;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The stand-in's endpoints for the new application: POST application, the CURP and OCR lookups
 * (issues 5 and 6). The CURP lookup stands in for the national registry, the OCR for reading an INE
 * photo: both answer from people.json, a small registry of persons keyed by CURP.
 */
final class FormHandlers {
    private FormHandlers() {}

    static void register(Router r) {
        r.post("curp", FormHandlers::curp);
        r.post("ocr", FormHandlers::ocr);
        r.post("application", FormHandlers::create);
    }

    /** ApplicationItem of the registered person with that CURP; 400 for a CURP that is not valid or not registered. */
    static Object curp(Req q) {
        String curp = q.str("curp");
        String problem = Curp.problem(curp);
        if (problem != null) throw ApiError.bad("CURP inválida", problem);
        Map<?, ?> p = person(q.store, curp);
        if (p == null) throw ApiError.bad("CURP no encontrada", "La CURP " + curp + " no está en el registro de población");
        return personItem(p);
    }

    /**
     * OcrItem read from an INE photo: the image must decode; the person is the registry's entry that
     * the SHA-256 of the image's bytes picks, with gender and birthplace as id texts.
     */
    @SuppressWarnings("unchecked")
    static Object ocr(Req q) throws Exception {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(String.valueOf(q.str("image")));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (!decodable(image)) throw ApiError.bad("Imagen no legible", "La fotografía de la INE no se pudo leer");
        List<?> people = (List<?>) q.store.data("people.json");
        BigInteger hash = new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(image));
        Map<?, ?> p = (Map<?, ?>) people.get(hash.mod(BigInteger.valueOf(people.size())).intValue());
        Map<String, Object> person = personItem(p);
        person.put("gender", String.valueOf(person.get("idGender")));
        person.put("birthplace", String.valueOf(person.get("idState")));
        Map<String, Object> address = new LinkedHashMap<>((Map<String, Object>) p.get("address"));
        address.put("idCountry", 1);
        return Json.map("person", person, "address", address, "thumb", q.str("image"));
    }

    /**
     * POST application {application, address}: validated (required fields, the CURP, no live
     * application with the same CURP and credit type), stored in profiling, answered with the
     * warnings that the data raise.
     */
    @SuppressWarnings("unchecked")
    static Object create(Req q) {
        if (!(q.body.get("application") instanceof Map<?, ?> a) || !(q.body.get("address") instanceof Map<?, ?> d))
            throw ApiError.bad("Datos incompletos", "Faltan los datos de la solicitud o de la dirección");
        Map<String, Object> app = new LinkedHashMap<>((Map<String, Object>) a);
        Map<String, Object> address = new LinkedHashMap<>((Map<String, Object>) d);
        List<String> errors = new ArrayList<>();
        for (String k : List.of("name", "lastName", "curp", "birthdate", "email", "cellNumber", "idGender", "idCreditType"))
            if (blank(app.get(k))) errors.add("El campo " + k + " es obligatorio");
        for (String k : List.of("street", "houseNumber", "zipcode", "neighborhood"))
            if (blank(address.get(k))) errors.add("El campo " + k + " de la dirección es obligatorio");
        String curp = Req.text(app.get("curp"));
        if (!blank(curp) && Curp.problem(curp) != null) errors.add(Curp.problem(curp));
        boolean duplicate = q.store.table("application").values().stream().anyMatch(o -> String.valueOf(curp).equals(o.get("curp"))
                && String.valueOf(app.get("idCreditType")).equals(String.valueOf(o.get("idCreditType")))
                && !List.of("cancelled", "rejected").contains(o.get("_state")));
        if (errors.isEmpty() && duplicate) errors.add("Ya existe una solicitud en curso con la CURP " + curp);
        if (!errors.isEmpty()) throw ApiError.bad("La solicitud no es válida", errors);
        // The flags the app sends (canEvaluate, showSignProcess...) are the server's to compute.
        app.values().removeIf(v -> v instanceof Boolean);
        // A card application names a store, not a branch: it takes its store's branch.
        CatalogHandlers.rows(q.store, "store", Map.of("idStore", String.valueOf(app.get("idStore")))).stream().findFirst()
                .ifPresent(store -> app.put("idBranch", store.get("idBranch")));
        if (Req.text(address.get("zipcode")).matches("\\d{1,9}")) address.put("zipcode", Integer.valueOf(Req.text(address.get("zipcode"))));
        app.put("address", address);
        int id = q.store.addApplication(q.user, app);
        return Json.map("msn", "Solicitud " + id + " registrada en perfilamiento", "messages", warnings(q.store, app));
    }

    /** What the data tell against each other: the CURP against the typed birth data and RFC, the age, the registry. */
    static List<String> warnings(Store store, Map<String, Object> app) {
        List<String> w = new ArrayList<>();
        String curp = Req.text(app.get("curp"));
        LocalDate born = Curp.birthdate(curp);
        if (!born.toString().equals(app.get("birthdate"))) w.add("La fecha de nacimiento no coincide con la de la CURP (" + born + ")");
        if (!Integer.valueOf(Curp.idGender(curp)).equals(app.get("idGender"))) w.add("El género no coincide con el de la CURP");
        if (!Integer.valueOf(Curp.idState(curp)).equals(app.get("idState"))) w.add("La entidad de nacimiento no coincide con la de la CURP");
        String rfc = String.valueOf(app.getOrDefault("rfc", ""));
        if (!rfc.startsWith(curp.substring(0, 10))) w.add(blank(rfc) ? "No se capturó el RFC" : "El RFC no corresponde a la CURP");
        int age = Period.between(born, LocalDate.ofInstant(store.now(), ZoneOffset.UTC)).getYears();
        if (age < 18 || age > 69) w.add("El solicitante tiene " + age + " años; se aceptan de 18 a 69");
        if (person(store, curp) == null) w.add("La CURP no está en el registro de población; se revisará en el proceso de CURP");
        return w;
    }

    static Map<?, ?> person(Store store, String curp) {
        return ((List<?>) store.data("people.json")).stream().map(o -> (Map<?, ?>) o)
                .filter(p -> p.get("curp").equals(curp)).findFirst().orElse(null);
    }

    /** The person's names and RFC from the registry, the birth data from the CURP. */
    private static Map<String, Object> personItem(Map<?, ?> p) {
        String curp = (String) p.get("curp");
        return Json.map("name", p.get("name"), "middleName", p.get("middleName"), "lastName", p.get("lastName"),
                "secondLastName", p.get("secondLastName"), "curp", curp, "rfc", p.get("rfc"),
                "birthdate", Curp.birthdate(curp).toString(), "idGender", Curp.idGender(curp), "idState", Curp.idState(curp));
    }

    private static boolean decodable(byte[] image) {
        try {
            return image.length > 0 && ImageIO.read(new ByteArrayInputStream(image)) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean blank(Object v) {
        String s = Req.text(v);
        return s == null || s.isBlank() || s.equals("0");
    }
}
