/*
 * Checks two wallet rules end to end against the server store. Adding a card goes through card
 * number, holder phone and SMS code, and a wrong card number or a wrong code gives a toast and
 * starts no next screen. A failed flow also leaves the user without a pay password. A points
 * exchange that costs more than the user's balance is refused, and the balance is unchanged.
 */
package com.zenmelia.taojianmall.asset;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardTwoActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.asset.activity.IntegralActivity;
import com.zenmelia.taojianmall.ui.personcenter.IntegralGoodsDetailsActivity;
import com.zenmelia.taojianmall.ui.personcenter.IntegralStoreActivity;
import com.zenmelia.taojianmall.ui.personcenter.jifen.ConfirmJinfenExchangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Rules the wallet part rests on, refused by the server with its message. */
public class AssetRulesTest extends AppTestCase {

    @Test
    public void cardNumberAndSmsCodeAreCheckedByTheServer() throws Exception {
        // verifiedUser prepares the user, and openSetPayPassword reaches the add-card screen; the
        // holder name appearing shows the user's details have loaded.
        Store.User user = PayPasswordTest.verifiedUser("13900090016");
        AddBankCardActivity card = PayPasswordTest.openSetPayPassword();
        waitFor(() -> text(card).contains("张三"));
        ((EditText) card.findViewById(R.id.et_ic_number)).setText("6222020200000000007"); // check digit wrong
        card.findViewById(R.id.next).performClick();
        // The refusal comes back from the server, so the test waits for the toast.
        waitFor(() -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast()));
        // No started activity means the flow stayed on the card screen.
        assertNull(shadowOf(card).peekNextStartedActivity());

        ((EditText) card.findViewById(R.id.et_ic_number)).setText(PayPasswordTest.CARD);
        card.findViewById(R.id.next).performClick();
        AddBankCardTwoActivity holder = PayPasswordTest.nextWhenStarted(card, AddBankCardTwoActivity.class);
        ((EditText) holder.findViewById(R.id.et_phoneNumber)).setText("13900090016");
        ((CheckBox) holder.findViewById(R.id.cb_agreement)).setChecked(true);
        holder.findViewById(R.id.next).performClick();
        AddBankCardThreeActivity sms = PayPasswordTest.nextWhenStarted(holder, AddBankCardThreeActivity.class);
        waitFor(() -> server.store().lastCode("13900090016") != null);
        // The wrong code is chosen so it always differs from the real one: if the real code is
        // "000000", "111111" is sent, otherwise "000000".
        String wrong = server.store().lastCode("13900090016").equals("000000") ? "111111" : "000000";
        ((EditText) sms.findViewById(R.id.et_phone_code)).setText(wrong);
        sms.findViewById(R.id.next).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(sms).peekNextStartedActivity());
        // After the refused code the user still has no pay password, so this flow set nothing.
        assertNull(user.payPassword);
    }

    @Test
    public void exchangeWithTooFewPointsIsRefused() throws Exception {
        Store.User user = AssetSteps.logIn(server.store(), "13900090017");
        // The balance is set on the store's record directly, below the 300 points the chosen item
        // costs.
        user.integral = 100;
        MyFragment my = AssetSteps.openMyTab();
        // Tile position 3 of the asset grid opens the points screen.
        AssetSteps.clickTile(my, R.id.rv_my_asset, 3);
        IntegralActivity points = next(my.getActivity(), IntegralActivity.class);
        points.findViewById(R.id.tv_expenditure_integral).performClick();
        IntegralStoreActivity shop = next(points, IntegralStoreActivity.class);
        GridView grid = shop.findViewById(R.id.gv_dh);
        // The shop's items load later; the test waits for both items, then opens the one at index
        // 1.
        waitFor(() -> grid.getAdapter().getCount() == 2);
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.ll_item_dh).performClick();
        IntegralGoodsDetailsActivity details = next(shop, IntegralGoodsDetailsActivity.class);
        waitFor(() -> text(details).contains("300积分"));
        details.findViewById(R.id.tv_exchange).performClick();
        ConfirmJinfenExchangeActivity confirm = next(details, ConfirmJinfenExchangeActivity.class);
        confirm.findViewById(R.id.rl_xzshdz).performClick();
        // Delivers a chosen address to the confirm screen as if the address picker had returned
        // it, so the order has somewhere to go.
        shadowOf(confirm).receiveResult(shadowOf(confirm).getNextStartedActivity(), 500, new Intent()
                .putExtra("addr_id", "7").putExtra("consignee", "李四").putExtra("phone_mob", "13900090017")
                .putExtra("address", "陕西省西安市").putExtra("detailed_address", "科技路2号"));
        confirm.findViewById(R.id.bt_confirm_order).performClick();
        // Confirming the order opens a dialog, and its tv_sure sends the exchange.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getWindow().getDecorView().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // With too few points the confirm screen stays open and the store's balance is still 100.
        assertFalse(confirm.isFinishing());
        assertEquals(100, user.integral);
    }
}
