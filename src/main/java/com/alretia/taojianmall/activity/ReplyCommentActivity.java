/*
 * Lets the user write a reply to a comment and submit it. findView wires the back and send buttons
 * and a live character counter. onClick validates the text and sends it with the ids of the
 * comment and post, and onSuccess confirms and closes the screen.
 */
package com.alretia.taojianmall.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.NetUtil;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ReplyCommentActivity extends BaseInteractActivity implements View.OnClickListener {


    private TextView textView;
    private EditText editText;

    public ReplyCommentActivity() {
        super(R.layout.aaypf_act_reply_comment, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);

        editText = (EditText) findViewById(R.id.et_comment);
        textView = (TextView) findViewById(R.id.tv_num);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length out of 50, so 12 characters read "12/50"; it only
                // reports the count and does not cut the text.
                textView.setText(s.toString().length() + "/50");
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Whitespace-only input counts as empty, yet the text sent below is the untrimmed
                // original.
                if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                    showToast("评论不能为空！");
                    return;
                }

                // Without a connection the request is never built; the user only gets a toast and
                // can press send again.
                if (NetUtil.isNetConnected(this)) {
                    Type type = new TypeToken<BaseModel<String>>() {
                    }.getType();
                    // Request code GET_CHANGE_UPDATE_HUIFU is the only request this screen issues, so onSuccess does
                    // not check the code.
                    BaseAsyncTaskYpf<String> bat1 = new BaseAsyncTaskYpf<>(this, type, InterfaceFinals.GET_CHANGE_UPDATE_HUIFU, true);

                    HashMap<String, String> map1 = new HashMap<>();
                    // Both ids are read from the launching Intent at send time, so the caller must
                    // put "comment_id" and "social_id" in its extras.
                    map1.put("comment_id", getIntent().getStringExtra("comment_id"));
                    map1.put("social_id", getIntent().getStringExtra("social_id"));
                    map1.put("reply_content", editText.getText().toString());

                    bat1.execute(map1);
                } else {
                    showToast("网络异常，请检查网络设置");
                }
                break;
        }
    }

    /**
     * Reached only for request GET_CHANGE_UPDATE_HUIFU; the screen closes after the confirmation toast.
     */
    @Override
    public void onSuccess(BaseModel bm) {
        showToast("回复成功！");
        finish();
    }
}
