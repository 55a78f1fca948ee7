package com.zenmelia.taojianmall.month;

import android.widget.EditText;

import com.zenmelia.taojianmall.AppTestCase;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SetCollectionMsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The collection account for idle goods sales. ZhanghuActivity opens the form only after the
 * e-sign face check reports success, which the e-sign stand-in never does, so the form is built
 * the way that success opens it.
 */
public class CollectionTest extends AppTestCase {

    @Test
    public void collectionAccountIsSavedOnceThenShownAndFixed() throws Exception {
        CreditTest.verifiedUser("13800001231");
        SetCollectionMsgActivity form = Robolectric.buildActivity(SetCollectionMsgActivity.class).setup().get();
        waitFor(() -> text(form).contains("请上传钱七的银行卡") && server.store().calls().contains("api/catCollection"));
        ((EditText) form.findViewById(R.id.et_bank)).setText("招商银行");
        ((EditText) form.findViewById(R.id.et_bank_num)).setText("6225880011112222");
        ShadowToast.reset();
        form.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        // Opened again: the saved account is shown; saving again is refused by the server.
        SetCollectionMsgActivity again = Robolectric.buildActivity(SetCollectionMsgActivity.class).setup().get();
        waitFor(() -> "6225880011112222".equals(((EditText) again.findViewById(R.id.et_bank_num)).getText().toString())
                && text(again).contains("请上传钱七的银行卡"));
        assertTrue(text(again).contains("招商银行"));
        again.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> "收款信息已保存，不可修改".equals(ShadowToast.getTextOfLatestToast()));
    }
}
