package standin;

/** The stand-in's endpoints for the transactional profile (issue 11). */
final class TransactionalHandlers {
    private TransactionalHandlers() {}

    static void register(Router r) {
    }
}
