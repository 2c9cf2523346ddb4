package standin;

/** The stand-in's endpoints for the application's documents (issue 12). */
final class FileHandlers {
    private FileHandlers() {}

    static void register(Router r) {
    }
}
