/*
 * Draws a chat row for a goods message. It inflates a received or sent layout according to the
 * message direction. It then finds its views and sizes the bubble and product image from the
 * screen width. On each update it fills the image, name, id and price from message attributes and
 * may show a large emoji image. getUrl turns a stored image path into a full address on the mapped
 * server host.
 */
package com.hyphenate.easeui.widget.goodsmessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.GlideApp;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

public class GoodsItem extends EaseChatRow {

    private ImageView mIvGoodsImage;//商品图片
    private TextView mTvGoodsName;//商品名字
    private TextView mTvGoodsDesc;//描述
    private TextView mTvGoodsPrice;//金额
    private View bubble;
    private ImageView imageView;

    @Override
    protected void onInflateView() {
        // A layout is inflated only when the message carries the goods marker.
        if (GoodsHelper.getInstance().isGoodsMessage(message)) {
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                    R.layout.easy_rec_goodsitem : R.layout.easy_sent_goodsitem, this);
        }
    }

    @Override
    protected void onFindViewById() {
        mIvGoodsImage = (ImageView) findViewById(R.id.iv_goodsImage);
        mTvGoodsName = (TextView) findViewById(R.id.tv_goodsName);
        mTvGoodsDesc = (TextView) findViewById(R.id.tv_goodsDesc);
        mTvGoodsPrice = (TextView) findViewById(R.id.tv_goodsPrice);

        imageView = (ImageView) findViewById(R.id.image);

        bubble = findViewById(R.id.bubble);

        ViewGroup.LayoutParams layoutParams = bubble.getLayoutParams();

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // For example, a 1080-pixel-wide screen gives 5 * 1080 / 24 = 225 pixels; multiplying
        // before the integer division keeps the fraction exact.
        int width = 5 * outMetrics.widthPixels / 24;

        // Only the bubble's height is set; its width comes from the layout.
        layoutParams.height = width;

        ViewGroup.LayoutParams layoutParams1 = mIvGoodsImage.getLayoutParams();
        // The image is a square 80 pixels smaller than the bubble height, e.g. 145 by 145 on the
        // 1080-pixel screen.
        layoutParams1.height = width - 80;
        layoutParams1.width = width - 80;
        mIvGoodsImage.setLayoutParams(layoutParams1);
    }

    /**
     * All binding happens in onViewUpdate, so this is left empty.
     */
    @Override
    protected void onSetUpView() {

    }


    public GoodsItem(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onViewUpdate(EMMessage message) {
        // Attributes are read from the row's stored message rather than from the argument.
        EMTextMessageBody txtBody = (EMTextMessageBody) this.message.getBody();
        EaseEmojicon emojicon = null;

        // The expression id may be null; it is passed to the provider as is.
        String emojiconIdentityCode = this.message.getStringAttribute("em_expression_id", null);


        if (EaseUI.getInstance().getEmojiconInfoProvider() != null) {
            emojicon = EaseUI.getInstance().getEmojiconInfoProvider().getEmojiconInfo(emojiconIdentityCode);
        }


        // Nothing is bound when the text body has no message string.
        if (txtBody.getMessage() != null) {

            String goodsImage = this.message.getStringAttribute(GoodsConstant.GOODSIMAGE, null);
            // getUrl gives the mapped base address for a missing path and completes relative paths
            // before loading.
            Glide.with(context)
                    .load(getUrl(goodsImage))
                    .into(mIvGoodsImage);

            String goodsName = this.message.getStringAttribute(GoodsConstant.GOODSNAME, null);
            //商品名字
            mTvGoodsName.setText(goodsName);

            // The id attribute is what the description view shows.
            String goodsId = this.message.getStringAttribute(GoodsConstant.GOODSID, null);
            //商品描述
            mTvGoodsDesc.setText(goodsId);

            String goodsPrice = this.message.getStringAttribute(GoodsConstant.PRICE, null);
            //商品金额
            mTvGoodsPrice.setText("¥ " + goodsPrice);

            if (EaseUI.getInstance().getEmojiconInfoProvider() != null) {
                emojicon = EaseUI.getInstance().getEmojiconInfoProvider().getEmojiconInfo(emojiconIdentityCode);
            }

            // A bundled resource id wins over a file path; with neither, the default expression
            // drawable is shown, and with no emojicon the image view is left unchanged.
            if (emojicon != null) {
                if (emojicon.getBigIcon() != 0) {
                    GlideApp.with(activity).load(emojicon.getBigIcon())
                            .placeholder(R.drawable.ease_default_expression)
                            .into(imageView);
                } else if (emojicon.getBigIconPath() != null) {
                    GlideApp.with(activity).load(emojicon.getBigIconPath())
                            .placeholder(R.drawable.ease_default_expression)
                            .into(imageView);
                } else {
                    imageView.setImageResource(R.drawable.ease_default_expression);
                }
            }
        }
    }

    /**
     * Empty or null input returns the mapped base. Input containing http anywhere is returned
     * unchanged, except that a doubled base prefix is collapsed to one. Other paths are joined to
     * the base with exactly one slash, so "img/a.png" and "/img/a.png" both give base +
     * "/img/a.png" whether or not the base ends in a slash.
     */
    private static String getUrl(String url) {
        String targetUrl = com.zenmelia.taojianmall.api.ServerAddress.map("http://203.0.113.10/");
        if (TextUtils.isEmpty(url)) return targetUrl;
        if (url.contains("http")) {
            // collapse a doubled host prefix
            if (url.contains("http://203.0.113.10/http://203.0.113.10/")) {
                return url.replace("http://203.0.113.10/http://203.0.113.10/", "http://203.0.113.10/");
            } else {
                return url;
            }
        } else {
            if (!url.startsWith("/")) {
                return targetUrl.endsWith("/") ? targetUrl + url : targetUrl + "/" + url;
            } else {
                return targetUrl.endsWith("/") ? targetUrl + url.substring(1) : targetUrl + url;
            }
        }
    }

}
