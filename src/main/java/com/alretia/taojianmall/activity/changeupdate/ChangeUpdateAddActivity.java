/*
 * Collects a title, body text and up to nine photos, then publishes them as a post in two stages.
 * findView sets up the photo grid and the length counters. Picked, previewed or camera photos come
 * back through onActivityResult, which compresses them and feeds their file paths into
 * photoAdapter. Pressing send checks login and input, copies the paths into a queue and uploads
 * the first one. Each successful upload records the returned URL and starts the next, and the last
 * one triggers the post request. The progress dialog stays up for the whole chain and is closed on
 * success or on any failure.
 */
package com.alretia.taojianmall.activity.changeupdate;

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

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * Publishes a post with a title, content and at least one photo. Photos are uploaded one at a time
 * under code BASIC_UPLOAD, then the post itself is sent under code GET_CHANGE_UPDATE_SEND with the returned URLs.
 */
public class ChangeUpdateAddActivity extends BaseInteractActivity implements View.OnClickListener {
    private GridViewAddPhotoAdapter<String> gridViewPhotoAdapter;

    private MyGridView gv_pic;
    private PhotoGridAdapterV2 photoAdapter;

    private GetImg getImg;
    private boolean isPz = false;
    private List<String> listUpdateLoad = new ArrayList<>(); //存放本地新发布图片
    private List<String> listUpdateLoadURL = new ArrayList<>();   //存放网络图片地址
    private int flag = 0;

    private ProgressDialog proDialog;
    private EditText titleEditText, contextEditText;

    public ChangeUpdateAddActivity() {
        super(R.layout.aaypf_act_changeupdate_add, false);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        getImg = new GetImg(this);

        // The grid holds at most nine photos; changePhoto uses this maximum to limit how many more
        // can be picked.
        photoAdapter = new PhotoGridAdapterV2(this, 9);
        gv_pic = (MyGridView) findViewById(R.id.gv_pic);
        gv_pic.setAdapter(photoAdapter);
        gv_pic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell just past the last photo acts as the add button; any other cell opens a
                // preview with a delete button, which returns under code 666.
                if (position == photoAdapter.getDataCount()) {
                    changePhoto();
                } else {
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(ChangeUpdateAddActivity.this, 666);
                }
            }
        });

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        findViewById(R.id.tv_add_pic).setOnClickListener(this);

        TextView textView = (TextView) findViewById(R.id.tv_choose);
        // "carname" is only displayed; the post itself later sends the "carsize" extra.
        textView.setText(getIntent().getStringExtra("carname"));

        titleEditText = (EditText) findViewById(R.id.et_title);
        contextEditText = (EditText) findViewById(R.id.et_context);

        titleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView view = (TextView) findViewById(R.id.tv_num_title);
                // Reports length only, so five characters read "5/20"; the body counter below
                // works the same way out of 2000.
                view.setText(s.toString().length() + "/20");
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
                TextView view = (TextView) findViewById(R.id.tv_num_context);
                view.setText(s.toString().length() + "/2000");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Login is checked first, so a guest is sent to the login screen before any
                // validation toast.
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
                // This check guarantees listUpdateLoad is non-empty below, so get(0) and the
                // trailing-comma cut in onSuccess always have at least one element.
                if (photoAdapter.getDataCount() == 0) {
                    showToast("请添加照片！");
                    return;
                }

                // Both lists are cleared so that a new send after a failed or cancelled attempt
                // starts from the full photo set with no URLs left over.
                listUpdateLoadURL.clear();
                listUpdateLoad.clear();
                listUpdateLoad.addAll(photoAdapter.getDatas());

                proDialog = new ProgressDialog(this);
                proDialog.setMessage("数据提交中...");
                proDialog.setCanceledOnTouchOutside(false);
                proDialog.show();
                // Cancelling the dialog with back sets HttpUtil's cancelled flag and hides the
                // dialog.
                proDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        HttpUtil.setCancelled(true);
                        if (proDialog != null && proDialog.isShowing()) {
                            proDialog.dismiss();
                        }
                    }
                });

                // Only the first photo is sent here; the rest follow one at a time from onSuccess.
                uplodeInfo(listUpdateLoad.get(0));

                break;
            case R.id.tv_add_pic:
                changePhoto();
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel bm) {
        switch (bm.getInfCode()) {
            case InterfaceFinals.BASIC_UPLOAD:
                if (bm.getError_code() == 0) {
                    // Removing the head after each successful upload keeps the URL list in the
                    // same order as the grid: with three photos the queue shrinks 3, 2, 1, 0 while
                    // the URLs grow 1, 2, 3.
                    listUpdateLoad.remove(0);
                    ImageUplodeObj data = (ImageUplodeObj) bm.getData();
                    listUpdateLoadURL.add(data.getUrl());
                    if (listUpdateLoad.size() > 0) {
                        uplodeInfo(listUpdateLoad.get(0));
                    } else {
                        Type type = new TypeToken<BaseModel<String>>() {
                        }.getType();
                        BaseAsyncTaskYpf<String> bat1 = new BaseAsyncTaskYpf<>(this, type, InterfaceFinals.GET_CHANGE_UPDATE_SEND, false);

                        HashMap<String, String> map1 = new HashMap<>();
                        String list = "";
                        // Joins the URLs with a comma after each one; the substring below drops
                        // the final comma, so "a,b," becomes "a,b".
                        for (String url1 : listUpdateLoadURL) {
                            list += url1 + ",";
                        }

                        map1.put("note_theme", titleEditText.getText().toString());
                        map1.put("note_content", contextEditText.getText().toString());
                        map1.put("goods_pic", list.substring(0, list.length() - 1));
                        map1.put("division", "0");
                        map1.put("carsize", getIntent().getStringExtra("carsize"));
                        bat1.execute(map1);
                    }
                }
                break;
            case InterfaceFinals.GET_CHANGE_UPDATE_SEND:
                // proDialog was created in the send branch, which always runs before this request.
                proDialog.dismiss();
                showToast("发布成功！");
                finish();
                break;
        }
    }

    @Override
    public void onFail(BaseModel bm) {
        // Any failed request, upload or post, ends the chain here; the queue keeps its remaining
        // entries, but the next send rebuilds it from the grid.
        showToast(bm.getMessage());
        if (proDialog != null && proDialog.isShowing()) {
            proDialog.dismiss();
        }
    }

    private void uplodeInfo(String str) {
        // Sends the local file path under key "image" in the second map while the first map stays
        // empty; the response is parsed as ImageUplodeObj, whose URL onSuccess collects.
        Type type = new TypeToken<BaseModel<ImageUplodeObj>>() {
        }.getType();
        BaseAsyncTask<ImageUplodeObj> bat1 = new BaseAsyncTask<>(this, type, InterfaceFinals.BASIC_UPLOAD, false);

        HashMap<String, String> map1 = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        map2.put("image", str);
        bat1.execute(map1, map2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the picker and 666 the preview; both return their chosen paths in
        // "SELECTED_PHOTOS".
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                ArrayList<String> photos =
                        data.getStringArrayListExtra("SELECTED_PHOTOS");
                // After a preview the returned list replaces the grid's contents; after picking,
                // the new photos are appended to the ones already there.
                if (requestCode == 666) {
                    photoAdapter.getDatas().clear();
                    photoAdapter.notifyDataSetChanged();
                }
                if (photos == null) {
                    return;
                }
                Bitmap image;
                for (String path : photos) {
                    image = BitmapUtil.compressImageFromFile(path);
                    if (image != null) {
                        // Each photo is compressed and saved as a new file named with the current
                        // millisecond time, and the grid stores that copy's path; photos that fail
                        // to decode are skipped.
                        File file = FileUtil.saveBitmapToFile(image, "taojian", "compress" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                        photoAdapter.addItem(file.getPath());
                    }
                }
            }
            setVisibility();
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            Uri uri = Uri.fromFile(GetImg.file_camera);
            Bitmap img = BitmapUtil.compressImageFromFile(uri.getPath());// 产生bitmap对象
            if (img != null) {
                // A photo reported as rotated 90 degrees is decoded again, turned and written back
                // over the same file before its path is added, so the grid and the upload use the
                // turned image.
                if (PhotoUtil.getBitmapDegree(uri.getPath()) == 90) {//验证是否需要旋转一下
                    Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath(), PhotoUtil.getBitmapOption(5));
                    Bitmap resultImg = PhotoUtil.toturn(bitmap);
                    if (GetImg.file_camera.exists()) {
                        GetImg.file_camera.delete();
                    }
                    PhotoUtil.saveBit(GetImg.file_camera, resultImg);
                }
                photoAdapter.addItem(uri.getPath());
            }
            setVisibility();

        }
    }

    private void changePhoto() {
        // Limits the pick to the free slots: with nine allowed and three already chosen, at most
        // six can be picked.
        PhotoPicker.builder()
                .setPhotoCount(photoAdapter.getMaxCount() - photoAdapter.getDataCount())
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start(ChangeUpdateAddActivity.this, 233);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the app-wide isUpload flag and flag each time the screen returns to the
        // foreground.
        TaoJianMallApplication.isUpload = false;
        flag=0;
    }

    /**
     * The add-photo text and the grid are shown alternately; the grid appears only once it holds
     * at least one photo.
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
    protected void onDestroy() {
        super.onDestroy();
    }
}
