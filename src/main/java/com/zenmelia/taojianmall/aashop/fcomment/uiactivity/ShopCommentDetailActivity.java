package com.zenmelia.taojianmall.aashop.fcomment.uiactivity;

import android.content.Context;
import android.content.Intent;

import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplShopCommentDetailActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.dagger.DaggerShopCommentDetailActivityComponent;
import com.zenmelia.taojianmall.aashop.gshouhou.dagger.ShopCommentDetailActivityModel;

import javax.inject.Inject;

/**
 * 评论详情 (shop side): the buyers' review screen, reading the review of the shop's goods and
 * sending the shop's replies through the shop's presenter.
 */
public class ShopCommentDetailActivity extends CommentDetailActivity {
    @Inject
    ImplShopCommentDetailActivity shopImpl;

    /**
     * Opens the detail of the review evaId; it travels under "eva_id".
     */
    public static void start(Context context, String evaId) {
        Intent intent = new Intent(context, ShopCommentDetailActivity.class);
        intent.putExtra("eva_id", evaId);
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        DaggerShopCommentDetailActivityComponent.builder().shopCommentDetailActivityModel(new ShopCommentDetailActivityModel(this)).build().inject(this);
        implActivity = shopImpl;
    }
}
