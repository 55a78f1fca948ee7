/*
 * Robolectric tests that drive the pay-password screens from the My tab and then check the
 * password the test server's store keeps for the user. Setting a password runs through card
 * number, holder phone with agreement, SMS code, and a six-digit password typed twice. A forgotten
 * password is reset by picking a bound card, entering the phone, giving the SMS code and typing a
 * new password twice. Control passes from screen to screen through the Intent each one starts.
 * nextWhenStarted waits for that Intent where a screen starts the next one only some time after
 * the click. OlderScreensTest also uses the static helpers and the card number.
 */
package com.zenmelia.taojianmall.asset;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardTwoActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.SetingPayPwdActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdActivity;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdFourActivity;
import com.zenmelia.taojianmall.me.activity.ForgetPayPwdThreeActivity;
import com.zenmelia.taojianmall.me.activity.PayManageActivity;
import com.zenmelia.taojianmall.widget.passwordview.GridPasswordView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pay password: set together with the first bank card (number, holder, SMS code); a forgotten one
 * is reset with a bound card and an SMS code to its phone.
 */
public class PayPasswordTest extends AppTestCase {
    /**
     * Card number bound in the reset test here and in OlderScreensTest.
     */
    static final String CARD = "6222020200000000006";

    @Test
    public void payPasswordIsSetWithTheFirstCard() throws Exception {
        Store.User user = verifiedUser("13900090007");
        AddBankCardActivity card = openSetPayPassword();
        // Waits for the holder's real name, set by verifiedUser, to appear, so the screen has
        // loaded before the number is typed.
        waitFor(() -> text(card).contains("张三"));
        ((EditText) card.findViewById(R.id.et_ic_number)).setText(CARD);
        card.findViewById(R.id.next).performClick();
        AddBankCardTwoActivity holder = nextWhenStarted(card, AddBankCardTwoActivity.class);

        ((EditText) holder.findViewById(R.id.et_phoneNumber)).setText("13900090007");
        ((CheckBox) holder.findViewById(R.id.cb_agreement)).setChecked(true);
        holder.findViewById(R.id.next).performClick();
        AddBankCardThreeActivity sms = nextWhenStarted(holder, AddBankCardThreeActivity.class);
        // The code is taken from the store's last code for this phone once one has been sent, so
        // the test does not depend on a fixed value.
        waitFor(() -> server.store().lastCode("13900090007") != null);
        ((EditText) sms.findViewById(R.id.et_phone_code)).setText(server.store().lastCode("13900090007"));
        sms.findViewById(R.id.next).performClick();

        UpdatePayPwdTwoActivity pwd = nextWhenStarted(sms, UpdatePayPwdTwoActivity.class);
        ((GridPasswordView) pwd.findViewById(R.id.pw_pay_pwd)).setPassword("135790");
        ((GridPasswordView) pwd.findViewById(R.id.pw_pay_pwd_again)).setPassword("135790");
        pwd.findViewById(R.id.next).performClick();
        waitFor(pwd::isFinishing);
        // Both password fields got the same six digits. The check is made on the store's record,
        // not on the screen.
        assertEquals("135790", user.payPassword);
        // callsAfter lists the calls made after the last passwordPaySet, so bankAdd being first
        // means the card was added straight after the password was set. Keys in the call list have
        // no leading slash.
        assertEquals("api/bankAdd", callsAfter("api/passwordPaySet").get(0));
    }

    @Test
    public void forgottenPayPasswordIsResetWithABoundCardAndSmsCode() throws Exception {
        Store.User user = verifiedUser("13900090011");
        // An existing password and a bound card must both be in place for the reset path. The card
        // is the single row the list below waits for.
        user.payPassword = "135790";
        WalletTest.bindCard("13900090011", CARD);
        PayManageActivity pay = openPayManage();
        pay.findViewById(R.id.rl_update_pay_pwd).performClick();
        ForgetPayPwdActivity forgot = next(pay, ForgetPayPwdActivity.class);
        RecyclerView cards = forgot.findViewById(R.id.recyclerView);
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        // Tapping the only card row moves on to the holder screen.
        AssetSteps.clickRow(cards, 0);

        ForgetPayPwdThreeActivity holder = next(forgot, ForgetPayPwdThreeActivity.class);
        waitFor(() -> text(holder).contains("张三"));
        ((EditText) holder.findViewById(R.id.et_phone_number)).setText("13900090011");
        ((CheckBox) holder.findViewById(R.id.cb_agreement)).setChecked(true);
        holder.findViewById(R.id.next).performClick();
        ForgetPayPwdFourActivity sms = nextWhenStarted(holder, ForgetPayPwdFourActivity.class);
        waitFor(() -> server.store().lastCode("13900090011") != null);
        ((EditText) sms.findViewById(R.id.et_phone_code)).setText(server.store().lastCode("13900090011"));
        sms.findViewById(R.id.next).performClick();

        UpdatePayPwdTwoActivity pwd = nextWhenStarted(sms, UpdatePayPwdTwoActivity.class);
        ((GridPasswordView) pwd.findViewById(R.id.pw_pay_pwd)).setPassword("246801");
        ((GridPasswordView) pwd.findViewById(R.id.pw_pay_pwd_again)).setPassword("246801");
        pwd.findViewById(R.id.next).performClick();
        waitFor(pwd::isFinishing);
        assertEquals("246801", user.payPassword);
        // The toast text is the only on-screen check that the reset succeeded.
        assertEquals("支付密码已重置", ShadowToast.getTextOfLatestToast());
    }

    /** A user whose real-name verification passed (that job belongs to the profile part). */
    static Store.User verifiedUser(String phone) {
        Store.User user = AssetSteps.logIn(server.store(), phone);
        user.realName = "张三";
        user.auth = 2;
        return user;
    }

    /** My tab, profile, pay settings, set pay password: the card number screen. */
    static AddBankCardActivity openSetPayPassword() {
        PayManageActivity pay = openPayManage();
        pay.findViewById(R.id.rl_pay_pwd).performClick();
        SetingPayPwdActivity set = next(pay, SetingPayPwdActivity.class);
        set.findViewById(R.id.tv_addBankCard).performClick();
        return next(set, AddBankCardActivity.class);
    }

    /** My tab, profile, pay settings. */
    static PayManageActivity openPayManage() {
        // The My tab's ll_login area opens the profile settings, which lead to pay management.
        MyFragment my = AssetSteps.openMyTab();
        my.getView().findViewById(R.id.ll_login).performClick();
        PersonalSettingActivity profile = next(my.getActivity(), PersonalSettingActivity.class);
        profile.findViewById(R.id.rl_pay_manage).performClick();
        return next(profile, PayManageActivity.class);
    }

    /**
     * Waits until from has started some activity before next builds it. This is needed where the
     * start follows a server answer rather than happening during the click itself.
     */
    static <T extends Activity> T nextWhenStarted(Activity from, Class<T> type) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from, type);
    }

    /**
     * Example: calls [a, set, b, set, c] with key set give [c]. If the key was never called,
     * lastIndexOf gives -1 and the whole list comes back. The sublist is copied, so calls the
     * store records later do not change the result.
     */
    static java.util.List<String> callsAfter(String key) {
        java.util.List<String> calls = server.store().calls();
        int i = calls.lastIndexOf(key);
        return new java.util.ArrayList<>(calls.subList(i + 1, calls.size()));
    }
}
