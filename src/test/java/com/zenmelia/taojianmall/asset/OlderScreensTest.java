/*
 * Robolectric tests that build older activities directly, with no screen starting them, after
 * seeding the test server's store through a logged-in user and API posts. Each of these screens
 * must show that seeded state in its text. The private shows helpers take either a class or an
 * explicit Intent, set the activity up, and wait until every expected string appears in its text.
 * A failed wait is rethrown with the screen name, the strings and the whole screen text. A second
 * test walks the older card form through the bank picker, handing the picker's result back by
 * hand. A third deletes two rows before the server has answered either.
 */
package com.zenmelia.taojianmall.asset;

import android.app.Activity;
import android.content.Intent;

import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.actvity.BankCardActivity;
import com.zenmelia.taojianmall.ui.actvity.BindCardActivity;
import com.zenmelia.taojianmall.ui.actvity.SelectorBankActivity;
import com.zenmelia.taojianmall.ui.personcenter.CommodityPastDueActivity;
import com.zenmelia.taojianmall.ui.personcenter.IntegralRecordActivity;
import com.zenmelia.taojianmall.ui.personcenter.InvoiceManageActivity;
import com.zenmelia.taojianmall.ui.personcenter.MyCollectActivity;
import com.zenmelia.taojianmall.ui.personcenter.RedPacketActivity;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older screens of the part, which no screen of the app starts any more: each shows the same
 * server state as its newer counterpart.
 */
public class OlderScreensTest extends AppTestCase {

    /**
     * The saved goods, the bound card, the sign-in and the company invoice record are all made
     * before any screen is built, so the first load of each screen already sees them.
     */
    @Test
    public void olderScreensShowTheUsersSavedGoodsCardsPointsInvoicesAndPackets() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090018");
        user.savedGoods.add("4");
        WalletTest.bindCard("13900090018", PayPasswordTest.CARD);
        // Both posts carry the logged-in user's token, so the sign-in and the invoice record land
        // on this user's records.
        post(UserUtils.getToken(), "/api/signIn");
        post(UserUtils.getToken(), "/api/addFapiao", "company", "西安旧发票公司", "credit_code", "91610113MA6TZZZZ3Z",
                "address", "西安市", "phone", "029-11111111", "bank_name", "工商银行", "bank_no", "6212000000000000");

        // The name of goods 4, saved above, is read from the store and not written out, so the
        // check follows whatever the stub data holds.
        shows(MyCollectActivity.class, server.store().goods("4").get("goods_name").getAsString());
        // A saved goods that is off sale opens this page, which lists the best sellers.
        shows(CommodityPastDueActivity.class, server.store().goods("7").get("goods_name").getAsString(), "￥");
        // Only the card-network label is checked here, not the card number bound above.
        shows(BankCardActivity.class, "中国银联");
        shows(IntegralRecordActivity.class, "签到");
        // Its caller chose the company invoice type.
        shows(new Intent(RuntimeEnvironment.getApplication(), InvoiceManageActivity.class).putExtra("type", "2"), "西安旧发票公司");
        // The balance and each packet as received (income, its date).
        shows(RedPacketActivity.class, "15.00元", "+10.00", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
    }

    /**
     * Each screen after the first is built from the Intent the previous one started. The bank
     * picker is started for a result, so its result code and Intent are passed back to the form
     * with receiveResult, because separately built activities do not hand results to each other.
     */
    @Test
    public void olderCardFormPicksABankAndSendsTheSmsCode() throws Exception {
        PayPasswordTest.verifiedUser("13900090022");
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        cards.findViewById(R.id.addNewCard).performClick();
        BindCardActivity form = next(cards, BindCardActivity.class);
        VatInvoiceTest.set(form, R.id.et_realName, "张三");
        form.findViewById(R.id.tv_selectBank).performClick();
        // The request Intent is kept because receiveResult needs it to deliver the picker's answer
        // to the form.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectorBankActivity banks = Robolectric.buildActivity(SelectorBankActivity.class, pick).setup().get();
        ListView list = banks.findViewById(R.id.mBankListView);
        // The bank list fills after the screen has set up, so the test waits for its four rows. It
        // then taps position 0, and that bank's name is expected on the form.
        waitFor(() -> list.getAdapter().getCount() == 4);
        list.performItemClick(null, 0, 0);
        shadowOf(form).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("中国工商银行", ((TextView) form.findViewById(R.id.tv_selectBank)).getText().toString());
        VatInvoiceTest.set(form, R.id.et_card_num, "6222020200000000022");
        VatInvoiceTest.set(form, R.id.et_mobile, "13900090022");
        form.findViewById(R.id.tv_getCode).performClick();
        // The SMS code is read back from the store's record of the last code sent to this phone,
        // so no code is fixed in the test.
        waitFor(() -> server.store().lastCode("13900090022") != null);
        VatInvoiceTest.set(form, R.id.et_code, server.store().lastCode("13900090022"));
        form.findViewById(R.id.enterAdd).performClick();
        // The form finishing is the only sign of success checked in this flow.
        waitFor(form::isFinishing);
    }

    /** Two saved goods deleted one after the other, before the first answer is back: the list keeps the third, as the server does. */
    @Test
    public void savedGoodsDeletedBackToBackLeaveTheThird() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090041");
        user.savedGoods.add("4");
        user.savedGoods.add("5");
        user.savedGoods.add("6");
        MyCollectActivity saved = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        ListView list = saved.findViewById(R.id.lv_collect);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // Both delete taps are made on freshly built views for positions 0 and 1, with no wait
        // between them. Both therefore go out while the list still holds 4, 5 and 6, so goods 4
        // and 5 are removed and 6 is expected to remain.
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_delete).performClick();
        list.getAdapter().getView(1, null, list).findViewById(R.id.tv_delete).performClick();
        // The wait covers both the store and the adapter, because the store alone can reach one
        // item before the list has been refreshed.
        waitFor(() -> user.savedGoods.size() == 1 && list.getAdapter().getCount() == 1);
        assertEquals("6", user.savedGoods.get(0));
        String row = text(list.getAdapter().getView(0, null, list));
        assertTrue(row, row.contains(server.store().goods("6").get("goods_name").getAsString()));
    }

    /**
     * Wraps the class in an explicit Intent with no extras.
     */
    private static void shows(Class<? extends Activity> screen, String... expected) throws Exception {
        shows(new Intent(RuntimeEnvironment.getApplication(), screen), expected);
    }

    @SuppressWarnings("unchecked")
    private static void shows(Intent start, String... expected) throws Exception {
        // The activity class is recovered from the Intent's component name. An Intent without a
        // component makes getComponent return null, and the call fails here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(start.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, start).setup().get();
        try {
            // text(activity) is evaluated again each time the condition is checked, so content
            // that loads late still counts.
            waitFor(() -> java.util.Arrays.stream(expected).allMatch(text(activity)::contains));
        } catch (AssertionError e) {
            // The message carries the screen's full text, so a failure shows what the screen held
            // instead of the expected strings.
            throw new AssertionError(screen.getSimpleName() + " does not show " + String.join(", ", expected) + ":\n" + text(activity));
        }
    }
}
