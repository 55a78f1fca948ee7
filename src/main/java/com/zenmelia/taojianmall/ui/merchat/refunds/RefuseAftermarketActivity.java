/*
 * Collects a written reason for refusing one after-sales request and sends it to the server.
 * getData takes the request id from the intent's "recId" extra, and findView sets up the screen
 * and a live length counter. The 完成 button checks the text before refuseRefunds posts it, and
 * onSuccess closes the screen only when the server reports success.
 */
package com.zenmelia.taojianmall.ui.merchat.refunds;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.ui.picker.SelectSinglePicker;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;

import java.lang.reflect.Type;
import java.util.HashMap;

public class RefuseAftermarketActivity extends BaseInteractActivity
		implements View.OnClickListener {
	private ImageView iv_return;
	private TextView tv_title;
	private TextView tv_right;

	private SelectSinglePicker singlePicker;

	private AlertDialog dialog;
	private View layout;

	private TextView et_description;
	private TextView tv_length;
	private AlertDialogButtom dialogButtom;

	/**
	 * Stays empty when the activity starts without extras, and is then sent as an empty rec_id.
	 */
	private String recId = "";
	private String reason = "";
	private String description = "";
	private String[] reasons;

	public RefuseAftermarketActivity() {
		super(R.layout.act_refuse_aftermarket, false);
	}

	@Override
	protected void refreshView() {
	}

	@Override
	protected void getData() {
		if (getIntent().getExtras() != null) {
			recId = getIntent().getStringExtra("recId");
		}
	}

	@Override
	protected void findView() {
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("拒绝原因");
		tv_right = (TextView) findViewById(R.id.tv_right);
		tv_right.setText("完成");
		tv_right.setVisibility(View.VISIBLE);
		tv_right.setOnClickListener(this);

		et_description = (EditText) findViewById(R.id.et_description);
		tv_length = (TextView) findViewById(R.id.tv_length);
		et_description.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Rewrites the counter after every edit, so twelve typed characters show as 12 out
				// of 100.
				tv_length.setText("（" + s.length() + "/100)");
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.tv_right:
				// TextUtils.isEmpty is true only for a null or zero-length string, so text made
				// only of spaces passes this check and is sent.
				description = et_description.getText().toString();
				if (TextUtils.isEmpty(description)) {
					showToast("请输入拒绝理由！");
				} else {
					refuseRefunds();
				}
				break;
		}
	}

	/**
	 * Posts the refusal with type fixed to "2" and the typed reason; without a network connection
	 * it only shows a toast, and the user can tap 完成 again.
	 */
	private void refuseRefunds() {
		// 获取网络数据时判断网络是否可用
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}

		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		HashMap<String, String> params = new HashMap<String, String>();
		BaseAsyncTask<BaseModel<Object>> baseAsyncTask = new BaseAsyncTask<BaseModel<Object>>(
				this, type, InterfaceFinals.MERCHANT_REFUS_AFTERMARKET, false);

		params.put("rec_id", recId);
		params.put("type", "2");
		params.put("refuse_reason", description);

		baseAsyncTask.execute(params);
	}

	@Override
	public void onSuccess(BaseModel t) {
		if (t.getInfCode() == InterfaceFinals.MERCHANT_REFUS_AFTERMARKET) {
			// On success the screen closes after the toast; on any other error_code the server's
			// message is shown and the typed text stays for another try.
			if (t.getError_code() == 0) {
				showToast("已拒绝买家售后申请！");
				finish();
			} else {
				showToast(t.getMessage());
			}
		}
	}

}
