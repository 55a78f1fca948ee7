/*
 * Creates one TakePhoto on first use, bound to this activity as host and listener, and passes each
 * activity result to it before the default handling. The result callbacks are empty, so a subclass
 * overrides the ones it needs.
 */
package com.zenlenix.takephoto.app;

import android.app.Activity;
import android.content.Intent;

import com.zenlenix.takephoto.model.TResult;

/**
 * Activity that owns a TakePhoto and receives its results through takeSuccess, takeFail and
 * takeCancel.
 */
public class TakePhotoActivity extends Activity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;

    /**
     * The instance is created on the first call and reused after that.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhoto(this, this);
        }
        return takePhoto;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
