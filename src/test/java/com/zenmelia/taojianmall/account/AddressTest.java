/*
 * Robolectric tests of the shipping address list and form against the local test server. Each test
 * logs a phone number in by SMS, drives the app's screens through the add helper, and checks both
 * the screen text and the records in the server's store. The first test adds, sets a default,
 * edits and deletes, starting from the My tab. The second opens the list directly and picks an
 * address. The helpers intentOf and returnResult carry the form's result back to the list, since
 * activities built separately in Robolectric get no result handed between them on their own.
 */
package com.zenmelia.taojianmall.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.ui.personcenter.NewShippingAddressActivity;
import com.zenmelia.taojianmall.ui.personcenter.ShippingAddressActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import server.Store;

import static com.zenmelia.taojianmall.account.AccountSteps.click;
import static com.zenmelia.taojianmall.account.AccountSteps.clickRow;
import static com.zenmelia.taojianmall.account.AccountSteps.listRow;
import static com.zenmelia.taojianmall.account.AccountSteps.pause;
import static com.zenmelia.taojianmall.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTestCase {

    @Test
    public void addEditSetDefaultAndDeleteAddresses() throws Exception {
        // The phone number selects the server's user, so each test uses its own number and starts
        // from its own empty address list.
        String phone = "13800000401";
        HomeActivity home = LoginTest.loginBySms(phone).get();
        Store.User user = server.store().user(phone);
        // Lets the My tab's double-click guard pass after the log-in's own clicks.
        pause();
        // Row 6 of the My tab's tools list is the one that opens the address list.
        clickRow((RecyclerView) home.findViewById(R.id.rv_my_tools), 6);
        ShippingAddressActivity list = next(home, ShippingAddressActivity.class);
        // The list's own first fetch must reach the server before the first address is added.
        waitFor(() -> server.store().calls().contains("app2/?url=user/my_addr"));

        add(list, "张三", "13900000001", "人民路1号", true);
        waitFor(() -> text(list).contains("张三"));
        // This map is read again after the default switch and after the edit, so those checks see
        // what the server changed in this same record.
        Map<String, String> first = user.addresses.get(0);
        assertEquals("1", first.get("is_default"));
        assertFalse(first.get("region_name").isEmpty());
        assertEquals("人民路1号", first.get("detailed_address"));

        add(list, "李四", "13900000002", "解放路2号", false);
        waitFor(() -> text(list).contains("李四"));
        assertEquals("0", user.addresses.get(1).get("is_default"));

        // The second becomes the default one.
        ListView rows = list.findViewById(R.id.lv_address);
        // The default checkbox of the second row makes it the default.
        listRow(rows, 1).findViewById(R.id.check_mrdz).performClick();
        waitFor(() -> "1".equals(user.addresses.get(1).get("is_default")));
        // Setting a new default clears the flag on the old one.
        assertEquals("0", first.get("is_default"));

        // Edit the first one's street.
        waitFor(() -> rows.getAdapter().getCount() == 2);
        Intent started = intentOf(list, () -> listRow(rows, 0).findViewById(R.id.tv_edit_address).performClick());
        NewShippingAddressActivity edit = next(list, NewShippingAddressActivity.class);
        assertEquals("张三", ((TextView) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit.getWindow().getDecorView(), R.id.et_details_address, "人民路9号");
        click(edit, R.id.tv_affirm);
        // The form finishes only after its save call is answered.
        waitFor(edit::isFinishing);
        // Without this the list gets no onActivityResult and would not reload to show the new
        // street.
        returnResult(list, started, edit);
        waitFor(() -> text(list).contains("人民路9号"));
        assertEquals("人民路9号", first.get("detailed_address"));

        // Delete it.
        listRow(rows, 0).findViewById(R.id.tv_delete_address).performClick();
        // The server deletes first, then the list's reload drops the row from the screen.
        waitFor(() -> user.addresses.size() == 1);
        waitFor(() -> !text(list).contains("张三"));
        assertEquals("李四", user.addresses.get(0).get("consignee"));
    }

    /** Checkout opens the list to pick one (not from the My tab): a tap hands it back (result 500). */
    @Test
    public void checkoutPicksAnAddress() throws Exception {
        String phone = "13800000402";
        LoginTest.loginBySms(phone);
        Store.User user = server.store().user(phone);
        // Built directly rather than from the My tab, so the list acts as a picker; the earlier
        // log-in only supplies the stored session.
        ShippingAddressActivity list = org.robolectric.Robolectric.buildActivity(ShippingAddressActivity.class).setup().get();
        add(list, "赵六", "13900000011", "建设路3号", true);
        add(list, "钱七", "13900000012", "和平路4号", false);
        ListView rows = list.findViewById(R.id.lv_address);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // A tap on the row body in picker mode closes the list with result 500 and the address
        // fields as extras.
        listRow(rows, 1).findViewById(R.id.item_address).performClick();
        assertTrue(list.isFinishing());
        assertEquals(500, shadowOf(list).getResultCode());
        Intent picked = shadowOf(list).getResultIntent();
        assertEquals(user.addresses.get(1).get("addr_id"), picked.getStringExtra("addr_id"));
        assertEquals("钱七", picked.getStringExtra("consignee"));
        assertEquals("和平路4号", picked.getStringExtra("detailed_address"));
    }

    private static void add(ShippingAddressActivity list, String name, String phone, String street, boolean asDefault)
            throws Exception {
        // The form loads the city list when it opens; clearing it first makes the wait below see
        // this form's load and not an earlier one.
        TaoJianMallApplication.myCities = null; // so that the wait below is for this form's city list
        Intent started = intentOf(list, () -> click(list, R.id.tv_add_address));
        NewShippingAddressActivity form = next(list, NewShippingAddressActivity.class);
        waitFor(() -> TaoJianMallApplication.myCities != null);
        type(form.getWindow().getDecorView(), R.id.et_name, name);
        type(form.getWindow().getDecorView(), R.id.et_phone, phone);
        // The region picker: the first province, city and district.
        click(form, R.id.seleted_diqu);
        Dialog picker = latestDialog();
        // After confirm, tv_address must hold the chosen region; an empty region would not be
        // accepted as a valid address.
        picker.findViewById(R.id.tv_confirm).performClick();
        String region = ((TextView) form.findViewById(R.id.tv_address)).getText().toString();
        assertFalse(region.isEmpty());
        type(form.getWindow().getDecorView(), R.id.et_details_address, street);
        // The default switch starts on: one click turns it off, giving is_default "0" on the
        // server.
        if (!asDefault) {
            form.findViewById(R.id.tb_check).performClick();
        }
        click(form, R.id.tv_affirm);
        waitFor(form::isFinishing);
        returnResult(list, started, form);
    }

    /** The intent the action started (left for next(...)). */
    private static Intent intentOf(Activity from, Runnable action) {
        action.run();
        // Runs the click's queued work so that startActivity has happened before the intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Android hands the closed screen's result back to the screen that started it. */
    private static void returnResult(Activity to, Intent started, Activity closed) {
        // receiveResult calls the list's onActivityResult with the closed form's code and intent,
        // as Android would. The idle then runs the reload it starts.
        shadowOf(to).receiveResult(started, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
