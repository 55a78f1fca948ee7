/*
 * Edits an existing store goods listing: it loads the goods by id, fills the form, lets the user
 * change it, and submits the whole listing back. Form values live in plain String fields, mostly
 * "0"/"1" flags and ids, that are sent unchanged to implActivity.editGoods. Those fields are
 * filled three ways: from the loaded detail in getStoreGoodsDetailSuccess, from sub-screens
 * through onActivityResult and a sticky EventBus event, and from checkbox and picker listeners. A
 * publish tap runs generateParams, then uploadImage. uploadImage chains upload and onSuccess so
 * that local images are sent one at a time and their returned URLs are collected into
 * default_image and cover. The chain ends in postTrade, and closeDialog runs on any failure.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PhotoOrCameraPopWindow;
import com.zenlenix.uitls.GlideUtil;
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
import com.zenmelia.taojianmall.aashop.bmanager.bean.StoreGoodsDetail;
import com.zenmelia.taojianmall.aashop.dfabu.dagger.DaggerEditGoodsActivityComponent;
import com.zenmelia.taojianmall.aashop.dfabu.dagger.EditGoodsActivityModel;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplEditGoodsActivity;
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

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own checkbox listener and as the InternetCallback for the image uploads sent in
 * upload.
 */
public class EditGoodsActivity extends BaseActivity implements InternetCallback, CompoundButton.OnCheckedChangeListener {
    /**
     * Filled by the Dagger component in initView; initView must inject it before making its first
     * request through it.
     */
    @Inject
    ImplEditGoodsActivity implActivity;

    ImageView ivSmallTake;
    ImageView ivSmall;
    TextView spExpress;
    TextView spAfterSell;
    TextView spClassification;
    TextView spWrap;
    TextView tvSmallCount;
    TextView tvBigCount;
    LinearLayout llVedio;
    EditText etName;

    CheckBox cboxInvoice;
    CheckBox cboxCod;
    CheckBox cboxAfter;

    CheckBox cboxStoreInstall;

    CheckBox cbox7Day;
    CheckBox cbox15Day;
    CheckBox cbox24Hour;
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
    View iv_defoultImageState;
    View iv_coverImageState;
    CheckBox cboxMonth;

    private OptionsPickerView mYfmb, mShmb, mBzfj, mSpfl;
    private GetImg getImg;

    /**
     * True while the photo picker was opened for the single thumbnail, false when it was opened
     * for display images; onActivityResult uses it to decide where the returned paths go.
     */
    Boolean getSmallPhotoFlag = false;

    Random rand = new Random();

    //smallImgUrl 方形图（缩略图）图片路径
    String smallImgUrl = "";

    //default_image 方形图（缩略图）图片路径
    String default_image = "";
    String goods_id = "";
    /**
     * Each flag is "1" or "0" and goes to editGoods unchanged. onCheckedChanged keeps each flag
     * equal to its checkbox state, and getStoreGoodsDetailSuccess overwrites the flags with the
     * stored values.
     */
    LinkedHashMap<ImageView, String> iv2img = new LinkedHashMap<>();

    String is_invoice = "0";
    String is_cod = "0";
    String is_after = "0";
    String is_store_install = "0";
    String is_7day = "0";
    String is_15day = "0";
    String is_24hour = "0";
    String is_lianBao = "0";
    /**
     * Template and shop-category ids stay "0" until a picker selection or the loaded detail
     * replaces them.
     */
    String template_id = "0";
    String template_after_id = "0";
    String template_pack_id = "0";
    String cate_store_id = "0";
    String is_month = "0";// 是否支持月结


    // 展示图地址，逗号分隔
    String cover = "";

    String if_show = "1";//1 上架 2放入厂库

    //shipping_area_id 物流地址ID
    String shipping_area_id = "";
    String video_path = ""; //视频存储路径
    String video_image = ""; //视频封面图片存储路径


    String car_initial = "";//车系_首字母，汽车商品用的
    String car_brand_id = "";//车系_牌子_id，汽车商品用的
    String car_basic_id = ""; //车系_车系_id，汽车商品用的
    String car_year = ""; //年份

    String goods_name = "";
    String cate_id = ""; //商品类别ID

    //spec 商品价格相关
    String spec = "";

    private String is_support_month;

    private String lat = "";
    private String lng = "";
    private String citycode = "";
    private String street = "";
    private String addr = "";

    /**
     * Backing list for the display-image grid. It holds local file paths or already-uploaded URLs,
     * plus one trailing "" placeholder slot whenever there are fewer than 6 images. The
     * placeholder is the tile that opens the picker. For example, 3 images give a list of size 4
     * and bigCount 3.
     */
    List<String> uploadList = new ArrayList<>();

    /**
     * Both lists are rebuilt on every uploadImage call. imageFromLocal is then used up from the
     * front, one entry per finished upload.
     */
    List<String> imageFromNetList = new ArrayList<>();
    List<String> imageFromLocal = new ArrayList<>();
    /**
     * smallCount is 0 or 1, the number of thumbnails. bigCount is the number of real display
     * images in uploadList, placeholder excluded.
     */
    int smallCount = 0;
    int bigCount = 0;

    /**
     * Sent to and returned from the spec-and-price screen. generateParams requires prizeList to be
     * non-empty, and spec is its Gson form.
     */
    ArrayList<SpecificationObj> specificationList = new ArrayList<>();
    ArrayList<SpecificationPrizeObj> prizeList = new ArrayList<>();

    private PhotoPickerAdapter mPhotoPickerAdapter;
    private ProgressDialog proDialog;
    private DataLoadingDialog mDataLoadingDialog;

    /**
     * Gson form of descriptionList; generateParams rejects the submit while it is empty.
     */
    private String descriptionJson = "";

    private List<StoreGoodsDescriptionBean> descriptionList = new ArrayList<>();
    private String attrJson = "";


    private List<PostAttrBean> mPostAttrBeanList = new ArrayList<>();

    private List<PackIndexBean.ListBean> packTemplateList = new ArrayList<>();
    private List<ShippingFreeTemplateObj> freeTemplateObjList = new ArrayList<>();
    private List<AfterIndexBean.ListBean> afterIndexList = new ArrayList<>();

    private List<GoodsClassifyBean> goodsClassifyList = new ArrayList<>();

    /**
     * Index-aligned with goodsClassifyList: entry i holds the second-level categories of
     * first-level category i, and is an empty list when there are none. The two-level picker and
     * initData both depend on this alignment.
     */
    private List<List<GoodsClassifyBean.SubcatBean>> goodsClassifyListTwo = new ArrayList<>();


    private String mGoods_id;

    /**
     * Launches the screen; initView reads goods_id from the same extra key and uses it to request
     * the goods detail.
     */
    public static void start(Context mContext, String goods_id) {
        Intent starter = new Intent(mContext, EditGoodsActivity.class);
        starter.putExtra("goods_id", goods_id);
        mContext.startActivity(starter);
    }


    /**
     * Checks the form in a fixed order and stops at the first failure, showing a toast and
     * returning false. It also copies the name input into goods_name. Images are not checked here;
     * uploadImage checks them afterwards.
     */
    public boolean generateParams() {
        {
            goods_name = etName.getText().toString();
            if (goods_name.equals("")) {
                Toast.makeText(this, "商品名称不能空！", Toast.LENGTH_LONG).show();
                return false;
            }
            if (cate_id.equals("")) {
                Toast.makeText(this, "请选择商品类别！", Toast.LENGTH_LONG).show();
                return false;
            }
            if (descriptionJson.equals("")) {
                Toast.makeText(this, "请添加相关描述！", Toast.LENGTH_LONG).show();
                return false;
            }
            if (prizeList.size() == 0) {
                Toast.makeText(this, "请添加相关规格！", Toast.LENGTH_LONG).show();
                return false;
            }

            // "[]" is what Gson produces for an empty attribute list, so an empty list counts as
            // unset just like an empty string.
            if (attrJson.equals("") || attrJson.equals("[]")) {
                Toast.makeText(this, "请添加相关属性！", Toast.LENGTH_LONG).show();
                return false;
            }
        }


        return true;
    }

    /**
     * Sends every form field in a single request. By the time it is called, default_image and
     * cover must already hold uploaded URLs, because only uploadImage and onSuccess call it, and
     * only at the end of the upload chain.
     */
    public void postTrade() {

        implActivity.editGoods(goods_id, default_image, cover, goods_name, cate_id,
                descriptionJson, spec, attrJson, is_invoice, is_7day, is_15day, is_24hour, is_cod, is_month, if_show, shipping_area_id, template_id,
                car_initial, car_brand_id, car_basic_id, car_year, is_after, is_store_install, template_after_id, template_pack_id, cate_store_id, is_lianBao,
                lat, lng, citycode, street, addr);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_trade;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        EventBus.getDefault().register(this);
        DaggerEditGoodsActivityComponent.builder().editGoodsActivityModel(new EditGoodsActivityModel(this)).build().inject(this);
        mGoods_id = getIntent().getStringExtra("goods_id");

        getImg = new GetImg(this);
        setTitle("发布商品");
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built over uploadList with a limit of 6. Every later change to uploadList
        // is followed by notifyDataSetChanged so the grid shows it.
        mPhotoPickerAdapter = new PhotoPickerAdapter(uploadList, 6);
        rv_photos.setAdapter(mPhotoPickerAdapter);
        mPhotoPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_deletePhoto:
                        // Removes the tapped image and updates the count and the cover badge.
                        uploadList.remove(position);
                        bigCount--;
                        tvBigCount.setText(bigCount + "/6");
                        if (bigCount == 0) {
                            iv_coverImageState.setVisibility(View.GONE);
                        }

                        // After the decrement, bigCount of 5 means the list was full, with 6
                        // images and no placeholder, so the placeholder tile is put back.
                        if (bigCount == 5) {
                            uploadList.add("");
                        }
                        mPhotoPickerAdapter.notifyDataSetChanged();
                        tvBigCount.setText(bigCount + "/6");
                        break;
                    case R.id.iv_photoPic:
                        // Only the empty placeholder tile opens the picker; tapping a real image
                        // does nothing.
                        if (TextUtils.isEmpty(uploadList.get(position))) {
                            if (bigCount == 6) {
                                Toast.makeText(EditGoodsActivity.this, "不能超过6张图片！", Toast.LENGTH_LONG).show();
                            } else {
                                getSmallPhotoFlag = false;
                                PhotoOrCameraPopWindow window = new PhotoOrCameraPopWindow(EditGoodsActivity.this, EditGoodsActivity.class, true);
                                // uploadList.size() includes the placeholder, so with 4 images the
                                // size is 5 and the picker allows 6 - 4 = 2 more.
                                window.setMaxNum(6 - (uploadList.size() - 1));
                                window.showPopupWindow();
                            }
                        }
                        break;
                }
            }
        });

        cbox7Day.setOnCheckedChangeListener(this);
        cbox15Day.setOnCheckedChangeListener(this);
        cbox24Hour.setOnCheckedChangeListener(this);
        cboxAfter.setOnCheckedChangeListener(this);
        cboxCod.setOnCheckedChangeListener(this);
        cboxInvoice.setOnCheckedChangeListener(this);
        cboxStoreInstall.setOnCheckedChangeListener(this);
        cboxLianBao.setOnCheckedChangeListener(this);
        cboxMonth.setOnCheckedChangeListener(this);

        // These five requests run independently. initData can label the shop category only if the
        // classification list has already arrived when the goods detail does.
        implActivity.getStoreClassifyList();
        implActivity.getPackTemplateList();
        implActivity.getAfterSellTemplateList();
        implActivity.getExpressTemplateList();
        implActivity.getStoreGoodsDetail(mGoods_id);
        getStoreDetails();

    }

    private void getStoreDetails() {
        mRxManager.add(ServerApi.getInstance().storeDetails(UserUtils.getToken()).compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose<StoreDetailBean>>(context) {
            @Override
            protected void _onNext(BaseRespose<StoreDetailBean> storeDetailBeanBaseRespose) {
                // "0" is the success code here. The monthly-settlement checkbox is shown only when
                // the store's is_support_month is "1".
                if ("0".equals(storeDetailBeanBaseRespose.getError_code())) {
                    is_support_month = storeDetailBeanBaseRespose.getData().getIs_support_month();
                    if ("1".equals(is_support_month)) {
                        cboxMonth.setVisibility(View.VISIBLE);
                    } else {
                        cboxMonth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showLong(message);
            }

            @Override
            protected void _onData(String data) {
                ToastUtils.showLong("ondata" + data);
            }
        }));
    }

    /**
     * Maps each checkbox id to its flag field. Invoice and monthly settlement cannot both be on:
     * checking one unchecks the other. That setChecked(false) calls back into this method, which
     * sets the other flag to "0" a second time.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cbox_7day:
                is_7day = isChecked ? "1" : "0";
                break;
            case R.id.cbox_15day:
                is_15day = isChecked ? "1" : "0";
                break;
            case R.id.cbox_24hour:
                is_24hour = isChecked ? "1" : "0";
                break;
            case R.id.cbox_cod:
                is_cod = isChecked ? "1" : "0";
                break;
            case R.id.cbox_isafter:
                is_after = isChecked ? "1" : "0";
                break;
            case R.id.cbox_store_install:
                is_store_install = isChecked ? "1" : "0";
                break;
            case R.id.cbox_invoice:
                is_invoice = isChecked ? "1" : "0";
                if (isChecked) {
                    is_month = "0";
                    cboxMonth.setChecked(false);
                }
                break;
            case R.id.cbox_lianBao:
                is_lianBao = isChecked ? "1" : "0";
                break;
            case R.id.cbox_month:
                is_month = isChecked ? "1" : "0";
                if (isChecked) {
                    is_invoice = "0";
                    cboxInvoice.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sorts the grid entries into already-uploaded URLs and local files, checks that there is at
     * least one display image and a thumbnail, and then starts one of three paths. The paths are:
     * upload a new thumbnail first, upload local display images, or submit straight away. Every
     * early return closes the loading dialog that the publish tap opened.
     */
    public void uploadImage() {
        imageFromNetList.clear();
        imageFromLocal.clear();
        // A size of 1 means uploadList holds only the empty placeholder, so there is no display
        // image.
        if (uploadList.size() == 1) {
            Toast.makeText(this, "至少需要一张展示图！", Toast.LENGTH_LONG).show();
            closeDialog();
            return;
        }
        for (int i = 0; i < uploadList.size(); i++) {
            // An entry that is not an existing file is treated as a URL already on the server and
            // is reused as is.
            File file = new File(uploadList.get(i));
            if (!TextUtils.isEmpty(uploadList.get(i))) {
                if (!file.exists()) {
                    imageFromNetList.add(uploadList.get(i));
                } else {
                    imageFromLocal.add(uploadList.get(i));
                }
            }
        }
        // A thumbnail exists either as an uploaded URL (default_image) or as a newly picked local
        // path (smallImgUrl); at least one of them is required.
        if (TextUtils.isEmpty(default_image) && TextUtils.isEmpty(smallImgUrl)) {
            Toast.makeText(this, "需要一张缩略图！", Toast.LENGTH_LONG).show();
            closeDialog();
            return;
        }

        if (imageFromLocal.size() > 0) {
            cover = "";
        } else {
            // 只剩已上传的图片时，cover 以当前列表为准
            cover = TextUtils.join(",", imageFromNetList);
        }

        // Example with default_image set, uploadList holding a local file a.jpg, a URL u1 and the
        // placeholder: branch 2 makes cover "u1," and uploads a.jpg. onSuccess then appends the
        // new URL u2 and a comma, finds no more local files, and trims the trailing comma, leaving
        // cover as "u1,u2".
        if (TextUtils.isEmpty(default_image)) {
            Log.e("pppppp", "uploadImage: ______________________1");
            upload(smallImgUrl);
        } else if (imageFromLocal.size() > 0) {
            Log.e("pppppp", "uploadImage: ______________________2");
            if (imageFromNetList.size() > 0) {
                for (int i = 0; i < imageFromNetList.size(); i++) {
                    cover += imageFromNetList.get(i) + ",";
                }
            }
            upload(imageFromLocal.get(0));
        } else {
            Log.e("pppppp", "uploadImage: ______________________3");
            postTrade();
        }
    }

    /**
     * Sends one image. The result comes back through onSuccess or onFail, which continue the chain
     * or end it, so only one upload is in flight at a time.
     */
    public void upload(String imagePath) {
        Type tType = new TypeToken<BaseModel<ImageUploadBean>>() {
        }.getType();
        // UPLOAD_FILE tags this request. onSuccess ignores responses with any other code.
        BaseAsyncTask imgSend = new BaseAsyncTask(this, tType, InterfaceFinals.UPLOAD_FILE, false);
        HashMap<String, String> params = new HashMap<>();
        params.put("image", imagePath);
        imgSend.execute(new HashMap[]{params});
    }

    /**
     * Continues the upload chain. While default_image is still empty, this response is for the
     * thumbnail. After it, the first local display image is uploaded, or the form is submitted if
     * there is none. Each later response is for imageFromLocal.get(0); that entry is removed
     * before the next upload starts.
     */
    @Override
    public void onSuccess(BaseModel info) {
        if (info.getInfCode() == InterfaceFinals.UPLOAD_FILE) {
            try {
                if (info.getError_code() == 0) {
                    // The thumbnail always goes first, because uploadImage uploads smallImgUrl
                    // whenever default_image is empty.
                    if (default_image.equals("")) {
                        default_image = ((ImageUploadBean) info.getData()).getUrl();
                        // cover is rebuilt here from the server URLs, each followed by a comma, so
                        // the display-image URLs returned later are appended after them.
                        if (imageFromLocal.size() > 0) {
                            cover = "";
                            if (imageFromNetList.size() > 0) {
                                for (int i = 0; i < imageFromNetList.size(); i++) {
                                    cover += imageFromNetList.get(i) + ",";
                                }
                            }
                            Log.d("cover", "onSuccess: " + cover);
                            upload(imageFromLocal.get(0));
                        } else {
                            postTrade();
                        }
                    } else {
                        String url = ((ImageUploadBean) info.getData()).getUrl();
                        cover = cover + url + ",";
                        imageFromLocal.remove(0);
                        if (imageFromLocal.size() > 0) {
                            upload(imageFromLocal.get(0));
                        } else {
                            // Every URL appended above ends with a comma, so the last character is
                            // removed. For example, "u1,u2," becomes "u1,u2".
                            cover = cover.substring(0, cover.length() - 1);
                            Log.d("cover", "onSuccess: " + cover);
                            postTrade();
                        }
                    }
                } else {
                    Toast.makeText(EditGoodsActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                    closeDialog();
                }
            } catch (Exception e) {
                // Clearing default_image when a new thumbnail was picked makes the next attempt
                // upload it again. cover is rebuilt from scratch anyway.
                if (!TextUtils.isEmpty(smallImgUrl)) {
                    default_image = "";
                }
                cover = "";
                Log.d("upload exception", e.getStackTrace().toString());
                Toast.makeText(EditGoodsActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                closeDialog();
            }
        }
    }


    /**
     * Shows a failure toast and closes the loading dialog, which ends the upload chain.
     */
    @Override
    public void onFail(BaseModel info) {
        Toast.makeText(EditGoodsActivity.this, "发布失败，请检查内容是否填完整！", Toast.LENGTH_LONG).show();
        closeDialog();
    }

    @Override
    public void onCancel(BaseModel info) {

    }

    /**
     * Clears both the local thumbnail path and the uploaded URL. The next picked thumbnail then
     * leaves default_image empty, which makes uploadImage upload it before anything else.
     */
    public void imgDeleteClick(View view) {
        smallCount--;
        tvSmallCount.setText("0/1");
        smallImgUrl = "";
        default_image = "";
        ivSmallTake.setVisibility(View.VISIBLE);
        iv_defoult.setVisibility(View.GONE);
        iv_defoultImageState.setVisibility(View.GONE);
    }

    /**
     * Dispatches every bound click by view id. The publish and warehouse buttons set if_show
     * before validating, and postGoodsSuccess later reads if_show to pick its message.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_smalltakephoto:
                // Only one thumbnail is allowed. The flag routes the picker result (request MySelectPhotoActivity.REQUEST_CODE)
                // to the thumbnail branch.
                if (smallCount == 1) {
                    // Only one thumbnail is allowed; the delete icon must be used first to free
                    // the slot.
                    Toast.makeText(EditGoodsActivity.this, "不能超过1张图片！", Toast.LENGTH_LONG).show();
                } else {
                    getSmallPhotoFlag = true;
                    PhotoOrCameraPopWindow window = new PhotoOrCameraPopWindow(EditGoodsActivity.this, EditGoodsActivity.class, true);
                    window.showPopupWindow();
                }
                break;
            case R.id.ll_goods_type:
                startActivity(ProductClassifyActivity.class);
                break;
            case R.id.ll_goods_attribute:
                // The category label still shows its placeholder text until a category is chosen
                // or loaded, and the attribute screen needs cate_id.
                String textId = this.tv_cateName.getText().toString();
                if ("未设置".equals(textId)) {
                    ToastUtils.showShort("请先选择商品类目");
                } else {
                    ProductPropertyActivity.start(this, cate_id, shipping_area_id, car_initial, car_brand_id, car_basic_id, car_year, attrJson, lat, lng, citycode, street, addr);
                }
                break;
            case R.id.ll_specification_and_price:
                Intent intent = new Intent(EditGoodsActivity.this, SpecificationAndPriceActivity.class);
                intent.putExtra("specificationList", specificationList);
                intent.putExtra("prizeList", prizeList);
                intent.putExtra("editgoods", true);
                // Request codes: 4 for specs, 5 for description, 3 for attributes, MySelectPhotoActivity.REQUEST_CODE for the
                // image picker. onActivityResult switches on these.
                startActivityForResult(intent, 4);
                break;
            case R.id.ll_introduce:
                Intent str = new Intent(EditGoodsActivity.this, ProductAddDescriptionActivity.class);
                str.putExtra("description", (Serializable) descriptionList);
                startActivityForResult(str, 5);
                break;

            case R.id.sp_express:
                // The picker is built from the template list loaded at startup, so an empty or
                // not-yet-loaded list only shows a toast.
                if (freeTemplateObjList.size() < 1) {
                    ToastUtils.showShort("暂无运费模板可选择");
                    return;
                }
                mYfmb = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        spExpress.setText(freeTemplateObjList.get(options1).getPickerViewText());
                        template_id = freeTemplateObjList.get(options1).getTid();
                        Log.d(template_id, "onItemSelected: " + template_id);
                    }
                }).setCancelColor(Color.RED)
                        .setSubmitColor(Color.RED)
                        .setTitleText("运费模板选择")
                        .setDividerColor(Color.TRANSPARENT)//隐藏分割线
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setContentTextSize(20)//设置滚轮文字大小
                        .build();
                // Each option's label is its getPickerViewText. setSelectOptions(0) opens the
                // wheel on the first template, not on the one currently chosen.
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
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {


                        spAfterSell.setText(afterIndexList.get(options1).getPickerViewText());
                        template_after_id = afterIndexList.get(options1).getAfter_id();
                        Log.d("template_after_id", "onItemSelected: " + template_after_id);
                    }
                }).setCancelColor(Color.RED)
                        .setSubmitColor(Color.RED)
                        .setTitleText("售后模板选择")
                        .setDividerColor(Color.TRANSPARENT)//隐藏分割线
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setContentTextSize(20)//设置滚轮文字大小
                        .build();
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
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {


                        // When the chosen first-level category has second-level entries, the
                        // second-level id is stored and the label reads first-second. Otherwise
                        // the first-level id is stored on its own.
                        if (goodsClassifyListTwo.get(options1).size() > 0) {
                            spClassification.setText(goodsClassifyList.get(options1).getPickerViewText() + "-" + goodsClassifyListTwo.get(options1).get(options2).getPickerViewText());
                            cate_store_id = goodsClassifyListTwo.get(options1).get(options2).getId();
                        } else {
                            spClassification.setText(goodsClassifyList.get(options1).getPickerViewText());
                            cate_store_id = goodsClassifyList.get(options1).getId();
                        }
                        Log.d("cate_store_id", "cate_store_id   :   " + cate_store_id);
                    }
                }).setCancelColor(Color.RED)
                        .setSubmitColor(Color.RED)
                        .setTitleText("店内分类选择")
                        .setDividerColor(Color.TRANSPARENT)//隐藏分割线
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setContentTextSize(20)//设置滚轮文字大小
                        .build();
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
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        spWrap.setText(packTemplateList.get(options1).getPickerViewText());
                        template_pack_id = packTemplateList.get(options1).getPack_id();
                        Log.d(template_pack_id, "onItemSelected: " + template_pack_id);

                    }
                }).setCancelColor(Color.RED)
                        .setSubmitColor(Color.RED)
                        .setTitleText("包装附件选择")
                        .setDividerColor(Color.TRANSPARENT)//隐藏分割线
                        .setTextColorCenter(Color.BLACK)//设置选中项文字颜色
                        .setContentTextSize(20)//设置滚轮文字大小
                        .build();

                mBzfj.setPicker(packTemplateList);
                mBzfj.show();
                mBzfj.setSelectOptions(0);
                break;
            case R.id.ll_vedio:
                Toast.makeText(EditGoodsActivity.this, "暂时不提供该功能！", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_public:
                // if_show "1" publishes the goods and "2" puts it in the warehouse; both paths
                // then follow the same validation and upload flow.
                if_show = "1";
                if (generateParams()) {
                    showUploadDialog("正在上传，请稍后");
                    uploadImage();
                }
                break;
            case R.id.tv_post:
                if_show = "2";
                if (generateParams()) {
                    showUploadDialog("正在上传，请稍后");
                    uploadImage();
                }
                break;
            case R.id.tv_wait:
                Toast.makeText(EditGoodsActivity.this, "功能暂未开放", Toast.LENGTH_LONG).show();
                break;
            default:
                break;

        }
    }


    /**
     * A result with no data intent returns before the switch, so a cancelled sub-screen leaves the
     * form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        switch (requestCode) {

            case 5:
                if (data != null) {
                    descriptionList = (List<StoreGoodsDescriptionBean>) data.getSerializableExtra("description");
                    tv_jieShao.setText("已设置");
                    Gson gson = new Gson();
                    // The description screen returns the list itself; only its JSON form is sent
                    // with the submit.
                    descriptionJson = toJosn(descriptionList);
                    Log.e("description", "postTrade:________________________" + descriptionJson);
                }
                break;

            case 4:
                if (data != null) {
                    specificationList = (ArrayList<SpecificationObj>) data.getSerializableExtra("specificationList");
                    prizeList = (ArrayList<SpecificationPrizeObj>) data.getSerializableExtra("prizeList");
                    // Both lists are replaced as a whole with the returned ones, and spec is
                    // recomputed from the new prizeList.
                    spec = toJosn(prizeList);
                    Log.e("description", "spec:________________________" + spec);
                    tv_guiGeJiaGe.setText("已设置");

                }
                break;
            case 3:
                if (data != null) {
                    mPostAttrBeanList = (List<PostAttrBean>) data.getSerializableExtra("attr");
                    attrJson = toJosn(mPostAttrBeanList);
                    // Extras the attribute screen leaves out come back as null and are turned into
                    // empty strings below, so editGoods never receives null for these fields.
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
                    if (shipping_area_id == null)
                        shipping_area_id = "";
                    if (car_initial == null)
                        car_initial = "";
                    if (car_brand_id == null)
                        car_brand_id = "";
                    if (car_basic_id == null)
                        car_basic_id = "";
                    if (car_year == null)
                        car_year = "";
                    if (lat == null)
                        lat = "";
                    if (lng == null)
                        lng = "";
                    if (citycode == null)
                        citycode = "";
                    if (street == null)
                        street = "";
                    if (addr == null)
                        addr = "";
                    tv_shuXin.setText("已设置");
                }
                break;
            // The thumbnail branch takes only the first returned path. The display branch appends
            // all returned paths to the grid.
            case MySelectPhotoActivity.REQUEST_CODE:
                List<String> data2 = (List<String>) data.getSerializableExtra("images");
                if (getSmallPhotoFlag) {//上传缩略图
                    if (data2 != null && data2.size() > 0) {
                        smallImgUrl = data2.get(0);
                        tvSmallCount.setText("1/1");
                        ivSmallTake.setVisibility(View.GONE);
                        Glide.with(EditGoodsActivity.this).load(Uri.fromFile(new File(smallImgUrl)))
                                .into(ivSmall);
                        iv_defoult.setVisibility(View.VISIBLE);
                        iv_defoultImageState.setVisibility(View.VISIBLE);
                        smallCount++;
                    }
                } else {//上传展示图
                    if (data2 != null && data2.size() > 0) {
                        // Drops the trailing placeholder before appending. The picker is opened
                        // only from that placeholder, so it is present here. The placeholder is
                        // added back if the grid is still short of 6.
                        uploadList.remove(uploadList.size() - 1);
                        uploadList.addAll(data2);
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
            default:
                break;
        }
    }


    /**
     * Touching outside the dialog does not dismiss it; it stays up until closeDialog runs on
     * failure, or until the screen finishes after a successful submit.
     */
    public void showUploadDialog(String msg) {
        mDataLoadingDialog = new DataLoadingDialog(this, false, msg);
        mDataLoadingDialog.setCanceledOnTouchOutside(false);
        mDataLoadingDialog.show();
    }

    /**
     * Safe to call more than once: the field is set to null after the first dismiss, and any
     * exception from dismiss is only printed.
     */
    public void closeDialog() {
        try {
            if (mDataLoadingDialog != null) {
                mDataLoadingDialog.dismiss();
                mDataLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the path and query of a URL, for example /img/a.jpg?v=2 from an http URL with that
     * path and query. It throws MalformedURLException when the string has no known protocol.
     */
    public String getPath(String str) throws MalformedURLException {
        URL textUrl = new URL(str);
        String bookName = textUrl.getFile();
        return bookName;
    }

    /**
     * Sticky delivery means the category chosen on the category screen arrives even if it was
     * posted while this screen was not yet registered. Only type 0 events change the category.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EvenGoodsBean pushResultEvent) {
        // 处理传过来的事件

        if (pushResultEvent.getType() == 0) {
            cate_id = pushResultEvent.getCate_id();
            tv_cateName.setText(pushResultEvent.getCate_name());
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops sticky events reaching a destroyed activity; implActivity is then
        // told to release its own work.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        implActivity.ondestory();
    }

    /**
     * Finishes the screen after a successful submit, with a message chosen by the if_show value
     * that was sent.
     */
    public void postGoodsSuccess() {
        if ("1".equals(if_show)) {
            ToastUtils.showShort("商品发布成功");
        } else if ("2".equals(if_show)) {
            ToastUtils.showShort("商品已放入厂库");
        }
        finish();
    }


    public void getPackTemplateListSuccess(List<PackIndexBean.ListBean> listBeans) {
        packTemplateList.clear();
        packTemplateList.addAll(listBeans);
    }

    public void getExpressTemplateListSuccess(List<ShippingFreeTemplateObj> shippingFreeTemplateObjs) {
        freeTemplateObjList.clear();
        freeTemplateObjList.addAll(shippingFreeTemplateObjs);
    }

    /**
     * Rebuilds both picker lists together so their indexes stay aligned; a category with no second
     * level gets an empty list, not null.
     */
    public void getStoreClassifyListSuccess(List<GoodsClassifyBean> goodsClassifyBeans) {
        goodsClassifyList.clear();
        goodsClassifyList.addAll(goodsClassifyBeans);
        goodsClassifyListTwo.clear();

        for (int i = 0; i < goodsClassifyList.size(); i++) {
            //该层循环的目的是获取每个一级分类里面的二级分类数据

            List<GoodsClassifyBean.SubcatBean> subcatBeen = goodsClassifyList.get(i).getSubcat();
            if (subcatBeen == null) {
                subcatBeen = new ArrayList<>();
            }
            goodsClassifyListTwo.add(subcatBeen);
        }


    }

    public void getAfterSellTemplateListSuccess(List<AfterIndexBean.ListBean> listBeans) {
        afterIndexList.clear();
        afterIndexList.addAll(listBeans);
    }


    /**
     * Copies the stored goods into the form fields and rebuilds the lists used by the sub-screens,
     * then fills the views in initData. The stored thumbnail counts as present, so smallCount
     * becomes 1.
     */
    public void getStoreGoodsDetailSuccess(StoreGoodsDetail storeGoodsDetail) {
        goods_id = storeGoodsDetail.getGoods_id();
        default_image = storeGoodsDetail.getDefault_image();
        smallCount = 1;
        cover = storeGoodsDetail.getCover();

        // cover is comma-separated URLs. An empty cover adds no entries.
        if (!TextUtils.isEmpty(cover)) {
            // cover is a comma-separated list of URLs; each one becomes a grid entry that
            // uploadImage later treats as already uploaded.
            String[] coverChars = cover.split("\\,");
            List<String> globalImgList = Arrays.asList(coverChars);
            uploadList.addAll(globalImgList);
        }

        for (int i = 0; i < uploadList.size(); i++) {
            Log.e("qqqqqq", "getStoreGoodsDetailSuccess: ______________" + uploadList.get(i));
        }
        bigCount = uploadList.size();
        // The placeholder is added only below 6 images, which keeps the same rule as the picker
        // and delete paths.
        if (bigCount < 6) {
            uploadList.add("");

        }

        goods_name = storeGoodsDetail.getGoods_name();
        lat = storeGoodsDetail.getLat();
        lng = storeGoodsDetail.getLng();
        citycode = storeGoodsDetail.getCitycode();
        street = storeGoodsDetail.getStreet();
        addr = storeGoodsDetail.getAddr();
        cate_id = storeGoodsDetail.getCate_id();

        List<StoreGoodsDetail.SpecBean> spec = storeGoodsDetail.getSpec();

        // Each stored spec row encodes its options as "name:value". For example, rows "Color:Red"
        // and "Color:Blue" give one SpecificationObj named Color with tags Red and Blue. The name
        // comes from the first row, and each value is added only once.
        if (spec.size() > 0) {
            StoreGoodsDetail.SpecBean specBean = spec.get(0);
            if (specBean.getItem1() != null && !TextUtils.isEmpty(specBean.getItem1())) {
                SpecificationObj specificationObj = new SpecificationObj();
                specificationObj.setName(specBean.getItem1().split(":")[0]);
                ArrayList<String> item1Array = new ArrayList<>();
                for (StoreGoodsDetail.SpecBean s : spec) {
                    String[] split = s.getItem1().split(":");
                    if (!item1Array.contains(split[1])) {
                        item1Array.add(split[1]);
                    }
                }
                specificationObj.setTags(item1Array);
                specificationList.add(specificationObj);
            }


            if (specBean.getItem2() != null && !TextUtils.isEmpty(specBean.getItem2())) {

                SpecificationObj specificationObj = new SpecificationObj();
                specificationObj.setName(specBean.getItem2().split(":")[0]);
                ArrayList<String> item1Array = new ArrayList<>();
                for (StoreGoodsDetail.SpecBean s : spec) {
                    String[] split = s.getItem2().split(":");
                    if (!item1Array.contains(split[1])) {
                        item1Array.add(split[1]);
                    }
                }
                specificationObj.setTags(item1Array);
                specificationList.add(specificationObj);

            }
            // One price entry is built per stored row, parsing stock as an int and price as a
            // double; spec then holds their JSON, so the goods can be resubmitted without opening
            // the spec screen.
            for (StoreGoodsDetail.SpecBean s : spec) {
                SpecificationPrizeObj specificationPrizeObj = new SpecificationPrizeObj(s.getItem1(), s.getItem2(), Integer.parseInt(s.getStock()), Double.parseDouble(s.getPrice()), s.getCode(), s.getSpec_price_id(), s.getImage());
                prizeList.add(specificationPrizeObj);
            }
            this.spec = toJosn(prizeList);
        }


        // These flags are the stored values. initData then sets the checkboxes from them, and the
        // checkbox listener writes each flag again.
        is_invoice = storeGoodsDetail.getIs_invoice();
        is_7day = storeGoodsDetail.getIs_7day();
        is_15day = storeGoodsDetail.getIs_15day();
        is_24hour = storeGoodsDetail.getIs_24hour();
        is_cod = storeGoodsDetail.getIs_cod();
        if_show = storeGoodsDetail.getIf_show();
        shipping_area_id = storeGoodsDetail.getShipping_area_id();
        template_id = storeGoodsDetail.getTemplate_id();
        mPostAttrBeanList = storeGoodsDetail.getAttr();
        attrJson = toJosn(mPostAttrBeanList);
        descriptionList = storeGoodsDetail.getDescription();


        descriptionJson = toJosn(descriptionList);

        car_initial = storeGoodsDetail.getCar_initial();
        car_brand_id = storeGoodsDetail.getCar_brand_id();
        car_basic_id = storeGoodsDetail.getCar_basic_id();
        car_year = storeGoodsDetail.getCar_year();
        is_after = storeGoodsDetail.getIs_after();
        is_store_install = storeGoodsDetail.getIs_store_install();
        template_after_id = storeGoodsDetail.getTemplate_after_id();
        template_pack_id = storeGoodsDetail.getTemplate_pack_id();
        cate_store_id = storeGoodsDetail.getCate_store_id();

        is_lianBao = storeGoodsDetail.getIs_lianBao();
        is_month = storeGoodsDetail.getIs_month();

        initData(storeGoodsDetail);
    }

    /**
     * Fills the views from the fields set by getStoreGoodsDetailSuccess. It marks the thumbnail
     * and display images as present, and marks attributes, specs and description as set.
     */
    private void initData(StoreGoodsDetail storeGoodsDetail) {
        GlideUtil.showImageView(default_image, ivSmall);
        iv_defoult.setVisibility(View.VISIBLE);
        tvSmallCount.setText("1/1");
        ivSmallTake.setVisibility(View.GONE);

        tvBigCount.setText(bigCount + "/6");
        mPhotoPickerAdapter.notifyDataSetChanged();
        iv_defoultImageState.setVisibility(View.VISIBLE);
        iv_coverImageState.setVisibility(View.VISIBLE);
        etName.setText(goods_name);
        // Each setChecked that changes a box fires onCheckedChanged. Invoice is set before month,
        // so if both stored flags are "1", checking month clears invoice again.
        cbox7Day.setChecked("1".equalsIgnoreCase(is_7day));
        cbox15Day.setChecked("1".equalsIgnoreCase(is_15day));
        cbox24Hour.setChecked("1".equalsIgnoreCase(is_24hour));
        cboxAfter.setChecked("1".equalsIgnoreCase(is_after));
        cboxCod.setChecked("1".equalsIgnoreCase(is_cod));
        cboxInvoice.setChecked("1".equalsIgnoreCase(is_invoice));
        cboxStoreInstall.setChecked("1".equalsIgnoreCase(is_store_install));
        cboxLianBao.setChecked("1".equalsIgnoreCase(is_lianBao));
        cboxMonth.setChecked("1".equalsIgnoreCase(is_month));
        spExpress.setText(storeGoodsDetail.getTemplate_name());
        spAfterSell.setText(storeGoodsDetail.getTemplate_after_name());
        spWrap.setText(storeGoodsDetail.getTemplate_pack_name());
        tv_cateName.setText(storeGoodsDetail.getCate_name());
        tv_shuXin.setText("已设置");
        tv_guiGeJiaGe.setText("已设置");
        tv_jieShao.setText("已设置");
        // Searches only the second-level categories for cate_store_id and sets the label to
        // first-second when found. The break ends only the inner loop, and nothing is labelled if
        // the classification list has not loaded yet.
        for (int i = 0; i < goodsClassifyList.size(); i++) {
            for (int index = 0; index < goodsClassifyListTwo.get(i).size(); index++) {
                if (cate_store_id.equals(goodsClassifyListTwo.get(i).get(index).getId())) {
                    spClassification.setText(goodsClassifyList.get(i).getName() + "-" + goodsClassifyListTwo.get(i).get(index).getName());
                    break;
                }

            }
        }
    }

    /**
     * Serializes any form object to JSON with a new Gson each call; an empty list becomes "[]".
     */
    public String toJosn(Object data) {
        Gson gson = new Gson();
        String s = gson.toJson(data);
        Log.e("Gson", "toJosn: _______________" + s);
        return s;
    }

    public void imageUpLoadComplete(String uploadUrl, String localUrl) {

    }

}
