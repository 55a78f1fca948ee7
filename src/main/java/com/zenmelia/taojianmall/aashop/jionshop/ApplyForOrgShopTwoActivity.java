/*
 * Second step of a shop application: the user enters an operator name, ID number and phone and
 * uploads a hand-held ID photo. next() sends these to the server together with the company fields
 * carried in the launching Intent. Whether an AuthDetailBean extra is present decides between a
 * new application (authStoreAdd) and an edit of an existing one (authStoreEdit). The photo path
 * comes back in onActivityResult, uploadImage posts it, and the returned URL is kept in
 * cardPersonUrl, which next() requires and iv_close clears. Every request is registered with
 * mRxManager, which onDestroy clears.
 */
package com.zenmelia.taojianmall.aashop.jionshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthDetailBean;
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

public class ApplyForOrgShopTwoActivity extends BaseActivity {

    /**
     * Extra keys shared by start() and initView(); the writing side and the reading side must use
     * the same constant.
     */
    public static final String COMPANY_NAME = "companyName";
    public static final String CREADIT_CODE = "creditCode";
    public static final String EMAIL = "email";
    public static final String LICENSE = "license";
    public static final String AUTHDETAIL_BEAN = "authDetailBean";

    EditText etOperatorName;
    EditText etOperatorIc;
    EditText etOperatorPhoneNumber;
    ImageView iv_close;
    ImageView iv_card;
    TextView title, save;
    View text_content, v_image_content;

    String companyName;
    String creditCode;
    String email;
    String license;
    /**
     * URL of the uploaded photo. It is null until an upload succeeds and "" after iv_close;
     * TextUtils.isEmpty treats both as missing, so next() refuses to submit.
     */
    String cardPersonUrl;

    /**
     * Null selects the add request and the first title. Non-null selects the edit request and
     * supplies the auth id sent with it.
     */
    private AuthDetailBean mAuthDetailBean;

    /**
     * Puts the five values under the key constants and starts the activity. The bean is read back
     * with getSerializableExtra, so it travels as a Serializable, and a null bean leads to the add
     * path.
     */
    public static void start(Context context, String companyName, String creditCode, String email, String license, AuthDetailBean authDetailBean) {
        Intent intent = new Intent(context, ApplyForOrgShopTwoActivity.class);
        intent.putExtra(COMPANY_NAME, companyName);
        intent.putExtra(CREADIT_CODE, creditCode);
        intent.putExtra(EMAIL, email);
        intent.putExtra(LICENSE, license);
        intent.putExtra(AUTHDETAIL_BEAN, authDetailBean);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // title and save are used below, so the view fields must already be bound when initView
        // runs.
        companyName = getIntent().getStringExtra(COMPANY_NAME);
        creditCode = getIntent().getStringExtra(CREADIT_CODE);
        email = getIntent().getStringExtra(EMAIL);
        license = getIntent().getStringExtra(LICENSE);
        mAuthDetailBean = (AuthDetailBean) getIntent().getSerializableExtra(AUTHDETAIL_BEAN);
        if (mAuthDetailBean == null) {
            title.setText("申请开通商家");
        } else {
            title.setText("重新入驻商家");
        }
        save.setText("常见问题");
        save.setVisibility(View.VISIBLE);

    }

    /**
     * Shared click handler for the five views wired up in the binder; any id not matched here is
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                ToastUtils.showShort("常见问题");
                break;
            case R.id.rl_left:
                finish();
                break;

            case R.id.next:
                next();
                break;
            case R.id.iv_close:
                // Returns to the placeholder state and empties the URL, so a later next() asks for
                // a new photo instead of sending the removed one.
                cardPersonUrl = "";
                text_content.setVisibility(View.VISIBLE);
                v_image_content.setVisibility(View.GONE);
                break;
            case R.id.btn_upload:
                // The keyboard is closed before the photo chooser pop-up is shown over the form.
                KeyBoardUtils.closeKeybord(etOperatorName, this);
                PerfectPopWindow perfectPopWindow = new PerfectPopWindow(ApplyForOrgShopTwoActivity.this, ApplyForOrgShopTwoActivity.class, false);
                perfectPopWindow.showPopupWindow();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order (name, ID number, phone, photo URL) and stops at the
     * first empty one with a toast. For example, a filled name with an empty ID and an empty phone
     * reports only the ID. A request is sent only when all four are present.
     */
    private void next() {
        String perName = CommonUtils.getViewContent(etOperatorName);
        String perPhone = CommonUtils.getViewContent(etOperatorPhoneNumber);
        // The ID number comes from etOperatorIc and is passed as the first field after the token.
        String perCredit = CommonUtils.getViewContent(etOperatorIc);
        if (TextUtils.isEmpty(perName)) {
            ToastUtils.showShort("请输入运营者姓名");
        } else if (TextUtils.isEmpty(perCredit)) {
            ToastUtils.showShort("请输入运营者身份证号");
        } else if (TextUtils.isEmpty(perPhone)) {
            ToastUtils.showShort("请输入运营者电话");
        } else if (TextUtils.isEmpty(cardPersonUrl)) {
            ToastUtils.showShort("请先上传手持身份照片");
        } else {
            if (mAuthDetailBean == null) {
                mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .authStoreAdd(UserUtils.getToken(), perCredit, companyName, creditCode, email, license, perName, perPhone, cardPersonUrl)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose>(context) {
                            @Override
                            protected void _onNext(BaseRespose respose) {
                                ToastUtils.showShort(respose.getMessage());
                                // On success the earlier screens of the flow are closed along with
                                // this one; the add path closes JoinShopActivity.
                                AppManager.getAppManager().finishActivity(ApplyForOrgShopActivity.class);
                                AppManager.getAppManager().finishActivity(JoinShopActivity.class);
                                ApplyForOrgShopTwoActivity.this.finish();
                            }

                            @Override
                            protected void _onData(String respose) {
                                ToastUtils.showShort(respose);
                            }

                            @Override
                            protected void _onError(String message) {
                                ToastUtils.showShort(message);
                            }
                        }));
            } else {
                mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService())
                        .authStoreEdit(UserUtils.getToken(), mAuthDetailBean.getAuth_id(), perCredit, companyName, creditCode, email, license, perName, perPhone, cardPersonUrl)
                        .compose(RxSchedulers.io_main())
                        .subscribe(new RxSubscriber<BaseRespose>(context) {
                            @Override
                            protected void _onNext(BaseRespose respose) {
                                ToastUtils.showShort(respose.getMessage());
                                AppManager.getAppManager().finishActivity(ApplyForOrgShopActivity.class);
                                // The edit path closes JoinStateActivity instead of
                                // JoinShopActivity.
                                AppManager.getAppManager().finishActivity(JoinStateActivity.class);
                                ApplyForOrgShopTwoActivity.this.finish();
                            }

                            @Override
                            protected void _onData(String respose) {
                                ToastUtils.showShort(respose);
                            }

                            @Override
                            protected void _onError(String message) {
                                ToastUtils.showShort(message);
                            }
                        }));
            }

        }
    }

    /**
     * Builds a multipart request with two text parts, token and path (fixed to "evaluate"), and
     * one file part under the key "image". The file and its key sit at the same index of their
     * one-element lists.
     */
    private void uploadImage(String path) {
        Map<String, RequestBody> params = new HashMap<>();
        params.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        params.put("path", CommonUtils.convertToRequestBody("evaluate"));
        File file = new File(path);
        List<File> files = new ArrayList<>();
        files.add(file);
        List<String> key = new ArrayList<>();
        key.add("image");
        List<MultipartBody.Part> parts = CommonUtils.filesToMultipartBodyParts(files, key);
        mRxManager.add(((ServerApiService) ServerApi.getInstance(100).getApiService())
                .uploadImage(params, parts)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<ImageUploadBean> imageUploadBeanBaseRespose) {
                        // Stores the returned URL, hides the placeholder, shows the image
                        // container and loads the URL into iv_card; from then on next() accepts
                        // the photo.
                        String urlString = imageUploadBeanBaseRespose.getData().getUrl().toString();
                        cardPersonUrl = urlString;
                        text_content.setVisibility(View.GONE);
                        v_image_content.setVisibility(View.VISIBLE);
                        GlideUtil.showImageView(cardPersonUrl, iv_card);
                    }

                    @Override
                    protected void _onData(String data) {
                        ToastUtils.showShort(data);
                    }

                    @Override
                    protected void _onError(String message) {
                        ToastUtils.showShort(message);
                    }
                }));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must match MySelectPhotoActivity's constants;
        // the chosen file path arrives under the "path" extra.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE && requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            File crop = new File(data.getStringExtra("path"));
            // A missing file or one of zero length is skipped.
            if (!crop.exists() || crop.length() == 0) {
                return;
            }
            uploadImage(crop.getAbsolutePath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the requests registered through mRxManager in next() and uploadImage().
        mRxManager.clear();
    }

    @Override
    public int getLayoutId() {
        // Layout id supplying the views that the binder looks up.
        return R.layout.activity_apply_for_org_shop_two;
    }
}
