/*
 * Searches the merchant's orders by keyword and shows the results in a paged list. A search key on
 * the keyboard saves the typed text, resets to page 1, clears the list and requests. Each pull on
 * the footer requests the next page with the same saved key. onSuccess only appends each reply's
 * orders, so the list grows page by page until a new search clears it. Tapping a row opens the
 * order detail screen with that order's id, and findView also fires a first request with an empty
 * key.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.MerchantOrderListAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.obj.MerchantOrderListObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchOrderActivity extends BaseInteractActivity implements View.OnClickListener {
    private Context context;
    private EditText et_search;
    private ListView lv_order;
    private TextView tv_cancle;
    List<CourierCompanyObj> companyObjs = new ArrayList<CourierCompanyObj>();
    private MerchantOrderListAdapter orderListAdapter;
    /**
     * Page numbers start at 1: each new search resets to 1 and each footer pull adds 1.
     */
    private int page = 1;

    private List<MerchantOrderListObj> orderListObjs = new ArrayList<MerchantOrderListObj>();
    private PullToRefreshView rfv_pullList;
    /**
     * Saved at search time, so later pages reuse this key even if the field text is edited
     * afterwards.
     */
    private String searchkey = "";

    public SearchOrderActivity() {
        super(R.layout.act_search_order, false);
    }

    @Override
    protected void findView() {
        ApplicationManager.getInstance().addActivity(this);
        context = this;
        tv_cancle = (TextView) findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rfv_pullList.disableScroolDown();
        lv_order = (ListView) findViewById(R.id.lv_order);
        orderListAdapter = new MerchantOrderListAdapter(this, orderListObjs);
        lv_order.setAdapter(orderListAdapter);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:

                        searchkey = et_search.getText().toString();
                        page = 1;
                        // The list must be cleared here because onSuccess only appends; without
                        // it, new results would follow the old ones.
                        orderListObjs.clear();
                        orderListAdapter.notifyDataSetChanged();
                        getOrder();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0,
                                InputMethodManager.HIDE_NOT_ALWAYS);
                        break;

                    default:
                        break;
                }
                // Returning false leaves the editor action to its default handling as well.
                return false;
            }

        });
        rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // The page is raised before the request, so after a search on page 1 the first
                // pull asks for page 2.
                page = page + 1;
                getOrder();
                rfv_pullList.onFooterRefreshComplete();
            }
        });

        lv_order.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View arg1, int position, long arg3) {
                Bundle bundle = new Bundle();
                // The adapter wraps this same list, so the clicked position indexes the matching
                // order.
                bundle.putString("order_id", orderListObjs.get(position).getOrder_id());
                startActivity(MerchantOrderDetailActivity.class, bundle);
            }
        });
        // The first load runs with an empty key on page 1.
        getOrder();
    }

    private void getOrder() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<MerchantOrderListObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(SearchOrderActivity.this, type, InterfaceFinals.MERCHANT_ORDER, true);
        HashMap<String, String> maps = new HashMap<String, String>();
        // Status is sent empty, and each page asks for 15 orders.
        maps.put("status", "");
        maps.put("search_key", searchkey);
        maps.put("page", page + "");
        maps.put("pageSize", "15");
        task.execute(new HashMap[]{maps});
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel model) {

        switch (model.getInfCode()) {
            case InterfaceFinals.MERCHANT_ORDER:
                if (model.getError_code() == 0) {
                    MerchantOrderListObj listObj = (MerchantOrderListObj) model.getData();
                    // A null body or null order list adds nothing, but the adapter is still
                    // notified.
                    if (listObj != null && listObj.getOrderList() != null) {
                        orderListObjs.addAll(listObj.getOrderList());
                    }
                    orderListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }
}
