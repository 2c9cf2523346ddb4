package standin;

/** The stand-in's endpoints for one application: GET, PUT and DELETE application, forward, backward, activate, evaluate, the financial product (issues 7 and 13). */
final class HubHandlers {
    private HubHandlers() {}

    static void register(Router r) {
    }
}
