/*
 * Lets the user change their nickname. The field is prefilled from the user data and iv_delete
 * clears it. tv_approve checks the text and sends it under GET_UPDATE_NICHENG, and on success the
 * new name is returned to the caller with result code 1011 and the screen closes.
 */
package com.alretia.taojianmall.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ImageUplodeObj;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ChangeNiChengActivity extends BaseInteractActivity implements View.OnClickListener {

    public ChangeNiChengActivity() {
        super(R.layout.aaypf_act_change_nikename, false);
    }

    @Override
    protected void findView() {
        ((TextView) findViewById(R.id.tv_title)).setText("\u4fee\u6539\u6635\u79f0");
        // The field is prefilled only when the stored nickname is non-empty.
        if (!TextUtils.isEmpty(getUserData().getNick_name()))
            ((TextView) findViewById(R.id.et_nicheng)).setText(getUserData().getNick_name());
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.tv_approve).setOnClickListener(this);
        findViewById(R.id.iv_delete).setOnClickListener(this);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_approve:
                showNiChengChange();
                break;
            case R.id.iv_return:
                finish();
                break;
            case R.id.iv_delete:
                ((TextView) findViewById(R.id.et_nicheng)).setText("");
                break;
        }
    }

    /**
     * An empty field is rejected first, then any text shorter than 2 characters after trimming.
     * For example, "  " passes the first check but fails the second, and "a " fails the second.
     */
    private void showNiChengChange() {//GET_UPDATE_NICHENG 修改昵称
        String nickName = ((TextView) findViewById(R.id.et_nicheng)).getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            showToast("\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        if (nickName.trim().length() < 2) {
            showToast("\u6635\u79f0\u81f3\u5c11\u75312\u4e2a\u5b57\u7b26\u7ec4\u6210\uff01");
            return;
        }
        Type type = new TypeToken<BaseModel<ImageUplodeObj>>() {
        }.getType();
        // Code GET_UPDATE_NICHENG is the one onSuccess matches. The response data is never read.
        BaseAsyncTaskYpf<ImageUplodeObj> task = new BaseAsyncTaskYpf<ImageUplodeObj>(this, type, InterfaceFinals.GET_UPDATE_NICHENG, true);
        HashMap<String, String> map = new HashMap<>();
        // The untrimmed text is what gets sent.
        map.put("nick_name", nickName);
        task.execute(map);
    }

    @Override
    public void onSuccess(BaseModel model) {
        if (model.getInfCode() == InterfaceFinals.GET_UPDATE_NICHENG) {
            showToast("\u4fee\u6539\u6210\u529f\uff01");
            Intent intent = new Intent();
            // The name is read from the field again rather than kept from the request, and the
            // caller finds it under the key "nicheng".
            intent.putExtra("nicheng", ((TextView) findViewById(R.id.et_nicheng)).getText().toString());
            setResult(1011, intent);
            finish();
        }
    }


}
