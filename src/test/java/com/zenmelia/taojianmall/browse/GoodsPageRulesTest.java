/*
 * Tests three rules of the goods page, each starting from a logged-in user and goods opened
 * through GoodsDetailTest.openGoods: a price-drop alert is accepted only below the current price,
 * a favourite stays set when the same goods is opened again, and a review reply must not be blank.
 * Server traffic is followed through the Store's list of calls, and toasts through ShadowToast.
 */
package com.zenmelia.taojianmall.browse;

import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.home.activity.NoticeOfLoweringPriceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.ShopServiceRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods page's rules: price-drop alerts, favourites kept per user, replies to reviews. */
public class GoodsPageRulesTest extends BrowseTestCase {

    @Test
    public void priceAlertMustBeBelowTheCurrentPrice() throws Exception {
        GoodsDetailTest.logInWithData();
        GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("火花塞");
        waitFor(() -> text(detail).contains("¥168.00"));
        detail.findViewById(R.id.tv_notice_of_lowering_price).performClick();
        NoticeOfLoweringPriceActivity alert = next(detail, NoticeOfLoweringPriceActivity.class);
        EditText hope = alert.findViewById(R.id.et_hope_the_price);

        // the server refuses a price that isn't below the current one; the screen stays open
        long sent = server.store().calls().stream().filter("api/noticePrice"::equals).count();
        // 180 is above the current 168.00, so the server refuses it.
        hope.setText("180");
        alert.findViewById(R.id.next).performClick();
        waitFor(() -> server.store().calls().stream().filter("api/noticePrice"::equals).count() == sent + 1);
        // Idling the main looper lets the answer be handled first; without it, the screen could
        // still be open only because the answer was not processed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(alert.isFinishing());

        // 150 is below 168.00, so the alert is accepted and the screen closes.
        hope.setText("150");
        alert.findViewById(R.id.next).performClick();
        waitFor(alert::isFinishing);
    }

    @Test
    public void favouriteIsKeptForTheNextVisit() throws Exception {
        GoodsDetailTest.logInWithData();
        GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("机油滤清器");
        waitFor(() -> text(detail).contains("¥29.00"));
        // Unchecked at first, since each test logs in a newly registered user.
        assertFalse(((CheckBox) detail.findViewById(R.id.cb_red_deductible)).isChecked());
        detail.findViewById(R.id.ll_collection).performClick();
        waitFor(() -> ((CheckBox) detail.findViewById(R.id.cb_red_deductible)).isChecked());

        // A new page instance shows the box checked, so the state comes from the server and not
        // from the first page.
        GoodsDeatailsActivity again = GoodsDetailTest.openGoods("机油滤清器");
        waitFor(() -> text(again).contains("¥29.00"));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_red_deductible)).isChecked());
    }

    @Test
    public void replyToAReviewShowsUnderIt() throws Exception {
        GoodsDetailTest.logInWithData();
        GoodsDeatailsActivity detail = GoodsDetailTest.openGoods("火花塞");
        // The catalogue's two reviews and the buyers' reviews of their orders, the newest first.
        int all = 2 + ShopServiceRoutes.orderReviews(server.store(), "1").size();
        waitFor(() -> text(detail).contains("评价（" + all + "）"));
        String first = ((android.widget.TextView) detail.findViewById(R.id.tv__eval_say1)).getText().toString();
        detail.findViewById(R.id.v_pinglun1).performClick();

        CommentDetailActivity review = next(detail, CommentDetailActivity.class);
        waitFor(() -> text(review).contains(first));
        EditText box = review.findViewById(R.id.et_content);
        // Whitespace only is refused on the spot, so the toast is checked without waiting.
        box.setText("  ");
        review.findViewById(R.id.tv_send).performClick();
        assertEquals("不能提交空的评论内容", ShadowToast.getTextOfLatestToast());

        box.setText("用了半年也没问题");
        review.findViewById(R.id.tv_send).performClick();
        waitFor(() -> text(review).contains("用了半年也没问题"));
    }
}
