/*
 * Lets the user submit a real name and ID card number for buyer verification, or view an earlier
 * submission. findView fills the form from the stored personal auth record and locks it while that
 * record is pending or approved. onClick checks both fields in a fixed order and then calls
 * realName, which sends them through BaseAsyncTask. The reply arrives in onSuccess, which on a
 * zero error code shows a dialog whose button closes the screen with result code 1005.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Context;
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

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.VerifyUtil;

import java.lang.reflect.Type;
import java.util.HashMap;

public class BuyerApproveActivity extends BaseInteractActivity implements
		View.OnClickListener {

	private ImageView iv_return;

	private TextView tv_title, tv_approve;

	private EditText ev_realname, ev_legalnumber;

	/**
	 * Kept as a field so the listener created inside showPopWindow can dismiss the same dialog it
	 * belongs to.
	 */
	private android.app.AlertDialog dialog;

	public BuyerApproveActivity() {
		super(R.layout.act_buyer, false);
	}

	@Override
	public void onSuccess(BaseModel bm) {
		// USER_REALNAME is the request code realName passes to BaseAsyncTask, and the two must stay equal or
		// the dialog never shows. A non-zero error code leaves the form as it is.
		if (bm.getInfCode() == InterfaceFinals.USER_REALNAME) {
			if (bm.getError_code() == 0) {
				showPopWindow();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_return:
			// Closes the soft keyboard opened by either text field before the activity finishes.
			hideWindow(iv_return);
			finish();
			break;
		case R.id.tv_approve:
			// Every check uses the trimmed text and returns at the first failure, so one tap shows
			// at most one toast. For example, " 张 " trims to one character and fails the length
			// check before isName runs.
			if (TextUtils.isEmpty(ev_realname.getText().toString().trim())) {
				showToast("买家姓名不能为空");
				return;
			}
			if (ev_realname.getText().toString().trim().length() < 2
					|| ev_realname.getText().toString().trim().length() > 6) {
				showToast("请输入正确的2-6位中文真实姓名");
				return;
			}
			if (!VerifyUtil.isName(ev_realname.getText().toString().trim())) {
				showToast("请输入正确的2-6位中文真实姓名");
				return;
			}
			// The ID number is checked only after the name has passed all three of its checks.
			if (TextUtils.isEmpty(ev_legalnumber.getText().toString().trim())) {
				showToast("买家身份证号不能为空");
				return;
			}
			if (!VerifyUtil
					.isCardID(ev_legalnumber.getText().toString().trim())) {
				showToast("您输入的身份证号码无效");
				return;
			}
			// The request is sent only when all five checks pass.
			realName();
			break;
		}
	}

	private void hideWindow(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// The hide call runs only while the input method manager is active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
		}
	}

	@Override
	protected void findView() {
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("买家认证");

		tv_approve = (TextView) findViewById(R.id.tv_approve);
		tv_approve.setOnClickListener(this);

		ev_realname = (EditText) findViewById(R.id.ev_realname);
		// Typing is capped at 20 characters here, and the 2 to 6 rule is applied only on submit.
		ev_realname.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				20) });
		ev_legalnumber = (EditText) findViewById(R.id.ev_legalnumber);
		ev_legalnumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
				18) });
		// With no stored record the button keeps its enabled state for a first submission. Status
		// "1" and "2" show the stored name and number read-only with the button disabled. Status
		// "3" pre-fills them but leaves everything editable so the user can resubmit. Any other
		// status leaves the layout's defaults.
		if (getUserData().getAuth_personal() == null) {
			tv_approve.setText("认证");
		} else if (getUserData().getAuth_personal()
				.getAuth_status().equals("1")) {
			tv_approve.setText("待审核");
			tv_approve.setEnabled(false);
			ev_realname.setEnabled(false);
			ev_legalnumber.setEnabled(false);
			ev_realname.setText(getUserData()
					.getAuth_personal().getTruth_name());
			ev_legalnumber.setText(getUserData()
					.getAuth_personal().getCardID());
		} else if (getUserData().getAuth_personal()
				.getAuth_status().equals("2")) {
			tv_approve.setText("认证成功");
			tv_approve.setEnabled(false);
			ev_realname.setEnabled(false);
			ev_legalnumber.setEnabled(false);
			ev_realname.setText(getUserData()
					.getAuth_personal().getTruth_name());
			ev_legalnumber.setText(getUserData()
					.getAuth_personal().getCardID());
		} else if (getUserData().getAuth_personal()
				.getAuth_status().equals("3")) {
			tv_approve.setText("认证失败，重新认证");
			ev_realname.setText(getUserData()
					.getAuth_personal().getTruth_name());
			ev_legalnumber.setText(getUserData()
					.getAuth_personal().getCardID());
		}
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void refreshView() {

	}

	private void realName() {
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask bt = new BaseAsyncTask(this, type, InterfaceFinals.USER_REALNAME, false);
		HashMap<String, String> params = new HashMap<String, String>();
		// A stored non-empty auth_id is sent back so the server can tie a resubmission to the
		// existing record. Otherwise the key is still sent, with an empty value.
		if (getUserData().getAuth_personal() != null
				&& getUserData().getAuth_personal()
						.getAuth_id() != null
				&& !getUserData().getAuth_personal()
						.getAuth_id().equals("")) {
			params.put("auth_id", getUserData()
					.getAuth_personal().getAuth_id());
		} else {
			params.put("auth_id", "");
		}

		params.put("real_name", ev_realname.getText().toString().trim());
		params.put("id_card", ev_legalnumber.getText().toString().trim());
		bt.execute(new HashMap[] { params });

	}

	private void showPopWindow() {
		dialog = new AlertDialog.Builder(this).create();
		// show() must come before setContentView, because AlertDialog installs its own content
		// when shown and would replace a layout set earlier.
		dialog.show();

		// Touching outside does not close the dialog, so the confirm button is the only way out.
		dialog.setCanceledOnTouchOutside(false);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.realname_dialog);
		View parentview = window.getDecorView();
		TextView tv_affirm = (TextView) parentview.findViewById(R.id.tv_affirm);
		TextView tv_content = (TextView) parentview
				.findViewById(R.id.tv_content);
		tv_content.setText("已提交申请");
		// Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the input method.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		tv_affirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				// Result code 1005 tells the calling screen that the submission succeeded. The
				// dialog is dismissed first so its window is not left attached when the activity
				// finishes.
				setResult(1005);
				finish();
			}
		});
	}
}
