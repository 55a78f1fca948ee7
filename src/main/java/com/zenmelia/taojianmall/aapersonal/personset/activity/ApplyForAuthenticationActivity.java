/*
 * Collects a real name, an ID number and two card photos, and once the input passes validation,
 * asks the server through checkIdNo for a face-check address, then opens ReadyCheckFaceActivity
 * with it. Taps arrive in onViewClicked. Each upload button records its side in isFrontUpload and
 * opens a photo popup. The chosen file comes back through onActivityResult, which hands it to the
 * injected implActivity. imageUpLoadComplete, called with the uploaded address, stores it as the
 * front or back URL depending on that flag. An AuthUserDetailBean passed in the intent only
 * switches the screen into re-verification mode.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenlenix.utilcode.util.RegexUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.CheckFaceBean;
import com.zenmelia.taojianmall.dagger.activity.ApplyForAuthenticationActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerApplyForAuthenticationActivityComponent;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class ApplyForAuthenticationActivity extends BaseActivity {

    TextView title;
    EditText etName;
    EditText etIcNumber;
    TextView etExpirationTime;
    ImageView mIvCardFront;
    ImageView mIvCloseFront;
    RelativeLayout mVImageContentFront;
    ImageView mIvCardBack;
    ImageView mIvCloseBack;
    RelativeLayout mVImageContentBack;
    RelativeLayout mVTextContentFront;
    RelativeLayout mVTextContentBack;
    AppCompatCheckBox cbAgreement;
    /**
     * Each is set from an uploaded image address and reset to an empty string by its close icon;
     * next sends both to checkIdNo as they stand.
     */
    String cardFrontUrl;
    String cardBackUrl;
    @Inject
    ImplApplyForAuthenticationActivity implActivity;
    /**
     * Written when an upload button is tapped and read only when an upload completes, so it always
     * reflects the button tapped last.
     */
    boolean isFrontUpload = false;
    String waitingforUp = "";
    private boolean upLoading;
    private AuthUserDetailBean data;
    /**
     * True only when the screen was opened with an AuthUserDetailBean extra.
     */
    private boolean chonxinRenZhen = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first, since onActivityResult relies on implActivity for uploads.
        DaggerApplyForAuthenticationActivityComponent.builder().applyForAuthenticationActivityModel
                (new ApplyForAuthenticationActivityModel(this))
                .build().inject(this);
        title.setText("申请实名认证");
        // ApplyForAuthenticationStateActivity passes its loaded record under this key from its
        // update link; without it the screen stays a first-time application.
        data = (AuthUserDetailBean) getIntent().getSerializableExtra("data");
        if (data != null) {
            initView();
        }
    }

    /**
     * This no-argument overload only changes the title and the flag; it does not prefill the form
     * from data.
     */
    private void initView() {
        title.setText("重新认证");
        chonxinRenZhen = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_authentication;
    }

    /**
     * Shared click handler for every view given a listener in bind; ids not listed here are
     * ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                next();
                break;
            case R.id.btn_front_upload://正面
                // The side flag is set before the popup opens because the upload result is matched
                // to a side only later, in imageUpLoadComplete.
                isFrontUpload = true;
                new PerfectPopWindow(ApplyForAuthenticationActivity.this
                        , ApplyForAuthenticationActivity.class, true).showPopupWindow();
                break;
            case R.id.btn_contrary_upload://反面
                isFrontUpload = false;
                new PerfectPopWindow(ApplyForAuthenticationActivity.this
                        , ApplyForAuthenticationActivity.class, true).showPopupWindow();
                break;
            case R.id.youxiao_time:
                // Closes the keyboard the ID field may have opened, so it does not cover the date
                // picker.
                KeyBoardUtils.closeKeybord(etIcNumber, this);
                showPickerView();
                break;
            case R.id.iv_close_front:
                // Clearing the address and swapping the image panel back to its placeholder text
                // lets the user pick this side again.
                cardFrontUrl = "";
                mVImageContentFront.setVisibility(View.GONE);
                mVTextContentFront.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close_back:
                cardBackUrl = "";
                mVImageContentBack.setVisibility(View.GONE);
                mVTextContentBack.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_agreement:
                XieYiReadActivity.start(context, 11);
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: name, ID number present,
     * ID format, then the agreement checkbox; only after all four pass is the request sent.
     */
    private void next() {
        String name = CommonUtils.getViewContent(etName);
        String icNumber = CommonUtils.getViewContent(etIcNumber);
        String expirationTime = etExpirationTime.getText().toString();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(icNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }
        // The number is accepted when either isIDCard18 or isIDCard15 matches, so it fails only
        // when both reject it.
        if (!RegexUtils.isIDCard18(icNumber) && !RegexUtils.isIDCard15(icNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return;
        }
        if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请先仔细阅读实名认证协议并同意");
            return;
        }

        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .checkIdNo(UserUtils.getToken(), name, icNumber, cardFrontUrl, cardBackUrl)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<CheckFaceBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<CheckFaceBean> checkFaceBeanBaseRespose) {
                        CheckFaceBean bean = checkFaceBeanBaseRespose.getData();
                        // Error code "0" is success. The face-check address from the response goes
                        // to ReadyCheckFaceActivity, and this form finishes so back does not
                        // return to it. Any other code shows the server's message instead.
                        if ("0".equals(checkFaceBeanBaseRespose.getError_code())) {
                            Intent intent = new Intent(ApplyForAuthenticationActivity.this, ReadyCheckFaceActivity.class);
                            intent.putExtra("url", bean.getAuthUrl());
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showShort(checkFaceBeanBaseRespose.getMessage());
                        }
                    }

                    @Override
                    protected void _onError(String message) {
                        // Messages containing "NOT" are not shown; every other error is toasted.
                        if (!message.contains("NOT")) {
                            ToastUtils.showShort(message);
                        }
                    }

                    @Override
                    protected void _onData(String s) {
                    }
                });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE together with its REQUEST_CODE starts an upload. Any other result
        // is ignored.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            if (
                    requestCode == MySelectPhotoActivity.REQUEST_CODE) {
                // The picker hands back the chosen file's location under the "path" extra.
                File file = new File(data.getStringExtra("path"));
                // A missing or empty file is skipped.
                if (!file.exists() || file.length() == 0) {
                    return;
                }
                // The absolute path is wrapped in a one-element list for upLoadImage; the other
                // two arguments are passed as they stand.
                String real_path = file.getAbsolutePath();
                ArrayList<String> list = new ArrayList<>();
                list.add(real_path);
                upLoading = true;
                implActivity.upLoadImage(this, list, true, "正在上传图片");
            }
        }
    }

    /**
     * The result is accepted only when the string ends in jpg or png. For example, an address
     * ending in .jpeg fails both tests and leaves both sides unchanged.
     */
    public void imageUpLoadComplete(String head) {
        if (head.endsWith("jpg") || head.endsWith("png")) {

            // isFrontUpload picks the side: the address is kept, shown in that side's image view
            // through GlideUtil, and the image panel replaces the placeholder text.
            if (isFrontUpload) {
                cardFrontUrl = head;
                GlideUtil.showImageView(cardFrontUrl, mIvCardFront, 1);
                mVImageContentFront.setVisibility(View.VISIBLE);
                mVTextContentFront.setVisibility(View.GONE);
            } else {
                cardBackUrl = head;
                GlideUtil.showImageView(head, mIvCardBack, 1);
                mVImageContentBack.setVisibility(View.VISIBLE);
                mVTextContentBack.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new picker is built on each tap, and the selected date is written into the expiry field as
     * a four-digit year, two-digit month and two-digit day joined by dashes.
     */
    private void showPickerView() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sdf.format(date);
                etExpirationTime.setText(time);
            }
        }).build();
        pvTime.setDate(Calendar.getInstance());//弹出选择器时把选中时间设为当前时间
        pvTime.show();
    }
}
