/*
 * Collects a shop certification form (shop name, region, detailed address, phone, one or more shop
 * natures picked as toggle tags, and a storefront photo), checks it and submits it to the server.
 * findView builds the nature tags from the user data. When a certification already exists,
 * initViewData refills the form, pre-selects its natures and may lock it. The region comes from a
 * bottom dialog picker, and the photo comes back through onActivityResult after the PictureUtils2
 * pick and crop steps. On submit, a newly cropped photo is uploaded first and onSuccess passes the
 * returned URL to approveToWeb; otherwise the stored URL is sent directly.
 */
package com.alretia.taojianmall.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ImageUplodeObj;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.ui.picker.SelectCityPicker;
import com.zenmelia.taojianmall.util.PictureUtils2;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.alretia.taojianmall.entity.Repair_certi;
import com.alretia.taojianmall.entity.Shop_nature;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;
import com.alretia.taojianmall.utils.TelCheckUtils;
import com.alretia.taojianmall.view.FlowLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description:汽车维修店认证
 */
public class CarReapirApproveActivity extends BaseInteractActivity implements View.OnClickListener {

    /**
     * Bottom dialog holding the city picker; it is built anew on each ll_szd click, and its cancel
     * and confirm buttons can only be clicked once it exists.
     */
    private AlertDialogButtom dialogButtom;
    private View layout;
    private TextView tv_cancle;
    private TextView tv_confirm;
    private SelectCityPicker city_select;
    /**
     * Region id sent as region_id; it is set from an existing certification or from the picker's
     * confirm button, and approve refuses to submit while it is empty.
     */
    private String region_id;
    /**
     * Either the stored shop_pic URL of an existing certification or the local path of a freshly
     * cropped PNG (OtherFinals.DIR_IMG plus pictureName); isTaken tells which one it holds.
     */
    private String photoUrl;
    /**
     * Ids of the currently selected natures; each tag click toggles its id in or out, and
     * approveToWeb joins them with commas.
     */
    private List<String> chooselist = new ArrayList<>();
    /**
     * True when the image being cropped came from the camera (request 1), false for the gallery
     * (request 2); together with PictureUtils2.xzString it decides whether the cropped bitmap is
     * rotated 90 degrees.
     */
    private boolean isPz;
    private String pictureName;
    private File tempFile;
    /**
     * Id of the existing certification, sent as rc_id; it stays null when the user data has no
     * certification.
     */
    private String rc_id;
    /**
     * Set once a cropped photo has been written locally, so approve uploads that file before
     * submitting.
     */
    private boolean isTaken = false;

    public CarReapirApproveActivity() {
        super(R.layout.aaypf_act_carrepair_approve, false);
    }

    /**
     * Requests code GET_CITY with no parameters. onSuccess stores the result in
     * TaoJianMallApplication.myCities.
     */
    @Override
    protected void getData() {
        // The anonymous TypeToken subclass captures the full generic type BaseModel<MyCityObj>,
        // which a plain class literal could not express, so the response can be parsed into it.
        Type type = new TypeToken<BaseModel<MyCityObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask<MyCityObj>(this, type, InterfaceFinals.GET_CITY
                , true);
        HashMap<String, String> map = new HashMap<>();
        task.execute(map);
    }


    @Override
    protected void findView() {
        ((TextView) findViewById(R.id.tv_title)).setText("\u6c7d\u8f66\u7ef4\u4fee\u5e97\u8ba4\u8bc1");
        findViewById(R.id.iv_return).setOnClickListener(this);
        findViewById(R.id.iv_takephoto).setOnClickListener(this);
        findViewById(R.id.ll_szd).setOnClickListener(this);
        findViewById(R.id.tv_approve).setOnClickListener(this);

        // One tag view is inflated per shop nature in the user data. Each tag keeps its nature id
        // as its tag, so a click can toggle that id in chooselist and swap the background between
        // gray (off) and red (on).
        FlowLayout gl_shop_nature = (FlowLayout) findViewById(R.id.gl_shop_nature);
        // Clears any children already in the layout before the tags are added.
        gl_shop_nature.removeAllViews();
        for (int i = 0; i < getUserData().getShop_nature().size(); i++) {
            final Shop_nature shop_nature = getUserData().getShop_nature().get(i);
            final View view = View.inflate(CarReapirApproveActivity.this, R.layout.aaypf_listitem_filter, null);
            final TextView iv_show = (TextView) view.findViewById(R.id.iv_show);
            iv_show.setText(shop_nature.getNature_name());
            iv_show.setTag(shop_nature.getNature_id());
            iv_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An id already in chooselist is removed and the tag turns gray; otherwise it
                    // is added and the tag turns red. For example, two clicks on the same tag
                    // leave chooselist as it was.
                    String tag = (String) iv_show.getTag();
                    if (chooselist.contains(tag)) {
                        chooselist.remove(tag);
                        view.setBackgroundResource(R.drawable.flowlayout_item_gray_shape);
                    } else {
                        chooselist.add(tag);
                        view.setBackgroundResource(R.drawable.flowlayout_item_red_shape);
                    }
                }
            });
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            // 10 on each side spaces the tags apart within the flow layout.
            params.setMargins(10, 10, 10, 10);
            view.setLayoutParams(params);
            gl_shop_nature.addView(view);
        }
        // With an existing certification, initViewData clears and rebuilds these tags with its
        // saved selection.
        if (getUserData().getRepair_certi() != null) {
            initViewData();
        }
    }

    /**
     * Records rc_id, region_id and photoUrl from the saved certification, so an unedited
     * resubmission still passes approve's checks and goes out without an upload because isTaken
     * stays false. The tags are then rebuilt so they can show the saved selection.
     */
    private void initViewData() {
        Repair_certi repair_certi = getUserData().getRepair_certi();
        rc_id = repair_certi.getId();
        region_id = repair_certi.getRegion_id();
        photoUrl = repair_certi.getShop_pic();
        ((TextView) findViewById(R.id.ev_shop_name)).setText(repair_certi.getShop_name());
        ((TextView) findViewById(R.id.ev_detail_address)).setText(repair_certi.getDetail_address());
        ((TextView) findViewById(R.id.ev_tel)).setText(repair_certi.getTel());
        ((TextView) findViewById(R.id.tv_szd)).setText(repair_certi.getRegion_name());
        FlowLayout gl_shop_nature = (FlowLayout) findViewById(R.id.gl_shop_nature);
        gl_shop_nature.removeAllViews();
        for (int i = 0; i < getUserData().getShop_nature().size(); i++) {
            final Shop_nature shop_nature = getUserData().getShop_nature().get(i);
            final View view = View.inflate(CarReapirApproveActivity.this, R.layout.aaypf_listitem_filter, null);
            final TextView iv_show = (TextView) view.findViewById(R.id.iv_show);
            iv_show.setText(shop_nature.getNature_name());
            iv_show.setTag(shop_nature.getNature_id());
            // Only a certification in state "1" gets clickable tags; in any other state the tags
            // show the saved selection and cannot be changed.
            if (repair_certi.getState().equals("1")) {
                iv_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String tag = (String) iv_show.getTag();
                        if (chooselist.contains(tag)) {
                            chooselist.remove(tag);
                            view.setBackgroundResource(R.drawable.flowlayout_item_gray_shape);
                        } else {
                            chooselist.add(tag);
                            view.setBackgroundResource(R.drawable.flowlayout_item_red_shape);
                        }
                    }
                });
            }
            FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
                    .LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            view.setLayoutParams(params);
            // pre-select the natures already saved in the certification
            for (String str : repair_certi.getShop_nature().split(",")) {
                // The saved natures are one comma-separated id string; with "3,7", the tags for
                // ids 3 and 7 start red and both ids enter chooselist. The break stops scanning
                // once this tag has matched.
                if (str.equals(shop_nature.getNature_id())) {
                    chooselist.add(str);
                    view.setBackgroundResource(R.drawable.flowlayout_item_red_shape);
                    break;
                }
            }
            gl_shop_nature.addView(view);
        }
        displayImage((ImageView) findViewById(R.id.iv_takephoto), repair_certi.getShop_pic(), R.drawable.btn_add_photo);
        // States "2" and "0" make the form read-only: the text fields are disabled, the region and
        // photo clicks are removed, and the submit button is hidden so approve cannot be reached.
        if (repair_certi.getState().equals("2") || repair_certi.getState().equals("0")) {
            ((TextView) findViewById(R.id.ev_shop_name)).setEnabled(false);
            ((TextView) findViewById(R.id.ev_detail_address)).setEnabled(false);
            ((TextView) findViewById(R.id.ev_tel)).setEnabled(false);
            findViewById(R.id.ll_szd).setOnClickListener(null);
            findViewById(R.id.iv_takephoto).setOnClickListener(null);
            findViewById(R.id.tv_approve).setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        // Also handles the dialog's cancel and confirm buttons, because this activity is set as
        // their listener when the dialog is built.
        switch (v.getId()) {
            case R.id.tv_approve:
                approve();
                break;
            case R.id.ll_szd:
                // Every click inflates a fresh picker layout and dialog and replaces the earlier
                // references.
                layout = LayoutInflater.from(CarReapirApproveActivity.this).inflate(R.layout.dialog_select_city, null);
                tv_cancle = (TextView) layout.findViewById(R.id.tv_cancle);
                tv_confirm = (TextView) layout.findViewById(R.id.tv_confirm);
                city_select = (SelectCityPicker) layout.findViewById(R.id.sp_select);
                tv_cancle.setOnClickListener(this);
                tv_confirm.setOnClickListener(this);
                dialogButtom = new AlertDialogButtom(this, layout);
                dialogButtom.show();
                break;
            case R.id.tv_cancle:
                // dialogButtom is non-null here, since tv_cancle only exists after the ll_szd case
                // has run.
                dialogButtom.dissmiss();
                break;
            case R.id.tv_confirm:
                // Copies the picker's region id into region_id and shows the picker's level text
                // in tv_szd.
                region_id = city_select.getRegionId();
                ((TextView) findViewById(R.id.tv_szd)).setText(city_select.getLevel_string());
                dialogButtom.dissmiss();
                break;
            case R.id.iv_takephoto:
                // Results of this photo flow come back through onActivityResult with request codes
                // 1, 2 and 3.
                PictureUtils2.doPickPhotoAction(this, false, false);
                break;
            case R.id.iv_return:
                // Hides the soft keyboard before the screen closes.
                hideWindow(R.id.iv_return);
                finish();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a non-blank name of at least
     * 2 characters after trimming, a chosen region, a non-blank address, a non-blank phone that
     * TelCheckUtils.isTelNumber accepts, at least one nature, and a photo.
     */
    private void approve() {
        String ev_shop_name = ((TextView) findViewById(R.id.ev_shop_name)).getText().toString();
        if (TextUtils.isEmpty(ev_shop_name.trim())) {
            showToast("\u5e97\u94fa\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // For example, " A " trims to length 1 and is rejected.
        if (ev_shop_name.trim().length() < 2) {
            showToast("\u5e97\u94fa\u540d\u79f0\u81f3\u5c11\u75312\u4e2a\u5b57\u7ec4\u6210");
            return;
        }
        if (TextUtils.isEmpty(region_id)) {
            showToast("\u5e97\u94fa\u6240\u5728\u5730\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (TextUtils.isEmpty(((TextView) findViewById(R.id.ev_detail_address)).getText().toString().trim())) {
            showToast("\u5e97\u94fa\u8be6\u7ec6\u5730\u5740\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        String ev_tel = ((TextView) findViewById(R.id.ev_tel)).getText().toString();
        if (TextUtils.isEmpty(ev_tel.trim())) {
            showToast("\u5e97\u94fa\u8054\u7cfb\u53f7\u7801\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // The format check receives the untrimmed text, while the emptiness check above used the
        // trimmed text.
        if (!TelCheckUtils.isTelNumber(ev_tel)) {
            showToast("\u5e97\u94fa\u8054\u7cfb\u53f7\u7801\u683c\u5f0f\u4e0d\u6b63\u786e");
            return;
        }
        if (chooselist.size() == 0) {
            showToast("\u5e97\u94fa\u6027\u8d28\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }

        if (TextUtils.isEmpty(photoUrl)) {
            showToast("\u5e97\u94fa\u95e8\u5934\u7167\u7247\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        // A new local photo is uploaded first under code BASIC_UPLOAD, and onSuccess then submits with the
        // returned URL. Otherwise photoUrl is already the stored picture and is sent directly.
        if (isTaken) {
            uplodeInfo(photoUrl);
        } else {
            approveToWeb(photoUrl);
        }
    }

    /**
     * Only RESULT_OK is handled. Requests 1 (camera) and 2 (gallery) both pass an image to
     * PictureUtils2.crop and record isPz; request 3 receives the cropped bitmap, saves it as a PNG
     * and shows it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3: { //裁剪返回
                    try {
                        // The crop result carries the bitmap itself in the "data" extra.
                        Bitmap bmp = data.getParcelableExtra("data");
                        String storageState = Environment.getExternalStorageState();
                        // A file is written only when external storage is mounted; otherwise
                        // photoUrl and isTaken stay unchanged.
                        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                            File savedir = new File(OtherFinals.DIR_IMG);
                            // A millisecond timestamp prefix gives each saved crop its own file
                            // name, shaped like <millis>temp_pic.png.
                            pictureName = String.valueOf(System.currentTimeMillis()) + "temp_pic.png";
                            tempFile = new File(savedir, pictureName);
                            // The bitmap is rotated by 90 degrees only when PictureUtils2.xzString
                            // is set and the crop came from the camera.
                            if (PictureUtils2.xzString && isPz) {
                                bmp = PictureUtils2.rotateBitmapByDegree(bmp, 90);
                            }
                            // Any file with the same name is deleted before writing.
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                            try {
                                FileOutputStream fos = new FileOutputStream(tempFile);
                                // PNG is lossless, so the quality argument of 100 is ignored by
                                // the compressor.
                                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
                                fos.flush();
                                fos.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If writing fails, the method returns before photoUrl and isTaken
                                // change, so the earlier photo stays in effect.
                                return;
                            }
                            // Pointing photoUrl at the local file and setting isTaken makes
                            // approve upload this file before submitting.
                            photoUrl = OtherFinals.DIR_IMG + pictureName;
                            ImageLoader.getInstance().displayImage("file://" + photoUrl, (ImageView) findViewById(R.id.iv_takephoto));
                            isTaken = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
                case 2: { //相册选取返回的data
                    if (data != null) {
                        // A gallery pick is cropped from the Uri it returns; isPz is false, so the
                        // crop result is not rotated.
                        PictureUtils2.crop(this, data.getData());
                        isPz = false;
                    }
                }
                break;
                case 1: { //拍照返回
                    if (PictureUtils2.hasSdcard()) {
                        // A camera shot is cropped from the file named PictureUtils2.picTime plus
                        // "_pic.png" at the external storage root; isPz is true, so the crop
                        // result may be rotated.
                        PictureUtils2.crop(this, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PictureUtils2.picTime +
                                "_pic.png")));
                        isPz = true;
                    } else {
                        showToast("\u672a\u627e\u5230\u5b58\u50a8\u5361\uff0c\u65e0\u6cd5\u5b58\u50a8\u7167\u7247\uff01");
                    }
                }
                break;
            }
        }
    }

    /**
     * Hides the soft keyboard using the window token of the given view, and only when the input
     * method is active.
     */
    private void hideWindow(int resView) {
        View view = findViewById(resView);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * The argument is the full local path held in photoUrl. It goes into the second map under key
     * "image" while the first map stays empty, and onSuccess receives the uploaded image's URL
     * under code BASIC_UPLOAD.
     */
    private void uplodeInfo(String pictureName) {
        Type type = new TypeToken<BaseModel<ImageUplodeObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask<ImageUplodeObj>(this, type, InterfaceFinals.BASIC_UPLOAD, false);
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> filemap = new HashMap<>();
        filemap.put("image", pictureName);
        task.execute(map, filemap);
    }

    /**
     * Dispatches on the request code: the city list is stored application-wide, an upload result
     * feeds approveToWeb, and a successful submission returns result code 1010 to the caller and
     * closes the screen.
     */
    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.GET_CITY:
                TaoJianMallApplication.myCities = (MyCityObj) model.getData();
                break;
            case InterfaceFinals.BASIC_UPLOAD:
                ImageUplodeObj obj = (ImageUplodeObj) model.getData();
                // Second step of the two-step submit: the server URL of the uploaded image is sent
                // as shop_pic.
                approveToWeb(obj.getUrl());
                break;
            case InterfaceFinals.GET_APPROVE_CAR:
                showToast("\u63d0\u4ea4\u6210\u529f\uff01");
                setResult(1010, new Intent());
                finish();
                break;
        }
    }

    /**
     * The text fields are read fresh from the views at send time, and data is the picture URL sent
     * as shop_pic.
     */
    private void approveToWeb(String data) {
        Type type = new TypeToken<BaseModel<String>>() {
        }.getType();
        BaseAsyncTaskYpf task = new BaseAsyncTaskYpf<String>(this, type, InterfaceFinals.GET_APPROVE_CAR, true);
        HashMap<String, String> map = new HashMap<>();
        // rc_id is null for a first certification; HashMap accepts null values.
        map.put("rc_id", rc_id);//认证编号
        map.put("shop_name", ((TextView) findViewById(R.id.ev_shop_name)).getText().toString());//店铺名称
        map.put("region_id", region_id);//区域id
        map.put("detail_address", ((TextView) findViewById(R.id.ev_detail_address)).getText().toString());//店铺详细地址
        map.put("tel", ((TextView) findViewById(R.id.ev_tel)).getText().toString());//店铺联系号码
        // Each id is appended with a trailing comma and the last character is dropped: ["3","7"]
        // gives "3,7," and then "3,7". An empty list would make substring(0, -1) throw, and
        // approve's non-empty check rules that out.
        String nature_id = "";
        for (String str : chooselist) {
            nature_id += str + ",";
        }
        map.put("shop_nature", nature_id.substring(0, nature_id.length() - 1));//店铺性质
        map.put("shop_pic", data);//店铺照片
        task.execute(map);
    }


}
