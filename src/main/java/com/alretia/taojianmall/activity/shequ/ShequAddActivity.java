/*
 * Composes a community post about the product passed in the "ShangPin" extra, with a title,
 * content and up to 9 photos taken from a picker, a preview or the camera. On send it checks
 * login, title, content and that at least one photo is present, then opens a progress dialog. It
 * then uploads the photos one at a time through BASIC_UPLOAD. Each successful response removes the
 * head of the queue, records the returned URL and starts the next upload. After the last upload it
 * posts GET_SHEQU_SEND with the joined URLs and the product fields. A failure or a cancel
 * dismisses the dialog, and a successful send closes the screen.
 */
package com.alretia.taojianmall.activity.shequ;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net.HttpUtil;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.ImageUplodeObj;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.FileUtil;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.util.PhotoUtil;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.GridViewAddPhotoAdapter;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;
import com.alretia.taojianmall.entity.ShangPin;
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class ShequAddActivity extends BaseInteractActivity implements View.OnClickListener {

    private MyGridView gv_pic;
    private PhotoGridAdapterV2 photoAdapter;
    private EditText titleEditText, contextEditText;
    /**
     * Read from the intent in findView. It supplies the header views and the goods_id and
     * goods_name fields of the send request.
     */
    private ShangPin shangPin;
    private boolean isPz = false;
    private GetImg getImg;
    private List<String> list = new ArrayList<String>();
    /**
     * Queue of local paths still to upload. The head is the file being uploaded now, and it is
     * removed on that upload's successful response.
     */
    private List<String> listUpdateLoad = new ArrayList<>();
    /**
     * Server URLs in upload order, later joined with commas into goods_pic.
     */
    private List<String> listUpdateLoadURL = new ArrayList<>();
    private int flag = 0;
    private GridViewAddPhotoAdapter<String> gridViewPhotoAdapter;

    public ShequAddActivity() {
        super(R.layout.aaypf_act_shequ_add, false);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        getImg = new GetImg(this);

        // 9 is the photo limit. changePhoto turns it into the number of picks still allowed.
        photoAdapter = new PhotoGridAdapterV2(this, 9);
        gv_pic = (MyGridView) findViewById(R.id.gv_pic);
        gv_pic.setAdapter(photoAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the index equal to getDataCount, just past the last photo, opens the
                // picker. Any other index previews the photos from that position with delete
                // enabled, and the preview result comes back under PhotoPreview.REQUEST_CODE.
                if (position == photoAdapter.getDataCount()) {
                    changePhoto();
                } else {
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(ShequAddActivity.this, PhotoPreview.REQUEST_CODE);
                }
            }
        });

        findViewById(R.id.tv_add_pic).setOnClickListener(this);
        // Requires the "ShangPin" extra set by ShangpinListActivity, because the following lines
        // dereference it at once.
        shangPin = (ShangPin) getIntent().getSerializableExtra("ShangPin");
        ((TextView) findViewById(R.id.tv_changpin)).setText(shangPin.getGoods_name());
        ((TextView) findViewById(R.id.tv_price)).setText("￥" + shangPin.getPrice_order());
        displayImage((ImageView) findViewById(R.id.iv_changpin), shangPin.getDefault_image(), R.drawable.bg_img);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        titleEditText = (EditText) findViewById(R.id.et_title);
        contextEditText = (EditText) findViewById(R.id.et_context);
        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Rewrites the counter after each edit, for example "7/20" for a 7-character title.
            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) findViewById(R.id.tv_num_title)).setText(s.toString().length() + "/20");
            }
        });
        contextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) findViewById(R.id.tv_num_context)).setText(s.toString().length() + "/2000");
            }
        });
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        switch (baseModel.getInfCode()) {
            case InterfaceFinals.BASIC_UPLOAD:
                // error_code 0 counts as success. Anything else goes to onFail, which shows the
                // message and dismisses the dialog, so no further upload is started.
                if (baseModel.getError_code() == 0) {
                    // The head is removed before the size check, so the size is the number of
                    // uploads still pending.
                    listUpdateLoad.remove(0);
                    ImageUplodeObj data = (ImageUplodeObj) baseModel.getData();
                    listUpdateLoadURL.add(data.getUrl());
                    if (listUpdateLoad.size() > 0) {
                        uplodeInfo(listUpdateLoad.get(0));
                    } else {
                        Type type = new TypeToken<BaseModel<String>>() {
                        }.getType();
                        @SuppressWarnings("unchecked")
                        BaseAsyncTaskYpf<String> task = new BaseAsyncTaskYpf(this, type, InterfaceFinals.GET_SHEQU_SEND, false);
                        HashMap<String, String> subMap = new HashMap<>();
                        // Example: URLs a and b build "a,b,", and the substring drops the trailing
                        // comma to give "a,b". Send requires at least one photo, so at least one
                        // URL is present here.
                        String photos = "";
                        for (String url : listUpdateLoadURL) {
                            photos += url + ",";
                        }
                        subMap.put("note_theme", titleEditText.getText().toString());
                        subMap.put("note_content", contextEditText.getText().toString());
                        subMap.put("goods_pic", photos.substring(0, photos.length() - 1));
                        subMap.put("division", "2");
                        subMap.put("goods_id", shangPin.getGoods_id());
                        subMap.put("goods_name", shangPin.getGoods_name());
                        task.execute(subMap);
                    }
                } else {
                    onFail(baseModel);
                }
                break;
            case InterfaceFinals.GET_SHEQU_SEND:
                // proDialog was created in the send branch of onClick before the first upload.
                proDialog.dismiss();
                showToast("发布成功！");
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_pic:
                changePhoto();
                break;
            case R.id.tv_send:
                // Without user data it opens the login screen, and nothing is validated or
                // uploaded.
                if (getUserData() == null) {
                    startActivity(LoginActivity.class);
                    return;
                }
                if (TextUtils.isEmpty(titleEditText.getText().toString())) {
                    showToast("请填写标题！");
                    return;
                }
                if (TextUtils.isEmpty(contextEditText.getText().toString())) {
                    showToast("请填写内容！");
                    return;
                }
                if (photoAdapter.getDataCount() == 0) {
                    showToast("请添加照片！");
                    return;
                }
                // Both lists are emptied so that a retry after a failure builds a fresh queue from
                // the adapter's current photos.
                listUpdateLoadURL.clear();
                listUpdateLoad.clear();
                // Copies the paths into this activity's own queue, so removing from the queue
                // leaves the adapter's list as it was.
                listUpdateLoad.addAll(photoAdapter.getDatas());
                proDialog = new ProgressDialog(this);
                proDialog.setMessage("数据提交中...");
                proDialog.setCanceledOnTouchOutside(false);
                proDialog.show();
                // Because touches outside don't cancel the dialog, this runs on a cancel such as
                // the back key. It sets HttpUtil's cancelled flag and hides the dialog.
                proDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        HttpUtil.setCancelled(true);
                        if (proDialog != null && proDialog.isShowing()) {
                            proDialog.dismiss();
                        }
                    }
                });

                // Only the first upload starts here. Each successful BASIC_UPLOAD response starts the next
                // one.
                uplodeInfo(listUpdateLoad.get(0));
                break;
        }
    }

    @Override
    public void onFail(BaseModel baseModel) {
        // Shows the server's message for the failed response.
        showToast(baseModel.getMessage());
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }


    /**
     * 图片上传
     *
     * @param upImgUrl 图片路径
     */
    private void uplodeInfo(String upImgUrl) {
        // The token types the response as ImageUplodeObj, so onSuccess can cast getData and read
        // its URL.
        Type type = new TypeToken<BaseModel<ImageUplodeObj>>() {
        }.getType();
        @SuppressWarnings("unchecked")
        BaseAsyncTask<ImageUplodeObj> task = new BaseAsyncTask(this, type, InterfaceFinals.BASIC_UPLOAD, false);
        HashMap<String, String> subMap = new HashMap<>();
        HashMap<String, String> fileMap = new HashMap<>();
        // Sends an empty form map plus a file map that holds the local path under the "image"
        // field.
        fileMap.put("image", upImgUrl);

        task.execute(subMap, fileMap);
    }

    @Override
    protected void getData() {
    }

    /**
     * Shows the standalone add button only while no photos are picked, and the grid otherwise.
     */
    private void setVisibility() {
        if (photoAdapter.getDataCount() > 0) {
            findViewById(R.id.tv_add_pic).setVisibility(View.GONE);
            gv_pic.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_add_pic).setVisibility(View.VISIBLE);
            gv_pic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview both return their photo list under KEY_SELECTED_PHOTOS.
        if (resultCode == RESULT_OK &&
                (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE)) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);

                // For a preview result the adapter is emptied first and refilled from the returned
                // list, so photos deleted in the preview drop out. Picker results are appended to
                // the existing photos.
                if (requestCode == PhotoPreview.REQUEST_CODE) {
                    photoAdapter.getDatas().clear();
                    photoAdapter.notifyDataSetChanged();
                }
                // A null list returns here, before setVisibility is called.
                if (photos == null) {
                    return;
                }
                for (String imgUrl : photos) {
                    // Each image is compressed and saved as a new "compress<millis>.jpg" file, and
                    // the adapter keeps that copy's path, which is the file later uploaded. Images
                    // that fail to decode are skipped.
                    Bitmap bitmap = BitmapUtil.compressImageFromFile(imgUrl);
                    if (bitmap != null) {
                        File file = FileUtil.saveBitmapToFile(bitmap, "taojian", "compress" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                        photoAdapter.addItem(file.getPath());
                    }
                }
            }
            setVisibility();
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            // photo taken with the camera
            Uri uri = Uri.fromFile(GetImg.file_camera);
            // The camera branch (request code 1) reads GetImg.file_camera and adds the photo only
            // if it decodes. When its recorded degree is 90, the file is replaced by a rotated
            // bitmap decoded with getBitmapOption(5) before the path is added.
            if (null != BitmapUtil.compressImageFromFile(uri.getPath())) {
                int failDegree = PhotoUtil.getBitmapDegree(uri.getPath());
                if (failDegree == 90) {
                    Bitmap bp = PhotoUtil.toturn(BitmapFactory.decodeFile(uri.getPath(), PhotoUtil.getBitmapOption(5)));
                    if (GetImg.file_camera.exists()) {
                        GetImg.file_camera.delete();
                    }
                    PhotoUtil.saveBit(GetImg.file_camera, bp);
                }
                photoAdapter.addItem(uri.getPath());
                // Set true after a camera photo is added, and reset to false in onResume.
                TaoJianMallApplication.isUpload = true;
            }
            setVisibility();
        }
    }

    private void changePhoto() {
        // The pick limit is the remaining room. For example, a maximum of 9 with 4 photos already
        // picked allows 5 more.
        PhotoPicker.builder()
                .setPhotoCount(photoAdapter.getMaxCount() - photoAdapter.getDataCount())
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the shared isUpload flag and flag on every resume.
        TaoJianMallApplication.isUpload = false;
        flag = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
