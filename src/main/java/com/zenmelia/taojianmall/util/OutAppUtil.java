package com.zenmelia.taojianmall.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;

/**
 * Opens the target of an advertisement link. A goods link (a bare goods id, or a link with a
 * "goods_id=" / "id=" parameter) opens the goods details screen; any other http(s) link is
 * handed to the browser. An empty link does nothing.
 */
public class OutAppUtil {

    public static void getToGoodsDetail(Context context, String link) {
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        String goodsId = null;
        if (link.matches("\\d+")) {
            goodsId = link;
        } else {
            goodsId = getParam(link, "goods_id");
            if (goodsId == null) {
                goodsId = getParam(link, "id");
            }
        }
        Intent intent;
        if (!TextUtils.isEmpty(goodsId)) {
            intent = new Intent(context, GoodsDeatailsActivity.class);
            intent.putExtra("goods_id", goodsId);
        } else if (link.startsWith("http://") || link.startsWith("https://")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        } else {
            return;
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String getParam(String link, String name) {
        int q = link.indexOf('?');
        String query = q >= 0 ? link.substring(q + 1) : link;
        for (String pair : query.split("[&/]")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) {
                String v = pair.substring(eq + 1);
                return v.matches("\\d+") ? v : null;
            }
        }
        return null;
    }
}
