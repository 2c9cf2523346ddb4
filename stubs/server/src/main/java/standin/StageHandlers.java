package standin;

/** The stand-in's endpoints for stages, the lists of applications by stage or state, comments (issue 5). */
final class StageHandlers {
    private StageHandlers() {}

    static void register(Router r) {
    }
}
