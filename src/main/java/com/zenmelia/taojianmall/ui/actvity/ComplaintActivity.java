/*
 * Complaint form with a text field capped at 200 characters, a required phone number or email, and
 * a photo grid whose adapter is created with 4. Photos come from the PhotoPicker (request 233) or
 * PhotoPreview (request 666). Each is compressed, saved to a file, and its path added to the
 * adapter. On submit the inputs are validated, then the paths are queued in imglist and sent one
 * by one. uploadFile issues an UPLOAD_FILE request for the head of the queue, and onSuccess
 * appends the returned url to imgUrl and calls uploadFile again. Once the queue is empty,
 * SUBMIT_COMPLAINTS goes out with rec_id and type from the launching Intent.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.FileUtil;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.util.PhoneAndEmailCheckUtil;
import com.zenmelia.taojianmall.util.VerifyUtil;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投诉页面
 */
public class ComplaintActivity extends BaseInteractActivity implements View.OnClickListener {

    private ImageView iv_back;
    private EditText et_content;
    private Button bt_submit;
    private EditText et_callmethod;
    private Activity activity;
    private PhotoGridAdapterV2 photoAdapter;
    private MyGridView gv_pic;
    private GetImg getImg;

    private TextView tv_world_number;
    /**
     * Comma-joined URLs of uploaded images. It is reset on each submit, and its trailing comma is
     * cut before SUBMIT_COMPLAINTS is sent.
     */
    private String imgUrl = "";
    private String rec_id = "";

    private String type;

    /**
     * Queue of local file paths still to upload. uploadFile always sends element 0, and onSuccess
     * removes it only after that upload succeeds.
     */
    private List<String> imglist = new ArrayList<String>();
    public ComplaintActivity() {
        super(R.layout.act_complaint, false);
    }

    @Override
    protected void findView() {
        // Both extras are stored as received and later put into the SUBMIT_COMPLAINTS map
        // unchanged.
        rec_id = getIntent().getStringExtra("rec_id");
        type = getIntent().getStringExtra("type");
        activity = this;
        getImg = new GetImg(this);
        // The 4 passed here sets the adapter's capacity, which changePhoto reads back through
        // getMaxCount.
        photoAdapter = new PhotoGridAdapterV2(this, 4);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_world_number = (TextView) findViewById(R.id.tv_world_number);

        gv_pic = (MyGridView) findViewById(R.id.gv_pic);
        bt_submit = (Button) findViewById(R.id.bt_submit);
        et_callmethod = (EditText) findViewById(R.id.et_callmethod);

        gv_pic.setAdapter(photoAdapter);

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 点击“添加图片”
                if (i == photoAdapter.getDataCount()) {
                    changePhoto();
                } else {
                    // 浏览图片
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(i)
                            .setShowDeleteButton(true)
                            .start(ComplaintActivity.this, 666);
                }
            }
        });

        et_content = (EditText) findViewById(R.id.et_content);

        // The length filter stops input at 200 characters, so the counter never shows more than
        // 200/200.
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        et_content.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text shows 0/200 even though it has a length; three spaces, for
                // example, still display 0/200.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    tv_world_number.setText(et_content.getText().toString().length() + "/200");
                } else {
                    tv_world_number.setText("0/200");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        bt_submit.setOnClickListener(this);

        iv_back.setOnClickListener(this);
    }

    private void changePhoto() {
        PhotoPicker.builder()
                .setPhotoCount(photoAdapter.getMaxCount() - photoAdapter.getDataCount())
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(this, 233);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes return their paths under the same SELECTED_PHOTOS extra. Any other
        // result code or request code is ignored.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (requestCode == 666) {
                    // Preview results replace the grid: the adapter is emptied and then refilled
                    // from the returned list. Picker results are appended to the photos already
                    // shown.
                    photoAdapter.getDatas().clear();
                    photoAdapter.notifyDataSetChanged();
                }
                if (photos == null) return;
                for (String path : photos) {
                    // Each path is compressed and rewritten as compress<millis>.jpg under
                    // "taojian". A path whose compression returns null is skipped and is not added
                    // to the grid.
                    Bitmap b = BitmapUtil.compressImageFromFile(path);
                    if (b != null) {
                        File file = FileUtil.saveBitmapToFile(b, "taojian", "compress" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                        photoAdapter.addItem(file.getPath());
                    }
                }
            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(BaseModel result) {
        // SUBMIT_COMPLAINTS means the complaint was saved and UPLOAD_FILE means one image was uploaded. A nonzero
        // error_code does nothing, so for UPLOAD_FILE the upload chain stops there.
        switch (result.getInfCode()) {
            case InterfaceFinals.SUBMIT_COMPLAINTS:
                if (result.getError_code() == 0) {
                    showToast("您的投诉提交成功！");
                    finish();
                }
                break;
            case InterfaceFinals.UPLOAD_FILE:
                if (result.getError_code() == 0) {
                    // The order matters: drop the uploaded head, append its URL, then call
                    // uploadFile for the next one. Two photos give UPLOAD_FILE, UPLOAD_FILE, SUBMIT_COMPLAINTS, and "u1,u2," is
                    // sent as "u1,u2".
                    imglist.remove(0);
                    // The untyped BaseModel<Object> response delivers the data as a Map, so it is
                    // wrapped in a JSONObject to read "url". If that key is missing, a
                    // JSONException is printed and no further upload or submit is sent.
                    JSONObject obj = new JSONObject((Map) result.getData());
                    try {
                        imgUrl = imgUrl + obj.getString("url") + ",";
                        uploadFile();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    private void hideWindow(View windowToken) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The hide call is made only when the input method reports itself active.
        boolean isOpen = imm.isActive();
        if (isOpen) {
            imm.hideSoftInputFromWindow(windowToken.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                hideWindow(iv_back);
                finish();
                break;
            case R.id.bt_submit:
                // Checks run in order: content present, contact present, then contact accepted as
                // either a mobile number or an email. Only the first failing check shows its
                // toast.
                String etcontact = et_callmethod.getText().toString().trim();
                if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
                    showToast("请输入反馈内容");
                } else if (TextUtils.isEmpty(etcontact)) {
                    showToast("请输入手机号/邮箱");
                } else if (!PhoneAndEmailCheckUtil.isMobile(etcontact)
                        && !VerifyUtil.isValidEmail(etcontact)) {
                    showToast("请输入正确的手机号/邮箱");
                } else {
                    imgUrl = "";
                    // The queue is emptied and refilled with a copy of the adapter's paths, so
                    // removing uploaded heads never changes the photos shown in the grid.
                    imglist.removeAll(imglist);
                    imglist.addAll(photoAdapter.getDatas());
                    // With photos, uploadFile chains the UPLOAD_FILE requests and sends SUBMIT_COMPLAINTS itself at the
                    // end. Without photos, the complaint goes straight out with an empty images
                    // value.
                    if (photoAdapter.getDataCount() > 0) {
                        uploadFile();
                    } else {
                        // imgUrl was just reset to empty above, so on this no-photo path the trim
                        // leaves it empty and "images" is sent as an empty value.
                        if (imgUrl.length() != 0) {
                            imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
                        }
                        TypeToken apkTypeToken = new TypeToken<BaseModel<Object>>() {
                        };
                        BaseAsyncTask baseAsyncTask = new BaseAsyncTask(ComplaintActivity.this, apkTypeToken.getType(), InterfaceFinals.SUBMIT_COMPLAINTS, true);
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("rec_id", rec_id);
                        map.put("content", et_content.getText().toString());
                        map.put("contact", et_callmethod.getText().toString());
                        map.put("images", imgUrl);
                        map.put("type", type);
                        baseAsyncTask.execute(new HashMap[]{map});
                    }
                }
                break;
        }
    }

    private void uploadFile() {
        if (imglist.size() > 0) {
            TypeToken apkTypeToken = new TypeToken<BaseModel<Object>>() {
            };
            BaseAsyncTask baseAsyncTask = new BaseAsyncTask(ComplaintActivity.this, apkTypeToken.getType(), InterfaceFinals.UPLOAD_FILE, true);
            HashMap<String, String> map = new HashMap<String, String>();
            // Only the local path is put under "image"; BaseAsyncTask makes the UPLOAD_FILE
            // request from these parameters.
            map.put("image", imglist.get(0));
            baseAsyncTask.execute(new HashMap[]{map});
        } else {
            // Strips the comma left after the last URL, e.g. "u1,u2," becomes "u1,u2".
            if (imgUrl.length() != 0) {
                imgUrl = imgUrl.substring(0, imgUrl.length() - 1);
            }
            TypeToken apkTypeToken = new TypeToken<BaseModel<Object>>() {
            };
            BaseAsyncTask baseAsyncTask = new BaseAsyncTask(ComplaintActivity.this, apkTypeToken.getType(), InterfaceFinals.SUBMIT_COMPLAINTS, true);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("rec_id", rec_id);
            map.put("content", et_content.getText().toString());
            map.put("contact", et_callmethod.getText().toString());
            map.put("images", imgUrl);
            map.put("type", type);
            baseAsyncTask.execute(new HashMap[]{map});
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }
}
