/*
 * Walks shop-opening applications end to end: from the home screen's My tab through the join
 * screen into the personal or company application forms, which are submitted to the test server.
 * Each test then checks the user record, the application held by ShopRoutes, or the toast that was
 * shown. Screens are followed with next(), which is given the screen that should have started the
 * next one, so each click must happen on the screen that is currently open. The company flow hands
 * pictures back through pickPhoto. One test approves the application in the server store and then
 * reaches the shop dashboard.
 */
package com.zenmelia.taojianmall.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopTwoActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForPrivateShopActivity;
import com.zenmelia.taojianmall.aashop.jionshop.JoinShopActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import server.ShopRoutes;
import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OpenShopTest extends ShopTestCase {

    /** My tab "join" → personal application sent, the My tab shows it waiting; after the platform's approval the shop tiles open the shop. */
    @Test
    public void personalApplicationThenShopTilesOpenTheShop() throws Exception {
        Store.User user = logIn();
        HomeActivity home = openMyTab();
        home.findViewById(R.id.ruizhu).performClick();
        // The join screen opens from the My tab's ruizhu entry.
        JoinShopActivity join = next(home, JoinShopActivity.class);
        join.findViewById(R.id.rl_join_private_shop).performClick();
        ApplyForPrivateShopActivity apply = next(join, ApplyForPrivateShopActivity.class);
        ((EditText) apply.findViewById(R.id.et_operator_name)).setText("王五");
        ((EditText) apply.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        ((android.widget.CompoundButton) apply.findViewById(R.id.cb_agreement)).setChecked(true);
        apply.findViewById(R.id.next).performClick();
        waitFor(apply::isFinishing);
        // Once the personal application is accepted, the server sets the user's isStore to "1".
        assertEquals("1", user.isStore);
        // A new My tab is built so that its content shows the state after the application was
        // submitted.
        HomeActivity waiting = openMyTab();
        waitFor(() -> text(waiting).contains("等待审核"));

        // Approval is applied directly in the server store; no admin screen is involved.
        ShopRoutes.approve(server.store(), user);
        // My tab again, shop tile 0 (tapped until the dashboard starts, see dashboard()).
        MyShopSummarizeActivity summary = dashboard();
        // The dashboard is expected to name the shop after the operator name entered above.
        waitFor(() -> text(summary).contains("王五的店铺"));
    }

    /** The form stops at the first missing field; a second application while one waits is refused by the server. */
    @Test
    public void missingFieldsAndSecondApplicationAreRefused() throws Exception {
        Store.User user = logIn();
        HomeActivity home = openMyTab();
        home.findViewById(R.id.ruizhu).performClick();
        JoinShopActivity join = next(home, JoinShopActivity.class);
        join.findViewById(R.id.rl_join_private_shop).performClick();
        ApplyForPrivateShopActivity apply = next(join, ApplyForPrivateShopActivity.class);
        ((EditText) apply.findViewById(R.id.et_operator_name)).setText("赵六");
        apply.findViewById(R.id.next).performClick();
        // The first submit has a name but no phone, so the form's toast asks for the operator
        // phone and the form stays open.
        assertEquals("请输入运营者电话", ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        ((android.widget.CompoundButton) apply.findViewById(R.id.cb_agreement)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle(); // the view binder takes one click per frame
        apply.findViewById(R.id.next).performClick();
        waitFor(apply::isFinishing);
        // The join screen is still open after the first application, so a second form is opened
        // from it.
        join.findViewById(R.id.rl_join_private_shop).performClick();
        ApplyForPrivateShopActivity second = next(join, ApplyForPrivateShopActivity.class);
        ((EditText) second.findViewById(R.id.et_operator_name)).setText("赵六");
        ((EditText) second.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        ((android.widget.CompoundButton) second.findViewById(R.id.cb_agreement)).setChecked(true);
        second.findViewById(R.id.next).performClick();
        // The refusal comes from the server, so the test waits for the toast instead of reading it
        // at once.
        waitFor(() -> "入驻申请已提交，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
        // A refused form must stay open.
        assertTrue(!second.isFinishing());
    }

    /** A user whose real-name check is under review reaches the real-name form from the application's "去实名" button. */
    @Test
    public void realNameUnderReviewOpensTheRealNameForm() throws Exception {
        Store.User user = logIn();
        // The real name and auth 1 are set on the user before the form starts, so the form's
        // lookup finds a real-name check under review.
        user.realName = "孙七";
        user.auth = 1;
        // The form is built directly, not reached through the My tab.
        ApplyForPrivateShopActivity apply = Robolectric.buildActivity(ApplyForPrivateShopActivity.class).setup().get();
        waitFor(() -> !apply.findViewById(R.id.et_operator_name).isEnabled()); // the real-name detail arrived
        // In this state the save control carries the "去实名" action.
        assertTrue(apply.findViewById(R.id.save).isShown());
        apply.findViewById(R.id.save).performClick();
        next(apply, ApplyForAuthenticationActivity.class);
    }

    /** Company application: company data with its licence photo, then the operator with the handheld-ID photo. */
    @Test
    public void companyApplicationWithPhotos() throws Exception {
        Store.User user = logIn();
        HomeActivity home = openMyTab();
        home.findViewById(R.id.ruizhu).performClick();
        JoinShopActivity join = next(home, JoinShopActivity.class);
        join.findViewById(R.id.rl_join_org_shop).performClick();
        ApplyForOrgShopActivity company = next(join, ApplyForOrgShopActivity.class);
        ((EditText) company.findViewById(R.id.et_org_name)).setText("西安博远汽配有限公司");
        ((EditText) company.findViewById(R.id.et_org_code)).setText("91610113MA6T000001");
        ((EditText) company.findViewById(R.id.et_org_email)).setText("shop@example.cn");
        // The licence photo is picked before the agreement box is ticked and next is pressed.
        pickPhoto(company);
        // The hidden text_content is taken as the sign that the picked picture has reached the
        // form.
        waitFor(() -> company.findViewById(R.id.text_content).getVisibility() == View.GONE);
        ((android.widget.CompoundButton) company.findViewById(R.id.cb_agreement)).setChecked(true);
        company.findViewById(R.id.next).performClick();

        // The operator screen follows the company screen, and its submit is the one the test waits
        // on to finish.
        ApplyForOrgShopTwoActivity operator = next(company, ApplyForOrgShopTwoActivity.class);
        ((EditText) operator.findViewById(R.id.et_operator_name)).setText("李四");
        ((EditText) operator.findViewById(R.id.et_operator_ic)).setText("610113199001010011");
        ((EditText) operator.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        pickPhoto(operator);
        waitFor(() -> operator.findViewById(R.id.text_content).getVisibility() == View.GONE);
        operator.findViewById(R.id.next).performClick();
        waitFor(operator::isFinishing);

        Map<String, String> application = ShopRoutes.of(server.store(), user).application;
        // For this company application the server records type "2".
        assertEquals("2", application.get("type"));
        assertEquals("西安博远汽配有限公司", application.get("company_name"));
        // The image must be a server URL, which shows the photo was uploaded.
        assertTrue(application.get("image").startsWith(server.url()));
    }

    /** The upload button's album choice; the picked picture comes back as the photo picker answers. */
    private static void pickPhoto(Activity form) throws Exception {
        // btn_upload opens a PopupWindow, found through the application's shadow; rl_no2 is its
        // album choice.
        form.findViewById(R.id.btn_upload).performClick();
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        choice.getContentView().findViewById(R.id.rl_no2).performClick();
        // getNextStartedActivity returns the intent that the album choice started, and
        // receiveResult answers it.
        Intent request = shadowOf(form).getNextStartedActivity();
        // The picture is a temporary file, and its absolute path goes back in the result's "path"
        // extra.
        File picture = File.createTempFile("licence", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        // The result is delivered with the code 6666 and the path extra, and the form handles it
        // as the picked photo.
        shadowOf(form).receiveResult(request, 6666, new Intent().putExtra("path", picture.getAbsolutePath()));
    }
}
