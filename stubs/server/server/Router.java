// Stand-in server: maps each route key to its handler and wraps the result in its envelope.
package server;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table. respose(...) routes answer the BaseRespose envelope, model(...) routes the
 * BaseModel envelope of BaseAsyncTask, raw(...) routes answer what the handler returns (outside
 * services with their own bodies). A handler returns the data of the answer, or throws
 * Router.Fail for a refused request; an unknown or expired token ends as error code 4002.
 */
public final class Router {
    /** Answers one request with the data of its envelope (or a Reply). */
    public interface Handler {
        Object handle(Req req);
    }

    /** A refused request: its message goes to the app's _onError / onFail. */
    public static final class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    private enum Kind { RESPOSE, MODEL, RAW }

    private static final class Route {
        final Kind kind;
        final Handler handler;

        Route(Kind kind, Handler handler) {
            this.kind = kind;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;

    Router(Store store) {
        this.store = store;
    }

    /** key: the path without leading slash, e.g. "api/login", "app2/?url=social/social". */
    public void respose(String key, Handler handler) {
        put(key, new Route(Kind.RESPOSE, handler));
    }

    public void model(String key, Handler handler) {
        put(key, new Route(Kind.MODEL, handler));
    }

    public void raw(String key, Handler handler) {
        put(key, new Route(Kind.RAW, handler));
    }

    public boolean has(String key) {
        return routes.containsKey(key);
    }

    private void put(String key, Route route) {
        if (routes.put(key, route) != null) {
            throw new IllegalStateException("route registered twice: " + key);
        }
    }

    Reply dispatch(Req req) {
        Route route = routes.get(req.key);
        if (route == null) {
            Req.Upload file = "GET".equals(req.method) ? store.file(req.path) : null;
            return file == null ? Reply.text(404, "no route " + req.key) : Reply.bytes(file.type, file.bytes);
        }
        store.recordCall(req.key);
        try {
            Object data = route.handler.handle(req);
            if (data instanceof Reply) {
                return (Reply) data;
            }
            switch (route.kind) {
                case MODEL:
                    return Reply.model(data);
                case RAW:
                    return Reply.json(data);
                default:
                    return Reply.respose(data);
            }
        } catch (Req.TokenOver e) {
            return route.kind == Kind.MODEL ? Reply.modelFail(Reply.TOKEN_OVER_MESSAGE, 4002)
                    : Reply.resposeFail(Reply.TOKEN_OVER_MESSAGE, Reply.TOKEN_OVER_CODE);
        } catch (Fail e) {
            return route.kind == Kind.MODEL ? Reply.modelFail(e.getMessage(), 1)
                    : Reply.resposeFail(e.getMessage(), "1");
        }
    }
}
