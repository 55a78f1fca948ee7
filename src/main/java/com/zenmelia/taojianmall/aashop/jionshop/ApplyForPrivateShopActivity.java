/*
 * Lets a user apply, or reapply, for a personal shop by collecting operator details, an optional
 * uploaded image and agreement consent, then submitting them to the server. Opened through start
 * without an AuthDetailBean it creates a new application; with one it edits that application by
 * its auth id. On open it fetches the user's authentication detail, which fills and locks the name
 * field and decides whether the save button leads to identity verification. An uploaded image's
 * returned URL is held in promiseUrl until next submits it.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationStateActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthDetailBean;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyForPrivateShopActivity extends BaseActivity {

    /**
     * Passing null for authDetailBean selects the new-application path; a non-null bean is read
     * back in initView with getSerializableExtra under the same key.
     */
    public static void start(Context context, AuthDetailBean authDetailBean) {
        Intent intent = new Intent(context, ApplyForPrivateShopActivity.class);
        intent.putExtra("authDetailBean", authDetailBean);
        context.startActivity(intent);
    }

    TextView title;
    TextView save;
    AppCompatCheckBox cbAgreement;
    EditText etOperatorName;
    EditText etOperatorEmail;
    EditText etOperatorPhoneNumber;
    EditText etOperatorContactInfo;
    View v_image_content;
    ImageView iv_close;
    ImageView iv_card;
    View text_content;
    private AuthDetailBean mAuthDetailBean;
    //    图片url
    private String promiseUrl;
    /**
     * Holds auth_status from the detail fetch; it stays null until that request succeeds, and the
     * save click reads it to pick a screen.
     */
    String authStatus;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A null bean means no prior application, and the same null check in next picks
        // authPersonAdd over authPersonEdit.
        mAuthDetailBean = (AuthDetailBean) getIntent().getSerializableExtra("authDetailBean");
        if (mAuthDetailBean == null) {
            title.setText("申请开通商家");
        } else {
            title.setText("重新申请入驻");
        }
        // The request is asynchronous; until it returns, authStatus is null and the name field is
        // still editable.
        getAuthUserDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code MySelectPhotoActivity.RESULT_CODE for request MySelectPhotoActivity.REQUEST_CODE carries a picked image path in the "path" extra.
        // Every other result is ignored.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE && requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            File file = new File(data.getStringExtra("path"));

            // A missing or zero-length file is skipped silently, leaving promiseUrl as it was.
            if (file.exists() && file.length() != 0) {
                // The argument 2 is the only value uploadImage acts on, which makes the returned
                // URL the promise image.
                uploadImage(file.getAbsolutePath(), 2);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_private_shop;
    }

    /**
     * Every clickable view bound for this activity routes here, and the branch is chosen by the
     * view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.btn_upload://                选择图片
                // Closes the soft keyboard, passing the contact-info field, before the image popup
                // is shown.
                KeyBoardUtils.closeKeybord(etOperatorContactInfo, this);
                new PerfectPopWindow(this, ApplyForPrivateShopActivity.class, 0).showPopupWindow();
                break;
            case R.id.tv_agreement://申请入驻协议
                XieYiReadActivity.start(context, 4);
                break;
            case R.id.next://提交审批
                next();
                break;
            case R.id.save:
                // With authStatus "1" this opens ApplyForAuthenticationActivity and with "2" the
                // authentication state screen; any other value, including null before the detail
                // request returns, only shows a toast.
                if ("1".equals(authStatus)) {
                    startActivity(ApplyForAuthenticationActivity.class);
                } else if ("2".equals(authStatus)) {
                    startActivity(ApplyForAuthenticationStateActivity.class);
                } else {
                    ToastUtils.showShort("没有获取到认证信息");
                }
                break;
            case R.id.iv_close:
                // Removing the picture resets promiseUrl to an empty string, so the next
                // submission sends an empty promise_img, and swaps the preview back to the upload
                // prompt.
                promiseUrl = "";
                text_content.setVisibility(View.VISIBLE);
                v_image_content.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Validates the form and submits it: name and phone must be non-empty and the agreement box
     * checked, and each failure toasts and returns before any request. Email, contact info and the
     * image are sent as they are, possibly empty, and the image is null if none was ever uploaded.
     */
    private void next() {
        String operator_name = CommonUtils.getViewContent(etOperatorName);
        String operator_email = CommonUtils.getViewContent(etOperatorEmail);
        String operator_phone = CommonUtils.getViewContent(etOperatorPhoneNumber);
        String promise_img = promiseUrl;
        String kehu_phone = CommonUtils.getViewContent(etOperatorContactInfo);
        if (TextUtils.isEmpty(operator_name)) {
            ToastUtils.showShort("请输入运营者姓名");
            return;
        }
        if (TextUtils.isEmpty(operator_phone)) {
            ToastUtils.showShort("请输入运营者电话");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请先阅读并同意商户入驻协议");
            return;
        }
        // New application when no bean was passed in; on success both JoinShopActivity and this
        // screen are finished.
        if (mAuthDetailBean == null) {
            //        提交审核申请个人店
            mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService())
                    .authPersonAdd(UserUtils.getToken(), operator_name, operator_email, operator_phone, promise_img, kehu_phone)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseRespose>(context) {
                        @Override
                        protected void _onNext(BaseRespose respose) {
                            ToastUtils.showShort(respose.getMessage());
                            AppManager.getAppManager().finishActivity(JoinShopActivity.class);
                            finish();
                        }

                        @Override
                        protected void _onData(String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort(message);
                        }
                    })
            );
        } else {
            // Resubmission of an existing application identified by its auth id; on success
            // JoinStateActivity, which launches this edit path, is finished along with this
            // screen.
            mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService())
                    .authPersonEdit(UserUtils.getToken(), mAuthDetailBean.getAuth_id(), operator_name, operator_email, operator_phone, promise_img, kehu_phone)
                    .compose(RxSchedulers.io_main())
                    .subscribe(new RxSubscriber<BaseRespose>(context) {
                        @Override
                        protected void _onNext(BaseRespose respose) {
                            ToastUtils.showShort(respose.getMessage());
                            AppManager.getAppManager().finishActivity(JoinStateActivity.class);
                            finish();
                        }

                        @Override
                        protected void _onData(String message) {
                            ToastUtils.showShort(message);
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort(message);
                        }
                    })
            );
        }
    }

    /**
     * Uploads one image file as a multipart request with token and path form fields and the file
     * under the part key image. Only when newShare is 2 does the response URL become promiseUrl
     * and replace the upload prompt with a preview in iv_card; other values upload but ignore the
     * result.
     */
    private void uploadImage(String photoPath, int newShare) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody token = CommonUtils.convertToRequestBody(UserUtils.getToken());
        params.put("token", token);
        // The path field is a fixed form value, not the local file path.
        RequestBody path = CommonUtils.convertToRequestBody("evaluate");
        params.put("path", path);
        List<File> files = new ArrayList<>();
        File file = new File(photoPath);
        files.add(file);
        // keys pairs by index with files, so one key is given for the one file.
        List<String> keys = new ArrayList<>();
        keys.add("image");
        List<MultipartBody.Part> fileParts = CommonUtils.filesToMultipartBodyParts(files, keys);
        mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService()).uploadImage(params, fileParts)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<ImageUploadBean> respose) {
                        String url = respose.getData().getUrl().toString();
                        if (newShare == 2) {
                            promiseUrl = url;
                            text_content.setVisibility(View.GONE);
                            v_image_content.setVisibility(View.VISIBLE);
                            GlideUtil.showImageView(promiseUrl, iv_card);
                        }
                    }

                    @Override
                    protected void _onData(String message) {
                        ToastUtils.showShort(message);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                }));

    }

    /**
     * Errors and _onData messages are ignored here, so a failed fetch leaves authStatus null and
     * the save button as the layout set it.
     */
    private void getAuthUserDetail() {
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .authUserDetail(UserUtils.getToken())
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<AuthUserDetailBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<AuthUserDetailBean> respose) {

                        initData(respose.getData());
                    }

                    @Override
                    protected void _onData(String message) {
                    }

                    @Override
                    protected void _onError(String message) {
                    }
                });
    }

    /**
     * A null detail changes nothing. Otherwise status "1" and "3" show the save button labelled
     * for verification, while "2" and any other value hide it. The fetched real name is written
     * into the name field, which is then disabled so the submitted operator_name is that name.
     */
    private void initData(AuthUserDetailBean authUserDetailBean) {
        if (authUserDetailBean != null) {
            authStatus = authUserDetailBean.getAuth_status();
            if ("1".equals(authUserDetailBean.getAuth_status())) {
                save.setText("去实名");
                save.setVisibility(View.VISIBLE);
            } else if ("2".equals(authUserDetailBean.getAuth_status())) {
                save.setVisibility(View.GONE);
            } else if ("3".equals(authUserDetailBean.getAuth_status())) {
                save.setText("去实名");
                save.setVisibility(View.VISIBLE);
            } else {
                save.setVisibility(View.GONE);
            }
            etOperatorName.setText(authUserDetailBean.getTruth_name());
            etOperatorName.setEnabled(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the submit and upload requests that were added to mRxManager.
        mRxManager.clear();
    }
}
