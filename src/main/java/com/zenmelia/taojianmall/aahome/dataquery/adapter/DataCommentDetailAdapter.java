/*
 * Binds each reply on the comment detail list with the avatar, name, time, text and a grid of
 * attached images. Tapping any image opens PicViewPagerActivity with the reply's full image list.
 * The reply button is registered as a child click, so the hosting screen handles it through the
 * adapter's item-child-click callback.
 */
package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.DataCommentDetailBean;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataCommentDetailAdapter extends BaseQuickAdapter<DataCommentDetailBean.ReplyBean, BaseViewHolder> {
    public DataCommentDetailAdapter(List<DataCommentDetailBean.ReplyBean> data) {
        super(R.layout.item_data_comment_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCommentDetailBean.ReplyBean item) {
        GlideUtil.showHead(item.getUser_image(), (ImageView) helper.getView(R.id.user_image));
        helper.setText(R.id.user_name,item.getUser_name());
        helper.setText(R.id.create_time,item.getCreate_time());
        helper.setText(R.id.content,item.getContent());
        // With BaseQuickAdapter, taps on this view are delivered to the OnItemChildClickListener
        // set on this adapter, not handled here.
        helper.addOnClickListener(R.id.huifu);
        RecyclerView nsv = (RecyclerView) helper.getView(R.id.rv_recycler);
        // A copy is kept so a null image list becomes empty. It is final so the click listener
        // below can capture it.
        final List<String> mmimages=new ArrayList<>();
        List<String> images = item.getImages();
        if(images!=null&&images.size()>0)mmimages.addAll(images);
        HashMap<String, Integer> map = new HashMap<>();
        map.put("bottom_decoration", 1);
        map.put("top_decoration", 1);
        map.put("right_decoration", 1);
        map.put("left_decoration", 1);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);
        // More than two images use three columns, otherwise two.
        if (mmimages.size() > 2) {
            nsv.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            nsv.setLayoutManager(new GridLayoutManager(mContext, 2));
        }

        PicGridAdapter picGridAdapter = new PicGridAdapter(mmimages);

        // The tapped position is not passed on; the viewer always receives the whole list.
        picGridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, PicViewPagerActivity.class);
                intent.putExtra("picList", (Serializable)mmimages);
                mContext.startActivity(intent);
            }
        });

        // The tag records that the decoration was already added, so a recycled row does not stack
        // extra spacing on each bind.
        if (nsv.getTag(R.id.rv_recycler) == null) {
            nsv.addItemDecoration(decoration);
            nsv.setTag(R.id.rv_recycler, decoration);
        }
        nsv.setAdapter(picGridAdapter);
    }
}
