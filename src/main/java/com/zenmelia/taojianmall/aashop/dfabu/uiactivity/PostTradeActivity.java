/*
 * Screen where a seller fills in a goods listing and submits it, either to publish it or to put it
 * in the warehouse. initView starts four template requests and one store-detail request. Each
 * template's *Success callback fills a picker list and preselects its first entry, and the store
 * detail decides whether the month-end checkbox shows. Attributes, spec/price and description come
 * back from child screens through onActivityResult, the category arrives as a sticky EventBus
 * event, and each checkbox mirrors a "1"/"0" string field. Submitting runs generateParams, then
 * uploadImage. That sends the thumbnail and then each display image one at a time, with onSuccess
 * driving the chain, and only when the last upload succeeds does postTrade send every field at
 * once.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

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
import com.zenmelia.taojianmall.aashop.corder.dagger.DaggerPostTradeActivityComponent;
import com.zenmelia.taojianmall.aashop.corder.dagger.PostTradeActivityModel;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplPostTradeActivity;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostTradeActivity extends BaseActivity implements InternetCallback, CompoundButton.OnCheckedChangeListener {


    /**
     * Injected in initView by the Dagger component. It must be set before the four template
     * requests and postTrade use it.
     */
    @Inject
    ImplPostTradeActivity implActivity;
    /**
     * These view fields are assigned by PostTradeActivity$$ViewBinder.bind and set back to null by
     * its unbind.
     */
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

    // 发票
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
    View iv_defoultImageState;
    View iv_coverImageState;

    private PhotoPickerAdapter mPhotoPickerAdapter;
    /**
     * Sent to SpecificationAndPriceActivity so it can show earlier input, and replaced wholesale
     * by what it returns under request code 4.
     */
    ArrayList<SpecificationObj> specificationList = new ArrayList<>();
    /**
     * Serialized into spec by generateParams. An empty list blocks submission.
     */
    ArrayList<SpecificationPrizeObj> prizeList = new ArrayList<>();
    /**
     * True while the picker is open for the single thumbnail and false for display images. The
     * MySelectPhotoActivity.REQUEST_CODE result is routed by this flag.
     */
    Boolean getSmallPhotoFlag = false;

    Random rand = new Random();
    String smallImgUrl = "";
    LinkedHashMap<ImageView, String> iv2img = new LinkedHashMap<>();

    private GetImg getImg;

    /**
     * Each service flag holds "1" or "0" and is set only in onCheckedChanged. postTrade sends it
     * as a string.
     */
    String is_invoice = "0";// 是否开具发票（1开具，0不开具）
    String is_cod = "0";// 是否货到付款（1支持，0不支持）
    String is_after = "0";// 是否提供售后服务（1提供，0不提供）
    String is_store_install = "0";//是否提供店内安装
    String is_7day = "0";// 7天退换货（1提供，0不提供）
    String is_15day = "0";// 15天维修（1提供，0不提供）
    String is_24hour = "0";//24小时及时送达，1提供，0不提供
    String is_lianBao = "0";// 保险服务 （1提供，0不提供）
    String is_month = "0";// 月底结算 （1提供，0不提供）
    /**
     * The template and store-category ids stay "0" until a list arrives and its first entry is
     * preselected, or until the user picks one.
     */
    String template_id = "0";// 运费模板
    String template_after_id = "0";// 售后服务
    String template_pack_id = "0";// 包装附件模板
    String cate_store_id = "0";//店内分类
    /**
     * Besides holding the thumbnail's uploaded URL, an empty value tells onSuccess that the upload
     * reply belongs to the thumbnail.
     */
    private String default_image = "";//默认展示图片
    /**
     * Filled with uploaded display-image URLs in upload order, then joined with commas in
     * postTrade.
     */
    private List<String> cover = new ArrayList<>();// 商品展示图
    /**
     * Set by onViewClicked from the button pressed, then read again in postGoodsSuccess to choose
     * the message.
     */
    private String if_show = "1";//1发布，2放入仓库
    private String shipping_area_id = "";//运费模板所在地区
    private String video_path = "";//上传视频地址
    private String video_image = "";//视频封面
    private String car_initial = "";//车系首字母
    private String car_brand_id = "";//车品牌id
    private String car_basic_id = "";//车系id
    private String car_year = "";//车系年份
    private String goods_name = "";//商品名称
    private String cate_id = "";//分类id
    private String spec = "";//规格价格所有数据
    private String lat = "";
    private String lng = "";
    private String citycode = "";
    private String street = "";
    private String addr = "";

    /**
     * The order matters here. Registering with EventBus first lets the sticky category event reach
     * this screen, and the Dagger inject must come before any implActivity call.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        DaggerPostTradeActivityComponent.builder()
                .postTradeActivityModel(new PostTradeActivityModel(this))
                .build()
                .inject(this);
        getImg = new GetImg(this);
        setTitle("发布商品");

        // The blank entry stands for the "add" cell. As long as fewer than six images are chosen,
        // the list always ends with exactly one blank.
        uploadList.add("");// 添加空白，为了占一个图片ViewHolder
        rv_photos.setLayoutManager(new GridLayoutManager(this, 3));
        mPhotoPickerAdapter = new PhotoPickerAdapter(uploadList, 6);
        rv_photos.setAdapter(mPhotoPickerAdapter);
        mPhotoPickerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_photoPic:// 点击图片
                        // Only a tap on the blank cell opens the picker. Taps on real images fall
                        // through with no action.
                        if (TextUtils.isEmpty(uploadList.get(position))) {
                            if (bigCount == 6) {
                                Toast.makeText(PostTradeActivity.this, "不能超过6张图片！", Toast.LENGTH_LONG).show();
                            } else {
                                // The picker result uses a request code shared with the thumbnail
                                // picker, so this flag tells onActivityResult to treat the result
                                // as display images.
                                getSmallPhotoFlag = false;
                                PhotoOrCameraPopWindow p = new PhotoOrCameraPopWindow(PostTradeActivity.this,
                                        PostTradeActivity.class, true);
                                // uploadList.size() - 1 is the number of real images, because the
                                // blank is last. With two images the list has three entries, so at
                                // most 4 more may be picked.
                                p.setMaxNum(6 - (uploadList.size() - 1));
                                p.showPopupWindow();
                            }
                        }
                        break;
                    case R.id.iv_deletePhoto:// 删除图片
                        // Example: with six images there is no blank. Deleting one leaves five, so
                        // bigCount becomes 5 and the check below adds the blank back. With three
                        // images a blank is already present, so none is added.
                        uploadList.remove(position);
                        bigCount--;
                        tvBigCount.setText(bigCount + "/6");

                        // The cover marker hides only when no display image remains.
                        if (bigCount == 0)
                            iv_coverImageState.setVisibility(View.GONE);

                        // 小于上限（6张）时，最后面加上空白
                        if (bigCount == 6 - 1)
                            uploadList.add("");
                        mPhotoPickerAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        // All nine checkboxes share onCheckedChanged, which routes by view id.
        cbox7Day.setOnCheckedChangeListener(this);
        cbox15Day.setOnCheckedChangeListener(this);
        cbox24Hour.setOnCheckedChangeListener(this);
        cboxMonth.setOnCheckedChangeListener(this);
        cboxAfter.setOnCheckedChangeListener(this);
        cboxCod.setOnCheckedChangeListener(this);
        cboxInvoice.setOnCheckedChangeListener(this);
        cboxStoreInstall.setOnCheckedChangeListener(this);
        cboxLianBao.setOnCheckedChangeListener(this);

        // 获取包装附件模板
        implActivity.getPackTemplateList();

        // 获取售后模板
        implActivity.getAfterSellTemplateList();

        // 运费模板
        implActivity.getExpressTemplateList();

        // 店内分类
        implActivity.getStoreClassifyList();

        // The store-detail result only controls whether the month-end checkbox is visible.
        getStoreDetails();

    }

    /**
     * 查询店铺详情
     */
    private void getStoreDetails() {
        // The request goes through RxSchedulers.io_main and is added to mRxManager. Results are
        // handled back on the main thread.
        mRxManager.add(ServerApi.getInstance().storeDetails(UserUtils.getToken()).compose(RxSchedulers.<BaseRespose<StoreDetailBean>>io_main()).subscribe(new RxSubscriber<BaseRespose<StoreDetailBean>>(context) {
            @Override
            protected void _onNext(BaseRespose<StoreDetailBean> storeDetailBeanBaseRespose) {
                // The visibility changes only when error_code is "0". For other codes the checkbox
                // keeps its layout default.
                if ("0".equals(storeDetailBeanBaseRespose.getError_code())) {
                    is_support_month = storeDetailBeanBaseRespose.getData().getIs_support_month();
                    if ("1".equals(is_support_month)) {
                        //显示月底结算选项
                        cboxMonth.setVisibility(View.VISIBLE);
                    } else {
                        //隐藏月底结算选项
                        cboxMonth.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void _onData(String s) {
                ToastUtils.showLong("ondata"+s);
            }

            @Override
            protected void _onError(String s) {
                ToastUtils.showLong(s);
            }
        }));
    }

    /**
     * Set from the store detail. The value "1" shows the month-end checkbox.
     */
    private String is_support_month;//是否支持月底结算  1支持

    // 向服务器发布商品信息
    public void postTrade() {
        // Sends every collected field in one call. The display-image URLs go as a single
        // comma-separated string.
        implActivity.postGoods(default_image, TextUtils.join(",", cover), goods_name, cate_id,
                descriptionJson, spec, attrJson, is_invoice, is_7day, is_15day, is_24hour, is_cod, is_month, if_show, shipping_area_id,
                template_id, car_initial, car_brand_id, car_basic_id, car_year, is_after, is_store_install,
                template_after_id, template_pack_id,cate_store_id, is_lianBao, lat, lng, citycode, street, addr);
    }

    // 生成发布参数
    public boolean generateParams() {
        // Checks run in a fixed order and stop at the first failure with a toast: name, category,
        // description, spec list, attributes. Images are checked later, in uploadImage.
        goods_name = etName.getText().toString();
        if (goods_name.equals("")) {
            Toast.makeText(PostTradeActivity.this, "商品名称不能空！", Toast.LENGTH_LONG).show();
            return false;
        }
        if (cate_id.equals("")) {
            Toast.makeText(PostTradeActivity.this, "请选择商品类别！", Toast.LENGTH_LONG).show();
            return false;
        }
        if (descriptionJson.equals("")) {
            Toast.makeText(PostTradeActivity.this, "请添加相关描述！", Toast.LENGTH_LONG).show();
            return false;
        }
        // spec is serialized before the empty check, so an empty prizeList gives "[]" but still
        // fails the check below.
        spec = new Gson().toJson(prizeList);

        if (prizeList.size() == 0) {
            Toast.makeText(PostTradeActivity.this, "请添加相关规格！", Toast.LENGTH_LONG).show();
            return false;
        }

        // "[]" is what toJosn produces for an empty attribute list, so it counts as unset just as
        // "" does.
        if (attrJson.equals("") || attrJson.equals("[]")) {
            Toast.makeText(PostTradeActivity.this, "请添加相关属性！", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case copies the checked state into its flag as "1" or "0".
        switch (buttonView.getId()) {
            case R.id.cbox_invoice:
                is_invoice = isChecked ? "1" : "0";
                //点击发票，月付开关关闭
                if (isChecked) {
                    is_month = "0";
                    cboxMonth.setChecked(false);

                }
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
            case R.id.cbox_7day:
                is_7day = isChecked ? "1" : "0";
                break;
            case R.id.cbox_15day:
                is_15day = isChecked ? "1" : "0";
                break;
            case R.id.cbox_24hour:
                is_24hour = isChecked ? "1" : "0";
                break;
            case R.id.cbox_lianBao:
                is_lianBao = isChecked ? "1" : "0";
                break;
            case R.id.cbox_month:
                // The month-end case mirrors the invoice case: checking month-end clears the
                // invoice flag and box.
                is_month = isChecked ? "1" : "0";
                //点击月付，发票开关关闭
                if (isChecked) {
                    is_invoice = "0";
                    cboxInvoice.setChecked(false);
                }
                break;
        }
    }

    private String attrJson = "";
    private List<PostAttrBean> mPostAttrBeanList = new ArrayList<>();
    private String descriptionJson = "";
    private List<StoreGoodsDescriptionBean> descriptionList = new ArrayList<>();
    private List<PackIndexBean.ListBean> packTemplateList = new ArrayList<>();
    //运费模版
    private List<ShippingFreeTemplateObj> freeTemplateObjList = new ArrayList<>();
    //售后模板
    private List<AfterIndexBean.ListBean> afterIndexList = new ArrayList<>();
    //店内分类
    private List<GoodsClassifyBean> goodsClassifyList = new ArrayList<>();
    private List<List<GoodsClassifyBean.SubcatBean>> goodsClassifyListTwo = new ArrayList<>();

    /**
     * smallCount is 0 or 1 for the thumbnail. bigCount is the number of real display images, from
     * 0 to 6, excluding the blank placeholder.
     */
    int smallCount = 0;
    int bigCount = 0;

    List<String> uploadList = new ArrayList<>();
    /**
     * Copy of uploadList that the upload chain consumes, so the adapter's list stays intact.
     */
    List<String> pendingUploads = new ArrayList<>();

    //上传图片
    public void uploadImage() {
        // Both image checks close the dialog that the caller opened before this call, because no
        // upload is started.
        if (bigCount == 0) {
            Toast.makeText(PostTradeActivity.this, "至少需要一张展示图！", Toast.LENGTH_LONG).show();
            closeDialog();
            return;
        }
        if (smallImgUrl.equals("")) {
            Toast.makeText(PostTradeActivity.this, "需要一张缩略图！", Toast.LENGTH_LONG).show();
            closeDialog();
            return;
        }
        // Clearing default_image makes the first upload reply count as the thumbnail, even on a
        // second attempt after a failure.
        default_image = "";
        cover.clear();
        // The copy still carries the trailing blank when fewer than six images are chosen.
        // onSuccess drops it after the thumbnail reply.
        pendingUploads = new ArrayList<>(uploadList);
        // Only the thumbnail is sent here. Every later upload is started from onSuccess, one reply
        // at a time.
        upload(smallImgUrl);
    }

    // 上传单张图片，结果在 onSuccess 中处理
    public void upload(String path) {
        // The TypeToken gives the task the generic type, BaseModel wrapping ImageUploadBean, that
        // it parses the reply into.
        Type mPostPic = new TypeToken<BaseModel<ImageUploadBean>>() {
        }.getType();
        // Request code UPLOAD_FILE is how onSuccess recognises an upload reply.
        BaseAsyncTask commonRequest = new BaseAsyncTask<>(this, mPostPic,
                InterfaceFinals.UPLOAD_FILE, false);
        HashMap<String, Object> maps = new HashMap<String, Object>();
        // path is a local file path taken from the picker result.
        maps.put("image", path);
        commonRequest.execute(maps);
    }

    // 取消小展示图
    public void imgDeleteClick(View v) {
        // Resets the thumbnail so the take-photo button shows again. smallImgUrl becomes "" so
        // uploadImage refuses to submit until a new thumbnail is picked.
        smallCount--;
        tvSmallCount.setText("0/1");
        smallImgUrl = "";
        ivSmallTake.setVisibility(View.VISIBLE);
        iv_defoult.setVisibility(View.GONE);
        iv_defoultImageState.setVisibility(View.GONE);
    }

    // 删除图片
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

    /**
     * One handler for every bound click, routed by the view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_smalltakephoto:// 小展示图
                // smallCount caps the thumbnail at one. Deleting it through imgDeleteClick lowers
                // the count and allows a new pick.
                if (smallCount == 1) {
                    Toast.makeText(PostTradeActivity.this, "不能超过1张图片！", Toast.LENGTH_LONG).show();
                } else {
                    getSmallPhotoFlag = true;
                    PhotoOrCameraPopWindow p = new PhotoOrCameraPopWindow(this, PostTradeActivity.class, true);
                    p.showPopupWindow();
                }
                break;
            case R.id.ll_vedio:
                Toast.makeText(PostTradeActivity.this, "暂时不提供该功能！", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_goods_type: // 商品类别
                startActivity(ProductClassifyActivity.class);
                break;
            case R.id.ll_goods_attribute: // 商品属性
                // Attributes depend on the category, so this row stays blocked while the category
                // label still shows its unset text.
                if ("未设置".equals(tv_cateName.getText().toString())) {
                    ToastUtils.showShort("请先选择商品类目");
                    return;
                }
                ProductPropertyActivity.start(this, cate_id, shipping_area_id, car_initial, car_brand_id, car_basic_id, car_year,
                        attrJson, lat, lng, citycode, street, addr);
                break;
            case R.id.ll_specification_and_price: // 规格和价格
                Intent specificationIntent = new Intent(this, SpecificationAndPriceActivity.class);
                specificationIntent.putExtra("specificationList", specificationList);
                specificationIntent.putExtra("prizeList", prizeList);
                // Request code 4 is matched in onActivityResult, which replaces both lists.
                startActivityForResult(specificationIntent, 4);
                break;
            case R.id.ll_introduce: // 简介
                Intent introduceIntent = new Intent(this, ProductAddDescriptionActivity.class);
                introduceIntent.putExtra("description", (Serializable) descriptionList);
                // Request code 5 brings back the edited description list.
                startActivityForResult(introduceIntent, 5);
                break;
            case R.id.tv_public: // 发布
                // Both submit buttons run the same path. Only if_show differs, "1" to publish and
                // "2" for the warehouse.
                if_show = "1";
                if (generateParams()) {
                    // The dialog opens before uploadImage because each failure path there, and in
                    // onSuccess and onFail, closes it.
                    showUploadDialog("正在上传，请稍后");
                    uploadImage();
                }
                break;
            case R.id.tv_post:// 放入仓库
                if_show = "2";
                if (generateParams()) {
                    showUploadDialog("正在上传，请稍后");
                    uploadImage();
                }
                break;
            case R.id.tv_wait:
                Toast.makeText(PostTradeActivity.this, "功能暂未开放", Toast.LENGTH_LONG).show();
                break;
            case R.id.sp_express:
                // The picker is built only when the template list has entries, so options1 in the
                // callback always indexes a real item.
                if (freeTemplateObjList.size() < 1) {
                    ToastUtils.showShort("暂无运费模板可选择");
                    return;
                }
                mYfmb = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        spExpress.setText(freeTemplateObjList.get(options1).getPickerViewText());
                        template_id = freeTemplateObjList.get(options1).getTid();
                        Log.d(template_id, "onItemSelected: " + template_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED)
                        .setTitleText("运费模板选择")
                        .setDividerColor(Color.TRANSPARENT)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18)
                        .build();
                // Preselection at index 0 matches the entry that getExpressTemplateListSuccess
                // already chose.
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
                        //返回的分别是三个级别的选中位置
                        spAfterSell.setText(afterIndexList.get(options1).getPickerViewText());
                        template_after_id = afterIndexList.get(options1).getAfter_id();
                        Log.d("template_after_id", "onItemSelected: " + template_after_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED)
                        .setTitleText("售后模板选择")
                        .setDividerColor(Color.TRANSPARENT)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18)
                        .build();
                mShmb.setPicker(afterIndexList);//添加数据源
                mShmb.show();
                mShmb.setSelectOptions(0);

                break;
            case R.id.sp_classification:
                if (goodsClassifyList.size() < 1) {
                    ToastUtils.showShort("暂无分类可选择");
                    return;
                }
                // A two-level picker: the first column is the top store category and the second
                // its subcategories. goodsClassifyListTwo is kept index-aligned with
                // goodsClassifyList.
                mSpfl = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (goodsClassifyListTwo.get(options1).size() > 0) {
                            spClassification.setText(goodsClassifyList.get(options1).getPickerViewText() + "-" + goodsClassifyListTwo.get(options1).get(options2).getPickerViewText());
                            cate_store_id = goodsClassifyListTwo.get(options1).get(options2).getId();
                        } else {
                            spClassification.setText(goodsClassifyList.get(options1).getPickerViewText());
                            cate_store_id = goodsClassifyList.get(options1).getId();
                        }
                        Log.d("cate_store_id","cate_store_id   :   "+cate_store_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED)
                        .setTitleText("店内分类选择")
                        .setDividerColor(Color.TRANSPARENT)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18)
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
                        //返回的分别是三个级别的选中位置

                        spWrap.setText(packTemplateList.get(options1).getPickerViewText());
                        template_pack_id = packTemplateList.get(options1).getPack_id();
                        Log.d(template_pack_id, "onItemSelected: " + template_pack_id);
                    }
                }).setCancelColor(Color.RED).setSubmitColor(Color.RED)
                        .setTitleText("包装附件选择")
                        .setDividerColor(Color.TRANSPARENT)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(18)
                        .build();
                mBzfj.setPicker(packTemplateList);
                mBzfj.show();
                mBzfj.setSelectOptions(0);
                break;
        }
    }

    /**
     * Each picker is rebuilt on every tap, with the current list contents.
     */
    private OptionsPickerView mYfmb, mShmb, mSpfl, mBzfj;

    @Override
    public void onSuccess(BaseModel data) {
        // Only upload replies are handled here. Other request codes are ignored.
        if (data.getInfCode() == InterfaceFinals.UPLOAD_FILE) {
            try {
                if (data.getError_code() == 0) {
                    // 上传成功
                    if (default_image.equals("")) {
                        default_image = ((ImageUploadBean) data.getData()).getUrl();
                        if (pendingUploads.size() > 0) {
                            // With fewer than six images the copy ends with the blank, which is
                            // removed here. Example: [a, b, ""] becomes [a, b], then a is
                            // uploaded. With six images there is no blank to remove.
                            if (bigCount != 6)
                                pendingUploads.remove(pendingUploads.size() - 1);
                            upload(pendingUploads.get(0));
                        } else {
                            cover.clear();
                            postTrade();

                        }
                    } else {
                        // Phase two: each reply belongs to pendingUploads.get(0). Its URL is
                        // appended and the entry is removed, so the next head is the next file.
                        // Continuing the example, cover becomes [A] with [b] left, then [A, B]
                        // with nothing left, and postTrade runs.
                        String url = ((ImageUploadBean) data.getData()).getUrl();
                        cover.add(url);

                        pendingUploads.remove(0);
                        if (pendingUploads.size() > 0) {
                            upload(pendingUploads.get(0));
                        } else {
                            Log.d("cover", "onSuccess: " + TextUtils.join(",", cover));
                            postTrade();
                        }
                    }
                } else {
                    // A non-zero error code stops the chain. default_image and cover keep partial
                    // values until the next uploadImage clears them.
                    Toast.makeText(PostTradeActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                    closeDialog();
                }
            } catch (Exception e) {
                // A failure while reading the reply also resets the chain state, so a retry starts
                // from the thumbnail again.
                default_image = "";
                cover.clear();

                Log.d("upload exception", e.getStackTrace().toString());
                Toast.makeText(PostTradeActivity.this, "上传图片失败！", Toast.LENGTH_LONG).show();
                closeDialog();
            }
        }
    }

    @Override
    public void onFail(BaseModel data) {
        // Any failure reported through InternetCallback shows one generic message and closes the
        // upload dialog.
        Toast.makeText(PostTradeActivity.this, "发布失败，请检查内容是否填完整！", Toast.LENGTH_LONG).show();
        closeDialog();
    }

    @Override
    public void onCancel(BaseModel data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child screen returns no Intent, so nothing is overwritten.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 3: // 商品属性
                if (data == null) {
                    return;
                }
                // The attribute list is kept and also serialized into attrJson, which
                // generateParams checks and postTrade sends.
                attrJson = toJosn(mPostAttrBeanList = (List<PostAttrBean>) data.getSerializableExtra("attr"));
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

                //未传递的值为null，统一转为空字符串
                if (shipping_area_id == null) shipping_area_id = "";
                if (car_initial == null) car_initial = "";
                if (car_brand_id == null) car_brand_id = "";
                if (car_basic_id == null) car_basic_id = "";
                if (car_year == null) car_year = "";

                if (lat == null) lat = "";
                if (lng == null) lng = "";
                if (citycode == null) citycode = "";
                if (street == null) street = "";
                if (addr == null) addr = "";

                tv_shuXin.setText("已设置");

                break;
            case 4: // 规格和价格
                if (data != null) {
                    // Both lists are replaced together, so the spec rows and prices always come
                    // from the same editing session.
                    specificationList = (ArrayList<SpecificationObj>) data.getSerializableExtra("specificationList");
                    prizeList = (ArrayList<SpecificationPrizeObj>) data.getSerializableExtra("prizeList");
                    Log.d("case4", "onActivityResult: " + specificationList.size() + ":" + prizeList.size());
                    tv_guiGeJiaGe.setText("已设置");
                }
                break;
            case 5: // 简介
                if (data != null) {
                    descriptionList = (List<StoreGoodsDescriptionBean>) data.getSerializableExtra("description");
                    tv_jieShao.setText("已设置");
                    // descriptionJson is what generateParams checks for emptiness and postTrade
                    // sends.
                    descriptionJson = new Gson().toJson(descriptionList);
                    Log.e("description", "postTrade:________________________" + descriptionJson);
                }
                break;
            case MySelectPhotoActivity.REQUEST_CODE:// 图片选择回调

                // Both pickers return their paths under the "images" extra.
                List<String> mSelectedPhotos = (List<String>) data.getSerializableExtra("images");
                // The thumbnail and the display images share request code MySelectPhotoActivity.REQUEST_CODE. The flag set
                // before opening the picker decides which one this is.
                if (getSmallPhotoFlag) {
                    // 处理小展示图
                    if (mSelectedPhotos != null && mSelectedPhotos.size() > 0) {
                        smallImgUrl = mSelectedPhotos.get(0);
                        tvSmallCount.setText("1/1");

                        ivSmallTake.setVisibility(View.GONE);
                        Glide.with(this).load(Uri.fromFile(new File(smallImgUrl))).into(ivSmall);
                        iv_defoult.setVisibility(View.VISIBLE);
                        iv_defoultImageState.setVisibility(View.VISIBLE);
                        smallCount++;
                    }
                } else {
                    // 处理其他展示图
                    if (mSelectedPhotos != null && mSelectedPhotos.size() > 0) {
                        // Removes the blank, appends the new paths, and re-adds a blank unless the
                        // limit is reached. Example: [a, ""] plus [b, c] gives [a, b, c], bigCount
                        // 3, then [a, b, c, ""].
                        uploadList.remove(uploadList.size() - 1);
                        uploadList.addAll(mSelectedPhotos);
                        bigCount = uploadList.size();
                        if (bigCount != 6) {
                            uploadList.add("");
                        }
                        iv_coverImageState.setVisibility(View.VISIBLE);
                        tvBigCount.setText(bigCount + "/6");
                    }
                    // Runs even when nothing was picked, so the grid always redraws after the
                    // picker closes.
                    mPhotoPickerAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    public void showUploadDialog(String msg) {
        // A fresh dialog replaces the reference each time, so closeDialog dismisses only the
        // latest one.
        mDataLoadingDialog = new DataLoadingDialog(this, false, msg);
        mDataLoadingDialog.setCanceledOnTouchOutside(false);
        mDataLoadingDialog.show();
    }


    public void closeDialog() {
        try {
            // Clearing the reference makes repeated calls from several failure paths do nothing.
            if (mDataLoadingDialog != null) {
                mDataLoadingDialog.dismiss();
                mDataLoadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private DataLoadingDialog mDataLoadingDialog;

    public void imageUpLoadComplete(String imgPath, String flag) {
    }

    public String getPath(String networkUrl) throws MalformedURLException {
        URL url = new URL(networkUrl);// 此为图片地址
        String File = url.getFile();
        return File;
    }

    /**
     * Sticky delivery hands over a category event that was posted before this screen registered in
     * initView.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetStickyEvent(EvenGoodsBean evenBean) {
        // Only type 0 events set the category. Other types are ignored here.
        if (evenBean.getType() == 0) {
            cate_id = evenBean.getCate_id();
            tv_cateName.setText(evenBean.getCate_name());
        }
    }

    // 发布成功
    public void postGoodsSuccess() {
        // if_show tells which button started the submission. The screen finishes either way.
        if ("1".equals(if_show)) {
            ToastUtils.showShort("商品发布成功");
        } else if ("2".equals(if_show)) {
            ToastUtils.showShort("商品已放入厂库");
        }
        finish();
    }

    /**
     * Gson serializes a null object to "null" and an empty list to "[]", which generateParams
     * treats as unset.
     */
    public String toJosn(Object obj) {
        String gsonString = "";
        Gson gson = new Gson();
        gsonString = gson.toJson(obj);
        Log.e("Gson", "toJosn: _______________" + gsonString);
        return gsonString;
    }

    //包装附件模板
    public void getPackTemplateListSuccess(List<PackIndexBean.ListBean> packIndexBean) {
        // The list is cleared before filling so that a repeated response does not duplicate
        // entries. The first entry becomes the default choice.
        packTemplateList.clear();
        packTemplateList.addAll(packIndexBean);
        if (packTemplateList.size() > 0) {
            spWrap.setText(packTemplateList.get(0).getPickerViewText());
            template_pack_id = packTemplateList.get(0).getPack_id();
            Log.d(template_pack_id, "onItemSelected: " + template_pack_id);
        }
    }

    //运费模板
    public void getExpressTemplateListSuccess(List<ShippingFreeTemplateObj> shippingFreeTemplateList) {
        // Same pattern for shipping templates: replace the list contents, then preselect index 0
        // and show it on spExpress.
        freeTemplateObjList.clear();
        freeTemplateObjList.addAll(shippingFreeTemplateList);
        if (freeTemplateObjList.size() > 0) {
            spExpress.setText(freeTemplateObjList.get(0).getPickerViewText());
            template_id = freeTemplateObjList.get(0).getTid();
            Log.d(template_id, "onItemSelected: " + template_id);
        }
    }

    //店内分类
    public void getStoreClassifyListSuccess(List<GoodsClassifyBean> classifas) {
        goodsClassifyList.clear();
        goodsClassifyList.addAll(classifas);

        goodsClassifyListTwo.clear();
        // A null subcategory list is replaced with an empty one, so each index in
        // goodsClassifyListTwo matches the same index in goodsClassifyList, which the two-level
        // picker needs.
        for (int i = 0; i < goodsClassifyList.size(); i++) {
            List<GoodsClassifyBean.SubcatBean> t = goodsClassifyList.get(i).getSubcat();
            if (t == null) t = new ArrayList<>();
            goodsClassifyListTwo.add(t);
        }
        // The default store category follows the same rule as the picker: the first subcategory if
        // there is one, otherwise the top category.
        if (goodsClassifyList.size() > 0) {
            if (goodsClassifyListTwo.get(0).size() > 0) {
                spClassification.setText(goodsClassifyList.get(0).getPickerViewText() + "-"
                        + goodsClassifyListTwo.get(0).get(0).getPickerViewText());
                cate_store_id = goodsClassifyListTwo.get(0).get(0).getId();
            } else {
                spClassification.setText(goodsClassifyList.get(0).getPickerViewText());
                cate_store_id = goodsClassifyList.get(0).getId();
            }
        }
    }

    //售后模板
    public void getAfterSellTemplateListSuccess(List<AfterIndexBean.ListBean> afterIndexBean) {
        // After-sale templates follow the same replace-then-preselect pattern as the other
        // template lists.
        afterIndexList.clear();
        afterIndexList.addAll(afterIndexBean);

        if (afterIndexList.size() > 0) {
            spAfterSell.setText(afterIndexList.get(0).getPickerViewText());
            template_after_id = afterIndexList.get(0).getAfter_id();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering from EventBus stops further events. implActivity.ondestory is then called
        // to let the presenter release what it holds.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        implActivity.ondestory();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_trade;
    }
}
