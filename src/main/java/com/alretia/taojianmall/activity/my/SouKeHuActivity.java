/*
 * Builds a customer-search filter and opens KeHuListActivity with it. getData loads city data into
 * the application-wide myCities, and findView turns the user's shop natures into toggle chips. A
 * bottom dialog with a city picker sets region_id and the location label. approve joins the chosen
 * nature ids with commas and passes them, with region_id, as extras.
 */
package com.alretia.taojianmall.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.ui.picker.SelectCityPicker;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.alretia.taojianmall.entity.Shop_nature;
import com.alretia.taojianmall.view.FlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜客户
 * 
 */
public class SouKeHuActivity extends BaseInteractActivity implements
		View.OnClickListener {

	/**
	 * The dialog and its views are inflated again on every tap of ll_szd, so the picker starts
	 * fresh each time; tv_cancle and tv_confirm only get listeners there, so dialogButtom and
	 * city_select are set before their cases run.
	 */
	private AlertDialogButtom dialogButtom;
	private TextView tv_cancle, tv_confirm;
	private SelectCityPicker city_select;
	private View layout;
	/**
	 * Chip taps add or remove ids after a contains check, so the list holds each nature id at most
	 * once, in the order it was picked.
	 */
	private List<String> chooselist = new ArrayList<String>();
	/**
	 * Stays null until the city dialog is confirmed, and is sent as-is in that case.
	 */
	private String region_id;

	public SouKeHuActivity() {
		super(R.layout.aaypf_act_soukehu, false);
	}

	@Override
	public void onSuccess(BaseModel baseModel) {
		// GET_CITY matches the request code passed in getData(). The result replaces the
		// application-wide myCities.
		if (baseModel.getInfCode() == InterfaceFinals.GET_CITY) {
			TaoJianMallApplication.myCities = ((MyCityObj) baseModel.getData());
		}
	}

	@Override
	protected void getData() {
		// The anonymous TypeToken subclass keeps the generic type, so the response can be parsed
		// as BaseModel<MyCityObj> rather than a raw map.
		Type beanType = new TypeToken<BaseModel<MyCityObj>>() {
		}.getType();
		BaseAsyncTask<Object> task = new BaseAsyncTask<Object>(SouKeHuActivity.this,
				beanType, InterfaceFinals.GET_CITY, true);
		HashMap<String, String> params = new HashMap<String, String>();
		task.execute(params);
	}

	@Override
	protected void findView() {
		((TextView) findViewById(R.id.tv_title)).setText("搜客户");
		findViewById(R.id.iv_return).setOnClickListener(this);
		findViewById(R.id.ll_szd).setOnClickListener(this);
		findViewById(R.id.tv_approve).setOnClickListener(this);
		FlowLayout fl_nature = (FlowLayout) findViewById(R.id.gl_shop_nature);
		// Clearing first keeps a rebuild from adding a second set of chips.
		fl_nature.removeAllViews();
		// getUserData() and its shop nature list are dereferenced without a check, so both must be
		// non-null when the view is built.
		for (int i = 0; i < getUserData().getShop_nature().size(); i++) {
			final Shop_nature nature = getUserData().getShop_nature().get(i);
			final View view = View.inflate(this, R.layout.aaypf_listitem_filter, null);
			final TextView textView = (TextView) view.findViewById(R.id.iv_show);
			textView.setText(nature.getNature_name());
			// The nature id is kept on the TextView's tag and read back as a String in the click
			// handler.
			textView.setTag(nature.getNature_id());
			textView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					String id = (String) textView.getTag();
					// A tap toggles the id; the background goes on the inflated item view, not the
					// TextView, so the whole chip turns red when selected and gray when not.
					if (chooselist.contains(id)) {
						chooselist.remove(id);
						view.setBackgroundResource(R.drawable.flowlayout_item_gray_shape);
					} else {
						chooselist.add(id);
						view.setBackgroundResource(R.drawable.flowlayout_item_red_shape);
					}
				}
			});
			FlowLayout.LayoutParams lay = new FlowLayout.LayoutParams(
					FlowLayout.LayoutParams.WRAP_CONTENT,
					FlowLayout.LayoutParams.WRAP_CONTENT);
			// These margins are raw pixels, not dp.
			lay.setMargins(10, 10, 10, 10);
			view.setLayoutParams(lay);
			fl_nature.addView(view);
		}
	}

	@Override
	protected void refreshView() {

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.iv_return:
			// The soft keyboard is hidden before finishing so it does not stay open over the
			// previous screen.
			hideWindow(R.id.iv_return);
			finish();
			break;

		case R.id.ll_szd:
			LayoutInflater inflater = LayoutInflater.from(this);
			layout = inflater.inflate(R.layout.dialog_select_city, null);
			tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
			tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
			city_select = (SelectCityPicker) layout.findViewById(R.id.sp_select);
			tv_cancle.setOnClickListener(this);
			tv_confirm.setOnClickListener(this);
			dialogButtom = new AlertDialogButtom(this, layout);
			dialogButtom.show();
			break;

		case R.id.tv_cancle:
			dialogButtom.dissmiss();
			break;

		case R.id.tv_confirm:
			// The picker's region id and its level text are read together, so the label always
			// matches the id that will be sent.
			region_id = city_select.getRegionId();
			((TextView) findViewById(R.id.tv_szd)).setText(city_select
					.getLevel_string());
			dialogButtom.dissmiss();
			break;
		case R.id.tv_approve:
			approve();
			break;
		}
	}

	private void hideWindow(int id_viewtemp) {
		View temp = findViewById(id_viewtemp);
		InputMethodManager imm = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		// hideSoftInputFromWindow is only called when an input method is active.
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(temp.getApplicationWindowToken(), 0);
		}
	}

	/**
	 * Joins the ids and drops the trailing comma: ["3","7"] gives "3,7," then "3,7"; an empty list
	 * gives "", which the length check leaves alone.
	 */
	private void approve() {
		String natures = "";
		for (String natureid : chooselist) {
			natures += (natureid + ",");
		}
		if(natures.length()>1){
			natures = natures.substring(0, natures.length() - 1);
		}
		Intent intent = new Intent(this, KeHuListActivity.class);
		intent.putExtra("region_id", region_id);
		intent.putExtra("shop_nature", natures);
		startActivity(intent);
	}
}
