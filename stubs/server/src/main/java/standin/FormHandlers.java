package standin;

/** The stand-in's endpoints for the new application: POST application, the CURP and OCR lookups, sepomex (issue 6). */
final class FormHandlers {
    private FormHandlers() {}

    static void register(Router r) {
    }
}
