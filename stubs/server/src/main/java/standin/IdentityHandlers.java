package standin;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import javax.imageio.ImageIO;

/**
 * The stand-in's endpoints for the applicant's identity checks: CURP, INE, PLD, credit history,
 * signature. Each check is computed from the application and what the app sends; no third
 * party is asked. The applicant's own steps (authorizing the credit-history query, signing a contract)
 * stand in as the link sent to them by SMS or e-mail: GET applicant/{key}, which needs no session.
 * Rows live in one table per endpoint with "_idApplication" and "_status" (1 under way, 2 done,
 * 3 failed); the process's code on the application takes the status of its latest row.
 */
final class IdentityHandlers {
    private IdentityHandlers() {}

    /** Table (= endpoint) to its id key and its process code. */
    private static final Map<String, String[]> KINDS = Map.of(
            "process-curp", new String[] {"idProcessCurp", "P02"},
            "process-ine", new String[] {"idProcessIne", "P04"},
            "process-pld", new String[] {"idProcessPld", "P03"},
            "process-credit-history", new String[] {"idProcessCreditHistory", "P01"},
            "process-sign", new String[] {"idProcessSign", "C01"});
    private static final int UNDER_WAY = 1, DONE = 2, FAILED = 3;
    private static final ZoneId MX = ZoneId.of("America/Mexico_City");

    static void register(Router r) {
        for (String table : KINDS.keySet()) {
            r.get(table, q -> list(q, table));
            if (!table.equals("process-ine")) r.delete(table + "/{id}", q -> delete(q, table));
        }
        r.post("process-curp", IdentityHandlers::curp)
         .post("process-ine", IdentityHandlers::ine)
         .post("process-pld", IdentityHandlers::pld)
         .post("process-credit-history", IdentityHandlers::creditHistory)
         .post("process-sign", IdentityHandlers::sign)
         .get("process-credit-history/{id}", q -> resend(q, "process-credit-history"))
         .get("process-sign/{id}", q -> resend(q, "process-sign"))
         .get("signed-document/{id}", IdentityHandlers::signedDocument)
         .open("GET", "applicant/{key}", IdentityHandlers::applicant);
    }

    /** {canCreate, process}: a new one can be made while none is under way or done. Signatures: the bare list. */
    static Object list(Req q, String table) {
        List<Map<String, Object>> rows = rows(q.store, table, q.store.application(q.user, q.queryInt("idApplication")));
        List<Map<String, Object>> items = rows.stream().map(IdentityHandlers::item).toList();
        if (table.equals("process-sign")) return items;
        return Json.map("canCreate", rows.stream().allMatch(r -> r.get("_status").equals(FAILED)), "process", items);
    }

    /** CURP: its form, state, date and check digit (Curp.problem), then the population registry (people.json). */
    static Object curp(Req q) {
        Map<String, Object> app = application(q);
        String problem = Curp.problem((String) app.get("curp"));
        if (problem == null && FormHandlers.person(q.store, (String) app.get("curp")) == null)
            problem = "La CURP no está en el registro de población";
        String result = problem == null ? "CURP válida" : problem;
        add(q, "process-curp", app, problem == null ? DONE : FAILED, "curp", app.get("curp"),
                "resultString", result, "statusString", result, "canCancel", true);
        return "Validación de CURP registrada: " + result;
    }

    /** PLD: the applicant's full name (and birth date, where the entry has one) against pld-list.json. */
    static Object pld(Req q) {
        Map<String, Object> app = application(q);
        String list = ((List<?>) q.store.data("pld-list.json")).stream().map(o -> (Map<?, ?>) o)
                .filter(e -> fullName(e).equals(fullName(app))
                        && (e.get("birthdate") == null || e.get("birthdate").equals(app.get("birthdate"))))
                .map(e -> (String) e.get("list")).findFirst().orElse(null);
        String result = list == null ? "Sin coincidencias en listas" : "Coincidencia en " + list;
        add(q, "process-pld", app, list == null ? DONE : FAILED, "name", app.get("name"),
                "middleName", app.get("middleName"), "lastName", app.get("lastName"),
                "secondLastName", app.get("secondLastName"), "curp", app.get("curp"), "rfc", app.get("rfc"),
                "birthdate", app.get("birthdate"), "resultString", result, "canCancel", true);
        return "Búsqueda PLD registrada: " + result;
    }

    /**
     * INE: the front, and the back where the type has one, are required. An INE's data come from the
     * applicant (elector key) and the images (CIC, OCR line, model and emission from their checksums).
     */
    static Object ine(Req q) {
        Map<String, Object> app = application(q);
        Map<?, ?> type = CatalogHandlers.rows(q.store, "identification-file-type", Map.of()).stream()
                .filter(t -> t.get("idFileSubtype").equals(q.num("idFileSubtype"))).findFirst()
                .orElseThrow(() -> ApiError.bad("Tipo de identificación no válido", "Elige el tipo de identificación"));
        boolean hasBack = Boolean.TRUE.equals(type.get("hasBack")), isIne = type.get("idFileSubtype").equals(1);
        long f = crc(q, "front", "frente"), b = hasBack ? crc(q, "back", "reverso") : 0;
        add(q, "process-ine", app, DONE, "documentType", type.get("name"), "isIne", isIne,
                "front", q.str("front"), "back", hasBack ? q.str("back") : null,
                "electorKey", isIne ? electorKey(app, f) : null,
                "cic", isIne ? String.format("%09d", f % 1_000_000_000) : null,
                "ocr", isIne ? String.format("%013d", b * 1000 + f % 1000) : null,
                "typeString", isIne ? "Modelo " + "EFGH".charAt((int) (f % 4)) : null,
                "emissionNumber", isIne ? String.format("%02d", b % 4) : null,
                "resultString", "Identificación validada", "_note", q.str("note"));
        return "Identificación registrada: " + type.get("name");
    }

    /** Credit history: the authorization link goes to the applicant's cell phone; their answer makes the query. */
    static Object creditHistory(Req q) {
        Map<String, Object> app = application(q);
        String number = contact(app, 1);
        Map<String, Object> row = add(q, "process-credit-history", app, UNDER_WAY, "number", number,
                "resultString", "Pendiente de autorización", "canCancel", true, "canResend", true);
        return "Enlace de autorización enviado " + sendLink(q, row, app, 1);
    }

    /** Signature: a contract of the application's credit type, once each; the link goes to the applicant. */
    static Object sign(Req q) {
        Map<String, Object> app = application(q);
        Integer idContract = q.num("idContract");
        Map<?, ?> contract = CatalogHandlers.rows(q.store, "contract", Map.of("idCreditType", String.valueOf(app.get("idCreditType"))))
                .stream().filter(c -> c.get("idContract").equals(idContract)).findFirst()
                .orElseThrow(() -> ApiError.bad("Contrato no válido", "Elige un contrato del tipo de crédito de la solicitud"));
        if (rows(q.store, "process-sign", app).stream().anyMatch(r -> r.get("_idContract").equals(idContract)))
            throw ApiError.bad("El contrato ya tiene una firma", "Cancela la firma pendiente antes de pedir otra");
        contact(app, 1);
        Map<String, Object> row = add(q, "process-sign", app, UNDER_WAY, "isSigned", false, "contract", contract.get("name"),
                "resultString", "Pendiente de firma", "signature", null, "canCancel", true, "canResend", true,
                "_idContract", idContract);
        return "Contrato enviado para firma " + sendLink(q, row, app, 1);
    }

    /** Sends the link again, by the send option asked (1 SMS, 2 e-mail), while the process waits for the applicant. */
    static Object resend(Req q, String table) {
        Map<String, Object> row = row(q, table);
        Integer option = q.queryInt("idSendOption");
        if (CatalogHandlers.name(q.store, "send-options", "idSendOption", option) == null)
            throw ApiError.bad("Opción de envío no válida", "Elige cómo enviar el enlace");
        if (!Boolean.TRUE.equals(row.get("canResend")))
            throw ApiError.bad("No se puede reenviar el enlace", "El solicitante ya respondió");
        return "Enlace reenviado " + sendLink(q, row, q.store.application(q.user, (Integer) row.get("_idApplication")), option);
    }

    /** Cancels (removes) a process that still allows it. */
    static Object delete(Req q, String table) {
        Map<String, Object> row = row(q, table);
        if (!Boolean.TRUE.equals(row.get("canCancel")))
            throw ApiError.bad("No se puede cancelar el proceso", "El proceso ya concluyó");
        q.store.table(table).remove(row.get(KINDS.get(table)[0]));
        status(q.store, table, q.store.application(q.user, (Integer) row.get("_idApplication")));
        return "Proceso cancelado correctamente";
    }

    /** The signed contract as a PDF (base64) made from the application's data; {id} is the signature process. */
    static Object signedDocument(Req q) {
        Map<String, Object> row = row(q, "process-sign");
        if (!Boolean.TRUE.equals(row.get("isSigned")))
            throw ApiError.bad("El contrato no está firmado", "El documento estará disponible cuando el solicitante firme");
        Map<String, Object> app = q.store.application(q.user, (Integer) row.get("_idApplication"));
        Map<?, ?> a = (Map<?, ?>) app.get("address");
        List<String> lines = new ArrayList<>(List.of(String.valueOf(row.get("contract")), "",
                "Solicitud: " + app.get("idApplication"), "Solicitante: " + fullName(app), "CURP: " + app.get("curp"),
                "RFC: " + app.get("rfc"), "Correo: " + app.get("email"), "Celular: " + app.get("cellNumber")));
        if (a != null) lines.add("Domicilio: " + a.get("street") + " " + a.get("houseNumber") + ", " + a.get("neighborhood")
                + ", " + a.get("city") + ", " + a.get("state") + ", C.P. " + a.get("zipcode"));
        lines.addAll(List.of("", "Firmado electrónicamente por el solicitante el " + row.get("_answered"),
                "Proceso de firma: " + row.get("idProcessSign")));
        return Base64.getEncoder().encodeToString(pdf(lines));
    }

    /** The applicant opens their link: the credit-history query is made, or the contract is signed. */
    static Object applicant(Req q) throws IOException {
        String key = q.params.get("key");
        for (String table : List.of("process-credit-history", "process-sign")) {
            Map<String, Object> row = q.store.table(table).values().stream()
                    .filter(r -> key.equals(r.get("_key"))).findFirst().orElse(null);
            if (row == null) continue;
            if (!row.get("_status").equals(UNDER_WAY))
                throw ApiError.bad("El enlace ya se utilizó", "Este proceso ya fue respondido");
            Map<String, Object> app = q.store.table("application").get((Integer) row.get("_idApplication"));
            row.putAll(Json.map("canCancel", false, "canResend", false, "_answered", now(q.store)));
            if (table.equals("process-sign")) {
                row.putAll(Json.map("isSigned", true, "resultString", "Firmado", "signature", signature(app), "_status", DONE));
            } else {
                row.putAll(report(q.store, app, (Integer) row.get("idProcessCreditHistory")));
            }
            status(q.store, table, app);
            return table.equals("process-sign") ? "Contrato firmado. Gracias." : "Autorización registrada. Gracias.";
        }
        throw ApiError.bad("Enlace no válido", "El enlace no existe o el proceso fue cancelado");
    }

    /**
     * The credit report: a score from the applicant's age and the digits of their CURP and cell number,
     * and what follows from it (payment record, balances); a record of serious arrears fails the check.
     */
    static Map<String, Object> report(Store s, Map<String, Object> app, int id) {
        int age = Period.between(LocalDate.parse((String) app.get("birthdate")), LocalDate.ofInstant(s.now(), MX)).getYears();
        int digits = (app.get("curp") + "" + app.get("cellNumber")).chars().filter(Character::isDigit).map(c -> c - '0').sum();
        int score = Math.min(850, 430 + 5 * Math.min(age, 60) + digits);
        int mop = score >= 700 ? 1 : score >= 620 ? 2 : 4;
        double balance = Math.max(0, 850 - score) * 40.0;
        return Json.map("score", String.valueOf(score), "folio", String.format("BC-%d-%06d", app.get("idApplication"), id),
                "businessType", CatalogHandlers.name(s, "credit-type", "idCreditType", app.get("idCreditType")),
                "mopValue", mop, "currentBalance", balance, "totalAmount", balance * 2.5, "hasCommercialDemand", mop >= 4,
                "resultString", mop >= 4 ? "Historial con atrasos graves" : "Consulta realizada",
                "_status", mop >= 4 ? FAILED : DONE);
    }

    // ---- helpers

    static Map<String, Object> application(Req q) {
        q.require("idApplication");
        return q.store.application(q.user, q.num("idApplication"));
    }

    static List<Map<String, Object>> rows(Store s, String table, Map<String, Object> app) {
        return s.table(table).values().stream().filter(r -> app.get("idApplication").equals(r.get("_idApplication"))).toList();
    }

    /** Process {id} of the table, when its application is the advisor's. */
    static Map<String, Object> row(Req q, String table) {
        Map<String, Object> row = q.store.table(table).get(q.pathInt("id"));
        if (row == null) throw ApiError.bad("Proceso no encontrado", "No existe el proceso " + q.params.get("id"));
        q.store.application(q.user, (Integer) row.get("_idApplication"));
        return row;
    }

    static Map<String, Object> item(Map<String, Object> row) {
        Map<String, Object> item = new LinkedHashMap<>(row);
        item.keySet().removeIf(k -> k.startsWith("_"));
        return item;
    }

    /** Records a process of the application and updates its code's status. */
    static Map<String, Object> add(Req q, String table, Map<String, Object> app, int status, Object... kv) {
        String idKey = KINDS.get(table)[0];
        int id = q.store.nextId(table);
        Map<String, Object> row = Json.map(idKey, id, "registered", now(q.store));
        row.putAll(Json.map(kv));
        row.put("_idApplication", app.get("idApplication"));
        row.put("_status", status);
        q.store.table(table).put(id, row);
        status(q.store, table, app);
        return row;
    }

    /** Under way while any process waits; otherwise the latest one's status; null when there is none. */
    static void status(Store s, String table, Map<String, Object> app) {
        List<Map<String, Object>> rows = rows(s, table, app);
        Integer status = rows.isEmpty() ? null : rows.stream().anyMatch(r -> r.get("_status").equals(UNDER_WAY))
                ? UNDER_WAY : (Integer) rows.get(rows.size() - 1).get("_status");
        s.setProcessStatus((Integer) app.get("idApplication"), KINDS.get(table)[1], status);
    }

    /** Sends the applicant the link of their step by SMS (send option 1) or e-mail (2); says where it went. */
    static String sendLink(Req q, Map<String, Object> row, Map<String, Object> app, int option) {
        row.putIfAbsent("_key", UUID.randomUUID().toString().replace("-", ""));
        String to = contact(app, option);
        String what = row.containsKey("idProcessSign") ? "firmar tu contrato " + row.get("contract")
                : "autorizar la consulta de tu historial crediticio";
        String link = q.path.substring(0, q.path.indexOf("process-")) + "applicant/" + row.get("_key");
        q.store.send(option == 1 ? "SMS" : "EMAIL", to, "Para " + what + " abre " + link);
        return option == 1 ? "por SMS al número ******" + to.substring(Math.max(0, to.length() - 4)) : "al correo " + to;
    }

    /** The applicant's cell number (send option 1) or e-mail (2); 400 when the application has none. */
    static String contact(Map<String, Object> app, int option) {
        String to = (String) app.get(option == 1 ? "cellNumber" : "email");
        if (to == null || to.isBlank())
            throw ApiError.bad("No se pudo enviar el enlace", option == 1 ? "La solicitud no tiene número celular" : "La solicitud no tiene correo electrónico");
        return to;
    }

    static String now(Store s) {
        return DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").format(s.now().atZone(MX));
    }

    /** Name parts joined, upper case, without accents. */
    static String fullName(Map<?, ?> p) {
        String s = Stream.of("name", "middleName", "lastName", "secondLastName").map(p::get).filter(Objects::nonNull)
                .map(String::valueOf).collect(Collectors.joining(" "));
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase().trim().replaceAll("\\s+", " ");
    }

    /** The checksum of an image sent in base64; 400 when it is missing. */
    static long crc(Req q, String key, String side) {
        String data = q.str(key);
        byte[] bytes = data == null ? new byte[0] : Base64.getMimeDecoder().decode(data);
        if (bytes.length == 0) throw ApiError.bad("Falta la imagen del " + side, "Captura el " + side + " de la identificación");
        CRC32 crc = new CRC32();
        crc.update(bytes);
        return crc.getValue();
    }

    /** As on the INE: two letters of each surname and the name, birth date, state, gender, and three digits. */
    static String electorKey(Map<String, Object> app, long crc) {
        StringBuilder key = new StringBuilder();
        for (String part : List.of("lastName", "secondLastName", "name"))
            key.append((fullName(Map.of("name", Objects.toString(app.get(part), ""))) + "XX").substring(0, 2));
        return key + ((String) app.get("birthdate")).replace("-", "").substring(2) + String.format("%02d", app.get("idState"))
                + (Integer.valueOf(2).equals(app.get("idGender")) ? "M" : "H") + String.format("%03d", crc % 1000);
    }

    /** A handwritten-like stroke through points drawn from the applicant's name, as a PNG in base64. */
    static String signature(Map<String, Object> app) throws IOException {
        String name = fullName(app);
        BufferedImage img = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 360, 120);
        g.setColor(new Color(20, 40, 120));
        g.setStroke(new BasicStroke(3));
        int n = name.length();
        int[] xs = new int[n], ys = new int[n];
        for (int i = 0; i < n; i++) {
            xs[i] = 20 + i * 320 / Math.max(1, n - 1);
            ys[i] = 25 + name.charAt(i) * 37 % 70;
        }
        g.drawPolyline(xs, ys, n);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A one-page PDF with the lines in Helvetica (Latin-1 text). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 56 770 Td");
        for (String line : lines) text.append(" (").append(line.replaceAll("([()\\\\])", "\\\\$1")).append(") '");
        text.append(" ET");
        List<String> objects = List.of("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
