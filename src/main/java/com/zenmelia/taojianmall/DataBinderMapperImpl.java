/*
 * Maps Android layout resource ids and view tag strings to the binding classes for 39 activity
 * layouts, as a DataBinderMapper subclass the data-binding library queries. getDataBinder turns a
 * resource id into a local index from 1 to 39 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the one string expected for that layout and constructs the matching
 * binding. getLayoutId runs the other way, from tag string to resource id, through a HashMap in a
 * nested holder class, and convertBrIdToString resolves binding ids through a second holder with
 * one entry. collectDependencies returns one further mapper from the library's baseAdapters
 * package. All state is static, filled once in static initializers and never changed afterwards.
 */
package com.zenmelia.taojianmall;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.zenmelia.taojianmall.databinding.ActivityAddPostTradeBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityAddServiceBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityAddVatBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityAdvertisingBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityAfterSaleOrdesDetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityArticleCustomDetailBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCreateCouponBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCreateDiscountBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCreateFullReductionPromotionBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCreatePromotionalGiftsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCreateRedPacketPromotionBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCreateSendFullPromotionBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityCutVideoBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityFullReductionPromotionBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityGoodsEvaluateManageBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityInvoiceServiceBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityPostTradeBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityPromotionalGiftsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopCampaignManagementBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopDiscountBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopDiscountDetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopGoodsManageBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopMyCouponBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopMyCouponDetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopPromotionalGiftsDetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopRedPacketPromotionBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopRedPacketPromotionDetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopRedPacketPromotionRecordBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopReplyGoodsEvaluateBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopSendFullPromotionBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopSendFullPromotionSetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityShopSettleAccountsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivitySkuAttributeBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivitySpecificationAndPriceBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityTradingRecordDetailsBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityUploadVideoBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityVatBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityVatDetailBindingImpl;
import com.zenmelia.taojianmall.databinding.ActivityVatManageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups rely on two parallel tables that must stay in step: INTERNAL_LAYOUT_ID_LOOKUP from
 * resource id to local index, and InnerLayoutIdLookup from tag string to resource id. Adding a
 * layout needs a new constant, a put in each table, and a switch case in getDataBinder whose tag
 * literal matches the key in InnerLayoutIdLookup. Missing the put leaves that layout returning
 * null, missing the case also gives null, and a mismatched literal makes every lookup for it
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 39 without gaps, in the same order as the puts in the static block
   * below. They start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 must stay
   * free to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYADDPOSTTRADE = 1;

  private static final int LAYOUT_ACTIVITYADDSERVICE = 2;

  private static final int LAYOUT_ACTIVITYADDVAT = 3;

  private static final int LAYOUT_ACTIVITYADVERTISING = 4;

  private static final int LAYOUT_ACTIVITYAFTERSALEORDESDETAILS = 5;

  private static final int LAYOUT_ACTIVITYARTICLECUSTOMDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCREATECOUPON = 7;

  private static final int LAYOUT_ACTIVITYCREATEDISCOUNT = 8;

  private static final int LAYOUT_ACTIVITYCREATEFULLREDUCTIONPROMOTION = 9;

  private static final int LAYOUT_ACTIVITYCREATEPROMOTIONALGIFTS = 10;

  private static final int LAYOUT_ACTIVITYCREATEREDPACKETPROMOTION = 11;

  private static final int LAYOUT_ACTIVITYCREATESENDFULLPROMOTION = 12;

  private static final int LAYOUT_ACTIVITYCUTVIDEO = 13;

  private static final int LAYOUT_ACTIVITYFULLREDUCTIONPROMOTION = 14;

  private static final int LAYOUT_ACTIVITYGOODSEVALUATEMANAGE = 15;

  private static final int LAYOUT_ACTIVITYINVOICESERVICE = 16;

  private static final int LAYOUT_ACTIVITYPOSTTRADE = 17;

  private static final int LAYOUT_ACTIVITYPROMOTIONALGIFTS = 18;

  private static final int LAYOUT_ACTIVITYSHOPCAMPAIGNMANAGEMENT = 19;

  private static final int LAYOUT_ACTIVITYSHOPDISCOUNT = 20;

  private static final int LAYOUT_ACTIVITYSHOPDISCOUNTDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSHOPGOODSMANAGE = 22;

  private static final int LAYOUT_ACTIVITYSHOPMYCOUPON = 23;

  private static final int LAYOUT_ACTIVITYSHOPMYCOUPONDETAILS = 24;

  private static final int LAYOUT_ACTIVITYSHOPPROMOTIONALGIFTSDETAILS = 25;

  private static final int LAYOUT_ACTIVITYSHOPREDPACKETPROMOTION = 26;

  private static final int LAYOUT_ACTIVITYSHOPREDPACKETPROMOTIONDETAILS = 27;

  private static final int LAYOUT_ACTIVITYSHOPREDPACKETPROMOTIONRECORD = 28;

  private static final int LAYOUT_ACTIVITYSHOPREPLYGOODSEVALUATE = 29;

  private static final int LAYOUT_ACTIVITYSHOPSENDFULLPROMOTION = 30;

  private static final int LAYOUT_ACTIVITYSHOPSENDFULLPROMOTIONSETAILS = 31;

  private static final int LAYOUT_ACTIVITYSHOPSETTLEACCOUNTS = 32;

  private static final int LAYOUT_ACTIVITYSKUATTRIBUTE = 33;

  private static final int LAYOUT_ACTIVITYSPECIFICATIONANDPRICE = 34;

  private static final int LAYOUT_ACTIVITYTRADINGRECORDDETAILS = 35;

  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 36;

  private static final int LAYOUT_ACTIVITYVAT = 37;

  private static final int LAYOUT_ACTIVITYVATDETAIL = 38;

  /**
   * This is the highest index, and INTERNAL_LAYOUT_ID_LOOKUP is given a capacity of 39 because the
   * indices are contiguous from 1.
   */
  private static final int LAYOUT_ACTIVITYVATMANAGE = 39;

  /**
   * The capacity of 39 equals the number of puts, so the backing arrays are sized for every entry
   * up front. Keys are R.layout resource ids and values are the local indices above, and each key
   * and each value appears exactly once.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // The order of these puts does not affect lookups, since SparseIntArray keeps its keys sorted
    // and binary-searches them. They follow the constant order so the table is easy to check
    // against the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_post_trade, LAYOUT_ACTIVITYADDPOSTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_service, LAYOUT_ACTIVITYADDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_vat, LAYOUT_ACTIVITYADDVAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_ordes_details, LAYOUT_ACTIVITYAFTERSALEORDESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_custom_detail, LAYOUT_ACTIVITYARTICLECUSTOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_coupon, LAYOUT_ACTIVITYCREATECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_discount, LAYOUT_ACTIVITYCREATEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_full_reduction_promotion, LAYOUT_ACTIVITYCREATEFULLREDUCTIONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_promotional_gifts, LAYOUT_ACTIVITYCREATEPROMOTIONALGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_red_packet_promotion, LAYOUT_ACTIVITYCREATEREDPACKETPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_send_full_promotion, LAYOUT_ACTIVITYCREATESENDFULLPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cut_video, LAYOUT_ACTIVITYCUTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_reduction_promotion, LAYOUT_ACTIVITYFULLREDUCTIONPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_evaluate_manage, LAYOUT_ACTIVITYGOODSEVALUATEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_service, LAYOUT_ACTIVITYINVOICESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_trade, LAYOUT_ACTIVITYPOSTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotional_gifts, LAYOUT_ACTIVITYPROMOTIONALGIFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_campaign_management, LAYOUT_ACTIVITYSHOPCAMPAIGNMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_discount, LAYOUT_ACTIVITYSHOPDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_discount_details, LAYOUT_ACTIVITYSHOPDISCOUNTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_goods_manage, LAYOUT_ACTIVITYSHOPGOODSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_coupon, LAYOUT_ACTIVITYSHOPMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_coupon_details, LAYOUT_ACTIVITYSHOPMYCOUPONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_promotional_gifts_details, LAYOUT_ACTIVITYSHOPPROMOTIONALGIFTSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_red_packet_promotion, LAYOUT_ACTIVITYSHOPREDPACKETPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_red_packet_promotion_details, LAYOUT_ACTIVITYSHOPREDPACKETPROMOTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_red_packet_promotion_record, LAYOUT_ACTIVITYSHOPREDPACKETPROMOTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_reply_goods_evaluate, LAYOUT_ACTIVITYSHOPREPLYGOODSEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_send_full_promotion, LAYOUT_ACTIVITYSHOPSENDFULLPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_send_full_promotion_setails, LAYOUT_ACTIVITYSHOPSENDFULLPROMOTIONSETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_settle_accounts, LAYOUT_ACTIVITYSHOPSETTLEACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sku_attribute, LAYOUT_ACTIVITYSKUATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specification_and_price, LAYOUT_ACTIVITYSPECIFICATIONANDPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trading_record_details, LAYOUT_ACTIVITYTRADINGRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vat, LAYOUT_ACTIVITYVAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vat_detail, LAYOUT_ACTIVITYVATDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vat_manage, LAYOUT_ACTIVITYVATMANAGE);
  }

  /**
   * Returns a new binding for a single root view when layoutId is one of the 39 handled layouts
   * and the view carries the matching tag. It returns null when the layout is not handled, and
   * throws when the layout is handled but the tag is missing or different. The component goes
   * unchanged into the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a small dense index so the switch can branch on 1 to 39. For
    // example, R.layout.activity_vat gives 37, and an id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not handled here, so control skips straight to the null return
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only for handled layouts, and every case below needs it to confirm the
      // view matches the expected layout.
      final Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, not the IllegalArgumentException used for a
      // wrong tag. A caller catching only IllegalArgumentException will therefore not catch this
      // one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with one fixed string, build that layout's
      // binding on a match, and otherwise throw IllegalArgumentException naming the layout and
      // quoting the tag received. Because equals is called on the literal, a tag that is not a
      // String simply fails the comparison rather than raising a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPOSTTRADE: {
          // The expected tag is "layout/" plus the layout name plus "_0". The same strings are the
          // keys of InnerLayoutIdLookup, so getLayoutId on this tag yields the layoutId that led
          // to this case.
          if ("layout/activity_add_post_trade_0".equals(tag)) {
            return new ActivityAddPostTradeBindingImpl(component, view);
          }
          // Reached when the view has a tag other than this one, such as
          // "layout/activity_add_post_trade_1" or an Integer. The message appends the tag's string
          // form so the wrong value shows up in the exception.
          throw new IllegalArgumentException("The tag for activity_add_post_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSERVICE: {
          if ("layout/activity_add_service_0".equals(tag)) {
            return new ActivityAddServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVAT: {
          if ("layout/activity_add_vat_0".equals(tag)) {
            return new ActivityAddVatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_vat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISING: {
          if ("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEORDESDETAILS: {
          if ("layout/activity_after_sale_ordes_details_0".equals(tag)) {
            return new ActivityAfterSaleOrdesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_ordes_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLECUSTOMDETAIL: {
          if ("layout/activity_article_custom_detail_0".equals(tag)) {
            return new ActivityArticleCustomDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_custom_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECOUPON: {
          if ("layout/activity_create_coupon_0".equals(tag)) {
            return new ActivityCreateCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDISCOUNT: {
          if ("layout/activity_create_discount_0".equals(tag)) {
            return new ActivityCreateDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFULLREDUCTIONPROMOTION: {
          if ("layout/activity_create_full_reduction_promotion_0".equals(tag)) {
            return new ActivityCreateFullReductionPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_full_reduction_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPROMOTIONALGIFTS: {
          if ("layout/activity_create_promotional_gifts_0".equals(tag)) {
            return new ActivityCreatePromotionalGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_promotional_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEREDPACKETPROMOTION: {
          if ("layout/activity_create_red_packet_promotion_0".equals(tag)) {
            return new ActivityCreateRedPacketPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_red_packet_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESENDFULLPROMOTION: {
          if ("layout/activity_create_send_full_promotion_0".equals(tag)) {
            return new ActivityCreateSendFullPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_send_full_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTVIDEO: {
          if ("layout/activity_cut_video_0".equals(tag)) {
            return new ActivityCutVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLREDUCTIONPROMOTION: {
          if ("layout/activity_full_reduction_promotion_0".equals(tag)) {
            return new ActivityFullReductionPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_reduction_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSEVALUATEMANAGE: {
          if ("layout/activity_goods_evaluate_manage_0".equals(tag)) {
            return new ActivityGoodsEvaluateManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_evaluate_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICESERVICE: {
          if ("layout/activity_invoice_service_0".equals(tag)) {
            return new ActivityInvoiceServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_service is invalid. Received: " + tag);
        }
        // The comparison is exact, so a view tagged "layout/activity_add_post_trade_0" fails here
        // even though its name ends in post_trade. It belongs to case 1 instead.
        case  LAYOUT_ACTIVITYPOSTTRADE: {
          if ("layout/activity_post_trade_0".equals(tag)) {
            return new ActivityPostTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTIONALGIFTS: {
          if ("layout/activity_promotional_gifts_0".equals(tag)) {
            return new ActivityPromotionalGiftsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotional_gifts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPCAMPAIGNMANAGEMENT: {
          if ("layout/activity_shop_campaign_management_0".equals(tag)) {
            return new ActivityShopCampaignManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_campaign_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDISCOUNT: {
          if ("layout/activity_shop_discount_0".equals(tag)) {
            return new ActivityShopDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_discount is invalid. Received: " + tag);
        }
        // Names that share a prefix, such as activity_shop_discount and
        // activity_shop_discount_details, are told apart only by their distinct resource ids and
        // full tag strings. No prefix matching takes place.
        case  LAYOUT_ACTIVITYSHOPDISCOUNTDETAILS: {
          if ("layout/activity_shop_discount_details_0".equals(tag)) {
            return new ActivityShopDiscountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_discount_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPGOODSMANAGE: {
          if ("layout/activity_shop_goods_manage_0".equals(tag)) {
            return new ActivityShopGoodsManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_goods_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMYCOUPON: {
          if ("layout/activity_shop_my_coupon_0".equals(tag)) {
            return new ActivityShopMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPMYCOUPONDETAILS: {
          if ("layout/activity_shop_my_coupon_details_0".equals(tag)) {
            return new ActivityShopMyCouponDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_my_coupon_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPPROMOTIONALGIFTSDETAILS: {
          if ("layout/activity_shop_promotional_gifts_details_0".equals(tag)) {
            return new ActivityShopPromotionalGiftsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_promotional_gifts_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPREDPACKETPROMOTION: {
          if ("layout/activity_shop_red_packet_promotion_0".equals(tag)) {
            return new ActivityShopRedPacketPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_red_packet_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPREDPACKETPROMOTIONDETAILS: {
          if ("layout/activity_shop_red_packet_promotion_details_0".equals(tag)) {
            return new ActivityShopRedPacketPromotionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_red_packet_promotion_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPREDPACKETPROMOTIONRECORD: {
          if ("layout/activity_shop_red_packet_promotion_record_0".equals(tag)) {
            return new ActivityShopRedPacketPromotionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_red_packet_promotion_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPREPLYGOODSEVALUATE: {
          if ("layout/activity_shop_reply_goods_evaluate_0".equals(tag)) {
            return new ActivityShopReplyGoodsEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_reply_goods_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSENDFULLPROMOTION: {
          if ("layout/activity_shop_send_full_promotion_0".equals(tag)) {
            return new ActivityShopSendFullPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_send_full_promotion is invalid. Received: " + tag);
        }
        // The name is spelled setails here. The constant, both tables and this literal all use
        // that same spelling, and it must stay identical in all four places for the case to match.
        case  LAYOUT_ACTIVITYSHOPSENDFULLPROMOTIONSETAILS: {
          if ("layout/activity_shop_send_full_promotion_setails_0".equals(tag)) {
            return new ActivityShopSendFullPromotionSetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_send_full_promotion_setails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPSETTLEACCOUNTS: {
          if ("layout/activity_shop_settle_accounts_0".equals(tag)) {
            return new ActivityShopSettleAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_settle_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSKUATTRIBUTE: {
          if ("layout/activity_sku_attribute_0".equals(tag)) {
            return new ActivitySkuAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sku_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPECIFICATIONANDPRICE: {
          if ("layout/activity_specification_and_price_0".equals(tag)) {
            return new ActivitySpecificationAndPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_specification_and_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADINGRECORDDETAILS: {
          if ("layout/activity_trading_record_details_0".equals(tag)) {
            return new ActivityTradingRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trading_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADVIDEO: {
          if ("layout/activity_upload_video_0".equals(tag)) {
            return new ActivityUploadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
        }
        // Worked trace: layoutId R.layout.activity_vat maps to 37, the tag "layout/activity_vat_0"
        // matches, and a new ActivityVatBindingImpl is returned. The same id with tag
        // "layout/activity_vat_detail_0" throws, because that string belongs to case 38.
        case  LAYOUT_ACTIVITYVAT: {
          if ("layout/activity_vat_0".equals(tag)) {
            return new ActivityVatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVATDETAIL: {
          if ("layout/activity_vat_detail_0".equals(tag)) {
            return new ActivityVatDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vat_detail is invalid. Received: " + tag);
        }
        // This is the last case. An index with no case would fall out of the switch and return
        // null, but the table values and the cases both cover exactly 1 to 39.
        case  LAYOUT_ACTIVITYVATMANAGE: {
          if ("layout/activity_vat_manage_0".equals(tag)) {
            return new ActivityVatManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vat_manage is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id absent from INTERNAL_LAYOUT_ID_LOOKUP, including 0 and negative
    // values, since neither is ever put as a key.
    return null;
  }

  /**
   * Multi-root variant. Every path that does not throw ends in null, whether the array is null,
   * empty, or holds views for a handled layout. For a handled layout it still requires the first
   * view to have a tag, so a tagless first view raises the same RuntimeException as the
   * single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that reading views[0] below cannot hit a null array or an index
    // past the end of an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id check as the single-view method, so unhandled layouts skip the tag read
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; tags on views[1] onward are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into its R.layout id, or returns 0 for a null or
   * unknown tag. Zero works as the not-found value because it is not a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also means a null tag never touches InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's static
    // initializer, so the map is built on the first non-null lookup rather than when this mapper
    // loads. For example, "layout/activity_vat_0" yields R.layout.activity_vat, while
    // "layout/activity_vat_1" yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, because unboxing a null Integer directly would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Only id 0 is known, giving
   * "_all"; SparseArray.get returns null for any other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding exactly one new mapper from the library's baseAdapters
   * package. The capacity of 1 matches that single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table. As a nested static class, it is initialized on first access
   * to sKeys, which within this class happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, which matches the capacity of 1 given above.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Its keys are the same 39 tag
   * strings the switch in getDataBinder compares against, and its values are the resource ids used
   * as keys in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 39 up to a 64-slot table, whose resize threshold at
     * the default 0.75 load factor is 48. All 39 puts therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each put pairs a tag with its resource id. A repeated key would silently replace the
      // earlier value, so each tag must appear only once when entries are added.
      sKeys.put("layout/activity_add_post_trade_0", R.layout.activity_add_post_trade);
      sKeys.put("layout/activity_add_service_0", R.layout.activity_add_service);
      sKeys.put("layout/activity_add_vat_0", R.layout.activity_add_vat);
      sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
      sKeys.put("layout/activity_after_sale_ordes_details_0", R.layout.activity_after_sale_ordes_details);
      sKeys.put("layout/activity_article_custom_detail_0", R.layout.activity_article_custom_detail);
      sKeys.put("layout/activity_create_coupon_0", R.layout.activity_create_coupon);
      sKeys.put("layout/activity_create_discount_0", R.layout.activity_create_discount);
      sKeys.put("layout/activity_create_full_reduction_promotion_0", R.layout.activity_create_full_reduction_promotion);
      sKeys.put("layout/activity_create_promotional_gifts_0", R.layout.activity_create_promotional_gifts);
      sKeys.put("layout/activity_create_red_packet_promotion_0", R.layout.activity_create_red_packet_promotion);
      sKeys.put("layout/activity_create_send_full_promotion_0", R.layout.activity_create_send_full_promotion);
      sKeys.put("layout/activity_cut_video_0", R.layout.activity_cut_video);
      sKeys.put("layout/activity_full_reduction_promotion_0", R.layout.activity_full_reduction_promotion);
      sKeys.put("layout/activity_goods_evaluate_manage_0", R.layout.activity_goods_evaluate_manage);
      sKeys.put("layout/activity_invoice_service_0", R.layout.activity_invoice_service);
      sKeys.put("layout/activity_post_trade_0", R.layout.activity_post_trade);
      sKeys.put("layout/activity_promotional_gifts_0", R.layout.activity_promotional_gifts);
      sKeys.put("layout/activity_shop_campaign_management_0", R.layout.activity_shop_campaign_management);
      sKeys.put("layout/activity_shop_discount_0", R.layout.activity_shop_discount);
      sKeys.put("layout/activity_shop_discount_details_0", R.layout.activity_shop_discount_details);
      sKeys.put("layout/activity_shop_goods_manage_0", R.layout.activity_shop_goods_manage);
      sKeys.put("layout/activity_shop_my_coupon_0", R.layout.activity_shop_my_coupon);
      sKeys.put("layout/activity_shop_my_coupon_details_0", R.layout.activity_shop_my_coupon_details);
      sKeys.put("layout/activity_shop_promotional_gifts_details_0", R.layout.activity_shop_promotional_gifts_details);
      sKeys.put("layout/activity_shop_red_packet_promotion_0", R.layout.activity_shop_red_packet_promotion);
      sKeys.put("layout/activity_shop_red_packet_promotion_details_0", R.layout.activity_shop_red_packet_promotion_details);
      sKeys.put("layout/activity_shop_red_packet_promotion_record_0", R.layout.activity_shop_red_packet_promotion_record);
      sKeys.put("layout/activity_shop_reply_goods_evaluate_0", R.layout.activity_shop_reply_goods_evaluate);
      sKeys.put("layout/activity_shop_send_full_promotion_0", R.layout.activity_shop_send_full_promotion);
      sKeys.put("layout/activity_shop_send_full_promotion_setails_0", R.layout.activity_shop_send_full_promotion_setails);
      sKeys.put("layout/activity_shop_settle_accounts_0", R.layout.activity_shop_settle_accounts);
      sKeys.put("layout/activity_sku_attribute_0", R.layout.activity_sku_attribute);
      sKeys.put("layout/activity_specification_and_price_0", R.layout.activity_specification_and_price);
      sKeys.put("layout/activity_trading_record_details_0", R.layout.activity_trading_record_details);
      sKeys.put("layout/activity_upload_video_0", R.layout.activity_upload_video);
      sKeys.put("layout/activity_vat_0", R.layout.activity_vat);
      sKeys.put("layout/activity_vat_detail_0", R.layout.activity_vat_detail);
      // This is the last of the 39 entries, a count that matches the SparseIntArray capacity and
      // the number of switch cases.
      sKeys.put("layout/activity_vat_manage_0", R.layout.activity_vat_manage);
    }
  }
}
