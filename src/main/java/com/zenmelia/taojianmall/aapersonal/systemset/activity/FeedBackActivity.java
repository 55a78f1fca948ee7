/*
 * Screen where the user picks a feedback category, writes up to 100 characters, adds photos and
 * enters a phone number or email before submitting. getData asks implActivity for the categories,
 * and getFanKuiTypeSuccess stores them and preselects the first. Submitting runs check, which
 * keeps the text and contact in fields and hands the photo paths to implActivity.upLoadImage.
 * imageUpLoadComplete then sends the category, text, contact and url through toFanKui. Photos
 * return from the picker or preview in onActivityResult, are compressed to new files, and are held
 * by photoAdapter.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplFeedBackActivity;
import com.zenmelia.taojianmall.adapter.FeedTypeAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.bean.FanKuiTypeBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerFeedBackActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.FeedBackActivityModel;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.FileUtil;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class FeedBackActivity extends BaseInteractActivity {

    ImageView iv_return;
    TextView tv_title;
    TextView tv_right;
    TextView tv_feedbacktype;
    LinearLayout ll_type;
    EditText et_content;
    TextView tv_world_number;
    MyGridView gv_pic;
    EditText et_callmethod;
    LinearLayout ll_callmethod;
    TextView tv_submit;
    private Activity activity;
    /**
     * Filled by getFanKuiTypeSuccess. While it is empty, the category button only shows a toast.
     */
    private List<FanKuiTypeBean> typeList = new ArrayList<>();
    /**
     * Index into typeList of the chosen category. It is -1 until categories arrive, then 0, and
     * later it moves with taps in the category dialog.
     */
    private int pos = -1;
    private AlertDialog dialog;
    private GetImg getImg;
    private PhotoGridAdapterV2 photoAdapter;
    private String type = "";
    private String imgUrl = "";
    private List<String> imglist = new ArrayList<>();
    /**
     * check sets these two fields and imageUpLoadComplete reads them after the upload finishes, so
     * they must outlive check.
     */
    private String conten;//反馈内容
    private String callmethod;//手机号/邮箱
    /**
     * Assigned only by the injection in findView, so it is null before that call; getData and
     * every listener depend on findView having run first.
     */
    @Inject
    ImplFeedBackActivity implActivity;

    public FeedBackActivity() {
        super(R.layout.act_feedback, false);
    }

    @Override
    protected void getData() {
        implActivity.getFanKuiType();// 反馈类型
    }

    @Override
    protected void findView() {
        DaggerFeedBackActivityComponent.builder().feedBackActivityModel(new FeedBackActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);
        activity = this;
        getImg = new GetImg(this);
        // The adapter owns the chosen photo paths. The grid click and changePhoto read its counts,
        // and onActivityResult adds to it.
        photoAdapter = new PhotoGridAdapterV2(this, 4);
        gv_pic.setAdapter(photoAdapter);

        tv_title.setText("意见反馈");

        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty and shows 0/100. Otherwise the full
                // untrimmed length is shown, so "  ab " shows 5/100.
                if(!TextUtils.isEmpty(s.toString().trim())){
                    tv_world_number.setText(et_content.getText().toString().length() + "/100");
                }else {
                    tv_world_number.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // This pos is the grid position and hides the field of the same name. The position
                // equal to the photo count is the cell after the last photo, and it opens the
                // picker. With two photos, position 2 opens the picker, while positions 0 and 1
                // open a preview at that photo with a delete button.
                if (pos == photoAdapter.getDataCount()) {
                    changePhoto();
                } else {
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(pos)
                            .setShowDeleteButton(true)
                            .start(FeedBackActivity.this, PhotoPreview.REQUEST_CODE);

                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                hideWindow(iv_return);
                finish();
                break;
            case R.id.tv_feedbacktype:
                if (typeList.size() > 0) {
                    showPopWindow();
                } else {
                    showToast("暂无反馈类型");
                }
                break;
            case R.id.tv_submit:
                check();
                break;
        }
    }

    /**
     * Stops at the first failed rule with a toast. Content that is empty after trimming fails
     * first. Next fails a contact that PhoneAndEmailCheckUtil accepts neither as an email nor as a
     * mobile number. Only when both pass are the photo paths copied and the upload started.
     */
    private void check(){
        conten = et_content.getText().toString().trim();
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("请输入反馈内容");
            return;
        }
        callmethod = et_callmethod.getText().toString().trim();
        if (!PhoneAndEmailCheckUtil.isEmail(callmethod) && !PhoneAndEmailCheckUtil.isMobile(callmethod)){
            showToast("请输入手机号/邮箱");
            return;
        }
        imgUrl = "";
        // removeAll with the list itself empties it, so imglist ends up holding exactly the
        // adapter's current paths.
        imglist.removeAll(imglist);
        imglist.addAll(photoAdapter.getDatas());
        implActivity.upLoadImage(FeedBackActivity.this,imglist);
    }

    /**
     * Builds a new centered dialog on each open. A tap moves the field pos at once, but only the
     * sure button copies the choice into tv_feedbacktype and type.
     */
    private void showPopWindow() {
        dialog = new AlertDialog.Builder(this).create();
        // show comes before setContentView because AlertDialog installs its own layout when first
        // shown; setting the content afterwards replaces it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.feedtype_dialog);
        View view = window.getDecorView();
        final FeedTypeAdapter adapter = new FeedTypeAdapter(this, typeList);
        ListView lv_type = (ListView) view.findViewById(R.id.lv_type);
        lv_type.setAdapter(adapter);
        // The dialog opens only when typeList is non-empty, and getFanKuiTypeSuccess then set pos
        // to 0, so a real entry is highlighted.
        adapter.setSelect(pos);
        adapter.notifyDataSetChanged();
        adapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View view, int pos) {
                FeedBackActivity.this.pos = pos;
                adapter.setSelect(pos);
                adapter.notifyDataSetChanged();
            }
        });


        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);

        // Clearing FLAG_ALT_FOCUSABLE_IM lets this dialog's window interact with the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only dismisses. A pos already moved by a tap stays moved, while the label
                // and type keep their earlier values.
                dialog.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Updates both the shown name and the code that imageUpLoadComplete sends.
                tv_feedbacktype.setText(typeList.get(pos).getValue());
                type = typeList.get(pos).getType();
            }
        });


    }

    /**
     * Asks the picker only for free slots. For example, if getMaxCount reports 4 and one photo is
     * held, at most 3 more can be picked.
     */
    private void changePhoto() {
        PhotoPicker.builder()
                .setPhotoCount(photoAdapter.getMaxCount() - photoAdapter.getDataCount())
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview both return their list under KEY_SELECTED_PHOTOS, so one
        // branch handles both. A result that is not OK, or that has no intent, is ignored.
        if (resultCode == RESULT_OK && ((requestCode == PhotoPicker.REQUEST_CODE) || (requestCode == PhotoPreview.REQUEST_CODE)) && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            // A preview result carries the whole remaining set after deletions, so the adapter is
            // emptied and then refilled, while picker results are appended. The clear runs before
            // the null check, so a preview returning no list leaves the grid empty.
            if (requestCode == PhotoPreview.REQUEST_CODE) {
                photoAdapter.getDatas().clear();
                photoAdapter.notifyDataSetChanged();
            }
            if (photos == null) {
                return;
            }
            for (String path : photos) {
                // Each image is compressed and saved under a name built from the current
                // milliseconds, and the adapter keeps that copy's path. Images whose bitmap comes
                // back null are skipped.
                Bitmap bitmap = BitmapUtil.compressImageFromFile(path);
                if (bitmap != null) {
                    File file = FileUtil.saveBitmapToFile(bitmap, "taojian", "compress" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                    photoAdapter.addItem(file.getPath());
                }
            }
        }
    }

    private void hideWindow(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }


    //*************************************************业务****************************************************

    public void imageUpLoadComplete(String url, String str) {
        // Second step of submit: the upload's url is sent together with the type, text and contact
        // that check saved.
        implActivity.toFanKui(type, conten, callmethod, url);
    }

    public void getFanKuiTypeSuccess(List<FanKuiTypeBean> data) {
        // Null or empty data leaves typeList empty, pos at -1 and type empty. Otherwise the
        // categories are appended and the first one becomes the shown and sent choice.
        if(data!=null&&data.size()>0) {
            typeList.addAll(data);
            pos = 0;
            type = typeList.get(pos).getType();
            tv_feedbacktype.setText(typeList.get(pos).getValue());
        }
    }

    public void toFanKuiSuccess() {
        showToast("您的意见提交成功！");
        finish();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets implActivity run its own teardown after the base class's.
        implActivity.ondestory();
    }
}
