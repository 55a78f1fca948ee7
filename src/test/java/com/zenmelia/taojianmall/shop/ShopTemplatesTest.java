/*
 * Drives the dashboard's packing list templates (entry 5) and after-sale rules (entry 4) through
 * adding, editing, deleting and refusal. The list screens are kept as ActivityControllers from
 * nextController, so backTo can cycle their lifecycle after a child form finishes; only then do
 * the lists show the server's new contents. Results are checked either in the list's visible text
 * or in the server's stored records through ShopRoutes.of(...).afterRules. Each test starts from a
 * fresh owner via openDashboard, so every rule or template it checks is the only one of its kind,
 * and index 0 of afterRules is that entry.
 */
package com.zenmelia.taojianmall.shop;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.MyShopSummarizeActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AfterSaleModelActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.PackTemplateListActivity;
import com.zenmelia.taojianmall.shop.activity.AddAfterSaleModelActivity;
import com.zenmelia.taojianmall.shop.activity.AddPackTemplateModelActivity;
import com.zenmelia.taojianmall.shop.activity.AfterSaleModelListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import server.ShopRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ShopTemplatesTest extends ShopTestCase {

    /** Dashboard menu 5: add a packing list, edit it, delete it; the list shows what the server holds. */
    @Test
    public void packingListAddEditDelete() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 5);
        // The controller is kept so backTo can bring the list back to the front after each form
        // closes.
        ActivityController<PackTemplateListActivity> list = nextController(summary, PackTemplateListActivity.class);
        list.get().findViewById(R.id.next).performClick();
        AddPackTemplateModelActivity add = next(list.get(), AddPackTemplateModelActivity.class);
        ((EditText) add.findViewById(R.id.et_pack_template_name)).setText("火花塞包装");
        ((EditText) add.findViewById(R.id.et_pack_template_content)).setText("火花塞x4，说明书x1");
        add.findViewById(R.id.next).performClick();
        waitFor(add::isFinishing);
        // The list shows the new entry only after it has been brought back to the front.
        backTo(list);
        waitFor(() -> text(list.get()).contains("火花塞x4，说明书x1"));

        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        // The update button of row 0 opens the same form, filled for editing.
        clickInItem(rows, 0, R.id.rbtn_update);
        AddPackTemplateModelActivity edit = next(list.get(), AddPackTemplateModelActivity.class);
        ((EditText) edit.findViewById(R.id.et_pack_template_name)).setText("火花塞包装(新)");
        edit.findViewById(R.id.next).performClick();
        waitFor(edit::isFinishing);
        backTo(list);
        waitFor(() -> text(list.get()).contains("火花塞包装(新)"));

        // The wait uses the shared prefix, so it fails while either the original or the renamed
        // "(新)" name is still shown.
        clickInItem(rows, 0, R.id.rbtn_delete);
        waitFor(() -> !text(list.get()).contains("火花塞包装"));
    }

    /** Dashboard menu 4: an after-sale rule started from a stock rule, with its months and phone, is kept by the server and listed. */
    @Test
    public void afterSaleRuleAdded() throws Exception {
        ActivityController<AfterSaleModelActivity> list = openAfterSaleRules();
        list.get().findViewById(R.id.next).performClick();
        AddAfterSaleModelActivity add = next(list.get(), AddAfterSaleModelActivity.class);
        // This control opens the server's stock rule list.
        add.findViewById(R.id.rbtn_select_model).performClick();
        AfterSaleModelListActivity stock = next(add, AfterSaleModelListActivity.class);
        RecyclerView stockRows = stock.findViewById(R.id.recyclerView);
        // Exactly two stock rules are expected before the first one is picked.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) stockRows.getAdapter()).getData().size() == 2);
        // The add form is still alive behind the stock list, so the picked rule's name shows up
        // directly in its name field.
        clickItem(stockRows, 0);
        assertEquals("三包服务", ((EditText) add.findViewById(R.id.et_pack_template_name)).getText().toString());
        ((android.widget.CompoundButton) add.findViewById(R.id.cb_phone_number)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_phone_nubmer)).setText("02988886666");
        add.findViewById(R.id.next).performClick();
        waitFor(add::isFinishing);
        backTo(list);
        // The rule is accepted only when the list shows both its name and its months.
        waitFor(() -> text(list.get()).contains("三包服务") && text(list.get()).contains("3个月"));
    }

    /** A rule's phone unchecked while editing is removed from the rule. */
    @Test
    public void afterSaleRulePhoneRemovedOnEdit() throws Exception {
        ActivityController<AfterSaleModelActivity> list = openAfterSaleRules();
        list.get().findViewById(R.id.next).performClick();
        AddAfterSaleModelActivity add = next(list.get(), AddAfterSaleModelActivity.class);
        ((EditText) add.findViewById(R.id.et_pack_template_name)).setText("三包服务");
        ((EditText) add.findViewById(R.id.et_pack_template_content)).setText("三个月内包修包换包退");
        ((android.widget.CompoundButton) add.findViewById(R.id.cb_phone_number)).setChecked(true);
        ((EditText) add.findViewById(R.id.et_phone_nubmer)).setText("02988886666");
        add.findViewById(R.id.next).performClick();
        waitFor(add::isFinishing);
        backTo(list);
        waitFor(() -> text(list.get()).contains("三包服务"));

        // Position 0 is the list header.
        clickInItem((RecyclerView) list.get().findViewById(R.id.recyclerView), 1, R.id.rbtn_update);
        AddAfterSaleModelActivity edit = next(list.get(), AddAfterSaleModelActivity.class);
        // Clicking toggles the checkbox, which starts checked because the saved rule has a phone
        // number.
        edit.findViewById(R.id.cb_phone_number).performClick();
        // Lets the uncheck's handling run before the form is saved.
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.next).performClick();
        waitFor(edit::isFinishing);
        // The unchecked phone is stored as an empty string, not left at the old number.
        assertEquals("", ShopRoutes.of(server.store(), lastUser).afterRules.get(0).get("tel"));
    }

    /** A month picked for a new rule is kept as its number, and a rule form left before takes no more picks. */
    @Test
    public void afterSaleRuleMonthsPicked() throws Exception {
        ActivityController<AfterSaleModelActivity> list = openAfterSaleRules();
        list.get().findViewById(R.id.next).performClick();
        // A first form is opened only to keep its months label, and is then finished and
        // destroyed.
        ActivityController<AddAfterSaleModelActivity> left = nextController(list.get(), AddAfterSaleModelActivity.class);
        TextView leftTime = left.get().findViewById(R.id.rbtn_select_time);
        left.get().finish();
        left.pause().stop().destroy();
        backTo(list);

        list.get().findViewById(R.id.next).performClick();
        AddAfterSaleModelActivity add = next(list.get(), AddAfterSaleModelActivity.class);
        // The months control opens a popup list of month choices.
        add.findViewById(R.id.rbtn_select_time).performClick();
        PopupWindow months = shadowOf(add.getApplication()).getLatestPopupWindow();
        // The row at position 5 is picked; the check below expects it to be stored as "6".
        clickItem((RecyclerView) months.getContentView().findViewById(R.id.recyclerView), 5);
        // The destroyed form's label keeps the "3个月" it showed when opened, so the pick went only
        // to the live form.
        assertEquals("3个月", leftTime.getText().toString());
        ((EditText) add.findViewById(R.id.et_pack_template_name)).setText("半年质保");
        ((EditText) add.findViewById(R.id.et_pack_template_content)).setText("半年内非人为损坏免费维修");
        add.findViewById(R.id.next).performClick();
        waitFor(add::isFinishing);
        // after_date is stored as the month number alone.
        assertEquals("6", ShopRoutes.of(server.store(), lastUser).afterRules.get(0).get("after_date"));
    }

    /** A template without a name is refused by the server with its message, and the form stays open. */
    @Test
    public void templateWithoutNameRefused() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 5);
        PackTemplateListActivity list = next(summary, PackTemplateListActivity.class);
        list.findViewById(R.id.next).performClick();
        AddPackTemplateModelActivity add = next(list, AddPackTemplateModelActivity.class);
        ((EditText) add.findViewById(R.id.et_pack_template_name)).setText("  ");
        ((EditText) add.findViewById(R.id.et_pack_template_content)).setText("说明书x1");
        add.findViewById(R.id.next).performClick();
        waitFor(() -> "请输入模板名称".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The form must stay open after the refusal.
        assertFalse(add.isFinishing());
    }

    /** The dashboard's after-sale rules list (its fifth entry). */
    private ActivityController<AfterSaleModelActivity> openAfterSaleRules() throws Exception {
        MyShopSummarizeActivity summary = openDashboard();
        clickItem((RecyclerView) summary.findViewById(R.id.rv_left), 4);
        // A controller is returned so the rules tests can use backTo after a form closes.
        return nextController(summary, AfterSaleModelActivity.class);
    }
}
