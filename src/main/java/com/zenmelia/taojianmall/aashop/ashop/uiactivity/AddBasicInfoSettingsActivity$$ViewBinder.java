/*
 * Binds the views of the activity's layout into its fields and gives click listeners to the
 * clickable ones. Every listener forwards to the single target.onViewClicked, which tells the
 * views apart by id. bind has to run after the layout is inflated in source. unbind clears the
 * same fields again, so the activity must not touch them after unbinding.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddBasicInfoSettingsActivity$$ViewBinder<T extends AddBasicInfoSettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails on an id that is missing from source
   * and uses the quoted description in its error. Every bound id must therefore exist in the
   * layout, or bind throws before the activity can use any view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      target.rlLeft = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.rl_left, "field 'rlLeft'"), com.zenmelia.taojianmall.R.id.rl_left, "field 'rlLeft'");
      target.etShopPhone = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.et_shop_phone, "field 'etShopPhone'"), com.zenmelia.taojianmall.R.id.et_shop_phone, "field 'etShopPhone'");
      target.etShopName = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.et_shop_name, "field 'etShopName'"), com.zenmelia.taojianmall.R.id.et_shop_name, "field 'etShopName'");
      // Views that are both a field and a click target are looked up once into the local view.
      // That one result is both cast into the field and given the listener.
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.tv_shop_address, "field 'tvShopAddress' and method 'onViewClicked'");
      target.tvShopAddress = finder.castView(view, com.zenmelia.taojianmall.R.id.tv_shop_address, "field 'tvShopAddress'");
      // The debouncing listener ignores clicks that arrive before the previous one has been
      // dispatched, so a quick double tap calls onViewClicked once. Every listener here funnels
      // into that one method, so a new clickable id also needs a case in its switch.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      target.etServicePhoneNumber = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.et_service_phone_number, "field 'etServicePhoneNumber'"), com.zenmelia.taojianmall.R.id.et_service_phone_number, "field 'etServicePhoneNumber'");
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.cb_yes, "field 'cbYes' and method 'onViewClicked'");
      target.cbYes = finder.castView(view, com.zenmelia.taojianmall.R.id.cb_yes, "field 'cbYes'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.cb_no, "field 'cbNo' and method 'onViewClicked'");
      target.cbNo = finder.castView(view, com.zenmelia.taojianmall.R.id.cb_no, "field 'cbNo'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      target.llBusinessLicense = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.ll_business_license, "field 'llBusinessLicense'"), com.zenmelia.taojianmall.R.id.ll_business_license, "field 'llBusinessLicense'");
      target.tvHint = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.tv_hint, "field 'tvHint'"), com.zenmelia.taojianmall.R.id.tv_hint, "field 'tvHint'");
      target.tvMoney = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.tv_money, "field 'tvMoney'"), com.zenmelia.taojianmall.R.id.tv_money, "field 'tvMoney'");
      // The field tvShiChang is filled from the et_shichang id, not from a tv_ id. A rename on
      // either side has to keep this pairing.
      target.tvShiChang = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.et_shichang, "field 'tvShiChang'"), com.zenmelia.taojianmall.R.id.et_shichang, "field 'tvShiChang'");
      target.etShopIntrodution = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.et_shop_introduction, "field 'etShopIntrodution'"), com.zenmelia.taojianmall.R.id.et_shop_introduction, "field 'etShopIntrodution'");
      target.ivStorelogo = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.iv_store_logo, "field 'ivStorelogo'"), com.zenmelia.taojianmall.R.id.iv_store_logo, "field 'ivStorelogo'");
      target.ivMenLogo = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.iv_men_logo, "field 'ivMenLogo'"), com.zenmelia.taojianmall.R.id.iv_men_logo, "field 'ivMenLogo'");
      target.ivXiuLogo = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.iv_zhuangxiu_logo, "field 'ivXiuLogo'"), com.zenmelia.taojianmall.R.id.iv_zhuangxiu_logo, "field 'ivXiuLogo'");
      // rv_photos holds the photo grid, which the activity sets up in initView. That happens after
      // binding, so this field must already be set by then.
      target.rv_photos = finder.castView(finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.rv_photos, "field 'rv_photos'"), com.zenmelia.taojianmall.R.id.rv_photos, "field 'rv_photos'");
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.rbtn_upload, "field 'tbtnUpload' and method 'onViewClicked'");
      target.tbtnUpload = finder.castView(view, com.zenmelia.taojianmall.R.id.rbtn_upload, "field 'tbtnUpload'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      // From here on, the views are bound only for their clicks. The activity keeps no field for
      // rbtn_upload1, rbtn_upload2, ll_shichang, rbtn_apply_for, next or next1.
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.rbtn_upload1, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.rbtn_upload2, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.ll_shichang, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.rbtn_apply_for, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.next, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, com.zenmelia.taojianmall.R.id.next1, "method 'onViewClicked'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Clears exactly the fields that bind assigned. The listeners set on the views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.rlLeft = null;
    target.etShopPhone = null;
    target.etShopName = null;
    target.tvShopAddress = null;
    target.etServicePhoneNumber = null;
    target.cbYes = null;
    target.cbNo = null;
    target.llBusinessLicense = null;
    target.tvHint = null;
    target.tvMoney = null;
    target.tvShiChang = null;
    target.etShopIntrodution = null;
    target.ivStorelogo = null;
    target.ivMenLogo = null;
    target.ivXiuLogo = null;
    target.rv_photos = null;
    target.tbtnUpload = null;
  }
}
