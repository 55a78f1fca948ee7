/*
 * Screen for applying for after-sale service on one order item. The caller passes rec_id, and the
 * screen fetches the contact strings for that item. The user picks a service type tag, picks a
 * contact, writes a description and attaches up to five photos. Each camera or picker photo is
 * compressed, saved to a local file and placed in the first empty slot of iv2img. On submit, the
 * slot paths are uploaded one at a time: each UPLOAD_FILE reply in onSuccess appends the returned
 * URL and starts the next upload, and the last reply calls publish. All replies come back through
 * the InternetCallback methods, keyed by interface code.
 */
package com.zenmelia.taojianmall.tools.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.net2.InternetCallback;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.UploadImgObj;
import com.zenmelia.taojianmall.util.BitmapUtil;
import com.zenmelia.taojianmall.util.FileUtil;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.PhotoUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import butterknife.Bind;
import butterknife.OnClick;
import me.iwf.photopicker.PhotoPicker;

/**
 * 申请售后
 * after_sale
 */
public class SaleAddActivity extends BaseActivity implements InternetCallback {
    @Bind(R.id.tv_store_name)
    TextView tvStoreName;
    @Bind(R.id.tv_sn)
    TextView tvSn;
    @Bind(R.id.et_pro)
    EditText etpro;
    @Bind(R.id.tfl_type)
    TagFlowLayout tflType;
    @Bind(R.id.btn_load_eval)
    Button btn_load_eval;
    @Bind(R.id.tv_smallimg_count)
    TextView tvCount;


    /**
     * Created in initView. Its static file_camera is the file that onActivityResult reads back
     * under request code 1.
     */
    private GetImg getImg;

    String tagType = "";
    /**
     * link holds the whole chosen contact string. name and phone are set only when that string has
     * exactly two space-separated parts; otherwise they keep their earlier values, which are null
     * before any pick.
     */
    String link, rec_id = "", name, phone;
    String path;
    /**
     * Replaced by the LINK reply. If that reply never arrives, the contact dialog shows an empty
     * list.
     */
    ArrayList<String> contacts = new ArrayList<>();
    int index = 0;
    @Bind(R.id.iv_smalltakephoto)
    ImageView ivTake;
    @Bind(R.id.iv_smallphoto0)
    ImageView ivpho0;
    @Bind(R.id.iv_smallphoto1)
    ImageView ivpho1;
    @Bind(R.id.iv_smallphoto2)
    ImageView ivpho2;
    @Bind(R.id.iv_smallphoto3)
    ImageView ivpho3;
    @Bind(R.id.iv_smallphoto4)
    ImageView ivpho4;
    @Bind(R.id.tv_add)
    TextView tvSubmit;

    /**
     * Supplies a number from 0 to 99 for saved image file names, placed before the timestamp.
     */
    public Random rand = new Random();
    /**
     * Maps each of the five thumbnails to the local path of its image, with "" marking an empty
     * slot. Putting a new value for an existing key keeps the key's place in a LinkedHashMap, so
     * slots always fill in the order 0 to 4.
     */
    LinkedHashMap<ImageView, String> iv2img = new LinkedHashMap<>();
    // 上传图片个数
    public int imgCount = 0;
    /**
     * Service type code sent to the server: the tag position plus one, so 退货 is 1, 维修 2, 换货 3 and
     * 其他 4. It stays "" until a tag is tapped.
     */
    String type = "";

    /**
     * Must run before any image arrives, because the fill loops only look at slots already in the
     * map.
     */
    public void initImg() {
        iv2img.put(ivpho0, "");
        iv2img.put(ivpho1, "");
        iv2img.put(ivpho2, "");
        iv2img.put(ivpho3, "");
        iv2img.put(ivpho4, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_add;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        getImg = new GetImg(SaleAddActivity.this);
        initImg();
        // getStringExtra returns null when the extra is absent, and the equals call below then
        // throws, so callers must pass rec_id. An empty rec_id skips the contact fetch.
        rec_id = getIntent().getStringExtra("rec_id");
        if (!rec_id.equals("")) {
            getLink();
        }
        // The order of this list fixes the type codes derived in the tag click handler.
        final ArrayList<String> tags = new ArrayList<>();
        tags.add("退货");
        tags.add("维修");
        tags.add("换货");
        tags.add("其他");

        tflType.setAdapter(new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(SaleAddActivity.this).inflate(R.layout.item_flaglayout_spec_tv, tflType, false);
                tv.setText(s);
                return tv;
            }
        });

        tflType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                String pos = tags.get(position);
                tagType = pos;
                // Evaluation runs left to right, so position + 1 is added before the string join.
                // Position 2 gives "3", not "21".
                type = position + 1 + "";
                return false;
            }
        });
        // The dialog lists whatever contacts holds at the moment of the tap.
        btn_load_eval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_load_eval:
                        showContact();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.iv_smalltakephoto, R.id.tv_add})
    public void click(View v) {
        // The camera icon opens the photo source dialog. Submit uploads the images first when
        // there are any, and otherwise publishes at once.
        switch (v.getId()) {
            case R.id.iv_smalltakephoto:
                addType();
                break;
            case R.id.tv_add:
                // 有图片时先逐张上传，全部上传完成后再提交
                if (imgCount > 0) {
                    // Clears what an earlier attempt left behind, so a retry after a failed upload
                    // rebuilds the queue from the slots.
                    uploadList.clear();
                    images = "";
                    // Collects the non-empty paths in slot order, which becomes the upload order.
                    for (Map.Entry entry : iv2img.entrySet()) {
                        if (!entry.getValue().equals("")) {
                            uploadList.add(entry.getValue().toString());
                        }
                    }
                    // imgCount rises only when a slot is filled, so a positive count means the
                    // queue has at least one entry.
                    upload(uploadList.get(0));
                } else {
                    publish();
                }
                break;
        }
    }

    String content = "";

    /**
     * Reads the description, checks the network, then posts every form field under SALE_ADD, and
     * the reply lands in onSuccess. images is "" when no photo is attached, or the comma-joined
     * URLs after the uploads.
     */
    public void publish() {
        content = etpro.getText().toString();
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // An anonymous TypeToken subclass keeps the generic type, so Gson can parse the reply's
        // data as a list.
        Type type1 = new TypeToken<BaseModel<List<Object>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(SaleAddActivity.this, type1, InterfaceFinals.SALE_ADD, true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("rec_id", rec_id);
        map.put("type", type);
        map.put("name", name);
        map.put("phone", phone);
        map.put("content", content);
        map.put("images", images);
        map.put("link", link);
        task.execute(map);
    }

    /**
     * Fetches the contact strings that showContact lists. The reply arrives in onSuccess under
     * code LINK.
     */
    public void getLink() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<List<String>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(SaleAddActivity.this, type, InterfaceFinals.LINK, true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("rec_id", rec_id);
        task.execute(map);
    }


    @Override
    public void onSuccess(BaseModel result) {
        // Dispatches on the interface code the task was created with. The LINK, SALE_ADD and
        // UPLOAD_FILE cases each match one of the request methods here.
        switch (result.getInfCode()) {
            // 联系方式列表
            case InterfaceFinals.LINK:
                contacts = (ArrayList<String>) result.getData();
                break;
            // 提交申请
            case InterfaceFinals.SALE_ADD:
                ToastUtils.showLong("申请已经提交");
                // Opens the after-sale list and finishes this screen, so Back does not return to
                // the submitted form.
                startActivity(new Intent(SaleAddActivity.this, AfterSaleActivity.class));
                finish();
                break;
            // 图片上传
            case InterfaceFinals.UPLOAD_FILE:
                try {
                    // A nonzero error_code stops the whole chain: images and the queue are
                    // cleared, and the next submit starts again from the slots.
                    if (result.getError_code() == 0) {
                        UploadImgObj uObj = (UploadImgObj) result.getData();
                        // Each URL is appended with a comma after it. Only one upload is in flight
                        // at a time.
                        images += uObj.getUrl() + ",";
                        // The head of uploadList is the file whose reply this is. Removing it
                        // makes the next pending file the head. With three files, three replies
                        // empty the queue, and the third one calls publish.
                        uploadList.remove(0);
                        if (uploadList.size() > 0) {
                            upload(uploadList.get(0));
                        } else {
                            // Drops the final comma of the joined string, e.g. "u1,u2,"
                            // becomes "u1,u2".
                            images = images.substring(0, images.length() - 1);
                            publish();
                        }
                    } else {
                        images = "";
                        uploadList.clear();
                        Toast.makeText(SaleAddActivity.this, "上传图片失败！", Toast.LENGTH_LONG)
                                .show();
                    }
                } catch (Exception e) {
                    // uploadList is left as it is here; click clears it before the next attempt.
                    images = "";
                    Log.d("upload exception", e.getStackTrace().toString());
                    Toast.makeText(SaleAddActivity.this, "上传图片失败！", Toast.LENGTH_LONG)
                            .show();
                }
                break;
        }
    }

    @Override
    public void onCancel(BaseModel model) {

    }

    /**
     * Only failed uploads are handled here, by resetting the chain and showing a toast. Failures
     * of LINK or SALE_ADD get no handling in this method.
     */
    @Override
    public void onFail(BaseModel model) {
        // 图片上传失败
        if (model.getInfCode() == InterfaceFinals.UPLOAD_FILE) {
            images = "";
            uploadList.clear();
            Toast.makeText(SaleAddActivity.this, "上传图片失败！", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Shows the contacts in a bottom dialog. Tapping a row stores the row as link, puts it on the
     * button, and closes the dialog.
     */
    private void showContact() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sale_add_contact, null);
        final AlertDialogButtom dialogButtom = new AlertDialogButtom(this, view);
        dialogButtom.show();
        ListView lv = (ListView) view.findViewById(R.id.lv_contact);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_expandable_list_item_1, contacts);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String contact = contacts.get(i);
                index = i;
                btn_load_eval.setText(contact);
                // The split is on single spaces. "A 123" gives name "A" and phone "123", while "A
                // B 123" has three parts and leaves name and phone unchanged.
                String[] strs = contact.split(" ");
                link = contact;
                if (strs.length == 2) {
                    name = strs[0];
                    phone = strs[1];
                }
                dialogButtom.dissmiss();
            }
        });
    }

    /**
     * The comma-joined URLs of uploaded images, built up in onSuccess and reset whenever an upload
     * fails.
     */
    String images = "";
    /**
     * Queue of local paths still to upload. Its head is the upload in flight.
     */
    List<String> uploadList = new ArrayList<>();

    /**
     * Sends one upload request under code UPLOAD_FILE. path is the local file path of the compressed copy.
     */
    public void upload(String path) {
        Type type = new TypeToken<BaseModel<UploadImgObj>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(this, type, InterfaceFinals.UPLOAD_FILE, true);
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("image", path);
        task.execute(map);
    }

    /**
     * An alternate submit under the same code SALE_ADD. It sends path instead of the joined images,
     * and no content.
     */
    public void saleAdd() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type1 = new TypeToken<BaseModel<List<Object>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(SaleAddActivity.this, type1, InterfaceFinals.SALE_ADD, true, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("rec_id", rec_id);
        map.put("images", path);
        map.put("link", link);
        map.put("name", name);
        map.put("phone", phone);
        map.put("type", type);
        task.execute(map);
    }

    /**
     * 自定义对话框
     */
    private void addType() {
        // Storage state is read once, when the dialog opens, and the camera option uses that
        // value.
        final boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_posttrade, null);
        // 对话框
        final AlertDialogButtom dialog = new AlertDialogButtom(this, view);
        // 显示
        dialog.show();

        TextView camera = (TextView) view.findViewById(R.id.tv_post_camera);
        TextView photo = (TextView) view.findViewById(R.id.tv_post_photo);
        TextView cancle = (TextView) view.findViewById(R.id.tv_post_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 对话框消失
                dialog.dissmiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 对话框消失
                dialog.dissmiss();
                if (sdCardExist) {
                    getImg.goToCamera();
                    // 让对话框消失
                    dialog.dissmiss();
                } else {
                    showToast("存储卡异常");
                }
            }
        });

        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 对话框消失
                dialog.dissmiss();
                // The picker allows one photo, with no GIFs and no in-picker camera. Its result
                // returns to onActivityResult under PhotoPicker.REQUEST_CODE.
                PhotoPicker.builder()
                        .setPhotoCount(1)
                        .setShowCamera(false)
                        .setShowGif(false)
                        .setPreviewEnabled(true)
                        .start(SaleAddActivity.this, PhotoPicker.REQUEST_CODE);
            }
        });

    }


    /**
     * 以下是把选择的本地图片显示到界面上
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The camera result is read from GetImg.file_camera rather than from data.
            case 1:// 拍照完成回调
                Uri uri = Uri.fromFile(GetImg.file_camera);
                Bitmap bitMap = BitmapUtil.compressImageFromFile(uri
                        .getPath());
                // A photo that fails to load returns here, before any slot or the count changes.
                if (bitMap == null)
                    return;// 图片有问题就完事
                // 获取被旋转的角度
                int digree = PhotoUtil.getBitmapDegree(uri.getPath());
                // Only a reading of 90 is corrected. The photo is decoded again from the file with
                // PhotoUtil's option, turned, and written back over the camera file. The turned
                // bitmap then replaces the compressed one for saving and display.
                if (digree == 90) {
                    if (bitMap != null) {
                        // 将bitMap图片旋转90度
                        bitMap = PhotoUtil.toturn(BitmapFactory
                                .decodeFile(uri.getPath(), PhotoUtil
                                        .getBitmapOption(5)));
                        // 删掉cameraFile
                        if (GetImg.file_camera.exists()) {
                            GetImg.file_camera.delete();
                        }

                        // 重新保存旋转后的图片到cameraFile
                        PhotoUtil.saveBit(GetImg.file_camera, bitMap);
                    }
                }
                // The file name is after_sale, then the random number, then the current time in
                // milliseconds, then .jpg; a random 42 gives after_sale42 followed by the
                // millisecond value.
                String picUrl = FileUtil.saveBitmapToFile(bitMap, ""
                        , "after_sale" + rand.nextInt(100) + (new Date().getTime()) + ".jpg").getPath();
                // Fills the first empty slot and returns at once, so one photo takes exactly one
                // slot. When all five slots are full, no slot is found, and the photo is neither
                // shown nor counted, so imgCount never passes 5 and the label reads, say, 3/5.
                for (Map.Entry<ImageView, String> entry : iv2img.entrySet()) {
                    if (entry.getValue().equals("")) {
                        iv2img.put(entry.getKey(), picUrl);
                        entry.getKey().setImageBitmap(bitMap);
                        entry.getKey().setVisibility(View.VISIBLE);
                        imgCount++;
                        tvCount.setText(imgCount + "/5");

                        return;
                    }
                }
                break;
            case PhotoPicker.REQUEST_CODE:// 选择完成回调
                /*
                 * 获取选择的图片，压缩后保存到本地，再显示到第一个空的图片位置
                 */
                if (data != null) {
                    // A missing selection list ends the handling, and no slot changes.
                    ArrayList<String> selectList = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    if (selectList == null)
                        return;
                    String selectedUrl = null;// selectedUrl是选择的本地照片路径
                    // 获得被选择的图片路径
                    selectedUrl = selectList.get(0);
                    Bitmap selectedBitmap = BitmapUtil
                            .compressImageFromFile(selectedUrl);
                    // If compression fails, nothing is saved or shown.
                    if (selectedBitmap != null) {
                        // 保存图片到本地，获取其Path字符串
                        selectedUrl = FileUtil.saveBitmapToFile(selectedBitmap, "taojian", "after_sale" + rand.nextInt(100) + (new Date().getTime()) + ".jpg").getPath();

                        // Same first-empty-slot fill as for the camera, with the same return after
                        // one slot and the same silent skip when all five are full.
                        for (Map.Entry<ImageView, String> entry : iv2img.entrySet()) {
                            if (entry.getValue().equals("")) {
                                iv2img.put(entry.getKey(), selectedUrl);
                                entry.getKey().setImageBitmap(selectedBitmap);
                                entry.getKey().setVisibility(View.VISIBLE);
                                imgCount++;
                                tvCount.setText(imgCount + "/5");

                                return;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * URL.getFile returns the path together with any query, so a URL with path /a/b.jpg and query
     * x=1 gives /a/b.jpg?x=1. Text that does not parse as a URL throws MalformedURLException.
     */
    public String getPath(String urlString) throws MalformedURLException {
        URL url = new URL(urlString);
        String path = url.getFile();
        return path;
    }

}
