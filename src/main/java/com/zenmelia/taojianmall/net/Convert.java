/*
 * Gathers JSON parsing and serializing behind static methods that share one Gson instance. The
 * nested holder class is initialized by the JVM only on first use, so the Gson object is built
 * once, when any method first calls create.
 */
package com.zenmelia.taojianmall.net;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * 描    述：responseBody 解析相关类
 */
public class Convert {

    private static class GsonHolder{
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * The Type overloads accept generic types such as a list of beans built with a Gson TypeToken,
     * which a plain Class cannot express.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json,typeOfT);
    }

    public static <T> T fromJson(JsonReader reader, Type touseObject) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, touseObject);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type tousedType) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, tousedType);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * Passing the type makes Gson serialize by the declared type instead of the runtime class of
     * src.
     */
    public static String  toJson(Object src,Type type){
        return create().toJson(src,type);
    }

}
