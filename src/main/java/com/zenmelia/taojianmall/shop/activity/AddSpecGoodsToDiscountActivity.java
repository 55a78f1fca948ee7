/*
 * Lets the user pick which price specs of one goods item to include, then returns the picked
 * spec_price_id values to the calling screen as an activity result. initView reads the goods
 * object and the previously selected ids from the intent. It shows the goods header and its
 * badges, then hands the specs plus those ids to SpecAdapter. SpecAdapter keeps the selection in
 * isCheck, keyed by spec_price_id, and maps each id to the checkbox now showing it in id2Box, so
 * bulk actions can update both. click sends the five bottom buttons either to adapter bulk actions
 * or to setResult and finish.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kennyc.view.MultiStateView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSpecGoodsToDiscountActivity extends BaseActivity implements InternetCallback {

    ImageView ivPic;
    TextView tvId;
    TextView tvName;
    QMUIRoundButton rbtnPresent;
    QMUIRoundButton rbtnDiscount;
    QMUIRoundButton rbtnGive;
    QMUIRoundButton rbtnReduce;
    QMUIRoundButton rbtnLimit;
    QMUIRoundButton rbtnTemp;
    QMUIRoundButton rbtnEnsure;
    RecyclerView recyclerView;
    MultiStateView multiStateView;
    TextView tvSelectAll;
    TextView tvInverse;
    TextView tvRemove;
    TextView tvReset;
    TextView tvAdd;
    /**
     * Goods item read from the "dicountObj" extra. It supplies the specs, header text and badge
     * flags, and its goods id is echoed back in every result.
     */
    ShopAddGoodsActivity.DiscountIndexObj obj = null;
    ArrayList<ShopAddGoodsActivity.Spec> specs = null;
    public SpecAdapter adapter = null;
    /**
     * spec_price_id values selected earlier, from the "hasSelect" extra. It may be null, which
     * convert checks before use.
     */
    ArrayList<String> hasSelect = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_spec_goods_to_discount;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("添加商品");
        // obj is dereferenced on the following lines, so a missing "dicountObj" extra throws
        // there.
        obj = (ShopAddGoodsActivity.DiscountIndexObj) getIntent().getSerializableExtra("dicountObj");
        hasSelect = getIntent().getStringArrayListExtra("hasSelect");
        specs = obj.getSpec();
        GlideUtil.showRect(obj.getDefault_image(), ivPic);
        tvId.setText("商品ID:" + obj.getGoods_id());
        tvName.setText(obj.getGoods_name());
        // Flags are strings compared with equals, so each getter must return non-null. A badge
        // shows when its flag is "1", except rbtnTemp, which shows on "0". Unmatched badges keep
        // their layout visibility.
        if (obj.getPresent_id().equals("1")) {
            rbtnPresent.setVisibility(View.VISIBLE);
        }
        if (obj.getDiscount_id().equals("1")) {
            rbtnDiscount.setVisibility(View.VISIBLE);
        }
        if (obj.getGive_id().equals("1")) {
            rbtnGive.setVisibility(View.VISIBLE);
        }
        if (obj.getReduce_id().equals("1")) {
            rbtnReduce.setVisibility(View.VISIBLE);
        }
        if (obj.getIs_limit().equals("1")) {
            rbtnLimit.setVisibility(View.VISIBLE);
        }
        if (obj.getTemplate_id().equals("0")) {
            rbtnTemp.setVisibility(View.VISIBLE);
        }
        if (obj.getIs_ensure().equals("1")) {
            rbtnEnsure.setVisibility(View.VISIBLE);
        }

        // The data is already in memory from the intent, so the content state is shown at once.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        adapter = new SpecAdapter(specs,hasSelect);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * tv_del and tv_reset both clear the adapter selection. tv_reset and tv_add then end the
     * screen with a goods_id extra so the caller knows which goods the result belongs to.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                adapter.selectAll();
                break;
            case R.id.tv_inverse:
                adapter.inverse();
                break;
            case R.id.tv_del:
                adapter.reset();
                break;
            case R.id.tv_reset:
                adapter.reset();
                ArrayList<String> select = adapter.getSelect();
                Intent intent = new Intent(this, ShopAddGoodsActivity.class);
                // Result code 2 carries a null id list, so the caller gets goods_id with no
                // selected specs.
                intent.putStringArrayListExtra("spec_price_ids", null);
                intent.putExtra("goods_id", obj.getGoods_id());
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_add:
                // Only ids whose rows have been bound at least once can appear here, because
                // isCheck holds only bound ids. Order follows HashMap iteration, not list order.
                ArrayList<String> select1 = adapter.getSelect();
                Intent intent1 = new Intent(this, ShopAddGoodsActivity.class);
                intent1.putStringArrayListExtra("spec_price_ids", select1);
                intent1.putExtra("goods_id", obj.getGoods_id());
                // Result code 1 carries the selected ids. With nothing checked, the list is empty
                // rather than null.
                setResult(1, intent1);
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel) {

    }

    @Override
    public void onFail(BaseModel baseModel) {

    }

    @Override
    public void onCancel(BaseModel baseModel) {

    }

    /**
     * Binds each Spec as a one- or two-attribute row with a checkbox and keeps selection per
     * spec_price_id outside the recycled views. isCheck is what getSelect reads, and id2Box lets
     * the bulk actions repaint boxes on screen. Both maps grow only as convert binds rows, and
     * isCheck entries are never removed.
     */
    public static class SpecAdapter extends BaseQuickAdapter<ShopAddGoodsActivity.Spec, BaseViewHolder> {
        public Map<String, Boolean> isCheck = new HashMap<>();
        public Map<String, AppCompatCheckBox> id2Box = new HashMap<>();

        public ArrayList<String> initData = new ArrayList<>();

        public SpecAdapter(List<ShopAddGoodsActivity.Spec> data) {
            super(R.layout.item_prom_discount_add_spec, data);
        }

        public SpecAdapter(List<ShopAddGoodsActivity.Spec> data,ArrayList<String> initData) {
            super(R.layout.item_prom_discount_add_spec, data);
            this.initData = initData;
        }

        /**
         * 全选
         */
        public void selectAll() {
            // Ids not yet bound are absent from isCheck, so they are not selected here and bind
            // later as unchecked unless initData lists them. Each box's listener then writes the
            // same true back into isCheck.
            for (Map.Entry<String, Boolean> entry : isCheck.entrySet()) {
                entry.setValue(true);
            }
            for (Map.Entry<String, AppCompatCheckBox> entry : id2Box.entrySet()) {
                entry.getValue().setChecked(true);
            }
        }

        /**
         * 反选
         */
        public void inverse() {
            // Flips the state first, then each visible box, whose listener stores the flipped
            // value again. Example: id "7" goes from true to false in the map, its box is
            // unchecked, and the listener stores false.
            for (Map.Entry<String, Boolean> entry : isCheck.entrySet()) {
                entry.setValue(!entry.getValue());
            }
            for (Map.Entry<String, AppCompatCheckBox> entry : id2Box.entrySet()) {
                entry.getValue().setChecked(!entry.getValue().isChecked());
            }
        }

        public void reset() {
            for (Map.Entry<String, Boolean> entry : isCheck.entrySet()) {
                entry.setValue(false);
            }
            for (Map.Entry<String, AppCompatCheckBox> entry : id2Box.entrySet()) {
                entry.getValue().setChecked(false);
            }
        }

        public ArrayList<String> getSelect() {
            ArrayList<String> list = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : isCheck.entrySet()) {
                if (entry.getValue()) {
                    list.add(entry.getKey());
                }
            }
            return list;
        }

        /**
         * Only ids already present in isCheck are touched, and this method never unchecks
         * anything. An id whose row is not currently bound has no box in id2Box.
         */
        public void updateItem(ArrayList<String> selects){
            for (Map.Entry<String, Boolean> entry : isCheck.entrySet()) {
                if(selects.contains(entry.getKey())){
                    entry.setValue(true);
                    AppCompatCheckBox bound = id2Box.get(entry.getKey());
                    if (bound != null) {
                        bound.setChecked(true);
                    }
                }
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopAddGoodsActivity.Spec item) {
            // The first bind of an id records it as unchecked. Only ids listed in initData are
            // re-checked below.
            if (!isCheck.containsKey(item.getSpec_price_id())) {
                // The id is recorded only on first bind, so later rebinds keep the user's choice.
                isCheck.put(item.getSpec_price_id(), false);
            }
            // A non-empty item2 selects the two-attribute container; null or "" falls back to the
            // single one. Each branch hides the other container, since the recycled view may have
            // shown either.
            if (item.getItem2() != null && !item.getItem2().equals("")) {
                ((LinearLayout) helper.getView(R.id.ll_one)).setVisibility(View.GONE);
                ((LinearLayout) helper.getView(R.id.ll_two)).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_id2, item.getSpec_price_id())
                        .setText(R.id.tv_key21, item.getItem1())
                        .setText(R.id.tv_price2, item.getPrice())
                        .setText(R.id.tv_stock2, item.getStock())
                        .setText(R.id.tv_key22, item.getItem2());
                AppCompatCheckBox box2 = helper.getView(R.id.cb_select2);
                // A recycled box may still be mapped to the id it showed before. Removing that
                // entry keeps each box under one id only, so bulk actions never toggle a box that
                // now shows another spec.
                id2Box.values().remove(box2);
                id2Box.put(item.getSpec_price_id(), box2);
                // Clearing the listener before setChecked stops the previous item's listener from
                // writing this row's state into the previous id.
                box2.setOnCheckedChangeListener(null);
                // The id was put above, so get returns a Boolean and unboxing never meets null.
                box2.setChecked(isCheck.get(item.getSpec_price_id()));
                box2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Storing the tap in isCheck lets the choice survive recycling and reach
                        // getSelect.
                        isCheck.put(item.getSpec_price_id(), isChecked);
                        buttonView.setChecked(isChecked);
                    }
                });
            } else {
                ((LinearLayout) helper.getView(R.id.ll_one)).setVisibility(View.VISIBLE);
                ((LinearLayout) helper.getView(R.id.ll_two)).setVisibility(View.GONE);
                helper.setText(R.id.tv_id, item.getSpec_price_id())
                        .setText(R.id.tv_key, item.getItem1())
                        .setText(R.id.tv_price, item.getPrice())
                        .setText(R.id.tv_stock, item.getStock());
                AppCompatCheckBox box = helper.getView(R.id.cb_select);
                id2Box.values().remove(box);
                id2Box.put(item.getSpec_price_id(), box);
                box.setOnCheckedChangeListener(null);
                box.setChecked(isCheck.get(item.getSpec_price_id()));
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        isCheck.put(item.getSpec_price_id(), isChecked);
                        buttonView.setChecked(isChecked);
                    }
                });
            }
            // re-check the specs that were already selected before
            if(initData!=null && initData.size()>0){
                // Runs on every bind, so each id in initData already in isCheck is set to true
                // again whenever any row binds, even after the user unchecked it.
                updateItem(initData);
            }
        }
    }
}
