/*
 * Checks the on-device rules of the violation and VIN query screens under Robolectric: a cap of
 * five violation queries a day, refusal of a wrong captcha and of frame numbers and VINs of the
 * wrong length, and acceptance of a captcha typed in capitals. Each test signs in against the test
 * server and builds the query screen. It fills the fields and clicks query, then polls the screen
 * text, the latest toast or the started activity with waitFor. The result screen is passed to next
 * before the following query.
 */
package com.zenmelia.taojianmall.vehicle;

import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;
import com.zenmelia.taojianmall.util.yanzenma.IdentifyingCode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VehicleRulesTest extends AppTestCase {

    /** Five violation queries a day: after the fifth the screen says so and no query goes out. */
    @Test
    public void violationQueriesStopAtDailyLimit() throws Exception {
        Vehicle.logIn(server);
        WeiZhangQueryActivity query = Robolectric.buildActivity(WeiZhangQueryActivity.class).setup().get();
        // The counter runs 5, 4, 3, 2, 1, the remaining count each label should show before its
        // query, so the loop sends exactly five queries.
        for (int left = 5; left > 0; left--) {
            final String shown = "今日剩余查询次数" + left;
            waitFor(() -> text(query).contains(shown));
            // The captcha is read from the IdentifyingCode singleton at fill time, so it matches
            // the code currently generated.
            fill(query, "陕A12345", "106789", IdentifyingCode.getInstance().getCode().toLowerCase());
            query.findViewById(R.id.query).performClick();
            // A started activity shows that this query passed every check and went out, and only
            // then is next called with the result screen class.
            waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
            next(query, WeiZhangResultActivity.class);
        }
        waitFor(() -> text(query).contains("今日查询次数已用完"));
        // The server call count is taken once the used-up label shows, so the equal count at the
        // end proves the sixth click sent nothing.
        int calls = server.store().calls().size();
        query.findViewById(R.id.query).performClick();
        waitFor(() -> "抱歉，今天查询次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(calls, server.store().calls().size());
    }

    /** Wrong input is refused on the device: a wrong captcha, a frame number that is not 6 long, a VIN that is not 17 long. */
    @Test
    public void badInputIsRefusedBeforeAnyQuery() throws Exception {
        Vehicle.logIn(server);
        WeiZhangQueryActivity query = Robolectric.buildActivity(WeiZhangQueryActivity.class).setup().get();
        waitFor(() -> text(query).contains("今日剩余查询次数5"));
        // Plate and frame number are valid here, so only the captcha can cause the refusal.
        fill(query, "陕A12345", "106789", "wrong");
        query.findViewById(R.id.query).performClick();
        waitFor(() -> "验证码错误请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // The frame number has 5 digits and the captcha is correct, so only the length check can
        // fail.
        fill(query, "陕A12345", "10678", IdentifyingCode.getInstance().getCode().toLowerCase());
        query.findViewById(R.id.query).performClick();
        waitFor(() -> "车架号输入长度有误".equals(ShadowToast.getTextOfLatestToast()));

        // The VIN typed below has 16 characters, one short of the 17 required.
        VinQueryActivity vin = Robolectric.buildActivity(VinQueryActivity.class).setup().get();
        ((EditText) vin.findViewById(R.id.et_search)).setText("LSVAB2180F210678");
        vin.findViewById(R.id.iv_search).performClick();
        waitFor(() -> "请输入17位的车架号".equals(ShadowToast.getTextOfLatestToast()));
        // Neither screen started an activity, so each refusal happened before any hand-off to a
        // result screen.
        assertNull(shadowOf(query).peekNextStartedActivity());
        assertNull(shadowOf(vin).peekNextStartedActivity());
    }

    /** The captcha typed in capitals, as its picture may show it, is taken and the query goes out. */
    @Test
    public void captchaInCapitalsIsAccepted() throws Exception {
        Vehicle.logIn(server);
        WeiZhangQueryActivity query = Robolectric.buildActivity(WeiZhangQueryActivity.class).setup().get();
        waitFor(() -> text(query).contains("今日剩余查询次数5"));
        fill(query, "陕A12345", "106789", IdentifyingCode.getInstance().getCode().toUpperCase());
        query.findViewById(R.id.query).performClick();
        waitFor(() -> shadowOf(query).peekNextStartedActivity() != null);
        next(query, WeiZhangResultActivity.class);
    }

    /**
     * Fills the four query fields, with a fixed engine number because no test varies it.
     */
    private static void fill(WeiZhangQueryActivity query, String plate, String frame, String captcha) {
        ((EditText) query.findViewById(R.id.et_chePai)).setText(plate);
        ((EditText) query.findViewById(R.id.et_cheJia)).setText(frame);
        ((EditText) query.findViewById(R.id.et_fadongji)).setText("EA2110001");
        ((EditText) query.findViewById(R.id.et_yanzenma)).setText(captcha);
    }
}
