package com.zenmelia.taojianmall.month;

import android.content.Intent;
import android.os.Looper;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.orders.CheckoutTest;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Checkout on monthly credit: the order, its contract and the e-sign flow (the e-sign stand-in never signs). */
public class ContractTest extends AppTestCase {

    /** A verified buyer with a granted credit limit and one address, logged in as the app's log-in stores it. */
    static Store.User creditBuyer(String phone) {
        Store.User user = server.store().register(phone, "", "secret1");
        user.realName = "钱七";
        user.auth = 2;
        user.credit.put("name", "钱七");
        user.credit.put("limit", "5000.00");
        Map<String, String> address = new LinkedHashMap<>();
        address.put("addr_id", "c" + user.userId);
        address.put("consignee", "钱七");
        address.put("phone_mob", phone);
        address.put("address", "浙江省杭州市西湖区");
        address.put("detailed_address", "文三路1号");
        address.put("is_default", "1");
        user.addresses.add(address);
        UserUtils.setToken(server.store().login(user));
        return user;
    }

    @Test
    public void checkoutOnMonthlyCreditCreatesContractAndLeavesForOrdersWhenUnsigned() throws Exception {
        Store.User user = creditBuyer("13800001251");
        server.store().addToCart(user, "1", "101", 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_shoppingcart).performClick();
        waitFor(() -> text(home).contains("购物车（1)"));
        home.findViewById(R.id.cb_SelectAll).performClick();
        home.findViewById(R.id.btn_Settlement).performClick();

        // The cart hands is_month 0; the server offers monthly payment to the credit holder.
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<ConfirmOrderActivity> controller = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        ConfirmOrderActivity confirm = controller.get();
        waitFor(() -> text(confirm).contains("月结") && text(confirm).contains("钱七")
                && "2".equals(CreditTest.kept(confirm, "auth")));
        confirm.findViewById(R.id.rl_service_time).performClick();
        CheckoutTest.choose(latestDialog(), "尽快送达");
        confirm.findViewById(R.id.bt_confirm_order).performClick();

        waitFor(() -> server.store().calls().contains("api/shop/createFlow"));
        Map<String, String> order = user.orders.get(0);
        assertEquals("3", order.get("pay_type"));
        assertEquals("HT" + order.get("order_sn"), order.get("contract_sn"));
        assertEquals(order.get("total_pay"), order.get("contract_amount"));
        // The screen asks the server for the signing state a second after handing over to e-sign.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> server.store().calls().contains("api/checkOrderState"));
        assertEquals("1", order.get("esign_status"));

        // Back from the e-sign page without a signature: the order list, "取消签署".
        ShadowToast.reset();
        controller.pause().resume();
        waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(MyOrderActivity.class.getName(), shadowOf(confirm).peekNextStartedActivity().getComponent().getClassName());
        assertEquals("取消签署", ShadowToast.getTextOfLatestToast());
        assertEquals("fk", order.get("status"));
    }
}
