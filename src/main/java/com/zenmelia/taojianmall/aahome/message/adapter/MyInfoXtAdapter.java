/*
 * Binds three kinds of message rows in one list, picking the layout and binding branch from each
 * item's type code: 0 for system notices, 1 for shipping updates and 2 for comment replies. The
 * constructor maps each code to a layout, and convert casts the item to the matching entity class
 * before filling that layout. Row taps either open a follow-up screen directly or are registered
 * as child clicks for an item-child listener set on the adapter. Because rows are recycled, each
 * branch resets the images and visibility that an earlier item may have changed.
 */
package com.zenmelia.taojianmall.aahome.message.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.easeui.GlideApp;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.LogisticsMessageActivity;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.alretia.taojianmall.activity.ReplyCommentActivity;
import com.alretia.taojianmall.entity.MyInfoPlData;
import com.alretia.taojianmall.entity.MyInfoWL;
import com.alretia.taojianmall.entity.Sys_inform;

import java.util.List;

public class MyInfoXtAdapter extends BaseMultiItemQuickAdapter<BaseMultiItem, BaseViewHolder> {
    public MyInfoXtAdapter(List<BaseMultiItem> data) {
        super(data);
        // Each code must equal the getItemType value of items of one class, because convert casts
        // on it; a type 0 item that is not a Sys_inform throws ClassCastException.
        addItemType(0, R.layout.aaypf_listitem_myinfoxt);//系统通知
        addItemType(1, R.layout.item_wlxx); //物流数据
        addItemType(2, R.layout.aaypf_listitem_myinfo_pl);//评论
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItem item) {
        // A type code outside 0 to 2 matches no case, so nothing in the row is bound.
        switch (item.getItemType()) {
            case 0: //系统通知
                final Sys_inform row = (Sys_inform) item;

                helper.setText(R.id.tv_title, row.getTitle_name());
                helper.setText(R.id.tv_context, row.getInfo_content());
                helper.setText(R.id.tv_time, CommonUtils.transferLongToDate(row.getRelease_time()));
                // These ids are only registered as child clicks; what delete and a row tap do is
                // decided by the adapter's item-child click listener.
                helper.addOnClickListener(R.id.delete);
                helper.addOnClickListener(R.id.rl_conent);
                ImageView ivRead = helper.getView(R.id.iv_read);
                // The literal comes first so a null flag just hides the icon; any value other than
                // "1" gives GONE.
                if ("1".equals(row.getIs_read())) {
                    ivRead.setVisibility(View.VISIBLE);
                } else {
                    ivRead.setVisibility(View.GONE);
                }
                break;

            case 1://物流数据
                final MyInfoWL itemdata = (MyInfoWL) item;

                helper.setText(R.id.tv_state, itemdata.getState());
                // Guards the concatenation below, which would otherwise print "运单号：null" for a
                // missing number.
                String order_sn = itemdata.getShip_no() == null ? "" : itemdata.getShip_no();
                helper.setText(R.id.tv_yd, "运单号：" + order_sn);
                helper.setText(R.id.tv_time, itemdata.getShip_time());
                // Only the first goods entry is shown. When the list is null or empty, the title
                // and the image are cleared.
                if (itemdata.getGoods() != null && !itemdata.getGoods().isEmpty()) {
                    helper.setText(R.id.tv_good_title, itemdata.getGoods().get(0).getGoods_name());
                    ImageView iv_good = (ImageView) helper.getView(R.id.iv_good);
                    GlideApp.with(mContext).load(itemdata.getGoods().get(0).getGoods_image()).into(iv_good);
                } else {
                    helper.setText(R.id.tv_good_title, "");
                    ImageView iv_good = (ImageView) helper.getView(R.id.iv_good);
                    // Cancelling the load and dropping the drawable keeps a recycled row from
                    // showing the previous item's goods image.
                    GlideApp.with(mContext).clear(iv_good);
                    iv_good.setImageDrawable(null);
                }

                // Set again on every bind so the click uses the itemdata of the item now shown;
                // its order number goes in the "data" extra.
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, LogisticsMessageActivity.class);
                        intent.putExtra("data", itemdata.getOrder_sn());
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2: //评论
                final MyInfoPlData myInfoPlData = (MyInfoPlData) item;
                ImageView iv_reply_portrait = (ImageView) helper.getView(R.id.iv_reply_portrait);
                GlideUtil.showImageView(myInfoPlData.getReply_portrait(), iv_reply_portrait);
                helper.setText(R.id.tv_reply_nick_name, myInfoPlData.getReply_nick_name());
                helper.setText(R.id.tv_reply_note_content, myInfoPlData.getReply_note_content());
                helper.setText(R.id.tv_reply_note_content, myInfoPlData.getReply_note_content());
                helper.setText(R.id.tv_reply_time, myInfoPlData.getReply_comment_time());

                // Forced visible on every bind; the reply button passes the comment id and social
                // id to ReplyCommentActivity.
                helper.getView(R.id.iv_replay).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_replay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ReplyCommentActivity.class);
                        intent.putExtra("comment_id", myInfoPlData.getId());
                        intent.putExtra("social_id", myInfoPlData.getSocial_id());
                        mContext.startActivity(intent);
                    }
                });

                // The quoted block appears only when there is a commented nick name; hiding it
                // otherwise stops a recycled row from keeping old text.
                if (!TextUtils.isEmpty(myInfoPlData.getComment_nick_name())) {
                    helper.getView(R.id.ll_replay).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_comment_nick_name, myInfoPlData.getComment_nick_name());
                    helper.setText(R.id.tv_comment_note_content, myInfoPlData.getComment_note_content());

                } else {
                    helper.getView(R.id.ll_replay).setVisibility(View.GONE);
                }


                helper.setText(R.id.tv_social_nick_name, myInfoPlData.getSocial_nick_name());
                helper.setText(R.id.tv_social_note_theme, myInfoPlData.getSocial_note_theme());
                // Cleared before the optional load so a row without a picture never keeps a stale
                // one.
                GlideApp.with(mContext).clear((ImageView) helper.getView(R.id.iv_social_goods_pic));
                ((ImageView) helper.getView(R.id.iv_social_goods_pic)).setImageDrawable(null);
                if (!TextUtils.isEmpty(myInfoPlData.getSocial_goods_pic())) {
                    // Only the first comma-separated entry is shown, e.g. "a.jpg,b.jpg" loads
                    // "a.jpg"; an input of just "," splits to an empty array, which the length
                    // check skips.
                    String[] picArray = myInfoPlData.getSocial_goods_pic().split(",");
                    if (picArray.length > 0) {
                        ImageView iv_social_goods_pic = (ImageView) helper.getView(R.id.iv_social_goods_pic);
                        GlideUtil.showImageView(picArray[0], iv_social_goods_pic);

                    }
                }
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });


                break;
        }
    }
}
