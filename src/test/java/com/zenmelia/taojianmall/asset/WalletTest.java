/*
 * Drives the wallet screens under Robolectric against the test server, whose Store holds each
 * user's balance, cards, records and the calls it received. Each test gets a verified user from
 * PayPasswordTest, sets its balance and pay password directly on the Store's user object, then
 * opens the wallet and follows each started screen with next, using waitFor for answers that
 * arrive later. Two tests hold the Store's monitor in a synchronized block so that taps happen
 * before any answer, which pins down what the screens do before their data loads. bindCard and the
 * direct post calls go through the same routes the app uses, with the token UserUtils already
 * holds.
 */
package com.zenmelia.taojianmall.asset;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordDetailsActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Wallet: the balance the server holds, a withdrawal to a bound card after the pay password, the
 * records; a shop owner's top-up, which the payment stand-in leaves unpaid.
 */
public class WalletTest extends AppTestCase {

    /**
     * Withdrawing 120 from 500.00 must leave 380.00 on the server, and the records list then holds
     * that one withdrawal, whose detail shows it.
     */
    @Test
    public void withdrawalToCardLowersTheBalanceAndIsRecorded() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090010");
        // The six digits typed into the pay-password dialog below must equal this value.
        user.payPassword = "135790";
        user.balance = new BigDecimal("500.00");
        // Bound with the same phone, so the SMS code the Store issued for that phone is the one
        // checked; the card's last four digits, 0006, are what the withdraw screen is awaited on.
        bindCard("13900090010", "6222020200000000006");

        MyWalletActivity wallet = BankCardTest.openWallet();
        assertTrue(text(wallet).contains("500.00元"));
        // Withdraw does nothing until mUser is set, as
        // withdrawTappedBeforeTheWalletLoadsWaitsForIt shows, so the private field is read by
        // reflection and awaited before the tap.
        java.lang.reflect.Field member = MyWalletActivity.class.getDeclaredField("mUser");
        member.setAccessible(true);
        waitFor(() -> member.get(wallet) != null); // the member details come in their own request
        wallet.findViewById(R.id.btn_withdraw).performClick();
        WithdrawAndRechargeActivity withdraw = next(wallet, WithdrawAndRechargeActivity.class);
        // The card showing means the account list has answered; tapping next before that gets the
        // 请选择账户 toast, as the last test shows.
        waitFor(() -> text(withdraw).contains("0006"));
        ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).setText("120");
        withdraw.findViewById(R.id.next).performClick();
        Dialog password = latestDialog();
        ((GridPasswordView) password.findViewById(R.id.pw_pay_pwd)).setPassword("135790");
        password.findViewById(R.id.tv_sure).performClick();
        // 500.00 − 120.00 = 380.00. compareTo ignores scale, whereas BigDecimal.equals would count
        // 380.0 and 380.00 as different.
        waitFor(() -> user.balance.compareTo(new BigDecimal("380.00")) == 0);

        wallet.findViewById(R.id.rl_look_trading_record).performClick();
        TradingRecordActivity records = next(wallet, TradingRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Binding the card adds no record, so the withdrawal is the only row and the count is 1.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(text(AssetSteps.rowView(list, 0)).contains("-120.00"));
        AssetSteps.clickRow(list, 0);
        TradingRecordDetailsActivity detail = next(records, TradingRecordDetailsActivity.class);
        // The detail's amount is awaited first because it comes from its own request; the type 提现
        // and the remaining 380.00 are then checked.
        waitFor(() -> text(detail).contains("¥-120.00"));
        assertTrue(text(detail).contains("提现"));
        assertTrue(text(detail).contains("380.00"));
    }

    /**
     * A shop owner's top-up of 50 ends in the 支付失败 toast after the recharge call, leaving the
     * 200.00 balance and the top-up screen open.
     */
    @Test
    public void shopOwnersAlipayTopUpIsNotPaidSoTheBalanceStays() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090020");
        user.balance = new BigDecimal("200.00");
        // Applying as a shop and approving it in the Store must both happen before openMyTab,
        // since the shop tools awaited below belong to an approved shop.
        post(UserUtils.getToken(), "/api/authPersonAdd", "operator_name", "张三", "operator_phone", user.phone);
        ShopRoutes.approve(server.store(), user); // the platform's review of the shop application
        // An Alipay account linked earlier (bank card job).
        post(UserUtils.getToken(), "/api/shop/addWxOrAliNumberToCard", "type", "1", "account", "zhangsan@alipay.example");

        // My tab, shop tools, account funds (tile 7): the wallet with the shop's lines.
        MyFragment my = AssetSteps.openMyTab();
        RecyclerView shopTools = my.getView().findViewById(R.id.rv_my_shop_tools);
        waitFor(() -> my.getView().findViewById(R.id.store_toolsContent).isShown());
        // waitFor repeats this body until it returns true: each round sleeps past the 500 ms
        // guard, taps tile 7 and succeeds once an activity has been started, so a tap the guard
        // swallows is simply tried again.
        waitFor(() -> {
            Thread.sleep(550); // MyFragment ignores a tap within 500 ms of the one before
            AssetSteps.clickRow(shopTools, 7);
            return shadowOf(my.getActivity()).peekNextStartedActivity() != null;
        });
        MyWalletActivity wallet = next(my.getActivity(), MyWalletActivity.class);
        waitFor(() -> text(wallet).contains("200.00元"));
        // These two lines belong to the shop's wallet: the amount frozen in trades and the
        // after-sales deposit, both 0.00 here.
        assertTrue(text(wallet).contains("交易中冻结金额:0.00元"));
        assertTrue(text(wallet).contains("消费者售后保障金:0.00元"));

        wallet.findViewById(R.id.btn_top_up).performClick();
        WithdrawAndRechargeActivity topUp = next(wallet, WithdrawAndRechargeActivity.class);
        waitFor(() -> text(topUp).contains("zhangsan@alipay.example"));
        ((EditText) topUp.findViewById(R.id.et_withdraw_money)).setText("50");
        // Cleared so that the awaited toast can only come from this tap.
        ShadowToast.reset();
        topUp.findViewById(R.id.next).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The recharge request did reach the server, so the toast follows its answer rather than
        // an unsent request.
        assertTrue(server.store().calls().contains("api/toAliRecharge"));
        assertEquals(0, user.balance.compareTo(new BigDecimal("200.00")));
        assertTrue(!topUp.isFinishing());
    }

    /** Withdraw tapped before the wallet's requests have answered: nothing opens; once they have, it does. */
    @Test
    public void withdrawTappedBeforeTheWalletLoadsWaitsForIt() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090030");
        user.payPassword = "135790";
        user.balance = new BigDecimal("80.00");
        // The wallet is reached here through tile 1 of the My tab and tv_zhanghu, a path that
        // waits for none of the wallet's data.
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_tools, 1);
        ShuaiHuoFragmentActivity idle = next(my.getActivity(), ShuaiHuoFragmentActivity.class);
        idle.findViewById(R.id.tv_zhanghu).performClick();
        waitFor(() -> shadowOf(idle).peekNextStartedActivity() != null);
        MyWalletActivity wallet;
        synchronized (server.store()) { // the server answers once this block ends, after the tap
            // The wallet is taken inside the lock, so its first requests cannot be answered before
            // the withdraw tap below.
            wallet = next(idle, MyWalletActivity.class);
            wallet.findViewById(R.id.btn_withdraw).performClick();
        }
        // getNextStartedActivity also removes the intent it returns, so the later next(wallet, …)
        // sees only what the second tap starts.
        assertNull(shadowOf(wallet).getNextStartedActivity());

        java.lang.reflect.Field member = MyWalletActivity.class.getDeclaredField("mUser");
        member.setAccessible(true);
        // Both must hold: the balance showing does not prove that the separate member request,
        // which sets mUser, has answered.
        waitFor(() -> text(wallet).contains("80.00元") && member.get(wallet) != null);
        wallet.findViewById(R.id.btn_withdraw).performClick();
        next(wallet, WithdrawAndRechargeActivity.class);
    }

    /** The records fail to load while the server is out of reach; retry, once it is back, shows their first page. */
    @Test
    public void retryAfterTheRecordsFailedShowsTheFirstPage() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090040");
        user.balance = new BigDecimal("100.00");
        // An account is linked and 30 withdrawn through the routes directly, giving exactly one
        // record, shown as -30.00.
        post(UserUtils.getToken(), "/api/shop/addWxOrAliNumberToCard", "type", "1", "account", "lisi@alipay.example");
        post(UserUtils.getToken(), "/api/toWithdrawWxOrAli", "type", "1", "account", "lisi@alipay.example", "money", "30");
        MyWalletActivity wallet = BankCardTest.openWallet();
        wallet.findViewById(R.id.rl_look_trading_record).performClick();
        // Stopped after the tap but before the records screen is taken with next, so its first
        // load fails and the retry control shows.
        server.stop();
        TradingRecordActivity records = next(wallet, TradingRecordActivity.class);
        // The finally restarts the server even if the wait times out, so a failure here does not
        // leave later tests without it.
        try {
            waitFor(records.findViewById(R.id.retry)::isShown);
        } finally {
            server.start();
        }
        // Retry must fetch the first page again; it then holds the single withdrawal.
        records.findViewById(R.id.retry).performClick();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(text(AssetSteps.rowView(list, 0)).contains("-30.00"));
    }

    /** Withdraw tapped with an amount before the accounts have answered: the screen asks for an account and stays. */
    @Test
    public void withdrawTappedBeforeTheAccountsLoadAsksForOne() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090050");
        user.payPassword = "135790";
        user.balance = new BigDecimal("60.00");
        MyWalletActivity wallet = BankCardTest.openWallet();
        WithdrawAndRechargeActivity withdraw;
        // The tap, the amount and next all happen inside the lock, so the withdraw screen's
        // account list cannot have answered yet.
        synchronized (server.store()) { // the server answers once this block ends, after the tap
            wallet.findViewById(R.id.btn_withdraw).performClick();
            withdraw = next(wallet, WithdrawAndRechargeActivity.class);
            ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).setText("20");
            withdraw.findViewById(R.id.next).performClick();
        }
        // Asserted without waitFor: the toast comes from the tap itself, before any answer.
        assertEquals("请选择账户", ShadowToast.getTextOfLatestToast());
        assertTrue(!withdraw.isFinishing());
    }

    /** A card bound earlier (bank card job), through the server's SMS check and bankAdd. */
    static void bindCard(String phone, String number) throws Exception {
        // Reads the token saved by an earlier log-in, so callers must have logged the user in
        // first.
        String token = UserUtils.getToken();
        post(token, "/api/sendSmsAddBankCard", "mobile", phone);
        // lastCode gives the code the previous request made the Store send to this phone, so these
        // two posts must run in this order.
        post(token, "/api/checkSms", "phone_number", phone, "phone_code", server.store().lastCode(phone));
        String answer = post(token, "/api/bankAdd", "truth_name", "张三", "bank_number", number,
                "card_id", "610100199001011234", "phone", phone, "is_credit", "0", "is_default", "0", "bank_letter", "UNIONPAY");
        // The answer is the assertion's message, so a refusal shows the server's reason.
        assertTrue(answer, answer.contains("\"status\":\"success\""));
    }

}
