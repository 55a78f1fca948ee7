/*
 * Edits a shop's two decoration lists, banners and ads, each capped at six entries, and submits
 * them to the server. initView injects the presenter, sets up both lists and asks it to load;
 * getShopSetSuccess then fills the lists and their counters. Row clicks pick a goods item through
 * a result screen, pick and upload an image, or delete an entry. Deletes and uploads call the
 * server directly. The row is kept in the shared pos field until the result returns. Pressing next
 * validates every entry, waits out pending uploads, then saves the entries one request at a time
 * through uploadBannerInfo.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateBannerInfo;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateGGIndex;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateGGInfo;
import com.zenmelia.taojianmall.aashop.ashop.dagger.DaggerShopDecorateActivityComponent;
import com.zenmelia.taojianmall.aashop.ashop.dagger.ShopDecorateActivityModel;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplShopDecorateActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.shop.activity.ShopDecorateModelActivity;
import com.zenmelia.taojianmall.shop.adapter.AdModelAdapter;
import com.zenmelia.taojianmall.shop.adapter.HomeModelAdapter;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.util.ImageExtKt;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShopDecorateActivity extends BaseActivity {

    TextView save;
    RecyclerView rvHoneModel;
    RecyclerView rvAdModel;
    TextView tvHomeAdd;
    TextView tvAdAdd;
    private String store_id;

    /**
     * Cap on each list's length. The button labels and the limit toast are written with a literal
     * 6, so changing this value leaves them unchanged.
     */
    private int numberMax = 6;
    /**
     * These counters mirror the list sizes for the add cap. They are set from the loaded data,
     * raised on each add and lowered on each delete.
     */
    private int numberHome = 0;
    private int numberAd = 0;

    /**
     * Each adapter is built over one of the two lists below; every change to a list is followed by
     * notifyDataSetChanged on its adapter.
     */
    HomeModelAdapter homeModelAdapter;
    AdModelAdapter adModelAdapter;
    List<ShopDecorateBannerInfo> bannerData = new ArrayList<>();
    List<ShopDecorateGGInfo> adData = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection fills implActivity, so it has to come before the getShopGG call below.
        DaggerShopDecorateActivityComponent.builder().shopDecorateActivityModel(new ShopDecorateActivityModel(this)).build().inject(this);
        // The launching intent must carry extras with storeId; the id is passed on to the goods
        // picker for both lists.
        store_id = getIntent().getExtras().getString("storeId");
        setTitle("店铺装饰设置");

        // The adapters are created here, before loading starts, because getShopSetSuccess notifies
        // them.
        recyclerInit();
        implActivity.getShopGG();

        // Appends a blank banner while under the cap. With five entries, numberHome goes from 5 to
        // 6 and the label reads 6/6; the next tap only shows the limit toast.
        tvHomeAdd.setOnClickListener(v -> {
            if (numberHome < numberMax) {
                numberHome++;
                // A blank entry has an empty banner_id. Deleting it is local only, and submitting
                // it calls addBanner rather than editBanner.
                bannerData.add(new ShopDecorateBannerInfo(true, "", "", "", "", "", "", ""));
                homeModelAdapter.notifyDataSetChanged();
                tvHomeAdd.setText("+添加 " + numberHome + "/6");
            } else ToastUtils.showShort("最多可以添加6条数据");
        });

        tvAdAdd.setOnClickListener(v -> {
            if (numberAd < numberMax) {
                numberAd++;
                adData.add(new ShopDecorateGGInfo("", "", "", "", "", "", "", "", ""));
                adModelAdapter.notifyDataSetChanged();
                tvAdAdd.setText("+添加 " + numberAd + "/6");
            } else ToastUtils.showShort("最多可以添加6条数据");
        });

    }

    /**
     * Builds both lists and their row handlers. In each list, the goods button opens the goods
     * picker, the delete icon removes the row, and the picture icon starts an image pick and
     * upload.
     */
    private void recyclerInit() {
        homeModelAdapter = new HomeModelAdapter(bannerData);
        rvHoneModel.setLayoutManager(new NoBugLinearLayoutManager(this));
        rvHoneModel.setAdapter(homeModelAdapter);
        homeModelAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                case R.id.tv_update_goods:
                    // The row index is kept in pos for onActivityResult; request code 101 marks
                    // the result as belonging to the banner list.
                    this.pos = pos;
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", store_id);
                    startActivityForResult(AllGoodsActivity.class, bundle, 101);
                    break;
                case R.id.iv_delete:
                    // Only an entry with a banner_id exists on the server. It is removed after
                    // confirmation, and the row and counter change only once delBanner reports
                    // success.
                    if (!TextUtils.isEmpty(bannerData.get(pos).getBanner_id()))
                        showAlertDialog("提示", "确认要删除该条数据吗啊？", (d, w) -> {
                            d.dismiss();
                            ((ServerApiService) ServerApi.getInstance(100).getApiService()).delBanner(UserUtils.getToken(),
                                    bannerData.get(pos).getBanner_id())
                                    .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                                @Override
                                protected void _onNext(BaseRespose respose) {
                                    bannerData.remove(pos);
                                    numberHome--;
                                    tvHomeAdd.setText("+添加 " + numberHome + "/6");
                                    homeModelAdapter.notifyDataSetChanged();
                                }

                                @Override
                                protected void _onData(String message) {
                                    ToastUtils.showShort(message);
                                }

                                @Override
                                protected void _onError(String message) {
                                    ToastUtils.showShort(message);
                                }
                            });

                        }, "删除", (d, w) -> d.dismiss(), "取消", true);
                    else {
                        // An entry without an id was never saved, so it is dropped locally with no
                        // request.
                        bannerData.remove(pos);
                        numberHome--;
                        tvHomeAdd.setText("+添加 " + numberHome + "/6");
                        homeModelAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_ad_pic:
                    // Exactly one image is requested, and only the first of the returned images is
                    // used.
                    ImageExtKt.selectImages(this, 1, images -> {
                        // The local file is shown at once as a preview. uploadBannerImage later
                        // overwrites it with the server's value for the same item.
                        bannerData.get(pos).setImage(images.get(0).getPath());
                        homeModelAdapter.notifyDataSetChanged();
                        uploadBannerImage(images.get(0).getPath(), pos);
                        return null;
                    });
                    break;
            }
        });


        //ad
        adModelAdapter = new AdModelAdapter(adData);
        rvAdModel.setLayoutManager(new NoBugLinearLayoutManager(this));
        rvAdModel.setAdapter(adModelAdapter);
        rvAdModel.setHasFixedSize(true);
        rvAdModel.setNestedScrollingEnabled(false);
        adModelAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            switch (view.getId()) {
                case R.id.tv_update_goods:
                    // Request code 100 routes the picked goods to the ad list in onActivityResult.
                    this.pos = pos;
                    Bundle bundle = new Bundle();
                    bundle.putString("storeId", store_id);
                    startActivityForResult(AllGoodsActivity.class, bundle, 100);
                    break;
                case R.id.iv_delete:
                    // As with banners, an ad with an ads_id is deleted on the server after
                    // confirmation, and the list changes only on success.
                    if (!TextUtils.isEmpty(adData.get(pos).getAds_id())) {
                        //删除广告
                        showAlertDialog("提示", "确认要删除该条数据吗啊？", (d, w) -> {
                            d.dismiss();
                            ((ServerApiService) ServerApi.getInstance(100).getApiService()).delShopAd(UserUtils.getToken(),
                                    adData.get(pos).getAds_id())
                                    .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                                @Override
                                protected void _onNext(BaseRespose respose) {
                                    adData.remove(pos);
                                    numberAd--;
                                    tvAdAdd.setText("+添加 " + numberAd + "/6");
                                    adModelAdapter.notifyDataSetChanged();
                                }

                                @Override
                                protected void _onData(String message) {
                                    ToastUtils.showShort(message);
                                }

                                @Override
                                protected void _onError(String message) {
                                    ToastUtils.showShort(message);
                                }
                            });
                        }, "删除", (d, w) -> d.dismiss(), "取消", true);
                    } else {
                        adData.remove(pos);
                        numberAd--;
                        tvAdAdd.setText("+添加 " + numberAd + "/6");
                        adModelAdapter.notifyDataSetChanged();
                    }
                    break;
                case R.id.iv_ad_pic:
                    ImageExtKt.selectImages(this, 1, images -> {
                        // The local path is shown at once. uploadADImage replaces it with the
                        // server's value when the upload succeeds.
                        adData.get(pos).setImage(images.get(0).getPath());
                        adModelAdapter.notifyDataSetChanged();
                        uploadADImage(images.get(0).getPath(), pos);
                        return null;
                    });
                    break;
            }
        });
    }

    /**
     * Uploads one picked image and, on success, stores the returned value as the image of the
     * banner at position. The item is fixed at pick time, so the write targets that item even if
     * rows move before the response arrives.
     */
    final void uploadBannerImage(String paths, int position) {
        // Tracking the entry in pendingUploads makes onViewClicked refuse to submit until this
        // upload ends, whether it succeeds or fails.
        ShopDecorateBannerInfo item = bannerData.get(position);
        pendingUploads.add(item);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        params.put("path", CommonUtils.convertToRequestBody("evaluate"));

        File file = new File(paths);
        List<File> datas = new ArrayList<>();
        datas.add(file);
        List<String> keys = new ArrayList<>();
        keys.add("image");
        // Files and keys are paired by position, so the one file goes up under the part name
        // image.
        List<MultipartBody.Part> files = CommonUtils.filesToMultipartBodyParts(datas, keys);

        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .uploadImage(params, files)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<ImageUploadBean> imageUploadBeanBaseRespose) {
                        ImageUploadBean imageUploadBean = imageUploadBeanBaseRespose.getData();
                        pendingUploads.remove(item);
                        // The server's value replaces the local path. At submit time the fixed URL
                        // prefix is stripped from it.
                        item.setImage(imageUploadBean.getData());
                        homeModelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onData(String message) {
                        pendingUploads.remove(item);
                        // The image is cleared only if it is still this upload's path. If the user
                        // picked image B while image A was uploading and A fails, B stays.
                        if (paths.equals(item.getImage())) item.setImage("");
                        homeModelAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        pendingUploads.remove(item);
                        if (paths.equals(item.getImage())) item.setImage("");
                        homeModelAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(message);
                    }
                });
    }

    /**
     * Same flow as uploadBannerImage, applied to an ad entry and the ad adapter: track as pending,
     * upload, then store the result or clear the path.
     */
    final void uploadADImage(String paths, int position) {
        ShopDecorateGGInfo item = adData.get(position);
        pendingUploads.add(item);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        params.put("path", CommonUtils.convertToRequestBody("evaluate"));

        File file = new File(paths);
        List<File> datas = new ArrayList<>();
        datas.add(file);
        List<String> keys = new ArrayList<>();
        keys.add("image");
        List<MultipartBody.Part> files = CommonUtils.filesToMultipartBodyParts(datas, keys);

        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .uploadImage(params, files)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<ImageUploadBean> imageUploadBeanBaseRespose) {
                        ImageUploadBean imageUploadBean = imageUploadBeanBaseRespose.getData();
                        pendingUploads.remove(item);
                        item.setImage(imageUploadBean.getData());
                        adModelAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onData(String message) {
                        pendingUploads.remove(item);
                        if (paths.equals(item.getImage())) item.setImage("");
                        adModelAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        pendingUploads.remove(item);
                        if (paths.equals(item.getImage())) item.setImage("");
                        adModelAdapter.notifyDataSetChanged();
                        ToastUtils.showShort(message);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_decorate;
    }

    /**
     * Both bound views arrive here. save opens the template screen, and next validates both lists
     * and then starts the sequential submit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                startActivity(ShopDecorateModelActivity.class);
                break;
            case R.id.next:
                ToastUtils.showShort("保存数据");
                // With both lists empty, nothing is sent and the screen stays open, after the
                // toast above.
                if (bannerData.size() + adData.size() == 0) return;
                if (bannerData.size() != 0) {
                    // Every entry needs both an image and a bound goods id. The first entry
                    // missing either aborts the whole submit with a toast.
                    for (ShopDecorateBannerInfo bean : bannerData) {
                        if (TextUtils.isEmpty(bean.getImage()) || TextUtils.isEmpty(bean.getGoods_id())) {
                            ToastUtils.showShort("banner图必须绑定商品，请更新后提交");
                            return;
                        }
                    }
                }
                if (adData.size() != 0) {
                    for (ShopDecorateGGInfo bean : adData) {
                        if (TextUtils.isEmpty(bean.getImage()) || TextUtils.isEmpty(bean.getGoods_id())) {
                            ToastUtils.showShort("装饰图必须绑定商品，请更新后提交");
                            return;
                        }
                    }
                }
                // An entry still uploading holds a local file path, not a server value, so
                // submitting now would send that path.
                if (!pendingUploads.isEmpty()) {
                    ToastUtils.showShort("图片上传中，请稍后提交");
                    return;
                }
                // The chain always starts from the first banner; a retry after a failure re-sends
                // entries from the start.
                size = 0;
                uploadBannerInfo();
                break;
        }
    }


    @Inject
    ImplShopDecorateActivity implActivity;

    /**
     * Index used by uploadBannerInfo. It advances only when a request succeeds, so a failed
     * request leaves it on the failing entry and the chain stops there.
     */
    private int size;

    // Items whose picked image is still uploading.
    private final List<Object> pendingUploads = new ArrayList<>();

    // Submits banners first, then ads, one request at a time; size is the index across both lists
    private void uploadBannerInfo() {
        // Example with 2 banners and 1 ad: size 0 and 1 send banners, size 2 sends ad 0 (2 - 2),
        // and size 3 gives 3 - 2 >= 1, so the screen finishes.
        if (size >= bannerData.size()) {
            if (size - bannerData.size() >= adData.size()) {
                ToastUtils.showShort("提交完成");
                finish();
            } else {
                ShopDecorateGGInfo bean = adData.get(size - bannerData.size());
                // An ad without an ads_id is created, otherwise edited. In both cases the image is
                // sent with the fixed URL prefix removed.
                if (TextUtils.isEmpty(bean.getAds_id()))
                    ((ServerApiService) ServerApi.getInstance(100).getApiService()).addShopAd(UserUtils.getToken(),
                            bean.getGoods_id(), bean.getImage().replace("https://shop.example/", ""))
                            .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                        @Override
                        protected void _onNext(BaseRespose respose) {
                            // The next request starts only from this success callback, which keeps
                            // the requests strictly one after another in list order.
                            size++;
                            uploadBannerInfo();
                        }

                        @Override
                        protected void _onData(String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        protected void _onError(String message) {
                            // Errors only show a toast. size is not advanced and the chain ends
                            // here until next is pressed again.
                            ToastUtils.showShort(message);
                        }
                    });
                else
                    ((ServerApiService) ServerApi.getInstance(100).getApiService()).editShopAd(UserUtils.getToken(),
                            bean.getAds_id(), bean.getGoods_id(), bean.getImage().replace("https://shop.example/", ""))
                            .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                        @Override
                        protected void _onNext(BaseRespose respose) {
                            size++;
                            uploadBannerInfo();
                        }

                        @Override
                        protected void _onData(String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
            }
        } else {
            // Banners take indexes 0 to bannerData.size() - 1 and are sent before any ad. An empty
            // banner_id means addBanner, otherwise editBanner.
            ShopDecorateBannerInfo bean = bannerData.get(size);
            if (TextUtils.isEmpty(bean.getBanner_id()))
                ((ServerApiService) ServerApi.getInstance(100).getApiService()).addBanner(UserUtils.getToken(),
                        bean.getGoods_id(), bean.getImage().replace("https://shop.example/", ""))
                        .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        size++;
                        uploadBannerInfo();
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
            else
                ((ServerApiService) ServerApi.getInstance(100).getApiService()).editBanner(UserUtils.getToken(),
                        bean.getBanner_id(), bean.getGoods_id(), bean.getImage().replace("https://shop.example/", ""))
                        .compose(RxSchedulers.io_main()).subscribe(new RxSubscriber<BaseRespose>(context) {
                    @Override
                    protected void _onNext(BaseRespose respose) {
                        size++;
                        uploadBannerInfo();
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                });
        }

    }


    /**
     * Row last chosen for a goods pick, in either list; the request code in onActivityResult
     * decides which list it indexes.
     */
    private int pos;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves the entry unchanged.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 100:
                    // The picker returns the goods as JSON in the good extra. Its id, image, name,
                    // price and discount are copied onto the ad at pos.
                    StoreGoodsBean newGoods = new Gson().fromJson(data.getStringExtra("good"), StoreGoodsBean.class);
                    adData.get(pos).setGoods_id(newGoods.getGoods_id());
                    adData.get(pos).setDefault_image(newGoods.getDefault_image());
                    adData.get(pos).setGoods_name(newGoods.getGoods_name());
                    adData.get(pos).setPrice(newGoods.getPrice());
                    adData.get(pos).setDiscount(newGoods.getDiscount());
                    adModelAdapter.notifyDataSetChanged();
                    break;
                case 101:
                    // Same copy for a banner row, chosen by request code 101.
                    StoreGoodsBean newGoods1 = new Gson().fromJson(data.getStringExtra("good"), StoreGoodsBean.class);
                    bannerData.get(pos).setGoods_id(newGoods1.getGoods_id());
                    bannerData.get(pos).setDefault_image(newGoods1.getDefault_image());
                    bannerData.get(pos).setGoods_name(newGoods1.getGoods_name());
                    bannerData.get(pos).setPrice(newGoods1.getPrice());
                    bannerData.get(pos).setDiscount(newGoods1.getDiscount());
                    homeModelAdapter.notifyDataSetChanged();
                    break;
            }
    }


    /**
     * Receives the loaded settings and replaces both lists in place, keeping the adapters on the
     * same list objects. The add counters are reset to the loaded sizes, so the cap counts loaded
     * entries too.
     */
    public void getShopSetSuccess(ShopDecorateGGIndex info) {
        adData.clear();
        adData.addAll(info.getAds());
        adModelAdapter.notifyDataSetChanged();
        numberAd = adData.size();
        tvAdAdd.setText("+添加 " + numberAd + "/6");
        bannerData.clear();
        bannerData.addAll(info.getBanner());
        homeModelAdapter.notifyDataSetChanged();
        numberHome = bannerData.size();
        tvHomeAdd.setText("+添加 " + numberHome + "/6");
    }


    public void getShopBannerSuccess(List<Object> bannerBeans) {
    }
}
