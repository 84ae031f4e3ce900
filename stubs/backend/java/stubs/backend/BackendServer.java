// Stand-in backend (the real API host can't be reached): an HTTP server on loopback answering the
// app's REST calls from in-memory state. Each area's routes are listed in AREAS.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stubs.backend.routes.AccountRoutes;
import stubs.backend.routes.AppsRoutes;
import stubs.backend.routes.DetailRoutes;
import stubs.backend.routes.CoreRoutes;
import stubs.backend.routes.CvRoutes;
import stubs.backend.routes.ChatRoutes;
import stubs.backend.routes.CompanyRoutes;
import stubs.backend.routes.PortalRoutes;
import stubs.backend.routes.SearchRoutes;

public final class BackendServer {

    /** Routes of every area: one line each. */
    static final Routes[] AREAS = {
            new PortalRoutes(),
            new CoreRoutes(),
            new SearchRoutes(),
            new AppsRoutes(),
            new AccountRoutes(),
            new DetailRoutes(),
            new CvRoutes(),
            new ChatRoutes(),
            new CompanyRoutes(),
    };

    /** -Dbackend.log=true prints each request line to stderr. */
    public static final String LOG_PROPERTY = "backend.log";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Router router = new Router();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final State state = new State(gson);

    private BackendServer(int port) throws IOException {
        for (Routes area : AREAS) area.register(router, state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend: can't listen on port " + port, e);
        }
    }

    public String baseUrl() {
        String host = server.getAddress().getAddress().getHostAddress();
        return "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.getAddress().getPort();
    }

    public int port() { return server.getAddress().getPort(); }

    public State state() { return state; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        Response response;
        String method = ex.getRequestMethod().toUpperCase();
        String rawPath = ex.getRequestURI().getRawPath();
        if (Boolean.getBoolean(LOG_PROPERTY)) {
            System.err.println("backend: " + method + " " + ex.getRequestURI());
        }
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, String> params = new HashMap<>();
            Router.Handler handler = router.match(method, rawPath, params);
            if (handler == null) {
                response = Response.error(404, "no route for " + method + " " + rawPath);
            } else {
                Request request = new Request(method, rawPath, ex.getRequestURI().getRawQuery(), params,
                        ex.getRequestHeaders(), body, gson);
                synchronized (state) {
                    response = handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.error(500, String.valueOf(e));
        }
        try {
            send(ex, response);
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, Response response) throws IOException {
        response.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (response.isEmpty()) {
            ex.sendResponseHeaders(response.status, -1);
            return;
        }
        byte[] out = response.body instanceof byte[] ? (byte[]) response.body
                : gson.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        if (!(response.body instanceof byte[])) ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(response.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        new CountDownLatch(1).await();
    }
}
