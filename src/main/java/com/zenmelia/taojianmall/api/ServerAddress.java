package com.zenmelia.taojianmall.api;

/**
 * One setting for every server address of the app: when the Java system property
 * "taojian.server" is set (e.g. http://127.0.0.1:8080), the scheme and host of an address are
 * replaced by it and the path is kept. Unset, the address stays as given.
 */
public final class ServerAddress {
    public static final String PROPERTY = "taojian.server";

    private ServerAddress() {
    }

    public static String map(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.length() == 0 || url == null) {
            return url;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        int start = url.indexOf("://");
        if (start < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', start + 3);
        int queryStart = url.indexOf('?', start + 3);
        if (pathStart < 0 || (queryStart >= 0 && queryStart < pathStart)) {
            pathStart = queryStart;
        }
        return pathStart < 0 ? server : server + url.substring(pathStart);
    }
}
