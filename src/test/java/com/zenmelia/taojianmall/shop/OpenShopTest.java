package com.zenmelia.taojianmall.shop;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForPrivateShopActivity;
import com.zenmelia.taojianmall.aashop.jionshop.JoinShopActivity;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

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
        JoinShopActivity join = next(home, JoinShopActivity.class);
        join.findViewById(R.id.rl_join_private_shop).performClick();
        ApplyForPrivateShopActivity apply = next(join, ApplyForPrivateShopActivity.class);
        ((EditText) apply.findViewById(R.id.et_operator_name)).setText("王五");
        ((EditText) apply.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        ((android.widget.CompoundButton) apply.findViewById(R.id.cb_agreement)).setChecked(true);
        apply.findViewById(R.id.next).performClick();
        waitFor(apply::isFinishing);
        assertEquals("1", user.isStore);
        HomeActivity waiting = openMyTab();
        waitFor(() -> text(waiting).contains("等待审核"));

        ShopRoutes.approve(server.store(), user);
        HomeActivity again = openMyTab();
        waitFor(() -> again.findViewById(R.id.store_toolsContent).isShown());
        clickItem((RecyclerView) again.findViewById(R.id.rv_my_shop_tools), 0);
        MyShopSummarizeActivity summary = next(again, MyShopSummarizeActivity.class);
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
        assertEquals("请输入运营者电话", ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        ((android.widget.CompoundButton) apply.findViewById(R.id.cb_agreement)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle(); // the view binder takes one click per frame
        apply.findViewById(R.id.next).performClick();
        waitFor(apply::isFinishing);
        join.findViewById(R.id.rl_join_private_shop).performClick();
        ApplyForPrivateShopActivity second = next(join, ApplyForPrivateShopActivity.class);
        ((EditText) second.findViewById(R.id.et_operator_name)).setText("赵六");
        ((EditText) second.findViewById(R.id.et_operator_phone_number)).setText(user.phone);
        ((android.widget.CompoundButton) second.findViewById(R.id.cb_agreement)).setChecked(true);
        second.findViewById(R.id.next).performClick();
        waitFor(() -> "入驻申请已提交，请勿重复提交".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());
    }
}
