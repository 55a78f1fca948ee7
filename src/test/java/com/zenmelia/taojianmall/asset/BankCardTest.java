/*
 * Covers bank cards and payout accounts reached from the wallet. Each test creates a verified
 * user, sets the pay password on the store record and reaches bank management through openWallet.
 * Adding anything passes the pay password screen first. The first test adds a card through card
 * number, phone and SMS code, then finds it listed and unbinds it. The second test expects a wrong
 * password to be refused. The third installs a WeChat package, sees its authorization cancelled
 * and a submit without authorization refused, then adds an Alipay account and finds it as the only
 * entry.
 */
package com.zenmelia.taojianmall.asset;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.ShuaiHuoFragmentActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.TwoAddBankCardActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.me.activity.BankInfoActivity;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards and payout accounts: list, add after the pay password, remove; reached from the wallet. */
public class BankCardTest extends AppTestCase {

    @Test
    public void cardIsAddedAfterThePayPasswordThenListedAndRemoved() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090008");
        user.payPassword = "135790"; // set in the pay password job
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.rl_bank_cart).performClick();
        BankManageActivity banks = next(wallet, BankManageActivity.class);

        banks.findViewById(R.id.rl_add_bank_card).performClick();
        VerifyPayPwdActivity verify = next(banks, VerifyPayPwdActivity.class);
        ((GridPasswordView) verify.findViewById(R.id.pw_pay_pwd)).setPassword("135790");
        verify.findViewById(R.id.next).performClick();
        AddBankCardActivity card = PayPasswordTest.nextWhenStarted(verify, AddBankCardActivity.class);
        waitFor(() -> text(card).contains("张三"));
        ((EditText) card.findViewById(R.id.et_ic_number)).setText("6228480000000000018");
        card.findViewById(R.id.next).performClick();
        TwoAddBankCardActivity phone = PayPasswordTest.nextWhenStarted(card, TwoAddBankCardActivity.class);
        ((EditText) phone.findViewById(R.id.et_phoneNumber)).setText("13900090008");
        ((CheckBox) phone.findViewById(R.id.cb_agreement)).setChecked(true);
        phone.findViewById(R.id.next).performClick();
        AddBankCardThreeActivity sms = next(phone, AddBankCardThreeActivity.class);
        waitFor(() -> server.store().lastCode("13900090008") != null);
        ((EditText) sms.findViewById(R.id.et_phone_code)).setText(server.store().lastCode("13900090008"));
        sms.findViewById(R.id.next).performClick();
        // The SMS screen finishing marks the card as bound.
        waitFor(sms::isFinishing);

        // Back on the wallet, the bank card screen lists the new card.
        wallet.findViewById(R.id.rl_bank_cart).performClick();
        BankManageActivity listed = next(wallet, BankManageActivity.class);
        RecyclerView list = listed.findViewById(R.id.recyclerView);
        // A count of exactly 1 shows that the new card is the only entry.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(text(AssetSteps.rowView(list, 0)).contains("0018"));

        AssetSteps.clickRow(list, 0);
        BankInfoActivity info = next(listed, BankInfoActivity.class);
        waitFor(() -> text(info).contains("0018"));
        // Unbinding finishes the card details screen and shows a confirming toast.
        info.findViewById(R.id.rbtn_unbind).performClick();
        waitFor(info::isFinishing);
        assertEquals("银行卡已解除绑定", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongPayPasswordIsRefused() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090009");
        user.payPassword = "135790";
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.rl_bank_cart).performClick();
        BankManageActivity banks = next(wallet, BankManageActivity.class);
        banks.findViewById(R.id.rl_add_bank_card).performClick();
        VerifyPayPwdActivity verify = next(banks, VerifyPayPwdActivity.class);
        ((GridPasswordView) verify.findViewById(R.id.pw_pay_pwd)).setPassword("111111");
        verify.findViewById(R.id.next).performClick();
        waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!verify.isFinishing());
    }

    @Test
    public void alipayAccountIsLinkedWhileWeChatAuthorizationIsCancelled() throws Exception {
        Store.User user = PayPasswordTest.verifiedUser("13900090014");
        user.payPassword = "135790";
        // Registering com.tencent.mm makes the package manager report WeChat as installed, so the
        // WeChat entry goes on to authorization. Here that authorization ends with the 取消 toast.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        MyWalletActivity wallet = openWallet();
        wallet.findViewById(R.id.rl_bank_cart).performClick();
        BankManageActivity banks = next(wallet, BankManageActivity.class);

        AddWxCardActivity wx = addPayoutAccount(banks, R.id.rl_wxPay);
        wx.findViewById(R.id.bt_souQuanWx).performClick();
        waitFor(() -> "取消".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) wx.findViewById(R.id.et_zfb)).setText("zhangsan_wx");
        // Without authorization, submitting a typed account is refused with a toast.
        wx.findViewById(R.id.tv_login).performClick();
        assertEquals("请先授权获取用户信息", ShadowToast.getTextOfLatestToast());

        // The Alipay entry opens the same AddWxCardActivity, reached again through the pay
        // password.
        AddWxCardActivity ali = addPayoutAccount(banks, R.id.rl_alPay);
        ((EditText) ali.findViewById(R.id.et_zfb)).setText("zhangsan@alipay.example");
        ali.findViewById(R.id.tv_login).performClick();
        waitFor(ali::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        wallet.findViewById(R.id.rl_bank_cart).performClick();
        BankManageActivity listed = next(wallet, BankManageActivity.class);
        RecyclerView list = listed.findViewById(R.id.recyclerView);
        // One entry only: the Alipay account, since the WeChat one was never added.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(text(AssetSteps.rowView(list, 0)).contains("zhangsan@alipay.example"));
    }

    /** The bank card screen's WeChat or Alipay entry, after the pay password. */
    private static AddWxCardActivity addPayoutAccount(BankManageActivity banks, int entry) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // lets the last click's debounce end
        banks.findViewById(entry).performClick();
        VerifyPayPwdActivity verify = next(banks, VerifyPayPwdActivity.class);
        ((GridPasswordView) verify.findViewById(R.id.pw_pay_pwd)).setPassword("135790");
        verify.findViewById(R.id.next).performClick();
        // addPayoutAccount returns the account screen for whichever entry the caller passed, after
        // the pay password 135790 is entered.
        return PayPasswordTest.nextWhenStarted(verify, AddWxCardActivity.class);
    }

    /** My tab, idle goods (tools[1]), account: the wallet of a verified user. */
    static MyWalletActivity openWallet() throws Exception {
        MyFragment my = AssetSteps.openMyTab();
        // Tile position 1 of the tools grid opens the idle goods screen, and its account link
        // leads to the wallet.
        AssetSteps.clickTile(my, R.id.rv_my_tools, 1);
        ShuaiHuoFragmentActivity idle = next(my.getActivity(), ShuaiHuoFragmentActivity.class);
        idle.findViewById(R.id.tv_zhanghu).performClick();
        MyWalletActivity wallet = PayPasswordTest.nextWhenStarted(idle, MyWalletActivity.class);
        // The wallet's mUser field is read by reflection with access forced, so the wait can also
        // require it to be set.
        java.lang.reflect.Field user = MyWalletActivity.class.getDeclaredField("mUser");
        user.setAccessible(true);
        // Callers get the wallet only once the balance text shows and mUser is non-null.
        waitFor(() -> text(wallet).contains("元") && user.get(wallet) != null); // the member details arrived
        return wallet;
    }
}
