/*
 * Lets a logged-in user write a repair request with a title, a body and up to 9 photos, then
 * publish it. Photos come from the picker, the preview screen or the camera, and are added to
 * photoAdapter, mostly as compressed copies. Send queues the adapter's paths in listUpdateLoad and
 * uploads them one at a time. Each successful BASIC_UPLOAD response moves the returned URL into
 * listUpdateLoadURL and starts the next upload. When the queue is empty, the note is posted with
 * the comma-joined URLs. That post's success closes proDialog and the screen, while any failure
 * shows the server message and closes the dialog.
 */
package com.alretia.taojianmall.activity.repair;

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
import com.alretia.taojianmall.net.BaseAsyncTaskYpf;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

//报修-添加
public class RepairAddActivity extends BaseInteractActivity implements View.OnClickListener {
    public RepairAddActivity() {
        super(R.layout.aaypf_act_changeupdate_add, false);
    }

    private EditText titleEditText, contextEditText;
    private boolean isPz = false;
    private GetImg getImg;
    private MyGridView gv_pic;
    private PhotoGridAdapterV2 photoAdapter;
    private GridViewAddPhotoAdapter<String> gridViewPhotoAdapter;
    private List<String> list = new ArrayList<>();


    @Override
    protected void findView() {
        getImg = new GetImg(this);
        // The 9 passed here is the adapter's max count, which changePhoto uses to work out how
        // many more photos the picker may return.
        photoAdapter = new PhotoGridAdapterV2(this, 9);
        gv_pic = (MyGridView) findViewById(R.id.gv_pic);
        gv_pic.setAdapter(photoAdapter);

        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int size = photoAdapter.getDataCount();
                // Position equal to the photo count is the cell just after the last photo, so it
                // opens the picker; any earlier cell opens a preview with delete enabled, whose
                // result comes back as request 666.
                if (position == size) {
                    changePhoto();
                } else {
                    PhotoPreview.builder().setPhotos(photoAdapter.getDatas()).setCurrentItem(position).setShowDeleteButton(true).start(RepairAddActivity.this, 666);
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        findViewById(R.id.tv_add_pic).setOnClickListener(this);

        TextView tv_choose = (TextView) findViewById(R.id.tv_choose);
        // The vehicle name from the caller's "carname" extra is only displayed; the request itself
        // sends the "carsize" extra.
        tv_choose.setText(getIntent().getStringExtra("carname"));

        titleEditText = (EditText) findViewById(R.id.et_title);
        contextEditText = (EditText) findViewById(R.id.et_context);

        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView tv_num_batch = (TextView) findViewById(R.id.tv_num_title);
                // Shows characters typed out of 20; the label is the only thing this listener
                // changes.
                tv_num_batch.setText(s.toString().length() + "/" + 20);
            }
        });

        contextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView tv_num_batch = (TextView) findViewById(R.id.tv_num_context);
                // Same counter for the body, out of 2000.
                tv_num_batch.setText(s.toString().length() + "/" + 2000);
            }
        });
    }

    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.BASIC_UPLOAD:
                if (model.getError_code() == 0) {
                    // The head of the queue is the path that was just uploaded, so it is removed
                    // only once its upload succeeded, and its URL is appended in the same order.
                    listUpdateLoad.remove(0);
                    ImageUplodeObj img = (ImageUplodeObj) model.getData();
                    listUpdateLoadURL.add(img.getUrl());
                    if (listUpdateLoad.size() > 0) {
                        // Chaining from the callback keeps uploads sequential and keeps the URL
                        // order equal to the photo order.
                        uplodeInfo(listUpdateLoad.get(0));
                    } else {
                        Type genricType = new TypeToken<BaseModel<String>>() {
                        }.getType();
                        BaseAsyncTaskYpf task = new BaseAsyncTaskYpf(RepairAddActivity.this, genricType, InterfaceFinals.GET_CHANGE_UPDATE_SEND, false);
                        Map<String, String> paramsMap = new HashMap<>();

                        String str = "";
                        // Builds "u1,u2," from the URLs u1 and u2; the trailing comma is cut off
                        // below.
                        for (String s : listUpdateLoadURL) {
                            str += s + ",";
                        }

                        paramsMap.put("note_theme", titleEditText.getText().toString());
                        paramsMap.put("note_content", contextEditText.getText().toString());
                        // The substring never sees an empty string here, because send refuses to
                        // start with zero photos and so at least one URL exists; "u1,u2," becomes
                        // "u1,u2".
                        paramsMap.put("goods_pic", str.substring(0, str.length() - 1));
                        // division is always sent as "1", and carsize is copied unchanged from the
                        // launching intent.
                        paramsMap.put("division", "1");
                        paramsMap.put("carsize", getIntent().getStringExtra("carsize"));

                        task.execute(paramsMap);
                    }
                }
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_SEND:
                // The dialog opened by send stays up through every upload and is dismissed only
                // when the final post succeeds.
                proDialog.dismiss();
                showToast("发布成功！");
                finish();
                break;
        }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_send:
                // Login is checked before any field, so a logged-out user is sent to login without
                // validation messages.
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
                // Both lists are reset so that a repeated send starts from the adapter's current
                // photos, with no URLs left from an earlier attempt.
                listUpdateLoadURL.clear();
                listUpdateLoad.clear();
                // Copies the paths into the queue, so removing items during the upload never
                // touches the adapter's own list.
                listUpdateLoad.addAll(photoAdapter.getDatas());

                proDialog = new ProgressDialog(this);
                proDialog.setMessage("数据提交中...");
                proDialog.setCanceledOnTouchOutside(false);
                proDialog.show();
                proDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface arg0) {

                        // Cancelling the dialog sets HttpUtil's cancelled flag and then dismisses
                        // the dialog if it is still showing.
                        HttpUtil.setCancelled(true);
                        if (proDialog != null && proDialog.isShowing()) {
                            proDialog.dismiss();
                        }
                    }
                });
                // Only the first upload is started here; onSuccess issues the rest.
                uplodeInfo(listUpdateLoad.get(0));
                break;
            case R.id.tv_add_pic:
                changePhoto();
                break;
        }
    }

    @Override
    public void onFail(BaseModel baseModel) {
        // Used for every request type; the queue stops at a failure because the next upload is
        // only issued from onSuccess.
        showToast(baseModel.getMessage());
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    private List<String> listUpdateLoad = new ArrayList<>();
    private List<String> listUpdateLoadURL = new ArrayList<>();

    /**
     * 上传图片
     *
     * @param url 图片路径
     */
    private void uplodeInfo(String url) {
        // Sends one file under the "image" key with no other parameters, and parses the response
        // data as an ImageUplodeObj holding the URL.
        Type genType = new TypeToken<BaseModel<ImageUplodeObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, genType, InterfaceFinals.BASIC_UPLOAD, false);
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("image", url);
        task.execute(paramsMap, fileMap);
    }

    /**
     * 选择图片
     */
    private void changePhoto() {
        // With 3 photos already added, the picker is limited to 9 - 3 = 6 new ones.
        PhotoPicker.builder().setPhotoCount(photoAdapter.getMaxCount() - photoAdapter.getDataCount()).setShowCamera(true).setShowGif(false).setPreviewEnabled(true).start(this, 233);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker (233) and preview (666) results share this branch; both return paths under
        // "SELECTED_PHOTOS".
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (requestCode == 666) {
                    // Preview returns the full list of photos kept, so the adapter is emptied
                    // first and refilled below; picker results are appended to the existing
                    // photos.
                    photoAdapter.getDatas().clear();
                    photoAdapter.notifyDataSetChanged();
                }
                if (photos == null) {
                    return;
                }
                for (String str : photos) {
                    // Each chosen file is compressed and saved as a new jpg whose name contains
                    // the current time in milliseconds; a file that fails to decode is skipped
                    // without a message.
                    Bitmap bitmap = BitmapUtil.compressImageFromFile(str);
                    if (bitmap != null) {
                        File file = FileUtil.saveBitmapToFile(bitmap, "taojian", "compress" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                        photoAdapter.addItem(file.getPath());
                    }
                }
            }
            // Runs even when the intent carried no data, so the button and grid always match the
            // current photo count.
            setVisibility();
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            Uri uri = Uri.fromFile(GetImg.file_camera);
            Bitmap bp = BitmapUtil.compressImageFromFile(uri.getPath());

            if (bp != null) {
                int degre = PhotoUtil.getBitmapDegree(uri.getPath());
                // Only a 90-degree orientation is corrected: the file is decoded again, rotated,
                // and written back over the same file.
                if (degre == 90) {
                    bp = PhotoUtil.toturn(BitmapFactory.decodeFile(uri.getPath(), PhotoUtil.getBitmapOption(5)));
                    if (GetImg.file_camera.exists()) {
                        GetImg.file_camera.delete();
                    }
                    PhotoUtil.saveBit(GetImg.file_camera, bp);
                }

                // The adapter gets the camera file's own path; the compressed bitmap only decides
                // whether the photo is added at all.
                photoAdapter.addItem(uri.getPath());
                // Set after a camera photo is added and cleared again in onResume.
                TaoJianMallApplication.isUpload = true;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TaoJianMallApplication.isUpload = false;
        flag = 0;
    }

    /**
     * 判断是否显示图片或是添加图片按钮
     */
    private void setVisibility() {
        // The stand-alone add button shows only when there are no photos; once there is at least
        // one, the grid is shown instead.
        if (photoAdapter.getDataCount() > 0) {
            findViewById(R.id.tv_add_pic).setVisibility(View.GONE);
            gv_pic.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.tv_add_pic).setVisibility(View.VISIBLE);
            gv_pic.setVisibility(View.GONE);
        }
    }

    private int flag = 0;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
