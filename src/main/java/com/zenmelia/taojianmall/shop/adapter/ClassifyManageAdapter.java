/*
 * Shows a two-level category tree: level-0 groups (ExpandItem) that expand and collapse on tap,
 * and level-1 children (Expand1Item) with a recommend checkbox. mList records the ids of groups
 * opened while they had children, so expandItem can reopen them after the data is replaced;
 * deletedItem drops an id. Buttons for moving, editing, deleting and adding are only registered
 * here, and the host handles them through the adapter's child click listener.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.Expand1Item;
import com.zenmelia.taojianmall.bean.ExpandItem;

import java.util.ArrayList;
import java.util.List;

public class ClassifyManageAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These view types must match the entities' getItemType, and expandItem relies on 0 meaning a
     * group.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Ids of groups the user expanded. An id is added on expand and removed on collapse, but only
     * when that group has children.
     */
    private List<String> mList = new ArrayList<>();

    public ClassifyManageAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_classify_manage_0);
        addItemType(TYPE_LEVEL_1, R.layout.item_classify_manage_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                helper.addOnClickListener(R.id.tv_add);

                final ExpandItem groupItem = (ExpandItem) item;

                final ImageView ivNext = (ImageView) helper.getView(R.id.iv_next);
                helper.setText(R.id.name, groupItem.getName());
                // Replaces the default item click with the toggle. The position is read at tap
                // time because rows shift when groups expand or collapse.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();

                        // The arrow image and mList change only for groups with children; expand
                        // or collapse is still called for an empty group.
                        if (groupItem.isExpanded()) {
                            collapse(pos);
                            if (groupItem.getSubItems() != null && groupItem.getSubItems().size() > 0) {
                                ivNext.setImageResource(R.drawable.gduo01);
                                mList.remove(groupItem.getId());
                            }
                        } else {
                            expand(pos);
                            if (groupItem.getSubItems() != null && groupItem.getSubItems().size() > 0) {
                                ivNext.setImageResource(R.drawable.gduo02);
                                mList.add(groupItem.getId());
                            }
                        }
                    }
                });

                // The arrow is set from the stored state on every bind, because a recycled view
                // may carry another group's arrow.
                if (groupItem.isExpanded()) {
                    ivNext.setImageResource(R.drawable.gduo02);
                } else {
                    ivNext.setImageResource(R.drawable.gduo01);
                }

                Log.e(TAG, "convert: "+"______________________________"+groupItem.getIs_present());
                //判断有赠品属性不能删除
                if ("1".equals(groupItem.getIs_present())){
                    helper.setVisible(R.id.iv_delete,false);
                }else {
                    helper.setVisible(R.id.iv_delete,true);
                }

                break;
            case TYPE_LEVEL_1:
                final Expand1Item expand1Item = (Expand1Item) item;
                final AppCompatCheckBox checkBox = (AppCompatCheckBox) helper.getView(R.id.cb_recommend);
                // An is_recommend of 0 shows the box checked; any other value, null included,
                // shows it unchecked.
                if ("0".equals(expand1Item.getIs_recommend())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                helper.addOnClickListener(R.id.cb_recommend);
                helper.setText(R.id.name, expand1Item.getName());
                break;
        }

        // Registered for both levels, so taps on these ids reach the child click listener whatever
        // the row type.
        helper.addOnClickListener(R.id.iv_down);
        helper.addOnClickListener(R.id.iv_up);
        helper.addOnClickListener(R.id.tv_update);
        helper.addOnClickListener(R.id.iv_delete);
    }

    /**
     * 展开
     */
    public void expandItem() {
        // Does nothing when no group was opened or the list is empty. expand(i) inserts children
        // right after i into the same list, so the loop meets them next and skips them as level 1,
        // and it still reaches later groups at their new indices.
        if (mList.size() > 0 && getData().size() > 0) {
            List<MultiItemEntity> list = getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getItemType() == 0) {
                    ExpandItem expandItem = (ExpandItem) list.get(i);
                    if (mList.contains(((ExpandItem) list.get(i)).getId())) {
                        expand(i);
                    }
                }
            }
        }
    }

    /**
     * Call this when a group is deleted, so expandItem does not try to reopen it; an id that is
     * not recorded is ignored.
     */
    public void deletedItem(String index) {
        if (mList.size() > 0 && mList.contains(index)) {
            mList.remove(index);
        }
    }

}
