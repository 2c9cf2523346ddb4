package standin;

/** The stand-in's endpoints for the applicant's identity checks: CURP, INE, PLD, credit history, signature (issue 8). */
final class IdentityHandlers {
    private IdentityHandlers() {}

    static void register(Router r) {
    }
}
