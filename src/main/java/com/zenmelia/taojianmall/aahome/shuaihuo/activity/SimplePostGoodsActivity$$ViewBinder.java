/*
 * Connects the post-goods activity to its layout: bind looks up each view by resource id in the
 * given source and stores it in the matching activity field, and unbind later clears those fields.
 * Five views get a click listener, and every listener forwards to the one onViewClicked method,
 * which switches on the view id to choose the action. bind must run before the activity touches
 * any of these fields, which is why the activity's setup calls ButterKnife.bind first.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class SimplePostGoodsActivity$$ViewBinder<T extends SimplePostGoodsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with the quoted description when the id is absent from the layout,
   * so a missing view stops binding at once rather than leaving a null field. castView then casts
   * the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onViewClicked'");
    target.tv_right = finder.castView(view, R.id.tv_right, "field 'tv_right'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not, for example, open the notes screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_photos, "field 'rv_photos'");
    target.rv_photos = finder.castView(view, R.id.rv_photos, "field 'rv_photos'");
    view = finder.findRequiredView(source, R.id.tv_bigimg_count, "field 'tvBigCount'");
    target.tvBigCount = finder.castView(view, R.id.tv_bigimg_count, "field 'tvBigCount'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.tv_spfl, "field 'tv_spfl'");
    target.tv_spfl = finder.castView(view, R.id.tv_spfl, "field 'tv_spfl'");
    view = finder.findRequiredView(source, R.id.iv_coverImageState, "field 'iv_coverImageState'");
    // The state marks are held as plain View, so no cast is needed and any view type in the layout
    // fits.
    target.iv_coverImageState = view;
    view = finder.findRequiredView(source, R.id.iv_goodsNameState, "field 'iv_goodsNameState'");
    target.iv_goodsNameState = view;
    view = finder.findRequiredView(source, R.id.et_post_trade_name, "field 'et_post_trade_name'");
    target.et_post_trade_name = finder.castView(view, R.id.et_post_trade_name, "field 'et_post_trade_name'");
    view = finder.findRequiredView(source, R.id.iv_goodsPriceState, "field 'iv_goodsPriceState'");
    target.iv_goodsPriceState = view;
    view = finder.findRequiredView(source, R.id.et_price, "field 'et_price'");
    target.et_price = finder.castView(view, R.id.et_price, "field 'et_price'");
    view = finder.findRequiredView(source, R.id.iv_goodsYunfeiState, "field 'iv_goodsYunfeiState'");
    target.iv_goodsYunfeiState = view;
    view = finder.findRequiredView(source, R.id.iv_goodsLeimuState, "field 'iv_goodsLeimuState'");
    target.iv_goodsLeimuState = view;
    view = finder.findRequiredView(source, R.id.iv_goodsLeimuText, "field 'iv_goodsLeimuText'");
    target.iv_goodsLeimuText = view;
    // The category row is both stored, because it is a field, and made clickable, because it opens
    // the category picker.
    view = finder.findRequiredView(source, R.id.ll_goods_type, "field 'll_goods_type' and method 'onViewClicked'");
    target.ll_goods_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_goods, "field 'rg_goods'");
    target.rg_goods = finder.castView(view, R.id.rg_goods, "field 'rg_goods'");
    view = finder.findRequiredView(source, R.id.rg_yunfei, "field 'rg_yunfei'");
    target.rg_yunfei = finder.castView(view, R.id.rg_yunfei, "field 'rg_yunfei'");
    view = finder.findRequiredView(source, R.id.cbox_qx, "field 'cbox_qx'");
    target.cbox_qx = finder.castView(view, R.id.cbox_qx, "field 'cbox_qx'");
    view = finder.findRequiredView(source, R.id.cbox_es, "field 'cbox_es'");
    target.cbox_es = finder.castView(view, R.id.cbox_es, "field 'cbox_es'");
    view = finder.findRequiredView(source, R.id.cbox_qt, "field 'cbox_qt'");
    target.cbox_qt = finder.castView(view, R.id.cbox_qt, "field 'cbox_qt'");
    view = finder.findRequiredView(source, R.id.cbox_by, "field 'cbox_by'");
    target.cbox_by = finder.castView(view, R.id.cbox_by, "field 'cbox_by'");
    view = finder.findRequiredView(source, R.id.cbox_yfdf, "field 'cbox_yfdf'");
    target.cbox_yfdf = finder.castView(view, R.id.cbox_yfdf, "field 'cbox_yfdf'");
    // The back button, the post button and the location row only get listeners and are never
    // stored, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_post, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind filled. The click listeners stay on the views, so clicks
   * that arrive after unbinding still reach onViewClicked.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tv_right = null;
    target.rv_photos = null;
    target.tvBigCount = null;
    target.tv_location = null;
    target.tv_spfl = null;
    target.iv_coverImageState = null;
    target.iv_goodsNameState = null;
    target.et_post_trade_name = null;
    target.iv_goodsPriceState = null;
    target.et_price = null;
    target.iv_goodsYunfeiState = null;
    target.iv_goodsLeimuState = null;
    target.iv_goodsLeimuText = null;
    target.ll_goods_type = null;
    target.rg_goods = null;
    target.rg_yunfei = null;
    target.cbox_qx = null;
    target.cbox_es = null;
    target.cbox_qt = null;
    target.cbox_by = null;
    target.cbox_yfdf = null;
  }
}
