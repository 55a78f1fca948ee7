/*
 * Attaches a GoodsDeatailsActivity to its views. bind looks up each layout id through the
 * ButterKnife Finder, casts the view to the type of the matching activity field and stores it
 * there. It also attaches debounced click listeners that forward taps to the activity's
 * onViewClicked, swichSection, clickPart or func methods. Every lookup is a required one, so bind
 * can only succeed once all these ids exist in source. unbind later sets the same fields back to
 * null. Neither method holds state of its own: the activity's fields are the shared state that
 * both methods write.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenmelia.taojianmall.R;

/**
 * T is bounded by GoodsDeatailsActivity so the binder can write the activity's non-private view
 * fields and call its handler methods directly, with no reflection at bind time.
 */
public class GoodsDeatailsActivity$$ViewBinder<T extends GoodsDeatailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how source is searched by id, and target receives the results; target is final
   * because each anonymous listener below captures it and calls back into it on every tap.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each view that needs both a field and a listener, so the listener is
    // set on exactly the instance that was stored in the field.
    View view;
    // findRequiredView throws IllegalStateException carrying the description string if the id is
    // absent, and castView throws the same type naming the field if the view does not fit the
    // field's type, so a layout mismatch surfaces here rather than as a null or a
    // ClassCastException later.
    target.cbRedDeductible = finder.castView(
        finder.findRequiredView(source, R.id.cb_red_deductible, "field 'cbRedDeductible'"), R.id.cb_red_deductible, "field 'cbRedDeductible'");
    // The description names the method as well as the field, so a missing iv_shop id reports that
    // both the field and the click handler depend on it.
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'ivShop' and method 'onViewClicked'");
    target.ivShop = finder.castView(view, R.id.iv_shop, "field 'ivShop'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts to the
    // main thread has run, so a rapid double tap reaches the handler once; its enabled flag is
    // shared by all instances, so a near-simultaneous tap on another debounced view is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Every onViewClicked listener passes the tapped view, so that handler can tell its many
        // sources apart only from v.
        target.onViewClicked(v);
      }
    });
    // Layout ids and field names do not always match: tv_product_content fills tvName, and the
    // same holds for banner, tv_join_shopping_cart, tv_panic_buying, rl_spec_select,
    // ll_collection, iv_store_logo, line2 and sv_switch.
    target.tvName = finder.castView(
        finder.findRequiredView(source, R.id.tv_product_content, "field 'tvName'"), R.id.tv_product_content, "field 'tvName'");
    target.tvPrice = finder.castView(
        finder.findRequiredView(source, R.id.tv_product_price, "field 'tvPrice'"), R.id.tv_product_price, "field 'tvPrice'");
    target.rlCoupon = finder.castView(
        finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon'"), R.id.rl_coupon, "field 'rlCoupon'");
    target.llCoupon = finder.castView(
        finder.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon'"), R.id.ll_coupon, "field 'llCoupon'");
    target.rlvProm = finder.castView(
        finder.findRequiredView(source, R.id.rlv_prom, "field 'rlvProm'"), R.id.rlv_prom, "field 'rlvProm'");
    target.tvEvaluateNumbar = finder.castView(
        finder.findRequiredView(source, R.id.tv_evaluate_numbar, "field 'tvEvaluateNumbar'"), R.id.tv_evaluate_numbar, "field 'tvEvaluateNumbar'");
    target.tvStoreName = finder.castView(
        finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'"), R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreDesc = finder.castView(
        finder.findRequiredView(source, R.id.tv_store_desc, "field 'tvStoreDesc'"), R.id.tv_store_desc, "field 'tvStoreDesc'");
    target.tvGoodNum = finder.castView(
        finder.findRequiredView(source, R.id.tv_good_num, "field 'tvGoodNum'"), R.id.tv_good_num, "field 'tvGoodNum'");
    // No castView here because findRequiredView already returns a View that the field accepts;
    // v_pinglun1, v_pinglun2, v_line, v_line2 and window_top are bound the same way.
    target.statusbar_view = finder.findRequiredView(source, R.id.statusbar_view, "field 'statusbar_view'");
    target.multiStateView = finder.castView(
        finder.findRequiredView(source, R.id.multi_state_view, "field 'multiStateView'"), R.id.multi_state_view, "field 'multiStateView'");
    target.tvCollectNum = finder.castView(
        finder.findRequiredView(source, R.id.tv_collect_num, "field 'tvCollectNum'"), R.id.tv_collect_num, "field 'tvCollectNum'");
    target.tvAttitudeTowards = finder.castView(
        finder.findRequiredView(source, R.id.tv_attitude_towards, "field 'tvAttitudeTowards'"), R.id.tv_attitude_towards, "field 'tvAttitudeTowards'");
    target.tvProductDescription = finder.castView(
        finder.findRequiredView(source, R.id.tv_product_description, "field 'tvProductDescription'"), R.id.tv_product_description, "field 'tvProductDescription'");
    target.tvLogisticsSpeed = finder.castView(
        finder.findRequiredView(source, R.id.tv_logistics_speed, "field 'tvLogisticsSpeed'"), R.id.tv_logistics_speed, "field 'tvLogisticsSpeed'");
    // btnCall and btnEnter forward to the same onViewClicked as ivShop, each passing its own view.
    view = finder.findRequiredView(source, R.id.btn_call, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = finder.castView(view, R.id.btn_call, "field 'btnCall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_enter, "field 'btnEnter' and method 'onViewClicked'");
    target.btnEnter = finder.castView(view, R.id.btn_enter, "field 'btnEnter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The four rl_ rows from here share swichSection, and iv_share joins them further down, so
    // that handler receives whichever of these views was tapped.
    view = finder.findRequiredView(source, R.id.rl_graphic_details, "field 'rl_graphic_details' and method 'swichSection'");
    target.rl_graphic_details = finder.castView(view, R.id.rl_graphic_details, "field 'rl_graphic_details'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.swichSection(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_specification_parameter, "field 'rl_specification_parameter' and method 'swichSection'");
    target.rl_specification_parameter = finder.castView(view, R.id.rl_specification_parameter, "field 'rl_specification_parameter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.swichSection(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_packagings_ervice, "field 'rl_packagings_ervice' and method 'swichSection'");
    target.rl_packagings_ervice = finder.castView(view, R.id.rl_packagings_ervice, "field 'rl_packagings_ervice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.swichSection(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_you_like, "field 'rl_you_like' and method 'swichSection'");
    target.rl_you_like = finder.castView(view, R.id.rl_you_like, "field 'rl_you_like'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.swichSection(v);
      }
    });
    // These four image views are only stored; bind attaches no listener to them.
    target.iv_image1 = finder.castView(
        finder.findRequiredView(source, R.id.iv_image1, "field 'iv_image1'"), R.id.iv_image1, "field 'iv_image1'");
    target.iv_image2 = finder.castView(
        finder.findRequiredView(source, R.id.iv_image2, "field 'iv_image2'"), R.id.iv_image2, "field 'iv_image2'");
    target.iv_image3 = finder.castView(
        finder.findRequiredView(source, R.id.iv_image3, "field 'iv_image3'"), R.id.iv_image3, "field 'iv_image3'");
    target.iv_image4 = finder.castView(
        finder.findRequiredView(source, R.id.iv_image4, "field 'iv_image4'"), R.id.iv_image4, "field 'iv_image4'");
    target.mBanner = finder.castView(
        finder.findRequiredView(source, R.id.banner, "field 'mBanner'"), R.id.banner, "field 'mBanner'");
    // The cart and buy entries (tv_join_shopping_cart here, tv_panic_buying below) both route to
    // onViewClicked, stored as tvCart and tvBuy.
    view = finder.findRequiredView(source, R.id.tv_join_shopping_cart, "field 'tvCart' and method 'onViewClicked'");
    target.tvCart = finder.castView(view, R.id.tv_join_shopping_cart, "field 'tvCart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_load_eval, "field 'btnLoadEval' and method 'onViewClicked'");
    target.btnLoadEval = finder.castView(view, R.id.btn_load_eval, "field 'btnLoadEval'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // The whole rl_spec_select row is clickable through rlSelectSpec, while tvSelect and
    // tvSelectHint inside it are plain fields with no listener of their own.
    view = finder.findRequiredView(source, R.id.rl_spec_select, "field 'rlSelectSpec' and method 'onViewClicked'");
    target.rlSelectSpec = finder.castView(view, R.id.rl_spec_select, "field 'rlSelectSpec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.tvSelect = finder.castView(
        finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'"), R.id.tv_select, "field 'tvSelect'");
    target.tvSelectHint = finder.castView(
        finder.findRequiredView(source, R.id.tv_select_hint, "field 'tvSelectHint'"), R.id.tv_select_hint, "field 'tvSelectHint'");
    view = finder.findRequiredView(source, R.id.rl_pos, "field 'rlPos' and method 'onViewClicked'");
    target.rlPos = finder.castView(view, R.id.rl_pos, "field 'rlPos'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = finder.castView(view, R.id.ll_collection, "field 'llCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.tvAddress = finder.castView(
        finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_panic_buying, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = finder.castView(view, R.id.tv_panic_buying, "field 'tvBuy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.llIcon = finder.castView(
        finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'"), R.id.ll_icon, "field 'llIcon'");
    target.tflIcon = finder.castView(
        finder.findRequiredView(source, R.id.tfl_icon, "field 'tflIcon'"), R.id.tfl_icon, "field 'tflIcon'");
    target.civStoreLoge = finder.castView(
        finder.findRequiredView(source, R.id.iv_store_logo, "field 'civStoreLoge'"), R.id.iv_store_logo, "field 'civStoreLoge'");
    // ll_part_guess and ll_part_hot both go to clickPart; btn_gueslike, btn_hotgood, vp_guesLike
    // and vp_hotgoods bound below are fields only, with no listener from this binder.
    view = finder.findRequiredView(source, R.id.ll_part_guess, "field 'll_part_guess' and method 'clickPart'");
    target.ll_part_guess = finder.castView(view, R.id.ll_part_guess, "field 'll_part_guess'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.clickPart(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_part_hot, "field 'll_part_hot' and method 'clickPart'");
    target.ll_part_hot = finder.castView(view, R.id.ll_part_hot, "field 'll_part_hot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.clickPart(v);
      }
    });
    target.vp_guesLike = finder.castView(
        finder.findRequiredView(source, R.id.vp_guesLike, "field 'vp_guesLike'"), R.id.vp_guesLike, "field 'vp_guesLike'");
    target.vp_hotgoods = finder.castView(
        finder.findRequiredView(source, R.id.vp_hotgoods, "field 'vp_hotgoods'"), R.id.vp_hotgoods, "field 'vp_hotgoods'");
    target.tv_flag = finder.castView(
        finder.findRequiredView(source, R.id.tv_flag, "field 'tv_flag'"), R.id.tv_flag, "field 'tv_flag'");
    target.tv_eval_present = finder.castView(
        finder.findRequiredView(source, R.id.tv_eval_present, "field 'tv_eval_present'"), R.id.tv_eval_present, "field 'tv_eval_present'");
    target.btn_gueslike = finder.castView(
        finder.findRequiredView(source, R.id.btn_gueslike, "field 'btn_gueslike'"), R.id.btn_gueslike, "field 'btn_gueslike'");
    target.btn_hotgood = finder.castView(
        finder.findRequiredView(source, R.id.btn_hotgood, "field 'btn_hotgood'"), R.id.btn_hotgood, "field 'btn_hotgood'");
    // The two evaluation blocks bind parallel views suffixed 1 and 2 that follow the same pattern,
    // so adding a third means repeating every lookup here and every null in unbind.
    target.v_pinglun1 = finder.findRequiredView(source, R.id.v_pinglun1, "field 'v_pinglun1'");
    target.iv_eval_profile1 = finder.castView(
        finder.findRequiredView(source, R.id.iv_eval_profile1, "field 'iv_eval_profile1'"), R.id.iv_eval_profile1, "field 'iv_eval_profile1'");
    target.tv_eval_name1 = finder.castView(
        finder.findRequiredView(source, R.id.tv_eval_name1, "field 'tv_eval_name1'"), R.id.tv_eval_name1, "field 'tv_eval_name1'");
    target.tv__eval_spec1 = finder.castView(
        finder.findRequiredView(source, R.id.tv__eval_spec1, "field 'tv__eval_spec1'"), R.id.tv__eval_spec1, "field 'tv__eval_spec1'");
    target.simpleRatingBar1 = finder.castView(
        finder.findRequiredView(source, R.id.simpleRatingBar1, "field 'simpleRatingBar1'"), R.id.simpleRatingBar1, "field 'simpleRatingBar1'");
    target.tv__eval_say1 = finder.castView(
        finder.findRequiredView(source, R.id.tv__eval_say1, "field 'tv__eval_say1'"), R.id.tv__eval_say1, "field 'tv__eval_say1'");
    target.rv_pic1 = finder.castView(
        finder.findRequiredView(source, R.id.rv_pic1, "field 'rv_pic1'"), R.id.rv_pic1, "field 'rv_pic1'");
    target.tv_eval_time1 = finder.castView(
        finder.findRequiredView(source, R.id.tv_eval_time1, "field 'tv_eval_time1'"), R.id.tv_eval_time1, "field 'tv_eval_time1'");
    target.v_pinglun2 = finder.findRequiredView(source, R.id.v_pinglun2, "field 'v_pinglun2'");
    target.iv_eval_profile2 = finder.castView(
        finder.findRequiredView(source, R.id.iv_eval_profile2, "field 'iv_eval_profile2'"), R.id.iv_eval_profile2, "field 'iv_eval_profile2'");
    // Lookups are independent, so their order only decides which missing id is reported first; if
    // one throws, every field after it stays unassigned on the activity.
    target.simpleRatingBar2 = finder.castView(
        finder.findRequiredView(source, R.id.simpleRatingBar2, "field 'simpleRatingBar2'"), R.id.simpleRatingBar2, "field 'simpleRatingBar2'");
    target.tv_eval_name2 = finder.castView(
        finder.findRequiredView(source, R.id.tv_eval_name2, "field 'tv_eval_name2'"), R.id.tv_eval_name2, "field 'tv_eval_name2'");
    target.tv__eval_spec2 = finder.castView(
        finder.findRequiredView(source, R.id.tv__eval_spec2, "field 'tv__eval_spec2'"), R.id.tv__eval_spec2, "field 'tv__eval_spec2'");
    target.tv__eval_say2 = finder.castView(
        finder.findRequiredView(source, R.id.tv__eval_say2, "field 'tv__eval_say2'"), R.id.tv__eval_say2, "field 'tv__eval_say2'");
    target.rv_pic2 = finder.castView(
        finder.findRequiredView(source, R.id.rv_pic2, "field 'rv_pic2'"), R.id.rv_pic2, "field 'rv_pic2'");
    target.tv_eval_time2 = finder.castView(
        finder.findRequiredView(source, R.id.tv_eval_time2, "field 'tv_eval_time2'"), R.id.tv_eval_time2, "field 'tv_eval_time2'");
    target.v_line = finder.findRequiredView(source, R.id.v_line, "field 'v_line'");
    target.v_line2 = finder.findRequiredView(source, R.id.line2, "field 'v_line2'");
    target.window_top = finder.findRequiredView(source, R.id.window_top, "field 'window_top'");
    // sv_switch is stored as mSlideDetailsLayout, and castView fails at bind time if the view
    // under that id is not that field's type.
    target.mSlideDetailsLayout = finder.castView(
        finder.findRequiredView(source, R.id.sv_switch, "field 'mSlideDetailsLayout'"), R.id.sv_switch, "field 'mSlideDetailsLayout'");
    // From here on the views get no field: only the listener holds a reference to them, so unbind
    // has nothing to clear for these ids.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // tv_notice_of_lowering_price, iv_select_ico and ll_service below also go to onViewClicked,
    // which therefore must handle ids that have no field on the activity.
    view = finder.findRequiredView(source, R.id.tv_notice_of_lowering_price, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_select_ico, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    // iv_share is routed to swichSection rather than onViewClicked, so that handler also receives
    // taps on the share icon.
    view = finder.findRequiredView(source, R.id.iv_share, "method 'swichSection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.swichSection(v);
      }
    });
    // ll_shangpu is the only view in this binder wired to func.
    view = finder.findRequiredView(source, R.id.ll_shangpu, "method 'func'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.func(v);
      }
    });
  }

  /**
   * Each field assigned in bind is set to null here in the same order, so the activity stops
   * referencing these views; the click listeners set in bind are not removed and still hold
   * target.
   */
  @Override
  public void unbind(T target) {
    // Any new field added to bind needs a matching line here, or the activity keeps that view
    // reference after unbind.
    target.cbRedDeductible = null;
    target.ivShop = null;
    target.tvName = null;
    target.tvPrice = null;
    target.rlCoupon = null;
    target.llCoupon = null;
    target.rlvProm = null;
    target.tvEvaluateNumbar = null;
    target.tvStoreName = null;
    target.tvStoreDesc = null;
    target.tvGoodNum = null;
    // Fields bound without castView are cleared the same way, since unbind only drops references
    // and never touches the views themselves.
    target.statusbar_view = null;
    target.multiStateView = null;
    target.tvCollectNum = null;
    target.tvAttitudeTowards = null;
    target.tvProductDescription = null;
    target.tvLogisticsSpeed = null;
    target.btnCall = null;
    target.btnEnter = null;
    target.rl_graphic_details = null;
    target.rl_specification_parameter = null;
    target.rl_packagings_ervice = null;
    target.rl_you_like = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.iv_image3 = null;
    target.iv_image4 = null;
    target.mBanner = null;
    target.tvCart = null;
    target.btnLoadEval = null;
    target.rlSelectSpec = null;
    target.tvSelect = null;
    target.tvSelectHint = null;
    target.rlPos = null;
    target.llCollect = null;
    target.tvAddress = null;
    target.tvBuy = null;
    target.llIcon = null;
    target.tflIcon = null;
    target.civStoreLoge = null;
    // The clickPart rows are cleared like any other field; their listeners stay attached to the
    // views, but reading these fields after unbind yields null until bind runs again.
    target.ll_part_guess = null;
    target.ll_part_hot = null;
    target.vp_guesLike = null;
    target.vp_hotgoods = null;
    target.tv_flag = null;
    target.tv_eval_present = null;
    target.btn_gueslike = null;
    target.btn_hotgood = null;
    // Only the references to the evaluation views are dropped; whatever content the activity put
    // in them is left as it is.
    target.v_pinglun1 = null;
    target.iv_eval_profile1 = null;
    target.tv_eval_name1 = null;
    target.tv__eval_spec1 = null;
    target.simpleRatingBar1 = null;
    target.tv__eval_say1 = null;
    target.rv_pic1 = null;
    target.tv_eval_time1 = null;
    target.v_pinglun2 = null;
    target.iv_eval_profile2 = null;
    target.simpleRatingBar2 = null;
    target.tv_eval_name2 = null;
    target.tv__eval_spec2 = null;
    target.tv__eval_say2 = null;
    target.rv_pic2 = null;
    target.tv_eval_time2 = null;
    // v_line2 is the field for the line2 id, and clearing is keyed by field name, so the id
    // mismatch does not matter here.
    target.v_line = null;
    target.v_line2 = null;
    target.window_top = null;
    // After this last null, code in the activity that reads any bound field sees null until bind
    // is called again with a source that holds all the ids.
    target.mSlideDetailsLayout = null;
  }
}
