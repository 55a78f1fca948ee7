/*
 * Exercises the vehicle-data documents: opening a hot document and its files, posting comments and
 * a reply, and paging the comment list. Screens are reached with next(). RecyclerView contents are
 * read as text after scrolling or a layout pass, or read straight from the quick adapter's data.
 * The second test posts eleven comments through the server's API before any screen opens, so the
 * comment list has a second page to load before the new comment is posted.
 */
package com.zenmelia.taojianmall.vehicle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataQueryActivity;
import com.zenmelia.taojianmall.bean.DataCommentBean;
import com.zenmelia.taojianmall.ui.actvity.AllFunctionActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VehicleDataTest extends AppTestCase {

    /**
     * All functions -> vehicle data: a hot document, its files, then a new comment that the list
     * shows, and two more, all three listed; a comment opens, and a reply to it is listed there.
     */
    @Test
    public void hotDocumentShowsFilesAndTakesComment() throws Exception {
        Vehicle.logIn(server);
        AllFunctionActivity all = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        ((GridView) all.findViewById(R.id.gv_list)).performItemClick(null, 5, 5); // 资料查询

        DataQueryActivity query = next(all, DataQueryActivity.class);
        // The title appears only after the query screen's request answers. clickText then taps the
        // clickable view around it.
        waitFor(() -> text(query).contains("大众朗逸2015款全车电路图"));
        Vehicle.clickText(query.getWindow().getDecorView(), "大众朗逸2015款全车电路图");

        DataDetailListActivity detail = next(query, DataDetailListActivity.class);
        // Waiting for both the file name and the 文件数量:2 count makes sure the file list is filled,
        // not only its header.
        waitFor(() -> text(detail).contains("lavida2015_wiring.pdf") && text(detail).contains("文件数量:2"));
        detail.findViewById(R.id.want_tcao).performClick();

        DataCommentListActivity comments = next(detail, DataCommentListActivity.class);
        ((EditText) comments.findViewById(R.id.et_content)).setText("电路图很清楚");
        comments.findViewById(R.id.bt_tijiao).performClick();
        RecyclerView list = (RecyclerView) comments.findViewById(R.id.rv_more);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // header and the new comment
        assertTrue(text(list).contains("大众朗逸2015款全车电路图"));
        // The header holds position 0, so the new comment sits at position 1 and is scrolled into
        // view before its text is checked.
        list.scrollToPosition(1);
        waitFor(() -> text(list).contains("电路图很清楚"));

        // Each pass records the count before sending and waits for exactly one more item, so each
        // post must add a single row.
        for (String more : new String[] {"第二条评论", "第三条评论"}) {
            int count = list.getAdapter().getItemCount();
            ((EditText) comments.findViewById(R.id.et_content)).setText(more);
            comments.findViewById(R.id.bt_tijiao).performClick();
            waitFor(() -> list.getAdapter().getItemCount() == count + 1);
        }

        // Measuring at 1080 by 4000 before reading lets the RecyclerView bind all four items, not
        // only the rows visible after the last scroll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Each comment row is as high as its content, so the three comments are listed together.
        assertTrue(text(list).contains("电路图很清楚") && text(list).contains("第二条评论") && text(list).contains("第三条评论"));
        // Position 1 is the first row after the header. Clicking its item view opens that
        // comment's detail screen.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        DataCommentDetailActivity comment = next(comments, DataCommentDetailActivity.class);
        // 暂无评论 shows the comment starts with no replies. After the reply is sent, the screen must
        // show 1条回复 and list the reply at position 1.
        waitFor(() -> text(comment).contains("暂无评论"));
        ((EditText) comment.findViewById(R.id.et_content)).setText("第三页是发动机线路");
        comment.findViewById(R.id.bt_tijiao).performClick();
        waitFor(() -> text(comment).contains("1条回复"));
        RecyclerView replies = (RecyclerView) comment.findViewById(R.id.rv_more);
        replies.scrollToPosition(1);
        waitFor(() -> text(replies).contains("第三页是发动机线路"));
    }

    /**
     * A comment posted after a second page was loaded: the list starts again from its first page
     * instead of adding that page once more.
     */
    @Test
    public void commentPostedAfterLoadingMoreListsEachCommentOnce() throws Exception {
        Vehicle.logIn(server);
        // Eleven comments are posted straight to the API with the user's token. That is one more
        // than the first page, which the wait below expects to hold 10.
        for (int i = 1; i <= 11; i++) {
            post(UserUtils.getToken(), "/api/getDataaAddevaluate", "model_id", "502", "content", "手册评论" + i, "images", "");
        }
        AllFunctionActivity all = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        ((GridView) all.findViewById(R.id.gv_list)).performItemClick(null, 5, 5); // 资料查询
        DataQueryActivity query = next(all, DataQueryActivity.class);
        waitFor(() -> text(query).contains("大众帕萨特2017款维修手册"));
        Vehicle.clickText(query.getWindow().getDecorView(), "大众帕萨特2017款维修手册");
        DataDetailListActivity detail = next(query, DataDetailListActivity.class);
        waitFor(() -> text(detail).contains("文件数量:1"));
        detail.findViewById(R.id.want_tcao).performClick();

        DataCommentListActivity comments = next(detail, DataCommentListActivity.class);
        // The adapter's data is read directly, so every loaded comment is counted whether or not
        // its row is drawn.
        @SuppressWarnings("unchecked")
        List<DataCommentBean> shown = ((BaseQuickAdapter<DataCommentBean, ?>) ((RecyclerView) comments.findViewById(R.id.rv_more)).getAdapter()).getData();
        waitFor(() -> shown.size() == 10);
        ((TwinklingRefreshLayout) comments.findViewById(R.id.rf_reflash)).startLoadMore();
        waitFor(() -> shown.size() > 10);

        ((EditText) comments.findViewById(R.id.et_content)).setText("手册很全");
        // The new comment is posted only after the second page has loaded, so the list has to
        // handle it from that state.
        comments.findViewById(R.id.bt_tijiao).performClick();
        waitFor(() -> shown.stream().anyMatch(c -> "手册很全".equals(c.getContent())));
        // Collecting each eva_id into a set and comparing the sizes fails if any comment is listed
        // twice.
        Set<String> ids = new HashSet<>();
        for (DataCommentBean c : shown) {
            ids.add(c.getEva_id());
        }
        assertEquals(shown.size(), ids.size());
    }
}
