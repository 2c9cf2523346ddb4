package standin;

/** The stand-in's endpoints for personal references and labor data (issue 10). */
final class ReferenceHandlers {
    private ReferenceHandlers() {}

    static void register(Router r) {
    }
}
