/*
 * Lists goods with specs for a picker and tracks which spec ids of each goods are selected. The
 * constructor fills goodSPecs with every spec price id per goods id. The result map holds the
 * chosen ids per goods and is the state that convert reads when binding a row. Binding keeps
 * id2Holder pointing at the views of rows now on screen, so updateItem, selectAll, inverse, reset
 * and remove can restyle visible rows directly while result stays the record. Checking or
 * unchecking a row's box calls updateItem or remove through its listener.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.shop.activity.ShopAddGoodsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShopAddGoodsAdapter extends BaseQuickAdapter<ShopAddGoodsActivity.DiscountIndexObj, BaseViewHolder> {
    /**
     * Maps a goods id to the views of the row currently showing it. Convert removes an older entry
     * that held the same checkbox, so each row view belongs to at most one goods id.
     */
    public Map<String, MyHolder> id2Holder = new HashMap<>();
    /**
     * Holds every spec price id for each goods id. It is fixed at construction and is the "all
     * specs" baseline used for full-versus-partial status.
     */
    public Map<String, ArrayList<String>> goodSPecs = new HashMap<>();

    /**
     * Maps a goods id to its chosen spec ids. Presence of a key means the goods is selected, even
     * when its list is empty.
     */
    public Map<String, ArrayList<String>> result = new HashMap<>();
    public int type = -1;

    public ShopAddGoodsAdapter(@Nullable List<ShopAddGoodsActivity.DiscountIndexObj> data, int type) {
        super(R.layout.item_shop_add_goods, data);
        // A null list leaves goodSPecs empty. A goods whose spec list is null maps to an empty id
        // list.
        if (data != null) {
            for (ShopAddGoodsActivity.DiscountIndexObj obj : data) {
                ArrayList<ShopAddGoodsActivity.Spec> spec = obj.getSpec();
                ArrayList<String> spec_ids = new ArrayList<>();
                if (spec != null) {
                    for (ShopAddGoodsActivity.Spec s : spec) {
                        spec_ids.add(s.getSpec_price_id());
                    }
                }
                goodSPecs.put(obj.getGoods_id(), spec_ids);
            }
        }
        this.type = type;
    }

    /**
     * A null data deselects the goods. Otherwise the row reads 已添加 when every spec is chosen and
     * 部分添加 when fewer are, e.g. 2 of 3 specs. The goods must have been in the constructor data;
     * when it is not bound to a row, only result changes.
     */
    public void updateItem(String id, ArrayList<String> data) {

        //更新itemUI
        ArrayList<String> old = goodSPecs.get(id);
        // Without a bound row, only the record changes, and the row picks it up from result when
        // it is next bound.
        MyHolder myHolder = id2Holder.get(id);
        if (myHolder == null) {
            if (data == null) {
                result.remove(id);
            } else {
                result.put(id, data);
            }
            return;
        }
        if (data == null) {
            myHolder.tvState.setText("未添加");
            myHolder.tvOp.setText("添加");
            myHolder.cbSelect.setChecked(false);
            if (result.containsKey(id)) {
                result.remove(id);
            }
            return;
        }
        // Checked first: checking the box selects every spec, which the chosen ids then replace.
        myHolder.cbSelect.setChecked(true);
        // Full or partial status comes from the list sizes: 3 chosen of 3 gives 已添加, while 2 of 3
        // gives 部分添加.
        if (old.size() == data.size()) {
            myHolder.tvState.setText("已添加");
            myHolder.tvOp.setText("取消添加");
        } else {
            myHolder.tvState.setText("部分添加");
            myHolder.tvOp.setText("取消添加");
        }

        //开始记录数据
        result.put(id, data);
    }

    public Map<String, ArrayList<String>> getSelect() {
        return result;
    }

    /**
     * 全选
     */
    public void selectAll() {
        // Only rows bound to a holder are restyled; rows off screen get their state from result
        // when convert runs. Checking an unchecked box fires its listener, which writes into the
        // old result map before it is replaced below.
        for (Map.Entry<String, MyHolder> entry : id2Holder.entrySet()) {
            MyHolder value = entry.getValue();
            value.cbSelect.setChecked(true);
            value.tvState.setText("已添加");
            value.tvOp.setText("取消添加");
        }
        // A new map replaces result, so a map returned earlier by getSelect no longer tracks the
        // selection.
        result = new HashMap<>();
        for (Map.Entry<String, ArrayList<String>> entry : goodSPecs.entrySet()) {
            // The values are the same list objects held in goodSPecs, not copies.
            result.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 反选
     */
    public void inverse() {
        // A snapshot is needed because flipping the checkboxes below fires their listeners, which
        // add to and remove from result. The snapshot keeps the selection as it was before the
        // flip.
        HashMap<String, ArrayList<String>> before = new HashMap<>(result);
        for (Map.Entry<String, MyHolder> entry : id2Holder.entrySet()) {
            MyHolder value = entry.getValue();
            String text = value.tvState.getText().toString();
            // A partly added goods counts as selected, so it flips to 未添加.
            if (text.equals("已添加") || text.equals("部分添加")) {
                value.tvState.setText("未添加");
            } else {
                value.tvState.setText("已添加");
            }
            if (value.tvOp.getText().toString().equals("取消添加")) {
                value.tvOp.setText("添加");
            } else {
                value.tvOp.setText("取消添加");
            }
            value.cbSelect.setChecked(!value.cbSelect.isChecked());
        }

        HashMap<String, ArrayList<String>> temp = new HashMap<>();

        for (Map.Entry<String, ArrayList<String>> entry : goodSPecs.entrySet()) {
            String key = entry.getKey();
            // Goods in the snapshot, whether fully or partly selected, drop out, and the rest get
            // all their specs. For example, A full, B with 1 of 3 specs and C unselected leaves
            // result as {C: all specs}.
            if (!before.containsKey(key)) {//反选
                temp.put(entry.getKey(), entry.getValue());
            }
        }
        result = temp;
    }

    public void reset() {
        // Unchecking a checked box fires its listener, which calls remove. The map is replaced
        // afterwards regardless.
        for (Map.Entry<String, MyHolder> entry : id2Holder.entrySet()) {
            MyHolder value = entry.getValue();
            value.cbSelect.setChecked(false);
            value.tvState.setText("未添加");
            value.tvOp.setText("添加");
        }
        result = new HashMap<>();
    }

    /**
     * 更新某个Item
     */
    public void remove(String id) {

        //更新itemUI
        MyHolder myHolder = id2Holder.get(id);
        // Only a goods bound to a row has a holder in id2Holder.
        if (myHolder != null) {
            // If the box was checked, this fires the listener, which calls remove again for the
            // same id. The repeat only sets the same texts and removal.
            myHolder.cbSelect.setChecked(false);
            myHolder.tvOp.setText("添加");
            myHolder.tvState.setText("未添加");
        }
        //删除记录
        if (result.containsKey(id)) {
            result.remove(id);
        }
    }


    /**
     * Keeps one row's state views so bulk operations can update them without rebinding.
     */
    public static class MyHolder {
        public TextView tvState;
        public TextView tvOp;
        public AppCompatCheckBox cbSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopAddGoodsActivity.DiscountIndexObj item) {
        GlideUtil.showRect(item.getDefault_image(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getGoods_name()).setText(R.id.tv_price, item.getPrice())
                .addOnClickListener(R.id.tv_select)
                .addOnClickListener(R.id.tv_op)
                .addOnClickListener(R.id.delete);
        if (item.getPresent_id().equals("1")) {
            helper.getView(R.id.rbtn_present).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_present).setVisibility(View.GONE);
        }
        if (item.getDiscount_id().equals("1")) {
            helper.getView(R.id.rbtn_discount).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_discount).setVisibility(View.GONE);
        }
        if (item.getGive_id().equals("1")) {
            helper.getView(R.id.rbtn_give).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_give).setVisibility(View.GONE);
        }
        if (item.getReduce_id().equals("1")) {
            helper.getView(R.id.rbtn_reduce).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_reduce).setVisibility(View.GONE);
        }
        if (item.getIs_limit().equals("1")) {
            helper.getView(R.id.rbtn_limit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_limit).setVisibility(View.GONE);
        }
        if (item.getTemplate_id().equals("0")) {
            helper.getView(R.id.rbtn_template).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_template).setVisibility(View.GONE);
        }
        if (item.getIs_ensure().equals("1")) {
            helper.getView(R.id.rbtn_ensure).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rbtn_ensure).setVisibility(View.GONE);
        }
        AppCompatCheckBox cbSelect = helper.getView(R.id.cb_select);
        // The old listener is detached first, because this row may have shown another goods.
        // Restoring its checked state would otherwise fire that listener and change the other
        // goods' record.
        cbSelect.setOnCheckedChangeListener(null);
        ArrayList<String> chosen = result.get(item.getGoods_id());
        cbSelect.setChecked(chosen != null);
        if (chosen == null) {
            helper.setText(R.id.tv_state, "未添加").setText(R.id.tv_op, "添加");
        } else if (chosen.size() == goodSPecs.get(item.getGoods_id()).size()) {
            helper.setText(R.id.tv_state, "已添加").setText(R.id.tv_op, "取消添加");
        } else {
            helper.setText(R.id.tv_state, "部分添加").setText(R.id.tv_op, "取消添加");
        }
        cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checking selects every spec of this item, built from item.getSpec rather than
                // from goodSPecs. Unchecking drops the goods from result.
                if (b) {//选中
                    ArrayList<ShopAddGoodsActivity.Spec> spec = item.getSpec();
                    ArrayList<String> ids = new ArrayList<>();
                    if (spec != null) {
                        for (ShopAddGoodsActivity.Spec s : spec) {
                            ids.add(s.getSpec_price_id());
                        }
                    }
                    updateItem(item.getGoods_id(), ids);
                } else {
                    remove(item.getGoods_id());
                }
                compoundButton.setChecked(b);
            }
        });


        MyHolder holder = new MyHolder();
        holder.tvState = helper.getView(R.id.tv_state);
        holder.tvOp = helper.getView(R.id.tv_op);
        holder.cbSelect = helper.getView(R.id.cb_select);
        // Drops any holder that still points at this recycled row's checkbox before the row is
        // registered under the goods it now shows.
        Iterator<MyHolder> it = id2Holder.values().iterator();
        while (it.hasNext()) {
            if (it.next().cbSelect == cbSelect) {
                it.remove();
            }
        }
        id2Holder.put(item.getGoods_id(), holder);


    }
}
