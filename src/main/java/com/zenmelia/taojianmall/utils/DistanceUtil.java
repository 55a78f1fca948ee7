/*
 * Computes the straight-line distance in metres between two longitude/latitude points. It also
 * geocodes a text address into longitude and latitude strings by sending an HTTP GET to a map
 * geocoder that returns JSON. getCoordinate makes the request and hands the response stream to
 * readMyInputStream, which turns the whole body into one string before it is parsed.
 */
package com.zenmelia.taojianmall.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.json.JSONObject;

public class DistanceUtil {

    /**
     * Returns the distance in metres using the spherical law of cosines on a sphere of radius 6371
     * km, with longitude first in each pair. Example: two equator points one degree of longitude
     * apart give d = cos(π/180) ≈ 0.99985, acos ≈ 0.017453 rad, times 6371 ≈ 111.19 km, returned
     * as about 111195 m.
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        // 纬度
        double lat_a = lat1 * Math.PI / 180;
        double lat_b = lat2 * Math.PI / 180;
        //经度
        double lng_a = lng1 * Math.PI / 180;
        double lng_b = lng2 * Math.PI / 180;

        //地球半径 千米
        int R = 6371;
        double d;

        d = Math.sin(lat_a) * Math.sin(lat_b) + Math.cos(lat_a) * Math.cos(lat_b) * Math.cos(lng_b - lng_a);
        // Rounding can push the cosine just above 1 for identical or very close points, where acos
        // would give NaN; the clamp makes identical points return 0.
        d = R * Math.acos(Math.max(-1.0, Math.min(1.0, d)));

        return d * 1000;
    }


    /**
     * Returns {lng, lat} as strings taken from result.location. If the request, the read or the
     * parse fails, the exception is printed and both elements stay null, so callers must check
     * them. Only an IOException thrown while closing the reader reaches the caller.
     */
    public static String[] getCoordinate(String addr) throws IOException {
        String lng = null;//经度
        String lat = null;//纬度
        String address = "";
        try {
            // Encoding keeps spaces and non-ASCII characters intact in the query string; if it
            // fails, the address stays empty.
            address = URLEncoder.encode(addr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        String key = "YOUR_BAIDU_MAP_KEY";//You-Key
        String url = String.format("http://api.map.baidu.com/geocoder?address=%s&output=json&key=%s", address, key);
        URL myURL = null;
        URLConnection httpsConn = null;
        try {
            myURL = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        InputStreamReader insr = null;
        try {
            httpsConn = myURL.openConnection();// 不使用代理
            if (httpsConn != null) {
                // This reader is only closed in finally; the response body is read through
                // readMyInputStream.
                insr = new InputStreamReader(httpsConn.getInputStream(), "UTF-8");
                String rs = readMyInputStream(httpsConn.getInputStream());
                Log.d("TAG", "getCoordinate: " + rs);
                // Expects {"result":{"location":{"lng":…,"lat":…}}}; a missing key throws
                // JSONException, caught below, leaving nulls.
                JSONObject obj = new JSONObject(rs);
                JSONObject result = obj.getJSONObject("result");
                JSONObject location = result.getJSONObject("location");
                lng = location.getString("lng");
                lat = location.getString("lat");
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (insr != null) {
                insr.close();
            }
        }
        Log.e("this", "精度===" + lng + "=纬度===" + lat);
        return new String[]{lng, lat};
    }

    /**
     * Reads the stream to its end in 1024-byte chunks, closes it, and decodes the bytes with the
     * platform default charset. On an IOException it returns a fixed failure message instead of
     * the body; getCoordinate cannot parse that as JSON, so it ends with nulls.
     */
    public static String readMyInputStream(InputStream is) {
        byte[] result;
        String rsString;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];

            int len = 0;
            while ((len = is.read(buff)) != -1) {
                buffer.write(buff, 0, len);
            }
            is.close();
            buffer.close();
            result = buffer.toByteArray();//这里是字节数组
            rsString = new String(result);//转换成字符串

        } catch (IOException e) {
            e.printStackTrace();
            rsString = "获取数据失败。";
        }
        return rsString;
    }
}
