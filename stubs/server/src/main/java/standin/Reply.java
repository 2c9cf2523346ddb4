package standin;

import java.util.List;
import java.util.Map;

/** The one place that builds response envelopes. Handlers return a Reply or a bare result. */
final class Reply {
    static final String OK_MSN = "Operación exitosa";

    final int status;
    final Map<String, Object> body;

    private Reply(int status, Map<String, Object> body) {
        this.status = status;
        this.body = body;
    }

    static Reply ok(Object result) {
        return ok(OK_MSN, result);
    }

    static Reply ok(String msn, Object result) {
        return new Reply(200, Json.map("status", 200, "msn", msn, "result", result));
    }

    static Reply error(int status, String msn, List<String> errors) {
        return new Reply(status, Json.map("status", status, "msn", msn, "errors", errors == null ? List.of() : errors));
    }

    /** Wraps whatever a handler returned. */
    static Reply of(Object handlerResult) {
        return handlerResult instanceof Reply r ? r : ok(handlerResult);
    }
}
