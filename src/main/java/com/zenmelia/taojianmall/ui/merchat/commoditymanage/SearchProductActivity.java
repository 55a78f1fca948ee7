/*
 * Lets a merchant search their own goods by keyword, load more results page by page, and view,
 * delete, take off or put back on the shelf any listed goods. Every server call goes through
 * BaseAsyncTask, and each reply arrives in onSuccess, which switches on the request code.
 * goodsObjs holds the rows the adapter shows, and those replies change it. A row action first
 * stores the row's position in index, then showPopWindow asks for confirmation; the chosen request
 * reads goods_id at that index, and on success the row at that index is removed. onResume reloads
 * from page 1 each time the screen returns.
 */
package com.zenmelia.taojianmall.ui.merchat.commoditymanage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
import com.zenmelia.taojianmall.adapter.MerchantGoodsAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CourierCompanyObj;
import com.zenmelia.taojianmall.obj.MerchantGoodsObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchProductActivity extends BaseInteractActivity implements View.OnClickListener {
    private TextView tv_cancle;
    private EditText et_search;
    private ListView lv_product;
    private PullToRefreshView rfv_pullList;
    private Context context;
    List<CourierCompanyObj> companyObjs=new ArrayList<CourierCompanyObj>();
    /**
     * Page numbers start at 1. A new search or onResume sets this back to 1, and each footer page
     * that loads adds one.
     */
    private int page=1;
    /**
     * Page number of the list request that was sent last; onSuccess copies it into page, so page
     * moves forward only once that page has actually arrived.
     */
    private int requestPage=1;
    /**
     * Result rows: a new search and onResume clear them, each successful list reply appends a
     * page, and each successful shelf or delete reply removes the row at index.
     */
    private List<MerchantGoodsObj> goodsObjs=new ArrayList<MerchantGoodsObj>();
    private MerchantGoodsAdapter goodsAdapter;
    /**
     * Keyword sent with every list request; it starts empty, so the load from onResume asks with
     * an empty keyword until a search is submitted, and later reloads repeat the last keyword.
     */
    private String searchkey="";
    private AlertDialog dialog;
    /**
     * Position of the row whose down or delete button was tapped last; the dialog, the three
     * shelf/delete requests and their onSuccess cases all use whatever value it holds at that
     * moment.
     */
    private int index;
    public SearchProductActivity() {
        super(R.layout.act_search_product, false);
    }

    @Override
    protected void findView() {
        ApplicationManager.getInstance().addActivity(this);
        context=this;
        tv_cancle= (TextView) findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(this);
        et_search= (EditText) findViewById(R.id.et_search);
        rfv_pullList= (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rfv_pullList.disableScroolDown();
        lv_product = (ListView) findViewById(R.id.lv_product);
        goodsAdapter=new MerchantGoodsAdapter(this,goodsObjs);
        lv_product.setAdapter(goodsAdapter);
        goodsAdapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View v, int index) {
                // Viewing opens the details screen at once, while down and delete first save the
                // position and ask for confirmation, type 2 for the shelf toggle and type 1 for
                // delete.
                switch (v.getId()){
                    case R.id.tv_look:
                        Intent intent=new Intent(context, GoodsDeatailsActivity.class);
                        intent.putExtra("goods_id",goodsObjs.get(index).getGoods_id());
                        startActivity(intent);
                        break;
                    case R.id.tv_down:
                        SearchProductActivity.this.index=index;
                        showPopWindow(2);
                        break;
                    case R.id.tv_delete:
                        SearchProductActivity.this.index=index;
                        showPopWindow(1);
                        break;
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
               // Only the keyboard's search action starts a search; paging restarts at 1 and old
               // rows are cleared before the request, so results of an earlier keyword are not
               // mixed in.
               if (actionId==EditorInfo.IME_ACTION_SEARCH){
                   searchkey=et_search.getText().toString();
                   page=1;
                   goodsObjs.clear();
                   productList();
                   // With HIDE_NOT_ALWAYS, toggleSoftInput hides the keyboard that was just used
                   // to submit the search.
                   InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                   manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
               }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        rfv_pullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                // The next page is appended to the list in onSuccess (case PRODUCT_LIST).
                page=page+1;
                // productList records the raised page in requestPage before sending, and the next
                // line puts page back. Example: with page 1, a pull sends page 2 and leaves page
                // at 1; a successful reply makes it 2, and after a failure the next pull asks for
                // page 2 again.
                productList();
                page=page-1;
                // The footer is closed straight away, because the request is asynchronous and
                // nothing here waits for its reply.
                rfv_pullList.onFooterRefreshComplete();
            }
        });
        lv_product.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A plain row tap opens the edit screen for that goods, passing only its goods_id.
                Bundle bu=new Bundle();
                bu.putString("goods_id",goodsObjs.get(position).getGoods_id());
                startActivity(EditGoodsActivity.class,bu);
            }
        });
    }
    /**
     * Runs search request PRODUCT_LIST for searchkey and the current page. The other filters are sent as
     * empty strings. When offline it only shows a toast.
     */
    private void productList() {
        // When offline, nothing is sent and requestPage keeps its old value, so a later reply
        // cannot move page.
        if (!NetUtil.isNetConnected(context)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<MerchantGoodsObj>>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(this, type, InterfaceFinals.PRODUCT_LIST, true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("keyword",searchkey);
        hashMap.put("if_show", "");
        hashMap.put("page",page+"");
        hashMap.put("pageSize","15");
        hashMap.put("order_by","");
        hashMap.put("cate_id","");
        // Recorded just before sending so that onSuccess knows which page the reply belongs to.
        requestPage=page;
        baseAsyncTask.execute(hashMap);
    }
    /**
     * Request GOODSDOWN takes the goods at index off the shelf. Its result is handled in onSuccess.
     */
    private void goodsDown(){
        if (!NetUtil.isNetConnected(context)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<MerchantGoodsObj>>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(this, type, InterfaceFinals.GOODSDOWN, true);
        HashMap<String, String> hashMap = new HashMap<>();
        // goods_id is read from the row at index, so the request acts on whichever row index
        // points to when confirm is tapped.
        hashMap.put("goods_id",goodsObjs.get(index).getGoods_id());
        baseAsyncTask.execute(hashMap);
    }
    /**
     * Request GOODSUP puts the goods at index back on the shelf.
     */
    private void goodsUp(){
        if (!NetUtil.isNetConnected(context)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<MerchantGoodsObj>>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(this, type, InterfaceFinals.GOODSUP, true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("goods_id",goodsObjs.get(index).getGoods_id());
        baseAsyncTask.execute(hashMap);
    }
    /**
     * Request GOODSDELETE deletes the goods at index.
     */
    private void goodsDelete(){
        if (!NetUtil.isNetConnected(context)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<MerchantGoodsObj>>>() {
        }.getType();
        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(this, type, InterfaceFinals.GOODSDELETE, true);
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("goods_id",goodsObjs.get(index).getGoods_id());
        baseAsyncTask.execute(hashMap);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
           switch (v.getId()){
               case R.id.tv_cancle:
                   finish();
                   break;
           }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, the first start included, clears the rows and reloads
        // page 1 with the current searchkey.
        goodsObjs.removeAll(goodsObjs);
        page=1;
        productList();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.PRODUCT_LIST:
                // A failed list reply changes nothing: page stays as it was and the rows are
                // untouched.
                if (model.getError_code()==0){
                    page=requestPage;
                    List<MerchantGoodsObj> goodsObjList = (List<MerchantGoodsObj>) model.getData();
                    // A null data field adds no rows, but the adapter is still notified.
                    if (goodsObjList != null) {
                        goodsObjs.addAll(goodsObjList);
                    }
                    goodsAdapter.notifyDataSetChanged();
                }
                break;
            case InterfaceFinals.GOODSDOWN:
                if (model.getError_code()==0){
                    showToast("商品下架成功！");
                    // The row is dropped from this list without a reload; put-on and delete
                    // replies do the same.
                    goodsObjs.remove(index);
                    goodsAdapter.notifyDataSetChanged();
                }else {
                    // On a server error the reply's message is shown and the list stays as it is.
                    showToast(model.getMessage());
                }
                break;
            case InterfaceFinals.GOODSUP:
                if (model.getError_code()==0){
                    showToast("商品上架成功！");
                    goodsObjs.remove(index);
                    goodsAdapter.notifyDataSetChanged();
                }else {
                    showToast(model.getMessage());
                }
                break;
            case InterfaceFinals.GOODSDELETE:
                if (model.getError_code()==0){
                    showToast("商品删除成功！");
                    goodsObjs.remove(index);
                    goodsAdapter.notifyDataSetChanged();
                }else {
                    showToast(model.getMessage());
                }
                break;
        }

    }
    private void showPopWindow(final int type){
        // Builds the confirmation dialog: type 1 is delete and type 2 switches the shelf state,
        // with text and action chosen from the row's if_show.
        dialog=new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window= dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The custom layout is set on the window after show(), so it replaces the content the
        // AlertDialog builds when it is shown.
        window.setContentView(R.layout.dialog_delete_goods);
        View view=window.getDecorView();
        TextView tv_cancel= (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure= (TextView) view.findViewById(R.id.tv_sure);
        TextView tv_txt= (TextView) view.findViewById(R.id.tv_txt);
        if (type==1){
            tv_txt.setText("确定要删除该商品？\n删除后将不能恢复");
        }else if (type==2){
            // if_show "1" counts as on the shelf, so the dialog offers take-down; any other value,
            // null included, offers put-on.
            if ("1".equals(goodsObjs.get(index).getIf_show())){
                tv_txt.setText("确定将商品放入仓库中？\n下架后商品将不能被搜索到");
            }else {
                tv_txt.setText("确定将商品上架吗？");
            }
        }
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
              if (type==1){
                  goodsDelete();
                  dialog.dismiss();
              }else {
                  // The shelf state is read again from the row at index when confirming, using the
                  // same test as the dialog text.
                  if ("1".equals(goodsObjs.get(index).getIf_show())){
                      goodsDown();
                  }else {
                      goodsUp();
                  }
                  dialog.dismiss();
              }
            }
        });
    }
}
