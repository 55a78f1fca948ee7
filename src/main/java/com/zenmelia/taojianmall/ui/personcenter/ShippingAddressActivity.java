/*
 * Lists the user's shipping addresses and lets the user add, edit, delete, toggle the default, or
 * pick one to send back to the calling screen. Row buttons set the shared fields address_id,
 * isdefault or addressListObj, then start a request. Each successful edit or delete reply triggers
 * addressLis to reload the list. Each successful list reply refills addressList and records in
 * TaoJianMallApplication.isNullAdress whether it came back empty. Picking a row returns its fields
 * with result code 500. Closing the screen any other way returns the default address with the same
 * code when one exists.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.ShippingAddressListAdapter;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ShippingAddressListObj;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class ShippingAddressActivity extends BaseInteractActivity implements
        View.OnClickListener {
    private ImageView iv_return;
    private TextView tv_title;
    private PullToRefreshView pul_refreshview;
    private ListView lv_address;
    private TextView tv_add_address;
    private ShippingAddressListAdapter addressListAdapter;
    private ArrayList<ShippingAddressListObj> addressList;
    /**
     * Set by the delete handler right before deleteAddressLis sends it.
     */
    private String address_id = "";
    /**
     * Set by the default toggle to the opposite of the row's is_default: "0" gives "1" and "1"
     * gives "0". Any other value keeps whatever was set last.
     */
    private String isdefault = "";//是否默认
    /**
     * Read in getData from the extra "from_myfragment", with false as the default. When it is
     * true, tapping a row does not select it and close the screen.
     */
    private boolean mFrom_myfragment;//个人中心跳入

    /**
     * Set when a row is picked, so that finish() does not replace the picked address's result with
     * the default address.
     */
    private boolean clckFinish = false;

    private ShippingAddressListObj addressListObj;

    public ShippingAddressActivity() {
        super(R.layout.act_shipping_address, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.USER_MY_ADDR:
                if (baseModel.getError_code() == 0) {
                    // The unchecked cast matches the BaseModel<ArrayList<ShippingAddressListObj>>
                    // TypeToken built in addressLis.
                    ArrayList<ShippingAddressListObj> data = (ArrayList<ShippingAddressListObj>) baseModel.getData();
                    // The list is cleared before the null check, so a successful reply with null
                    // data empties the list.
                    addressList.clear();
                    if (data != null) {
                        addressList.addAll(data);
                    }
                    addressListAdapter.notifyDataSetChanged();
                    // The flag reflects only the latest successful list reply. Failed replies
                    // leave it as it was.
                    if (addressList.size() == 0) {
                        TaoJianMallApplication.isNullAdress = true;
                    } else {
                        TaoJianMallApplication.isNullAdress = false;
                    }
                }
                break;
            // Edit and delete successes do not change rows locally. They fetch the whole list
            // again.
            case InterfaceFinals.USER_EDIT_ADDR:
                if (baseModel.getError_code() == 0) {
                    addressLis();
                }
                break;
            case InterfaceFinals.USER_DEL_ADDR:
                if (baseModel.getError_code() == 0) {
                    addressLis();
                }
                break;
        }
    }

    @Override
    protected void getData() {
        mFrom_myfragment = getIntent().getBooleanExtra("from_myfragment", false);
    }

    @Override
    protected void findView() {
        getIntent().getStringExtra("type");
        iv_return = (ImageView) findViewById(R.id.iv_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_add_address = (TextView) findViewById(R.id.tv_add_address);
        pul_refreshview = (PullToRefreshView) findViewById(R.id.pul_refreshview);
        lv_address = (ListView) findViewById(R.id.lv_address);
        // Both pull directions are off. The list reloads only after changes or after a return from
        // the add or edit screen.
        pul_refreshview.disableScroolDown();
        pul_refreshview.disableScroolUp();

        iv_return.setOnClickListener(this);
        tv_add_address.setOnClickListener(this);
        tv_title.setText("选择收货地址");
        addressList = new ArrayList<ShippingAddressListObj>();
        addressListAdapter = new ShippingAddressListAdapter(this, addressList);
        lv_address.setAdapter(addressListAdapter);
        addressListAdapter.setOnCustomListener(new OnCustomListener() {

            @Override
            public void onCustomerListener(View v, int pos) {
                switch (v.getId()) {
                    case R.id.tv_edit_address:
                        //编辑地址
                        Intent intent1 = new Intent();
                        intent1.setClass(ShippingAddressActivity.this,
                                NewShippingAddressActivity.class);
                        intent1.putExtra("TYPE", "编辑");
                        // The row object is passed as a Serializable extra for editing, and
                        // request code 1012 is used.
                        intent1.putExtra("addressListObj", (Serializable) addressList.get(pos));
                        startActivityForResult(intent1, 1012);
                        break;
                    case R.id.tv_delete_address:
                        //删除地址
                        address_id = addressList.get(pos).getAddr_id();
                        deleteAddressLis();
                        break;
                    case R.id.check_mrdz:
                        //设置默认地址
                        address_id = addressList.get(pos).getAddr_id();
                        // Example: a row with is_default "0" sends is_default "1" in editAddress,
                        // setting it as the default. Tapping it again while it is "1" sends "0".
                        if (addressList.get(pos).getIs_default().equals("0")) {
                            isdefault = "1";
                        } else if (addressList.get(pos).getIs_default().equals("1")) {
                            isdefault = "0";
                        }
                        // The row is kept because editAddress sends all of its fields back, with
                        // only is_default changed.
                        addressListObj = addressList.get(pos);
                        editAddress();
                        break;
                    case R.id.item_address:
                        // Picker mode: the extras carry the tapped row's id, consignee, region,
                        // phone and address fields. Result code 500 is what callers receive.
                        if (!mFrom_myfragment) {
                            //选中返回上一层
                            clckFinish = true;
                            Intent intent = new Intent();
                            intent.putExtra("addr_id", addressList.get(pos).getAddr_id());
                            intent.putExtra("consignee", addressList.get(pos).getConsignee());
                            intent.putExtra("region_id", addressList.get(pos).getRegion_id());
                            intent.putExtra("phone_mob", addressList.get(pos).getPhone_mob());
                            intent.putExtra("detailed_address", addressList.get(pos).getDetailed_address());
                            intent.putExtra("address", addressList.get(pos).getAddress());
                            setResult(500, intent);
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        addressLis();
    }

    @Override
    public void finish() {
        // When no row was picked, the first row with is_default "1" is returned with result 500.
        // If there is none, setResult is never called and the result stays RESULT_CANCELED.
        if (!clckFinish) {
            for (ShippingAddressListObj bean : addressList) {
                if (bean.getIs_default().equals("1")) {
                    Intent intent = new Intent();
                    intent.putExtra("addr_id", bean.getAddr_id());
                    intent.putExtra("consignee", bean.getConsignee());
                    intent.putExtra("region_id", bean.getRegion_id());
                    intent.putExtra("phone_mob", bean.getPhone_mob());
                    intent.putExtra("detailed_address", bean.getDetailed_address());
                    intent.putExtra("address", bean.getAddress());
                    setResult(500, intent);
                    // Only the first default row found is returned.
                    break;
                }
            }
        }
        super.finish();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_add_address:
                Intent intent1 = new Intent();
                intent1.putExtra("TYPE", "新增");
                intent1.setClass(ShippingAddressActivity.this,
                        NewShippingAddressActivity.class);
                // The add screen is opened with TYPE "新增" and request code 1009.
                startActivityForResult(intent1, 1009);
                break;
        }
    }

    /**
     * 收货地址列表接口
     */
    private void addressLis() {
        Type type = new TypeToken<BaseModel<ArrayList<ShippingAddressListObj>>>() {
        }.getType();

        BaseAsyncTask<ArrayList<ShippingAddressListObj>> httpAsyncTask = new BaseAsyncTask<ArrayList<ShippingAddressListObj>>(this,
                type, InterfaceFinals.USER_MY_ADDR, true);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "1");
        // The list always asks for page 1 with pageSize 10, and no later page is ever requested.
        params.put("pageSize", "10");
        httpAsyncTask.execute(params);
    }

    /**
     * 删除地址接口
     */
    private void deleteAddressLis() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();

        BaseAsyncTask<Object> httpAsyncTask = new BaseAsyncTask<Object>(this,
                type, InterfaceFinals.USER_DEL_ADDR, true);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("addr_id", address_id);
        httpAsyncTask.execute(params);
    }

    /**
     * 修改地址接口（设置默认地址）
     */
    private void editAddress() {
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();

        BaseAsyncTask<Object> httpAsyncTask = new BaseAsyncTask<Object>(this,
                type, InterfaceFinals.USER_EDIT_ADDR, false);

        HashMap<String, String> params = new HashMap<String, String>();
        // Every field of the stored row is sent, so the server receives the whole address each
        // time the default is toggled.
        params.put("addr_id", addressListObj.getAddr_id());
        params.put("consignee", addressListObj.getConsignee());
        params.put("phone_mob", addressListObj.getPhone_mob());
        params.put("address", addressListObj.getAddress());
        params.put("detailed_address", addressListObj.getDetailed_address());
        params.put("is_default", isdefault);
        // The row's region name is sent under the key "province".
        params.put("province", addressListObj.getRegion_name());
        httpAsyncTask.execute(params);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. The list reloads only when
        // NewShippingAddressActivity returns result code 1009 or 1012.
        switch (resultCode) {
            case 1009:
                addressLis();
                break;
            case 1012:
                addressLis();
                break;
        }
    }
}
