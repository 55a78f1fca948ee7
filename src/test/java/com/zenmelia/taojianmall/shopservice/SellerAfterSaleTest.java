/*
 * Plays both sides of an after-sale case against the test server. A buyer registered on the server
 * receives an order and asks to return it through the API. A seller then logs into the app and
 * handles the case from the shop's after-sale screen. The order map the server keeps is read
 * directly to find the case's number and replies, under keys built from the goods row's rec_id.
 * Cases on screen are picked by their number, not by their position.
 */
package com.zenmelia.taojianmall.shopservice;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.AfterSaleAndRefundActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The shop's after-sale tile: the buyers' cases, the case and the seller's reply. */
public class SellerAfterSaleTest extends AppTestCase {

    @Test
    public void sellerAnswersABuyersReturnRequestAndTheBuyerSeesIt() throws Exception {
        Store.User buyer = server.store().register(ShopServiceSteps.phone(), "", "secret1");
        String buyerToken = server.store().login(buyer);
        Map<String, String> order = returnRequested(buyer, buyerToken);
        String recId = recId(order);
        // The case number stored on the order under after_<recId>_sn, used to find the case's row
        // in the list.
        String sn = order.get("after_" + recId + "_sn");

        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // Tile 6 on the My tab opens the after-sale screen, whose tab 0 is where the unanswered
        // case is looked for.
        ShopServiceSteps.shopTile(home, 6);
        AfterSaleAndRefundActivity cases = next(home, AfterSaleAndRefundActivity.class);
        SaleAfterSaleDetailsActivity caseScreen = openCase(cases, 0, sn);
        RecyclerView thread = (RecyclerView) caseScreen.findViewById(R.id.rv_recycler);
        waitFor(() -> text(caseScreen).contains("请回复客户") && thread.getAdapter().getItemCount() == 2); // head + the request
        assertTrue(text(caseScreen).contains("售后类型：退货退款"));
        // A RecyclerView has children only for rows it has laid out, so the request row is
        // scrolled to before its text and reply button can be found.
        thread.scrollToPosition(1);
        waitFor(() -> text(caseScreen).contains("机油滤芯漏油"));
        // Taps the reply button on every laid-out row that shows the request's text.
        for (int i = 0; i < thread.getChildCount(); i++) {
            if (text(thread.getChildAt(i)).contains("机油滤芯漏油")) {
                thread.getChildAt(i).findViewById(R.id.bt_huifu).performClick();
            }
        }

        ReplyAfterSaleActivity reply = next(caseScreen, ReplyAfterSaleActivity.class);
        ((EditText) reply.findViewById(R.id.et_comment)).setText("同意退货，请寄回");
        reply.findViewById(R.id.btn_ok).performClick();
        // The replies are kept on the order as a JSON array string under after_<recId>_replies.
        String key = "after_" + recId + "_replies";
        waitFor(() -> order.get(key).contains("同意退货，请寄回"));
        // The first element of that array is the seller's reply, and it must carry user_type "1".
        assertEquals("1", new JsonParser().parse(order.get(key)).getAsJsonArray().get(0).getAsJsonObject().get("user_type").getAsString());
        // The buyer's case now holds the seller's answer.
        assertTrue(ShopServiceSteps.post(buyerToken, "/api/getServiceDetail", "service_id", recId).contains("同意退货，请寄回"));
    }

    /** A case the seller answered: on the answered tab it shows the buyer's request and the seller's reply, each under its label. */
    @Test
    public void answeredCaseShowsTheRequestAndTheReplyUnderTheirLabels() throws Exception {
        Store.User buyer = server.store().register(ShopServiceSteps.phone(), "", "secret1");
        String buyerToken = server.store().login(buyer);
        Map<String, String> order = returnRequested(buyer, buyerToken);
        String recId = recId(order);
        HomeActivity home = ShopServiceSteps.sellerOnMyTab();
        // The reply is posted straight to the server with the seller's token, so the case is
        // already answered when the app opens it.
        ShopServiceSteps.post(UserUtils.getToken(), "/api/shop/addSaleReply", "after_sale_id", recId, "reply", "同意退货，请寄回");

        ShopServiceSteps.shopTile(home, 6);
        AfterSaleAndRefundActivity cases = next(home, AfterSaleAndRefundActivity.class);
        ((ViewPager) cases.findViewById(R.id.viewPager)).setCurrentItem(1);
        // openCase reads fragment index 1, the tab the pager was just switched to.
        SaleAfterSaleDetailsActivity caseScreen = openCase(cases, 1, order.get("after_" + recId + "_sn"));
        RecyclerView thread = (RecyclerView) caseScreen.findViewById(R.id.rv_recycler);
        waitFor(() -> text(caseScreen).contains("回复状态：等待客户回复") && thread.getAdapter().getItemCount() == 3); // head + reply + request
        thread.scrollToPosition(2); // down to the last row
        // The request and the reply each follow their label on a line of their own, hence the
        // newlines in the expected text.
        waitFor(() -> text(thread).contains("客户问题描述：\n机油滤芯漏油\n"));
        assertTrue(text(thread).contains("商家处理结果：\n同意退货，请寄回\n"));
    }

    /** The buyer's received order of an oil filter, for which they asked to return it (机油滤芯漏油); the order. */
    private static Map<String, String> returnRequested(Store.User buyer, String buyerToken) throws Exception {
        // Goods 8 with spec 801, ordered and marked received by receivedOrder.
        Map<String, String> order = ShopServiceSteps.receivedOrder(buyer, buyerToken, "8", "801");
        // The request sends the goods row's rec_id as order_no. Type "1" is what the case screen
        // later shows as return-and-refund.
        ShopServiceSteps.post(buyerToken, "/api/potAddSale", "order_no", recId(order), "type", "1", "reason", "王五",
                "description", buyer.phone, "images", "机油滤芯漏油");
        return order;
    }

    private static String recId(Map<String, String> order) {
        // The rec_id of the first goods row in the order's goods JSON. The same id serves as
        // order_no, after_sale_id and service_id, and it is part of the order's after_ keys.
        return new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();
    }

    /** Taps the case's row on this tab of the shop's after-sale screen; the case screen. */
    private static SaleAfterSaleDetailsActivity openCase(AfterSaleAndRefundActivity cases, int tab, String sn) throws Exception {
        // Fragments are taken by index, so this expects the manager's list to follow the tab
        // order.
        Fragment list = cases.getSupportFragmentManager().getFragments().get(tab);
        // Waits until the tab's view exists and shows the case number before its rows are
        // searched.
        waitFor(() -> list.getView() != null && text(list.getView()).contains(sn));
        RecyclerView rows = (RecyclerView) list.getView().findViewById(R.id.recyclerView);
        // Clicks every laid-out row that shows the case number.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(sn)) {
                rows.getChildAt(i).performClick();
            }
        }
        return next(cases, SaleAfterSaleDetailsActivity.class);
    }
}
