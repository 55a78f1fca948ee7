/*
 * Robolectric tests for the customer-service centre reached from the My tab: its FAQ tabs and
 * article page, the account appeal form with its progress query, account cancellation, and the
 * self-service phone change guarded by the login password. Each test drives the real activities
 * through clicks and typed text, then checks the outcome on screen, in toasts, or in the server's
 * store, which also supplies the SMS codes typed into the forms. All four tests enter through
 * openCallCenter, so the row position it clicks must stay in step with the My-tab tool list.
 */
package com.zenmelia.taojianmall.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.CallCenterActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;
import com.zenmelia.taojianmall.aapersonal.systemset.activity.CancelAccountActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.tools.activity.ArticleCustomDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.clickRow;
import static com.zenmelia.taojianmall.account.AccountSteps.homeOnMyTab;
import static com.zenmelia.taojianmall.account.AccountSteps.pause;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceTest extends AppTestCase {

    /** My tab, customer-service tile (no log-in needed). */
    private static CallCenterActivity openCallCenter(HomeActivity home) {
        clickRow((RecyclerView) home.findViewById(R.id.rv_my_tools), 7);
        return next(home, CallCenterActivity.class);
    }

    @Test
    public void faqTabsAndArticlePage() throws Exception {
        HomeActivity home = homeOnMyTab().get();
        CallCenterActivity center = openCallCenter(home);
        // The first FAQ question appears only after the list has loaded, so the test waits for it
        // before checking the tab titles or clicking a row.
        waitFor(() -> text(center).contains("收不到验证码怎么办"));
        assertTrue(text(center).contains("订单交易"));
        RecyclerView firstTab = center.findViewById(R.id.vp).findViewById(R.id.recyclerView);
        // Row 1 of the FAQ list is expected to open the article whose stored custom_id is "2", as
        // the assertion below checks.
        clickRow(firstTab, 1);
        ArticleCustomDetailActivity article = next(center, ArticleCustomDetailActivity.class);
        waitFor(() -> shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals(server.store().find("custom_articles", "custom_id", "2").get("content").getAsString(),
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void accountAppealThenItsResult() throws Exception {
        String contact = "13800000701";
        HomeActivity home = homeOnMyTab().get();
        CallCenterActivity center = openCallCenter(home);
        // Row 3 of the call centre list opens the account appeal screen; the cancellation test
        // uses row 5 of the same list.
        clickRow((RecyclerView) center.findViewById(R.id.rv_list), 3);
        AccountAppealActivity appeal = next(center, AccountAppealActivity.class);

        click(appeal, R.id.bt_shengshu);
        ForgetNumberOrStolenActivity form = next(appeal, ForgetNumberOrStolenActivity.class);
        View root = form.getWindow().getDecorView();
        type(root, R.id.et_youName, "王五");
        type(root, R.id.et_phoneNumber, contact);
        click(form, R.id.tv_yzm);
        // The countdown starts once the reply is in, so its toast can't come after the next ones.
        waitFor(() -> !form.findViewById(R.id.tv_yzm).isEnabled());
        type(root, R.id.et_smsYzm_, server.store().lastCode(contact));
        type(root, R.id.et_bindPhoneNum, "13800000702");
        type(root, R.id.et_souHuoPhoneNum, "13800000703");
        type(root, R.id.et_idNumber, "11010519491231002X");
        type(root, R.id.et_shenshuLiyou, "手机丢失，无法接收验证码");
        String code = server.store().lastCode(contact);
        // The first submit uses a code that can't match: if the real code is "000000" the test
        // types "000001", otherwise "000000".
        type(root, R.id.et_smsYzm_, code.equals("000000") ? "000001" : "000000");
        click(form, R.id.save);
        // The toast says the appeal submission failed and asks for a retry; the form stays open,
        // so the retry below reuses the same fields.
        waitFor(() -> "申述提交失败，请重新尝试".equals(ShadowToast.getTextOfLatestToast()));
        type(root, R.id.et_smsYzm_, code);
        click(form, R.id.save);
        waitFor(form::isFinishing);

        // The appeal screen is still under the finished form, so its progress button can be
        // clicked directly.
        click(appeal, R.id.bt_seeJindu);
        AccountAppealResultActivity result = next(appeal, AccountAppealResultActivity.class);
        View resultRoot = result.getWindow().getDecorView();
        type(resultRoot, R.id.et_youName, "王五");
        type(resultRoot, R.id.et_phoneNumber, contact);
        click(result, R.id.tv_yzm);
        waitFor(() -> server.store().lastCode(contact) != null);
        type(resultRoot, R.id.et_smsYzm_, server.store().lastCode(contact));
        click(result, R.id.tv_query);
        // The query shows the fresh appeal's status as pending ("待处理").
        waitFor(() -> text(result).contains("申诉进度：待处理"));
        // After a successful query the store no longer returns a code for the contact, so the code
        // was used up and can't be sent again.
        assertNull(server.store().lastCode(contact));
    }

    @Test
    public void accountCancellationIsMarkedPending() throws Exception {
        // Cancelling needs a logged-in user, unlike the FAQ and appeal tests, so this test starts
        // from an SMS log-in with its own phone number.
        ActivityController<HomeActivity> home = LoginTest.loginBySms("13800000711");
        pause();
        CallCenterActivity center = openCallCenter(home.get());
        clickRow((RecyclerView) center.findViewById(R.id.rv_list), 5);
        CancelAccountActivity cancel = next(center, CancelAccountActivity.class);
        click(cancel, R.id.btn_cancel);
        // The confirmation's "注销" button.
        android.app.Dialog ask = latestDialog();
        ask.findViewById(android.R.id.button2).performClick();
        // Waits until a newer dialog has replaced the confirmation, which the test takes as the
        // cancel request having been answered.
        waitFor(() -> latestDialog() != ask);
        // A freshly built cancel screen reads the account state again; "注销审核中" (cancellation under
        // review) shows the request was kept.
        CancelAccountActivity again = org.robolectric.Robolectric.buildActivity(CancelAccountActivity.class).setup().get();
        assertTrue(text(again).contains("注销审核中"));
    }

    /** Account appeal, self-service phone change: the login password is checked before the new phone. */
    @Test
    public void selfServicePhoneChangeChecksTheLoginPassword() throws Exception {
        String phone = "13800000721";
        // Registering the phone first gives the account the login password "login721" that the
        // verify screen checks.
        server.store().register(phone, null, "login721");
        ActivityController<HomeActivity> home = LoginTest.loginBySms(phone);
        pause();
        CallCenterActivity center = openCallCenter(home.get());
        clickRow((RecyclerView) center.findViewById(R.id.rv_list), 3);
        AccountAppealActivity appeal = next(center, AccountAppealActivity.class);
        click(appeal, R.id.bt_changePhone);
        VerifyPayPwdActivity verify = next(appeal, VerifyPayPwdActivity.class);

        type(verify.getWindow().getDecorView(), R.id.login_mima, "wrong721");
        click(verify, R.id.next);
        // A wrong password is refused with the "登录密码错误" toast and the screen stays; the correct
        // one then leads on to the new-phone step.
        waitFor(() -> "登录密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(verify.getWindow().getDecorView(), R.id.login_mima, "login721");
        click(verify, R.id.next);
        // Waits until an activity start has been recorded before asking next for the second
        // phone-change screen.
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        next(verify, UpdatePhoneNumberTwoActivity.class);
    }
}
