/*
 * Shopping-cart screen that shows the user's cart items grouped by store and lets them select,
 * re-count, delete and check out. The Dagger-injected presenter loads the cart and calls back
 * getCartGoodsDataSuccess, which rebuilds the groups list and the store-id-keyed children map,
 * replaces the adapter and recomputes totals. Adapter callbacks change item objects in place and
 * then call calculate to refresh the total and count, and quantity changes go to the presenter
 * through EditSingleGoods. Checkout turns the chosen items of one store into JSON for
 * ConfirmOrderActivity. Deletion first collects record ids into delte_Red_id and then sends them
 * from a confirmation dialog.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.MyBaseExpandableListAdapter;
import com.zenmelia.taojianmall.app.home.implpresent.ImplShoppingCartFragment;
import com.zenmelia.taojianmall.dagger.fragment.DaggerShoppingCartFragmentComponent;
import com.zenmelia.taojianmall.dagger.fragment.ShoppingCartFragmentModel;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.GoodsSpecifications;
import com.zenmelia.taojianmall.obj.NewShoppingCartObj;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.util.ScreenUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.popwindow.PuTongDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShoppingCartFragment extends BaseFragment implements View.OnClickListener, MyBaseExpandableListAdapter.CheckInterface,
        MyBaseExpandableListAdapter.ModifyCountInterface, MyBaseExpandableListAdapter.SideslipRemoveInterface
        , MyBaseExpandableListAdapter.ChileItemInterface {
    /**
     * Not private, so the generated ViewBinder can assign these views directly.
     */
    View mViewToolbarTop;
    View ll_edie;
    TextView mTvAllCount;
    LinearLayout ll_jiesuan;
    Button btn_Settlement;
    Button btn_del;
    CheckBox cb_SelectAll;
    TextView tv_AllMoney;
    TextView tv_null;
    TextView tv_login;
    TextView title;
    RelativeLayout rl_trolley;
    private RecyclerView rvContent;
    private ExpandableListView expandableListView;
    private MyBaseExpandableListAdapter myBaseExpandableListAdapter;
    /**
     * Raw cart list from the last load; groups holds the same store objects in the same order and
     * is what the adapter and all loops read.
     */
    private ArrayList<NewShoppingCartObj> shoppingCartList = new ArrayList<>();
    TextView tv_edit_all;
    /**
     * True while the cart is in normal checkout mode and false while in edit (delete) mode; the
     * edit toggle in onClick flips it.
     */
    private boolean isEdit = true;
    private String goods_info = "";
    private ArrayList<GoodsSpecifications> goodsinfoList = new ArrayList<GoodsSpecifications>();
    private ArrayList<NewShoppingCartObj> groups = new ArrayList<>();
    /**
     * Keyed by store id, so two groups with the same id would share whichever item list was put
     * last.
     */
    private Map<String, ArrayList<NewShoppingCartObj.GoodsBeanX>> children = new HashMap<String, ArrayList<NewShoppingCartObj.GoodsBeanX>>();//一级列表对应的二级列表项
    SmartRefreshLayout mRefreshLayout;
    private Dialog dialog;
    /**
     * Totals are rebuilt from scratch by calculate; totalCount also guards the checkout and delete
     * buttons.
     */
    private double totalPrice = 0.00;//购买的商品总价
    private int totalCount = 0;//购买的商品总数量
    private double ensureSevicePrice = 0.00;//保障服务总价
    /**
     * Last values sent with a quantity update, overwritten on each increase, decrease or dialog
     * confirm.
     */
    private String rec_id;
    private String store_id;
    private String goods_id;
    private String spec_id;
    private String price;
    private String quantity;
    /**
     * Set from the item whose quantity is being sent, by the quantity dialog and the +/− buttons.
     */
    private String t_id;
    /**
     * Null until findView runs the Dagger injection.
     */
    @Inject
    ImplShoppingCartFragment implFragment;
    /**
     * The badge shows the sum of this and msgCountlt.
     */
    private int msgCount = 0;//系统消息个数
    private int msgCountlt = 0;//聊天消息个数

    public ShoppingCartFragment() {
        super(R.layout.fg_shopping_cart, 0);
    }

    @Override
    protected void findView() {
        // Injection runs first because the refresh listener and later callbacks call implFragment.
        DaggerShoppingCartFragmentComponent.builder().shoppingCartFragmentModel(new ShoppingCartFragmentModel(this)).build().inject(this);

        // Sizes the top spacer to the status bar height so content starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mViewToolbarTop.setLayoutParams(params);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mViewToolbarTop.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            mViewToolbarTop.setBackgroundColor(getResources().getColor(R.color.window_top));
        }

        // Only pull-to-refresh is used. When the user is logged out the spinner is closed at once,
        // because no load will arrive to close it.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (UserUtils.isLogin()) {
                    implFragment.getGoodsCartData(false);
                } else {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
        tv_login.setOnClickListener(this);
        expandableListView = (ExpandableListView) findViewById(R.id.id_elv_listview);
        // The adapter receives the groups and children collections themselves, so in-place changes
        // appear after notifyDataSetChanged.
        myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(getActivity(), groups, children);
        expandableListView.setAdapter(myBaseExpandableListAdapter);
        for (int i = 0; i < shoppingCartList.size(); i++) {
            expandableListView.expandGroup(i);
        }

    }

    @Override
    public void getDataWhenVisible() {
        super.getDataWhenVisible();
        if (UserUtils.isLogin()) {
            showLTCount();
            implFragment.getGoodsCartData(true);
        } else {
            setUpdataViewNoLogin();
        }

        tv_edit_all.setText("编辑");
        isEdit = true;
        cb_SelectAll.setChecked(false);
    }

    @Override
    protected void getData() {

    }

    /**
     * Logged-out state: the empty panel shows the sync-after-login text and the login link, and
     * the list and bottom bar are hidden.
     */
    public void setUpdataViewNoLogin() {
        rl_trolley.setVisibility(View.VISIBLE);
        tv_null.setText("登录后同步购物车中的商品");
        tv_login.setVisibility(View.VISIBLE);
        expandableListView.setVisibility(View.GONE);
        ll_edie.setVisibility(View.GONE);
    }

    /**
     * Logged-in state with items. The title count sums every item's quantity across all stores,
     * chosen or not, e.g. quantities 2 and 3 give 5; a non-numeric quantity makes parseInt throw.
     */
    public void setUpdataViewIsLogin() {
        tv_edit_all.setVisibility(View.VISIBLE);
        rl_trolley.setVisibility(View.GONE);
        expandableListView.setVisibility(View.VISIBLE);
        int totalCode = 0;
        for (int i = 0; i < groups.size(); i++) {
            NewShoppingCartObj group = groups.get(i);
            ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
            for (NewShoppingCartObj.GoodsBeanX child : childs) {
                totalCode += Integer.parseInt(child.getQuantity());
            }
        }
        title.setText("购物车（" + totalCode + ")");

        ll_edie.setVisibility(View.VISIBLE);
    }

    /**
     * Logged-in but empty cart: the bottom bar stays visible, the edit toggle and login link are
     * hidden, the empty text is shown and the title has no count.
     */
    public void setUpdataViewIsLoginButNoData() {
        ll_edie.setVisibility(View.VISIBLE);
        tv_edit_all.setVisibility(View.GONE);
        tv_login.setVisibility(View.GONE);
        rl_trolley.setVisibility(View.VISIBLE);
        expandableListView.setVisibility(View.GONE);
        tv_null.setText("购物车是空的额~");
        title.setText("购物车");
    }

    @Override
    protected void refreshView() {

        tv_edit_all.setOnClickListener(this);
        cb_SelectAll.setOnClickListener(this);
        btn_del.setOnClickListener(this);
        btn_Settlement.setOnClickListener(this);
        myBaseExpandableListAdapter.setCheckInterface(this);
        myBaseExpandableListAdapter.setModifyCountInterface(this);
        myBaseExpandableListAdapter.setSideslipRemoveInterface(this);
        myBaseExpandableListAdapter.setChileItemInterface(this);
    }

    //获取购物车商品数据回调
    public void getCartGoodsDataSuccess(BaseRespose<List<NewShoppingCartObj>> mMagExposalMode) {
        // All cached state is cleared first so items from the previous load cannot survive a
        // reload, including an empty one.
        goods_info = "";
        shoppingCartList.clear();
        groups.clear();
        children.clear();
        ArrayList<NewShoppingCartObj> data = (ArrayList<NewShoppingCartObj>) mMagExposalMode.getData();
        // A null or empty list shows the empty-cart view, while the code below still runs to reset
        // the adapter and totals.
        if (data != null && data.size() != 0 && !data.equals("{}")) {

            shoppingCartList.addAll(data);
            for (int i = 0; i < shoppingCartList.size(); i++) {
                groups.add(shoppingCartList.get(i));
                // Each store's item list is stored under its store id, and every later lookup goes
                // through that key.
                children.put(groups.get(i).getStore_id(), (ArrayList<NewShoppingCartObj.GoodsBeanX>) shoppingCartList.get(i).getGoods());
            }

            setUpdataViewIsLogin();
        } else {
            setUpdataViewIsLoginButNoData();
        }
        // A fresh adapter is built for every load, which is why refreshView is called next to
        // attach the callbacks to it.
        myBaseExpandableListAdapter = null;
        myBaseExpandableListAdapter = new MyBaseExpandableListAdapter(getActivity(), groups, children);
        expandableListView.setAdapter(myBaseExpandableListAdapter);
        refreshView();
        // Every store group is expanded, so all items are visible without tapping.
        for (int i = 0; i < shoppingCartList.size(); i++) {
            expandableListView.expandGroup(i);
        }
        // Totals are recomputed from the chosen flags that arrived with the loaded items.
        calculate();
    }


    @Override
    public void onSuccess(BaseModel mBaseModel) {
        int inf_code = mBaseModel.getInfCode();
        if (inf_code == InterfaceFinals.EDIT_SINGLE_GOODS) {
            String token = UserUtils.getToken();
            if (token == null || token.equals("")) {
                rl_trolley.setVisibility(View.VISIBLE);
                tv_null.setText("登录后同步购物车中的商品");
                tv_login.setVisibility(View.VISIBLE);
            } else {
                tv_login.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_all://点击编辑按钮
                // Entering edit mode hides the checkout area, shows delete and puts every row into
                // its editing layout.
                if (isEdit) {
                    isEdit = false;
                    tv_edit_all.setText("完成");
                    ll_jiesuan.setVisibility(View.GONE);
                    btn_Settlement.setVisibility(View.GONE);
                    btn_del.setVisibility(View.VISIBLE);

                    isEdit(true);
                } else {
                    isEdit = true;
                    tv_edit_all.setText("编辑");
                    ll_jiesuan.setVisibility(View.VISIBLE);
                    btn_Settlement.setVisibility(View.VISIBLE);
                    btn_del.setVisibility(View.GONE);
                    isEdit(false);
                    implFragment.getGoodsCartData(false);
                }
                break;
            // The checkbox has already toggled when the click arrives, so doCheckAll applies its
            // new state.
            case R.id.cb_SelectAll:

                doCheckAll();
                break;
            case R.id.btn_del:
                onViewClicked(view);
                break;
            case R.id.tv_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            case R.id.btn_Settlement:
                // totalCount comes from the last calculate, so zero means no shown item is chosen.
                if (totalCount == 0) {
                    ToastUtils.showShort("请选择要购买的商品");
                    break;
                }
                goodsinfoList.clear();
                // Collects the store ids that have at least one chosen item; every value put is
                // true, so n below counts distinct stores.
                Map<String, Boolean> map = new HashMap<>();
                for (int i = 0; i < groups.size(); i++) {
                    NewShoppingCartObj group = groups.get(i);
                    ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
                    for (int j = 0; j < childs.size(); j++) {
                        // Uses the same filter as calculate: the item must be shown (if_show "1")
                        // and chosen.
                        if ("1".equals(childs.get(j).getIf_show()) && childs.get(j).isChoosed()) {
                            map.put(group.getStore_id(), true);
                            NewShoppingCartObj.GoodsBeanX goodsBean = childs.get(j);
                            GoodsSpecifications goodsSpecification = new GoodsSpecifications(goodsBean.getGoods_id(), goodsBean.getSpec_price_id(), goodsBean.getQuantity(), goodsBean.getService_id(), goodsBean.getEnsure_id());
                            goodsinfoList.add(goodsSpecification);
                        }
                    }
                }
                int n = 0;
                for (Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (entry.getValue())
                        n++;
                }
                // Example: chosen items in two stores give n = 2, so a toast is shown and checkout
                // does not start.
                if (n > 1) {
                    ToastUtils.showLong("不同店铺的产品不能同时选择");
                    break;
                }
                // The specs are sent as a JSON array string together with is_COD and is_month both
                // set to "0".
                goods_info = toJson(goodsinfoList);
                Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("is_COD", "0");
                intent.putExtra("is_month", "0");
                intent.putExtra("goods_info", goods_info);
                startActivity(intent);

                break;

        }
    }

    /**
     * Serializes any object with a new default Gson instance.
     */
    public static String toJson(Object obj) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(obj);
        return jsonString;
    }

    /**
     * 是否在编辑状态
     */
    private void isEdit(boolean isEdit) {
        // Sets the editing flag on every store and every item, then redraws so the rows switch
        // layout.
        for (int i = 0; i < groups.size(); i++) {
            NewShoppingCartObj group = groups.get(i);
            group.setEditing(isEdit);
            ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setEditing(isEdit);
            }
        }
        myBaseExpandableListAdapter.notifyDataSetChanged();
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // Copies the select-all box state onto every store and item, then recomputes totals.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_SelectAll.isChecked());
            NewShoppingCartObj group = groups.get(i);
            ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(cb_SelectAll.isChecked());
            }
        }
        myBaseExpandableListAdapter.notifyDataSetChanged();
        calculate();
    }


    /**
     * 商品选择框checkbox监听
     */
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Only the items' chosen flags are set here; the store's own flag is not changed by this
        // method. A missing item list counts as empty.
        NewShoppingCartObj group = groups.get(groupPosition);
        ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
        if (childs == null) {
            childs = new ArrayList<>();
        }
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        // Select-all is checked only when every store is chosen.
        if (isAllCheck())
            cb_SelectAll.setChecked(true);
        else
            cb_SelectAll.setChecked(false);
        myBaseExpandableListAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {

        NewShoppingCartObj group = groups.get(groupPosition);
        ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
        int count = 0;
        // Counts items from the start until the first one whose flag differs from isChecked. The
        // count reaches the list size only if every item, the tapped one included, already holds
        // that state.
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked)
                break;
            count++;
        }
        // Example: three items all now checked gives count 3, so the store becomes chosen. Any
        // mismatch leaves the store unchosen.
        if (count == childs.size()) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }
        if (isAllCheck())
            cb_SelectAll.setChecked(true);
        else
            cb_SelectAll.setChecked(false);
        myBaseExpandableListAdapter.notifyDataSetChanged();
        calculate();
    }

    private boolean isAllCheck() {

        // Returns true on an empty group list, since no store fails the check.
        for (NewShoppingCartObj group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    /**
     * 增加商品数量
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Raises the quantity by one up to 99. The bean and the visible count change at once, then
        // totals are recomputed and the new quantity is sent to the server.
        NewShoppingCartObj.GoodsBeanX goodsBean = (NewShoppingCartObj.GoodsBeanX) myBaseExpandableListAdapter.getChild(groupPosition, childPosition);
        int currentCount = Integer.valueOf(goodsBean.getQuantity());
        if (currentCount == 99)
            return;
        currentCount++;
        goodsBean.setQuantity(currentCount + "");
        ((TextView) showCountView).setText(currentCount + "");
        myBaseExpandableListAdapter.notifyDataSetChanged();
        calculate();
        NewShoppingCartObj group = groups.get(groupPosition);
        ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
        rec_id = childs.get(childPosition).getRec_id();
        store_id = group.getStore_id();
        goods_id = childs.get(childPosition).getGoods_id();
        spec_id = childs.get(childPosition).getSpec_price_id();
        // The unit price sent is the discount when it is set and not "0.00", otherwise the normal
        // price; e.g. discount "8.50" sends "8.50".
        if (!TextUtils.isEmpty(childs.get(childPosition).getDiscount()) && !"0.00".equals(childs.get(childPosition).getDiscount())) {
            price = childs.get(childPosition).getDiscount();
        } else {
            price = childs.get(childPosition).getPrice();
        }

        // Read back from the bean after setQuantity, so this is the new count.
        quantity = childs.get(childPosition).getQuantity();
        t_id = childs.get(childPosition).getT_id();
        EditSingleGoods(rec_id, store_id, goods_id, spec_id, price, quantity, t_id);

    }

    /**
     * 减少商品数量
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Same flow as doIncrease, but with a floor of 1 instead of a cap of 99.
        NewShoppingCartObj.GoodsBeanX goodsBean = (NewShoppingCartObj.GoodsBeanX) myBaseExpandableListAdapter.getChild(groupPosition, childPosition);
        int currentCount = Integer.valueOf(goodsBean.getQuantity());
        if (currentCount == 1)
            return;
        currentCount--;
        goodsBean.setQuantity(currentCount + "");
        ((TextView) showCountView).setText(currentCount + "");
        myBaseExpandableListAdapter.notifyDataSetChanged();
        calculate();
        NewShoppingCartObj group = groups.get(groupPosition);
        ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
        rec_id = childs.get(childPosition).getRec_id();
        store_id = group.getStore_id();
        goods_id = childs.get(childPosition).getGoods_id();
        spec_id = childs.get(childPosition).getSpec_price_id();
        if (!TextUtils.isEmpty(childs.get(childPosition).getDiscount()) && !"0.00".equals(childs.get(childPosition).getDiscount())) {
            price = childs.get(childPosition).getDiscount();
        } else {
            price = childs.get(childPosition).getPrice();
        }
        quantity = childs.get(childPosition).getQuantity();
        t_id = childs.get(childPosition).getT_id();
        EditSingleGoods(rec_id, store_id, goods_id, spec_id, price, quantity, t_id);

    }

    /**
     * Single point where quantity updates reach the presenter; the adapter callback and the dialog
     * both go through it.
     */
    private void EditSingleGoods(String rec_id, String store_id, String goods_id, String spec_id, String price, String quantity, String t_id) {
        implFragment.toEditSingleGoods(rec_id, store_id, goods_id, spec_id, price, quantity, t_id);
    }

    /**
     * listview 点击监听事件
     */
    @Override
    public void setChileItem(String rec_id, String store_id, String goods_id, String spec_id, String price, String quantity, String t_id) {
        EditSingleGoods(rec_id, store_id, goods_id, spec_id, price, quantity, t_id);
    }

    //    加减
    @Override
    public void editQuinty(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        showPopWindow(groupPosition, childPosition, showCountView, isChecked);
    }


    //点击输入数量弹框
    private void showPopWindow(int groupPosition, int childPosition, View view, boolean isChecked) {

        // A new dialog is built on every call and kept in the field so the inner listeners can
        // dismiss it.
        dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.show();
        // The width is set after show so the window exists; e.g. a 1080 px wide screen gives 648
        // px.
        dialog.getWindow().getAttributes().width = ScreenUtil.getWidth(getContext()) * 3 / 5;
        dialog.setCanceledOnTouchOutside(false);//点击外部不消失
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_edit_quantity);
        View view1 = window.getDecorView();
        TextView tv_minus = (TextView) view1.findViewById(R.id.tv_minus);
        TextView tv_plus = (TextView) view1.findViewById(R.id.tv_plus);
        final EditText et_goods_number = (EditText) view1.findViewById(R.id.et_goods_number);
        TextView tv_sure = (TextView) view1.findViewById(R.id.tv_sure);
        TextView tv_cancel = (TextView) view1.findViewById(R.id.tv_cancel);

        NewShoppingCartObj.GoodsBeanX goodsBean = (NewShoppingCartObj.GoodsBeanX) myBaseExpandableListAdapter.getChild(groupPosition, childPosition);
        et_goods_number.setText(goodsBean.getQuantity());
        // Clearing this flag lets the EditText in the AlertDialog bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        // The dialog's − and + buttons change only the text, within 1 to 99; the item is not
        // updated until confirm.
        tv_minus.setOnClickListener(new View.OnClickListener() {//减
            @Override
            public void onClick(View v) {
                // The text is parsed as an int, so non-numeric input throws here. Empty input is ignored.
                if (TextUtils.isEmpty(et_goods_number.getText().toString()))
                    return;
                int currentCount = Integer.valueOf(et_goods_number.getText().toString());
                if (currentCount == 1)
                    return;
                currentCount--;
                et_goods_number.setText(currentCount + "");

            }
        });
        tv_plus.setOnClickListener(new View.OnClickListener() {//加
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_goods_number.getText().toString()))
                    return;
                int currentCount = Integer.valueOf(et_goods_number.getText().toString());
                if (currentCount == 99)
                    return;
                currentCount++;
                et_goods_number.setText(currentCount + "");
            }
        });
        // Cancel closes the dialog without changing the item.
        tv_cancel.setOnClickListener(new View.OnClickListener() {//关闭弹框
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Confirm accepts any positive integer, including values above the 99 that the +/− buttons
        // allow. It writes the value into the bean, recomputes totals and sends the update.
        tv_sure.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View v) {
                String count = et_goods_number.getText().toString();
                if (TextUtils.isEmpty(count)) {
                    showToast("请输入商品数量");
                    return;
                }
                int i = Integer.parseInt(count);
                if (i <= 0) {
                    showToast("商品数量必须大于0");
                    return;
                }
                NewShoppingCartObj.GoodsBeanX goodsBean = (NewShoppingCartObj.GoodsBeanX) myBaseExpandableListAdapter.getChild(groupPosition, childPosition);
                goodsBean.setQuantity(count);
                myBaseExpandableListAdapter.notifyDataSetChanged();
                calculate();
                NewShoppingCartObj group = groups.get(groupPosition);
                ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
                rec_id = childs.get(childPosition).getRec_id();
                store_id = group.getStore_id();
                goods_id = childs.get(childPosition).getGoods_id();
                spec_id = childs.get(childPosition).getSpec_price_id();
                if (!TextUtils.isEmpty(childs.get(childPosition).getDiscount()) && !"0.00".equals(childs.get(childPosition).getDiscount())) {
                    price = childs.get(childPosition).getDiscount();
                } else {
                    price = childs.get(childPosition).getPrice();
                }
                quantity = childs.get(childPosition).getQuantity();
                t_id = childs.get(childPosition).getT_id();
                // The typed count is passed, which equals the quantity just stored in the bean.
                setChileItem(rec_id, store_id, goods_id, spec_id, price, count, t_id);
                dialog.dismiss();
            }
        });
    }

    /**
     * Public entry point for refreshing the unread badge from outside the fragment.
     */
    public void showMessageCout() {
        showLTCount();
    }

    /**
     * 计算价格和数量
     */
    private void calculate() {
        totalCount = 0;
        totalPrice = 0.00;
        ensureSevicePrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            NewShoppingCartObj group = groups.get(i);
            ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
            // A store with no entry in the map is treated as having no items.
            if (childs == null) {
                childs = new ArrayList<>();
            }
            for (int j = 0; j < childs.size(); j++) {
                NewShoppingCartObj.GoodsBeanX goodsBean = childs.get(j);
                if ("1".equals(goodsBean.getIf_show())) {
                    if (goodsBean.isChoosed()) {
                        List<NewShoppingCartObj.EnsureServiceBean> ensure_service = goodsBean.getEnsure_service();
                        double itemSevicePrice = 0.00;
                        if (ensure_service != null && ensure_service.size() > 0) {
                            for (NewShoppingCartObj.EnsureServiceBean item : ensure_service) {
                                itemSevicePrice += Float.valueOf(item.getPrice());
                            }
                        }
                        totalCount += Integer.parseInt(goodsBean.getQuantity());
                        itemSevicePrice *= Integer.parseInt(goodsBean.getQuantity());
                        ensureSevicePrice += itemSevicePrice;
                        // An item with no price still adds to the count and to ensureSevicePrice,
                        // but continue skips its price and its services in totalPrice.
                        if (TextUtils.isEmpty(goodsBean.getPrice())) {
                            continue;
                        } else {
                            if (!TextUtils.isEmpty(goodsBean.getDiscount()) && !"0.00".equals(goodsBean.getDiscount())) {
                                totalPrice += (Float.valueOf(goodsBean.getDiscount()) * (Integer.valueOf(goodsBean.getQuantity())));
                            } else {
                                totalPrice += (Float.valueOf(goodsBean.getPrice()) * (Integer.valueOf(goodsBean.getQuantity())));
                            }
                        }
                        totalPrice += itemSevicePrice;
                    }
                }
            }
        }
        // Prices are parsed as float and shown rounded to two decimals.
        tv_AllMoney.setText("￥" + String.format("%.2f", totalPrice));
        btn_Settlement.setText("结算(" + totalCount + ")");
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                // The message icon opens the messages page when logged in, otherwise the login
                // page.
                if (UserUtils.isLogin()) {
                    startActivity(MyAllInfoActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_del:
                // totalCount counts only shown items, while toDeleteMore collects ids of any
                // chosen item.
                if (totalCount == 0) {
                    Toast.makeText(getActivity(), "请选择要移除的商品", Toast.LENGTH_LONG).show();
                    break;
                }
                toDeleteMore();
                showPopWindow();
                break;
        }
    }

    /**
     * 显示聊天消息个数
     */
    private void showLTCount() {
        // The count arrives through a callback, so the UI change is posted to the main thread.
        // Nothing is drawn if the fragment is no longer attached.
        ChatHelper.getInstance().getUnReadMsgCount(new ChatHelper.Callback<Integer>() {
            @Override
            public void onCallback(final Integer integer) {

                msgCountlt = integer;
                Activity activity = getActivity();
                if (activity == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int sum = msgCount + msgCountlt;
                        // INVISIBLE hides the zero badge but keeps its layout space.
                        if (sum == 0) {
                            mTvAllCount.setVisibility(View.INVISIBLE);
                        } else {
                            mTvAllCount.setVisibility(View.VISIBLE);
                        }
                        mTvAllCount.setText(sum + "");
                    }
                });
            }
        });

    }

    /**
     * Created once and reused for both the swipe delete and the multi delete.
     */
    private PuTongDialog mDeleteDialog;

    private void showPopWindow() {

        // The confirm listener reads delte_Red_id when pressed, so it sends whatever the last
        // sideslipButton or toDeleteMore stored.
        if (mDeleteDialog == null) {
            mDeleteDialog = new PuTongDialog(getContext());
            mDeleteDialog.setTv_Conten("从购物车移除选中的商品");
            mDeleteDialog.setOnDialogClickListener(new PuTongDialog.OnDialogClickListener() {

                @Override
                public void onCancleClick() {
                    mDeleteDialog.dismiss();
                }

                @Override
                public void onSuerClick() {
                    mDeleteDialog.dismiss();

                    implFragment.toDeleteGoods(delte_Red_id);

                }
            });
            mDeleteDialog.showDialog();

        } else {
            mDeleteDialog.show();
        }

    }

    /**
     * Comma-separated record ids sent to the delete request.
     */
    private String delte_Red_id = "";//需要删除的商品id

    /**
     * 左滑点击删除按钮
     *
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void sideslipButton(int groupPosition, int childPosition) {
        // Swipe delete targets one item, so its single record id is stored before the confirmation
        // is shown.
        NewShoppingCartObj group = groups.get(groupPosition);
        ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
        delte_Red_id = childs.get(childPosition).getRec_id();
        showPopWindow();
    }

    /**
     * 多个商品删除拼接id
     */
    public void toDeleteMore() {
        // Builds ",a,b" and then drops the leading comma; e.g. chosen ids 11 and 12 give "11,12".
        String rec_id = "";
        for (int i = 0; i < groups.size(); i++) {
            NewShoppingCartObj group = groups.get(i);
            ArrayList<NewShoppingCartObj.GoodsBeanX> childs = children.get(group.getStore_id());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).isChoosed()) {
                    rec_id += "," + (childs.get(j).getRec_id());
                }
            }
        }
        delte_Red_id = rec_id.substring(1, rec_id.length());
    }

    @Override
    public void onDestroyView() {
        // The presenter is shut down and the views are unbound, so the view fields are null after
        // this.
        super.onDestroyView();
        implFragment.ondestory();
        ButterKnife.unbind(this);
    }

    /**
     * Stops the pull-to-refresh spinner.
     */
    public void finiReflash() {
        mRefreshLayout.finishRefresh();
    }

    /**
     * After a quantity update, this recomputes the title count from the updated items.
     */
    public void toEditSingleGoodsSuccess() {
        setUpdataViewIsLogin();
    }

}
