/*
 * Covers the buyer's after-sale flows: filing a return or repair for a received order, reading and
 * replying to a case, raising a dispute, the older SaleAdd screens and the reload of the eligible
 * list. Every test starts from CheckoutTest.loggedInBuyer, places an order through the server's
 * /api/toSubmiOrder and marks it received by setting status pj in the store's order map. The
 * assertions read that same map, where the after-sale fields are kept under keys built from the
 * order line's rec_id, such as after_<rec_id>_type. receivedOrder does the order setup and returns
 * the rec_id; openCase walks from the My tab to the case screen of that line.
 */
package com.zenmelia.taojianmall.orders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.tools.activity.AfterSaleActivity;
import com.zenmelia.taojianmall.tools.activity.SaleAddActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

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
        // A fresh buyer with one default address, whose token UserUtils now holds.
        Store.User user = CheckoutTest.loggedInBuyer();
        // Only user_name is set on the app's user data, parsed from a one-field JSON object.
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + user.userName + "\"}", User.class));
        FormBody body = new FormBody.Builder()
                .add("token", UserUtils.getToken())
                .add("cart_ids", "[{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"1\"}]")
                .add("payment", "1")
                .build();
        // The order is posted with plain OkHttp to the server's URL, so the app's screens play no
        // part in placing it.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/api/toSubmiOrder").post(body).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        Map<String, String> order = user.orders.get(0);
        order.put("status", "pj"); // shipped and received
        // The order's goods field is a JSON array of lines; the first line's rec_id is the key of
        // every after-sale field checked below.
        String recId = new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        // The My tab's order shortcuts need more than four children before index 4, the one opened
        // here, exists.
        waitFor(() -> home.findViewById(R.id.rv_my_order) != null
                && ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildCount() > 4);
        ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildAt(4).performClick();
        RefundServiceActivity service = next(home, RefundServiceActivity.class);
        RecyclerView eligible = (RecyclerView) service.findViewById(R.id.rv_cansq);
        // The eligible list is ready once it has rows and shows this order's number.
        waitFor(() -> eligible.getChildCount() > 0 && text(service).contains(order.get("order_sn")));
        eligible.getChildAt(0).performClick();

        RefundServiceSqDetailActivity apply = next(service, RefundServiceSqDetailActivity.class);
        waitFor(() -> ((Spinner) apply.findViewById(R.id.spinner_simple)).getAdapter() != null);
        apply.findViewById(R.id.rb_th).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click debouncer lets the next click through
        ((EditText) apply.findViewById(R.id.et_comment)).setText("火花塞型号不符，申请退货");
        apply.findViewById(R.id.btn_ok).performClick();

        // The after-sale serial appears in the map once the request is stored; the apply screen
        // must also have finished.
        waitFor(() -> order.containsKey("after_" + recId + "_sn") && apply.isFinishing());
        // Type 1 matches the rb_th choice; the test enters no phone, yet the stored one must be
        // the buyer's.
        assertEquals("1", order.get("after_" + recId + "_type"));
        assertEquals("火花塞型号不符，申请退货", order.get("after_" + recId + "_problem"));
        assertEquals(user.phone, order.get("after_" + recId + "_phone"));
    }

    @Test
    public void caseHistoryShowsTheSellersAnswerAndTakesAReply() throws Exception {
        Store.User user = CheckoutTest.loggedInBuyer();
        // Goods 1 spec 101, one piece, received; the request is then filed directly as type 2,
        // which the case screen shows as repair.
        String recId = receivedOrder(user, "1", "101", "1");
        Map<String, String> order = user.orders.get(0);
        post(UserUtils.getToken(), "/api/potAddSale", "order_no", recId, "type", "2", "reason", "王五", "description", user.phone, "images", "点火无力");
        // The seller answers in the case.
        String key = "after_" + recId + "_replies";
        // The stored replies entry is a JSON array in a string; the seller's answer is appended
        // and the whole array written back.
        JsonArray history = new JsonParser().parse(order.get(key)).getAsJsonArray();
        JsonObject answer = new JsonObject();
        answer.addProperty("user_type", "1");
        answer.addProperty("user_name", "西安博远汽配");
        answer.addProperty("content", "请寄回检测");
        // create_time is in seconds since the epoch, hence the division of the milliseconds by
        // 1000.
        answer.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        answer.add("images", new JsonArray());
        history.add(answer);
        order.put(key, history.toString());

        AfterSaleDetailsActivity caseScreen = openCase(order, recId);
        RecyclerView rows = (RecyclerView) caseScreen.findViewById(R.id.rv_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3); // head, the answer, the request
        assertTrue(text(caseScreen).contains("售后类型：维修"));
        assertTrue(text(caseScreen).contains("回复状态：商家已回复"));
        // Rows are bound only when on screen, so each row is scrolled to before its text is
        // awaited.
        rows.scrollToPosition(2);
        waitFor(() -> text(caseScreen).contains("点火无力"));
        rows.scrollToPosition(1);
        waitFor(() -> text(caseScreen).contains("请寄回检测"));
        // Only the row showing the answer gets its bt_huifu clicked, wherever that row sits among
        // the children.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains("请寄回检测")) {
                rows.getChildAt(i).findViewById(R.id.bt_huifu).performClick();
            }
        }

        ReplyAfterSaleActivity reply = next(caseScreen, ReplyAfterSaleActivity.class);
        ((EditText) reply.findViewById(R.id.et_comment)).setText("已寄出，顺丰SF1234");
        reply.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> order.get(key).contains("已寄出，顺丰SF1234"));
        // The answer plus the buyer's reply make 2 entries, so the request itself is not part of
        // this history.
        assertEquals(2, new JsonParser().parse(order.get(key)).getAsJsonArray().size());
    }

    @Test
    public void buyerFilesADisputeOnTheCaseAndSeesIt() throws Exception {
        Store.User user = CheckoutTest.loggedInBuyer();
        String recId = receivedOrder(user, "2", "201", "1");
        Map<String, String> order = user.orders.get(0);
        // A type 3 request filed directly, as in the repair test.
        post(UserUtils.getToken(), "/api/potAddSale", "order_no", recId, "type", "3", "reason", "王五", "description", user.phone, "images", "线圈断裂");

        AfterSaleDetailsActivity caseScreen = openCase(order, recId);
        TextView toPlatform = (TextView) caseScreen.findViewById(R.id.tv_toPingtai);
        // The link to the platform is a ClickableSpan inside tv_toPingtai, present only once its
        // text is Spanned, so the wait covers both.
        waitFor(() -> text(caseScreen).contains("回复状态：等待商家回复") && toPlatform.getText() instanceof Spanned);
        Spanned offer = (Spanned) toPlatform.getText();
        // performClick on a TextView does not run its spans, so the first ClickableSpan's onClick
        // is called directly.
        offer.getSpans(0, offer.length(), ClickableSpan.class)[0].onClick(toPlatform);

        RefundServiceSqDetailActivity dispute = next(caseScreen, RefundServiceSqDetailActivity.class);
        waitFor(() -> ((Spinner) dispute.findViewById(R.id.spinner_simple)).getAdapter() != null);
        // The same apply screen opens here in dispute mode, its title text saying so.
        assertTrue(text(dispute).contains("申请纠纷"));
        dispute.findViewById(R.id.rb_hh).performClick(); // 已收到货
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dispute.findViewById(R.id.et_comment)).setText("商家一直不回复");
        dispute.findViewById(R.id.btn_ok).performClick();
        // Dispute fields are keyed dispute_<rec_id>_; the time key shows the dispute was stored.
        waitFor(() -> dispute.isFinishing() && order.containsKey("dispute_" + recId + "_time"));
        // 3 matches the choice made with rb_hh.
        assertEquals("3", order.get("dispute_" + recId + "_type"));
        assertEquals("商家一直不回复", order.get("dispute_" + recId + "_content"));

        // The case opened again shows the dispute waiting for the platform.
        AfterSaleDetailsActivity again = Robolectric.buildActivity(AfterSaleDetailsActivity.class, caseScreen.getIntent()).setup().get();
        waitFor(() -> text(again).contains("已申请纠纷，等待平台处理结果"));
    }

    @Test
    public void olderAfterSaleScreensTakeARequestForReceivedGoods() throws Exception {
        Store.User user = CheckoutTest.loggedInBuyer();
        // Goods 8 spec 801, two pieces, received.
        String recId = receivedOrder(user, "8", "801", "2");
        Map<String, String> order = user.orders.get(0);

        AfterSaleActivity screen = Robolectric.buildActivity(AfterSaleActivity.class).setup().get();
        // The first fragment of AfterSaleActivity is the list of goods that can still get a
        // request.
        Fragment eligible = screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> eligible.getView() != null && text(eligible.getView()).contains(order.get("order_sn")));
        ((RecyclerView) eligible.getView().findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.rbtn_apply).performClick();

        SaleAddActivity add = next(screen, SaleAddActivity.class);
        // The contacts load through memberAfter/link; the dialog below is opened only after that
        // call has been made.
        waitFor(() -> server.store().calls().contains("home.php/api/memberAfter/link"));
        // Each poll clicks btn_load_eval again and reads the newest dialog, until one shows a
        // non-empty contact list.
        waitFor(() -> {
            add.findViewById(R.id.btn_load_eval).performClick();
            ListView contacts = (ListView) latestDialog().findViewById(R.id.lv_contact);
            return contacts != null && contacts.getAdapter() != null && contacts.getAdapter().getCount() > 0;
        });
        ListView contacts = (ListView) latestDialog().findViewById(R.id.lv_contact);
        // A null convertView makes the adapter build row 0, which is then picked as the contact.
        contacts.performItemClick(contacts.getAdapter().getView(0, null, contacts), 0, 0);
        ((ViewGroup) add.findViewById(R.id.tfl_type)).getChildAt(1).performClick(); // 维修
        ((EditText) add.findViewById(R.id.et_pro)).setText("滤芯密封圈变形");
        add.findViewById(R.id.tv_add).performClick();

        waitFor(() -> order.containsKey("after_" + recId + "_sn") && add.isFinishing());
        // Type 2 is the repair chip at index 1, the same type the case screen shows as repair.
        assertEquals("2", order.get("after_" + recId + "_type"));
        assertEquals("滤芯密封圈变形", order.get("after_" + recId + "_problem"));
        // The contact is the consignee of the address loggedInBuyer created, and the phone the
        // buyer's.
        assertEquals("王五", order.get("after_" + recId + "_contact"));
        assertEquals(user.phone, order.get("after_" + recId + "_phone"));
    }

    @Test
    public void olderAfterSaleRequestSendsTheAddressOfEachPhoto() throws Exception {
        Store.User user = CheckoutTest.loggedInBuyer();
        String recId = receivedOrder(user, "8", "801", "2");
        Map<String, String> order = user.orders.get(0);
        // SaleAdd opened directly with the rec_id extra, skipping the eligible list.
        SaleAddActivity add = Robolectric.buildActivity(SaleAddActivity.class, new Intent().putExtra("rec_id", recId)).setup().get();
        for (String name : new String[] {"seal.jpg", "filter.jpg"}) {
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
            add.findViewById(R.id.iv_smalltakephoto).performClick();
            // tv_post_photo in the dialog starts the picker for a result, read back from the
            // activity's shadow.
            latestDialog().findViewById(R.id.tv_post_photo).performClick();
            Intent picker = shadowOf(add).getNextStartedActivityForResult().intent;
            File photo = new File(add.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ArrayList<String> photos = new ArrayList<>();
            photos.add(photo.getAbsolutePath());
            // Each pass hands one JPEG path back under PhotoPicker's selected-photos key, so the
            // two photos are added one after the other.
            shadowOf(add).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, photos));
        }
        ((ViewGroup) add.findViewById(R.id.tfl_type)).getChildAt(1).performClick(); // 维修
        ((EditText) add.findViewById(R.id.et_pro)).setText("滤芯密封圈变形");
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_add).performClick();

        waitFor(() -> order.containsKey("after_" + recId + "_sn"));
        // Photos are stored as one comma-separated string.
        String[] images = order.get("after_" + recId + "_images").split(",");
        assertEquals(2, images.length);
        for (String image : images) {
            // Each entry must be a full URL under the server's /uploads/ path ending in .jpg, so a
            // local cache path fails; the message names the entry.
            assertTrue(image, image.startsWith(server.url() + "/uploads/") && image.endsWith(".jpg"));
        }
    }

    @Test
    public void eligibleGoodsAreListedAfreshWhenTheBuyerComesBack() throws Exception {
        Store.User user = CheckoutTest.loggedInBuyer();
        // Ten received orders fill the first page; receivedOrder marks only index 0, so the loop
        // marks index i itself and all ten end as pj.
        for (int i = 0; i < 10; i++) { // a full first page
            receivedOrder(user, "8", "801", "1");
            user.orders.get(i).put("status", "pj");
        }
        ActivityController<RefundServiceActivity> service = Robolectric.buildActivity(RefundServiceActivity.class).setup();
        RecyclerView eligible = (RecyclerView) service.get().findViewById(R.id.rv_cansq);
        // Index 9 is taken as the newest order.
        Map<String, String> newest = user.orders.get(9);
        // Ten rows and the newest order's number together confirm the full page has loaded.
        waitFor(() -> eligible.getAdapter().getItemCount() == 10 && text(service.get()).contains(newest.get("order_sn")));

        // Meanwhile a return is asked for the newest, on a screen the buyer comes back from.
        String recId = new JsonParser().parse(newest.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();
        // The request is posted to the server without touching the list on screen.
        post(UserUtils.getToken(), "/api/potAddSale", "order_no", recId, "type", "1", "reason", "王五", "description", user.phone, "images", "滤芯破损");
        // Pausing and resuming the controller stands for the buyer coming back; the list must
        // reload then and drop the line that now has a request, 10 rows down to 9.
        service.pause().resume();
        waitFor(() -> eligible.getAdapter().getItemCount() == 9);
        assertTrue(!text(service.get()).contains(newest.get("order_sn")));
    }

    /** My tab, its after-sale tile, the requests tab, then the order line's case. */
    private static AfterSaleDetailsActivity openCase(Map<String, String> order, String recId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ll_mytaojian).performClick();
        waitFor(() -> home.findViewById(R.id.rv_my_order) != null
                && ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildCount() > 4);
        ((RecyclerView) home.findViewById(R.id.rv_my_order)).getChildAt(4).performClick();
        RefundServiceActivity service = next(home, RefundServiceActivity.class);
        // tv_jlandjg switches the service screen to its records tab, whose list is rv_jlandjg.
        service.findViewById(R.id.tv_jlandjg).performClick();
        RecyclerView requests = (RecyclerView) service.findViewById(R.id.rv_jlandjg);
        // The line's after-sale serial exists only after a request was filed, so the wait ends
        // once that case is listed; the first row is then opened.
        waitFor(() -> requests.getChildCount() > 0 && text(service).contains(order.get("after_" + recId + "_sn")));
        requests.getChildAt(0).performClick();
        return next(service, AfterSaleDetailsActivity.class);
    }

    /** The logged-in buyer's order of one goods spec, received and waiting for a review; its line's rec_id. */
    private static String receivedOrder(Store.User user, String goodsId, String specId, String quantity) throws Exception {
        // The user data is set again on each call so the app shows this user's user_name.
        UserUtils.setUserData(new Gson().fromJson("{\"user_name\":\"" + user.userName + "\"}", User.class));
        // One order of one spec and quantity, paid online.
        post(UserUtils.getToken(), "/api/toSubmiOrder", "cart_ids", "[{\"goods_id\":\"" + goodsId + "\",\"spec_price_id\":\"" + specId
                + "\",\"quantity\":\"" + quantity + "\"}]", "payment", "1");
        // Index 0 is read after the post, so the returned rec_id is that of the user's first
        // order.
        Map<String, String> order = user.orders.get(0);
        // pj is the status the eligible lists treat as received.
        order.put("status", "pj");
        return new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();
    }
}
