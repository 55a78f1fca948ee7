/*
 * Binds each comment to a row with the author's avatar, name, text and time, an image grid, and up
 * to three formatted replies. Replies are rendered from the HTML template in the content field
 * into reply1 to reply3. reply4 shows the total reply count and appears only when the comment has
 * at least one reply. Every bind first resets the reply views and the grid, because the adapter
 * reuses row views between comments.
 */
package com.zenmelia.taojianmall.aahome.dataquery.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.DataCommentBean;
import com.zenmelia.taojianmall.widget.NoTouchRecyclerView;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataCommentAdapter extends BaseQuickAdapter<DataCommentBean,BaseViewHolder>{
    // HTML template; user_name, replyusername and content are replaced for each reply
    private String content="<font color=\"#30ABAB\">user_name</font><font color=\"#1c1c1c\"> 回复：</font><font color=\"#30ABAB\">replyusername</font>\n" +
            "\t<font  color=\"#1c1c1c\">content</font>";

    public DataCommentAdapter( List<DataCommentBean> data) {
        super(R.layout.item_data_commment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataCommentBean item) {
        GlideUtil.showHead(item.getUser_image(), (ImageView) helper.getView(R.id.user_image));
        helper.setText(R.id.user_name,item.getUser_name());
        helper.setText(R.id.content,item.getContent());
        helper.setText(R.id.creat_time, item.getCreate_time());
        // Rows are recycled, so all four reply views are hidden first; otherwise replies from a
        // previously bound comment would stay visible when this comment has fewer.
        helper.getView(R.id.reply1).setVisibility(View.GONE);
        helper.getView(R.id.reply2).setVisibility(View.GONE);
        helper.getView(R.id.reply3).setVisibility(View.GONE);
        helper.getView(R.id.reply4).setVisibility(View.GONE);
        // The text is set even when hidden; it becomes visible only inside the loop at i == 0.
        helper.setText(R.id.reply4,"全部共"+item.getReply().size()+"条评论>");
        NoTouchRecyclerView nsv = (NoTouchRecyclerView) helper.getView(R.id.piv_recycler);
        List<String> image = item.getImages();
        // A null image list is treated as empty, so the grid still gets an adapter with zero
        // items.
        if(image==null)image=new ArrayList<>();
        List<String> picList = new ArrayList<>();
        picList.addAll(image);

        HashMap<String, Integer> map = new HashMap<>();
        map.put("bottom_decoration", 1);
        map.put("top_decoration", 1);
        map.put("right_decoration", 1);
        map.put("left_decoration", 1);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(map);
        // Three or more images use a 3-column grid, and zero to two use 2 columns. For example, 2
        // images fill one row of two cells, and 4 images fill a row of three plus one.
        if (picList.size() > 2) {
            nsv.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            nsv.setLayoutManager(new GridLayoutManager(mContext, 2));
        }

        PicGridAdapter picGridAdapter = new PicGridAdapter(picList);

        // The tag marks that this recycled view already carries the spacing decoration; without
        // the check every rebind would add another decoration and the gaps would keep growing.
        if (nsv.getTag(R.id.piv_recycler) == null) {
            nsv.addItemDecoration(decoration);
            nsv.setTag(R.id.piv_recycler, decoration);
        }
        nsv.setAdapter(picGridAdapter);


        for(int i=0;i<item.getReply().size();i++){
            DataCommentBean.ReplyBean bean =item.getReply().get(i);
            // Literal percent signs are doubled before the placeholders are inserted, so
            // String.format treats them as text rather than format specifiers.
            String cont=content.replace("%","%%").replace("user_name","%1$s");
            // "replyusername" is not matched by the earlier "user_name" replace because it has no
            // underscore, so the three placeholders stay distinct.
            cont=cont.replace("replyusername","%2$s").replace("content","%3$s");
            // htmlEncode makes user-supplied names and text show literally instead of being parsed
            // as tags by Html.fromHtml.
            cont=String.format(cont,TextUtils.htmlEncode(bean.getUser_name()),TextUtils.htmlEncode(bean.getReply_user_name()),TextUtils.htmlEncode(bean.getContent()));
           if (i==0){
               helper.setText(R.id.reply1,Html.fromHtml(cont,null, null ));
               helper.getView(R.id.reply1).setVisibility(View.VISIBLE);
               helper.getView(R.id.reply4).setVisibility(View.VISIBLE);
           }else if(i==1){
               helper.setText(R.id.reply2,Html.fromHtml(cont,null, null ));
               helper.getView(R.id.reply2).setVisibility(View.VISIBLE);
           }else if(i==2){
               TextView tv = helper.getView(R.id.reply3);
               tv.setText(   Html.fromHtml(cont,null, null ));
               helper.getView(R.id.reply3).setVisibility(View.VISIBLE);
           }else if (i==3){
               // At most three replies are shown. With 5 replies, i = 0, 1 and 2 fill reply1 to
               // reply3, i = 3 returns, and reply4 reads a total of 5.
               return;
           }
        }
    }
}
