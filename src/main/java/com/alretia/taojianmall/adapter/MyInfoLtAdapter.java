package com.alretia.taojianmall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.goodsmessage.GoodsHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.zenmelia.taojianmall.R;
import com.alretia.taojianmall.entity.OneEMConversation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * One row per chat conversation: unread badge, display name, avatar, last-message preview and
 * time.
 */
public class MyInfoLtAdapter extends BaseQuickAdapter<OneEMConversation, BaseViewHolder> {

    public MyInfoLtAdapter(List<OneEMConversation> data) {
        super(R.layout.aaypf_listitem_myinfolt, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneEMConversation item) {
        // Registers delete and item_content as child click targets. Clicks reach the adapter's
        // child-click listener rather than the item-click listener.
        helper.addOnClickListener(com.zenlenix.R.id.delete);
        helper.addOnClickListener(R.id.item_content);

        if (item.geteMConversation().getUnreadMsgCount() != 0) {
            helper.setText(R.id.tv_count, item.geteMConversation().getUnreadMsgCount() + "");
            helper.getView(R.id.tv_count).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so the row layout does not shift when the count
            // drops to 0.
            helper.getView(R.id.tv_count).setVisibility(View.INVISIBLE);
        }

        // Falls back to user_name when the nick name is empty.
        if (TextUtils.isEmpty(item.getNick_name())) {
            helper.setText(R.id.tv_name, item.getUser_name());
        } else {
            helper.setText(R.id.tv_name, item.getNick_name());
        }

        if (!TextUtils.isEmpty(item.getPortrait())) {
            ImageView imageView = (ImageView) helper.getView(R.id.iv_header);
            GlideUtil.showImageView(item.getPortrait(), imageView);
        }

        if (item.geteMConversation() != null && item.geteMConversation().getLastMessage() != null) {
            EMMessage emMessage = item.geteMConversation().getLastMessage();
            String msgStr;
            // A goods message previews its goodsName attribute. If the attribute is missing, the
            // body is read as text instead.
            if (GoodsHelper.getInstance().isGoodsMessage(emMessage)) {
                try {
                    msgStr = emMessage.getStringAttribute("goodsName");
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    msgStr = ((EMTextMessageBody) emMessage.getBody()).getMessage();
                }
            } else {
                // Non-text types get a bracketed placeholder, and unknown types get an empty
                // preview.
                switch (emMessage.getType()) {
                    case TXT:
                        msgStr = ((EMTextMessageBody) emMessage.getBody()).getMessage();
                        break;
                    case IMAGE: //图片消息
                        msgStr = "[图片]";
                        break;

                    case VOICE: // 语音消息
                        msgStr = "[语音]";
                        break;

                    case VIDEO: // 视频消息
                        msgStr = "[视频]";
                        break;

                    case LOCATION: //地址位置消息
                        msgStr = "[位置]";
                        break;

                    case FILE: //普通文件消息
                        msgStr = "[文件]";
                        break;

                    default:
                        msgStr = "";
                }
            }
            TextView tvName = (TextView) helper.getView(R.id.tv_msg);
            // BufferType.SPANNABLE lets the smiley spans in the text render as images.
            tvName.setText(EaseSmileUtils.getSmiledText(mContext, msgStr), TextView.BufferType.SPANNABLE);
            // Dates are compared as yyyy-MM-dd strings in the device time zone. Today shows
            // "HH:mm", one day back shows "昨天", two days back shows "前天", and anything older shows
            // the full date.
            String mmTime = timeStamp2Date(item.geteMConversation().getLastMessage().getMsgTime() + "", "yyyy-MM-dd");
            String mTime;
            mTime = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            if (mmTime.equals(mTime)) {
                mmTime = timeStamp2Date(item.geteMConversation().getLastMessage().getMsgTime() + "", "HH:mm");
            } else if (getAddDate(-1).equals(mmTime)) {
                mmTime = "昨天";
            } else if (getAddDate(-2).equals(mmTime)) {
                mmTime = "前天";
            }
            helper.setText(R.id.tv_time, mmTime);
        }
    }


    /**
     * The first argument is read as milliseconds since the epoch, since it goes straight to
     * Date(long). Null, empty or "null" gives "". An empty format falls back to "yyyy-MM-dd
     * HH:mm:ss". Non-numeric text throws NumberFormatException.
     */
    public String timeStamp2Date(String seconds, String format) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }

        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new java.util.Date(Long.valueOf(seconds)));
    }

    /**
     * Returns today shifted by add days, as yyyy-MM-dd. Calendar rolls over months, so -1 on 1
     * March gives the last day of February.
     */
    public String getAddDate(int add) {
        java.util.Date date = new java.util.Date();

        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(calendar.DATE, add);
        java.util.Date date1 = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(date1);
    }
}
