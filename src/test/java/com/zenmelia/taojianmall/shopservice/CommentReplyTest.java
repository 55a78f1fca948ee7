/*
 * Sets up a buyer's received order and review through the server API. The seller then finds that
 * review in the shop's comment tile and replies, and finally the buyer reads the reply and answers
 * under it. The map returned for the order is read again at the end, where the test expects the
 * server's stored replies to show up in it. Each step follows the activity the last one started.
 */
package com.zenmelia.taojianmall.shopservice;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonParser;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommentActivity;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;

import java.util.Map;

import server.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop's comments tile: the buyers' reviews to handle, the review and the seller's reply, which the buyer then reads. */
public class CommentReplyTest extends AppTestCase {

    @Test
    public void sellerRepliesToABuyersReview() throws Exception {
        Store.User buyer = server.store().register(ShopServiceSteps.phone(), "", "secret1");
        String buyerToken = server.store().login(buyer);
        Map<String, String> order = ShopServiceSteps.receivedOrder(buyer, buyerToken, "1", "101");
        // Takes the rec_id of the order's first goods line, which is sent as the review's order_id
        // and names the review in the reply keys checked later.
        String recId = new JsonParser().parse(order.get("goods")).getAsJsonArray().get(0).getAsJsonObject().get("rec_id").getAsString();
        // Arguments alternate field name and value. The review is posted straight to the API so
        // the seller's side has exactly this review to handle.
        ShopServiceSteps.post(buyerToken, "/api/addEvalute", "order_id", recId, "goods_id", "点火顺畅，发货快",
                "h1", "", "h2", "", "h3", "1", "h4", "5", "discibe", "5", "array", "5", "allow_name", "5", "sku_id", "1");

        HomeActivity home = ShopServiceSteps.sellerOnMyTab("1");
        ShopServiceSteps.shopStoreDetail("1");
        // Tile 5 is the one that opens the comment management screen taken next.
        ShopServiceSteps.shopTile(home, 5);
        GoodsEvaluateManageActivity comments = next(home, GoodsEvaluateManageActivity.class);
        // The first fragment is the tab of reviews to handle. Its view exists only once the tab is
        // created, hence the null check in the wait.
        Fragment toHandle = comments.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> toHandle.getView() != null && text(toHandle.getView()).contains("点火顺畅，发货快"));
        RecyclerView rows = (RecyclerView) toHandle.getView().findViewById(R.id.recyclerView);
        // The row's comment time is today's date as yyyy-MM-dd, because the review was posted
        // moments earlier.
        assertTrue(text(row(rows, "点火顺畅，发货快")).contains("评论时间：" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
        row(rows, "点火顺畅，发货快").performClick();

        ShopCommentDetailActivity review = next(comments, ShopCommentDetailActivity.class);
        // No replies yet: the count must read 0 before anything is sent.
        waitFor(() -> text(review).contains("点火顺畅，发货快") && text(review).contains("0条评论"));
        ((EditText) review.findViewById(R.id.et_content)).setText("感谢支持，欢迎再来");
        review.findViewById(R.id.tv_send).performClick();
        waitFor(() -> text(review).contains("1条评论"));
        ((RecyclerView) review.findViewById(R.id.rv_more)).scrollToPosition(1);
        waitFor(() -> text(review).contains("感谢支持，欢迎再来"));
        // The seller's reply is stored under the review's replies key.
        assertTrue(order.get("review_" + recId + "_replies").contains("感谢支持，欢迎再来"));

        // The buyer opens their review from the goods' reviews and reads the reply under it.
        ShopServiceSteps.buyerInApp(buyer, buyerToken);
        GoodsDeatailsActivity goods = ShopServiceSteps.openGoods("铱金火花塞");
        waitFor(() -> text(goods).contains("点火顺畅，发货快")); // the newest review first
        // Runs work posted while the goods loaded, before the load-reviews click.
        shadowOf(Looper.getMainLooper()).idle();
        goods.findViewById(R.id.btn_load_eval).performClick();
        CommentActivity all = next(goods, CommentActivity.class);
        Fragment allTab = all.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> allTab.getView() != null && text(allTab.getView()).contains("点火顺畅，发货快"));
        row((RecyclerView) allTab.getView().findViewById(R.id.rv_comment), "点火顺畅，发货快").performClick();
        CommentDetailActivity mine = next(all, CommentDetailActivity.class);
        waitFor(() -> text(mine).contains("点火顺畅，发货快") && text(mine).contains("1条评论"));
        ((RecyclerView) mine.findViewById(R.id.rv_more)).scrollToPosition(1);
        waitFor(() -> text(mine).contains("感谢支持，欢迎再来"));

        // The buyer answers under their own review, after the seller's reply.
        ((EditText) mine.findViewById(R.id.et_content)).setText("会再来的");
        mine.findViewById(R.id.tv_send).performClick();
        waitFor(() -> text(mine).contains("2条评论"));
        // The buyer's answer is kept under a key separate from the seller's reply.
        assertTrue(order.get("review_" + recId + "_other_replies").contains("会再来的"));
    }

    /**
     * Looks only at the list's attached children, not at its adapter, so a row scrolled out of
     * view is not found. The first row whose text contains the given text wins, and no match fails
     * the test with an AssertionError naming that text.
     */
    private static android.view.View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
