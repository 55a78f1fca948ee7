/*
 * Shows an order's invoice image and lets the user save it to the device gallery. initView reads
 * the orderId extra; when it is non-empty, getData fetches the invoice URL, stores it in url and
 * loads it into the small view. Taps on the small and big views swap which one is visible,
 * reloading the same URL either as is or turned 90 degrees. The save action downloads the file
 * through Glide and writes it to the gallery: through MediaStore from API 30 on, or by a plain
 * file copy and a media scan below that. Every action checks url first, so nothing loads or saves
 * before the fetch has succeeded.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.commonutils.LogUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.obj.LookBillBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LookBillActivity extends BaseActivity implements View.OnClickListener {
    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;
    private ImageView ivSmallBill, ivBigBill;

    /**
     * Starts empty rather than null, so the TextUtils.isEmpty guards in onClick read it as not
     * loaded yet until getData stores the server's URL.
     */
    private String url = "";
    private String orderId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) findViewById(R.id.title);
        save = (TextView) findViewById(R.id.save);
        ivSmallBill = (ImageView) findViewById(R.id.iv_small_bill);
        ivBigBill = (ImageView) findViewById(R.id.iv_big_bill);
        // Only the small view is shown at first; onClick toggles the two views so exactly one is
        // visible at a time.
        ivBigBill.setVisibility(View.GONE);
        ivSmallBill.setOnClickListener(this);
        ivBigBill.setOnClickListener(this);

        setTitle("查看下载发票");
        setSave("下载", 0, this);

        orderId = getIntent().getStringExtra("orderId");
        // Without an orderId no request is made, url stays empty and every tap only shows the
        // not-loaded toast.
        if (!TextUtils.isEmpty(orderId)) {
            getData();
        }
    }

    private void getData() {
        // The request runs off the main thread and its results are delivered on it, so the
        // callbacks may touch views directly.
        NewServerApi.getShopInstance().lookInvoice(UserUtils.getToken(), orderId)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<LookBillBean>>(context) {
                    @Override
                    protected void _onNext(BaseRespose<LookBillBean> respose) {
                        LookBillBean lookBillBean = respose.getData();
                        // Keeping the URL in the field lets later taps and the save action reuse
                        // it without another request.
                        url = lookBillBean.getUrl();
                        loadImageOriginal(url);
                    }

                    @Override
                    protected void _onData(String data) {
                        ToastUtils.showShort(data);
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_small_bill:
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("未加载到发票");
                    return;
                }
                // Tapping the small view shows the big one and loads the image rotated into it;
                // tapping the big view reverses this. Each tap starts a fresh Glide load of the
                // same URL.
                ivBigBill.setVisibility(View.VISIBLE);
                ivSmallBill.setVisibility(View.GONE);

                loadImageRotated(url);
                break;
            case R.id.iv_big_bill:
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("未加载到发票");
                    return;
                }
                ivBigBill.setVisibility(View.GONE);
                ivSmallBill.setVisibility(View.VISIBLE);

                loadImageOriginal(url);
                break;
            case R.id.save:
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort("未加载到发票");
                    return;
                }
                // Saving uses the stored URL, so it downloads whatever invoice the last successful
                // fetch returned.
                saveImgToLocal(url);
                break;
        }
    }

    // 旋转图片 90度
    private void loadImageRotated(String url) {
        // Glide applies the rotation to the decoded bitmap before it reaches ivBigBill, so the
        // view shows the rotated copy.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new RotateTransformation(context, 90));
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(ivBigBill);
    }

    // 加载原始图片
    private void loadImageOriginal(String url) {
        Glide.with(context).load(url).into(ivSmallBill);
    }

    /**
     * Glide bitmap transformation that rotates the whole source image by the fixed angle given to
     * the constructor.
     */
    public class RotateTransformation extends BitmapTransformation {
        private float rotateRotationAngle = 0f;

        public RotateTransformation(Context context, float rotateRotationAngle) {
            super();
            this.rotateRotationAngle = rotateRotationAngle;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateRotationAngle);
            // Builds a new bitmap from the full source through the rotation matrix with filtering
            // on and ignores outWidth and outHeight; a 400x600 source rotated by 90 comes out
            // 600x400.
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
        }
    }

    /**
     * 保存相册
     */
    private void saveImgToLocal(final String url) {
        // downloadOnly fetches the raw file into Glide's cache instead of decoding it, and preload
        // starts the request without a view target, so the result arrives only through this
        // listener.
        Glide.with(context)
                .downloadOnly()
                .load(url)
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        ToastUtils.showShort("下载失败");
                        // Returning false in both callbacks lets Glide carry on with its own
                        // handling of the result.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        // This toast means only that the download finished; the gallery save that
                        // follows reports its own failure or success.
                        ToastUtils.showShort("下载成功");
                        if (Build.VERSION.SDK_INT >= 30) {
                            try {
                                // From API 30 the file is decoded to a bitmap and re-encoded
                                // through MediaStore rather than copied as raw bytes.
                                Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath());
                                saveImageToGallery2(bitmap);
                            } catch (Exception e) {
                                LogUtils.loge(e.getMessage());
                                ToastUtils.showShort("图片保存到相册失败");
                            }
                        } else {
                            // Below API 30 the downloaded file is copied byte for byte into a
                            // public folder.
                            saveToAlbum(context, resource.getAbsolutePath());
                        }
                        return false;
                    }
                }).preload();
    }

    /**
     * 安卓11以后的保存图片方法
     */
    public void saveImageToGallery2(Bitmap bitmap) {
        // A relative path under the shared Pictures folder; MediaStore places the new entry there.
        String dirPath = Environment.DIRECTORY_PICTURES + File.separator + "taojian";
        // One timestamp feeds the file name and all the date columns, so they agree.
        Long collection = System.currentTimeMillis();

        // 设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        // 设置文件名
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        // The name is taojian_ followed by the local time as yyyyMMdd-HHmmss and .png, so two
        // saves within the same second get the same display name.
        String img = "taojian_" + String.format("%s.png", dateFormat.format(new Date(collection)));
        // The date columns take seconds, hence the division by 1000; the expiry is one day
        // (86,400,000 ms) after the save time, which lets the system discard the entry if it is
        // never finalized.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, dirPath);
        // 设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, img);
        // 设置文件类型
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // 设置文件创建时间
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, collection / 1000);
        // 设置文件最近一次修改时间
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, collection / 1000);
        // 设置文件过期时间
        contentValues.put(MediaStore.MediaColumns.DATE_EXPIRES, (collection + DateUtils.DAY_IN_MILLIS) / 1000);
        // 设置图片为挂起状态
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver contentResolver = context.getContentResolver();
        // Inserting the row creates an empty pending file and returns its content URI, which the
        // following stream writes into.
        Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        // 将位图内容写入到MediaStore创建的文件中
        try (OutputStream outputStream = contentResolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 is ignored; a false return from compress is
            // turned into an IOException so the same cleanup handles it.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("Failed to compress");
            }
        } catch (IOException e) {
            // 如果出现异常，则删除文件
            contentResolver.delete(uri, null);
            // Deletes the half-written entry and returns without clearing the pending flag.
            return;
        }
        // 完成图片文件写入后，更新其挂起状态为0
        contentValues.clear();
        // The emptied ContentValues is reused: the update clears IS_PENDING so other apps can see
        // the image, and it nulls DATE_EXPIRES so the one-day expiry no longer applies.
        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
        contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
        contentResolver.update(uri, contentValues, null, null);
    }

    private void saveToAlbum(Context context, String path) {
        // The target is the folder taojian/image at the root of external storage, created together
        // with any missing parents.
        String albumFile = Environment.getExternalStorageDirectory()
                + "/taojian/image/";
        File dirs = new File(albumFile);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }
        // The name uses the current time in milliseconds, so successive saves get distinct files.
        File newFile = new File(albumFile, "content_"
                + System.currentTimeMillis() + ".png");
        String destPath = newFile.getAbsolutePath();
        if (CopySdcardFile(path, destPath)) {
            context.sendBroadcast(new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                    + newFile.getAbsolutePath())));
            ToastUtils.showShort("图片保存到相册成功");
        } else {
            ToastUtils.showShort("图片保存到相册失败");
        }
    }

    /**
     * Copies the file through a 1024-byte buffer and returns true on completion, or false on any
     * exception. For a 2500-byte file the reads return 1024, 1024 and 452 bytes, then -1 ends the
     * loop.
     */
    public boolean CopySdcardFile(String fromFile, String toFile) {
        try (InputStream fosfrom = new FileInputStream(fromFile);
             OutputStream fosto = new FileOutputStream(toFile)) {
            byte bt[] = new byte[1024];
            int c;
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
            fosfrom.close();
            fosto.close();
            return true;

        } catch (Exception ex) {
            return false;
        }
    }
}
