/*
 * Lets a shop pick goods, and specs of those goods, to add to a promotion, with the intent extra
 * "type" choosing which promotion: 0 discount, 1 reduce, 2 give, 4 present. initView sets up the
 * category spinners, requests the store's categories and runs the first type-specific goods
 * search. Every response comes back through onSuccess keyed by interface code: list loads rebuild
 * the adapter, the category load fills the spinners, and add requests finish the screen with
 * result code 1. The adapter keeps a map from goods id to selected spec_price_ids; the add button
 * copies that map into result and posts it as JSON built by RequestDto. Per-item spec choice goes
 * through AddSpecGoodsToDiscountActivity under request code 1, and its answer is written back into
 * the adapter in onActivityResult.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kennyc.view.MultiStateView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.shop.adapter.ShopAddGoodsAdapter;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.util.NetUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.Bind;

public class ShopAddGoodsActivity extends BaseActivity implements InternetCallback {


    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @Bind(R.id.multi_state_view)
    MultiStateView multiStateView;
    @Bind(R.id.sp_one)
    Spinner spOneClass;
    @Bind(R.id.sp_two)
    Spinner spTwoClass;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.tv_inverse)
    TextView tvInverse;
    @Bind(R.id.tv_reset)
    TextView tvReset;
    @Bind(R.id.tv_del)
    TextView tvRemove;
    @Bind(R.id.tv_add)
    TextView tvAdd;

    /**
     * Null until the first list response arrives; select returns early while it is null.
     */
    ShopAddGoodsAdapter adapter;
    /**
     * Position of the first-level category whose subcategories the second spinner currently shows;
     * it is changed only when the chosen category has subcategories.
     */
    int oneIndex = 0;

    /**
     * These four lists are index-aligned: entry i of each describes the same first-level category.
     * onSuccess for STORE_CATE_LIST appends to all four together, so the spinner callbacks can index any of
     * them by position.
     */
    List<String> oneClassList = new ArrayList<>();
    List<String> oneClassIdList = new ArrayList<>();
    List<List<String>> twoClassList = new ArrayList<>();
    List<List<String>> twoCLassIdList = new ArrayList<>();
    /**
     * Backing list of the second spinner's adapter, cleared and refilled from twoClassList on
     * every first-level selection.
     */
    List<String> twoShowList = new ArrayList<>();

    /**
     * Both adapters wrap the lists above directly, so mutating a list and calling
     * notifyDataSetChanged is how the spinners are refreshed.
     */
    ArrayAdapter<String> oneClassAdpater;
    ArrayAdapter<String> twoClassAdapter;


    /**
     * Only the id that matches type is read from the intent; the others stay "" and are never
     * sent.
     */
    String discount_id = "";
    /**
     * Category filter sent with each search; "" until a spinner sets it, and either spinner can
     * overwrite it.
     */
    String cate_id = "";
    String search = "";
    String reduce_id = "";
    String give_id = "";
    String present_id = "";
    /**
     * Goods from the latest list response; tv_add does nothing while this is null or empty.
     */
    ArrayList<DiscountIndexObj> index = null;
    ArrayList<GoodsClassifyBean> classify = null;

    /**
     * Goods id to selected spec_price_id list, taken from the adapter when tv_add is pressed and
     * read by the four add methods.
     */
    Map<String, ArrayList<String>> result = new HashMap<>();

    /**
     * -1 when the intent has no "type" extra; then no search runs, the search icon gets no
     * listener and tv_add reaches no add method.
     */
    int type = -1;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_add_goods;
    }

    /**
     * initSpinner runs before getClassify so that oneClassAdpater exists when the category
     * response calls notifyDataSetChanged on it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("添加商品");
        Intent intent = getIntent();
        if (null != intent) {
            initSpinner();
            getClassify();

            type = intent.getIntExtra("type", -1);

            // Each branch reads its own id extra, runs the matching search once and wires the
            // search icon to rerun it with the current category and text; a type outside 0, 1, 2
            // and 4 does none of this.
            switch (type) {
                case 1:
                    reduce_id = intent.getStringExtra("reduce_id");
                    searchReduce();
                    ivSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchReduce();
                        }
                    });
                    break;

                case 0:
                    discount_id = intent.getStringExtra("discount_id");
                    search();
                    ivSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            search();
                        }
                    });
                    break;
                case 2:
                    give_id = intent.getStringExtra("give_id");
                    searchGive();
                    ivSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchGive();
                        }
                    });
                    break;
                case 4:
                    present_id = intent.getStringExtra("present_id");
                    searchPresent();
                    ivSearch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchPresent();
                        }
                    });
                    break;

            }
        }

    }

    /**
     * 初始化列表
     */
    private void recyclerInit() {
        // Any earlier empty or error state of the MultiStateView is replaced by the list once a
        // response has arrived.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        // Every list response builds a new adapter and layout manager over the new index, so a
        // search replaces the whole list, including the adapter whose getSelect supplies the
        // selection.
        adapter = new ShopAddGoodsAdapter(index, type);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child's row object, read from the adapter passed to the callback;
                // below, ShopAddGoodsActivity.this.adapter is used for selection calls.
                DiscountIndexObj obj = (DiscountIndexObj) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_select://选择规格
                        // The spec ids already chosen for this goods; an empty list is sent when
                        // none are chosen so the picker always receives a list.
                        ArrayList<String> strings = ShopAddGoodsActivity.this.adapter.getSelect().get(obj.getGoods_id());
                        if (null == strings) {
                            strings = new ArrayList<>();
                        }
                        Intent intent = new Intent(ShopAddGoodsActivity.this, AddSpecGoodsToDiscountActivity.class);
                        intent.putExtra("dicountObj", obj);
                        intent.putStringArrayListExtra("hasSelect", strings);
                        // Request code 1 is the value onActivityResult checks before writing the
                        // picker's answer into the adapter.
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.tv_op://添加或移除
                        TextView tv = (TextView) view;
                        String s = tv.getText().toString();
                        // The button text decides the action: the add label "添加" selects all of
                        // the item's specs, and any other text removes the item from the
                        // selection. For an item with specs whose spec_price_ids are s1 and s2,
                        // updateItem receives goods_id with [s1, s2].
                        if (s.equals("添加")) {
                            ArrayList<Spec> spec = obj.getSpec();
                            ArrayList<String> spec_ids = new ArrayList<>();
                            for (Spec spec1 : spec) {
                                spec_ids.add(spec1.getSpec_price_id());
                            }
                            ShopAddGoodsActivity.this.adapter.updateItem(obj.goods_id, spec_ids);
                        } else {
                            ShopAddGoodsActivity.this.adapter.remove(obj.getGoods_id());
                        }
                        break;
                }
            }
        });
    }

    /**
     * 底部功能实现
     */
    public void select(View view) {
        // Before any list response there is no adapter to act on, so every bottom button is
        // ignored.
        if (adapter == null) return;
        switch (view.getId()) {
            case R.id.tv_select_all:
                adapter.selectAll();
                break;
            case R.id.tv_inverse:
                adapter.inverse();
                break;
            case R.id.tv_reset:
                adapter.reset();
                break;
            case R.id.tv_add:
                // With no goods listed there is nothing to add.
                if (index == null || index.size() == 0) return;
                // The map is taken from the adapter at press time, so later changes in the list
                // after the request starts are not part of it.
                result = adapter.getSelect();
                // The add request goes to the promotion kind the screen was opened for.
                switch (type) {
                    case 0:
                        addDiscountGoods();
                        break;
                    case 1:
                        addReduceGoods();
                        break;
                    case 2:
                        addGiveGoods();
                        break;
                    case 4:
                        addPresentGoods();
                        break;
                }
                break;
        }
    }

    /**
     * 搜索商品
     */
    public void search() {
        // Without a connection the request is not built and only a toast is shown.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the full generic type, so Gson can build
        // DiscountIndexObj objects inside BaseModel instead of untyped maps.
        Type type = new TypeToken<BaseModel<ArrayList<DiscountIndexObj>>>() {
        }.getType();
        // DISCOUNT_INDEX is the discount list request. onSuccess builds the list for this code.
        BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>>(this, type, InterfaceFinals.DISCOUNT_INDEX, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("discount_id", discount_id);
        // Only page 0 with 10 rows is requested; there is no later page request here, so a search
        // shows at most the first 10 matches the server returns.
        params.put("page", "0");
        params.put("pageSize", "10");
        params.put("cate_id", cate_id);
        // The search text is read at call time and also kept in the search field.
        search = etSearch.getText().toString();
        params.put("search", search);
        task.execute(params);
    }

    /**
     * 搜索满减商品
     */
    public void searchReduce() {
        // Same request shape as search, but for the reduce promotion: the id is sent as reduce_id
        // and the response arrives with REDUCE_INDEX.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<DiscountIndexObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>>(this, type, InterfaceFinals.REDUCE_INDEX, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("reduce_id", reduce_id);
        params.put("page", "0");
        params.put("pageSize", "10");
        params.put("cate_id", cate_id);
        search = etSearch.getText().toString();
        params.put("search", search);
        task.execute(params);
    }

    /**
     * 搜索满赠商品
     */
    public void searchGive() {
        // Same as search, but sent as give_id to GIVE_INDEX.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<DiscountIndexObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>>(this, type, InterfaceFinals.GIVE_INDEX, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("give_id", give_id);
        params.put("page", "0");
        params.put("pageSize", "10");
        params.put("cate_id", cate_id);
        search = etSearch.getText().toString();
        params.put("search", search);
        task.execute(params);
    }

    /**
     * 搜索赠品商品
     */
    public void searchPresent() {
        // Same as search, but sent as present_id to PRESENT_INDEX.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<DiscountIndexObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<DiscountIndexObj>>>(this, type, InterfaceFinals.PRESENT_INDEX, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("present_id", present_id);
        params.put("page", "0");
        params.put("pageSize", "10");
        params.put("cate_id", cate_id);
        search = etSearch.getText().toString();
        params.put("search", search);
        task.execute(params);
    }

    /**
     * 获取分类
     */
    public void getClassify() {
        // Runs once from initView; the response is handled in the STORE_CATE_LIST branch of
        // onSuccess, which fills the spinner lists.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<GoodsClassifyBean>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<GoodsClassifyBean>>> task = new BaseAsyncTask<BaseModel<ArrayList<GoodsClassifyBean>>>(this, type, InterfaceFinals.STORE_CATE_LIST, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("page", "0");
        // A page size of 100 asks for up to 100 first-level categories in a single response.
        params.put("pageSize", "100");
        task.execute(params);
    }

    /**
     * 添加商品到打折列表中
     */
    public void addDiscountGoods() {
        // Network and selection are both checked before any request is built; an empty selection
        // only shows a toast.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        if (null == result || result.size() == 0) {
            showToast("请先添加商品");
            return;
        }
        // The map becomes a JSON array with one object per goods; for example {g1: [s1, s2]} turns
        // into [{"goods_id":"g1","spec_price_id":"s1,s2"}].
        String json = toJson(new RequestDto(this.result).getItem());
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        // A success answer with ADD_DISCOUNT_GOODS makes onSuccess set result 1 and close the
        // screen.
        BaseAsyncTask<BaseModel<Object>> task = new BaseAsyncTask<BaseModel<Object>>(this, type, InterfaceFinals.ADD_DISCOUNT_GOODS, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("discount_id", discount_id);
        params.put("item", json);
        task.execute(params);
    }

    /**
     * 添加商品到满减列表中
     */
    public void addReduceGoods() {
        // Same checks and payload as addDiscountGoods, sent with reduce_id to ADD_REDUCE_GOODS.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        if (null == result || result.size() == 0) {
            showToast("请先添加商品");
            return;
        }
        String json = toJson(new RequestDto(this.result).getItem());
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel<Object>> task = new BaseAsyncTask<BaseModel<Object>>(this, type, InterfaceFinals.ADD_REDUCE_GOODS, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("reduce_id", reduce_id);
        params.put("item", json);
        task.execute(params);
    }

    /**
     * 添加商品到满赠列表中
     */
    public void addGiveGoods() {
        // Same checks and payload as addDiscountGoods, sent with give_id to ADD_GIVE_GOODS.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        if (null == result || result.size() == 0) {
            showToast("请先添加商品");
            return;
        }
        String json = toJson(new RequestDto(this.result).getItem());
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel<Object>> task = new BaseAsyncTask<BaseModel<Object>>(this, type, InterfaceFinals.ADD_GIVE_GOODS, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("give_id", give_id);
        params.put("item", json);
        task.execute(params);
    }

    /**
     * 添加商品到赠品列表中
     */
    public void addPresentGoods() {
        // Same checks and payload as addDiscountGoods, sent with present_id to ADD_PRESENT_GOODS.
        if (NetUtil.isNetConnected(this) == false) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        if (null == result || result.size() == 0) {
            showToast("请先添加商品");
            return;
        }
        String json = toJson(new RequestDto(this.result).getItem());
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel<Object>> task = new BaseAsyncTask<BaseModel<Object>>(this, type, InterfaceFinals.ADD_PRESENT_GOODS, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("present_id", present_id);
        params.put("item", json);
        task.execute(params);
    }

    /**
     * 初始化选择器
     */
    public void initSpinner() {
        // Both spinner adapters start over empty lists, which the category response fills later.
        oneClassAdpater = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, oneClassList);
        spOneClass.setAdapter(oneClassAdpater);
        spOneClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The second list is emptied and redrawn first, so a category without
                // subcategories shows an empty second spinner and not the previous one's entries.
                twoShowList.clear();
                twoClassAdapter.notifyDataSetChanged();
                String s = "";
                // position indexes twoClassList and oneClassIdList directly, which works because
                // the category response appends to all of them in the same order.
                List<String> strings = twoClassList.get(position);
                if (strings.size() > 0) {
                    twoShowList.addAll(strings);
                    oneIndex = position;
                    twoClassAdapter.notifyDataSetChanged();
                    s = oneClassIdList.get(position);
                    // Picking a first-level category filters by that category's id; a later choice
                    // in the second spinner replaces it with a subcategory id.
                    ShopAddGoodsActivity.this.cate_id = s;
                } else {
                    s = oneClassIdList.get(position);
                    ShopAddGoodsActivity.this.cate_id = s;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Created after the first listener is registered but before any selection can fire, so the
        // first listener always finds it set.
        twoClassAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, twoShowList);
        spTwoClass.setAdapter(twoClassAdapter);
        spTwoClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The ids are looked up through oneIndex because twoShowList holds names only; for
                // example, oneIndex 2 and position 1 give twoCLassIdList.get(2).get(1).
                List<String> strings = twoCLassIdList.get(oneIndex);
                String s = "";
                if (strings.size() > 0) {
                    s = strings.get(position);
                    ShopAddGoodsActivity.this.cate_id = s;
                }
                Log.d("cate_store_id", "onItemSelected: " + oneIndex + ":" + position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * One goods row of a list response, filled by Gson from the JSON field names; it is
     * Serializable because it is passed as the "dicountObj" extra to the spec picker.
     */
    public static class DiscountIndexObj implements Serializable {
        /**
         * Key of this goods in the adapter's selection map and in the add payload.
         */
        public String goods_id;
        public String goods_name;
        public String price;
        public String sale_num;
        public String default_image;
        public String discount_id;
        public String reduce_id;
        public String sd_id;
        public String give_id;
        public String present_id;
        public String template_id;
        public String template_after_id;
        public String is_limit;
        public String is_install;
        public String is_after;
        public String is_store_install;
        public String is_ensure;
        public String cate_store_id;
        public String coupon_id;
        public ArrayList<DisGood> discount_goods;
        public ArrayList<ReduceGood> reduce_goods;
        /**
         * All specs of the goods; adding an item selects each of their spec_price_ids.
         */
        public ArrayList<Spec> spec;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }

        public ArrayList<Spec> getSpec() {
            return spec;
        }

        public void setSpec(ArrayList<Spec> spec) {
            this.spec = spec;
        }

        public String getDiscount_id() {
            return discount_id;
        }

        public void setDiscount_id(String discount_id) {
            this.discount_id = discount_id;
        }

        public String getReduce_id() {
            return reduce_id;
        }

        public void setReduce_id(String reduce_id) {
            this.reduce_id = reduce_id;
        }

        public String getGive_id() {
            return give_id;
        }

        public void setGive_id(String give_id) {
            this.give_id = give_id;
        }

        public String getPresent_id() {
            return present_id;
        }

        public void setPresent_id(String present_id) {
            this.present_id = present_id;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        public String getIs_limit() {
            return is_limit;
        }

        public void setIs_limit(String is_limit) {
            this.is_limit = is_limit;
        }

        public String getIs_ensure() {
            return is_ensure;
        }

        public void setIs_ensure(String is_ensure) {
            this.is_ensure = is_ensure;
        }

        public String getSd_id() {
            return sd_id;
        }

        public void setSd_id(String sd_id) {
            this.sd_id = sd_id;
        }

        public String getCate_store_id() {
            return cate_store_id;
        }

        public void setCate_store_id(String cate_store_id) {
            this.cate_store_id = cate_store_id;
        }

        public String getTemplate_after_id() {
            return template_after_id;
        }

        public void setTemplate_after_id(String template_after_id) {
            this.template_after_id = template_after_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(String coupon_id) {
            this.coupon_id = coupon_id;
        }

        public String getIs_install() {
            return is_install;
        }

        public void setIs_install(String is_install) {
            this.is_install = is_install;
        }

        public String getIs_after() {
            return is_after;
        }

        public void setIs_after(String is_after) {
            this.is_after = is_after;
        }

        public String getIs_store_install() {
            return is_store_install;
        }

        public void setIs_store_install(String is_store_install) {
            this.is_store_install = is_store_install;
        }

        public ArrayList<DisGood> getDiscount_goods() {
            return discount_goods;
        }

        public void setDiscount_goods(ArrayList<DisGood> discount_goods) {
            this.discount_goods = discount_goods;
        }

        public ArrayList<ReduceGood> getReduce_goods() {
            return reduce_goods;
        }

        public void setReduce_goods(ArrayList<ReduceGood> reduce_goods) {
            this.reduce_goods = reduce_goods;
        }
    }

    /**
     * Entry of a goods row's discount_goods list, filled by Gson from the response.
     */
    public static class DisGood {
        public String discount_goods_id;
        public String discount_id;
        public String store_id;
        public String goods_id;
        public String spec_price_id;
        public String is_delete;
        public String create_time;

        public String getDiscount_goods_id() {
            return discount_goods_id;
        }

        public void setDiscount_goods_id(String discount_goods_id) {
            this.discount_goods_id = discount_goods_id;
        }

        public String getDiscount_id() {
            return discount_id;
        }

        public void setDiscount_id(String discount_id) {
            this.discount_id = discount_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public void setSpec_price_id(String spec_price_id) {
            this.spec_price_id = spec_price_id;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * Entry of a goods row's reduce_goods list, filled by Gson from the response.
     */
    public static class ReduceGood {
        public String reduce_goods_id;
        public String reduce_id;
        public String store_id;
        public String goods_id;
        public String spec_price_id;
        public String is_delete;
        public String create_time;

        public String getReduce_goods_id() {
            return reduce_goods_id;
        }

        public void setReduce_goods_id(String reduce_goods_id) {
            this.reduce_goods_id = reduce_goods_id;
        }

        public String getReduce_id() {
            return reduce_id;
        }

        public void setReduce_id(String reduce_id) {
            this.reduce_id = reduce_id;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public void setSpec_price_id(String spec_price_id) {
            this.spec_price_id = spec_price_id;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    /**
     * One spec of a goods; Serializable because it travels inside DiscountIndexObj's spec list in
     * an intent extra.
     */
    public static class Spec implements Serializable {
        /**
         * The value stored per goods in the selection map and joined into the add payload.
         */
        public String spec_price_id;
        public String item1;
        public String item2;
        public String price;
        public String stock;

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public void setSpec_price_id(String spec_price_id) {
            this.spec_price_id = spec_price_id;
        }

        public String getItem1() {
            return item1;
        }

        public void setItem1(String item1) {
            this.item1 = item1;
        }

        public String getItem2() {
            return item2;
        }

        public void setItem2(String item2) {
            this.item2 = item2;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }

    /**
     * A new Gson is built for each call and writes the public fields of the object under their
     * Java names.
     */
    public static String toJson(Object o) {
        return new Gson().toJson(o);
    }

    /**
     * Wire shape for the add requests; only getItem() is serialized, so the request body is the
     * list of Elem objects itself and has no "item" wrapper inside the JSON.
     */
    public static class RequestDto {
        public ArrayList<Elem> item;

        public RequestDto() {
        }

        public RequestDto(ArrayList<Elem> item) {
            this.item = item;
        }

        /**
         * Turns each map entry into one Elem; the order of items follows the map's entry-set
         * order.
         */
        public RequestDto(Map<String, ArrayList<String>> map) {
            this.item = new ArrayList<>();
            for (Map.Entry<String, ArrayList<String>> entry : map.entrySet()) {
                Elem elem = new Elem();
                String key = entry.getKey();
                ArrayList<String> values = entry.getValue();
                // The spec ids are joined with a trailing comma that the substring below removes;
                // for values [s1, s2], s becomes "s1,s2," and then "s1,s2".
                String s ="";
                for (String value : values) {
                    s+=value+",";
                }
                String substring = s.substring(0, s.length() - 1);
                elem.setGoods_id(key);
                elem.setSpec_price_id(substring);
                this.item.add(elem);
            }
        }

        public ArrayList<Elem> getItem() {
            return item;
        }

        public void setItem(ArrayList<Elem> item) {
            this.item = item;
        }
    }

    /**
     * One goods with its selected spec ids held as a single comma-joined string.
     */
    public static class Elem {
        public String goods_id;
        public String spec_price_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_price_id() {
            return spec_price_id;
        }

        public void setSpec_price_id(String spec_price_id) {
            this.spec_price_id = spec_price_id;
        }
    }

    @Override
    public void onSuccess(BaseModel result) {
        // DISCOUNT_INDEX, REDUCE_INDEX, GIVE_INDEX and PRESENT_INDEX are list loads; ADD_DISCOUNT_GOODS, ADD_REDUCE_GOODS, ADD_GIVE_GOODS and ADD_PRESENT_GOODS are add requests;
        // STORE_CATE_LIST is the category load.
        switch (result.getInfCode()) {
            case InterfaceFinals.DISCOUNT_INDEX:
                // The unchecked cast relies on the TypeToken given to the task that made this
                // request.
                index = (ArrayList<DiscountIndexObj>) result.getData();
                recyclerInit();
                break;
            case InterfaceFinals.ADD_DISCOUNT_GOODS:
                ToastUtils.showLong("添加成功！");
                // Result code 1 tells the calling screen the add succeeded; the intent's target
                // class is not read here.
                setResult(1, new Intent(this, ShopDiscountDetailsActivity.class));
                finish();
                break;
            case InterfaceFinals.ADD_REDUCE_GOODS:
                ToastUtils.showLong("添加成功！");
                setResult(1, new Intent(this, ShopSendFullPromotionDetailsActivity.class));
                finish();
                break;
            case InterfaceFinals.ADD_GIVE_GOODS:
                ToastUtils.showLong("添加成功！");
                setResult(1, new Intent(this, ShopSendFullPromotionDetailsActivity.class));
                finish();
                break;
            case InterfaceFinals.ADD_PRESENT_GOODS:
                ToastUtils.showLong("添加成功！");
                setResult(1, new Intent(this, ShopPromotionalGiftsDetailsActivity.class));
                finish();
                break;
            case InterfaceFinals.REDUCE_INDEX:
                index = (ArrayList<DiscountIndexObj>) result.getData();
                recyclerInit();
                break;
            case InterfaceFinals.GIVE_INDEX:
                index = (ArrayList<DiscountIndexObj>) result.getData();
                recyclerInit();
                break;
            case InterfaceFinals.PRESENT_INDEX:
                index = (ArrayList<DiscountIndexObj>) result.getData();
                recyclerInit();
                break;
            case InterfaceFinals.STORE_CATE_LIST:
                // Each category appends to all four lists in one pass, so index i of every list
                // describes category i.
                classify = (ArrayList<GoodsClassifyBean>) result.getData();
                for (GoodsClassifyBean bean : classify) {
                    String id = bean.getId();
                    String c_name = bean.getName();
                    List<GoodsClassifyBean.SubcatBean> subcat = bean.getSubcat();
                    oneClassList.add(c_name);
                    oneClassIdList.add(id);
                    // A category without subcategories still gets two empty lists, so the
                    // alignment of the lists holds.
                    List<String> temp1 = new ArrayList<>();
                    List<String> temp2 = new ArrayList<>();
                    if (subcat != null && subcat.size() > 0) {
                        for (GoodsClassifyBean.SubcatBean subcatBean : subcat) {
                            String sub_id = subcatBean.getId();
                            String sub_name = subcatBean.getName();
                            temp1.add(sub_name);
                            temp2.add(sub_id);
                        }
                    }
                    twoClassList.add(temp1);
                    twoCLassIdList.add(temp2);
                }
                // Only the first spinner is refreshed here; the second is filled when a
                // first-level item is selected.
                oneClassAdpater.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the spec picker uses request code 1; any result code is accepted as long as data
        // came back.
        if (requestCode == 1 && null != data) {
            String goods_id = data.getStringExtra("goods_id");//数据key
            ArrayList<String> spec_price_ids = data.getStringArrayListExtra("spec_price_ids");
            // The picker's spec ids replace this goods' entry in the adapter's selection map;
            // adapter is set, since the picker is opened from one of its rows.
            adapter.updateItem(goods_id, spec_price_ids);
        }
    }

    /**
     * A failed request changes nothing on screen: there is no toast and the list state stays as it
     * was.
     */
    @Override
    public void onFail(BaseModel result) {

    }

    @Override
    public void onCancel(BaseModel result) {
        // The code is read and discarded, so a cancelled request has no effect.
        result.getInfCode();
    }
}
