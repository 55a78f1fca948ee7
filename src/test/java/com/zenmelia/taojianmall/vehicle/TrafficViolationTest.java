/*
 * Runs a traffic-violation query from the all-functions grid and checks the result screen and the
 * daily query counter. The counter text is read before and after the query. A drop from 5 to 4
 * shows that exactly one query was counted for this newly registered user.
 */
package com.zenmelia.taojianmall.vehicle;

import android.widget.EditText;
import android.widget.GridView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;
import com.zenmelia.taojianmall.ui.actvity.AllFunctionActivity;
import com.zenmelia.taojianmall.util.yanzenma.IdentifyingCode;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class TrafficViolationTest extends AppTestCase {

    /** All functions -> violations: plate, frame, engine and captcha give the plate's records; one query counted. */
    @Test
    public void violationQueryShowsRecordsAndCountsAgainstDailyLimit() throws Exception {
        // A freshly registered user is logged in, and the wait below expects the counter to start
        // at 5.
        Vehicle.logIn(server);
        AllFunctionActivity all = Robolectric.buildActivity(AllFunctionActivity.class).setup().get();
        ((GridView) all.findViewById(R.id.gv_list)).performItemClick(null, 7, 7); // 违章查询

        WeiZhangQueryActivity query = next(all, WeiZhangQueryActivity.class);
        waitFor(() -> text(query).contains("今日剩余查询次数5"));
        ((EditText) query.findViewById(R.id.et_chePai)).setText("陕A12345");
        ((EditText) query.findViewById(R.id.et_cheJia)).setText("106789");
        ((EditText) query.findViewById(R.id.et_fadongji)).setText("EA2110001");
        ((EditText) query.findViewById(R.id.et_yanzenma)).setText(IdentifyingCode.getInstance().getCode().toLowerCase());
        // The captcha field was filled with the code IdentifyingCode currently holds, lowercased,
        // so the query gets past the captcha check.
        query.findViewById(R.id.query).performClick();

        // The counter drop is awaited on the query screen first, then next() takes the result
        // activity this query started.
        waitFor(() -> text(query).contains("今日剩余查询次数4"));
        WeiZhangResultActivity result = next(query, WeiZhangResultActivity.class);
        waitFor(() -> text(result).contains("违章地址：西安市雁塔区小寨十字"));
        assertTrue(text(result).contains("违章扣分：3"));
    }
}
