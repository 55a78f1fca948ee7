/*
 * Filter popup for a shop's goods list, with two text fields for a price range and eight activity
 * labels, of which at most one is marked. Tapping a label sets its slot in activitys to 1 and
 * every other slot to 0, and recolors the labels to match. The host registers a confirm listener,
 * then reads getLowMoney, getHighMoney and getActivitys. The reset button only dismisses the
 * popup.
 */
package com.zenmelia.taojianmall.shop.adapter;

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

    EditText etLowMoney, etHighMoney;
    TextView tvConfirm;
    TextView tvFee, tvAfterDate, tvIs7day, tvIsHot, tvDiscount, tvReduce, tvGive, tvPresent;//活动
    /**
     * One flag per label, in the same order as views. Both must stay eight long and aligned,
     * because selectActivity indexes them together.
     */
    int[] activitys = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Filled in initViews in the index order that onClick uses, from fee at 0 through present at
     * 7.
     */
    List<TextView> views = new ArrayList<>();


    public FiltratePopupWindow(Context context) {
        super(context);

    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.popup_shop_all_goods_popup, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Turns off focus and outside-touch handling and background dimming.
        setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(false)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view) {
        etHighMoney = getView(R.id.et_high_money);
        etLowMoney = getView(R.id.et_low_money);
        tvConfirm = getView(R.id.tv_confirm);
        tvFee = getView(R.id.tv_fee);
        tvAfterDate = getView(R.id.tv_after_date);
        tvIs7day = getView(R.id.tv_is_7day);
        tvIsHot = getView(R.id.tv_is_hot);
        tvDiscount = getView(R.id.tv_discount);
        tvReduce = getView(R.id.tv_reduce);
        tvGive = getView(R.id.tv_give);
        tvPresent = getView(R.id.tv_present);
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

        // Reset only closes the popup; the price fields and activitys keep their values in this
        // instance.
        getView(R.id.tv_reset).setOnClickListener(v -> {
            dismiss();
        });

    }

    public String getLowMoney() {
        // Returns trimmed text, which is empty when nothing was typed; no numeric check is made
        // here.
        return etLowMoney.getText().toString().trim();

    }

    public String getHighMoney() {
        return etHighMoney.getText().toString().trim();
    }

    /**
     * Returns the live array, so a caller's changes alter the popup's state, and later taps change
     * what the caller holds.
     */
    public int[] getActivitys() {
        return activitys;
    }

    public void setOnConfirmClickListener(View.OnClickListener onClickListener) {
        // The listener is dropped if the views are not bound yet, so call this after initViews has
        // run.
        if (tvConfirm == null) return;
        tvConfirm.setOnClickListener(onClickListener);
    }

    /**
     * For example, select 2 gives activitys {0,0,1,0,0,0,0,0}, with tv_is_7day in
     * text_color_e83b2d and the other labels in text_color_1c1c1c.
     */
    private void selectActivity(int select) {
        for (int i = 0; i < activitys.length; i++) {
            if (i == select) {
                activitys[i] = 1;
                views.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_e83b2d));
            } else {
                activitys[i] = 0;
                views.get(i).setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_1c1c1c));
            }

        }
    }
    @Override
    public void onClick(View v) {
        // Maps each label id to its index and ignores other ids; tapping the marked label again
        // keeps it marked.
        switch (v.getId()) {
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
