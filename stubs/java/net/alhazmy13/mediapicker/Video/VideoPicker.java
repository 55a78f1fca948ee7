// Stand-in for the MediaPicker library: only the members this app calls.
package net.alhazmy13.mediapicker.Video;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts VideoPickerActivity for a result (request code VIDEO_PICKER_REQUEST_CODE). The result
 * intent holds the picked paths as an ArrayList&lt;String&gt; under EXTRA_VIDEO_PATH.
 */
public class VideoPicker {

    public static final int VIDEO_PICKER_REQUEST_CODE = 53213;
    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";

    public enum Mode {
        GALLERY
    }

    public enum Directory {
        DEFAULT
    }

    public enum Extension {
        MP4(".mp4");

        private final String value;

        Extension(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Builder {
        private final Activity context;
        private Extension extension = Extension.MP4;

        public Builder(Activity context) {
            this.context = context;
        }

        /** The stand-in picks from the gallery only. */
        public Builder mode(Mode mode) {
            return this;
        }

        /** Picked videos are copied into the app's cache directory. */
        public Builder directory(Directory directory) {
            return this;
        }

        public Builder extension(Extension extension) {
            this.extension = extension;
            return this;
        }

        public Builder enableDebuggingMode(boolean debug) {
            return this;
        }

        public VideoPicker build() {
            Intent intent = new Intent(context, VideoPickerActivity.class);
            intent.putExtra(VideoPickerActivity.EXTRA_EXTENSION, extension.getValue());
            context.startActivityForResult(intent, VIDEO_PICKER_REQUEST_CODE);
            return new VideoPicker();
        }
    }
}
