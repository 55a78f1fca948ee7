/*
 * Bottom-anchored dialog screen where a shopper picks a product variant along one or two spec
 * dimensions, a quantity and optional service add-ons, then either buys or hands the choice back.
 * Data enters through getSkuDataSuccess, which stores the SKU payload and calls show() to build
 * the tag rows, preselect the first value of each and group services per SKU. Every tag tap then
 * goes through matchSpec, which finds the SKU, swaps the image and the service list and calls
 * updatePrice. Quantity changes from the buttons or the text field also end in updatePrice.
 * Confirming calls checkToken, and checkTokenSuccess either opens order confirmation or returns
 * the selection as an activity result.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplSelectSpecActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.EnsureAdapter;
import com.zenmelia.taojianmall.bean.EnsureBean;
import com.zenmelia.taojianmall.bean.EnsureSuperBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerSelectSpecActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.SelectSpecActivityModel;
import com.zenmelia.taojianmall.obj.GoodsSpecifications;
import com.zenmelia.taojianmall.obj.SelectSpecObj;
import com.zenmelia.taojianmall.util.CompatUtils;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements OnBzItemClickListener so that taps in the service grid reach baoZhangItemclick.
 */
public class SelectSpecActivity extends BaseActivity implements EnsureAdapter.OnBzItemClickListener {
    ImageView ivGood;
    TextView tvPriceName;
    TextView tvSpec1;
    TextView tvSpec2;
    LinearLayout llSpec1;
    LinearLayout llSpec2;
    TagFlowLayout tflSpec1;
    TagFlowLayout tflSpec2;
    TextView tvSpec1Tip;
    TextView tvSPec2Tip;
    TextView tvUp;
    EditText tvNum;
    /**
     * Shows "1" while tvNum is empty and is blank otherwise.
     */
    TextView tvNum1;
    TextView tvDown;
    TextView has_seleted;
    LinearLayout llEnsureTip;
    RecyclerView rv_bz;
    ImageView close;
    TextView tv_ensure_hasseleted;
    Button btnOk;

    /**
     * Filled only on the go_flag "1" path, where one GoodsSpecifications entry is appended and the
     * list is sent as JSON.
     */
    private ArrayList<GoodsSpecifications> goodsinfoList = new ArrayList<GoodsSpecifications>();
    @Inject
    ImplSelectSpecActivity implActivity;

    /**
     * 规格
     */
    ArrayList<SelectSpecObj.SpecList> specList = new ArrayList<>();
    /**
     * 服务保障
     */
    ArrayList<SelectSpecObj.EnsureList> ensureList = new ArrayList<>();
    /**
     * 规格
     */
    SelectSpecObj.Spec spec = new SelectSpecObj.Spec();
    /**
     * 选择的规格值
     */
    String spec1 = "", spec2 = "";

    /**
     * 购买数量
     */
    Integer num = 1;

    /**
     * 总价
     */
    Double price=0.;
    /**
     * 单价
     */
    Double specPrice=0.;

    /**
     * Added per unit in updatePrice. This class only ever assigns it 0.
     */
    Double ensurePrice=0.;
    /**
     * Filled by matchSpec from the matched SKU's "key:value" strings, with the key before the
     * first colon and the value after it. They are returned to the detail screen. On the
     * single-dimension path, key1 comes from spec.getKey1() instead.
     */
    String key1 = "", key2 = "", mItem1 = "", mItem2 = "";
    /**
     * Id of the SKU that matchSpec last matched. It keeps its old value when a later match fails,
     * and it stays empty if matchSpec never runs.
     */
    String spec_price_id = "";

    Boolean allFlag = false, unexpFlag = false, delayFlag = false;
    String allId = "", unexpId = "", delayId = "";
    String cate_id = "";
    private SelectSpecObj obj;

    /**
     * One EnsureList per cate_id. The first one seen in ensureList wins.
     */
    Map<String, SelectSpecObj.EnsureList> cateId2EnsureList = new HashMap<>();

    /**
     * Maps each selected service name to its ensure_id. It is rebuilt in checkTokenSuccess, so two
     * selected items with the same name keep only the later id.
     */
    HashMap<String, String> cateidList = new HashMap<>();
    /**
     * Maps each spec_price_id to that SKU's grouped service list, with headers followed by their
     * items. It is built in show().
     */
    private HashMap<String, List<EnsureSuperBean>> sku_ensure = new HashMap<>();
    /**
     * Quantity price tiers of the SKU at rangeCurrent, refreshed in updatePrice.
     */
    private List<SelectSpecObj.SpecList.RangePriceBean> rangePriceBeanList;
    private String goods_id;
    private String go_flag;
    private String addr_id;
    private String goods_info;
    private String is_COD = "0";
    private String is_month = "0";
    private String default_image;

    private EnsureAdapter ensureAdapter;
    /**
     * Backing list handed to EnsureAdapter. It is refilled in place with clear and addAll so that
     * the adapter keeps seeing the same list object.
     */
    private ArrayList<EnsureSuperBean> bzList = new ArrayList<>();
    /**
     * Index of the most recent header that baoZhangItemclick has passed while walking bzList.
     */
    private int ensureBeanPosition;
    /**
     * Index into specList of the last matched SKU. It starts at 0 and is left unchanged when
     * nothing matches, so price tiers and services then still come from the previous SKU.
     */
    private int rangeCurrent = 0;
    /**
     * True only while the current selection maps to a SKU. When it is false, updatePrice shows
     * "暂无货" and save blocks the confirm once a spec has been chosen.
     */
    private boolean isHave = false;
    /**
     * Set in show() when the spec has both key1 and key2. matchSpec then requires both values to
     * match.
     */
    boolean isNeedDoubleSelect = false;

    int slectNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.act_select_spec;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DaggerSelectSpecActivityComponent.builder().selectSpecActivityModel(new SelectSpecActivityModel(this))
                .build().inject(this);
        // The full-screen flag, bottom gravity and finish-on-outside-touch together make the
        // activity behave like a bottom sheet.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setFinishOnTouchOutside(true);//可以dialog外消失
        getWindow().setGravity(Gravity.BOTTOM);

        // Every extra is read as a string. go_flag picks the exit path in checkTokenSuccess, and
        // addr_id, is_COD and is_month are only forwarded to order confirmation.
        goods_id = getIntent().getStringExtra("goods_id");
        go_flag = getIntent().getStringExtra("go_flag");
        is_COD = getIntent().getStringExtra("is_COD");
        is_month = getIntent().getStringExtra("is_month");
        default_image = getIntent().getStringExtra("image");

        addr_id = getIntent().getStringExtra("addr_id");

        // The rest of the screen is built once the result reaches getSkuDataSuccess.
        implActivity.getSkuData(goods_id);

        tvNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied field sets num to 0, which makes the total 0 in updatePrice.
                // Meanwhile tvNum1 shows "1", and save treats 0 as 1.
                if (TextUtils.isEmpty(editable.toString())) {
                    num = 0;
                    tvNum1.setText("1");

                } else {
                    // The text must parse as an int. setText calls from changeNum also land here,
                    // so those updates reprice twice.
                    num = Integer.valueOf(editable.toString());
                    tvNum1.setText("");
                }
                updatePrice();

            }
        });


    }

    /**
     * Receives the login check result. When logged in, it collects the selected services and
     * leaves by the go_flag path. When logged out, it shows a toast and opens LoginActivity.
     */
    public void checkTokenSuccess(boolean isLogin) {
        Log.e("dddddd", "_onNext: _________________________ffffffffffffffff" + isLogin);
        if (isLogin) {
            Iterator<String> iterator;
            String ensure_id = "";

            cateidList.clear();

            // Only the items of the SKU now shown in bzList count, and headers (item type 0) are
            // skipped.
            for (EnsureSuperBean ensureSuperBean : bzList) {
                if (ensureSuperBean.getItemType() == 0) {
                    continue;
                }

                SelectSpecObj.EnsureList ensureBean = (SelectSpecObj.EnsureList) ensureSuperBean;

                if (ensureBean.isSelected()) {

                    cateidList.put(ensureBean.getName(), ensureBean.getEnsure_id());

                }

            }

            // Joins the ids with commas in HashMap order, then drops the trailing comma. For
            // example, ids 12 and 15 give "12,15," and then "12,15". With nothing selected, the
            // string stays empty.
            iterator = cateidList.values().iterator();
            while (iterator.hasNext()) {
                ensure_id += iterator.next() + ",";
            }
            if (ensure_id == null || ensure_id.equals("")) {

                ensure_id = ensure_id;
            } else {
                ensure_id = ensure_id.substring(0, ensure_id.length() - 1);
            }
            // "1" opens order confirmation with goodsinfoList serialised as JSON into goods_info.
            // Any other value, none included, returns the choice to the detail screen with result
            // code 1.
            if ("1".equals(go_flag)) {
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                Log.d("addr_id1111", addr_id + "");
                goodsinfoList.add(new GoodsSpecifications(goods_id, spec_price_id, num + "", "0", ensure_id));
                goods_info = toJson(goodsinfoList);
                intent.putExtra("goods_info", goods_info);

                intent.putExtra("addr_id", addr_id);
                intent.putExtra("is_COD", is_COD);
                intent.putExtra("is_month", is_month);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, GoodsDeatailsActivity.class);

                intent.putExtra("quantity", num + "");
                // price is the rounded total from updatePrice, not the unit price.
                intent.putExtra("price", price + "");
                intent.putExtra("key1", key1);
                intent.putExtra("key2", key2);
                intent.putExtra("item1", mItem1);
                intent.putExtra("item2", mItem2);
                intent.putExtra("ensure_id", ensure_id);
                intent.putExtra("spec_price_id", spec_price_id);
                // Result code 1 with these extras is how the selection goes back to the detail
                // screen.
                setResult(1, intent);
                finish();
                overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
            }
        } else {
            //转登录页面
            ToastUtils.showShort("请先登录");
            // This screen is not finished here, so it stays beneath the login screen.
            startActivity(new Intent(this, LoginActivity.class));
        }

    }

    /**
     * show() reads specList, ensureList and spec, so all three must be set before it runs.
     */
    public void getSkuDataSuccess(SelectSpecObj obj) {
        this.obj = obj;
        specList = obj.getSpec_list();
        ensureList = this.obj.getEnsure_list();
        spec = this.obj.getSpec();
        show();


    }

    /**
     * 配规格
     *
     * @param item1 1型
     * @param item2 2型
     */
    public void matchSpec(String item1, String item2) {
        // Resetting first means that a selection with no matching SKU ends with isHave false and a
        // unit price of 0 before tiers are applied.
        isHave = false;
        specPrice = 0.;
        //单独判断 1型
        if (TextUtils.isEmpty(item2) && !isNeedDoubleSelect) {//没有2型
            for (int i = 0; i < specList.size(); i++) {
                SelectSpecObj.SpecList specList1 = specList.get(i);
                String item11 = specList1.getItem1();
                String item21 = specList1.getItem2();
                if (item1.equals(item11) || item1.equals(item21)) {
                    isHave = true;
                    spec_price_id = specList1.getSpec_price_id();
                    specPrice = Double.valueOf(specList1.getPrice());
                    String sku_image = specList1.getImage();
                    if (sku_image != null && !TextUtils.isEmpty(sku_image)) {
                        GlideUtil.showRect(sku_image, ivGood);
                    } else {
                        GlideUtil.showRect(default_image, ivGood);
                    }

                    if (!item11.equals("")) {
                        // SKU items have the form "key:value", so split(":") on "Color:Red" gives
                        // mItem1 "Red". A value containing a further colon keeps only the part up
                        // to it.
                        String[] s = item11.split(":");
                        key1 = spec.getKey1();
                        mItem1 = s[1];

                    }
                    rangeCurrent = i;
                }

            }

        } else {
            // Two-dimension path, also taken when item2 is empty but both keys exist. Both strings
            // must exactly equal the SKU's item1 and item2, and again the last match wins.
            for (int i = 0; i < specList.size(); i++) {
                SelectSpecObj.SpecList specList1 = specList.get(i);
                String item11 = specList1.getItem1();
                String item21 = specList1.getItem2();
                if (item11.equals(item1) && item21.equals(item2)) {
                    isHave = true;
                    spec_price_id = specList1.getSpec_price_id();
                    specPrice = Double.valueOf(specList1.getPrice());
                    String sku_image = specList1.getImage();
                    if (sku_image != null && !TextUtils.isEmpty(sku_image)) {
                        GlideUtil.showRect(sku_image, ivGood);
                    } else {
                        GlideUtil.showRect(default_image, ivGood);
                    }

                    if (!item11.equals("")) {
                        String[] s = item11.split(":");
                        key1 = s[0];
                        mItem1 = s[1];

                    }

                    if (!item21.equals("")) {
                        String[] s = item21.split(":");
                        key2 = s[0];
                        mItem2 = s[1];
                    }
                    rangeCurrent = i;
                }

            }
        }

        // ensureAdapter exists only when show() found services. If nothing matched, rangeCurrent
        // still points at the previous SKU.
        if (ensureAdapter != null) {
            bzList.clear();
            // Selection state lives on the EnsureList objects, so switching SKUs shows that SKU's
            // own items with whatever state they last had.
            List<EnsureSuperBean> ensureSuperBeanList = sku_ensure.get(specList.get(rangeCurrent).getSpec_price_id());
            if (ensureSuperBeanList != null && ensureSuperBeanList.size() > 0) {
                bzList.addAll(ensureSuperBeanList);
            }

            ensureAdapter.notifyDataSetChanged();
        }
        updatePrice();

    }

    /**
     * 更新价格
     */
    public void updatePrice() {
        // With SKUs present, tiers come from the SKU at rangeCurrent. Its base price is used only
        // when the selection matched.
        if (specList != null && specList.size() > 0) {
            rangePriceBeanList = specList.get(rangeCurrent).getRange_price();
            if (isHave) {
                specPrice = Double.valueOf(specList.get(rangeCurrent).getPrice());
            }
        }
        // The first tier whose inclusive range holds num replaces the unit price. With tiers 1-9
        // at 10.00 and 10-99 at 8.50, num 12 gives 8.50. Tiers apply even when isHave is false,
        // and num 0 matches only a tier that starts at 0.
        if (rangePriceBeanList != null && rangePriceBeanList.size() > 0) {
            for (SelectSpecObj.SpecList.RangePriceBean rangePriceBean : rangePriceBeanList) {
                int capacityIntger = Integer.parseInt(rangePriceBean.getRange_start());
                int capacityMax = Integer.parseInt(rangePriceBean.getRange_end());

                if (capacityIntger <= num && num <= capacityMax) {
                    specPrice = Double.parseDouble(rangePriceBean.getPrice());

                    break;
                }
            }

        }

        // Total = (ensurePrice + unit price) × num, rounded to two places. For example, 19.9 × 3
        // is 59.699999…, which formats as "59.70" and is stored as 59.7. The comma swap lets
        // Double.valueOf parse output from locales that use a decimal comma.
        price = (ensurePrice + specPrice) * num;
        DecimalFormat df = new DecimalFormat("#0.00");
        price = Double.valueOf(df.format(price).replace(',', '.'));
        // Both branches show the unit price, not the total, or "暂无货" when no SKU matched.
        if (isNeedDoubleSelect) {
            if (!isHave) {
                tvPriceName.setText("暂无货");
            } else {
                tvPriceName.setText("¥" + specPrice);

            }
        } else {
            if (!isHave) {
                tvPriceName.setText("暂无货");
            } else {

                tvPriceName.setText("¥" + specPrice);
            }
        }

    }


    /**
     * 点击事件
     *
     * @param view
     */
    public void changeNum(View view) {
        // The minus button stops at 1 and the plus button stops at 999. Each setText also fires
        // the TextWatcher. A typed value outside 1-999 is not corrected here.
        switch (view.getId()) {
            case R.id.tv_down:
                if (num > 1) {
                    num--;
                    tvNum.setText(num + "");
                }
                updatePrice();
                break;
            case R.id.tv_up:
                if (num != 999) {
                    num++;
                    tvNum.setText(num + "");
                    updatePrice();

                }


                break;

        }
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void save(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
                break;
            case R.id.btn_ok:
                // The confirm is blocked only when a spec was chosen and no SKU matched. For goods
                // with no spec keys, spec1 and spec2 stay empty, so the confirm proceeds.
                if (!isHave && !TextUtils.isEmpty(spec1 + spec2)) {
                    ToastUtils.showShort("暂无货");
                    break;
                }
                // An empty quantity field left num at 0, so the order uses 1 instead.
                if (num == 0) {
                    num = 1;
                }
                implActivity.checkToken(this, UserUtils.getToken());
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // The slide-out animation is set right after finish so that it applies to this close.
        // super then runs its own back handling.
        finish();
        overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
        super.onBackPressed();
    }

    public void show() {
        boolean key1Flag = false;
        boolean key2Flag = false;

        // Starts with no SKU matched. The matchSpec call at the end sets isHave for the
        // preselected values.
        isHave = false;
        if (specList != null && specList.size() > 0) {
            rangePriceBeanList = specList.get(0).getRange_price();
            // Until matchSpec runs, the first SKU's price and image are shown, with a space after
            // ¥ here, unlike in updatePrice.
            tvPriceName.setText("¥ " + specList.get(0).getPrice());
            String sku_image = specList.get(0).getImage();

            GlideUtil.showRect(specList.get(0).getImage(), ivGood);


            if (sku_image != null && !TextUtils.isEmpty(sku_image)) {
                GlideUtil.showRect(sku_image, ivGood);
            } else {
                GlideUtil.showRect(default_image, ivGood);
            }


            String key11 = spec.getKey1();
            String key21 = spec.getKey2();
            // There are two dimensions only when both keys are non-empty. With one key, the
            // single-dimension path of matchSpec applies.
            if (key11 != null && !key11.equals("") && key21 != null && !key21.equals("")) {
                isNeedDoubleSelect = true;
            }
            if (key11 == null || key11.equals("")) {
                llSpec1.setVisibility(View.GONE);
            } else {
                key1Flag = true;
                has_seleted.setText("已选择");
                // The tip starts with the first SKU's raw item1 text and switches to spec1 on each
                // tap.
                tvSpec1Tip.setText(specList.get(0).getItem1());
                tvSpec1.setText(key11);
                llSpec1.setVisibility(View.VISIBLE);

                final List<String> item1 = spec.getItem1();
                tflSpec1.setMinNum(1);

                final String finalKey1 = key11;
                TagAdapter<String> adapter = new TagAdapter<String>(item1) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(SelectSpecActivity.this).inflate(R.layout.item_flaglayout_spec_tv,
                                tflSpec1, false);
                        tv.setText(s);
                        return tv;
                    }
                };

                // spec1 starts as the first tag value in the same "key:value" form that SKU items
                // use, so matchSpec can compare them directly. This needs item1 to be non-empty.
                spec1 = finalKey1 + ":" + item1.get(0);

                adapter.setSelectedList(0);
                tflSpec1.setAdapter(adapter);
                tflSpec1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Each tap rebuilds spec1 and rematches it against the current spec2.
                        String s = item1.get(position);

                        spec1 = finalKey1 + ":" + s;
                        tvSpec1Tip.setText(spec1);
                        matchSpec(spec1, spec2);

                        return false;
                    }


                });
            }

            // Without key2, the second row and its tip are hidden and spec2 stays empty.
            if (key21 == null || key21.equals("")) {
                llSpec2.setVisibility(View.GONE);
                tvSPec2Tip.setVisibility(View.GONE);
            } else {
                key2Flag = true;
                tvSPec2Tip.setText(specList.get(0).getItem2());
                tvSpec2.setText(key21);
                llSpec2.setVisibility(View.VISIBLE);
                tvSPec2Tip.setVisibility(View.VISIBLE);
                final List<String> item2 = spec.getItem2();
                tflSpec2.setMinNum(1);
                final String finalKey2 = key21;
                TagAdapter<String> adapter = new TagAdapter<String>(item2) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(SelectSpecActivity.this).inflate(R.layout.item_flaglayout_spec_tv,
                                tflSpec2, false);
                        tv.setText(s);
                        return tv;
                    }

                };

                spec2 = finalKey2 + ":" + item2.get(0);

                adapter.setSelectedList(0);
                tflSpec2.setAdapter(adapter);
                tflSpec2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        String s = item2.get(position);
                        // Each tap rebuilds spec2 and rematches it against the current spec1.
                        spec2 = finalKey2 + ":" + s;
                        tvSPec2Tip.setText(spec2);
                        matchSpec(spec1, spec2);

                        return false;
                    }


                });

            }


        }
        // The service grid is set up only when the payload lists services. Otherwise ensureAdapter
        // stays null and matchSpec skips its refresh.
        if (ensureList != null && ensureList.size() > 0) {
            for (SelectSpecObj.EnsureList ensureList : ensureList) {
                if (cateId2EnsureList.keySet().contains(ensureList.getCate_id()))
                    continue;
                cateId2EnsureList.put(ensureList.getCate_id(), ensureList);
            }
            llEnsureTip.setVisibility(View.VISIBLE);

            // For each SKU, its services are grouped under three headers by type "1", "2" and "3",
            // with ensureType 0, 1 and 2. Other types are left out. A header is added the first
            // time its type appears, so types 1, 2, 1 in that order give header1, s1, header2, s2,
            // s3, and the third service lands under the second header.
            for (SelectSpecObj.SpecList specList1 : specList) {
                ArrayList<EnsureSuperBean> ensureSuperBeanList = new ArrayList<>();
                String spec_price_id1 = specList1.getSpec_price_id();
                EnsureBean ensureBeanBz = new EnsureBean("全面保障", R.drawable.sp_bz);
                EnsureBean ensureBeanYw = new EnsureBean("意外保障", R.drawable.sp_yw);
                EnsureBean ensureBeanYc = new EnsureBean("厂保延长", R.drawable.sp_yc);
                for (SelectSpecObj.EnsureList ensureList : ensureList) {
                    if (ensureList.getSpec_price_id().equals(spec_price_id1)) {
                        if (ensureList.getType().equals("1")) {
                            if (!ensureSuperBeanList.contains(ensureBeanBz)) {
                                ensureSuperBeanList.add(ensureBeanBz);
                            }
                            ensureList.setEnsureType(0);
                            ensureSuperBeanList.add(ensureList);
                        } else {
                            if (ensureList.getType().equals("2")) {
                                if (!ensureSuperBeanList.contains(ensureBeanYw)) {
                                    ensureSuperBeanList.add(ensureBeanYw);
                                }
                                ensureList.setEnsureType(1);
                                ensureSuperBeanList.add(ensureList);
                            } else {
                                if (ensureList.getType().equals("3")) {
                                    if (!ensureSuperBeanList.contains(ensureBeanYc)) {
                                        ensureSuperBeanList.add(ensureBeanYc);
                                    }
                                    ensureList.setEnsureType(2);
                                    ensureSuperBeanList.add(ensureList);
                                }
                            }

                        }

                    }
                }

                sku_ensure.put(spec_price_id1, ensureSuperBeanList);


            }

            //商品的规格查到对应默认的保障
            bzList.clear();
            // Shows the services of the SKU at rangeCurrent, which is 0 on first display. The
            // final matchSpec call refreshes this for the matched SKU.
            List<EnsureSuperBean> ensureSuperBeanList = sku_ensure.get(specList.get(rangeCurrent).getSpec_price_id());
            if (ensureSuperBeanList != null && ensureSuperBeanList.size() > 0) {
                bzList.addAll(ensureSuperBeanList);
            }


            HashMap<String, Integer> spaceValues = new HashMap<>();
            //设置底部间隔
            spaceValues.put("bottom_decoration", CompatUtils.dp2px(this, 11));

            // Two-column grid. Each row's span comes from getsPansize of the bean at that position
            // in bzList.
            rv_bz.setLayoutManager(new GridLayoutManager(this, 2));
            RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(spaceValues);
            ensureAdapter = new EnsureAdapter(bzList);
            rv_bz.setAdapter(ensureAdapter);

            ensureAdapter.setOnBzItemClickListener(this);
            rv_bz.addItemDecoration(decoration);
            ensureAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                    EnsureSuperBean ensureSuperBean = bzList.get(i);

                    return ensureSuperBean.getsPansize();
                }
            });


        }


        // Runs the first match on the preselected values so that price, image, keys and services
        // reflect a real SKU. With no spec keys, nothing is matched, spec_price_id stays empty and
        // isHave stays false.
        if (isNeedDoubleSelect) {
            if (key1Flag && key2Flag) {

               matchSpec(spec1, spec2);
            }

        } else {
            if (key1Flag) {
                matchSpec(spec1, "");
            }

        }
    }

    /**
     * Serialises with a fresh Gson on its default settings. Its output fills goods_info.
     */
    public static String toJson(Object obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    /**
     * Makes each service group behave like a radio group that can be cleared. Tapping an item
     * toggles it and deselects the other items of the same ensureType, matched by name. The
     * group's header, the last type-0 bean before the item, shows the selected item's remark or
     * nothing. For example, with A selected, tapping B turns A off, turns B on and shows B's
     * remark. Tapping B again leaves nothing selected and blanks the header.
     */
    @Override
    public void baoZhangItemclick(String item, SelectSpecObj.EnsureList itemBean) {
        // cateidList is cleared on each tap, and checkTokenSuccess rebuilds it from the selections
        // later.
        ensurePrice = 0.;
        cateidList.clear();
        ensureBeanPosition = 0;
        for (int i = 0; i < bzList.size(); i++) {
            EnsureSuperBean ensureSuperBean = bzList.get(i);
            if (ensureSuperBean.getItemType() == 0) {
                ensureBeanPosition = i;
                continue;
            }
            SelectSpecObj.EnsureList ensureBean = (SelectSpecObj.EnsureList) ensureSuperBean;


            if (itemBean.getEnsureType() == ensureBean.getEnsureType()) {
                // The cast works because show() puts a header before the first item of each type
                // in every SKU list.
                EnsureBean ensureBean1 = (EnsureBean) bzList.get(ensureBeanPosition);
                if (ensureBean.getName().equals(item)) {
                    ensureBean.setSelected(!ensureBean.isSelected());
                    if (ensureBean.isSelected()) {
                        ensureBean1.setEnsureName(ensureBean.getRemark());
                    } else {
                        ensureBean1.setEnsureName("");
                    }


                } else {
                    ensureBean.setSelected(false);


                }
            }

        }
        ensureAdapter.notifyDataSetChanged();

    }


    @Override
    protected void onDestroy() {
        // The presenter is told only after the base class has run its own teardown.
        super.onDestroy();
        implActivity.ondestory();
    }
}
