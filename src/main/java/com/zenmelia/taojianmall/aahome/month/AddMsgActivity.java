/*
 * Collects a name, a phone number and up to two uploaded images (a business license and a
 * storefront photo) and submits them with the user token through ServerApiService.addMsg. Each
 * upload button sets islicense to pick the target slot, then opens a PerfectPopWindow.
 * onActivityResult passes the chosen file to ImplAddMsgActivity.upLoadImage, and
 * imageUpLoadComplete stores a returned URL in licenseUrl or photoUrl and swaps the placeholder
 * for a preview. next() checks the inputs in order and sends the request only if every check
 * passes; a successful response opens AddMsgSuccessDialog.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.dialog.AddMsgSuccessDialog;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * <p>
 * 激活月结页面
 */

public class AddMsgActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initView with this activity; onActivityResult hands it each picked file for
     * upload.
     */
    private ImplAddMsgActivity implActivity;

    private ImageView ivBusinessLicense;
    private ImageView ivCloseLicense;
    private RelativeLayout vImageContentBusinessLicense;
    private LinearLayout vTextContentBusinessLicense;
    private TextView tvLicenseUpload;

    private ImageView ivPhoto;
    private ImageView ivClosePhoto;
    private RelativeLayout vImageContentPhoto;
    private LinearLayout vTextContentPhoto;
    private TextView tvPhotoUpload;

    private TextView tvNameHint;
    private EditText etName;
    private TextView tvPhoneHint;
    private EditText etPhone;
    private TextView tvActivation;

    /**
     * Chooses the slot for the next uploaded image: true fills the license, false the storefront
     * photo. Each upload click sets it before the picker opens, and imageUpLoadComplete reads it,
     * so only the last button tapped counts.
     */
    private boolean islicense = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_msg;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        implActivity = new ImplAddMsgActivity(this);
        ivBusinessLicense = (ImageView) findViewById(R.id.iv_business_license);
        ivCloseLicense = (ImageView) findViewById(R.id.iv_close_license);
        vImageContentBusinessLicense = (RelativeLayout) findViewById(R.id.v_image_content_business_license);
        vTextContentBusinessLicense = (LinearLayout) findViewById(R.id.v_text_content_business_license);
        tvLicenseUpload = (TextView) findViewById(R.id.tv_license_upload);
        ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        ivClosePhoto = (ImageView) findViewById(R.id.iv_close_photo);
        vImageContentPhoto = (RelativeLayout) findViewById(R.id.v_image_content_photo);
        vTextContentPhoto = (LinearLayout) findViewById(R.id.v_text_content_photo);
        tvPhotoUpload = (TextView) findViewById(R.id.tv_photo_upload);
        tvNameHint = (TextView) findViewById(R.id.tv_name_hint);
        etName = (EditText) findViewById(R.id.et_name);
        tvPhoneHint = (TextView) findViewById(R.id.tv_phone_hint);
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvActivation = (TextView) findViewById(R.id.tv_activation);

        setTitle("激活月结信用度");
        // Only the two close icons, the two upload texts and the activation button get listeners,
        // all routed to onClick by view id.
        ivClosePhoto.setOnClickListener(this);
        tvPhotoUpload.setOnClickListener(this);
        ivCloseLicense.setOnClickListener(this);
        tvLicenseUpload.setOnClickListener(this);
        tvActivation.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_activation:
                next();
                break;
            case R.id.tv_photo_upload: {
                // The flag is set before the popup opens so the image that comes back is routed to
                // the photo slot.
                islicense = false;
                new PerfectPopWindow(this, ApplyForOrgShopActivity.class, 1).showPopupWindow();
            }
            break;
            case R.id.iv_close_photo: {
                // Clearing photoUrl makes next() refuse to submit until a new photo is uploaded,
                // and the upload prompt shows again.
                photoUrl = "";
                vImageContentPhoto.setVisibility(View.GONE);
                vTextContentPhoto.setVisibility(View.VISIBLE);
            }
            break;
            case R.id.tv_license_upload: {
                islicense = true;
                new PerfectPopWindow(this, ApplyForOrgShopActivity.class, 1).showPopupWindow();
            }
            break;
            case R.id.iv_close_license: {
                // licenseUrl is not checked by next(), so after clearing it the form can still be
                // submitted with an empty license.
                licenseUrl = "";
                vImageContentBusinessLicense.setVisibility(View.GONE);
                vTextContentBusinessLicense.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    /**
     * The checks run in a fixed order: empty name, empty phone, phone equal to the registered
     * number, invalid mobile format, missing storefront photo. The first one that fails shows its
     * toast and returns before any request is made.
     */
    private void next() {
        final String name = CommonUtils.getViewContent(etName);
        final String phone = CommonUtils.getViewContent(etPhone);
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入电话号码");
            return;
        }

        // This is exact string equality against the registered mobile from
        // UserUtils.getMemberDetailBean(), checked before the format test.
        if (TextUtils.equals(phone, UserUtils.getMemberDetailBean().getPhoneMob())) {
            ToastUtils.showShort("电话号码不可与注册号码一致");
            return;
        }

        if (!PhoneAndEmailCheckUtil.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的电话号码");
            return;
        }

        // Only the storefront photo is required; licenseUrl may still be the empty string when the
        // request is sent.
        if (TextUtils.isEmpty(photoUrl)) {
            ToastUtils.showShort("请上传门头照片");
            return;
        }

        ServerApiService service = (ServerApiService) ServerApi.getInstance(100).getApiService();
        // Sends the token, both form fields and both image URLs in one call; the license URL goes
        // out even when it is empty.
        service.addMsg(UserUtils.getToken(), name, phone, licenseUrl, photoUrl)
                .compose(RxSchedulers.<BaseRespose>io_main())
                .subscribe(new RxSubscriber<BaseRespose>(context) {

                    @Override
                    protected void _onNext(BaseRespose respose) {
                        showUploadSuccess();
                    }

                    @Override
                    protected void _onData(String data) {
                        ToastUtils.showShort(data);
                    }

                    @Override
                    protected void _onError(String data) {
                        // Error text containing "NOT" (case-sensitive) is not shown; any other
                        // error text becomes a toast.
                        if (!data.contains("NOT"))
                            ToastUtils.showShort(data);
                    }
                });
    }

    private void showUploadSuccess() {
        AddMsgSuccessDialog dialog = new AddMsgSuccessDialog(this);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE/REQUEST_CODE pair is handled; its intent carries a file path in the "path" extra.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE && requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            File file = new File(data.getStringExtra("path"));
            // A missing or empty file is dropped; any other path goes on to upload.
            if (!file.exists() || file.length() == 0) {
                return;
            }
            // The absolute path goes into a one-element list, which is the form upLoadImage takes.
            String urlRealFile = file.getAbsolutePath();
            ArrayList<String> localPathList = new ArrayList<>();
            localPathList.add(urlRealFile);
            implActivity.upLoadImage(this, localPathList, true, "正在上传图片");
        }
    }

    /**
     * Remote URLs of the uploaded images, where the empty string means none. imageUpLoadComplete
     * sets them, the close icons reset them, and next() reads them.
     */
    private String licenseUrl = "";
    private String photoUrl = "";


    /**
     * Accepts only URLs ending in "jpg" or "png", and the test is case-sensitive. For example,
     * "a.jpeg" and "a.JPG" both fail, so the call leaves the URLs and previews unchanged without
     * any message.
     */
    public void imageUpLoadComplete(String fileUrl) {
        //判断文件是否是jpg或png，是则显示图片
        if (fileUrl.endsWith("jpg") || fileUrl.endsWith("png")) {
            if(islicense) {
                licenseUrl = fileUrl;
                GlideUtil.showImageView(fileUrl, ivBusinessLicense, 1);
                vImageContentBusinessLicense.setVisibility(View.VISIBLE);
                vTextContentBusinessLicense.setVisibility(View.GONE);
            } else {
                photoUrl = fileUrl;
                GlideUtil.showImageView(fileUrl, ivPhoto, 1);
                vImageContentPhoto.setVisibility(View.VISIBLE);
                vTextContentPhoto.setVisibility(View.GONE);
            }
        }

    }

}
