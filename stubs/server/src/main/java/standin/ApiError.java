/*
 * An unchecked exception carrying an HTTP status, a message and error strings; the two bad
 * factories build the status-400 case from varargs or a list.
 */
package standin;

import java.util.List;

/** Thrown by handlers; becomes the error envelope {"status","msn","errors"} with that HTTP status. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    final int status;
    final List<String> errors;

    ApiError(int status, String msn, List<String> errors) {
        super(msn);
        this.status = status;
        this.errors = errors;
    }

    static ApiError bad(String msn, String... errors) {
        return new ApiError(400, msn, List.of(errors));
    }

    /**
     * List.copyOf snapshots the caller's list, and it rejects null entries.
     */
    static ApiError bad(String msn, List<String> errors) {
        return new ApiError(400, msn, List.copyOf(errors));
    }
}
