// Stand-in server: the envelopes the app reads.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One HTTP answer. respose*: the BaseRespose envelope of the Retrofit services (status, message,
 * error_code as a string, data); model*: the BaseModel envelope of BaseAsyncTask (error_code as a
 * number). A failed answer always carries data "" because the app's converter reads data first.
 */
public final class Reply {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final String TOKEN_OVER_CODE = "4002";
    public static final String TOKEN_OVER_MESSAGE = "未登录或其他设备登录";

    final int code;
    final String contentType;
    final byte[] body;

    private Reply(int code, String contentType, byte[] body) {
        this.code = code;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(Object value) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply text(int code, String text) {
        return new Reply(code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply respose(Object data) {
        return respose("成功", data);
    }

    public static Reply respose(String message, Object data) {
        return json(envelope("success", message, "0", data == null ? "" : data));
    }

    public static Reply resposeFail(String message, String errorCode) {
        return json(envelope("error", message, errorCode, ""));
    }

    public static Reply model(Object data) {
        return json(envelope("success", "成功", 0, data == null ? "" : data));
    }

    public static Reply modelFail(String message, int errorCode) {
        return json(envelope("error", message, errorCode, ""));
    }

    private static Map<String, Object> envelope(String status, String message, Object errorCode, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", status);
        m.put("message", message);
        m.put("error_code", errorCode);
        m.put("data", data);
        return m;
    }
}
