package standin;

import java.util.List;
import java.util.Map;

/** The logged-in advisor's own data: information (photo comes later). */
final class UserHandlers {
    private UserHandlers() {}

    static void register(Router r) {
        r.get("information", UserHandlers::information);
    }

    /** UserItem. Counters are 0 until applications exist in the store. */
    static Object information(Req q) {
        Store.User u = q.user;
        Map<String, Object> item = Json.map(
                "name", u.name, "middleName", u.middleName, "lastName", u.lastName,
                "secondLastName", u.secondLastName, "email", u.email, "phone", u.phone, "photo", u.photo,
                "applicationProcessing", 0, "applicationFinished", 0,
                "applicationCancelled", 0, "applicationRejected", 0);
        for (Object o : (List<?>) q.store.data("catalogs/credit-type.json")) {
            Map<?, ?> t = (Map<?, ?>) o;
            item.put(String.valueOf(t.get("key")), Json.map(
                    "idCreditType", ((Number) t.get("idCreditType")).intValue(), "name", t.get("name"),
                    "numberOfRequests", 0, "show", t.get("show")));
        }
        return item;
    }
}
