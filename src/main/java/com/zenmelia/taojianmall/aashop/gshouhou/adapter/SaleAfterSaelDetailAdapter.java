/*
 * Lists the reply thread of an after-sale request, one row per reply. Rows with user_type "0" are
 * styled as customer descriptions and all others as merchant results. Each row shows its images in
 * a nested grid, and tapping any image opens PicViewPagerActivity with that reply's full image
 * list. Customer rows show the reply button, but only the row at position 1 registers its click;
 * other customer rows show the replied text instead.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SaleAfterSaelDetailAdapter extends BaseQuickAdapter<AfterSaleDetailBean.ReplyBean, BaseViewHolder> {
    public SaleAfterSaelDetailAdapter(List<AfterSaleDetailBean.ReplyBean> data) {
        super(R.layout.item_after_saledetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleDetailBean.ReplyBean item) {
        // getUser_type must not be null. Any value other than "0", including an empty string,
        // takes the merchant branch.
        boolean usreStatus = item.getUser_type().equals("0");
        helper.setText(R.id.tv_miaosu,item.getContent());
        if (usreStatus) {
            helper.setText(R.id.tv_userType,"客户问题描述：");
            helper.setText(R.id.tv_time, "客户反馈时间：" + CommonUtils.transferLongToDate(item.getCreate_time()));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#1c1c1c"));
            helper.setTextColor(R.id.tv_miaosu,Color.parseColor("#1c1c1c") );
            helper.setTextColor(R.id.tv_userType,Color.parseColor("#1c1c1c") );
            helper.getView(R.id.bt_huifu).setVisibility(View.VISIBLE);
            // With 3 items, position 1 gives 3 != 1 and 1 == 1, so the click is registered. With 1
            // item, position 1 fails the first test and shows "已回复", as does any other position.
            if (getItemCount() != helper.getPosition() && helper.getPosition() == 1) {
                helper.addOnClickListener(R.id.bt_huifu);
            } else {
                helper.setText(R.id.tv_huifu, "已回复");
            }
        } else {
            helper.setText(R.id.tv_userType,"商家处理结果：");
            helper.setText(R.id.tv_time, "商家回复时间：" + CommonUtils.transferLongToDate(item.getCreate_time()));
            helper.setTextColor(R.id.tv_time,Color.parseColor("#993300"));
            helper.setTextColor(R.id.tv_miaosu,Color.parseColor("#993300") );
            helper.setTextColor(R.id.tv_userType,Color.parseColor("#993300") );
            // The setVisibility(GONE) that follows overrides this, so merchant rows end up with
            // the reply button hidden.
            helper.setVisible(R.id.bt_huifu, true);
            helper.getView(R.id.bt_huifu).setVisibility(View.GONE);
        }

        RecyclerView mRv_pics = helper.getView(R.id.rv_pic);

        final List<String> images = item.getImages();
        // Sets 5 units of spacing on each side. The decoration is built on every bind but added
        // only once, as guarded below.
        HashMap<String,Integer > decoartionMap = new HashMap<>();
        decoartionMap.put("bottom_decoration", 5);
        decoartionMap.put("top_decoration", 5);
        decoartionMap.put("right_decoration",5);
        decoartionMap.put("left_decoration", 5);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(decoartionMap);
        // More than 2 images gives 3 columns, and 0 to 2 give 2. For null images the grid keeps
        // whatever layout manager an earlier bind of this recycled view set.
        if (images != null) {
            if (images.size() > 2) {
                mRv_pics.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                mRv_pics.setLayoutManager(new GridLayoutManager(mContext, 2));
            }
        }
        PicGridAdapter picAdapter = new PicGridAdapter(images);
        // The tag under the rv_pic key marks a view that already has the decoration, so rebinding
        // a recycled row does not stack extra spacing.
        if (mRv_pics.getTag(R.id.rv_pic) == null) {
            mRv_pics.addItemDecoration(decoration);
            mRv_pics.setTag(R.id.rv_pic, decoration);
        }
        mRv_pics.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 图片查看器
                Intent intent = new Intent(mContext, PicViewPagerActivity.class);
                // The cast works only if getImages returns an ArrayList; another List type throws
                // ClassCastException on tap.
                intent.putStringArrayListExtra("picList", (ArrayList<String>) images);
                mContext.startActivity(intent);
            }
        });
    }


}
