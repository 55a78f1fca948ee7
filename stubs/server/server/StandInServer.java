// Stand-in for the mall server of the app (and the outside VIN / violation services it calls):
// a small HTTP server on 127.0.0.1 that answers from a data file and from what the app sent.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The stand-in server. start() binds a free port on 127.0.0.1 (or the given one), url() is the
 * address to put in the system property "taojian.server", stop() ends it (a start() after it binds
 * the same port again, as a server back from an outage). Every route is registered by Routes; the
 * state lives in a Store loaded from a catalogue file.
 */
public class StandInServer {
    private final Store store;
    private final Router router;
    private int port;
    private HttpServer http;
    private ExecutorService executor;

    /** Loads the default catalogue (see Store.defaultCatalogue()) on a free port. */
    public StandInServer() {
        this(Store.defaultCatalogue(), 0);
    }

    public StandInServer(Path catalogue, int port) {
        this.store = new Store(catalogue);
        this.router = new Router(store);
        this.port = port;
        Routes.registerAll(router, store);
    }

    public synchronized StandInServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = http.getAddress().getPort();
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        store.setBaseUrl(url());
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** Also points the app at this server: sets the system property "taojian.server" to url(). */
    public StandInServer useForApp() {
        System.setProperty("taojian.server", url());
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = Req.read(exchange, store);
            reply = router.dispatch(req);
        } catch (RuntimeException e) {
            reply = Reply.text(500, "stand-in server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * Start command: java server.StandInServer [port] [catalogue.json]. Prints the address and
     * serves until the process ends.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = args.length > 1 ? Paths.get(args[1]) : Store.defaultCatalogue();
        StandInServer server = new StandInServer(data, port).start();
        System.out.println("stand-in server at " + server.url() + " (use -Dtaojian.server=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
