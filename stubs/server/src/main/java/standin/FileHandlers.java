package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * The stand-in's endpoints for the documents of an application and of its guarantees.
 * The file types each one asks for come from files.json (names from catalogs/file-type.json); the
 * uploads live in tables "application-file" and "guarantee-file" (ApplicationFilesItem keys, plus
 * "_idApplication", "_idGuarantee", "_base64" and the review's "_comment"). An upload of several
 * pictures (front and back, or pages) is stored as one PDF with a page per picture. The review is
 * computed at upload: a picture whose shorter side is under MIN_SIDE pixels can't be read.
 * Application uploads set complement C07.
 */
final class FileHandlers {
    private FileHandlers() {}

    static final int MIN_SIDE = 480;
    private static final DateTimeFormatter REGISTERED =
            DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.of("America/Mexico_City"));
    private static final Map<String, String> CLOSED = Map.of("rejected", "rechazada", "cancelled", "cancelada", "activated", "activada");

    static void register(Router r) {
        r.get("application-file", q -> types(q, "application", null));
        r.get("guarantee-file-type", q -> types(q, "guarantee", guarantee(q.queryInt("idGuarantee"))));
        r.get("application-files", q -> files(q, "application-file", null));
        r.get("guarantee-file", q -> files(q, "guarantee-file", guarantee(q.queryInt("idGuarantee"))));
        r.get("application-file/{id}", q -> view(owned(q, "application-file")));
        r.get("guarantee-file/{id}", q -> view(owned(q, "guarantee-file")));
        r.get("file-comment/{id}", q -> owned(q, "application-file").get("_comment"));
        r.get("guarantee-file-comment/{id}", q -> owned(q, "guarantee-file").get("_comment"));
        r.post("application-file", q -> upload(q, "application", null));
        r.post("guarantee-file", q -> upload(q, "guarantee", guarantee(q.num("idGuarantee"))));
    }

    static Integer guarantee(Integer idGuarantee) {
        if (idGuarantee == null || idGuarantee < 1) throw ApiError.bad("Aval no indicado", "Falta el aval del documento");
        return idGuarantee;
    }

    /** ApplicationFileItem for each file type that the application (or the guarantee) asks for. */
    static Object types(Req q, String kind, Integer idGuarantee) {
        int idApplication = (Integer) q.store.application(q.user, q.queryInt("idApplication")).get("idApplication");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<?, ?> t : kinds(q.store, kind)) {
            Object id = t.get("idFileType");
            items.add(Json.map("idFileType", id, "fileType", CatalogHandlers.name(q.store, "file-type", "idFileType", id),
                    "required", Boolean.TRUE.equals(t.get("required")) ? "Sí" : "No",
                    "hasItems", !uploads(q.store, kind + "-file", idApplication, idGuarantee, id).isEmpty(),
                    "guaranteedDocument", t.get("guaranteedDocument"), "isMultipleFile", t.get("isMultipleFile"),
                    "onlyAllowCamera", t.get("onlyAllowCamera")));
        }
        return items;
    }

    static Object files(Req q, String table, Integer idGuarantee) {
        int idApplication = (Integer) q.store.application(q.user, q.queryInt("idApplication")).get("idApplication");
        return uploads(q.store, table, idApplication, idGuarantee, q.queryInt("idFileType")).stream().map(row -> {
            Map<String, Object> item = new LinkedHashMap<>(row);
            item.keySet().removeIf(k -> k.startsWith("_"));
            return item;
        }).toList();
    }

    static List<Map<String, Object>> uploads(Store store, String table, int idApplication, Integer idGuarantee, Object idFileType) {
        return store.table(table).values().stream().filter(f -> Integer.valueOf(idApplication).equals(f.get("_idApplication"))
                && (idGuarantee == null || idGuarantee.equals(f.get("_idGuarantee"))) && f.get("idFileType").equals(idFileType)).toList();
    }

    static List<Map<?, ?>> kinds(Store store, String kind) {
        return ((List<?>) ((Map<?, ?>) store.data("files.json")).get(kind)).stream().<Map<?, ?>>map(o -> (Map<?, ?>) o).toList();
    }

    /** A file of one of the advisor's applications; 400 otherwise. */
    static Map<String, Object> owned(Req q, String table) {
        int id = q.pathInt("id");
        Map<String, Object> row = q.store.table(table).get(id);
        Map<String, Object> app = row == null ? null : q.store.table("application").get(row.get("_idApplication"));
        if (app == null || !Integer.valueOf(q.user.id).equals(app.get("_idUser")))
            throw ApiError.bad("Archivo no encontrado", "No existe el archivo " + id);
        return row;
    }

    static Object view(Map<String, Object> row) {
        return Json.map("base64", row.get("_base64"), "type", "application/pdf".equals(row.get("mimetype")) ? "pdf" : "image");
    }

    static Object upload(Req q, String kind, Integer idGuarantee) throws IOException {
        Map<String, Object> app = q.store.application(q.user, q.num("idApplication"));
        int idApplication = (Integer) app.get("idApplication");
        if (CLOSED.containsKey(app.get("_state")))
            throw ApiError.bad("La solicitud ya no admite documentos", "La solicitud está " + CLOSED.get(app.get("_state")));
        Integer idFileType = q.num("idFileType"), idFileSubtype = q.num("idFileSubtype");
        Map<?, ?> type = kinds(q.store, kind).stream().filter(t -> t.get("idFileType").equals(idFileType)).findFirst()
                .orElseThrow(() -> ApiError.bad("Tipo de documento no válido", "No se piden documentos del tipo " + idFileType));
        Map<?, ?> subtype = CatalogHandlers.rows(q.store, kind.equals("guarantee") ? "guarantee-file-subtype" : "file-subtype", Map.of()).stream()
                .filter(s -> s.get("idFileSubtype").equals(idFileSubtype) && s.get("idFileType").equals(idFileType)).findFirst()
                .orElseThrow(() -> ApiError.bad("Selecciona el subtipo del documento", "El subtipo " + idFileSubtype + " no corresponde al tipo de documento"));
        boolean hasBack = Boolean.TRUE.equals(subtype.get("hasBack"));
        Object idGuaranteedDocument = q.num("idGuaranteedDocument");
        if (Boolean.TRUE.equals(type.get("guaranteedDocument")) && CatalogHandlers.name(q.store, "options", "idOption", idGuaranteedDocument) == null)
            throw ApiError.bad("Indica si el documento está garantizado", "Elige Sí o No en documento garantizado");

        List<byte[]> parts = new ArrayList<>();
        for (Object o : q.body.get("files") instanceof List<?> l ? l : List.of()) {
            try {
                parts.add(Base64.getMimeDecoder().decode(Req.text(((Map<?, ?>) o).get("base64"))));
            } catch (RuntimeException e) {
                throw ApiError.bad("Archivo ilegible", "El archivo " + (parts.size() + 1) + " no viene en base64");
            }
        }
        if (parts.isEmpty()) throw ApiError.bad("Archivo ilegible", "No se recibió ningún archivo");
        if (hasBack && parts.size() < 2) throw ApiError.bad("Falta el reverso del documento", "Captura el frente y el reverso de " + subtype.get("name"));
        String comment = "Sin observaciones: el documento es legible.";
        List<BufferedImage> pages = new ArrayList<>();
        for (byte[] part : parts) {
            String mime = mimetype(part);
            int n = pages.size() + 1;
            if (mime == null) throw ApiError.bad("Tipo de archivo no permitido", "Solo se aceptan imágenes JPG o PNG y archivos PDF");
            if (mime.endsWith("pdf") && parts.size() > 1) throw ApiError.bad("Tipo de archivo no permitido", "Solo se unen imágenes en un mismo archivo");
            if (mime.endsWith("pdf") && !new String(part, StandardCharsets.ISO_8859_1).contains("%%EOF"))
                throw ApiError.bad("Archivo ilegible", "El PDF está incompleto");
            if (mime.endsWith("pdf")) continue;
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(part));
            if (image == null) throw ApiError.bad("Archivo ilegible", "La imagen " + n + " está dañada");
            if (Math.min(image.getWidth(), image.getHeight()) < MIN_SIDE && comment.startsWith("Sin"))
                comment = "La imagen " + n + " mide " + image.getWidth() + "x" + image.getHeight() + " px: es muy pequeña para leerse, vuelve a capturarla.";
            pages.add(image);
        }
        byte[] file = parts.size() == 1 ? parts.get(0) : pdf(pages);
        String mime = mimetype(file);
        boolean correct = comment.startsWith("Sin");

        String table = kind + "-file";
        int id = q.store.nextId(table);
        q.store.table(table).put(id, Json.map("idApplicationFile", id, "idFileType", idFileType,
                "fileType", CatalogHandlers.name(q.store, "file-type", "idFileType", idFileType),
                "idFileSubtype", idFileSubtype, "fileSubtype", subtype.get("name"),
                "name", subtype.get("name").toString().replace(' ', '_') + "_" + id + "." + mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg"),
                "size", file.length, "mimetype", mime, "registered", REGISTERED.format(q.store.now()), "hasBack", hasBack,
                "isCorrect", correct, "canUpload", !correct, "_idApplication", idApplication, "_idGuarantee", idGuarantee,
                "_idGuaranteedDocument", idGuaranteedDocument, "_base64", Base64.getEncoder().encodeToString(file), "_comment", comment));
        if (idGuarantee == null) complement(q.store, idApplication);
        return correct ? "Documento cargado correctamente" : "Documento cargado con observaciones: " + comment;
    }

    /** C07: failed (3) when a type's latest file can't be read, done (2) when every required type has a good one, else under way (1). */
    static void complement(Store store, int idApplication) {
        boolean failed = false, done = true;
        for (Map<?, ?> t : kinds(store, "application")) {
            List<Map<String, Object>> files = uploads(store, "application-file", idApplication, null, t.get("idFileType"));
            Object latest = files.isEmpty() ? null : files.get(files.size() - 1).get("isCorrect");
            failed |= Boolean.FALSE.equals(latest);
            done &= !Boolean.TRUE.equals(t.get("required")) || Boolean.TRUE.equals(latest);
        }
        store.setProcessStatus(idApplication, "C07", failed ? 3 : done ? 2 : 1);
    }

    /** Sniffed from the first bytes: PDF, JPEG or PNG; null for anything else. */
    static String mimetype(byte[] b) {
        if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return "application/pdf";
        if (b.length > 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) return "image/jpeg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        return null;
    }

    /** A PDF with one page per picture, each page the picture's size, the picture as a JPEG. */
    static byte[] pdf(List<BufferedImage> pages) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) kids.append(3 + 3 * i).append(" 0 R ");
        obj(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        obj(out, offsets, "<< /Type /Pages /Count " + pages.size() + " /Kids [" + kids + "] >>", null);
        for (BufferedImage image : pages) {
            int w = image.getWidth(), h = image.getHeight(), page = offsets.size() + 1;
            BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(image, 0, 0, java.awt.Color.WHITE, null);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            ImageIO.write(rgb, "jpg", jpeg);
            byte[] content = ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.ISO_8859_1);
            obj(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >>", null);
            obj(out, offsets, "<< /Length " + content.length + " >>", content);
            obj(out, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h + " /ColorSpace /DeviceRGB"
                    + " /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>", jpeg.toByteArray());
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.writeBytes(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    private static void obj(ByteArrayOutputStream out, List<Integer> offsets, String dict, byte[] stream) {
        offsets.add(out.size());
        out.writeBytes((offsets.size() + " 0 obj\n" + dict + (stream == null ? "" : "\nstream\n")).getBytes(StandardCharsets.ISO_8859_1));
        if (stream != null) out.writeBytes(stream);
        out.writeBytes(((stream == null ? "" : "\nendstream") + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
    }
}
