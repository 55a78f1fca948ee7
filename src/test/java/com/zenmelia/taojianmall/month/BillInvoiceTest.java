/*
 * An end-to-end test of invoices on monthly-credit orders, with the buyer driving the shared test
 * server over HTTP and the seller driving the app. The buyer places a credit order on shop 1 and
 * applies for an invoice. The seller then opens bill management from the shop dashboard, finds the
 * order's row, views the request and uploads an invoice picture. The order then moves from the
 * waiting list to the issued one. post is used for buyer calls made outside the app, and rowOf
 * finds an order's row in the list the screen draws.
 */
package com.zenmelia.taojianmall.month;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.month.BillDetailActivity;
import com.zenmelia.taojianmall.aahome.month.BillManagerActivity;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.shop.ShopTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bill invoices: the seller's invoice management lists the invoices buyers applied for on the shop's credit orders. */
public class BillInvoiceTest extends ShopTestCase {

    /** A buyer's call to the server as the app makes it. */
    private static String post(String path, FormBody body) throws Exception {
        // try-with-resources closes the response, and the body is read as a string before it
        // closes.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).post(body).build()).execute()) {
            return response.body().string();
        }
    }

    /** The order's row as the invoice list draws it, or null. */
    private static View rowOf(ListView list, String orderSn) {
        // Only rows the ListView has laid out as children are searched, so an order scrolled out
        // of view also gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(orderSn)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void sellerAttachesInvoiceBuyerAppliedForOnCreditOrder() throws Exception {
        // The seller runs the catalogue's shop 1, whose goods the buyer buys on monthly credit.
        Store.User seller = logInWithShop();
        // Binding the seller's routes to store 1 makes the catalogue's goods 1 part of the
        // seller's shop.
        ShopRoutes.of(server.store(), seller).data.put("store_id", "1");
        Store.User buyer = ContractTest.creditBuyer("13800001241");
        String buyerToken = server.store().login(buyer);
        post("/api/toSubmiOrder", new FormBody.Builder().add("token", buyerToken)
                .add("cart_ids", "[{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"2\"}]")
                .add("address_id", "c" + buyer.userId).add("payment", "3").build());
        // The buyer has no earlier orders, so the one just submitted is at index 0.
        Map<String, String> order = buyer.orders.get(0);
        // The bill detail's application: a personal e-invoice of the goods details.
        assertTrue(post("/api/shop/applyInvoice", new FormBody.Builder().add("token", buyerToken).add("order_id", order.get("order_id"))
                .add("fp_invoice_type", "1").add("fp_invoice_head", "1").add("invoice_info", "{}").add("fp_invoice_content", "1").build())
                .contains("申请成功"));

        // The app's token switches from the buyer to the seller, since every screen after this is
        // the seller's.
        com.zenmelia.taojianmall.util.UserUtils.setToken(server.store().login(seller));
        MyShopSummarizeActivity summary = dashboard();
        // Entry 6 of the dashboard's left list opens bill management.
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 6);
        BillManagerActivity bills = next(summary, BillManagerActivity.class);
        ListView list = bills.findViewById(R.id.lv_order);
        String sn = order.get("order_sn");
        waitFor(() -> rowOf(list, sn) != null);
        // The count of 2 comes from the quantity in the submitted cart_ids, and the total is the
        // one the server stored on the order.
        assertTrue(text(rowOf(list, sn)).contains("共 2 件商品 合计：" + order.get("total_pay") + "元"));

        // What the buyer asked for.
        rowOf(list, sn).findViewById(R.id.tv_fapiao_msg).performClick();
        BillDetailActivity detail = next(bills, BillDetailActivity.class);
        waitFor(() -> text(detail).contains("电子普通发票") && text(detail).contains("个人") && text(detail).contains("商品明细"));

        // Uploading the invoice picture issues it: it leaves the waiting tab for the issued one.
        ShadowToast.reset();
        // Pending main-thread work is drained so the upload click opens the popup rather than
        // queueing behind earlier tasks.
        shadowOf(Looper.getMainLooper()).idle();
        rowOf(list, sn).findViewById(R.id.tv_uploadFaPiao).performClick();
        PopupWindow popup = shadowOf(bills.getApplication()).getLatestPopupWindow();
        // The rl_no2 entry of the popup starts the picker for a result.
        popup.getContentView().findViewById(R.id.rl_no2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(bills).getNextStartedActivityForResult().intent;
        File photo = new File(bills.getCacheDir(), "invoice.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small real JPEG is written so the upload sends an actual image file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's answer is fed back with request code 6666 and the file path in the "path"
        // extra.
        shadowOf(bills).receiveResult(picker, 6666, new Intent().putExtra("path", photo.getAbsolutePath()));
        // The row disappearing confirms the list reloaded after the upload, not only that the
        // toast was shown.
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()) && rowOf(list, sn) == null);
        assertTrue(order.get("invoice_img").startsWith("/uploads/"));
        // The issued tab reloads the list, where the same order must show up again.
        bills.findViewById(R.id.tv_already_bill).performClick();
        waitFor(() -> rowOf(list, sn) != null);
    }
}
