/*
 * Screen for quickly publishing a store product. The seller enters a name, price, category and
 * shipping origin, adds up to one small photo and six gallery photos, and then publishes. initView
 * wires the photo grid and the listeners and fires four list requests through the injected
 * presenter; the matching *Success methods fill the picker lists and preselect the first entry of
 * each. Child screens return their values through onActivityResult by request code, and a sticky
 * event sets the category. Publishing runs generateParams first; uploadImage then starts a
 * one-at-a-time upload chain driven by onSuccess, which builds cover and finally calls postTrade.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PhotoOrCameraPopWindow;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.bean.PostAttrBean;
import com.zenmelia.taojianmall.aashop.bmanager.bean.StoreGoodsDescriptionBean;
import com.zenmelia.taojianmall.aashop.corder.dagger.AddPostTradeActivityModel;
import com.zenmelia.taojianmall.aashop.corder.dagger.DaggerAddPostTradeActivityComponent;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplAddPostTradeActivity;
import com.zenmelia.taojianmall.adapter.PhotoPickerAdapter;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.bean.evenbus.EvenGoodsBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;
import com.zenmelia.taojianmall.obj.SpecificationObj;
import com.zenmelia.taojianmall.obj.SpecificationPrizeObj;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.dialog.DataLoadingDialog;
import com.alretia.taojianmall.activity.FaHuoDiActivity;
import com.alretia.taojianmall.entity.ChanpinShaixuan;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPostTradeActivity extends BaseActivity implements InternetCallback, CompoundButton.OnCheckedChangeListener {

    /**
     * The bound views stay package-private because the generated ViewBinder in this package
     * assigns them directly. They are null before binding and after unbind.
     */
    ImageView ivSmallTake;
    ImageView ivSmall;
    TextView spExpress;
    TextView spAfterSell;
    TextView spClassification;
    TextView spWrap;
    TextView tvAddress;
    TextView tvSmallCount;
    TextView tvBigCount;
    LinearLayout llVedio;
    EditText etName;
    EditText etMoney;
    RadioButton r0;
    RadioButton r1;
    CheckBox cboxInvoice;
    CheckBox cboxCod;
    CheckBox cboxAfter;
    CheckBox cboxStoreInstall;
    CheckBox cbox7Day;
    CheckBox cbox15Day;
    CheckBox cbox24Hour;
    CheckBox cboxMonth;
    CheckBox cboxLianBao;
    TextView tvPublic;
    TextView tvPost;
    TextView tvWait;
    TextView tv_cateName;
    TextView tv_shuXin;
    TextView tv_guiGeJiaGe;
    TextView tv_jieShao;

    RecyclerView rv_photos;
    View iv_defoult;
    View llAddress;
    View iv_defoultImageState;
    View iv_coverImageState;




    /**
     * Specification and price data, passed to SpecificationAndPriceActivity and replaced wholesale
     * from its request-code-4 result.
     */
    ArrayList<SpecificationPrizeObj> prizeList = new ArrayList<>();
    ArrayList<SpecificationObj> specificationList = new ArrayList<>();

    /**
     * Each picker is rebuilt on every tap of its field in onViewClicked, so these fields hold only
     * the latest instance.
     */
    private OptionsPickerView mYfmb; //运费模板
    private OptionsPickerView mShmb; //售后模板
    private OptionsPickerView mBzfj; //包装附件
    private OptionsPickerView mSpfl; //商品分类
    /**
     * Records which photo slot opened the picker, so the result for request MySelectPhotoActivity.REQUEST_CODE fills that slot.
     * True means the single small photo; false means the 6-photo gallery.
     */
    Boolean getSmallPhotoFlag = false;
    Random rand = new Random();

    /**
     * Filled by the Dagger component in initView, so no presenter call can run before that
     * injection.
     */
    @Inject
    ImplAddPostTradeActivity implActivity;
    private GetImg getImg;

    /**
     * Local path of the small photo. It is empty whenever the slot is clear, as imgDeleteClick
     * leaves it.
     */
    String smallImgUrl = "";
    /**
     * Only deleteImg writes here: it records a removed gallery ImageView with an empty string.
     */
    LinkedHashMap<ImageView, String> iv2img = new LinkedHashMap<>();

    /**
     * Option flags hold the strings "1" and "0". onCheckedChanged keeps each one in step with its
     * checkbox.
     */
    String is_invoice = "0";
    String is_cod = "0";
    String is_after = "0";
    String is_store_install = "0";
    String is_7day = "0";
    String is_15day = "0";
    String is_24hour = "0";
    String is_lianBao = "0";

    String is_month = "0";
    /**
     * Template and in-store category ids start at "0". Each is replaced by the first entry of its
     * list when that list loads, and later by any picker choice.
     */
    String template_id = "0";
    String template_after_id = "0";
    String template_pack_id = "0";
    String cate_store_id = "0";

    /**
     * uploadImage resets both to empty, and the upload chain in onSuccess rebuilds them.
     */
    private String default_image = "";
    private String cover = "";

    /**
     * "1" for the publish button and "2" for tvPost. postGoodsSuccess shows its follow-up dialog
     * only for "1".
     */
    private String if_show = "1";
    /**
     * Shipping origin id, set by the origin screen (request 1012) or by the request-code-3 result.
     * generateParams accepts it empty only when addr is filled.
     */
    private String shipping_area_id = "";

    private String video_path = "";
    private String video_image = "";

    /**
     * Values from the request-code-3 result. onActivityResult turns any missing extra into an
     * empty string, and they are all passed back out when the property screen is opened again.
     */
    private String car_initial = "";
    /**
     * 品牌id
     */
    private String car_brand_id = "";
    /**
     * 基本信息id
     */
    private String car_basic_id = "";

    private String car_year = "";

    private String goods_name = "";
    private String cate_id = "";
    private String spec = "";
    private String lat = "";
    private String lng = "";
    private String citycode = "";
    private String street = "";
    private String addr = "";
    /**
     * Read from the "data" extra in initView, sent with postTrade, and carried into the next
     * instance by postGoodsSuccess.
     */
    private String regisId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_post_trade;
    }

    /**
     * Holds the gallery paths plus one trailing empty string while fewer than six photos are
     * chosen; the grid treats that empty entry as the add button. Example: two photos give [a, b,
     * ""], size 3.
     */
    List<String> uploadList = new ArrayList<>();
    /**
     * Copy of uploadList that the upload chain consumes, so the adapter's list stays intact.
     */
    List<String> pendingUploads = new ArrayList<>();
    private PhotoPickerAdapter mPhotoPickerAdapter;
    /**
     * smallCount is 0 or 1 for the single small photo. bigCount counts real gallery photos, 0 to
     * 6, and excludes the placeholder.
     */
    int smallCount = 0;
    int bigCount = 0;
    /**
     * Filter data for the chosen category. It stays null until getSxDataSuccess runs, and the
     * shipping-origin click waits for it.
     */
    private ChanpinShaixuan chanpinShaixuan;
    private String is_support_month;

    /**
     * 保存获取到的筛选数据
     */
    public void getSxDataSuccess(BaseRespose<ChanpinShaixuan> respose) {
        chanpinShaixuan = respose.getData();
    }

    /**
     * Reads the name and price from the inputs, then checks the required fields in a fixed order.
     * It shows one toast for the first missing field and returns false. The origin check passes if
     * either shipping_area_id or addr is set. Only a true result lets publishing go on.
     */
    public boolean generateParams() {
        goods_name = etName.getText().toString();
        money = etMoney.getText().toString();
        if (goods_name.equals("")) {
            Toast.makeText(AddPostTradeActivity.this, "商品名称不能空！", Toast.LENGTH_LONG).show();
            return false;
        } else if (cate_id.equals("")) {
            Toast.makeText(AddPostTradeActivity.this, "请选择商品类别！", Toast.LENGTH_LONG).show();
            return false;
        } else if (TextUtils.isEmpty(shipping_area_id)&&TextUtils.isEmpty(addr)) {
            showToast("请选择发货地");
            return false;
        } else if (money.equals("")) {
            Toast.makeText(AddPostTradeActivity.this, "商品价格不能空！", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    public void postTrade() {
        // r0 checked sends "1", otherwise "2". cover must already hold the uploaded gallery URLs
        // joined by commas; onSuccess builds it before calling here.
        implActivity.simplePostGoods(cover, goods_name, cate_id, money, shipping_area_id, r0.isChecked() ? "1" : "2", regisId);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // This registration is paired with the unregister in onDestroy. Because onGetStickyEvent
        // is sticky, an EvenGoodsBean posted earlier is delivered during this call.
        EventBus.getDefault().register(this);
        //注解
        DaggerAddPostTradeActivityComponent.builder()
                .addPostTradeActivityModel(new AddPostTradeActivityModel(this)).build().inject(this);
        getImg = new GetImg(this);
        regisId = getIntent().getStringExtra("data");
        setTitle("快速发布商品");

        // Seeds the grid with only the add placeholder, so bigCount 0 matches a one-entry list.
        uploadList.add("");
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given uploadList itself, and every change to that list below is followed
        // by notifyDataSetChanged.
        mPhotoPickerAdapter = new PhotoPickerAdapter(uploadList,6);
        rv_photos.setAdapter(mPhotoPickerAdapter);
        mPhotoPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_deletePhoto:
                        // Deleting shrinks the list. When the count drops from 6 to 5 the
                        // placeholder is appended again, because a full grid carries none.
                        // Example: six photos, delete one, and bigCount becomes 5 with five paths
                        // plus "".
                        uploadList.remove(position);
                        bigCount--;
                        tvBigCount.setText(bigCount + "/6");
                        if (bigCount == 0) {
                            iv_coverImageState.setVisibility(View.GONE);
                        }
                        if (bigCount == 5) {
                            uploadList.add("");
                        }
                        mPhotoPickerAdapter.notifyDataSetChanged();
                        break;
                    case R.id.iv_photoPic:
                        //先判断点击的是不是“添加”按钮，如果是的话，进相册选择页面
                        if (TextUtils.isEmpty(uploadList.get(position))) {
                            if (bigCount == 6) {
                                Toast.makeText(AddPostTradeActivity.this, "不能超过6张图片！", Toast.LENGTH_LONG).show();
                            } else {

                                // Sends the picker result to the gallery branch of request MySelectPhotoActivity.REQUEST_CODE.
                                getSmallPhotoFlag = false;
                                PhotoOrCameraPopWindow pop = new PhotoOrCameraPopWindow(AddPostTradeActivity.this, AddPostTradeActivity.class, true);
                                // The limit is the number of free slots, counting
                                // uploadList.size() - 1 real photos while the placeholder is
                                // present. Example: [a, b, ""] gives 6 - 2 = 4.
                                pop.setMaxNum(6 - (uploadList.size() - 1));
                                pop.showPopupWindow();
                            }
                        }
                        break;
                }
            }
        });
        llAddress.setOnClickListener((it) -> {
            // The shipping origin needs a category first (the label still shows its unset text)
            // and that category's filter data. If the data is missing it is requested here, and
            // the user has to tap again once it arrives.
            if ("未设置".equals(tv_cateName.getText().toString())) {
                ToastUtils.showShort("请先选择商品类目");
                return;
            }
            if (chanpinShaixuan == null) {
                implActivity.getSxData(cate_id);
                ToastUtils.showShort("数据加载中，请稍后");
                return;
            }
            Intent intent = new Intent(this, FaHuoDiActivity.class);
            intent.putExtra("CommonCity", (Serializable) chanpinShaixuan.getCommonCity());
            intent.putExtra("OtherProvinces", (Serializable) chanpinShaixuan.getOtherProvinces());
            intent.putExtra("type", "99");
            intent.putExtra("shipping_area_id", shipping_area_id);
            // The result comes back in onActivityResult under 1012, carrying the chosen origin id
            // and its display name.
            startActivityForResult(intent, 1012);
        });

        // The activity is the one listener for all nine checkboxes, and onCheckedChanged tells
        // them apart by id.
        cbox7Day.setOnCheckedChangeListener(this);
        cbox7Day.setOnCheckedChangeListener(this);
        cbox15Day.setOnCheckedChangeListener(this);
        cbox24Hour.setOnCheckedChangeListener(this);
        cboxMonth.setOnCheckedChangeListener(this);
        cboxAfter.setOnCheckedChangeListener(this);
        cboxCod.setOnCheckedChangeListener(this);
        cboxInvoice.setOnCheckedChangeListener(this);
        cboxStoreInstall.setOnCheckedChangeListener(this);
        cboxLianBao.setOnCheckedChangeListener(this);


        // Four independent requests. Each result reaches the matching *Success method below, which
        // fills a picker list. Until a list arrives, tapping its field reports that there is
        // nothing to choose.
        implActivity.getPackTemplateList();
        implActivity.getAfterSellTemplateList();
        implActivity.getExpressTemplateList();
        implActivity.getStoreClassifyList();

        getStoreDetails();
    }

    private void getStoreDetails() {

        RxSubscriber<BaseRespose<StoreDetailBean>> subscriber =
                new RxSubscriber<BaseRespose<StoreDetailBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<StoreDetailBean> getBaseModel) {
                        // Only an error_code of "0" updates the screen. The monthly checkbox is
                        // shown only when the store reports "1" for monthly support, and a failed
                        // response leaves it as the layout set it.
                        if ("0".equals(getBaseModel.getError_code())) {
                            is_support_month = getBaseModel.getData().getIs_support_month();
                            if ("1".equals(is_support_month)) {
                                cboxMonth.setVisibility(View.VISIBLE);
                            } else {
                                cboxMonth.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showLong("ondata" + message);

                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showLong(message);
                    }
                };

        mRxManager.add(ServerApi.getInstance().storeDetails(
                UserUtils.getToken()).compose(RxSchedulers.io_main())
                .subscribe(subscriber));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirrors each checkbox into its string flag. Invoice and monthly exclude each other:
        // checking one calls setChecked(false) on the other, which re-enters this method with
        // isChecked false and sets that flag to "0" as well.
        switch (buttonView.getId()) {
            case R.id.cbox_15day:
                if (isChecked) {
                    is_15day = "1";
                } else {
                    is_15day = "0";
                }
                break;
            case R.id.cbox_24hour:
                if (isChecked) {
                    is_24hour = "1";
                } else {
                    is_24hour = "0";
                }
                break;
            case R.id.cbox_store_install:
                if (isChecked) {
                    is_store_install = "1";
                } else {
                    is_store_install = "0";
                }
                break;
            case R.id.cbox_7day:
                if (isChecked) {
                    is_7day = "1";
                } else {
                    is_7day = "0";
                }
                break;
            case R.id.cbox_cod:
                if (isChecked) {
                    is_cod = "1";
                } else {
                    is_cod = "0";
                }
                break;
            case R.id.cbox_invoice:
                if (isChecked) {
                    is_invoice = "1";
                    is_month = "0";
                    cboxMonth.setChecked(false);
                } else {
                    is_invoice = "0";
                }
                break;

            case R.id.cbox_lianBao:
                if (isChecked) {
                    is_lianBao = "1";
                } else {
                    is_lianBao = "0";
                }

                break;
            case R.id.cbox_isafter:
                if (isChecked) {
                    is_after = "1";
                } else {
                    is_after = "0";
                }
                break;
            case R.id.cbox_month:
                if (isChecked) {
                    is_month = "1";
                    is_invoice = "0";
                    cboxInvoice.setChecked(false);
                } else {
                    is_month = "0";
                }
                break;
        }

    }


    /**
     * Runs after validation and needs at least one gallery photo. It shows the progress dialog,
     * clears the previous results and copies uploadList so the chain can consume the copy. Uploads
     * then run one at a time, each one started from onSuccess.
     */
    public void uploadImage() {
        if (bigCount == 0) {
            Toast.makeText(AddPostTradeActivity.this, "至少需要一张展示图！", Toast.LENGTH_LONG).show();
            closeDialog();
            return;
        }
        showUploadDialog("正在上传，请稍后");
        default_image = "";
        cover = "";
        pendingUploads = new ArrayList<>(uploadList);
        if (pendingUploads.size() > 0) {
            upload(pendingUploads.get(0));
        } else {
            cover = cover.substring(0, cover.length() - 1);
            Log.d("cover", "onSuccess: " + cover);
            postTrade();
        }
    }

    /**
     * 图片上传
     */
    public void upload(String mPicUrlss) {
        Type mType = new TypeToken<BaseModel<ImageUploadBean>>() {
        }.getType();
        // UPLOAD_FILE is the interface code that onSuccess matches with getInfCode to recognise this
        // upload's response.
        BaseAsyncTask<BaseModel<ImageUploadBean>> task = new BaseAsyncTask<BaseModel<ImageUploadBean>>(this, mType, InterfaceFinals.UPLOAD_FILE, false);
        // The image parameter carries the path exactly as stored in uploadList. onSuccess picks
        // out the response by its UPLOAD_FILE code.
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("image", mPicUrlss);
        task.execute(parameters);
    }


    public void imageUpLoadComplete(String url, String introduce) {

    }

    /**
     * Clears the small-photo slot and shows the take-photo button again. smallCount drops back to
     * 0, so a new small photo can be picked.
     */
    public void imgDeleteClick(View view) {
        smallCount--;
        tvSmallCount.setText("0/1");
        smallImgUrl = "";
        ivSmallTake.setVisibility(View.VISIBLE);
        iv_defoult.setVisibility(View.GONE);
        iv_defoultImageState.setVisibility(View.GONE);
    }

    /**
     * The small photo view is only hidden. Any other ImageView also lowers bigCount and is marked
     * empty in iv2img.
     */
    public void deleteImg(ImageView iv) {
        if (iv.getId() == R.id.iv_smallphoto) {
            iv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.GONE);
            bigCount--;
            tvBigCount.setText(bigCount + "/6");
            iv2img.put(iv, "");
        }

    }

    private String money;
    /**
     * Delivered sticky and on the main thread. A type-0 event sets cate_id and the category label,
     * then fetches that category's filter data for the origin picker. Events of any other type are
     * ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EvenGoodsBean evenGoodsBean) {
        if (evenGoodsBean.getType() == 0) {
            cate_id = evenGoodsBean.getCate_id();
            tv_cateName.setText(evenGoodsBean.getCate_name());
            implActivity.getSxData(cate_id);
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_smalltakephoto:
                // Only one small photo is allowed. Setting getSmallPhotoFlag routes the picker's
                // result to the small slot.
                if (smallCount == 1) {
                    Toast.makeText(AddPostTradeActivity.this, "不能超过1张图片！", Toast.LENGTH_LONG).show();
                } else {
                    getSmallPhotoFlag = true;
                    PhotoOrCameraPopWindow pop = new PhotoOrCameraPopWindow(AddPostTradeActivity.this, this.getClass(), true);
                    pop.showPopupWindow();
                }
                break;
            case R.id.sp_express:
                // Each picker needs its list loaded first. The selection callback writes both the
                // label and the id that is sent later, and setSelectOptions(0) starts the wheel on
                // the first row.
                if (freeTemplateObjList.size() < 1) {
                    ToastUtils.showShort("暂无运费模板可选择");
                    return;
                }
                mYfmb = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        spExpress.setText(freeTemplateObjList.get(options1).getPickerViewText());
                        template_id = freeTemplateObjList.get(options1).getTid();
                        Log.d(template_id, "onItemSelected: " + template_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED).
                        setTitleText("运费模板选择").setDividerColor(0).setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18).build();
                mYfmb.setPicker(freeTemplateObjList);
                mYfmb.show();
                mYfmb.setSelectOptions(0);
                break;
            case R.id.sp_aftersell:
                if (afterIndexList.size() < 1) {
                    ToastUtils.showShort("暂无售后模板可选择");
                    return;
                }
                mShmb = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        spAfterSell.setText(afterIndexList.get(options1).getPickerViewText());
                        template_after_id = afterIndexList.get(options1).getAfter_id();
                        Log.d("template_after_id", "onItemSelected: " + template_after_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED).
                        setTitleText("售后模板选择").setDividerColor(0).setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18).build();
                mShmb.setPicker(afterIndexList);
                mShmb.show();
                mShmb.setSelectOptions(0);
                break;
            case R.id.sp_classification:
                if (goodsClassifyList.size() < 1) {
                    ToastUtils.showShort("暂无分类可选择");
                    return;
                }
                mSpfl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        // Two-level choice. When the chosen top category has subcategories, the id
                        // comes from the subcategory at option2; otherwise it comes from the top
                        // category itself. This relies on goodsClassifyListTwo being index-aligned
                        // with goodsClassifyList.
                        if (goodsClassifyListTwo.get(options1).size() > 0) {
                            spClassification.setText(goodsClassifyList.get(options1).getPickerViewText() + "-" + goodsClassifyListTwo.get(options1).get(option2).getPickerViewText());
                            cate_store_id = goodsClassifyListTwo.get(options1).get(option2).getId();
                        } else {
                            spClassification.setText(goodsClassifyList.get(options1).getPickerViewText());
                            cate_store_id = goodsClassifyList.get(options1).getId();
                        }
                        Log.d("cate_store_id", "cate_store_id   :   " + cate_store_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED).
                        setTitleText("店内分类选择").setDividerColor(0).setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18).build();
                mSpfl.setPicker(goodsClassifyList, goodsClassifyListTwo);
                mSpfl.show();
                mSpfl.setSelectOptions(0, 0);
                break;
            case R.id.sp_wrap:
                if (packTemplateList.size() < 1) {
                    ToastUtils.showShort("暂无包装附件模板可选择");
                    return;
                }
                mBzfj = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View view) {
                        spWrap.setText(packTemplateList.get(options1).getPickerViewText());
                        template_pack_id = packTemplateList.get(options1).getPack_id();
                        Log.d(template_pack_id, "onItemSelected: " + template_pack_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED).
                        setTitleText("包装附件选择").setDividerColor(0).setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18).build();
                mBzfj.setPicker(packTemplateList);
                mBzfj.show();
                mBzfj.setSelectOptions(0);
                break;
            case R.id.ll_vedio:
                Toast.makeText(AddPostTradeActivity.this, "暂时不提供该功能！", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_goods_type:
                startActivity(ProductClassifyActivity.class);
                break;
            case R.id.ll_goods_attribute:
                if ("未设置".equals(tv_cateName.getText().toString())) {
                    ToastUtils.showShort("请先选择商品类目");
                    return;
                }
                // Passes the current attribute and location values along so the property screen
                // starts from them.
                ProductPropertyActivity.start(this, cate_id, shipping_area_id,
                        car_initial, car_brand_id, car_basic_id, car_year, attrJson,
                        lat, lng, citycode, street, addr);
                break;
            case R.id.ll_specification_and_price:
                Intent intentSpecificationAndPrice = new Intent(this, SpecificationAndPriceActivity.class);
                // Both lists travel as Serializable ArrayLists, and request code 4 returns their
                // replacements.
                intentSpecificationAndPrice.putExtra("specificationList", specificationList);
                intentSpecificationAndPrice.putExtra("prizeList", prizeList);
                startActivityForResult(intentSpecificationAndPrice, 4);
                break;
            case R.id.ll_introduce:
                Intent intent1 = new Intent(this, ProductAddDescriptionActivity.class);
                intent1.putExtra("description", (Serializable) descriptionList);
                startActivityForResult(intent1, 5);
                break;
            case R.id.tv_public:
                // if_show is set first because postGoodsSuccess reads it only after the
                // asynchronous uploads and the post have finished.
                if_show = "1";
                if (generateParams())
                    uploadImage();
                break;
            case R.id.tv_post:
                if_show = "2";
                if (generateParams())
                    uploadImage();
                break;
            case R.id.tv_wait:
                Toast.makeText(AddPostTradeActivity.this, "功能暂未开放", Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Drives the upload chain. The first success fills default_image. Then, unless six photos fill
     * the grid, the trailing placeholder is dropped and the chain restarts at index 0, so the
     * first photo is uploaded again as cover's first entry. Each later success appends its url and
     * a comma, drops the head and uploads the next path. When the copy is empty, the final comma
     * is cut and postTrade runs. Example: [a, b, ""] uploads a, a, b and ends with cover "A2,B".
     */
    @Override
    public void onSuccess(BaseModel model) {
        if (model.getInfCode() == InterfaceFinals.UPLOAD_FILE) {

            try {
                if (model.getError_code() == 0) {
                    if (default_image.equals("")) {
                        default_image = ((ImageUploadBean) model.getData()).getUrl();
                        if (pendingUploads.size() > 0) {
                            if (bigCount != 6) {
                                pendingUploads.remove(pendingUploads.size() - 1);
                            }
                            upload(pendingUploads.get(0));
                        } else {
                            cover = "";
                            postTrade();
                        }
                    } else {
                        String pic = ((ImageUploadBean) model.getData()).getUrl();
                        cover += pic + ",";
                        pendingUploads.remove(0);
                        if (pendingUploads.size() > 0) {
                            upload(pendingUploads.get(0));
                        } else {
                            cover = cover.substring(0, cover.length() - 1);
                            Log.d("cover", "onSuccess: " + cover);
                            postTrade();
                        }
                    }
                } else {
                    // A non-zero error code stops the chain: the dialog closes and nothing is
                    // posted.
                    Toast.makeText(AddPostTradeActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                    closeDialog();
                }
            } catch (Exception e) {
                // Any exception, including a failed cast of the response data, resets both results
                // to empty strings before the dialog closes.
                default_image = "";
                cover = "";
                Log.d("upload exception", e.getStackTrace().toString());
                Toast.makeText(AddPostTradeActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                closeDialog();
            }
        }
    }

    @Override
    public void onFail(BaseModel model) {
        // Called for a failed request of any interface code, including an upload. It ends the
        // chain and closes the dialog.
        Toast.makeText(AddPostTradeActivity.this, "发布失败，请检查内容是否填完整！", Toast.LENGTH_LONG).show();
        closeDialog();
    }

    @Override
    public void onCancel(BaseModel model) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data is ignored for every request code, so backing out of a child
        // screen without a result changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 3:

                // Keeps the attribute list and its Gson JSON together. attrJson is what the
                // property screen receives the next time it opens.
                attrJson = toJosn(mPostAttrBeanList = (List) data.getSerializableExtra("attr"));
                shipping_area_id = data.getStringExtra("commoncityid");
                car_initial = data.getStringExtra("car_initial");
                car_brand_id = data.getStringExtra("car_brand_id");
                car_basic_id = data.getStringExtra("car_basic_id");
                car_year = data.getStringExtra("car_year");

                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                citycode = data.getStringExtra("citycode");
                street = data.getStringExtra("street");
                addr = data.getStringExtra("addr");


                // Missing extras become empty strings, so later equality checks and the values
                // passed on never meet null.
                if (shipping_area_id == null) {
                    shipping_area_id = "";
                }
                if (car_initial == null) {
                    car_initial = "";
                }
                if (car_brand_id == null) {
                    car_brand_id = "";
                }
                if (car_basic_id == null) {
                    car_basic_id = "";
                }
                if (car_year == null) {
                    car_year = "";
                }
                if (lat == null) {
                    lat = "";
                }
                if (lng == null) {
                    lng = "";
                }
                if (citycode == null) {
                    citycode = "";
                }
                if (street == null) {
                    street = "";
                }
                if (addr == null) {
                    addr = "";
                }
                tv_shuXin.setText("已设置");
                break;
            case 4:
                // Both lists are replaced outright by the returned ones rather than merged.
                specificationList = (ArrayList<SpecificationObj>) data.getSerializableExtra("specificationList");
                prizeList = (ArrayList<SpecificationPrizeObj>) data.getSerializableExtra("prizeList");
                Log.d("case4", "onActivityResult: " + specificationList.size() + ":" + prizeList.size());
                tv_guiGeJiaGe.setText("已设置");
                break;
            case 5:

                if (data != null) {
                    descriptionList = (List<StoreGoodsDescriptionBean>) data.getSerializableExtra("description");
                    tv_jieShao.setText("已设置");
                    // descriptionJson keeps the Gson form of the list. The list itself is what the
                    // next ProductAddDescriptionActivity launch receives.
                    descriptionJson = new Gson().toJson(descriptionList);
                    Log.e("description", "postTrade:________________________" + descriptionJson);

                }

                break;


            case 1012:
                shipping_area_id = data.getStringExtra("commoncityid");
                tvAddress.setText(data.getStringExtra("addressname"));
                break;
            case MySelectPhotoActivity.REQUEST_CODE:


                // Picker result. The flag that was set before the popup opened decides which slot
                // the paths go to.
                List<String> dots = (List<String>) data.getSerializableExtra("images");
                if (getSmallPhotoFlag) {
                    if (dots != null && dots.size() > 0) {
                        smallImgUrl = dots.get(0);
                        tvSmallCount.setText("1/1");
                        ivSmallTake.setVisibility(View.GONE);
                        Glide.with(AddPostTradeActivity.this)
                                .load(Uri.fromFile(new File(smallImgUrl)))
                                .into(ivSmall);
                        iv_defoult.setVisibility(View.VISIBLE);
                        //图片封面
                        iv_defoultImageState.setVisibility(View.VISIBLE);
                        smallCount++;
                    }
                } else {
                    if (dots != null && dots.size() > 0) {
                        // Replaces the placeholder with the new paths, then adds the placeholder
                        // back unless the grid is full. Example: [a, ""] plus three paths gives
                        // [a, p1, p2, p3], bigCount 4, and then "" is appended.
                        uploadList.remove(uploadList.size() - 1);
                        uploadList.addAll(dots);
                        bigCount = uploadList.size();
                        if (bigCount != 6) {
                            uploadList.add("");
                        }
                        iv_coverImageState.setVisibility(View.VISIBLE);
                        tvBigCount.setText(bigCount + "/6");
                    }
                    mPhotoPickerAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Serializes with a fresh Gson instance and logs the JSON before returning it.
     */
    public String toJosn(Object t) {
        Gson gson = new Gson();
        String s = gson.toJson(t);
        Log.e("Gson", "toJosn: _______________" + s);
        return s;
    }


    private String attrJson = "";
    private List<PostAttrBean> mPostAttrBeanList = new ArrayList<>();
    private String descriptionJson = "";
    private List<StoreGoodsDescriptionBean> descriptionList = new ArrayList<>();
    /**
     * Picker sources that the *Success methods fill. goodsClassifyListTwo holds one subcategory
     * list for each entry of goodsClassifyList, at the same index.
     */
    private List<PackIndexBean.ListBean> packTemplateList = new ArrayList<>();
    private List<ShippingFreeTemplateObj> freeTemplateObjList = new ArrayList<>();
    private List<AfterIndexBean.ListBean> afterIndexList = new ArrayList<>();
    private List<GoodsClassifyBean> goodsClassifyList = new ArrayList<>();
    private List<List<GoodsClassifyBean.SubcatBean>> goodsClassifyListTwo = new ArrayList<>();


    public void showUploadDialog(String msg) {
        // Replaces mDataLoadingDialog with a new dialog that touches outside cannot close.
        // closeDialog dismisses whichever dialog is current.
        mDataLoadingDialog = new DataLoadingDialog(this, false, msg);
        mDataLoadingDialog.setCanceledOnTouchOutside(false);
        mDataLoadingDialog.show();
    }

    public void closeDialog() {
        try {
            if (mDataLoadingDialog != null) {
                mDataLoadingDialog.dismiss();
                // Nulling after dismissal turns repeated calls, for example from an error path and
                // a later callback, into no-ops.
                mDataLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // 返回一个url中的文件路径
    public String getPath(String url) throws MalformedURLException {
        // URL.getFile returns the path together with any query string. A malformed url throws
        // before that point.
        URL aURL = new URL(url);
        return aURL.getFile();
    }

    private DataLoadingDialog mDataLoadingDialog;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView, then has the presenter release its work through
        // ondestory.
        EventBus.getDefault().unregister(this);
        implActivity.ondestory();
    }

    public void postGoodsSuccess() {
        closeDialog();
        // Only the publish button (if_show "1") shows the follow-up dialog. Otherwise the screen
        // stays open once the progress dialog has closed.
        if ("1".equals(if_show)) {
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("商品发布成功。\n是否发布下一个？").setCancelable(false).setPositiveButton("发布下一个", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    // Publishing another product starts a new instance with the same regisId and
                    // finishes this one, so no form state carries over.
                    Intent intent = new Intent(getApplicationContext(), AddPostTradeActivity.class);
                    intent.putExtra("data", (Serializable) regisId);
                    startActivity(intent);
                    finish();
                }


            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    finish();
                }
            }).create();
            dialog.show();
        }
    }

    public void getPackTemplateListSuccess(List<PackIndexBean.ListBean> lists) {
        // Replaces the list and preselects entry 0 as the default pack template. An empty result
        // leaves the earlier label and template_pack_id as they were.
        packTemplateList.clear();
        packTemplateList.addAll(lists);
        if (packTemplateList.size() > 0) {
            spWrap.setText(packTemplateList.get(0).getPickerViewText());
            template_pack_id = packTemplateList.get(0).getPack_id();
            Log.d(template_pack_id, "onItemSelected: " + template_pack_id);
        }

    }

    public void getExpressTemplateListSuccess(List<ShippingFreeTemplateObj> trButtonBeanList) {
        // Same pattern for shipping templates: the list is replaced, and entry 0, when present,
        // becomes the default template_id.
        freeTemplateObjList.clear();
        freeTemplateObjList.addAll(trButtonBeanList);
        if (freeTemplateObjList.size() > 0) {
            spExpress.setText(freeTemplateObjList.get(0).getPickerViewText());
            template_id = freeTemplateObjList.get(0).getTid();
            Log.d(template_id, "onItemSelected: " + template_id);
        }


    }

    public void getStoreClassifyListSuccess(List<GoodsClassifyBean> goodsClassifyBeanList) {
        this.goodsClassifyList.clear();
        this.goodsClassifyList.addAll(goodsClassifyBeanList);
        goodsClassifyListTwo.clear();
        // Builds goodsClassifyListTwo parallel to goodsClassifyList and turns a null subcategory
        // list into an empty one, so the picker and its callback can index both lists by the same
        // position. Example: three categories whose second has no subcat give [[…], [], […]].
        for (int i = 0; i < this.goodsClassifyList.size(); i++) {
            List<GoodsClassifyBean.SubcatBean> subcatBeanList = this.goodsClassifyList.get(i).getSubcat();
            if (subcatBeanList == null) {
                subcatBeanList = new ArrayList<>();
            }
            this.goodsClassifyListTwo.add(subcatBeanList);
        }
        // Preselects the first category, and its first subcategory when there is one, using the
        // same rule as the picker callback.
        if (this.goodsClassifyList.size() > 0) {
            if (goodsClassifyListTwo.get(0).size() > 0) {
                spClassification.setText(this.goodsClassifyList.get(0).getPickerViewText() + "-" + goodsClassifyListTwo.get(0).get(0).getPickerViewText());
                cate_store_id = goodsClassifyListTwo.get(0).get(0).getId();
            } else {
                spClassification.setText(this.goodsClassifyList.get(0).getPickerViewText());
                cate_store_id = this.goodsClassifyList.get(0).getId();
            }
        }
    }

    public void getAfterSellTemplateListSuccess(List<AfterIndexBean.ListBean> trButtonBeanList) {
        // Same pattern for after-sale templates: the list is replaced, and entry 0, when present,
        // becomes the default template_after_id.
        afterIndexList.clear();
        afterIndexList.addAll(trButtonBeanList);
        if (afterIndexList.size() > 0) {
            spAfterSell.setText(afterIndexList.get(0).getPickerViewText());
            template_after_id = afterIndexList.get(0).getAfter_id();
        }


    }
}
