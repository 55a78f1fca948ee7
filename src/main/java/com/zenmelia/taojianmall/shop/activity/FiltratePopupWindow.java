/*
 * A filter popup whose eight option labels act as a single-choice group. initViews looks them up,
 * stores them in views in a fixed order and makes this popup their click listener. onClick maps
 * each id to an index for selectActivity, which records the choice in activitys and recolors the
 * labels. The reset view only dismisses the popup, and the confirm action is supplied by the
 * caller through setOnConfirmClickListener once initViews has run.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zyyoona7.lib.BaseCustomPopup;

import java.util.ArrayList;
import java.util.List;

public class FiltratePopupWindow extends BaseCustomPopup implements View.OnClickListener {

    TextView tvFee;
    TextView tvAfterDate;
    TextView tvIs7day;
    TextView tvIsHot;
    TextView tvDiscount;
    TextView tvReduce;
    TextView tvGive;
    TextView tvPresent;
    TextView tvReset;
    TextView tvConfirm;
    /**
     * One flag per option, in the same order as views; before any tap all are 0, after a tap
     * exactly one is 1. Its length drives the loop in selectActivity, so it must match the number
     * of views added.
     */
    int[] activitys = new int[]{0, 0, 0, 0, 0, 0, 0, 0};
    List<TextView> views = new ArrayList<>();
    EditText etLowMoney;
    EditText etHighMoney;

    public FiltratePopupWindow(Context context) {
        super(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.popup_shop_all_goods_popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view) {
        tvFee = (TextView) getView(R.id.tv_fee);
        tvAfterDate = (TextView) getView(R.id.tv_after_date);
        tvIs7day = (TextView) getView(R.id.tv_is_7day);
        tvIsHot = (TextView) getView(R.id.tv_is_hot);
        tvDiscount = (TextView) getView(R.id.tv_discount);
        tvReduce = (TextView) getView(R.id.tv_reduce);
        tvGive = (TextView) getView(R.id.tv_give);
        tvPresent = (TextView) getView(R.id.tv_present);
        tvConfirm = (TextView) getView(R.id.tv_confirm);
        // The order of these adds fixes the indices that onClick passes to selectActivity: tvFee
        // is 0 and tvPresent is 7.
        views.add(tvFee);
        views.add(tvAfterDate);
        views.add(tvIs7day);
        views.add(tvIsHot);
        views.add(tvDiscount);
        views.add(tvReduce);
        views.add(tvGive);
        views.add(tvPresent);
        tvFee.setOnClickListener(this);
        tvAfterDate.setOnClickListener(this);
        tvIs7day.setOnClickListener(this);
        tvIsHot.setOnClickListener(this);
        tvDiscount.setOnClickListener(this);
        tvReduce.setOnClickListener(this);
        tvGive.setOnClickListener(this);
        tvPresent.setOnClickListener(this);
        // Reset only dismisses; activitys and the label colors keep the last selection.
        getView(R.id.tv_reset).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        // Before initViews has set tvConfirm, the listener is dropped without error.
        if (tvConfirm == null) return;
        tvConfirm.setOnClickListener(listener);
    }

    /**
     * Sets activitys[index] to 1 and every other entry to 0, giving the chosen label the highlight
     * color and the rest the normal color. Example: index 4 gives {0,0,0,0,1,0,0,0} and highlights
     * tvDiscount. Tapping the selected label again keeps it selected.
     */
    private void selectActivity(int index) {
        for (int i = 0; i < activitys.length; i++) {
            if (i == index) {
                activitys[i] = 1;
                views.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_e83b2d));
            } else {
                activitys[i] = 0;
                views.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_1c1c1c));
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fee:
                selectActivity(0);
                break;
            case R.id.tv_after_date:
                selectActivity(1);
                break;
            case R.id.tv_is_7day:
                selectActivity(2);
                break;
            case R.id.tv_is_hot:
                selectActivity(3);
                break;
            case R.id.tv_discount:
                selectActivity(4);
                break;
            case R.id.tv_reduce:
                selectActivity(5);
                break;
            case R.id.tv_give:
                selectActivity(6);
                break;
            case R.id.tv_present:
                selectActivity(7);
                break;
        }
    }
}
