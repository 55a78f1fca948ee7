/*
 * End-to-end tests of monthly-credit bills for a buyer whose real name is verified. creditOrder
 * grants a 5000.00 limit, adds a default address and submits a credit order over HTTP, using the
 * token the app holds, so the user must already be logged in. The main test follows the order
 * through the month bill, the credit screen's usable amount, the bill list and detail, an invoice
 * application and an Alipay repayment that is answered as failed. repaymentDialog sets up the same
 * owed bill and returns the repayment dialog, which the shorter tests use to check amount input.
 */
package com.zenmelia.taojianmall.month;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.CreditworthinessActivity;
import com.zenmelia.taojianmall.aahome.month.MonthBillActivity;
import com.zenmelia.taojianmall.aahome.month.MonthBillDetailActivity;
import com.zenmelia.taojianmall.aahome.month.MonthBillListActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bills: the goods of the orders bought on monthly credit, as the server computes them. */
public class BillTest extends AppTestCase {

    /** A verified user with a granted credit limit who bought goods on monthly credit. */
    static Map<String, String> creditOrder(String phone) throws Exception {
        // The user must already exist on the server, as verifiedUser makes them, since only credit
        // and an address are added here.
        Store.User user = server.store().user(phone);
        user.credit.put("name", "钱七");
        user.credit.put("limit", "5000.00");
        Map<String, String> address = new java.util.LinkedHashMap<>();
        // The "m" prefixed id must equal the address_id sent below, so the server finds the
        // address.
        address.put("addr_id", "m" + user.userId);
        address.put("consignee", "钱七");
        address.put("phone_mob", phone);
        address.put("address", "浙江省杭州市西湖区");
        address.put("detailed_address", "文三路1号");
        address.put("is_default", "1");
        user.addresses.add(address);
        // The order placed the way the confirm screen submits it, paid by monthly credit (3).
        FormBody body = new FormBody.Builder()
                .add("token", UserUtils.getToken())
                .add("cart_ids", "[{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"2\"}]")
                .add("address_id", "m" + user.userId)
                .add("payment", "3")
                .build();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/toSubmiOrder").post(body).build()).execute()) {
            assertTrue(response.body().string().contains("order_sn"));
        }
        // The newest order is the last one in the list, so earlier orders of the same user do not
        // matter.
        return user.orders.get(user.orders.size() - 1);
    }

    @Test
    public void monthBillListsCreditOrderAndCreditScreenCountsItOwed() throws Exception {
        String phone = "13800001221";
        HomeActivity home = CreditTest.verifiedUser(phone).get();
        Map<String, String> order = creditOrder(phone);
        String total = order.get("total_pay");

        ShuaiHuoTest.openTool(home, 0);
        // The tool tile starts its screen asynchronously, so the test waits for the start before
        // taking it.
        waitFor(() -> org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity() != null);
        MonthBillActivity bill = next(home, MonthBillActivity.class);
        waitFor(() -> text(bill).contains(order.get("order_sn")));
        assertTrue(text(bill).contains("¥" + total + "元"));
        assertTrue(text(bill).contains("共2件商品"));

        CreditworthinessActivity credit = CreditTest.openCredit(home);
        waitFor(() -> text(credit).contains("¥" + total + "元"));
        // The usable amount is the limit minus the owed total, for example 5000 - 199.00 gives
        // "4801.00元".
        double usable = 5000 - Double.parseDouble(total);
        assertTrue(text(credit).contains(String.format("%.2f元", usable)));

        // The bill list (more) and the bill's detail with the order.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        credit.findViewById(R.id.tv_more_order_query).performClick();
        MonthBillListActivity bills = next(credit, MonthBillListActivity.class);
        waitFor(() -> text(bills).contains(total) && text(bills).contains("货款周期"));
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        // The RecyclerView has no parent laid out in the test, so it is measured and laid out at
        // 1080 by 2000 to create its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.tv_look_detail).performClick();
        MonthBillDetailActivity detail = next(bills, MonthBillDetailActivity.class);
        waitFor(() -> text(detail).contains(order.get("order_sn")) && text(detail).contains("申请发票"));
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1); // repaid 40 days after the month's first day
        // The due date is the month's first day plus 40 days, for example 1 March gives 10 April,
        // shown as "04月10日".
        assertTrue(text(detail).contains("货款到期还款日   :" + first.plusDays(40).format(java.time.format.DateTimeFormatter.ofPattern("MM月dd日"))));
        // Applying for the order's invoice (a personal e-invoice of the goods details).
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        rows.getChildAt(0).findViewById(R.id.tv_order_status).performClick();
        // Confirming the invoice dialog's defaults is expected to store an application starting
        // "1|1|1|".
        latestDialog().findViewById(R.id.rbtn_dialog_ok).performClick();
        waitFor(() -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(order.get("invoice_apply").startsWith("1|1|1|"));

        // Repaying the bill through Alipay: the stand-in answers unpaid, so the bill stays unpaid.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        credit.findViewById(R.id.btn_repayment).performClick();
        android.app.Dialog pay = latestDialog();
        pay.findViewById(R.id.zfbpay).performClick();
        waitFor(() -> server.store().calls().contains("api/toRepayment"));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The button text is unchanged after the failed payment, so the bill is still shown as
        // unpaid.
        assertEquals("立即还款", ((TextView) credit.findViewById(R.id.btn_repayment)).getText().toString());
    }

    /** The credit screen's repayment dialog, for a user who owes a bill of a credit order. */
    static android.app.Dialog repaymentDialog(String phone) throws Exception {
        HomeActivity home = CreditTest.verifiedUser(phone).get();
        String total = creditOrder(phone).get("total_pay");
        CreditworthinessActivity credit = CreditTest.openCredit(home);
        waitFor(() -> text(credit).contains("¥" + total + "元"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        credit.findViewById(R.id.btn_repayment).performClick();
        return latestDialog();
    }

    @Test
    public void repaymentOfAWholeAmountIsSpelledWithYuan() throws Exception {
        android.app.Dialog pay = repaymentDialog("13800001222");
        ((android.widget.EditText) pay.findViewById(R.id.payprice)).setText("100");
        // The amount field is spelled in Chinese numerals as it is typed, 100 giving "壹佰元".
        assertEquals("壹佰元", ((TextView) pay.findViewById(R.id.payprice_cn)).getText().toString());
    }

    @Test
    public void repaymentWithOnlyADecimalPointTypedIsRefusedAndNotRequested() throws Exception {
        android.app.Dialog pay = repaymentDialog("13800001223");
        ((android.widget.EditText) pay.findViewById(R.id.payprice)).setText(".");
        // Counting repayment calls before the click lets the last assert prove the click sent no
        // request.
        int sent = java.util.Collections.frequency(server.store().calls(), "api/toRepayment");
        pay.findViewById(R.id.zfbpay).performClick();
        waitFor(() -> "还款金额不能为0".equals(ShadowToast.getTextOfLatestToast()));
        // The refused amount leaves the dialog open.
        assertTrue(pay.isShowing());
        assertEquals(sent, java.util.Collections.frequency(server.store().calls(), "api/toRepayment"));
    }
}
