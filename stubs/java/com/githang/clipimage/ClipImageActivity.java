// Stand-in for the clipimage library: only the members this app calls.
package com.githang.clipimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cuts the input picture to the asked aspect ratio (the largest centred part), scales it down to
 * at most maxWidth wide and shows it; "确定" saves it as a JPEG at the output path and returns
 * the options (read them with ClipOptions.createFromBundle), "取消" returns nothing.
 */
public class ClipImageActivity extends Activity {

    private ClipOptions mOptions;
    private Bitmap mClipped;

    public static ClipOptions prepare() {
        return new ClipOptions();
    }

    /**
     * The clip frame is fixed to the centred crop worked out in clip, and the user cannot drag or
     * zoom the picture first, which the library's activity allows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOptions = ClipOptions.createFromBundle(getIntent());
        mClipped = clip(mOptions);
        if (mClipped == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setImageBitmap(mClipped);
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        bar.addView(cancel);
        bar.addView(ok);
        root.addView(bar);
        setContentView(root);
    }

    private static Bitmap clip(ClipOptions options) {
        if (options.inputPath == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(options.inputPath, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        int sample = 1;
        while (options.maxWidth > 0 && bounds.outWidth / (sample * 2) >= options.maxWidth) {
            sample *= 2;
        }
        decode.inSampleSize = sample;
        Bitmap source = BitmapFactory.decodeFile(options.inputPath, decode);
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (options.aspectX > 0 && options.aspectY > 0) {
            if ((long) width * options.aspectY > (long) height * options.aspectX) {
                width = (int) ((long) height * options.aspectX / options.aspectY);
            } else {
                height = (int) ((long) width * options.aspectY / options.aspectX);
            }
        }
        Bitmap cut = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                Math.max(width, 1), Math.max(height, 1));
        if (options.maxWidth > 0 && cut.getWidth() > options.maxWidth) {
            int scaledHeight = (int) ((long) cut.getHeight() * options.maxWidth / cut.getWidth());
            cut = Bitmap.createScaledBitmap(cut, options.maxWidth, Math.max(scaledHeight, 1), true);
        }
        return cut;
    }

    private void save() {
        try (FileOutputStream out = new FileOutputStream(mOptions.outputPath)) {
            mClipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        mOptions.writeTo(result);
        setResult(RESULT_OK, result);
        finish();
    }

    /** What to cut and where to put it. */
    public static class ClipOptions {
        private static final String KEY_ASPECT_X = "aspectX";
        private static final String KEY_ASPECT_Y = "aspectY";
        private static final String KEY_MAX_WIDTH = "maxWidth";
        private static final String KEY_INPUT_PATH = "inputPath";
        private static final String KEY_OUTPUT_PATH = "outputPath";

        private int aspectX;
        private int aspectY;
        private int maxWidth;
        private String inputPath;
        private String outputPath;

        public ClipOptions aspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public ClipOptions aspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public ClipOptions maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public ClipOptions inputPath(String path) {
            this.inputPath = path;
            return this;
        }

        public ClipOptions outputPath(String path) {
            this.outputPath = path;
            return this;
        }

        public String getOutputPath() {
            return outputPath;
        }

        public void startForResult(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ClipImageActivity.class);
            writeTo(intent);
            activity.startActivityForResult(intent, requestCode);
        }

        private void writeTo(Intent intent) {
            intent.putExtra(KEY_ASPECT_X, aspectX);
            intent.putExtra(KEY_ASPECT_Y, aspectY);
            intent.putExtra(KEY_MAX_WIDTH, maxWidth);
            intent.putExtra(KEY_INPUT_PATH, inputPath);
            intent.putExtra(KEY_OUTPUT_PATH, outputPath);
        }

        public static ClipOptions createFromBundle(Intent intent) {
            return new ClipOptions()
                    .aspectX(intent.getIntExtra(KEY_ASPECT_X, 1))
                    .aspectY(intent.getIntExtra(KEY_ASPECT_Y, 1))
                    .maxWidth(intent.getIntExtra(KEY_MAX_WIDTH, 0))
                    .inputPath(intent.getStringExtra(KEY_INPUT_PATH))
                    .outputPath(intent.getStringExtra(KEY_OUTPUT_PATH));
        }
    }
}
