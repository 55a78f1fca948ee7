/*
 * Wires ShopDetailsActivity to its layout. For each text, image and button field, bind looks up
 * the required view by id and casts it to the field's declared type. It also attaches a debounced
 * click listener on rl_look_id_photo_info that passes the clicked view to onViewClicked. unbind
 * sets every field assigned in bind back to null. bind fails at the first id that is missing from
 * the source. The description string given with each lookup names the field or method, so a
 * failure points at the member that could not be bound.
 */
package com.zenmelia.taojianmall.shop.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

public class ShopDetailsActivity$$ViewBinder<T extends ShopDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // castView converts the found View to the type of the field it is assigned to. The layout view
    // for each id must therefore be compatible with that field's type, or bind fails.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_cate_name, "field 'tvCateName'");
    target.tvCateName = finder.castView(view, R.id.tv_cate_name, "field 'tvCateName'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    // These lookups fill the store profile rows that initStoreDetail writes into: phone, id-photo
    // type, shop name, deposit and opening time.
    view = finder.findRequiredView(source, R.id.tv_service_phone_number, "field 'tvServicePhoneNumber'");
    target.tvServicePhoneNumber = finder.castView(view, R.id.tv_service_phone_number, "field 'tvServicePhoneNumber'");
    view = finder.findRequiredView(source, R.id.tv_id_photo_type, "field 'tvIdPhotoType'");
    target.tvIdPhotoType = finder.castView(view, R.id.tv_id_photo_type, "field 'tvIdPhotoType'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_cash_deposit, "field 'tvCashDeposit'");
    target.tvCashDeposit = finder.castView(view, R.id.tv_cash_deposit, "field 'tvCashDeposit'");
    view = finder.findRequiredView(source, R.id.tv_set_up_shop_time, "field 'tvSetUpShopTime'");
    target.tvSetUpShopTime = finder.castView(view, R.id.tv_set_up_shop_time, "field 'tvSetUpShopTime'");
    // These lookups fill the sales and overall-score text views, which initStoreDetail suffixes
    // with units.
    view = finder.findRequiredView(source, R.id.tv_month_sales, "field 'tvMonthSales'");
    target.tvMonthSales = finder.castView(view, R.id.tv_month_sales, "field 'tvMonthSales'");
    view = finder.findRequiredView(source, R.id.tv_add_up, "field 'tvAddUp'");
    target.tvAddUp = finder.castView(view, R.id.tv_add_up, "field 'tvAddUp'");
    view = finder.findRequiredView(source, R.id.tv_holistic, "field 'tvHolistic'");
    target.tvHolistic = finder.castView(view, R.id.tv_holistic, "field 'tvHolistic'");
    view = finder.findRequiredView(source, R.id.tv_focus_number, "field 'tvFocusNumber'");
    target.tvFocusNumber = finder.castView(view, R.id.tv_focus_number, "field 'tvFocusNumber'");
    // These two ImageView fields are bound like the text views. In the activity, only ivShopLogo
    // is given an image.
    view = finder.findRequiredView(source, R.id.iv_shop_logo, "field 'ivShopLogo'");
    target.ivShopLogo = finder.castView(view, R.id.iv_shop_logo, "field 'ivShopLogo'");
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
    // tvFocus and tvFocusNumber are declared as QMUIRoundButton in the activity, so the views with
    // these ids must be of that type.
    view = finder.findRequiredView(source, R.id.tv_focus, "field 'tvFocus'");
    target.tvFocus = finder.castView(view, R.id.tv_focus, "field 'tvFocus'");
    // Each rating view is bound next to its hint view. initStoreDetail writes the score into the
    // first and the comparison-with-peers text into the second.
    view = finder.findRequiredView(source, R.id.tv_service_manner, "field 'tvServiceManner'");
    target.tvServiceManner = finder.castView(view, R.id.tv_service_manner, "field 'tvServiceManner'");
    view = finder.findRequiredView(source, R.id.tv_service_manner_hint, "field 'tvServiceMannerHint'");
    target.tvServiceMannerHint = finder.castView(view, R.id.tv_service_manner_hint, "field 'tvServiceMannerHint'");
    view = finder.findRequiredView(source, R.id.tv_product_description, "field 'tvProductDescription'");
    target.tvProductDescription = finder.castView(view, R.id.tv_product_description, "field 'tvProductDescription'");
    view = finder.findRequiredView(source, R.id.tv_product_description_hint, "field 'tvProductDescriptionHint'");
    target.tvProductDescriptionHint = finder.castView(view, R.id.tv_product_description_hint, "field 'tvProductDescriptionHint'");
    view = finder.findRequiredView(source, R.id.tv_logistics_speed, "field 'tvLogisticsSpeed'");
    target.tvLogisticsSpeed = finder.castView(view, R.id.tv_logistics_speed, "field 'tvLogisticsSpeed'");
    view = finder.findRequiredView(source, R.id.tv_logistics_speed_hint, "field 'tvLogisticsSpeedHint'");
    target.tvLogisticsSpeedHint = finder.castView(view, R.id.tv_logistics_speed_hint, "field 'tvLogisticsSpeedHint'");
    // These lookups bind the count views for promotions, goods, videos and trends, which receive
    // the raw strings from the store details.
    view = finder.findRequiredView(source, R.id.tv_prom_num, "field 'tvPromNum'");
    target.tvPromNum = finder.castView(view, R.id.tv_prom_num, "field 'tvPromNum'");
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.tv_video_num, "field 'tvVideoNum'");
    target.tvVideoNum = finder.castView(view, R.id.tv_video_num, "field 'tvVideoNum'");
    view = finder.findRequiredView(source, R.id.tv_trends_num, "field 'tvTrendsNum'");
    target.tvTrendsNum = finder.castView(view, R.id.tv_trends_num, "field 'tvTrendsNum'");
    // This id is looked up only to attach the click listener, so no field of the activity keeps a
    // reference to this view.
    view = finder.findRequiredView(source, R.id.rl_look_id_photo_info, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every view reference so the activity no longer holds its views after unbinding. The
   * click listener stays on its view.
   */
  @Override
  public void unbind(T target) {
    target.title = null;
    target.tvCateName = null;
    target.tvArea = null;
    target.tvServicePhoneNumber = null;
    target.tvIdPhotoType = null;
    target.tvShopName = null;
    target.tvCashDeposit = null;
    target.tvSetUpShopTime = null;
    target.tvMonthSales = null;
    target.tvAddUp = null;
    target.tvHolistic = null;
    target.tvFocusNumber = null;
    target.ivShopLogo = null;
    target.ivQrCode = null;
    target.tvFocus = null;
    target.tvServiceManner = null;
    target.tvServiceMannerHint = null;
    target.tvProductDescription = null;
    target.tvProductDescriptionHint = null;
    target.tvLogisticsSpeed = null;
    target.tvLogisticsSpeedHint = null;
    target.tvPromNum = null;
    target.tvGoodsNum = null;
    target.tvVideoNum = null;
    target.tvTrendsNum = null;
  }
}
