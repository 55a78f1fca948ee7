/*
 * Butter Knife view binder for the merchant order detail screen. bind resolves each detail
 * TextView by its ID from the source and assigns it to the matching package-visible field on the
 * target, and unbind clears those same fields. The order of lookups carries no meaning; each pair
 * of calls handles one field.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.R;

/**
 * The type bound lets it assign the activity's fields directly, which is why those fields are not
 * private.
 */
public class NewMerchantDetailActivity$$ViewBinder<T extends com.zenmelia.taojianmall.aashop.corder.uiactivity.NewMerchantDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming this field when the view is absent from the
    // layout; the description string only feeds that message.
    view = finder.findRequiredView(source, R.id.tv_order_sn, "field 'tv_order_sn'");
    // castView casts the found view to the field's type, here TextView, and names this field if
    // the cast fails.
    target.tv_order_sn = finder.castView(view, R.id.tv_order_sn, "field 'tv_order_sn'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tv_order_time'");
    target.tv_order_time = finder.castView(view, R.id.tv_order_time, "field 'tv_order_time'");
    view = finder.findRequiredView(source, R.id.tv_pay_way, "field 'tv_pay_way'");
    target.tv_pay_way = finder.castView(view, R.id.tv_pay_way, "field 'tv_pay_way'");
    view = finder.findRequiredView(source, R.id.tv_send_way, "field 'tv_send_way'");
    target.tv_send_way = finder.castView(view, R.id.tv_send_way, "field 'tv_send_way'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'tv_invoice_type'");
    target.tv_invoice_type = finder.castView(view, R.id.tv_invoice_type, "field 'tv_invoice_type'");
    view = finder.findRequiredView(source, R.id.tv_express_id, "field 'tv_express_id'");
    target.tv_express_id = finder.castView(view, R.id.tv_express_id, "field 'tv_express_id'");
    view = finder.findRequiredView(source, R.id.tv_order_people, "field 'tv_order_people'");
    target.tv_order_people = finder.castView(view, R.id.tv_order_people, "field 'tv_order_people'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = finder.castView(view, R.id.tv_phone, "field 'tv_phone'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = finder.castView(view, R.id.tv_address, "field 'tv_address'");
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = finder.castView(view, R.id.tv_goods_price, "field 'tv_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_fare, "field 'tv_fare'");
    target.tv_fare = finder.castView(view, R.id.tv_fare, "field 'tv_fare'");
    view = finder.findRequiredView(source, R.id.tv_all_price, "field 'tv_all_price'");
    target.tv_all_price = finder.castView(view, R.id.tv_all_price, "field 'tv_all_price'");
  }

  /**
   * Drops every view reference set in bind so the target stops holding the view tree; this list
   * must stay in step with bind when fields change.
   */
  @Override
  public void unbind(T target) {
    target.tv_order_sn = null;
    target.tv_order_time = null;
    target.tv_pay_way = null;
    target.tv_send_way = null;
    target.tv_invoice_type = null;
    target.tv_express_id = null;
    target.tv_order_people = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_goods_price = null;
    target.tv_fare = null;
    target.tv_all_price = null;
  }
}
