package standin;

import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The logged-in advisor's own data: information, with counters computed from their applications, and photo. */
final class UserHandlers {
    private UserHandlers() {}

    /** Application states that are no longer in process. */
    static final Set<String> FINISHED = Set.of("activated", "rejected", "cancelled");

    static void register(Router r) {
        r.get("information", UserHandlers::information)
         .post("photo", UserHandlers::photo);
    }

    /** UserItem. Counters by the state of the advisor's applications; numberOfRequests: those in process of each credit type. */
    static Object information(Req q) {
        Store.User u = q.user;
        Map<String, Integer> states = new HashMap<>(), inProcess = new HashMap<>();
        for (Map<String, Object> app : q.store.table("application").values()) {
            if (!Integer.valueOf(u.id).equals(app.get("_idUser"))) continue;
            String state = String.valueOf(app.get("_state"));
            states.merge(state, 1, Integer::sum);
            if (!FINISHED.contains(state)) inProcess.merge(String.valueOf(app.get("idCreditType")), 1, Integer::sum);
        }
        Map<String, Object> item = Json.map(
                "name", u.name, "middleName", u.middleName, "lastName", u.lastName,
                "secondLastName", u.secondLastName, "email", u.email, "phone", u.phone, "photo", u.photo,
                "applicationProcessing", inProcess.values().stream().mapToInt(Integer::intValue).sum(),
                "applicationFinished", states.getOrDefault("activated", 0),
                "applicationCancelled", states.getOrDefault("cancelled", 0),
                "applicationRejected", states.getOrDefault("rejected", 0));
        for (Object o : (List<?>) q.store.data("catalogs/credit-type.json")) {
            Map<?, ?> t = (Map<?, ?>) o;
            int id = ((Number) t.get("idCreditType")).intValue();
            item.put(String.valueOf(t.get("key")), Json.map(
                    "idCreditType", id, "name", t.get("name"),
                    "numberOfRequests", inProcess.getOrDefault(String.valueOf(id), 0), "show", t.get("show")));
        }
        return item;
    }

    /** PhotoRequest.image: a JPEG in base64. Kept as a data URI, the form information returns for Glide to load. */
    static Object photo(Req q) {
        q.require("image");
        byte[] jpeg;
        try {
            jpeg = Base64.getMimeDecoder().decode(q.str("image"));
        } catch (IllegalArgumentException e) {
            jpeg = new byte[0];
        }
        if (jpeg.length < 4 || (jpeg[0] & 0xff) != 0xFF || (jpeg[1] & 0xff) != 0xD8)
            throw ApiError.bad("No fue posible guardar la foto", "La imagen debe ser un JPEG en base64");
        q.user.photo = "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(jpeg);
        return "Foto actualizada correctamente";
    }
}
