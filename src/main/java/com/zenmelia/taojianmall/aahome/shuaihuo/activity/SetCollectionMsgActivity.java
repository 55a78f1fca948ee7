/*
 * Screen where the user sets payout details: a bank name, an account number and optional ali and
 * wx code images. initView finds the views, wires the clicks and asks implActivity for the user's
 * name and any saved details; its callbacks (getUserSuccess, catSuccess and the others) then fill
 * the form. An upload click records which slot it is for in isAli and opens a picker popup,
 * onActivityResult sends the chosen file to implActivity, and imageUpLoadComplete puts the
 * returned URL into that slot. Commit checks the three text fields and sends them with both URLs,
 * and uploadSuccess closes the screen.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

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
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.CollectionBean;
import com.zenmelia.taojianmall.aashop.jionshop.ApplyForOrgShopActivity;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;

import java.io.File;
import java.util.ArrayList;

public class SetCollectionMsgActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvMsg;
    private TextView tvNameHint;
    private TextView tvName;
    private TextView tvBankHint;
    private EditText etBank;
    private TextView tvBankNumHint;
    private EditText etBankNum;
    private ImageView ivAli;
    private ImageView ivCloseAli;
    private RelativeLayout vImageContentAli;
    private LinearLayout vTextContentAli;
    private TextView tvAliUpload;
    private ImageView ivWx;
    private ImageView ivCloseWx;
    private RelativeLayout vImageContentWx;
    private LinearLayout vTextContentWx;
    private TextView tvWxUpload;
    private TextView tvCommit;
    /**
     * Created with this screen, so it can report results back through the public callback methods
     * below.
     */
    private ImplSetCollectionMsgActivity implActivity;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must exist before the two requests at the end of initView.
        implActivity = new ImplSetCollectionMsgActivity(this);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvNameHint = (TextView) findViewById(R.id.tv_name_hint);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvBankHint = (TextView) findViewById(R.id.tv_bank_hint);
        etBank = (EditText) findViewById(R.id.et_bank);
        tvBankNumHint = (TextView) findViewById(R.id.tv_bank_num_hint);
        etBankNum = (EditText) findViewById(R.id.et_bank_num);
        ivAli = (ImageView) findViewById(R.id.iv_ali);
        ivCloseAli = (ImageView) findViewById(R.id.iv_close_ali);
        vImageContentAli = (RelativeLayout) findViewById(R.id.v_image_content_ali);
        vTextContentAli = (LinearLayout) findViewById(R.id.v_text_content_ali);
        tvAliUpload = (TextView) findViewById(R.id.tv_ali_upload);
        ivWx = (ImageView) findViewById(R.id.iv_wx);
        ivCloseWx = (ImageView) findViewById(R.id.iv_close_wx);
        vImageContentWx = (RelativeLayout) findViewById(R.id.v_image_content_wx);
        vTextContentWx = (LinearLayout) findViewById(R.id.v_text_content_wx);
        tvWxUpload = (TextView) findViewById(R.id.tv_wx_upload);
        tvCommit = (TextView) findViewById(R.id.tv_commit);

        setTitle("设置收款信息");
        ivCloseAli.setOnClickListener(this);
        ivCloseWx.setOnClickListener(this);
        tvAliUpload.setOnClickListener(this);
        tvWxUpload.setOnClickListener(this);
        tvCommit.setOnClickListener(this);

        // Results come back later through getUserSuccess/getUserFail and catSuccess/catFail.
        implActivity.getUserName();
        implActivity.catCollection();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_collection_msg;
    }

    /**
     * One flag for both slots: set by the last upload click and read when an upload finishes, so a
     * second click before the first upload returns sends that result to the other slot.
     */
    private boolean isAli = false;
    /**
     * An empty string means no image; the value goes to uploadCollection as it is.
     */
    private String aliUrl = "";
    private String wxUrl = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Removing an image clears its URL and brings back the upload prompt, so commit sends
            // "" for that slot.
            case R.id.iv_close_ali:
                aliUrl = "";
                vImageContentAli.setVisibility(View.GONE);
                vTextContentAli.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close_wx:
                wxUrl = "";
                vImageContentWx.setVisibility(View.GONE);
                vTextContentWx.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_ali_upload:
                isAli = true;
                // The picked image comes back through onActivityResult.
                new PerfectPopWindow(this, ApplyForOrgShopActivity.class, 1).showPopupWindow();
                break;
            case R.id.tv_wx_upload:
                isAli = false;
                new PerfectPopWindow(this, ApplyForOrgShopActivity.class, 1).showPopupWindow();
                break;
            case R.id.tv_commit:
                next();
                break;
        }
    }

    /**
     * Fields are checked in order and the first empty one shows a toast and stops; the two images
     * are optional.
     */
    private void next() {
        // The name is read from a TextView that getUserSuccess fills, not from an input field.
        String name = CommonUtils.getViewContent(tvName);
        String bank = CommonUtils.getViewContent(etBank);
        String num = CommonUtils.getViewContent(etBankNum);

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.showShort("开户银行");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            ToastUtils.showShort("银行账号");
            return;
        }
        // aliUrl or wxUrl may still be "" here.
        implActivity.uploadCollection(name, bank, num, aliUrl, wxUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE for its REQUEST_CODE is handled; every other result is ignored.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE && requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            File file = new File(data.getStringExtra("path"));
            // A missing file or one of zero length is dropped without uploading.
            if (!file.exists() || file.length() == 0L)
                return;
            String path = file.getAbsolutePath();
            ArrayList<String> imagePaths = new ArrayList<>();
            imagePaths.add(path);
            // The upload takes a list, so the single path is wrapped in one.
            implActivity.upLoadImage(this, imagePaths, true, "正在上传图片");
        }
    }

    /**
     * Only URLs ending in "jpg" or "png", case-sensitive, are kept: "a.jpeg" and "a.PNG" are
     * ignored with no message.
     */
    public void imageUpLoadComplete(String url) {
        if (url.endsWith("jpg") || url.endsWith("png")) {
            if (isAli) {
                aliUrl = url;
                GlideUtil.showImageView(url, ivAli, 1);
                vImageContentAli.setVisibility(View.VISIBLE);
                vTextContentAli.setVisibility(View.GONE);
            } else {
                wxUrl = url;
                GlideUtil.showImageView(url, ivWx, 1);
                vImageContentWx.setVisibility(View.VISIBLE);
                vTextContentWx.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fetched real name fills both the name field and the instruction line.
     */
    public void getUserSuccess(AuthUserDetailBean bean) {
        tvName.setText(bean.getTruth_name());
        tvMsg.setText("请上传" + bean.getTruth_name() + "的银行卡或支付宝.微信收款码,保存后不可修改");
    }

    /**
     * A failed lookup changes nothing on screen.
     */
    public void getUserFail() {

    }

    /**
     * 设为收款码成功，提示
     */
    public void uploadSuccess() {
        // The toast is shown first, and finish then closes the screen.
        ToastUtils.showShort("提交成功");
        finish();
    }

    /**
     * The screen stays open with the form as filled, so the user can commit again.
     */
    public void uploadFail(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 回显已保存的收款信息
     */
    public void catSuccess(CollectionBean bean) {
        // Bank fields are always overwritten, while an image slot is filled only when the saved
        // code is non-empty; an empty code leaves the upload prompt showing.
        etBank.setText(bean.getBank_name());
        etBankNum.setText(bean.getBank_card_no());

        if (!TextUtils.isEmpty(bean.getAli_code())) {
            aliUrl = bean.getAli_code();
            GlideUtil.showImageView(aliUrl, ivAli, 1);
            vImageContentAli.setVisibility(View.VISIBLE);
            vTextContentAli.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getWx_code())) {
            wxUrl = bean.getWx_code();
            GlideUtil.showImageView(wxUrl, ivWx, 1);
            vImageContentWx.setVisibility(View.VISIBLE);
            vTextContentWx.setVisibility(View.GONE);
        }
    }

    /**
     * With no saved details the form simply stays blank.
     */
    public void catFail(String msg) {

    }

}
