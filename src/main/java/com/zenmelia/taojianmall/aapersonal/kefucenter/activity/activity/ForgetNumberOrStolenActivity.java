/*
 * Screen for filing an appeal about a forgotten or stolen account. The user enters a name, a phone
 * number with an SMS code, the bound and previously used phone numbers, an ID number, a reason,
 * and up to four photos. findView injects the imlActivity presenter and binds the views. The SMS
 * button checks the phone number and calls toSendSms, and sendSmsSuccess starts the countdown. The
 * save button runs checkAll, which stores the trimmed fields and uploads the photos;
 * imageUpLoadComplete then submits those stored values, and toNumberShengShuSuccess closes the
 * screen.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.RegexUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplForgetNumberOrStolenActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerForgetNumberOrStolenActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.ForgetNumberOrStolenActivityModel;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.widget.CountdownTextView;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class ForgetNumberOrStolenActivity extends BaseActivity {

    RelativeLayout rlLeft;
    TextView title;
    TextView save;
    EditText etYouName;
    EditText etPhoneNumber;
    EditText etSmsYzm;
    CountdownTextView tvYzm;
    EditText etBindPhoneNum;
    EditText etSouHuoPhoneNum;
    EditText etIdNumber;
    EditText etShenshuLiyou;
    TextView tvUploadFaPiao;
    MyGridView imgGridView;

    /**
     * Set by checkAll only after each passes its check, and read later by imageUpLoadComplete.
     * phoneNumber is also set by the SMS button branch.
     */
    private String youName;
    private String phoneNumber;
    private String smsYzm;
    private String bindPhoneNumber;
    private String suoHuoPhoneNumber;
    private String idNumber;
    private String liYou;
    private PhotoGridAdapterV2 photoAdapter;
    /**
     * Starts empty and is replaced by the list returned from the picker or preview. It is the list
     * handed to upLoadImage, so with no photos chosen an empty list is uploaded.
     */
    private List<String> photos = new ArrayList<>();

    /**
     * A grid tap goes to pickPhoto with the tapped position, which decides between adding photos
     * and previewing an existing one.
     */
    private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            pickPhoto(position);
        }
    };


    @Inject
    ImplForgetNumberOrStolenActivity imlActivity;

    public ForgetNumberOrStolenActivity() {
        // Hands the layout id to BaseActivity, which is expected to inflate it before findView
        // runs.
        super(R.layout.act_forgetnumber_ortolen);
    }

    @Override
    protected void findView() {
        // Injection comes before binding, so imlActivity is already set when any click handler
        // that calls it can fire.
        DaggerForgetNumberOrStolenActivityComponent.builder().forgetNumberOrStolenActivityModel
                (new ForgetNumberOrStolenActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);
        title.setText("忘记账号或被盗");
        save.setText("提交");
        save.setVisibility(View.VISIBLE);
        save.setTextColor(getResources().getColor(R.color.red_33));
        // The 4 here matches setPhotoCount(4) in pickPhoto, keeping the grid and the picker to the
        // same limit.
        photoAdapter = new PhotoGridAdapterV2(this, 4);
        imgGridView.setAdapter(photoAdapter);
        imgGridView.setOnItemClickListener(listener);

        tvUploadFaPiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current photo count always takes the picker branch in pickPhoto.
                pickPhoto(photoAdapter.getDataCount());
            }
        });

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker or preview are used. Clearing the adapter and
        // adding the returned list keeps the grid and photos the same, including after deletions
        // made in preview.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    photoAdapter.getDatas().clear();
                    photoAdapter.addDates(photos);
                }
            }
        }
    }

    /**
     * A position equal to the photo count opens the picker, preselecting the current photos; any
     * other position opens the preview at that photo with delete enabled. For example, with 2
     * photos, position 2 opens the picker and position 0 previews the first photo.
     */
    private void pickPhoto(int position) {
        if (position == photoAdapter.getDataCount()) {
            PhotoPicker.builder()
                    .setPhotoCount(4)
                    .setShowCamera(true)
                    .setShowGif(false)
                    .setPreviewEnabled(true)
                    .setSelected(photoAdapter.getDatas())
                    .start(ForgetNumberOrStolenActivity.this, PhotoPicker.REQUEST_CODE);
        } else {
            PhotoPreview.builder()
                    .setPhotos(photoAdapter.getDatas())
                    .setCurrentItem(position)
                    .setShowDeleteButton(true)
                    .start(this, PhotoPreview.REQUEST_CODE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.save:
                checkAll();
                break;
            case R.id.tv_yzm:
                // The code is requested only for a non-empty number that passes isMobile. On
                // failure focus moves back to the phone field.
                phoneNumber = etPhoneNumber.getText().toString().trim();

                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请输入您的手机号");
                    etPhoneNumber.requestFocus();
                    return;
                }
                if (!PhoneAndEmailCheckUtil.isMobile(phoneNumber)) {
                    ToastUtils.showShort("请输入正确的手机号码");
                    etPhoneNumber.requestFocus();
                    return;
                }
                imlActivity.toSendSms(phoneNumber);

                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast and focus on
     * that field, so the stored values are complete only when the upload is reached.
     */
    private void checkAll() {
        youName = etYouName.getText().toString().trim();
        if (TextUtils.isEmpty(youName)) {
            ToastUtils.showShort("请输入您的姓名");
            etYouName.requestFocus();
            return;
        }
        phoneNumber = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入您的手机号");
            etPhoneNumber.requestFocus();
            return;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(phoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号码");
            etPhoneNumber.requestFocus();
            return;
        }
        smsYzm = etSmsYzm.getText().toString().trim();
        if (TextUtils.isEmpty(smsYzm)) {
            ToastUtils.showShort("请输入短信验证码");
            etSmsYzm.requestFocus();
            return;
        }

        // Only the length is checked here; the server checks the code when the appeal is sent.
        if (smsYzm.length() != 6) {
            ToastUtils.showShort("请输入6位数验证码");
            etSmsYzm.requestFocus();
            return;
        }

        bindPhoneNumber = etBindPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(bindPhoneNumber)) {
            ToastUtils.showShort("请输入您账号绑定的手机号");
            etBindPhoneNum.requestFocus();
            return;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(bindPhoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号码");
            etBindPhoneNum.requestFocus();
            return;
        }
        suoHuoPhoneNumber = etSouHuoPhoneNum.getText().toString().trim();
        if (TextUtils.isEmpty(suoHuoPhoneNumber)) {
            ToastUtils.showShort("请输入用过的手机号");
            etSouHuoPhoneNum.requestFocus();
            return;
        }
        if (!PhoneAndEmailCheckUtil.isMobile(suoHuoPhoneNumber)) {
            ToastUtils.showShort("请输入正确的手机号码");
            etSouHuoPhoneNum.requestFocus();
            return;
        }

        idNumber = etIdNumber.getText().toString().trim();
        // Empty input fails both the 18- and 15-digit forms, so no separate empty check is needed.
        if (!RegexUtils.isIDCard18(idNumber) && !RegexUtils.isIDCard15(idNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            etIdNumber.requestFocus();
            return;
        }
        liYou = etShenshuLiyou.getText().toString().trim();
        if (TextUtils.isEmpty(liYou)) {
            ToastUtils.showShort("请输入您的申述理由");
            etShenshuLiyou.requestFocus();
            return;
        }

        // Photos are not required; this runs with whatever list photos holds.
        imlActivity.upLoadImage(this, photos);

    }

    /**
     * 所有图片上传完毕
     */
    public void imageUpLoadComplete(String mes, String photoName) {
        // Uses the values stored by checkAll. mes goes after the reason, then the SMS code;
        // photoName is not used.
        imlActivity.toNumberShengShu(youName, phoneNumber, bindPhoneNumber, suoHuoPhoneNumber,
                idNumber, liYou, mes, smsYzm);

    }

    /**
     * 忘记账号或被盗申述提交成功
     */
    public void toNumberShengShuSuccess() {
        ToastUtils.showShort("申述提交成功，请等待审核");
        // Closes the screen once the appeal is accepted.
        finish();
    }

    /**
     * 短信发送成功,开启计时
     */
    public void sendSmsSuccess() {
        // Starts the countdown only if tvYzm is bound; any exception thrown by start is ignored.
        try {
            if (tvYzm != null) {
                tvYzm.start();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown and lets the presenter release its resources when the screen goes
        // away.
        super.onDestroy();
        tvYzm.stop();
        imlActivity.ondestory();
    }
}
