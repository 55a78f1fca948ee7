/*
 * Shows one points-mall item and lets the user move on to exchanging it. findView reads the goods
 * id and a mode flag from the launching Intent, wires the views and requests the item details.
 * onSuccess routes each reply by its interface code; a successful BASIC_INTDETAIL reply fills the
 * title, image, name, price and HTML description. The exchange button hands the loaded details
 * object to ConfirmJinfenExchangeActivity, and the address row opens ShippingAddressActivity,
 * whose result sets the address id. A successful exchange reply triggers a user-info reload, and
 * that reload stores the new points balance on the application before the screen closes.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.IntegralGoodsDetailsObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.ui.personcenter.jifen.ConfirmJinfenExchangeActivity;

import java.lang.reflect.Type;
import java.util.HashMap;

public class IntegralGoodsDetailsActivity extends BaseInteractActivity implements View.OnClickListener {
	/**
	 * Holds the most recently created instance, assigned in findView and cleared in onDestroy.
	 */
	public static IntegralGoodsDetailsActivity activity;
	private ImageView iv_goods;
	private TextView tv_goods_name;
	private TextView tv_goods_integral;
	private TextView tv_exchange;//兑换
	private ImageView iv_return;
	private TextView tv_title;
	private WebView wv_details;
	/**
	 * Read from the "data" extra in findView and sent as goods_id in both the details request and
	 * the exchange request.
	 */
	private String goods_id = "";
	/**
	 * The value from the "type" extra replaces this default in findView, so a missing extra gives
	 * null, which is handled like any value other than "1".
	 */
	private String type = "1";//1、积分商城
	private IntegralGoodsDetailsObj integralGoodsDetailsObj;

	private LinearLayout ll_address;
	private TextView tv_address;
	private ImageButton ib_shdz;
	/**
	 * Stays empty until an address is picked with result code 500; it is then sent as address_id
	 * in the exchange request.
	 */
	private String addr_id = "";


	public IntegralGoodsDetailsActivity() {
		super(R.layout.act_integral_goods_details, false);
	}

	@Override
	public void onSuccess(BaseModel model) {
		// BASIC_INTDETAIL loads the item details. USER_INTEGRAL is the exchange request. USER_INFO reloads the user. A nonzero
		// error_code is ignored in every case.
		switch (model.getInfCode()) {
			case InterfaceFinals.BASIC_INTDETAIL://积分商品
				if (model.getError_code() == 0) {
					integralGoodsDetailsObj = (IntegralGoodsDetailsObj) model.getData();
					setData();
				}
				break;
			case InterfaceFinals.USER_INTEGRAL:
				if (model.getError_code() == 0) {
					showToast(model.getMessage());
					getUserInfo();
				}
				break;
			case InterfaceFinals.USER_INFO:
				if (model.getError_code() == 0) {
					User user = (User) model.getData();
					setUserData(user);
					// The balance is cached on the application before finish, so a successful
					// exchange ends with the new points total stored and this screen closed.
					TaoJianMallApplication.my_integral=user.getIntegral();
					finish();
				}
				break;
		}
	}

	@Override
	protected void findView() {
		activity=this;
		goods_id = getIntent().getStringExtra("data");
		type = getIntent().getStringExtra("type");
		iv_return = (ImageView) findViewById(R.id.iv_return);
		tv_title = (TextView) findViewById(R.id.tv_title);
		iv_goods = (ImageView) findViewById(R.id.iv_goods);
		tv_goods_name = (TextView) findViewById(R.id.tv_goods_name);
		tv_goods_integral = (TextView) findViewById(R.id.tv_goods_integral);
		tv_exchange = (TextView) findViewById(R.id.tv_exchange);

		wv_details = (WebView) findViewById(R.id.wv_details);


		ll_address = (LinearLayout) findViewById(R.id.ll_address);
		tv_address = (TextView) findViewById(R.id.tv_address);
		ib_shdz = (ImageButton) findViewById(R.id.ib_shdz);
		ll_address.setOnClickListener(this);

		// Mode "1" shows the exchange button and an editable address row. Any other value,
		// including null, hides the button, disables the row and shows the address passed in the
		// "address" extra.
		if ("1".equals(type)){
			tv_exchange.setVisibility(View.VISIBLE);
		}else {
			tv_exchange.setVisibility(View.GONE);
			// A disabled row takes no clicks, so in read-only mode the address picker cannot be
			// opened and addr_id stays empty.
			ll_address.setEnabled(false);
			tv_address.setText(getIntent().getStringExtra("address"));
			ib_shdz.setVisibility(View.GONE);
		}

		iv_return.setOnClickListener(this);
		tv_exchange.setOnClickListener(this);


		// integralGoodsDetailsObj stays null until the BASIC_INTDETAIL response arrives, including if the
		// exchange button is tapped earlier.
		getIntegralGoodsDetails();
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void refreshView() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is cleared only if it still points to this instance, so a newer instance
		// created before this one is destroyed keeps its reference.
		if (activity == this) {
			activity = null;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_return:
				finish();
				break;
			case R.id.tv_exchange:
				Intent intent=new Intent(IntegralGoodsDetailsActivity.this, ConfirmJinfenExchangeActivity.class);
				intent.putExtra("info",integralGoodsDetailsObj);
				startActivity(intent);
				break;
			case R.id.ll_address:
				// Request code 210 is never checked; onActivityResult looks only at the result
				// code.
				startActivityForResult(new Intent(IntegralGoodsDetailsActivity.this, ShippingAddressActivity.class),
						210);
				break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only result code 500 with a non-null Intent updates the address; a cancelled pick or any
		// other code leaves addr_id and the shown text unchanged.
		switch (resultCode) {
			case 500:
				if (null != data) {
					addr_id=data.getExtras().getString("addr_id");
					// The two address parts are joined with no separator, so "Street 1" and "Room
					// 2" show as "Street 1Room 2".
					tv_address.setText(data.getExtras().getString("address")+data.getExtras().getString("detailed_address"));
				}
				break;
		}

	}

	private void setData() {
		tv_title.setText("商品");
		tv_title.setTextColor(getResources().getColor(R.color.black));
		// The image URL is whatever ServerAddress.map returns for the site root, followed by the
		// item's default_image path.
		displayImage(iv_goods, com.zenmelia.taojianmall.api.ServerAddress.map("http://www.shop.example") + integralGoodsDetailsObj.getDefault_image());
		tv_goods_name.setText(integralGoodsDetailsObj.getGoods_name());
		// A price of "500" is shown as "500积分".
		tv_goods_integral.setText(integralGoodsDetailsObj.getPrice() + "积分");
		// The description is rendered as HTML with a null base URL, so it is not resolved against
		// any site.
		wv_details.loadDataWithBaseURL(null, integralGoodsDetailsObj.getDescription(), "text/html", "utf-8", null);


	}

	/**
	 * 积分商品详情
	 */
	private void getIntegralGoodsDetails() {

		Type type = new TypeToken<BaseModel<IntegralGoodsDetailsObj>>() {
		}.getType();
		BaseAsyncTask<IntegralGoodsDetailsObj> task = new BaseAsyncTask<IntegralGoodsDetailsObj>(this, type, InterfaceFinals.BASIC_INTDETAIL, false);
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("goods_id", goods_id);
		task.execute(map);
	}

	/**
	 * 积分商品兑换
	 */
	private void getIntegralGoods() {
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(this, type, InterfaceFinals.USER_INTEGRAL, false);
		HashMap<String, String> map = new HashMap<>();
		map.put("goods_id", goods_id);
		// The points sent are the price string from the loaded details, so the details reply must
		// have arrived before this request is built.
		map.put("integral", integralGoodsDetailsObj.getPrice());
		map.put("address_id", addr_id);
		task.execute(map);
	}

	/**
	 * 获取用户信息
	 */
	private void getUserInfo() {
		Type type = new TypeToken<BaseModel<User>>() {
		}.getType();
		BaseAsyncTask<User> task = new BaseAsyncTask<User>(this, type, InterfaceFinals.USER_INFO, false);
		// The request sends an empty parameter map; its reply is handled by the USER_INFO case in
		// onSuccess.
		task.execute(new HashMap<String, String>());
	}

	private AlertDialog dialog;

	/**
	 * 确认兑换
	 */
	private void showPopWindow() {
		// The dialog is shown before its window content is replaced, because AlertDialog installs
		// its own layout while it is being shown and would overwrite an earlier setContentView.
		dialog = new AlertDialog.Builder(this).create();
		dialog.show();
		/*** 设置点击外部不消失 */
		dialog.setCanceledOnTouchOutside(false);
		/*** 获取Window窗口 */
		Window window = dialog.getWindow();
		/*** 设置窗口的内容页面 */
		window.setGravity(Gravity.CENTER);
		window.setContentView(R.layout.dialog_agree_refunds);
		/*** 获取view */
		View root = window.getDecorView();
		TextView tv_cancel = (TextView) root.findViewById(R.id.tv_cancel);
		TextView tv_sure = (TextView) root.findViewById(R.id.tv_sure);
		TextView tv_txt = (TextView) root.findViewById(R.id.tv_txt);
		// With a price of "500" the prompt asks whether to spend 500 points on this item.
		tv_txt.setText("确定使用" + integralGoodsDetailsObj.getPrice() + "积分\n兑换该商品吗？");

		// AlertDialog sets this flag when it finds no text input, and clearing it lets the soft
		// keyboard work with this window.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirming sends the exchange request and dismisses at once; the result comes
				// back through the USER_INTEGRAL case in onSuccess.
				getIntegralGoods();
				dialog.dismiss();
			}
		});


	}
}
