/*
 * Lets the user choose an after-sale service for an order item and forwards the request to the
 * matching form screen, then closes itself. findView reads type, recId, amount and carriage from
 * the intent extras and hides the repair and exchange rows when type is "1". refreshView wires the
 * row clicks, and onClick maps the chosen row and the incoming type to a target activity and a new
 * type extra.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

/**
 * 申请售后-----服务select
 * 
 */
public class ServiceSelectionActivity extends BaseInteractActivity implements
		View.OnClickListener {

	private ImageView iv_back;
	private RelativeLayout rl_refund;
	private RelativeLayout rl_return_only;
	private RelativeLayout rl_repair;
	private RelativeLayout rl_exchange;
	/**
	 * Incoming type extra; "1" and "2" are the values onClick tells apart, and it stays null when
	 * the intent has no extras.
	 */
	private String type;
	private String recId;
	private String amount;
	private String carriage;

	public ServiceSelectionActivity() {
		super(R.layout.act_service_selection, false);
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void findView() {
		iv_back = (ImageView) findViewById(R.id.iv_back);
		rl_refund = (RelativeLayout) findViewById(R.id.rl_refund);
		rl_return_only = (RelativeLayout) findViewById(R.id.rl_return_only);
		rl_repair = (RelativeLayout) findViewById(R.id.rl_repair);
		rl_exchange = (RelativeLayout) findViewById(R.id.rl_exchange);

		if (getIntent().getExtras() != null) {
			type = getIntent().getStringExtra("type");
			recId = getIntent().getStringExtra("recId");
			amount = getIntent().getStringExtra("amount");
			carriage = getIntent().getStringExtra("carriage");
		}

		// Any other type leaves the layout's default visibility unchanged.
		if ("1".equals(type)) {// 仅退货
			rl_return_only.setVisibility(View.VISIBLE);
			rl_repair.setVisibility(View.GONE);
			rl_exchange.setVisibility(View.GONE);
		}

	}

	@Override
	protected void refreshView() {
		iv_back.setOnClickListener(this);
		rl_refund.setOnClickListener(this);
		rl_return_only.setOnClickListener(this);
		rl_repair.setOnClickListener(this);
		rl_exchange.setOnClickListener(this);
	}

	@Override
	public void onSuccess(BaseModel model) {

	}

	@Override
	public void onClick(View v) {
		Intent it;
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;
		case R.id.rl_refund:// 退款
			// Refund is routed by the incoming type: "1" opens ApplyRefundActivity with type "2",
			// and "2" opens ApplyAftermarketActivity with type "1", both carrying amount and
			// carriage.
			if ("1".equals(type)) {// 仅退货
				it = new Intent(this, ApplyRefundActivity.class);
				it.putExtra("type", "2");
				it.putExtra("recId", recId);
				it.putExtra("amount", amount);
				it.putExtra("carriage", carriage);
				startActivity(it);
			} else if ("2".equals(type)) {// 仅退款
				it = new Intent(this, ApplyAftermarketActivity.class);
				it.putExtra("type", "1");
				it.putExtra("recId", recId);
				it.putExtra("amount", amount);
				it.putExtra("carriage", carriage);
				startActivity(it);
			}
			// Runs for every incoming type, so with a type other than "1" or "2" the screen just
			// closes without opening a form.
			finish();
			break;
		case R.id.rl_return_only:// 仅退货
			it = new Intent(this, ApplyRefundActivity.class);
			it.putExtra("type", "1");
			it.putExtra("recId", recId);
			it.putExtra("amount", amount);
			it.putExtra("carriage", carriage);
			startActivity(it);
			finish();
			break;
		case R.id.rl_repair:// 维修
			// Repair and exchange forward only recId, with type "2" and "3", and leave out amount
			// and carriage.
			it = new Intent(this, ApplyAftermarketActivity.class);
			it.putExtra("type", "2");
			it.putExtra("recId", recId);
			startActivity(it);
			finish();
			break;
		case R.id.rl_exchange:// 换货
			it = new Intent(this, ApplyAftermarketActivity.class);
			it.putExtra("type", "3");
			it.putExtra("recId", recId);
			startActivity(it);
			finish();
			break;
		}
	}
}
