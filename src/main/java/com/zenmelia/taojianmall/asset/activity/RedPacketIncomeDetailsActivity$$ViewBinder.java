/*
 * Binds the eight text views of the red packet transaction detail screen by resource id into
 * RedPacketIncomeDetailsActivity's fields, and unbind sets the same eight back to null. No
 * listeners are attached here; the activity adds its own to tv_service once data arrives.
 */
package com.zenmelia.taojianmall.asset.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

public class RedPacketIncomeDetailsActivity$$ViewBinder<T extends RedPacketIncomeDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field description if its id is missing, so the layout
        // must contain all eight ids. castView casts each view to the TextView type of its field.
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
        target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
        view = finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'");
        target.tv_money = finder.castView(view, R.id.tv_money, "field 'tv_money'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
        view = finder.findRequiredView(source, R.id.tv_service, "field 'tv_service'");
        target.tv_service = finder.castView(view, R.id.tv_service, "field 'tv_service'");
        view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
        target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
        view = finder.findRequiredView(source, R.id.tv_goods_id, "field 'tv_goods_id'");
        target.tv_goods_id = finder.castView(view, R.id.tv_goods_id, "field 'tv_goods_id'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'");
        target.tv_remark = finder.castView(view, R.id.tv_remark, "field 'tv_remark'");
    }

    @Override
    public void unbind(T target) {
        // After this, all eight view fields of the activity are null, so onSuccess must not fill
        // views on an unbound instance.
        target.tv_type = null;
        target.tv_money = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_service = null;
        target.tv_balance = null;
        target.tv_goods_id = null;
        target.tv_remark = null;
    }
}
