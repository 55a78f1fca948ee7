/*
 * Second step of real-name verification. It collects a photo of the user holding their ID,
 * requires the agreement checkbox, and submits the photo URL with the name, ID number, expiry date
 * and front and back image URLs that start put in the intent. A photo result from
 * MySelectPhotoActivity arrives in onActivityResult, which passes the file to the injected
 * implActivity for upload. imageUpLoadComplete stores the uploaded path and swaps the placeholder
 * for a preview. A non-empty auth_id extra puts the screen in resubmission mode.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.baseapp.AppManager;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationTwoActivity;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.dagger.activity.ApplyForAuthenticationTwoActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerApplyForAuthenticationTwoActivityComponent;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 实名认证填写真实的身份证照片activity
 */
public class ApplyForAuthenticationTwoActivity extends BaseActivity {
    /**
     * Local path of the handheld ID photo. It is set as soon as a file is picked, before the
     * upload finishes. Submission is allowed only when cardPersonUrl is non-empty.
     */
    private String cardPersonPath = "";
    /**
     * Set to true in initView only when auth_id is non-empty. It makes authUserAdd call
     * authUserAddAgain instead of authUserAdd.
     */
    private boolean chonxinRenZhen = false;
    /**
     * Set only by imageUpLoadComplete and cleared by iv_close. authUserAdd will not send anything
     * while it is empty.
     */
    private String cardPersonUrl = "";
    /**
     * Read from the "auth_id" extra and null if that extra is absent. Only the resubmission
     * request uses it.
     */
    private String auth_id = "";

    /**
     * These keys are shared by start and authUserAdd. Renaming a key on one side makes the other
     * side read null. The "auth_id" key is a literal in both places, not one of these constants.
     */
    public static final String TRUTH_NAME = "truthName";
    public static final String CARD_ID = "cardId";
    public static final String EXP_TIME = "expTime";
    public static final String CARD_FRONT = "cardFront";
    public static final String CARE_BACK = "cardBack";

    /**
     * @param context
     * @param truthName 真实姓名
     * @param cardId    身份证号码
     * @param expTime   证件有效期
     * @param cardFront 证件正面url
     * @param cardBack  证件反面url
     * @param auth_id   实名认证ID，只有重新提交的时候需要用到
     */
    public static void start(Context context, String truthName, String cardId, String expTime, String cardFront, String cardBack, String auth_id) {
        // Passing null or "" as auth_id gives a first-time submission, and any other value gives a
        // resubmission.
        Intent intent = new Intent(context, ApplyForAuthenticationTwoActivity.class);
        intent.putExtra(TRUTH_NAME, truthName);
        intent.putExtra(CARD_ID, cardId);
        intent.putExtra(EXP_TIME, expTime);
        intent.putExtra(CARD_FRONT, cardFront);
        intent.putExtra(CARE_BACK, cardBack);
        intent.putExtra("auth_id", auth_id);
        context.startActivity(intent);
    }

    /**
     * Filled by the view binder. They are null until binding has run.
     */
    TextView title;
    AppCompatCheckBox cbAgreement;
    ImageView mIvCard;
    ImageView mIvClose;
    RelativeLayout mVImageContent;
    RelativeLayout mVContentText;

    /**
     * Set by the Dagger component built in initView, so it is null before initView.
     * onActivityResult needs it for the upload.
     */
    @Inject
    ImplApplyForAuthenticationTwoActivity implActivity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection runs before anything else in initView, so implActivity is ready before any
        // photo result can arrive.
        DaggerApplyForAuthenticationTwoActivityComponent.builder()
                .applyForAuthenticationTwoActivityModel(new ApplyForAuthenticationTwoActivityModel(this)).build()
                .inject(this);
        title.setText("实名认证");
        // Example: start(..., "") gives length 0, the flag stays false and the title stays 实名认证.
        // start(..., "12") sets the flag and changes the title to 重新认证.
        auth_id = getIntent().getStringExtra("auth_id");
        if (auth_id != null && auth_id.length() > 0) {
            chonxinRenZhen = true;
            title.setText("重新认证");
        }
    }

    /**
     * Single dispatcher for every id the view binder wires. An id not listed here is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.next:
                authUserAdd();
                break;
            case R.id.btn_contrary_upload:
                new PerfectPopWindow(this, ApplyForAuthenticationTwoActivity.class, false).showPopupWindow();
                break;
            case R.id.tv_agreement:
                XieYiReadActivity.start(context, 11);
                break;
            case R.id.iv_close:
                // Clears both the local path and the uploaded URL, so authUserAdd refuses until a
                // new upload completes. It also shows the placeholder text again in place of the
                // preview.
                cardPersonUrl = "";
                cardPersonPath = "";
                mVContentText.setVisibility(View.VISIBLE);
                mVImageContent.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Checks run in order: uploaded photo, then the agreement checkbox. The first check that fails
     * shows a toast and returns without sending a request.
     */
    private void authUserAdd() {
        if (TextUtils.isEmpty(cardPersonUrl)) {
            ToastUtils.showShort("请先上传手持身份证照片");
            return;
        } else if (!cbAgreement.isChecked()) {
            ToastUtils.showShort("请先仔细阅读实名认证协议并同意");
            return;
        }
        // Apart from the token and the photo URL, every submitted value comes from the intent
        // extras set by start, not from the views. A missing extra is sent as null.
        String token = UserUtils.getToken();
        String truthName = getIntent().getStringExtra(TRUTH_NAME);
        String cardId = getIntent().getStringExtra(CARD_ID);
        String expTime = getIntent().getStringExtra(EXP_TIME);
        String cardFront = getIntent().getStringExtra(CARD_FRONT);
        String cardBack = getIntent().getStringExtra(CARE_BACK);

        // Both branches send the same fields. The resubmission call also sends auth_id after the
        // token.
        if (chonxinRenZhen) {
            //请求重新认证
            ((ServerApiService) ServerApi.getInstance(100).getApiService()).authUserAddAgain(token, auth_id, truthName, cardId, expTime, cardFront, cardBack, cardPersonUrl)
                    .compose(RxSchedulers.<BaseRespose>io_main())
                    .subscribe(new RxSubscriber<BaseRespose>(context) {
                        // On success, closes ApplyForAuthenticationActivity through AppManager and
                        // then this screen, so the user leaves the whole flow.
                        @Override
                        protected void _onNext(BaseRespose obj) {
                            ToastUtils.showShort("您的实名信息已重新提交，我们会在2个工作日内完成审核，请耐心等待！！！谢谢");
                            AppManager.getAppManager().finishActivity(ApplyForAuthenticationActivity.class);
                            finish();
                        }

                        // The raw data callback is ignored. Only _onNext and _onError act.
                        @Override
                        protected void _onData(String data) {
                        }

                        // On error, only the message is shown. The screen and the uploaded URL
                        // stay as they were, so the user can tap next again.
                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        } else {
            //请求正常认证
            ((ServerApiService) ServerApi.getInstance(100).getApiService()).authUserAdd(token, truthName, cardId, expTime, cardFront, cardBack, cardPersonUrl)
                    .compose(RxSchedulers.<BaseRespose>io_main())
                    .subscribe(new RxSubscriber<BaseRespose>(context) {
                        // Same success handling as the resubmission branch, with the
                        // first-submission wording.
                        @Override
                        protected void _onNext(BaseRespose obj) {
                            ToastUtils.showShort("您的实名信息已经提交，我们会在2个工作日内完成审核，请耐心等待！！！谢谢");
                            AppManager.getAppManager().finishActivity(ApplyForAuthenticationActivity.class);
                            finish();
                        }

                        @Override
                        protected void _onData(String data) {
                        }

                        @Override
                        protected void _onError(String message) {
                            ToastUtils.showShort(message);
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when both the result code and the request code match MySelectPhotoActivity's
        // constants. Any other result is passed to super and otherwise ignored.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE) {
            if (requestCode == MySelectPhotoActivity.REQUEST_CODE) {
                // A missing or zero-length file is skipped with no message. Any other path is
                // recorded and sent for upload.
                File file = new File(data.getStringExtra("path"));
                // A missing or zero-length file is skipped with no message. Any other path is
                // recorded and sent for upload.
                if (!file.exists() || file.length() == 0) {
                } else {
                    // The local path is stored before the upload. cardPersonUrl keeps its earlier
                    // value until imageUpLoadComplete accepts a new path.
                    cardPersonPath = file.getAbsolutePath();
                    // The upload takes a list, so the single photo is wrapped in a one-element
                    // list.
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(cardPersonPath);
                    implActivity.upLoadImage(this, arrayList, true, "图片正在上传");
                }
            }
        }
    }

    /**
     * Accepts only paths ending in "jpg" or "png", and the check is case-sensitive. For example,
     * ".../a.jpg" is accepted, while ".../a.JPG" or ".../a.jpeg" is ignored and leaves the old URL
     * and views unchanged.
     */
    public void imageUpLoadComplete(String path) {
        if (path.endsWith("jpg") || path.endsWith("png")) {
            cardPersonUrl = path;
            GlideUtil.showImageView(path, mIvCard, 1);
            // Hides the placeholder text and shows the preview container. iv_close reverses both.
            mVContentText.setVisibility(View.GONE);
            mVImageContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_for_authentication_two;
    }
}
