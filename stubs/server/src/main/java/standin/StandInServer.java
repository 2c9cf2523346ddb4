/*
 * Stand-in for the app's backend, which can't be had here: a small local HTTP server that answers the
 * app's REST API under /origination-api/ with the same JSON envelope ({"status","msn","result"} on
 * success, {"status","msn","errors"} on failure), computing every answer from the request and an
 * in-memory Store seeded from data files in /standin/. Used by tests and for manual runs; not the
 * real service.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    public static final String DEFAULT_BASE_PATH = "/origination-api/";

    private final HttpServer http;
    private final ExecutorService pool;
    private final Router router = new Router();
    private final Store store = new Store();
    private final String basePath;
    private volatile boolean verbose;

    private StandInServer(int port, String basePath) throws IOException {
        this.basePath = basePath.endsWith("/") ? basePath : basePath + "/";
        // One line per domain; later domains register here the same way.
        SessionHandlers.register(router);
        UserHandlers.register(router);
        CatalogHandlers.register(router);
        StageHandlers.register(router);
        FormHandlers.register(router);
        HubHandlers.register(router);
        IdentityHandlers.register(router);
        GuaranteeHandlers.register(router);
        ReferenceHandlers.register(router);
        TransactionalHandlers.register(router);
        FileHandlers.register(router);
        CouponHandlers.register(router);

        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static StandInServer start(int port) {
        return start(port, DEFAULT_BASE_PATH);
    }

    /** port 0 = any free port; basePath e.g. "/origination-api/". */
    public static StandInServer start(int port, String basePath) {
        try {
            return new StandInServer(port, basePath);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo iniciar el servidor en el puerto " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + basePath;
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        String env = System.getenv("STANDIN_PORT");
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : env != null && !env.isBlank() ? Integer.parseInt(env.trim()) : 8089;
        StandInServer s = start(port);
        s.verbose = true;
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.getMessage(), e.errors);
        } catch (Throwable e) {
            e.printStackTrace();
            reply = Reply.error(500, "Error interno del servidor", List.of(String.valueOf(e)));
        }
        if (verbose) System.out.println("[standin] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status);
        try (OutputStream out = ex.getResponseBody()) {
            byte[] bytes = Json.write(reply.body).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, bytes.length);
            out.write(bytes);
        } catch (IOException e) {
            System.err.println("[standin] no se pudo responder: " + e);
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getRawPath();
        String prefix = basePath.substring(0, basePath.length() - 1);
        if (!(path + "/").startsWith(basePath))
            throw new ApiError(404, "Recurso no encontrado", List.of("No existe " + method + " " + path));
        Router.Match m = router.find(method, path.substring(prefix.length()), path);
        Map<String, String> query = Router.parseQuery(ex.getRequestURI().getRawQuery());
        Map<String, Object> body = readBody(ex);
        String token = ex.getRequestHeaders().getFirst("X-Auth-Token");
        synchronized (store) {
            Store.User user = store.userForToken(token);
            if (m.route().auth() && user == null)
                throw new ApiError(401, "Sesión no válida, inicia sesión nuevamente",
                        List.of(token == null || token.isBlank() ? "Falta el encabezado X-Auth-Token" : "Token de sesión desconocido o expirado"));
            Req req = new Req(method, path, m.params(), query, body, token, user, store);
            return Reply.of(m.route().handler().handle(req));
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Object tree;
        try {
            tree = Json.parse(text);
        } catch (IOException | RuntimeException e) {
            throw ApiError.bad("Solicitud inválida", "El cuerpo no es JSON válido");
        }
        if (tree == null) return new LinkedHashMap<>();
        if (!(tree instanceof Map)) throw ApiError.bad("Solicitud inválida", "El cuerpo debe ser un objeto JSON");
        return (Map<String, Object>) tree;
    }
}
