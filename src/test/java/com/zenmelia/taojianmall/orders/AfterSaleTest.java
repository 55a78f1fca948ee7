package com.zenmelia.taojianmall.orders;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sale: the My tab's after-sale tile, applying for a return for a received order. */
public class AfterSaleTest extends AppTestCase {

    @Test
    public void receivedGoodsGetAReturnRequestWithTheProblemAndContact() throws Exception {
        Store.User user = CheckoutTest.loggedInBuyer();
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + user.userName + "\"}", User.class));
        FormBody body = new FormBody.Builder()
                .add("token", UserUtils.getToken())
                .add("cart_ids", "[{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"1\"}]")
                .add("payment", "1")
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/toSubmiOrder").post(body).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        Map<String, String> order = user.orders.get(0);
        order.put("status", "pj"); // shipped and received
        String recId = new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        waitFor(() -> home.findViewById(R.id.rv_my_order) != null
                && ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildCount() > 4);
        ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildAt(4).performClick();
        RefundServiceActivity service = next(home, RefundServiceActivity.class);
        RecyclerView eligible = (RecyclerView) service.findViewById(R.id.rv_cansq);
        waitFor(() -> eligible.getChildCount() > 0 && text(service).contains(order.get("order_sn")));
        eligible.getChildAt(0).performClick();

        RefundServiceSqDetailActivity apply = next(service, RefundServiceSqDetailActivity.class);
        waitFor(() -> ((Spinner) apply.findViewById(R.id.spinner_simple)).getAdapter() != null);
        apply.findViewById(R.id.rb_th).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer lets the next click through
        ((EditText) apply.findViewById(R.id.et_comment)).setText("火花塞型号不符，申请退货");
        apply.findViewById(R.id.btn_ok).performClick();

        waitFor(() -> order.containsKey("after_" + recId + "_sn") && apply.isFinishing());
        assertEquals("1", order.get("after_" + recId + "_type"));
        assertEquals("火花塞型号不符，申请退货", order.get("after_" + recId + "_problem"));
        assertEquals(user.phone, order.get("after_" + recId + "_phone"));
    }
}
