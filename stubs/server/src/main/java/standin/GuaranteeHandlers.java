package standin;

/** The stand-in's endpoints for guarantees and the guarantor's checks and files (issue 9). */
final class GuaranteeHandlers {
    private GuaranteeHandlers() {}

    static void register(Router r) {
    }
}
