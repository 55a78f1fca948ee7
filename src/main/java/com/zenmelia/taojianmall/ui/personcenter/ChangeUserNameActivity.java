/*
 * Edits either the user name or the store name on one screen, chosen by whether the
 * "changeusername" extra is non-empty. In user-name mode, onClick checks the text and opens a
 * confirm dialog whose OK button calls editUserInfo. In store-name mode, onClick checks the length
 * and calls StoreService.modify directly. onSuccess receives both replies by request code and
 * finishes with the new value in the result intent.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.event.UserInfoChangeEvent;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.service.StoreService;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChangeUserNameActivity extends BaseInteractActivity implements
		View.OnClickListener {

	private ImageView iv_return;

	private TextView tv_title, tv_fix, tv_info;

	private EditText et_info;

	/**
	 * Reused by both onSuccess branches to carry the new value back to the caller.
	 */
	private Intent intent;

	/**
	 * Held as a field so the dialog's own button listeners can dismiss it.
	 */
	private android.app.AlertDialog dialog;

	public ChangeUserNameActivity() {
		super(R.layout.act_changeusername, false);
	}

	@Override
	public void onSuccess(BaseModel bm) {
		// USER_EDIT and STRORE_INFO_DATA_NAME are the request codes used by editUserInfo and StoreService.modify, so keep
		// them in step.
		switch (bm.getInfCode()) {
		case InterfaceFinals.USER_EDIT:// 修改用户名
			// The untrimmed text is returned under "name" with result code 1002, matching what
			// editUserInfo sent.
			intent=new Intent();
			 intent.putExtra("name", et_info.getText().toString());
			 setResult(1002, intent);
			finish();
			break;
		case InterfaceFinals.STRORE_INFO_DATA_NAME:
			showToast("修改成功");
			intent = new Intent();
			// The store name is returned trimmed under "store_name" with RESULT_OK.
			intent.putExtra("store_name", et_info.getText().toString().trim());
			// The posted event lets subscribers reload user info.
			setResult(RESULT_OK, intent);
			EventBus.getDefault().post(new UserInfoChangeEvent());
			finish();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			hideWindow(iv_return);
			finish();
			break;
		case R.id.tv_fix:
			// A non-empty "changeusername" extra selects user-name mode; findView made the same
			// choice.
			if (!TextUtils.isEmpty(getIntent().getStringExtra("changeusername"))) {
				if (TextUtils.isEmpty(et_info.getText().toString().trim())) {
					showToast("用户名不能为空");
					return;
				}
				 // Nothing is sent yet; the request goes out only from the dialog's confirm
				 // button.
				 showPopWindow();// 确认修改
			} else {// 店铺名称
				if (TextUtils.isEmpty(et_info.getText().toString().trim())) {
					showToast("店铺名称不能为空");
					return;
				}
				// The length is measured on the trimmed text, so "  ab  " counts as 2 and passes.
				if (et_info.getText().toString().trim().length()<2||et_info.getText().toString().trim().length()>20) {
					showToast("店铺名称由2-10个字符组成");
					return;
				}
				String envokeStr = et_info.getText().toString().trim();
				HashMap<String, String> params=new HashMap<>();
				params.put("store_name", envokeStr);
				StoreService.modify(this, InterfaceFinals.STRORE_INFO_DATA_NAME, params);
			}

			break;
		}
	}

	@Override
	protected void findView() {
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);

		et_info = (EditText) findViewById(R.id.et_info);
		// setFilters replaces the whole filter array, so in store-name mode the later 30-character
		// filter takes the place of this one.
		et_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
		tv_fix = (TextView) findViewById(R.id.tv_fix);
		tv_fix.setOnClickListener(this);
		tv_info = (TextView) findViewById(R.id.tv_info);
		if (!TextUtils.isEmpty((getIntent()
				.getStringExtra("changeusername")))) {
			tv_title.setText("修改用户名");
			tv_info.setText("用户名");
			// The current value is shown as a hint, so the field starts empty and the user types
			// the full new value.
			et_info.setHint(getIntent().getStringExtra("changeusername"));
			tv_fix.setText("确认修改");
		} else {
			tv_title.setText("店铺名称");
			tv_info.setText("店铺名称");
			et_info.setHint(getIntent().getStringExtra("storename"));
			tv_fix.setText("确认");
			// Switches store-name input to plain text, whatever the layout set.
			et_info.setInputType(InputType.TYPE_CLASS_TEXT);
			et_info.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
		}
	}

	private void hideWindow(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void refreshView() {

	}

	private void showPopWindow() {
		dialog = new AlertDialog.Builder(this).create();
		// show() comes before setContentView because AlertDialog sets its own content on show.
		dialog.show();

		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.fixusername_dialog);
		View parentview = window.getDecorView();

		TextView wheel_tv_title = (TextView) parentview
				.findViewById(R.id.wheel_tv_title);
		wheel_tv_title.setText("确认修改用户名？");
		TextView wheel_bt_cancel = (TextView) parentview
				.findViewById(R.id.wheel_bt_cancel);
		TextView wheel_bt_sure = (TextView) parentview
				.findViewById(R.id.wheel_bt_sure);
		// Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the input method.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		wheel_bt_cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});

		wheel_bt_sure.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// editUserInfo runs only when "storename" is empty and "changeusername" is not.
				// The dialog is dismissed in every case.
				if (TextUtils.isEmpty(getIntent().getStringExtra("storename"))) {//修改客户端用户名
					if (!TextUtils.isEmpty(getIntent().getStringExtra(
							"changeusername"))) {
						editUserInfo();

					}
				}
				dialog.dismiss();
			}
		});
	}

	private void editUserInfo() {
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask bt = new BaseAsyncTask(this, type, InterfaceFinals.USER_EDIT, false);
		HashMap<String, String> params = new HashMap<String, String>();
		// The name is sent without trimming, unlike the emptiness check in onClick.
		params.put("user_name", et_info.getText().toString());
		bt.execute(new HashMap[] { params });
	}
}
