package com.zenmelia.taojianmall.asset;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;
import com.zenmelia.taojianmall.app.home.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** VAT invoice details, from the My tab's tools. */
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
        ViewGroup agreement = add.findViewById(R.id.widget_xieYi);
        for (int i = 0; i < agreement.getChildCount(); i++) {
            if (agreement.getChildAt(i) instanceof CheckBox) {
                ((CheckBox) agreement.getChildAt(i)).setChecked(true);
            }
        }
        add.findViewById(R.id.btn_add).performClick();
        waitFor(add::isFinishing);
        assertEquals("添加成功，等待后台审核", ShadowToast.getTextOfLatestToast());

        VatActivity again = Robolectric.buildActivity(VatActivity.class).setup().get();
        waitFor(() -> text(again).contains("西安博远汽配有限公司"));
    }

    static void set(android.app.Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }
}
