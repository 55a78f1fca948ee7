/*
 * Collects a company's name, credit code, email and a business-license image for a merchant
 * application, then passes them to a second step. A chosen photo comes back through
 * onActivityResult, which hands its path to uploadImage; the success callback stores the returned
 * address in licenseUrl, hides the upload prompt and shows the image, while the close icon clears
 * licenseUrl and restores the prompt. next checks the three inputs and licenseUrl in order,
 * stopping at the first empty one with a toast, requires the agreement box, then starts
 * ApplyForOrgShopTwoActivity. The view fields are filled by the generated binder.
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

/**
 * Package-private view fields are assigned by the ViewBinder and are null before binding and after
 * unbind.
 */
public class ApplyForOrgShopActivity extends BaseActivity {
    TextView title;
    AppCompatCheckBox cbAgreement;
    TextView save;
    EditText etOrgName;
    TextView tvOrgNameSize;
    EditText etOrgCode;
    TextView tvOrgCodeSize;
    EditText etOrgEmail;
    ImageView iv_close;
    ImageView iv_card;
    View text_content;
    View v_image_content;
    /**
     * Extra key shared by start and initView for the serialized AuthDetailBean.
     */
    public static final String AUTHDETAIL_BEAN="authDetailBean";
    /**
     * Address of the uploaded license: null until an upload succeeds and empty after the close
     * icon; TextUtils.isEmpty in next treats both as not uploaded.
     */
    private String licenseUrl;
    /**
     * Passed on unchanged to the second step, including when null.
     */
    private AuthDetailBean mAuthDetailBean;

    /**
     * The bean travels as a Serializable extra; null is allowed and later selects the
     * first-application title.
     */
    public static void start(Context context, AuthDetailBean authDetailBean) {
        Intent starter = new Intent(context, ApplyForOrgShopActivity.class);
        starter.putExtra(AUTHDETAIL_BEAN,authDetailBean);
        context.startActivity(starter);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The save view is reused as a help label; its click only shows a toast with the same
        // text.
        save.setText("常见问题");
        // getSerializableExtra returns null when start received null or the extra is absent.
        mAuthDetailBean = (AuthDetailBean) getIntent().getSerializableExtra(AUTHDETAIL_BEAN);
        if (mAuthDetailBean==null){//没有认证信息，表示未认证
            title.setText("申请开通商家");
        }else {
            title.setText("重新入驻商家");
        }
        save.setVisibility(View.VISIBLE);
    }

    /**
     * One handler for all six bound clickable views, dispatched by id; an id without a case does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_agreement://协议
                XieYiReadActivity.start(context, 4);
                break;
            case R.id.next:
                next();
                break;
            case R.id.btn_upload:
                KeyBoardUtils.closeKeybord(etOrgName, this);
                // The keyboard is closed before the popup is shown.
                new PerfectPopWindow(this, ApplyForOrgShopActivity.class, 0).showPopupWindow();
                break;
            case R.id.save:
                ToastUtils.showShort("常见问题");
                break;
            case R.id.iv_close:
                // Clearing licenseUrl makes next reject the form again until a new upload
                // succeeds; iv_card keeps its old image but is hidden with v_image_content.
                licenseUrl="";
                text_content.setVisibility(View.VISIBLE);
                v_image_content.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * The check order decides which message appears: name, code, email, license, then agreement;
     * each failure shows one toast and returns without navigating.
     */
    private void next() {
        String orgName = CommonUtils.getViewContent(etOrgName);
        String orgCode = CommonUtils.getViewContent(etOrgCode);
        String orgEmail = CommonUtils.getViewContent(etOrgEmail);
        String  url=licenseUrl;

        if (TextUtils.isEmpty(orgName)) {
            ToastUtils.showShort("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(orgCode)) {
            ToastUtils.showShort("请输入统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(orgEmail)) {
            ToastUtils.showShort("请输入企业邮箱");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("请先上传营业执照");
            return;
        }


        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请阅读并同意线下服务商入驻协议");
            return;
        }
        // Reached only when every value is non-empty and the box is checked; this activity is not
        // finished, so it stays below the second step.
        ApplyForOrgShopTwoActivity.start(context,orgName,orgCode,orgEmail,url,mAuthDetailBean);



    }

    /**
     * 上传图片
     *
     * @param path
     */
    private void uploadImage(String path) {
        // The multipart request carries the user token and a fixed path value as text parts, plus
        // the one file under the part name image.
        Map<String, RequestBody> bodyMap = new HashMap<>();
        bodyMap.put("token", CommonUtils.convertToRequestBody(UserUtils.getToken()));
        bodyMap.put("path", CommonUtils.convertToRequestBody("evaluate"));
        File file = new File(path);
        List<File> files = new ArrayList<File>();
        files.add(file);
        List<String> paths1 = new ArrayList<String>();
        paths1.add("image");
        List<MultipartBody.Part> multipartBodyPart = CommonUtils.filesToMultipartBodyParts(files, paths1);
        ((ServerApiService) ServerApi.getInstance(100).getApiService()).uploadImage(bodyMap, multipartBodyPart)
                .compose(RxSchedulers.<BaseRespose<ImageUploadBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<ImageUploadBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<ImageUploadBean> respose) {
                        // getUrl returns Object, so toString produces the string kept in
                        // licenseUrl for next.
                        Object url = respose.getData().getUrl();
                        licenseUrl= url.toString();
                        // Swapping visibility replaces the upload prompt with the preview that
                        // GlideUtil fills below.
                        text_content.setVisibility(View.GONE);
                        v_image_content.setVisibility(View.VISIBLE);
                        GlideUtil.showImageView(licenseUrl,iv_card);

                    }

                    // Message and error callbacks only toast; licenseUrl and the views keep their
                    // previous state, so an earlier successful upload still counts.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first so the base class still sees every result before the filter
        // below.
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code MySelectPhotoActivity.REQUEST_CODE and result code MySelectPhotoActivity.RESULT_CODE are handled; anything else is
        // ignored.
        if (resultCode != MySelectPhotoActivity.RESULT_CODE || requestCode != MySelectPhotoActivity.REQUEST_CODE) {
            return;
        }
        // The photo's path arrives in the path extra and is uploaded by absolute path once the
        // file checks pass.
        String output = data.getStringExtra("path");

        File picture = new File(output);
        // A missing file or one of zero bytes is not uploaded.
        if (!picture.exists() || picture.length() == 0) {
            return;
        }
        uploadImage(picture.getAbsolutePath());
    }
    /**
     * Layout whose ids the ViewBinder requires; each one it looks up must be present here.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_org_shop;
    }

    String agreementString = "\n" +
            "\n" +
            "本商户特郑重承诺如下：\n" +
            "\n" +
            "\n" +
            "1、本商户将严格遵守国家现有法律法规等规定，诚实守信，合法合规经营。 如一旦经发现或经举报证实本商户没有合规经营或经营不符合法律法规等要求的，示例科技有限公司（以下简称示例平台）有权采取任何必要的管理措施直至移除线上店铺信息。\n" +
            "\n" +
            "\n" +
            "2、本商户承诺在合作期间，均具备且维持符合国家法律法规等规定的从事服务必须的经营资质和行政许可。并承诺所提供的许可与线下实体门店的一一对应和匹配。\n" +
            "\n" +
            "\n" +
            "3、 本商户承诺向示例平台提供的所有资料均真实、准确、合法有效，并保证其诸如电子邮件地址、联系电话、联系地址等内容的持续效性及安性，保证示例平台及用户均可以通过所提供或确认的联系方式与本商户进行有效联系。如有变更，应第一时间内书面通知贵司申请审核和变更，否则视同未作变更，有权移除线上店铺信息。\n" +
            "\n" +
            "\n" +
            "4、本商户在示例平台所发布的包括但不限于商标、字号、图片、logo、产品或服务内容等所有商品或服务信息，均已获得合法授权，且示例汇亦可合法使用该等信息，如因该等商品或服务信息侵犯第三方权利造成示例汇损失的，本商户承担全部责任并赔偿。如届时因相应品牌权利人的投诉导致示例平台采取相应处理或处罚措施的，责任由本商户自负，并使示例平台完全免责，给示例平台造成损失的，示例平台有权追偿。\n" +
            "\n" +
            "\n" +
            "5、本商户向用户提供的产品和服务没有任何质量瑕疵和，符合法律规定及国家标准，并对产品/服务的质量、以及交易独立承担责任，任何用户或其他人士因使用本商户提供的产品或服务造成其人身、财产等方面损失的，由本商户负责完全赔偿如因本商户原因导致示例汇损失的，本商户承诺应予以赔偿。\n";


}
