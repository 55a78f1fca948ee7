/*
 * Binds a three-level expandable list of a shop's goods categories, picking one of three row
 * layouts by each item's view type. Level-0 headers expand or collapse their children through the
 * base adapter and show a down or right arrow to match. Level-1 and level-2 rows open the goods
 * list screen for their category, and both pass the store id given at construction. Only level-1
 * rows show the category name and pass it on.
 */
package com.zenmelia.taojianmall.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;
import com.zenmelia.taojianmall.bean.SubcatBeanHead;
import com.zenmelia.taojianmall.shop.bean.RecommendCateBean;

import java.util.List;

/**
 * Description:    商品分类的adapter
 */
public class GoodsClassifyAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Store id handed unchanged to the goods list screen on every level-1 and level-2 click.
     */
    private String mStor_id;

    public GoodsClassifyAdapter(List<MultiItemEntity> data,String stor_id) {
        super(data);
        this.mStor_id = stor_id;
        // Each item's getItemType() must return one of these constants. convert casts the item by
        // the same value, so an item whose class doesn't match its type throws ClassCastException.
        addItemType(TYPE_LEVEL_0, R.layout.item_goods_classify_0);
        addItemType(TYPE_LEVEL_1, R.layout.item_goods_classify_1);
        addItemType(TYPE_LEVEL_2, R.layout.item_goods_classify_2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final SubcatBeanHead subcatBeanHead = (SubcatBeanHead) item;
                final ImageView view = helper.getView(R.id.iv_next);
                helper.setText(R.id.name, subcatBeanHead.getName());
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than captured in convert,
                        // because expanding or collapsing a header above shifts every row below
                        // it.
                        int position = helper.getAdapterPosition();
                        if (subcatBeanHead.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }
                    }
                });
                // The arrow points down while the header is expanded and right while it is
                // collapsed.
                if (subcatBeanHead.isExpanded()){
                    view.setImageResource(R.drawable.arrows_bottom);
                }else{
                    view.setImageResource(R.drawable.arrows_right);
                }
                break;
            case TYPE_LEVEL_1:
                final RecommendCateBean.SubcatBean subcatBean0 = (RecommendCateBean.SubcatBean) item;
                TextView tv_name_type = helper.getView(R.id.tv_look_all_goods);
                tv_name_type.setText( subcatBean0.getName());
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GoodsListFromDianPuActivity.startActivity(mContext,mStor_id, subcatBean0.getId(), subcatBean0.getName());
                    }
                });
                break;
            case TYPE_LEVEL_2:
                final RecommendCateBean.SubcatBean subcatBean1 = (RecommendCateBean.SubcatBean) item;
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Level-2 rows pass an empty name instead of the item's own name.
                        GoodsListFromDianPuActivity.startActivity(mContext,mStor_id, subcatBean1.getId(), "");
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * View-type values that each item's getItemType() must return.
     */
    public static final int TYPE_LEVEL_0 = 0;//一级标题
    public static final int TYPE_LEVEL_1 = 1;//二级标题
    public static final int TYPE_LEVEL_2 = 2;//内容
}
