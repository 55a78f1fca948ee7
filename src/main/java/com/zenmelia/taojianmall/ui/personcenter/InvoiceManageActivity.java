/*
 * Lets the user choose between a personal and a company invoice, and for the company choice shows
 * the saved invoice titles from the server with edit, delete, set-default and pick actions.
 * findView wires the views, sets the starting choice from the "type" extra and requests the list.
 * Each network task reports back through onSuccess, keyed by its interface code. The fields
 * delete_index, isdefault and company_default carry the row and values picked in a click handler
 * over to the later request or response. The caller gets back result 400 with the picked title's
 * id and company, or result 300 with fp_type "1" (personal) or "2" (company).
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.InvoiceManadeAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyInvoiceObj;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class InvoiceManageActivity extends BaseInteractActivity implements View.OnClickListener {
	private ImageView iv_return;
	private ImageView check_person;
	private ImageView check_firm;
	private TextView tv_add;
	private CustomMeasureHeightListView lv_invoice;

	private InvoiceManadeAdapter invoiceManadeAdapter;
	private ArrayList<MyInvoiceObj> invoiceList;
	/**
	 * True while the personal choice is active; the return button turns it into fp_type "1", and
	 * false into "2".
	 */
	private boolean isType;
	/**
	 * Position of the row whose delete request is in flight; -1 until a delete is started.
	 */
	private int delete_index = -1;
	/**
	 * The "is_default" value UpdataInvoice sends; set by the edit click or flipped by the default
	 * toggle.
	 */
	private String isdefault = "";
	private String company_default = "";
	/**
	 * Only compared with 1 in onSuccess; getMyInvoice always asks for page "1".
	 */
	private int page = 1;
	private PullToRefreshView pul_refreshview;
	private TextView tv_title;

	public InvoiceManageActivity() {
		super(R.layout.act_invoicemanage, false);
	}

	protected void refreshView() {
	}

	protected void findView() {
		String type = getIntent().getStringExtra("type");
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("发票管理");
		tv_add = (TextView) findViewById(R.id.tv_add);
		tv_add.setOnClickListener(this);
		
		iv_return = (ImageView) findViewById(R.id.iv_return);
		
		
		iv_return.setOnClickListener(this);

		lv_invoice = (CustomMeasureHeightListView) findViewById(R.id.lv_invoice);

		invoiceList = new ArrayList<MyInvoiceObj>();
		invoiceManadeAdapter = new InvoiceManadeAdapter(this, invoiceList);
		lv_invoice.setAdapter(invoiceManadeAdapter);
		invoiceManadeAdapter.notifyDataSetChanged();
		invoiceManadeAdapter.setOnCustomListener(new OnCustomListener() {

			@Override
			public void onCustomerListener(View v, int index) {
				switch (v.getId()) {
				case R.id.tv_edit:
					
					// Keeps the row's current default flag so the update sent after
					// NewInvoiceActivity returns (request 1007) resends it as it was.
					isdefault=invoiceList.get(index).getIs_default();
					Intent newintent = new Intent();
					newintent.setClass(InvoiceManageActivity.this, NewInvoiceActivity.class);
					newintent.putExtra("data", invoiceList.get(index));
					startActivityForResult(newintent, 1007);
					break;
					
				case R.id.tv_delete:
					delete_index = index;
					getDeleteInvoice(invoiceList.get(index).getInvoice_id());
					break;
					
				// The toggle flips "0" to "1" and "1" to "0"; any other value leaves isdefault as
				// the last action set it. The company is sent again unchanged.
				case R.id.check_mr:
					if(invoiceList.get(index).getIs_default().equals("0")){
						
						isdefault="1";
						
						
					}else{
						if(invoiceList.get(index).getIs_default().equals("1")){
							isdefault="0";
						}
					
					}
					company_default=invoiceList.get(index).getCompany();
					
					UpdataInvoice(invoiceList.get(index).getInvoice_id());
					break;
				// Tapping a row picks it: result 400 carries its id and company, and the screen
				// closes.
				case R.id.item_fptt:
					Intent intent = new Intent();
					intent.putExtra("invoice_id", invoiceList.get(index).getInvoice_id());
					intent.putExtra("company", invoiceList.get(index).getCompany());
					setResult(400, intent);
					finish();
					break;
				}
			}
		});

		check_person = (ImageView) findViewById(R.id.check_person);
		check_firm = (ImageView) findViewById(R.id.check_firm);
		
		// Type "1" starts on the personal choice, with the add button and list hidden; any other
		// value starts on the company choice.
		if(type.equals("1")){
			check_person.setSelected(true);
			check_firm.setSelected(false);
			isType=true;
			tv_add.setVisibility(View.GONE);
			lv_invoice.setVisibility(View.GONE);
			
		}else{
			check_person.setSelected(false);
			check_firm.setSelected(true);
			isType=false;
			tv_add.setVisibility(View.VISIBLE);
			lv_invoice.setVisibility(View.VISIBLE);
		}
		check_person.setOnClickListener(this);
		check_firm.setOnClickListener(this);

		// Without a network the list stays empty until an edit or add result triggers another
		// load.
		if (NetworkUtils.isNetworkConnected(this)) {
			getMyInvoice();
		} else {
			showToast("无网络链接");
		}
	}

	@Override
	protected void getData() {
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.check_person:
			isType = true;
			check_firm.setSelected(false);
			check_person.setSelected(true);
			tv_add.setVisibility(View.GONE);
			lv_invoice.setVisibility(View.GONE);
			break;
		case R.id.check_firm:
			isType = false;
			check_person.setSelected(false);
			check_firm.setSelected(true);
			tv_add.setVisibility(View.VISIBLE);
			lv_invoice.setVisibility(View.VISIBLE);
			break;
		case R.id.iv_return:
			if (isType) {
				Intent intent = new Intent();
				intent.putExtra("fp_type", "1");
				setResult(300, intent);
				finish();
			} else {
				Intent intent1 = new Intent();
				intent1.putExtra("fp_type", "2");
				setResult(300, intent1);
				finish();
			}
			break;
		
		// Request 1008 reloads the list on return, whatever result code NewInvoiceActivity sets.
		case R.id.tv_add:
			
			
		Intent newintent = new Intent();
			newintent.setClass(InvoiceManageActivity.this, NewInvoiceActivity.class);		
			startActivityForResult(newintent, 1008);
			break;
		
		}
	}

	@Override
	public void onSuccess(BaseModel dataObj) {
		// These codes match the tasks below: USER_MY_INVOICE is list, USER_DEL_INVOICE is delete and USER_EDIT_INVOICE is update.
		switch (dataObj.getInfCode()) {
		case InterfaceFinals.USER_MY_INVOICE:
			if (dataObj.getError_code() == 0) {
				ArrayList<MyInvoiceObj> data = (ArrayList<MyInvoiceObj>) dataObj
						.getData();
				if (data != null && data.size() > 0) {
					// A page-1 response replaces the list. An empty response on a later page steps
					// page back, for example page 2 to 1.
					if (page == 1) {
						invoiceList.clear();
					}
					invoiceList.addAll(data);
					invoiceManadeAdapter.notifyDataSetChanged();
				} else {
					if (page != 1)
						page--;

				}
				invoiceManadeAdapter.notifyDataSetChanged();
			}
			break;
		case InterfaceFinals.USER_DEL_INVOICE:
			if (dataObj.getError_code() == 0) {
				// delete_index holds the position tapped when the delete request was sent.
				invoiceList.remove(delete_index);
				invoiceManadeAdapter.notifyDataSetChanged();
			}
			break;
		// On success the whole list is reloaded, so the changed default flag shows.
		case InterfaceFinals.USER_EDIT_INVOICE: if (dataObj.getError_code() == 0) {
			getMyInvoice();
		}
			
			
			break;
		}
	}


	private void getMyInvoice() {
		// The TypeToken keeps the generic type so the response is parsed as a BaseModel holding
		// the list; it arrives in onSuccess under USER_MY_INVOICE.
		Type type = new TypeToken<BaseModel<ArrayList<MyInvoiceObj>>>() {
		}.getType();
		BaseAsyncTask<ArrayList<MyInvoiceObj>> myInvoiceTask = new BaseAsyncTask<ArrayList<MyInvoiceObj>>(
				this, type, InterfaceFinals.USER_MY_INVOICE, false);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("page", "1");
		hashMap.put("pageSize", "30");
		myInvoiceTask.execute(hashMap);
	}

	private void getDeleteInvoice(String invoice_id) {
		// The row is removed only when onSuccess sees error_code 0 for USER_DEL_INVOICE.
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask<Object> deleteInvoiceTask = new BaseAsyncTask<Object>(
				this, type, InterfaceFinals.USER_DEL_INVOICE, false);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("invoice_id", invoice_id);
		deleteInvoiceTask.execute(hashMap);
	}
	
	/**
	 * Sends the id with the current company_default and isdefault, so both must be set first: the
	 * default toggle sets both, while the edit path sets isdefault on click and company from the
	 * returned extras.
	 */
	private void UpdataInvoice(String invoice_id){
		Type type = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask<Object> updataInvoiceTask = new BaseAsyncTask<Object>(
				this, type, InterfaceFinals.USER_EDIT_INVOICE, false);
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("invoice_id", invoice_id);
		hashMap.put("company", company_default);
		
		hashMap.put("is_default", isdefault);
		updataInvoiceTask.execute(hashMap);
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 1007) {
			
		if(data!=null){
			company_default = data.getExtras().getString("company");
			String invoice_id = data.getExtras().getString("Invoice_id");
			
			// The list is emptied before the update, and a successful USER_EDIT_INVOICE response reloads page 1
			// through getMyInvoice.
			invoiceList.clear();
			invoiceManadeAdapter.notifyDataSetChanged();
			
			UpdataInvoice(invoice_id);

}
		}else if(requestCode==1008){
			
			getMyInvoice();
			
		}
		}

}
