/*
 * Builds the goods list of one promotion and sends delete requests for its rows, with the fragment
 * as the InternetCallback of every request. initView reads type_id from the arguments. Kind 0
 * fetches the list with a DISCOUNT_DETAIL request and builds the RecyclerView only when onSuccess
 * gets the reply, while kinds 1, 2 and 4 take the list straight from the goods argument. A delete
 * click stores the row in po, and the matching success reply removes po from goods and refreshes
 * the adapter. The add button opens ShopAddGoodsActivity for a result.
 */
package com.zenmelia.taojianmall.shop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.zenlenix.base.BaseFragment;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.PromDiscountDetailObj;
import com.zenmelia.taojianmall.shop.activity.ShopAddGoodsActivity;
import com.zenmelia.taojianmall.shop.adapter.PromotionalGiftsDetailsGiftAdapter;
import com.zenmelia.taojianmall.util.NetUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lists the goods of one promotion and deletes them one row at a time. typeId picks the promotion
 * kind, and each kind has its own id field, delete code and request code: 0 uses discount_id, DELETE_DISCOUNT
 * and 100; 1 uses reduce_id, DELETE_REDUCE and 101; 2 uses give_id, DELETE_GIVE and 102; 4 uses present_id, DELETE_PRESENT
 * and 104.
 */
public class ShopPromotionalGiftsDetailsGiftFragment extends BaseFragment implements InternetCallback {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefresh;
    MultiStateView multiStateView;


    PromotionalGiftsDetailsGiftAdapter adapter;

    /**
     * Only the id field of the current kind is set from the arguments, and the rest keep "".
     * Bundle.getString returns null for a missing key, so an absent id replaces the empty default
     * with null.
     */
    private String discount_id = "";
    private String reduce_id = "";
    private String give_id = "";
    private String present_id = "";

    private PromDiscountDetailObj obj = null;

    /**
     * This is a shared list: the adapter is given this very object, and delete replies edit it in
     * place with remove(po) before handing it back.
     */
    public ArrayList<PromDiscountDetailObj.PromObj> goods = null;

    /**
     * Stays -1 when there are no arguments. Bundle.getInt returns 0 for a missing key, so
     * arguments without type_id take the discount path.
     */
    public int typeId = -1;

    /**
     * No arguments are attached here. The caller must call setArguments with type_id and the
     * kind's fields, or initView builds nothing.
     */
    public static ShopPromotionalGiftsDetailsGiftFragment getInstance() {
        ShopPromotionalGiftsDetailsGiftFragment fragment = new ShopPromotionalGiftsDetailsGiftFragment();
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_shop_promotional_gifts_details_activity_goods_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            // For example, type_id 1 sets reduce_id, takes goods from the bundle and builds the
            // list at once. type_id 3 matches no case, so the list is never built.
            typeId = mBundle.getInt("type_id");
            switch (typeId) {
                case 0:
                    discount_id = mBundle.getString("discount_id");
                    getDiscountDetail();
                    break;
                case 4:
                    // The raw cast is unchecked. If goods is absent, getSerializable gives null
                    // and the adapter is handed null.
                    goods = (ArrayList) mBundle.getSerializable("goods");
                    present_id = mBundle.getString("present_id");
                    recyclerInit();
                    break;
                case 1:
                    goods = (ArrayList) mBundle.getSerializable("goods");
                    reduce_id = mBundle.getString("reduce_id");
                    recyclerInit();
                    break;
                case 2:
                    goods = (ArrayList) mBundle.getSerializable("goods");
                    give_id = mBundle.getString("give_id");
                    recyclerInit();
                    break;
            }
        }
    }

    /**
     * goods must be set first, because the adapter is filled from it. For kind 0 this runs from
     * onSuccess, so the list and its click handler exist only after the detail reply.
     */
    private void recyclerInit() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter = new PromotionalGiftsDetailsGiftAdapter();
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        adapter.setNewData(goods);
        // The lambda's adapter parameter hides the field, so the row is read through this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            switch (id) {
                case R.id.delete:
                    // po holds the only pending row. The success handler of any delete kind
                    // removes whatever po holds when the reply arrives.
                    po = this.adapter.getItem(position);
                    // The body maps a goods id to a list holding one spec price id. For example,
                    // goods id "12" with spec price id "7" gives {"12": ["7"]}, which
                    // ShopAddGoodsActivity turns into the item JSON string.
                    Map<String, ArrayList<String>> params = new HashMap<String, ArrayList<String>>();
                    ArrayList<String> ids = new ArrayList<String>();
                    ids.add(po.getSpec_price_id());
                    params.put(po.getGoods_id(), ids);

                    ShopAddGoodsActivity.RequestDto requestDto = new ShopAddGoodsActivity.RequestDto(params);
                    String json = ShopAddGoodsActivity.toJson(requestDto.item);
                    // A typeId outside 0, 1, 2 and 4 sends no request.
                    switch (typeId) {
                        case 0:
                            deleteDiscountGoods(json);
                            break;
                        case 4:
                            deletePresentGoods(json);
                            break;
                        case 1:
                            deleteReduceGoods(json);
                            break;
                        case 2:
                            deleteGiveGoods(json);
                            break;
                    }
                    break;
            }
        });
    }

    public PromDiscountDetailObj.PromObj po = null;

    /**
     * Checks the network first and stops with a toast when offline. Otherwise it posts discount_id
     * and the item JSON under DELETE_DISCOUNT, and the reply comes back to onSuccess or onFail
     * with that code.
     */
    public void deleteDiscountGoods(String item) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The reply body is typed as Object because the delete branches of onSuccess never read
        // it.
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.DELETE_DISCOUNT,
                true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("discount_id", discount_id);
        map.put("item", item);
        asyncTask.execute(new HashMap[]{map});
    }

    /**
     * Same steps as deleteDiscountGoods, using reduce_id and DELETE_REDUCE.
     */
    public void deleteReduceGoods(String item) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.DELETE_REDUCE,
                true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("reduce_id", reduce_id);
        map.put("item", item);
        asyncTask.execute(new HashMap[]{map});
    }

    /**
     * Same steps, using give_id and DELETE_GIVE.
     */
    public void deleteGiveGoods(String item) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.DELETE_GIVE,
                true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("give_id", give_id);
        map.put("item", item);
        asyncTask.execute(new HashMap[]{map});
    }

    /**
     * Same steps, using present_id and DELETE_PRESENT.
     */
    public void deletePresentGoods(String item) {
        if (!NetUtil.isNetConnected(getActivity())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.DELETE_PRESENT,
                true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("present_id", present_id);
        map.put("item", item);
        asyncTask.execute(new HashMap[]{map});
    }


    /**
     * Passes the kind under "type" and its id under the kind's own key. For a typeId outside 0, 1,
     * 2 and 4, no activity is started.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                Intent in = new Intent(getActivity(), ShopAddGoodsActivity.class);
                switch (typeId) {
                    case 0:
                        in.putExtra("discount_id", discount_id);
                        in.putExtra("type", typeId);
                        startActivityForResult(in, 100);
                        break;
                    case 4:
                        in.putExtra("present_id", present_id);
                        in.putExtra("type", typeId);
                        startActivityForResult(in, 104);
                        break;
                    case 1:
                        in.putExtra("reduce_id", reduce_id);
                        in.putExtra("type", typeId);
                        startActivityForResult(in, 101);
                        break;
                    case 2:
                        in.putExtra("give_id", give_id);
                        in.putExtra("type", typeId);
                        startActivityForResult(in, 102);
                        break;
                }
                break;
        }
    }

    /**
     * The result comes back to onSuccess as code DISCOUNT_DETAIL, and that handler builds the list.
     */
    public void getDiscountDetail() {
        // Sends only discount_id. The TypeToken with PromDiscountDetailObj lets onSuccess cast
        // getData to that class.
        HashMap<String, String> map = new HashMap<>();
        Type type = new TypeToken<BaseModel<PromDiscountDetailObj>>() {
        }.getType();
        BaseAsyncTask asyncTask = new BaseAsyncTask<>(this, type, InterfaceFinals.DISCOUNT_DETAIL,
                true, true);
        map.put("discount_id", discount_id);
        asyncTask.execute(new HashMap[]{map});
    }

    /**
     * Dispatches on the reply's interface code. All four delete codes run the same steps: a toast,
     * removal of the first element of goods equal to po, and a refresh with the same list.
     */
    @Override
    public void onSuccess(BaseModel data) {
        switch (data.getInfCode()) {
            case InterfaceFinals.DISCOUNT_DETAIL:
                obj = (PromDiscountDetailObj) data.getData();
                goods = obj.getGoods_list();
                recyclerInit();
                break;
            case InterfaceFinals.DELETE_DISCOUNT:
                ToastUtils.showLong("删除成功");
                // For example, goods [A, B, C] with po = B becomes [A, C]. If po is not in the
                // list, nothing is removed and the same rows are shown again.
                goods.remove(po);
                adapter.setNewData(goods);
                break;
            case InterfaceFinals.DELETE_GIVE:
                ToastUtils.showLong("删除成功");
                goods.remove(po);
                adapter.setNewData(goods);
                break;
            case InterfaceFinals.DELETE_REDUCE:
                ToastUtils.showLong("删除成功");
                goods.remove(po);
                adapter.setNewData(goods);
                break;
            case InterfaceFinals.DELETE_PRESENT:
                ToastUtils.showLong("删除成功");
                goods.remove(po);
                adapter.setNewData(goods);
                break;
        }
    }

    @Override
    public void onFail(BaseModel data) {
        // Only a failed detail fetch is handled, and only by logging. Failed deletes leave goods
        // and the screen as they were, and kind 0 gets no list.
        switch (data.getInfCode()) {
            case InterfaceFinals.DISCOUNT_DETAIL:
                Log.d("DISCOUNT_DETAIL", "onFail: " + data.getData() + data.getMessage());
                break;
        }

    }

    @Override
    public void onCancel(BaseModel data) {

    }
}
