/*
 * Binds product reviews into a quick-adapter list: each row gets the reviewer's avatar, name,
 * formatted date, star rating, text, spec name and counts, plus a nested picture grid. The grid
 * gets a fresh PicGridAdapter over a copy of the review's image list on every bind. Its spacing
 * decoration is attached once per RecyclerView, and a view tag records that this was done.
 */
package com.zenmelia.taojianmall.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.CommenListBean;
import com.zenmelia.taojianmall.util.datetime.DateUtil;
import com.zenmelia.taojianmall.widget.ratingBar.ScaleRatingBar;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommenListBean.ListBean, BaseViewHolder> {


    public CommentListAdapter(List<CommenListBean.ListBean> data) {
        super(R.layout.item_act_comment, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommenListBean.ListBean item) {

        // The avatar request is skipped when the URL is null or empty.
        if (!TextUtils.isEmpty(item.getUserImage())) {
            GlideUtil.showHead(item.getUserImage(), (ImageView) helper.getView(R.id.user_image));
        }
        helper.setText(R.id.user_name, item.getUserName());
        helper.setText(R.id.creat_time, DateUtil.dateFormat(item.getCreateTime()));
        ScaleRatingBar ratingBar = helper.getView(R.id.holistic);
        // The rating arrives as a string: "4.5" becomes 4.5f, while a null or non-numeric value
        // throws.
        ratingBar.setRating(Float.parseFloat(item.getHolistic()));
        helper.setText(R.id.content, item.getContent());
        RecyclerView rv = helper.getView(R.id.rv_pic);
        List<String> imageList = item.getImages();
        List<String> photoBeanList = new ArrayList<>();
        // Copying into a new list keeps the grid adapter off the bean's own list; a null image
        // list would throw in addAll.
        photoBeanList.addAll(imageList);
        RecyclerViewSpacesItemDecoration decoration = null;
        HashMap<String, Integer> ints = new HashMap<>();
        ints.put("bottom_decoration", 1);
        ints.put("top_decoration", 1);
        ints.put("right_decoration", 1);
        ints.put("left_decoration", 1);
        decoration = new RecyclerViewSpacesItemDecoration(ints);
        // More than two pictures switch to three columns, so 3 images give a 3-wide grid while 1
        // or 2 images use 2 columns.
        if (photoBeanList.size() > 2) {
            rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
        PicGridAdapter adapter = new PicGridAdapter(photoBeanList);
        // The tag under R.id.rv_pic marks a grid that already carries the decoration; without this
        // check every rebind of a recycled row would stack another decoration on the same
        // RecyclerView.
        if (rv.getTag(R.id.rv_pic) == null) {
            rv.addItemDecoration(decoration);
            rv.setTag(R.id.rv_pic, decoration);
        }
        rv.setAdapter(adapter);
        helper.setText(R.id.spec_name, item.getSpecName());
        helper.setText(R.id.eva_num, item.getEvaNum());
        helper.setText(R.id.likenum, item.getLikenum());
        // Swallow touches so the picture grid doesn't intercept item gestures
        rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }
    public interface OnItemCLickListerComment {
        void click(int pos);
    }

    private OnItemCLickListerComment onItemCLickListerComment;

    /**
     * Stores the row-click callback and replaces any earlier one.
     */
    public void setOnItemCLickListerComment(OnItemCLickListerComment onItemCLickListerComment) {
        this.onItemCLickListerComment = onItemCLickListerComment;
    }



}
