/*
 * Lets a merchant edit the store's customer-service phone number. findView binds the views and
 * caps input at 20 characters, and getData fills the field from the cached user's store. The
 * confirm button checks the trimmed text and opens a confirmation dialog. Only that dialog's OK
 * button calls editeStoreTel, which sends the number under the key "tel". The matching success
 * reply hands the number back to the caller as extra "store_tel", finishes the screen and posts
 * UserInfoChangeEvent.
 */
package com.zenmelia.taojianmall.ui.merchat;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net2.event.UserInfoChangeEvent;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.StoreObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.service.StoreService;
import com.zenmelia.taojianmall.util.VerifyUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing the store's customer-service phone number. The change is sent only after a
 * confirmation dialog, as request STRORE_INFO_DATA_TEL.
 */
public class ChangeStoreTelActivity extends BaseInteractActivity implements View.OnClickListener {
    private ImageView iv_return;
    private EditText et_info;
    private TextView tv_fix;
    private TextView tv_title;
    private TextView tv_info;
    /**
     * Confirmation dialog, rebuilt on every showPopWindow call; its button listeners read this
     * field to dismiss it.
     */
    private AlertDialog dialog;

    public static final int REQUEST_STORE_TEL = 1537;

    public ChangeStoreTelActivity() {
        super(R.layout.act_changetel, false);
    }

    @Override
    protected void refreshView() {
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Only the reply to the STRORE_INFO_DATA_TEL modify request is acted on. Replies with other codes are
        // ignored.
        if (baseModel.getInfCode() == InterfaceFinals.STRORE_INFO_DATA_TEL) {
            showToast(baseModel.getMessage());
            Intent intent = new Intent();
            // The result is read back from the edit field rather than from the request, so it is
            // whatever the field holds when the reply arrives.
            intent.putExtra("store_tel", et_info.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
            // Posted after finish so other screens holding user info can reload it; finish only
            // schedules teardown, so this line still runs.
            EventBus.getDefault().post(new UserInfoChangeEvent());
        }
    }

    @Override
    protected void getData() {
        // Relies on findView having bound et_info first. A missing user or store leaves the field
        // empty, so only the hint shows.
        User user = getUserData();
        if (user != null) {
            StoreObj storeObj = user.getStore();
            if (storeObj != null) {
                et_info.setText(storeObj.getTel());
            }
        }
    }

    @Override
    protected void findView() {
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_info = (EditText) findViewById(R.id.et_info);
        // Caps the field at 20 characters, so longer pasted text is cut before any check sees it.
        et_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        tv_fix = (TextView) findViewById(R.id.tv_fix);
        tv_fix.setOnClickListener(this);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_title.setText("客服电话");
        tv_info.setText("客服电话");
        // The hint comes from the caller's "store_tel" extra, while getData sets the real text
        // from the cached store; without the extra the hint is null.
        et_info.setHint(getIntent().getStringExtra("store_tel"));
        tv_fix.setText("确认");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                // Hides the soft keyboard tied to this window before closing the screen.
                hideWindow(iv_return);
                finish();
                break;
            case R.id.tv_fix:
                // Both checks use the trimmed text, so a field holding only spaces counts as empty
                // and digits padded with spaces are judged without the padding.
                if (TextUtils.isEmpty(et_info.getText().toString().trim())) {
                    showToast("客服电话不能为空");
                    return;
                }
                // The format is decided by VerifyUtil.isMobile; any rejection stops here with a
                // toast, and no dialog opens.
                if (!VerifyUtil.isMobile(et_info.getText().toString().trim())) {
                    showToast("请输入正确的客服电话");
                    return;
                }
                // Nothing is sent yet; the request goes out only from the dialog's OK button.
                showPopWindow();
                break;
        }
    }

    private void showPopWindow() {
        // show() runs before setContentView because AlertDialog installs its own layout when first
        // shown, which would replace a custom view set earlier.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        // Touches outside do not close the dialog, so the user has to press cancel or OK.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.fixusername_dialog);
        View view = window.getDecorView();
        TextView textView = (TextView) view.findViewById(R.id.wheel_tv_title);
        TextView bt_cancel = (TextView) view.findViewById(R.id.wheel_bt_cancel);
        TextView bt_ok = (TextView) view.findViewById(R.id.wheel_bt_sure);
        textView.setText("确认修改客服电话？");
        // Clearing this flag lets the dialog window take input-method focus, which an AlertDialog
        // can otherwise block.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog first, then sends the field's current text.
                dialog.dismiss();
                editeStoreTel();
            }
        });
    }


    /**
     * 修改我的客服电话
     */
    private void editeStoreTel() {
        // The field is trimmed again at send time; the request map holds the single key "tel".
        String infoMsg = et_info.getText().toString().trim();
        HashMap<String, String> mHashMap = new HashMap<String, String>();
        mHashMap.put("tel", infoMsg);

        StoreService.modify(this, InterfaceFinals.STRORE_INFO_DATA_TEL, mHashMap);
    }

    private void hideWindow(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Asks to hide the keyboard only when an input method is active, using the window token of
        // the view passed in.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }
}
