/*
 * Robolectric tests for company VAT invoice details: adding a record on the add screen, editing
 * and then deleting one posted earlier, and listing, under customer service, the orders that asked
 * for an invoice. Each screen is reached through the My tab's tools at index 5 and 7. Forms are
 * filled with set and their agreement box is ticked with agree. Success is judged by the form
 * finishing, the latest toast text, and a freshly built list screen. OlderScreensTest uses the set
 * helper for its card form.
 */
package com.zenmelia.taojianmall.asset;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.CallCenterActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;
import com.zenmelia.taojianmall.util.UserUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** VAT invoice details, from the My tab's tools; the invoices issued for orders, from customer service. */
public class VatInvoiceTest extends AppTestCase {

    @Test
    public void companyInvoiceDetailsAreAddedAndListed() throws Exception {
        AssetSteps.logIn(server.store(), "13900090003");
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_tools, 5);
        VatActivity vat = next(my.getActivity(), VatActivity.class);

        vat.findViewById(R.id.rbtn_add).performClick();
        AddVatActivity add = next(vat, AddVatActivity.class);
        set(add, R.id.et_company, "西安博远汽配有限公司");
        set(add, R.id.et_company_code, "91610113MA6TXXXX1X");
        set(add, R.id.et_company_address, "西安市雁塔区科技路1号");
        set(add, R.id.et_phone, "029-88888888");
        set(add, R.id.et_bank, "招商银行西安分行");
        set(add, R.id.et_bank_account, "6225880000000000");
        // The agreement is ticked before submitting, as in each form test here.
        agree(add);
        add.findViewById(R.id.btn_add).performClick();
        waitFor(add::isFinishing);
        // The toast text confirms the add was accepted.
        assertEquals("添加成功，等待后台审核", ShadowToast.getTextOfLatestToast());

        // A new list screen is built rather than reusing vat, so the record must come from a fresh
        // load.
        VatActivity again = Robolectric.buildActivity(VatActivity.class).setup().get();
        waitFor(() -> text(again).contains("西安博远汽配有限公司"));
    }

    @Test
    public void companyInvoiceDetailsAreEditedThenDeleted() throws Exception {
        AssetSteps.logIn(server.store(), "13900090015");
        // Added earlier through the add screen's request.
        post(UserUtils.getToken(), "/api/addFapiao", "company", "旧公司名称", "credit_code", "91610113MA6TYYYY2Y",
                "address", "西安市高新区", "phone", "029-66666666", "bank_name", "建设银行", "bank_no", "6217000000000000");
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_tools, 5);
        VatActivity vat = next(my.getActivity(), VatActivity.class);
        RecyclerView list = vat.findViewById(R.id.recyclerView);
        // The record posted above is the only one, so the list holds exactly one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        AssetSteps.clickRow(list, 0);
        VatDetailActivity detail = next(vat, VatDetailActivity.class);
        assertTrue(text(detail).contains("旧公司名称"));

        detail.findViewById(R.id.bt_xiugai).performClick();
        AddVatActivity edit = next(detail, AddVatActivity.class);
        // The edit screen opens filled with the saved record's credit code, and only the company
        // name is changed.
        assertEquals("91610113MA6TYYYY2Y", ((EditText) edit.findViewById(R.id.et_company_code)).getText().toString());
        set(edit, R.id.et_company, "新公司名称");
        agree(edit);
        edit.findViewById(R.id.btn_add).performClick();
        waitFor(edit::isFinishing);
        // The toast confirms the edit was accepted.
        assertEquals("修改成功，等待后台审核", ShadowToast.getTextOfLatestToast());

        VatActivity again = Robolectric.buildActivity(VatActivity.class).setup().get();
        RecyclerView edited = again.findViewById(R.id.recyclerView);
        // After the edit the list still holds one row, now showing the new name.
        waitFor(() -> edited.getAdapter().getItemCount() == 1 && text(AssetSteps.rowView(edited, 0)).contains("新公司名称"));
        // The row's tv_ad view deletes the record, and the list is expected to empty to 0.
        AssetSteps.rowView(edited, 0).findViewById(R.id.tv_ad).performClick();
        waitFor(() -> edited.getAdapter().getItemCount() == 0);
    }

    @Test
    public void ordersThatAskedForAnInvoiceAreListedOnceSentOrPaid() throws Exception {
        // The address is added straight to the store user with an id built from the user id. The
        // orders below post address_id 0.
        Store.User buyer = AssetSteps.logIn(server.store(), "13900090021");
        Map<String, String> address = new LinkedHashMap<>();
        address.put("addr_id", "a" + buyer.userId);
        address.put("consignee", "王五");
        address.put("phone_mob", buyer.phone);
        address.put("address", "陕西省西安市雁塔区");
        address.put("detailed_address", "科技路1号");
        address.put("is_default", "1");
        buyer.addresses.add(address);
        // Placed earlier through the confirm screen's request: cash on delivery (2) with and
        // without an invoice, and an Alipay (1) order that stays unpaid.
        order("[{\"goods_id\":\"1\",\"spec_price_id\":\"102\",\"quantity\":\"2\"}]", "2", "西安博远汽配有限公司");
        order("[{\"goods_id\":\"1\",\"spec_price_id\":\"101\",\"quantity\":\"1\"}]", "2", "");
        order("[{\"goods_id\":\"1\",\"spec_price_id\":\"101\",\"quantity\":\"3\"}]", "1", "个人");
        // orders.get(0) is the first order posted, the cash-on-delivery one with a company
        // invoice.
        String invoiced = buyer.orders.get(0).get("order_sn");

        // My tab, customer service (tools[7]), invoice service (row 2).
        MyFragment my = AssetSteps.openMyTab();
        AssetSteps.clickTile(my, R.id.rv_my_tools, 7);
        CallCenterActivity center = next(my.getActivity(), CallCenterActivity.class);
        AssetSteps.clickRow((RecyclerView) center.findViewById(R.id.rv_list), 2);
        InvoiceServiceActivity invoices = next(center, InvoiceServiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.recyclerView);
        // The wait also requires the screen's invoiceIndex call, so a count taken before that
        // request does not pass. Exactly one row is then expected, because the order without an
        // invoice and the unpaid Alipay order are left out.
        waitFor(() -> server.store().calls().contains("api/invoiceIndex") && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        String row = text(AssetSteps.rowView(list, 0));
        assertTrue(row, row.contains(invoiced));
        assertTrue(row, row.contains("铱金火花塞 4支装"));
        // The listed row shows the goods name and quantity 2 of the first order.
        assertTrue(row, row.contains("X2"));
    }

    /**
     * Posts an order to toSubmiOrder with the logged-in token. cart_ids holds a JSON array of
     * goods lines with spec and quantity, and an empty invoice_id means no invoice. The call fails
     * with the server's whole answer if it lacks a success status.
     */
    private static void order(String goods, String payment, String invoice) throws Exception {
        String answer = post(UserUtils.getToken(), "/api/toSubmiOrder", "cart_ids", goods,
                "address_id", "0", "payment", payment, "invoice_id", invoice, "user_remark", "");
        assertTrue(answer, answer.contains("\"status\":\"success\""));
    }

    /**
     * Ticks each CheckBox that is a direct child of widget_xieYi. Boxes nested deeper are not
     * reached, and a layout with no box is left as it is.
     */
    static void agree(android.app.Activity a) {
        ViewGroup agreement = a.findViewById(R.id.widget_xieYi);
        for (int i = 0; i < agreement.getChildCount(); i++) {
            if (agreement.getChildAt(i) instanceof CheckBox) {
                ((CheckBox) agreement.getChildAt(i)).setChecked(true);
            }
        }
    }

    /**
     * Sets the text of the view with this id, which must be an EditText or the cast fails.
     */
    static void set(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }
}
