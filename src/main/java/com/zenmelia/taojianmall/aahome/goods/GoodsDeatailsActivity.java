/*
 * Shows one product's detail page and the purchase, collection, share and call actions around it.
 * initView reads the goods id from the intent, or from a push payload if one is attached. It then
 * starts the detail, guess-you-like and hot-goods requests; show() starts the spec-summary request
 * once the detail arrives. BaseAsyncTask requests report back through the InternetCallback methods
 * onSuccess, onFail and onCancel, which branch on the interface code. The spec picked in
 * SelectSpecActivity returns through onActivityResult into the quantity, price, key and item
 * fields. addCart or the confirm-order screen then consumes them, while collect_id tracks whether
 * the product is collected.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.EncodeUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.kennyc.view.MultiStateView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.HotAndLikeViewPageAdapter;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.adapter.RlvEvalAdapter;
import com.zenmelia.taojianmall.adapter.RlvPromAdapter;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.app.home.activity.HomeActivity;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.IsLoginBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.home.activity.NoticeOfLoweringPriceActivity;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net.HttpUtil;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.nofication.NotifactionBean;
import com.zenmelia.taojianmall.nofication.NotificationUtil;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.GoodsSpecifications;
import com.zenmelia.taojianmall.obj.LBObj;
import com.zenmelia.taojianmall.obj.NewEvalObj;
import com.zenmelia.taojianmall.obj.NewProductDetailObj;
import com.zenmelia.taojianmall.obj.SelectSpecObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.shop.activity.MyShopHomeActivity;
import com.zenmelia.taojianmall.ui.actvity.ShoppingCartActivity;
import com.zenmelia.taojianmall.ui.fragment.GraphicDetailsFragment;
import com.zenmelia.taojianmall.ui.fragment.PackagingServiceFragment;
import com.zenmelia.taojianmall.ui.fragment.SpecificationParameterFragment;
import com.zenmelia.taojianmall.ui.fragment.YouLikeFagment;
import com.zenmelia.taojianmall.ui.personcenter.ShippingAddressActivity;
import com.zenmelia.taojianmall.util.CompatUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.ScreenUtils;
import com.zenmelia.taojianmall.util.TagTextViewUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.datetime.DateUtil;
import com.zenmelia.taojianmall.util.resource.PreferencesUtil;
import com.zenmelia.taojianmall.utils.FullyGridLayoutManager;
import com.zenmelia.taojianmall.utils.images.GoodsDetailBannerImageLoader;
import com.zenmelia.taojianmall.widget.CircleImageView;
import com.zenmelia.taojianmall.widget.NoTouchRecyclerView;
import com.zenmelia.taojianmall.widget.SlideDetailsLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.zenmelia.taojianmall.widget.ratingBar.ScaleRatingBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements InternetCallback so each BaseAsyncTask built with this activity as its first argument
 * reports back here, and responses for different requests are told apart only by
 * model.getInfCode().
 */
public class GoodsDeatailsActivity extends BaseActivity implements InternetCallback {

    /**
     * Its listener flips statusbar_view: gone while the layout is in its first status and visible
     * in any other, so the placeholder only takes space once the user has pulled up into the
     * details.
     */
    @BindView(R.id.mSlideDetailsLayout)
    SlideDetailsLayout mSlideDetailsLayout;
    /**
     * Bound to R.id.view; initView paints it white on Android 6.0 (API 23) and later and uses the
     * window_top colour on older versions.
     */
    @BindView(R.id.view)
    View window_top;
    /**
     * Switched to its content state when hot goods arrive and on every failed request, so a
     * failure never leaves it stuck in another state.
     */
    @BindView(R.id.msvl)
    MultiStateView multiStateView;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.civ_store_loge)
    CircleImageView civStoreLoge;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_desc)
    TextView tvStoreDesc;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.tv_collect_num_numbar)
    TextView tvCollectNum;
    @BindView(R.id.tv_collect_num_good)
    TextView tvGoodNum;
    @BindView(R.id.tv_attitude_towards)
    TextView tvAttitudeTowards;
    @BindView(R.id.tv_product_description)
    TextView tvProductDescription;
    @BindView(R.id.tv_logistics_speed)
    TextView tvLogisticsSpeed;
    @BindView(R.id.tv_evaluate_numbar)
    TextView tvEvaluateNumbar;
    @BindView(R.id.btn_load_eval)
    Button btnLoadEval;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_service)
    LinearLayout llIcon;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tflIcon)
    TagFlowLayout tflIcon;
    /**
     * Despite the name, bound to check_box and used as the collected indicator: show() checks it
     * when collect_id parses above zero, and the collect and cancel-collect responses set it.
     */
    @BindView(R.id.check_box)
    CheckBox cbRedDeductible;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.rlv_prom)
    RecyclerView rlvProm;
    @BindView(R.id.banner)
    Banner mBanner;

    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rl_spec_select)
    RelativeLayout rlSelectSpec;
    /**
     * A TextView bound to iv_select_ico; once a spec comes back its text becomes "已选", and tapping
     * it then opens a confirm dialog instead of the spec screen directly.
     */
    @BindView(R.id.iv_select_ico)
    TextView tvSelectHint;
    @BindView(R.id.rl_pos)
    RelativeLayout rlPos;
    /**
     * Holds either the detail's address, the address chosen on the shipping screen, or the label
     * text "默认地址", which onActivityResult compares against when no address is returned.
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;

    //底部
    @BindView(R.id.ll_collection)
    LinearLayout llCollect;
    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_join_shopping_cart)
    TextView tvCart;
    @BindView(R.id.tv_panic_buying)
    TextView tvBuy;

    @BindView(R.id.tv_eval_present)
    TextView tv_eval_present;
    @BindView(R.id.tv_flag)
    TextView tv_flag;

    @BindView(R.id.v_pinglun1)
    View v_pinglun1;
    @BindView(R.id.v_pinglun2)
    View v_pinglun2;
    @BindView(R.id.tv_eval_name1)
    TextView tv_eval_name1;
    @BindView(R.id.iv_eval_profile1)
    CircleImageView iv_eval_profile1;
    @BindView(R.id.rv_pic1)
    NoTouchRecyclerView rv_pic1;
    @BindView(R.id.tv_eval_time1)
    TextView tv_eval_time1;
    @BindView(R.id.tv__eval_spec1)
    TextView tv__eval_spec1;
    @BindView(R.id.v_line)
    View v_line;
    @BindView(R.id.v_line2)
    View v_line2;
    @BindView(R.id.simpleRatingBar1)
    ScaleRatingBar simpleRatingBar1;
    @BindView(R.id.tv__eval_say1)
    TextView tv__eval_say1;
    @BindView(R.id.tv_eval_name2)
    TextView tv_eval_name2;
    @BindView(R.id.iv_eval_profile2)
    CircleImageView iv_eval_profile2;
    @BindView(R.id.rv_pic2)
    NoTouchRecyclerView rv_pic2;
    @BindView(R.id.tv_eval_time2)
    TextView tv_eval_time2;
    @BindView(R.id.tv__eval_spec2)
    TextView tv__eval_spec2;
    @BindView(R.id.simpleRatingBar2)
    ScaleRatingBar simpleRatingBar2;
    @BindView(R.id.tv__eval_say2)
    TextView tv__eval_say2;
    //商品详情
    @BindView(R.id.rl_specification_parameter)
    RelativeLayout rl_specification_parameter;
    @BindView(R.id.rl_graphic_details)
    RelativeLayout rl_graphic_details;
    @BindView(R.id.rl_packagings_ervice)
    RelativeLayout rl_packagings_ervice;
    @BindView(R.id.rl_you_like)
    RelativeLayout rl_you_like;
    @BindView(R.id.btn_like_check)
    TextView btn_gueslike;
    @BindView(R.id.btn_hot_check)
    TextView btn_hotgood;
    //默认的顶部白色状态栏，如果上拉后就不显示
    @BindView(R.id.statusbar_view)
    View statusbar_view;
    @BindView(R.id.iv_line1)
    ImageView iv_image1;
    @BindView(R.id.iv_line2)
    ImageView iv_image2;
    @BindView(R.id.iv_line3)
    ImageView iv_image3;
    @BindView(R.id.iv_line4)
    ImageView iv_image4;

    @BindView(R.id.vp_gueslike)
    ViewPager vp_guesLike;
    @BindView(R.id.vp_hot)
    ViewPager vp_hotgoods;

    @BindView(R.id.ll_part_guess)
    LinearLayout ll_part_guess;
    @BindView(R.id.ll_part_hot)
    LinearLayout ll_part_hot;

    /**
     * Both adapters are rebuilt from scratch on every non-empty hot or guess-you-like response
     * rather than updated in place.
     */
    HotAndLikeViewPageAdapter hotViewPageAdapter;
    HotAndLikeViewPageAdapter likeViewPageAdapter;
    private List<NewEvalObj.EvalList> list;
    /**
     * Starts as "" and is replaced in initView; every request, intent extra and fragment argument
     * that needs the product reads it from here.
     */
    private String goods_id = "";
    /**
     * Null until the detail response is parsed, so the cart, buy, lower-price, share and call
     * handlers check it before touching the product.
     */
    private NewProductDetailObj obj = null;
    private RlvPromAdapter rlvPromAdapter = null;
    private RlvEvalAdapter rlvEvalAdapter = null;
    /**
     * Banner items rebuilt in show(); cleared first so a reload does not append a second copy of
     * the covers.
     */
    private ArrayList<LBObj> urls = new ArrayList<>();
    private NewEvalObj newEvalObj = null;
    /**
     * quantity, price, key1, key2, item1 and item2 start empty and are overwritten from the extras
     * SelectSpecActivity returns; addCart sends them as they stand, including null when an extra
     * was absent.
     */
    private String quantity = "";
    private String price = "";
    private String key1 = "";
    private String key2 = "";
    private String item1 = "";
    private String item2 = "";
    private String cate_id = "";
    /**
     * Evaluations from the detail payload; besides filling the two preview rows it gates the "all
     * evaluations" button, which does nothing while it is null or empty.
     */
    private ArrayList<NewProductDetailObj.EvalInfo> evals;
    private String ensure_id = "";
    private String storeId = "";
    /**
     * Only set when a result with request code 2 comes back; otherwise addCart and the
     * confirm-order payload send the empty default.
     */
    private String service_id = "";
    /**
     * Empty or a number not above zero means not collected. It is parsed with Integer.parseInt
     * whenever non-empty, so it must hold numeric text; "" after a cancel, a server id after a
     * collect.
     */
    private String collect_id = "";
    /**
     * Only filled by request code 5 and copied into the single GoodsSpecifications item sent to
     * the confirm-order screen.
     */
    private String spec_price_id = "";
    /**
     * Each of the four section fragments is removed and recreated on every switch to its tab in
     * setSelection, so these fields always point at the newest instance.
     */
    private GraphicDetailsFragment graphicDetailsFragment;
    private YouLikeFagment youLikeFagment;
    private PackagingServiceFragment packagingServiceFragment;
    private SpecificationParameterFragment specificationParameterFragment;
    private FragmentManager fragmentManager;
    /**
     * Set to true after a successful add-to-cart response and never reset in this class.
     */
    boolean isAdd = false;
    /**
     * addr_id, consignee, region_id, phone_mob, detailed_address and address are filled from the
     * shipping-address result (request code 4); only addr_id and the label text are used
     * afterwards.
     */
    String addr_id = "";
    String consignee = "";
    String region_id = "";
    String phone_mob = "";
    String detailed_address = "";
    String address = "";
    /**
     * Re-read from preferences on every onResume so it reflects a login or logout done on another
     * screen.
     */
    private User user;
    /**
     * Public and replaced wholesale by each guess-you-like response; clickPart re-requests only
     * when the current list is empty.
     */
    public ArrayList<GuessULikeBean> youLikeObjList = new ArrayList<>();
    public ArrayList<GuessULikeBean> hotGoodObjList = new ArrayList<>();
    /**
     * Reused for the confirm-order payload: cleared and given exactly one entry each time request
     * code 5 succeeds.
     */
    private ArrayList<GoodsSpecifications> goodsinfoList = new ArrayList<>();

    /**
     * is_COD and is_month are "0" unless show() sees the matching flag "1" on the goods; they are
     * then passed to every spec-selection screen, and nothing here sets them back to "0".
     */
    private String is_COD = "0";
    private String is_month = "0";
    /**
     * Path of the product's main image, filled in show() and passed as "image" to the
     * spec-selection screens; null until the detail loads.
     */
    private String default_image;

    /**
     * Convenience launcher: callers supply only the goods id, stored under the "goods_id" extra
     * that initView reads back.
     */
    public static void start(Context mContext, String id) {
        Intent intent = new Intent(mContext, GoodsDeatailsActivity.class);
        intent.putExtra("goods_id", id);
        mContext.startActivity(intent);
    }

    /**
     * Sets the inherited isWhiteStatus flag to false on the way to returning the page layout.
     */
    @Override
    public int getLayoutId() {
        isWhiteStatus = false;
        return R.layout.activity_goods_deatails;
    }

    /**
     * Order matters: the goods id must be settled before the three requests go out, and
     * fragmentManager must be set before the first show() runs, because show() calls setSelection,
     * which uses it.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        goods_id = getIntent().getStringExtra("goods_id");
        NotifactionBean notifactionBean = (NotifactionBean) getIntent().getSerializableExtra(NotificationUtil.DATA_FROM_PUSH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window_top.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            window_top.setBackgroundColor(getResources().getColor(R.color.window_top));
        }

        if (notifactionBean != null) {
            // A push payload overrides the intent extra; concatenating with "" turns the page
            // value into the String the requests expect.
            goods_id = notifactionBean.getPage_value() + "";
        }
        // Registered before any request; because the login subscriber is sticky, an already posted
        // login event is delivered right here and can trigger a second detail request. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        getGoodDetail();
        getYouLikeData();
        getHotGoods();
        mSlideDetailsLayout.setOnSlideDetailsListener(new SlideDetailsLayout.OnSlideDetailsListener() {
            @Override
            public void onStatucChanged(SlideDetailsLayout.Status status) {
                // 第一个状态（未上拉）时隐藏状态栏占位，其余状态显示
                if (status.ordinal() == 0) {
                    statusbar_view.setVisibility(View.GONE);
                } else {
                    statusbar_view.setVisibility(View.VISIBLE);
                }
            }
        });

        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Tab switch between guess-you-like and hot goods: recolours the two labels, shows one pager
     * and hides the other, and refetches only if that tab's list is still empty, so tapping a
     * loaded tab costs no request.
     */
    public void clickPart(View view) {
        switch (view.getId()) {
            case R.id.ll_part_guess:
                btn_gueslike.setTextColor(getResources().getColor(R.color.red));
                btn_hotgood.setTextColor(getResources().getColor(R.color.gray_99));
                vp_guesLike.setVisibility(View.VISIBLE);
                vp_hotgoods.setVisibility(View.GONE);
                if (youLikeObjList.size() <= 0) {
                    getYouLikeData();
                }
                break;
            case R.id.ll_part_hot:
                btn_hotgood.setTextColor(getResources().getColor(R.color.red));
                btn_gueslike.setTextColor(getResources().getColor(R.color.gray_99));

                vp_guesLike.setVisibility(View.GONE);
                vp_hotgoods.setVisibility(View.VISIBLE);

                if (hotGoodObjList.size() <= 0) {
                    getHotGoods();
                }
                break;

        }
    }

    /**
     * Resets every tab marker, hides all existing fragments, then for indexes 0 to 3 marks the
     * chosen tab and swaps in a fresh fragment in the same transaction. For example,
     * setSelection(1) hides the others, removes the old spec fragment and adds a new one built
     * with goods_id. The default branch instead reuses the existing graphic fragment by showing
     * it.
     */
    private void setSelection(int index) {
        clearSelection();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                rl_graphic_details.setSelected(true);
                rl_specification_parameter.setSelected(false);
                rl_packagings_ervice.setSelected(false);
                rl_you_like.setSelected(false);

                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);

                // The bundle only gets "descriptions" when the detail has loaded; if obj is still
                // null the fragment receives an empty bundle.
                if (graphicDetailsFragment == null) {
                    graphicDetailsFragment = new GraphicDetailsFragment();
                    Bundle bundle = new Bundle();
                    if (obj != null && obj.getGoods() != null) {
                        bundle.putSerializable("descriptions", obj.getGoods().getDescription());
                    }
                    graphicDetailsFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, graphicDetailsFragment);
                } else {
                    // Removing and re-adding, rather than showing the hidden instance, makes the
                    // fragment read the current description each time the tab is chosen.
                    transaction.remove(graphicDetailsFragment);
                    graphicDetailsFragment = new GraphicDetailsFragment();
                    Bundle bundle = new Bundle();
                    if (obj != null && obj.getGoods() != null) {
                        bundle.putSerializable("descriptions", obj.getGoods().getDescription());
                    }
                    graphicDetailsFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, graphicDetailsFragment);
                }
                break;
            case 1:
                rl_graphic_details.setSelected(false);
                rl_specification_parameter.setSelected(true);
                rl_packagings_ervice.setSelected(false);
                rl_you_like.setSelected(false);
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.VISIBLE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);
                // Sections 1 to 3 receive only goods_id, so those fragments work from the id
                // rather than from the already loaded detail object.
                if (specificationParameterFragment == null) {
                    specificationParameterFragment = new SpecificationParameterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    specificationParameterFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, specificationParameterFragment);
                } else {
                    transaction.remove(specificationParameterFragment);
                    specificationParameterFragment = new SpecificationParameterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    specificationParameterFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, specificationParameterFragment);
                }
                break;
            case 2:
                rl_graphic_details.setSelected(false);
                rl_specification_parameter.setSelected(false);
                rl_packagings_ervice.setSelected(true);
                rl_you_like.setSelected(false);
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.VISIBLE);
                iv_image4.setVisibility(View.GONE);
                if (packagingServiceFragment == null) {
                    packagingServiceFragment = new PackagingServiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    packagingServiceFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, packagingServiceFragment);
                } else {
                    transaction.remove(packagingServiceFragment);
                    packagingServiceFragment = new PackagingServiceFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    packagingServiceFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, packagingServiceFragment);
                }
                break;
            case 3:
                rl_graphic_details.setSelected(false);
                rl_specification_parameter.setSelected(false);
                rl_packagings_ervice.setSelected(false);
                rl_you_like.setSelected(true);
                iv_image1.setVisibility(View.GONE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.VISIBLE);
                if (youLikeFagment == null) {
                    youLikeFagment = new YouLikeFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    youLikeFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, youLikeFagment);
                } else {
                    transaction.remove(youLikeFagment);
                    youLikeFagment = new YouLikeFagment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    youLikeFagment.setArguments(bundle);
                    transaction.add(R.id.fl_content, youLikeFagment);
                }
                break;
            default:
                rl_graphic_details.setSelected(true);
                rl_specification_parameter.setSelected(false);
                rl_packagings_ervice.setSelected(false);
                rl_you_like.setSelected(false);

                iv_image1.setVisibility(View.VISIBLE);
                iv_image2.setVisibility(View.GONE);
                iv_image3.setVisibility(View.GONE);
                iv_image4.setVisibility(View.GONE);

                // Unlike case 0, this path passes goods_id instead of the description and keeps an
                // existing instance, only un-hiding it.
                if (graphicDetailsFragment == null) {
                    graphicDetailsFragment = new GraphicDetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", goods_id);
                    graphicDetailsFragment.setArguments(bundle);
                    transaction.add(R.id.fl_content, graphicDetailsFragment);
                } else {
                    transaction.show(graphicDetailsFragment);
                }
                break;

        }

        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, accepting that the change may not survive a restore.
        transaction.commitAllowingStateLoss();

    }

    /**
     * Puts all four tabs into the unselected state; setSelection calls it first so that only the
     * branch it takes decides which tab is marked.
     */
    private void clearSelection() {
        rl_graphic_details.setSelected(false);
        rl_specification_parameter.setSelected(false);
        rl_packagings_ervice.setSelected(false);
        rl_you_like.setSelected(false);
        iv_image1.setVisibility(View.GONE);
        iv_image2.setVisibility(View.GONE);
        iv_image3.setVisibility(View.GONE);
        iv_image4.setVisibility(View.GONE);
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    @SuppressLint("RestrictedApi")
    private void hideFragments(FragmentTransaction transaction) {
        if (graphicDetailsFragment != null) {
            transaction.hide(graphicDetailsFragment);
        }
        if (specificationParameterFragment != null) {
            transaction.hide(specificationParameterFragment);
        }
        if (packagingServiceFragment != null) {
            transaction.hide(packagingServiceFragment);
        }
        if (youLikeFagment != null) {
            transaction.hide(youLikeFagment);
        }
    }

    //请求商品数据
    private void getGoodDetail() {
        // With no connection the request is skipped after a toast, leaving the page unfilled until
        // something calls this again, such as a login event.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The TypeToken carries the full generic type so the parser can build NewProductDetailObj
        // inside BaseModel; onSuccess then casts getData() to it.
        Type type = new TypeToken<BaseModel<NewProductDetailObj<ArrayList<String>>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type,
                InterfaceFinals.GOODS_PRODUCT_DETAILS, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goods_id);
        task.execute(params);
    }

    /**
     * 请求你可能喜欢的数据
     */
    private void getYouLikeData() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<GuessULikeBean>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type,
                InterfaceFinals.YOU_LIKE_DATA, false);
        HashMap<String, String> params = new HashMap<String, String>();
        // Asks the server for guess-you-like items with num set to 12; the list arrives in
        // onSuccess under YOU_LIKE_DATA.
        params.put("num", "12");
        task.execute(params);
    }

    //获取商品规格
    public void getGood_spec() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<SelectSpecObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type,
                InterfaceFinals.SPECIFICATION_PARAMETER_DATA, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goods_id);
        task.execute(params);
    }

    /**
     * 请求热卖商品数据
     */
    private void getHotGoods() {
        // Same request shape as guess-you-like, with the HOT_GOODS code, so onSuccess sizes and
        // fills the hot pager instead.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<GuessULikeBean>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type,
                InterfaceFinals.HOT_GOODS, false);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("num", "12");
        task.execute(params);
    }

    /**
     * Banner auto-play is stopped here and restarted in onResume so it only runs while the page is
     * in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cast assumes the stored "user" preference is a User object; it is refreshed on each
        // resume.
        user = (User) PreferencesUtil.getPreferences(this, "user");
        mBanner.startAutoPlay();
    }

    /**
     * One handler for all bottom-bar and header clicks. Most actions first require
     * UserUtils.getUserData() to be non-null and otherwise open LoginActivity and leave the
     * switch, so nothing after the login check runs for a guest.
     */
    @OnClick({R.id.iv_back, R.id.tv_select, R.id.rl_pos,
            R.id.tv_join_shopping_cart, R.id.tv_panic_buying, R.id.tv_notice_of_lowering_price,
            R.id.btn_enter, R.id.iv_shop, R.id.ll_collection, R.id.ll_service, R.id.btn_call,
            R.id.btn_load_eval, R.id.rl_spec_select, R.id.iv_select_ico})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_spec_select://选择规格
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                // go_flag "1" is sent as for buy-now, and this path starts the spec screen without
                // asking for a result, so nothing comes back to onActivityResult from it.
                Intent intent4 = new Intent(this, SelectSpecActivity.class);
                intent4.putExtra("goods_id", goods_id);
                intent4.putExtra("go_flag", "1");
                intent4.putExtra("is_COD", is_COD);
                intent4.putExtra("is_month", is_month);
                intent4.putExtra("image", default_image);
                startActivity(intent4);
                break;
            case R.id.iv_select_ico://选择规格
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                // Asks for result code 1 so the chosen spec updates the price and summary here;
                // when a spec was already chosen the user must confirm overwriting it first.
                if (tvSelectHint.getText().toString().equals("已选")) {
                    showComfirmSpecDialog();
                } else {
                    Intent intent44 = new Intent(this, SelectSpecActivity.class);
                    intent44.putExtra("goods_id", goods_id);
                    intent44.putExtra("is_COD", is_COD);
                    intent44.putExtra("is_month", is_month);
                    intent44.putExtra("image", default_image);
                    startActivityForResult(intent44, 1);
                    overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
                }
                break;
            case R.id.rl_pos://收货地址
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                // type "0" is passed to the shipping-address screen; its reply comes back under
                // request code 4.
                Intent intent5 = new Intent(this, ShippingAddressActivity.class);
                intent5.putExtra("type", "0");
                startActivityForResult(intent5, 4);
                break;
            case R.id.ll_collection:
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                // Decides between collecting and cancelling from collect_id alone, e.g. "" or "0"
                // calls collect() while "37" calls cancelCollect().
                if (collect_id == null || TextUtils.isEmpty(collect_id) || Integer.parseInt(collect_id) <= 0) {
                    collect();
                } else {
                    cancelCollect();
                }
                break;
            case R.id.iv_shop:
                startActivity(ShoppingCartActivity.class);
                break;
            case R.id.ll_service:
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 获取权限成功(第一次弹窗选择同意 或者 已经成功获取权限 或者 永远不询问并已成功获取权限)
                        if (aBoolean && obj != null) {
                            // This uses obj, so nothing is dialled until the product detail has
                            // loaded. ACTION_CALL
                            // dials directly, which is why CALL_PHONE is requested first.
                            String tel = obj.getStore().getPhone_mob();
                            Intent intent2 = new Intent(Intent.ACTION_CALL);
                            Uri uri = Uri.parse("tel:" + tel);
                            intent2.setData(uri);
                            startActivity(intent2);
                        }
                    }
                });
                break;
            case R.id.btn_enter:
                // storeId is "" until show() has run, so before the detail loads this opens the
                // store page with an empty id.
                MyShopHomeActivity.start(this, storeId);
                break;
            case R.id.tv_notice_of_lowering_price:
                if (obj != null) {
                    // Passes the current list price from the loaded goods as well as the id.
                    NoticeOfLoweringPriceActivity.start(this, goods_id, obj.getGoods().getPrice());
                }
                break;
            case R.id.tv_join_shopping_cart://加入购物车
                // Returns without any toast while the detail is missing, so these buttons are
                // inert until the first successful load.
                if (obj == null) {
                    return;
                }
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                // go_flag "0" with request code 3 means the reply from the spec screen is turned
                // straight into an addCart() call in onActivityResult.
                Intent intent2 = new Intent(this, SelectSpecActivity.class);
                intent2.putExtra("goods_id", goods_id);
                intent2.putExtra("go_flag", "0");
                intent2.putExtra("is_COD", is_COD);
                intent2.putExtra("is_month", is_month);
                intent2.putExtra("image", default_image);
                startActivityForResult(intent2, 3);
                overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
                break;
            case R.id.tv_panic_buying://立即购买,点击进入选择规格界面时，把当前的默认地址传递进去
                if (obj == null) {
                    return;
                }
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                Intent intent3 = new Intent(this, SelectSpecActivity.class);
                intent3.putExtra("goods_id", goods_id);
                intent3.putExtra("go_flag", "1");
                intent3.putExtra("is_COD", is_COD);
                intent3.putExtra("is_month", is_month);
                intent3.putExtra("image", default_image);
                // Carries the address chosen via request code 4, "0" when the default label was
                // kept, or "" when no address result ever came back.
                intent3.putExtra("addr_id", addr_id);
                startActivity(intent3);
                overridePendingTransition(R.anim.translate_dialog_in, R.anim.translate_dialog_out);
                break;
            case R.id.iv_back:
                // When the home screen is not flagged as open, it is started first, so leaving
                // this page lands on it rather than outside the app.
                if (!TaoJianMallApplication.isHomeActivityOpen) {
                    startActivity(HomeActivity.class);
                }
                finish();
                break;
            case R.id.btn_call:
                if (UserUtils.getUserData() == null) {
                    startActivity(LoginActivity.class);
                    break;
                }
                // Same permission-then-dial flow as the service entry, just from a different
                // button.
                RxPermissions rxPermissions2 = new RxPermissions(this);
                rxPermissions2.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 获取权限成功(第一次弹窗选择同意 或者 已经成功获取权限 或者 永远不询问并已成功获取权限)
                        if (aBoolean && obj != null) {
                            String tel = obj.getStore().getPhone_mob();
                            Intent intent2 = new Intent(Intent.ACTION_CALL);
                            Uri uri = Uri.parse("tel:" + tel);
                            intent2.setData(uri);
                            startActivity(intent2);
                        }
                    }
                });
                break;
            case R.id.btn_load_eval://全部评价
                // Opens the full evaluation list only when the detail carried at least one
                // evaluation.
                if (evals != null && evals.size() > 0) {
                    Intent intent1 = new Intent(this, CommentActivity.class);
                    intent1.putExtra("goods_id", goods_id);
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Mirrors the back icon and does not call super, so finish() here is the only place the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        if (!TaoJianMallApplication.isHomeActivityOpen) {
            startActivity(HomeActivity.class);
        }
        finish();
    }

    //加入购物车
    public void addCart() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type,
                InterfaceFinals.ADD_CART, true);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id", goods_id);
        params.put("quantity", quantity);
        params.put("price", price);
        params.put("key1", key1);
        params.put("key2", key2);
        params.put("item1", item1);
        params.put("item2", item2);
        params.put("ensure_id", ensure_id);
        params.put("service_id", service_id);
        task.execute(params);
    }

    /**
     * resultCode is not checked; any reply carrying data is taken as a selection. Codes 1, 3 and 5
     * copy the same spec fields and rebuild the summary: item1 "红色", item2 "XL", quantity "2"
     * gives "红色,XL 2件，保障服务等", 14 characters, shown whole, while anything over 20 is cut to 20
     * characters plus "...".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://选择规格
                if (data != null) {
                    quantity = data.getStringExtra("quantity");
                    price = data.getStringExtra("price");
                    key1 = data.getStringExtra("key1");
                    key2 = data.getStringExtra("key2");
                    item1 = data.getStringExtra("item1");
                    item2 = data.getStringExtra("item2");
                    ensure_id = data.getStringExtra("ensure_id");
                    tvSelectHint.setText("已选");
                    tvPrice.setText("¥" + price);
                    String selects = item1 + "," + item2 + " " + quantity + "件，保障服务等";
                    tvSelect.setText(selects.length() > 20 ? (selects.substring(0, 20) + "...") : selects);
                }
                break;
            case 2:
                if (data != null) {
                    service_id = data.getStringExtra("service_id");
                }
                break;
            case 3:
                if (data != null) {
                    quantity = data.getStringExtra("quantity");
                    price = data.getStringExtra("price");
                    key1 = data.getStringExtra("key1");
                    key2 = data.getStringExtra("key2");
                    item1 = data.getStringExtra("item1");
                    item2 = data.getStringExtra("item2");
                    ensure_id = data.getStringExtra("ensure_id");
                    tvSelectHint.setText("已选");
                    tvPrice.setText("¥" + price);
                    String selects = item1 + "," + item2 + " " + quantity + "件，保障服务等";
                    tvSelect.setText(selects.length() > 20 ? (selects.substring(0, 20) + "...") : selects);
                    // Code 3 is the add-to-cart path, so the new selection is sent at once using
                    // the fields set just above.
                    addCart();
                }
                break;
            case 4://选择收货地址
                // A reply without addr_id falls back to the default label and addr_id "0" only
                // while the label still reads "默认地址"; otherwise the previous address is kept.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("addr_id"))) {
                    addr_id = data.getStringExtra("addr_id");
                    consignee = data.getStringExtra("consignee");
                    region_id = data.getStringExtra("region_id");
                    phone_mob = data.getStringExtra("phone_mob");
                    detailed_address = data.getStringExtra("detailed_address");
                    address = data.getStringExtra("address");
                    // The region text and street detail are joined with no separator.
                    tvAddress.setText(address + detailed_address);
                } else if (tvAddress.getText().equals("默认地址")) {
                    addr_id = "0";
                    tvAddress.setText("默认地址");
                }
                break;
            case 5://从spec返回
                if (data != null) {
                    quantity = data.getStringExtra("quantity");
                    price = data.getStringExtra("price");
                    key1 = data.getStringExtra("key1");
                    key2 = data.getStringExtra("key2");
                    item1 = data.getStringExtra("item1");
                    item2 = data.getStringExtra("item2");
                    ensure_id = data.getStringExtra("ensure_id");
                    spec_price_id = data.getStringExtra("spec_price_id");
                    tvSelectHint.setText("已选");
                    tvPrice.setText("¥" + price);
                    String selects = item1 + "," + item2 + " " + quantity + "件，保障服务等";
                    tvSelect.setText(selects.length() > 20 ? (selects.substring(0, 20) + "...") : selects);
                    // Only a selection passing check() is wrapped into a one-item list, serialised
                    // with Gson and sent as "goods_info" to ConfirmOrderActivity; otherwise the
                    // user is told to finish choosing the spec.
                    if (check()) {
                        GoodsSpecifications goodsSpecifications = new GoodsSpecifications();
                        goodsSpecifications.ensure_id = ensure_id;
                        goodsSpecifications.goods_id = goods_id;
                        goodsSpecifications.quantity = quantity;
                        goodsSpecifications.service_id = service_id;
                        goodsSpecifications.spec_price_id = spec_price_id;
                        goodsinfoList.clear();
                        goodsinfoList.add(goodsSpecifications);
                        String goodsinfoListJsonString = toJson(goodsinfoList);
                        Intent intent2 = new Intent(this, ConfirmOrderActivity.class);
                        intent2.putExtra("goods_info", goodsinfoListJsonString);
                        startActivity(intent2);
                    } else {
                        ToastUtils.showLong("请选择好规格属性");
                    }
                }
                break;
        }
    }

    /**
     * Gate for the confirm-order path: false when price is null or empty, or quantity is null,
     * empty or exactly "0". For example, quantity "0" fails while "00" passes, since only the
     * literal text is compared.
     */
    public boolean check() {
        if (price == null || price.equals("") || quantity == null || quantity.equals("") || quantity.equals("0")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 应用内转换到图文详情、参数详情、包装与服务、更多推荐
     */
    public void swichSection(View view) {
        switch (view.getId()) {
            case R.id.rl_graphic_details://图文详情
                setSelection(0);
                break;
            case R.id.rl_specification_parameter://参数详情
                setSelection(1);
                break;
            case R.id.rl_packagings_ervice://包装与服务
                setSelection(2);
                break;
            case R.id.rl_you_like://更多推荐
                setSelection(3);
                break;
            case R.id.iv_share://分享
                showShare();
                break;
        }

    }

    /**
     * Nothing is shared before the detail loads. Title and text are both the goods name, and the
     * image address is the mapped server base joined with the product's default image path.
     */
    private void showShare() {
        if (obj == null) {
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(obj.getGoods().getGoods_name());
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl("http://sharesdk.cn");
        // text是分享文本，所有平台都需要这个字段
        oks.setText(obj.getGoods().getGoods_name());
        oks.setImageUrl(com.zenmelia.taojianmall.api.ServerAddress.map("http://203.0.113.10") + obj.getGoods().getDefault_image());
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl("http://mall.example/download.html");
        oks.setComment("我是测试评论文本");
        oks.show(this);
    }

    /**
     * Only ll_shangpu is handled; it opens the store home with storeId, which is empty until
     * show() has run.
     */
    public void func(View view) {
        switch (view.getId()) {
            case R.id.ll_shangpu:
                MyShopHomeActivity.start(this, storeId);
                break;
        }
    }


    /**
     * One promotion row for RlvPromAdapter. show() sets type 0 for a discount, 1 for reduce, 2 for
     * give and 3 for present, in that order.
     */
    public static class PromObj {

        public PromObj(String name, int type) {
            this.name = name;
            this.type = type;
        }

        public String name;
        public int type;
    }

    /**
     * Adds one plain Button per coupon to rlCoupon, labelled with the coupon name.
     */
    private void generateBtn(String id, String name) {
        Button btn = new Button(this);
        btn.setText(name);
        rlCoupon.addView(btn);
    }

    /**
     * Fills the whole page from one detail object: the spec request, the first section, the
     * collected state, name, price, service tags, address, coupons, promotions, up to two
     * evaluations, the store block and the banner. onSuccess assigns the field obj before calling,
     * so setSelection(0) can read the description from it.
     */
    public void show(NewProductDetailObj obj) {
        getGood_spec();//获取商品规格
        setSelection(0);
        default_image = obj.getGoods().getDefault_image();
        collect_id = obj.getCollect();
        // Same numeric rule as the collect click: collect_id "5" checks the box, while "" or "0"
        // clears it.
        if (collect_id != null && !TextUtils.isEmpty(collect_id) && (Integer.parseInt(collect_id) > 0)) {
            cbRedDeductible.setChecked(true);
        } else {
            cbRedDeductible.setChecked(false);
        }
        // Store type "1" or "2" renders the name as HTML from TagTextViewUtil with an image getter
        // sized 100 by 55; any other type shows the plain goods name.
        if ("1".equalsIgnoreCase(obj.getStore().getStore_type())) {
            tvName.setText(Html.fromHtml(TagTextViewUtil.getAddress(obj.getGoods().getGoods_name(), 1), TagTextViewUtil.getImageGetter(100, 55), null));
        } else if ("2".equalsIgnoreCase(obj.getStore().getStore_type())) {
            tvName.setText(Html.fromHtml(TagTextViewUtil.getAddress(obj.getGoods().getGoods_name(), 2), TagTextViewUtil.getImageGetter(100, 55), null));
        } else {
            tvName.setText(obj.getGoods().getGoods_name());
        }
        tvPrice.setText("¥" + obj.getGoods().getPrice());

        List<String> serviceList = new ArrayList<>();
        // Template "0" adds the free-shipping tag, "1" adds freight-collect, and any other value
        // adds no shipping tag; each tag keeps its leading space.
        if ("0".equals(obj.getGoods().getTemplate_id())) {
            serviceList.add(" 包邮");
        } else if ("1".equals(obj.getGoods().getTemplate_id())) {
            serviceList.add(" 运费到付");
        }
        if (obj.getGoods().getIs_invoice().equals("1")) {
            serviceList.add(" 提供发票");
        }
        if (obj.getGoods().getIs_7day().equals("1")) {
            serviceList.add(" 7天无理由退换货");
        }
        if (obj.getGoods().getIs_15day().equals("1")) {
            serviceList.add(" 15天退货");
        }
        if (obj.getGoods().getIs_24hour().equals("1")) {
            serviceList.add(" 24小时发货");
        }
        // Besides tagging, the cash-on-delivery and monthly-settlement flags set is_COD and
        // is_month, which are then passed to every spec screen. For example, is_cod "1" and
        // is_invoice "1" with template "0" give three tags and is_COD "1".
        if (obj.getGoods().getIs_cod().equals("1")) {
            serviceList.add(" 支持货到付款");
            is_COD = "1";
        }
        if (obj.getGoods().getIs_after().equals("1")) {
            serviceList.add(" 支持售后");
        }
        if (obj.getGoods().getIs_store_install().equals("1")) {
            serviceList.add(" 安装服务");
        }
        if (obj.getGoods().getIs_month().equals("1")) {
            serviceList.add(" 月结40天");
            is_month = "1";
        }
        // The address label changes only for a non-empty address; otherwise it keeps its layout
        // text, which onActivityResult compares with "默认地址".
        if (obj.getAddress() != null && !obj.getAddress().equals("")) {
            tvAddress.setText(obj.getAddress());
        }
        // With no service flags the whole service row is hidden rather than shown empty.
        if (serviceList.size() > 0) {
            tflIcon.setAdapter(new TagAdapter<String>(serviceList) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    TextView textView = (TextView) LayoutInflater.from(GoodsDeatailsActivity.this).inflate(R.layout.activity_goods_deatails_tag, tflIcon, false);
                    textView.setText(bean);
                    return textView;
                }
            });
        } else {
            llIcon.setVisibility(View.GONE);
        }
        cate_id = obj.getGoods().getCate_id();
        ArrayList<NewProductDetailObj.Coupon> coupons = obj.getCoupon();
        // Coupon buttons are added on every show(), so a repeated load appends another set beside
        // the earlier ones.
        if (coupons != null && coupons.size() > 0) {
            for (NewProductDetailObj.Coupon coupon : coupons) {
                generateBtn(coupon.getCoupon_id(), coupon.getName());
            }
        } else {
            rlCoupon.setVisibility(View.GONE);
            llCoupon.setVisibility(View.GONE);
        }

        NewProductDetailObj.Prom prom = obj.getProm();
        if (prom != null) {
            List<PromObj> proms = new ArrayList<>();
            // The discount is untyped in the model, so Gson yields a LinkedTreeMap. The expected
            // shape is {"name": {"name": text}}, and the inner text becomes both a promotion row
            // and the tv_flag label.
            LinkedTreeMap linkedTreeMap = (LinkedTreeMap) prom.getDiscount();
            if (linkedTreeMap != null && linkedTreeMap.containsKey("name")) {
                LinkedTreeMap linkedTreeMaps = (LinkedTreeMap) linkedTreeMap.get("name");
                if (linkedTreeMaps.containsKey("name")) {
                    String name = (String) linkedTreeMaps.get("name");
                    proms.add(new PromObj(name, 0));
                    tv_flag.setText(name);
                }
            }
            NewProductDetailObj.Reduce reduce = prom.getReduce();
            if (reduce != null) {
                proms.add(new PromObj(reduce.getName(), 1));
            }
            NewProductDetailObj.Give give = prom.getGive();
            if (give != null) {
                proms.add(new PromObj(give.getName(), 2));
            }
            NewProductDetailObj.Present present = prom.getPresent();
            if (present != null) {
                proms.add(new PromObj(present.getName(), 3));
            }
            // Rows appear in the fixed order discount, reduce, give, present, each only when
            // present in the payload; nested scrolling is turned off so the list scrolls with the
            // page.
            rlvPromAdapter = new RlvPromAdapter(R.layout.item_gooddetail_coupon, proms);
            rlvProm.setLayoutManager(new LinearLayoutManager(GoodsDeatailsActivity.this));
            rlvProm.setAdapter(rlvPromAdapter);
            rlvProm.setHasFixedSize(true);
            rlvProm.setNestedScrollingEnabled(false);
        }
        // At most the first two evaluations are previewed, while the label shows how many the
        // payload carried; an empty or missing list hides both rows, the dividers and the "all
        // evaluations" button.
        evals = obj.getEva_info();
        if (evals != null && evals.size() > 0) {
            tvEvaluateNumbar.setText("评价（" + evals.size() + "）");
            if (evals.size() > 0) {
                final NewProductDetailObj.EvalInfo evalInfo1 = evals.get(0);
                GlideUtil.showHead(evalInfo1.getUser_image(), iv_eval_profile1);
                tv_eval_name1.setText(evalInfo1.getUser_name());
                tv__eval_spec1.setText(evalInfo1.getSpec_name());
                // holistic is parsed as a float, so text such as "4.5" gives four and a half
                // stars.
                simpleRatingBar1.setRating(Float.parseFloat(evalInfo1.getHolistic()));
                tv__eval_say1.setText(evalInfo1.getContent());
                v_pinglun1.setVisibility(View.VISIBLE);
                v_pinglun1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String eval_id = evalInfo1.getEva_id();
                        Intent intent = new Intent(GoodsDeatailsActivity.this, CommentDetailActivity.class);
                        intent.putExtra("eva_id", evalInfo1.getEva_id());
                        startActivity(intent);
                    }
                });
                // When the payload gives images as a String the grid is skipped; otherwise it is
                // treated as a list, laid out in 3 columns for more than two pictures and 2
                // columns otherwise, e.g. 3 pictures give 3 columns.
                if (!(evalInfo1.getImages() instanceof String)) {
                    ArrayList<String> eval_images = (ArrayList<String>) evalInfo1.getImages();
                    PicGridAdapter picGridAdapter = new PicGridAdapter(eval_images);
                    if (eval_images.size() > 2) {
                        rv_pic1.setLayoutManager(new FullyGridLayoutManager(this, 3));
                    } else {
                        rv_pic1.setLayoutManager(new FullyGridLayoutManager(this, 2));
                    }
                    rv_pic1.setAdapter(picGridAdapter);
                }
                tv_eval_time1.setText(DateUtil.dateFormat(evalInfo1.getCreate_time()));
            }
            // The second row and the divider between the rows become visible only when there are
            // at least two evaluations.
            if (evals.size() > 1) {
                final NewProductDetailObj.EvalInfo evalInfo2 = evals.get(1);
                GlideUtil.showHead(evalInfo2.getUser_image(), iv_eval_profile2);
                tv_eval_name2.setText(evalInfo2.getUser_name());
                simpleRatingBar2.setRating(Float.parseFloat(evalInfo2.getHolistic()));
                tv__eval_spec2.setText(evalInfo2.getSpec_name());
                tv__eval_say2.setText(evalInfo2.getContent());
                if (!(evalInfo2.getImages() instanceof String)) {
                    ArrayList<String> eval_images = (ArrayList<String>) evalInfo2.getImages();
                    PicGridAdapter picGridAdapter = new PicGridAdapter(eval_images);
                    if (eval_images.size() > 2) {
                        rv_pic2.setLayoutManager(new FullyGridLayoutManager(this, 3));
                    } else {
                        rv_pic2.setLayoutManager(new FullyGridLayoutManager(this, 2));
                    }
                    rv_pic2.setAdapter(picGridAdapter);
                }
                tv_eval_time2.setText(DateUtil.dateFormat(evalInfo2.getCreate_time()));
                v_pinglun2.setVisibility(View.VISIBLE);
                v_line.setVisibility(View.VISIBLE);
                v_pinglun2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String eval_id = evalInfo2.getEva_id();
                        Intent intent = new Intent(GoodsDeatailsActivity.this, CommentDetailActivity.class);
                        intent.putExtra("eva_id", evalInfo2.getEva_id());
                        startActivity(intent);
                    }
                });
            }
            btnLoadEval.setVisibility(View.VISIBLE);
            v_line2.setVisibility(View.VISIBLE);
        } else {
            btnLoadEval.setVisibility(View.GONE);
            v_line2.setVisibility(View.GONE);
            tvEvaluateNumbar.setText("评价（0）");
            v_pinglun1.setVisibility(View.GONE);
            v_pinglun2.setVisibility(View.GONE);
            v_line.setVisibility(View.GONE);
        }

        // The good-rate text gets a percent sign appended, so "98" shows as "98%".
        tv_eval_present.setText(obj.getGoods().getGood_rate() + "%");
        NewProductDetailObj.Store store = obj.getStore();
        GlideUtil.showImageView(store.getStore_logo(), civStoreLoge);
        // storeId saved here is what the store button and ll_shangpu open later.
        storeId = store.getStore_id();
        tvStoreName.setText(store.getStore_name());
        tvStoreDesc.setText("店铺综合评分:" + store.getHolistic());
        tvCollectNum.setText(store.getCollect_num());
        tvGoodNum.setText(store.getGoods_total());
        tvAttitudeTowards.setText(store.getAttitude_towards());
        tvProductDescription.setText(store.getProduct_description());
        tvLogisticsSpeed.setText(store.getLogistics_speed());

        //加载图片url
        final List<String> imgUrl = obj.getGoods().getCover();
        urls.clear();
        for (String st : imgUrl) {
            LBObj lbObj = new LBObj(st);
            lbObj.setImage_url(st);
            // urls is cleared above, so each call to show() holds only this product's covers.
            urls.add(lbObj);
        }
        // The banner is reconfigured and restarted on each show(); onPause and onResume only pause
        // and resume its auto-play.
        mBanner.setImages(urls);
        mBanner.setImageLoader(new GoodsDetailBannerImageLoader());
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(GoodsDeatailsActivity.this, PicViewPagerActivity.class);
                intent.putStringArrayListExtra("picList", (ArrayList<String>) imgUrl);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        mBanner.start();

        // Sets the banner container's height to the screen width, making the picture area square.
        View rl_vp = findViewById(R.id.rl_vp);
        ViewGroup.LayoutParams params = rl_vp.getLayoutParams();
        int width = ScreenUtils.getScreenWidth(this);
        params.height = width;
        rl_vp.setLayoutParams(params);
    }

    @Override
    public void onSuccess(BaseModel model) {
        // Substituted for an empty item2 in the spec summary, so a single-item spec shows as item1
        // alone.
        String empty = "";
        // Any exception while handling a response closes the page and toasts "数据异常", so a
        // malformed detail payload ends the visit rather than leaving a half-filled page.
        try {
            switch (model.getInfCode()) {
                // Responses are routed by the code passed to BaseAsyncTask: GOODS_PRODUCT_DETAILS is the detail,
                // HOT_GOODS is hot goods, YOU_LIKE_DATA is guess-you-like, SPECIFICATION_PARAMETER_DATA is the spec summary, ADD_CART is add to
                // cart and DEL_COLLECT is cancel collect. COLLECT stores a returned collection id the same way
                // collect() does.
                case InterfaceFinals.GOODS_PRODUCT_DETAILS:
                    obj = (NewProductDetailObj) model.getData();
                    Log.e("need:", (model.getData().toString()));
                    show(obj);
                    break;
                case InterfaceFinals.HOT_GOODS: //获取热卖商品
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                    try {
                        // Each pager is sized to the screen width plus dp2px of 5; if reading the
                        // layout params fails, the pager keeps its previous height.
                        int screenWidth = getResources().getDisplayMetrics().widthPixels;
                        ViewGroup.LayoutParams para = vp_hotgoods.getLayoutParams();
                        para.height = screenWidth + CompatUtils.dp2px(GoodsDeatailsActivity.this, 5);
                        vp_hotgoods.setLayoutParams(para);
                    } catch (Exception e) {
                        // 保持原有高度
                    }
                    // The list is replaced even when empty or null; only a non-empty list builds
                    // and attaches a new adapter, so an empty reply leaves the old adapter on
                    // screen.
                    hotGoodObjList = (ArrayList<GuessULikeBean>) model.getData();
                    if (hotGoodObjList != null && hotGoodObjList.size() > 0) {
                        hotViewPageAdapter = new HotAndLikeViewPageAdapter(this, hotGoodObjList);
                        vp_hotgoods.setAdapter(hotViewPageAdapter);
                    }
                    break;
                case InterfaceFinals.YOU_LIKE_DATA://猜你喜欢
                    try {
                        int screenWidth = getResources().getDisplayMetrics().widthPixels;
                        ViewGroup.LayoutParams para = vp_guesLike.getLayoutParams();
                        para.height = screenWidth + CompatUtils.dp2px(GoodsDeatailsActivity.this, 5);
                        vp_guesLike.setLayoutParams(para);
                    } catch (Exception e) {
                        // 保持原有高度
                    }
                    youLikeObjList = (ArrayList<GuessULikeBean>) model.getData();
                    if (youLikeObjList != null && youLikeObjList.size() > 0) {
                        likeViewPageAdapter = new HotAndLikeViewPageAdapter(this, youLikeObjList);
                        vp_guesLike.setAdapter(likeViewPageAdapter);
                    }
                    break;
                case InterfaceFinals.SPECIFICATION_PARAMETER_DATA://详情页规格属性
                    SelectSpecObj spec = (SelectSpecObj) model.getData();
                    // Uses only the first spec row: item1 "红色" with item2 "XL" shows "红色,XL", and
                    // an empty item2 shows "红色" alone, truncated past 20 characters as elsewhere.
                    ArrayList<SelectSpecObj.SpecList> spec_list = spec.getSpec_list();
                    if (spec_list != null && spec_list.size() > 0) {
                        String info1 = spec_list.get(0).getItem1();
                        String info2 = spec_list.get(0).getItem2();
                        if (info2.equals("")) {
                            info2 = empty;
                        } else {
                            info2 = "," + info2;
                        }
                        String selects = info1 + info2;
                        tvSelect.setText(selects.length() > 20 ? (selects.substring(0, 20) + "...") : selects);
                    }
                    break;
                // Clearing collect_id to "" makes the next tap on the collection button call
                // collect() again.
                case InterfaceFinals.DEL_COLLECT:
                    cbRedDeductible.setChecked(false);
                    collect_id = "";
                    ToastUtils.showLong("取消收藏成功");
                    break;
                case InterfaceFinals.COLLECT:
                    // Mirrors the RxJava success path in collect(), storing the returned id so the
                    // next tap cancels.
                    collect_id = (String) model.getData();
                    cbRedDeductible.setChecked(true);
                    ToastUtils.showLong("收藏成功！");
                    break;
                case InterfaceFinals.ADD_CART:
                    isAdd = true;
                    ToastUtils.showLong("添加成功");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            ToastUtils.showShort("数据异常");
        }
    }

    @Override
    public void onFail(BaseModel model) {
        // Error code 6 with the "该商品已经收藏" message is shown as a success, but collect_id is not
        // filled, so the next tap tries collect() again.
        if (model.getError_code() == 6 && model.getMessage().equals("该商品已经收藏")) {
            cbRedDeductible.setChecked(true);
            ToastUtils.showLong("收藏成功！");
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onCancel(BaseModel model) {
        String empty = "";
        switch (model.getInfCode()) {
            case InterfaceFinals.GOODS_PRODUCT_DETAILS:
                // Only a "解析失败" state on the detail request is handled: the decoded message
                // containing "商品已失效" or "参数错误" shows the invalid-product toast, and any other
                // message shows the delisted toast.
                if (model.getState().equals("解析失败")) {
                    if (EncodeUtils.decodeChinese(model.getMessage()).contains("商品已失效") || EncodeUtils.decodeChinese(model.getMessage()).contains("参数错误")) {
                        ToastUtils.showShort("商品已失效");
                        ToastUtils.setBgColor(getResources().getColor(R.color.gray_normal));
                    } else {
                        Log.d("parseerror", "onCancel: " + model.getMessage());
                        ToastUtils.showShort("店家已下架");
                        ToastUtils.setBgColor(getResources().getColor(R.color.gray_normal));
                    }
                }
                break;
            case InterfaceFinals.SPECIFICATION_PARAMETER_DATA:
                Log.d("selectspecactivity", "onCancel: " + model.getMessage());
                try {
                    // For SPECIFICATION_PARAMETER_DATA the message carries the raw response body, so it is parsed
                    // again here, expecting data.spec_list[0] with string fields item1 and item2.
                    // A missing key raises a JSONException, which is only logged, and the label
                    // keeps its old text.
                    JSONObject jsonObject = new JSONObject(model.getMessage());
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("spec_list");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        JSONObject jsonObject1 = (JSONObject) jsonArray.get(0);
                        String info1 = (String) jsonObject1.get("item1");
                        String info2 = (String) jsonObject1.get("item2");
                        if (info2.equals("")) {
                            info2 = empty;
                        } else {
                            info2 = "," + info2;
                        }
                        String selects = info1 + info2;
                        tvSelect.setText(selects.length() > 20 ? (selects.substring(0, 20) + "...") : selects);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Guards against silently overwriting a chosen spec: confirming reopens the spec screen for
     * request code 1, while "关闭" only dismisses the dialog.
     */
    private void showComfirmSpecDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("已选择相应规格，重新选将会覆盖，确定？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(GoodsDeatailsActivity.this, SelectSpecActivity.class);
                intent.putExtra("goods_id", goods_id);
                intent.putExtra("is_COD", is_COD);
                intent.putExtra("is_month", is_month);
                intent.putExtra("image", default_image);
                startActivityForResult(intent, 1);
            }
        });
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Collects through the RxJava service, which needs a non-empty token; without one it only
     * toasts "请先登录". On success the returned data becomes collect_id; the "already collected"
     * error only checks the box and leaves collect_id unchanged.
     */
    private void collect() {
        Log.e("fffff", "collect: ______________________" + goods_id);
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }

        if (!UserUtils.getToken().equals("")) {
            ServerApiService mService = ServerApi.getInstance(100).getApiService();
            mService.collect(UserUtils.getToken(), goods_id)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseRespose>(this) {
                        @Override
                        protected void _onNext(BaseRespose respose) {
                            collect_id = (String) respose.getData();
                            cbRedDeductible.setChecked(true);
                            ToastUtils.showLong("收藏成功！");
                        }

                        @Override
                        protected void _onData(String t) {
                            ToastUtils.showShort(t);
                        }

                        @Override
                        protected void _onError(String message) {
                            if ("该商品已经收藏".equals(message)) {
                                cbRedDeductible.setChecked(true);
                            }
                        }
                    });
        } else {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Cancels the current collection through BaseAsyncTask; the reply reaches onSuccess as
     * DEL_COLLECT, which unchecks the box.
     */
    private void cancelCollect() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type,
                InterfaceFinals.DEL_COLLECT, true);
        HashMap<String, String> params = new HashMap<String, String>();
        // cid is the id stored by collect() or taken from the detail's collect field. After a
        // successful cancel, response DEL_COLLECT clears it to "".
        params.put("cid", collect_id + "");
        task.execute(params);
    }

    /**
     * 转成json
     */
    public static String toJson(Object object) {
        Gson gson = new Gson();
        return gson.toJson(object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 登录后重新加载商品详情
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(IsLoginBean isLoginBean) {
        if (isLoginBean.isLogin()) {
            getGoodDetail();
        }
    }


    /**
     * Unregistering here pairs with the register in initView, so a destroyed page no longer
     * receives login events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpUtil.setCancelled(true);
        //注销
        EventBus.getDefault().unregister(this);
    }

}
