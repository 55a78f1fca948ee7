/*
 * Renders each reply of an after-sale record as a list row. A row holds the text, a time label and
 * colours chosen by who wrote it, a reply button on merchant rows, and a grid of attached pictures
 * that opens a picture viewer when tapped. Rows are recycled, so view tags carry one-time state
 * across binds: the reply button's original label and whether the picture grid already has its
 * spacing decoration.
 */
package com.zenmelia.taojianmall.aapersonal.order.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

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

public class AfterSaelDetailAdapter extends BaseQuickAdapter<AfterSaleDetailBean.ReplyBean, BaseViewHolder> {

    public AfterSaelDetailAdapter(List<AfterSaleDetailBean.ReplyBean> data) {
        super(R.layout.item_after_saledetail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleDetailBean.ReplyBean item) {
        // user type "0" is the customer, anything else the merchant
        boolean isClick = item.getUser_type().equals("0") ? true : false;
        // isClick is true only for user_type "0". That branch colours the row #1c1c1c and hides
        // bt_huifu; the other branch colours it #993300 and shows the button.
        helper.setText(R.id.tv_miaosu, item.getContent());
        if (isClick) {
            helper.setText(R.id.tv_userType, "\u5ba2\u6237\u95ee\u9898\u63cf\u8ff0\uff1a");
            helper.setText(R.id.tv_time, "\u5ba2\u6237\u53cd\u9988\u65f6\u95f4\uff1a" + CommonUtils.transferLongToDate(item.getCreate_time()));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#1c1c1c"));
            helper.setTextColor(R.id.tv_miaosu, Color.parseColor("#1c1c1c"));
            helper.setTextColor(R.id.tv_userType, Color.parseColor("#1c1c1c"));
            helper.getView(R.id.bt_huifu).setVisibility(View.GONE);

        } else {
            helper.setText(R.id.tv_userType, "\u5546\u5bb6\u5904\u7406\u7ed3\u679c\uff1a");
            helper.setText(R.id.tv_time, "\u5546\u5bb6\u56de\u590d\u65f6\u95f4\uff1a" + CommonUtils.transferLongToDate(item.getCreate_time()));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#993300"));
            helper.setTextColor(R.id.tv_miaosu, Color.parseColor("#993300"));
            helper.setTextColor(R.id.tv_userType, Color.parseColor("#993300"));
            helper.setVisible(R.id.bt_huifu, true);
            TextView tv_huifu = helper.getView(R.id.tv_huifu);
            // The layout's own text for tv_huifu is saved in a tag on the first bind. Later binds
            // may overwrite it with a fixed label, and a recycled view would otherwise lose the
            // original.
            if (tv_huifu.getTag(R.id.tv_huifu) == null) {
                tv_huifu.setTag(R.id.tv_huifu, tv_huifu.getText());
            }
            // helper.getPosition gives the row's adapter position. Row 1, and a row whose position
            // equals getItemCount, get the original label and register bt_huifu for the adapter's
            // child click listener. Other merchant rows show a fixed label instead. For example, a
            // merchant reply at position 1 gets the hook and one at position 3 does not.
            if (getItemCount() != helper.getPosition()) {
                if (helper.getPosition() == 1) {
                    helper.setText(R.id.tv_huifu, (CharSequence) tv_huifu.getTag(R.id.tv_huifu));
                    helper.addOnClickListener(R.id.bt_huifu);
                } else {
                    helper.setText(R.id.tv_huifu, "\u5df2\u56de\u590d");
                }
            } else {
                helper.setText(R.id.tv_huifu, (CharSequence) tv_huifu.getTag(R.id.tv_huifu));
                helper.addOnClickListener(R.id.bt_huifu);
            }
        }

        RecyclerView rv_pic = (RecyclerView) helper.getView(R.id.rv_pic);
        List<String> images = item.getImages();

        // Sets a spacing of 5 on every side of each picture cell.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bottom_decoration", 5);
        map.put("top_decoration", 5);
        map.put("right_decoration", 5);
        map.put("left_decoration", 5);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);

        // Uses three columns for more than two pictures and two otherwise. For example, 2 pictures
        // fill one row of two, and 5 pictures take two rows of three. When images is null, the row
        // keeps whatever layout manager it already had.
        if (images != null) {
            if (images.size() > 2) {
                rv_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
            } else {
                rv_pic.setLayoutManager(new GridLayoutManager(mContext, 2));
            }

        }

        PicGridAdapter picGridAdapter = new PicGridAdapter(images);
        // The tag marks a grid that already has the decoration, so recycled rows do not stack a
        // second spacing on top of the first.
        if (rv_pic.getTag(R.id.rv_pic) == null) {
            rv_pic.addItemDecoration(decoration);
            rv_pic.setTag(R.id.rv_pic, decoration);
        }
        rv_pic.setAdapter(picGridAdapter);

        // Any tap opens PicViewPagerActivity with the full picture list under "picList". The cast
        // requires getImages to return an ArrayList.
        picGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PicViewPagerActivity.class);
                intent.putStringArrayListExtra("picList", (ArrayList<String>) images);
                mContext.startActivity(intent);
            }
        });

    }

}
