/*
 * Renders a mixed list of evaluation entries, choosing a row layout from each item's type code and
 * casting the item to the bean class that matches that code. Pending rows show the goods picture,
 * name and spec, and evaluated rows show the same fields plus a follow-up button whose visibility
 * depends on the item. Service rows bind no data. The adapter handles no clicks itself: it
 * registers child views so that the item-child click listener set by the hosting fragment receives
 * them.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.bean.EvaluateAlreadyBean;
import com.zenmelia.taojianmall.tools.bean.NewEvaluateObj;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These codes must match what each item's getItemType returns, because convert casts the item
     * based on them.
     */
    public static final int WAIT_EVALUATE = 0;
    public static final int HAVA_EVALUATE = 1;
    public static final int SERVICE_EVALUATE = 2;
    List<NewEvaluateObj.ListBean> evals = new ArrayList<>();
    List<EvaluateAlreadyBean.ListBean> evalsAlready = new ArrayList<>();

    public EvaluateAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(WAIT_EVALUATE, R.layout.item_wait_evaluate);
        addItemType(HAVA_EVALUATE, R.layout.item_have_evaluate);
        addItemType(SERVICE_EVALUATE, R.layout.item_service_evaluate);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int viewType = item.getItemType();
        switch (viewType) {
            case WAIT_EVALUATE:
                // Type 0 items must be NewEvaluateObj.ListBean instances, or this cast throws
                // ClassCastException.
                NewEvaluateObj.ListBean waitEvaluateBean = (NewEvaluateObj.ListBean) item;
                GlideUtil.showRect(waitEvaluateBean.getGoods_image(), (ImageView) helper.getView(R.id.iv_goods_pic));
                helper.setText(R.id.tv_goods_name, waitEvaluateBean.getGoods_name());
                helper.setText(R.id.tv_guige, waitEvaluateBean.getSpec_name());
                helper.addOnClickListener(R.id.item_content);
                break;
            case HAVA_EVALUATE:
                EvaluateAlreadyBean.ListBean haveEvaluateBean = (EvaluateAlreadyBean.ListBean) item;
                GlideUtil.showRect(haveEvaluateBean.getGoods_image(), (ImageView) helper.getView(R.id.iv_goods_pic));
                helper.setText(R.id.tv_goods_name, haveEvaluateBean.getGoods_name());
                helper.setText(R.id.tv_guige, haveEvaluateBean.getSpec_name());
                // Rows are recycled, so both branches set the visibility. A reused row therefore
                // never keeps the follow-up button state of a previous item. An is_add of "1"
                // hides the button.
                if (haveEvaluateBean.getIs_add().equals("1")) {
                    helper.getView(R.id.rbtn_continue_evaluate).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.rbtn_continue_evaluate).setVisibility(View.VISIBLE);
                }
                // The view, delete and follow-up buttons are all routed to the fragment's
                // child-click listener, which tells them apart by view id.
                helper.addOnClickListener(R.id.rbtn_look_evaluate);
                helper.addOnClickListener(R.id.delete);
                helper.addOnClickListener(R.id.rbtn_continue_evaluate);
                break;
            case SERVICE_EVALUATE:
                // Service rows only expose their button, and the fragment opens the store
                // evaluation screen when it is clicked.
                helper.addOnClickListener(R.id.rbtn_service_evaluate);
                break;

        }
    }
}
