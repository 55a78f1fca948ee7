/*
 * Screen where the user writes a reply to an after-sale record, attaches up to four photos and
 * submits it. getData reads the as_id and user_type extras. findView binds the views, injects the
 * presenter, and sets up the photo grid and the character counter. Submitting goes through check,
 * which stores the trimmed comment and hands the photos to implActivity.upLoadImage.
 * imageUpLoadComplete then posts the reply with the uploaded image value, and addReclyComplete
 * closes the screen. imageUpLoadComplete reads mComment, so it depends on check having run first.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplReplyAfterSaleActivity;
import com.zenmelia.taojianmall.dagger.activity.DaggerReplyAfterSaleActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.ReplyAfterSaleActivityModel;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class ReplyAfterSaleActivity extends BaseInteractActivity {
    /**
     * Set by the component built in findView and null before that call, so nothing may use it
     * earlier.
     */
    @Inject
    ImplReplyAfterSaleActivity implActivity;

    // Views are bound by ReplyAfterSaleActivity$$ViewBinder
    Button btnOk;
    RelativeLayout con;
    ImageView ivBack;
    EditText etComment;
    TextView tvNum;
    private PhotoGridAdapterV2 photoAdapter;

    MyGridView imgGridView;
    /**
     * Photo paths chosen so far. Each picker or preview result replaces the whole list, and the
     * list goes to upLoadImage on submit.
     */
    private List<String> photos = new ArrayList<>();

    /**
     * Trimmed comment text stored by check and reused by imageUpLoadComplete.
     */
    private String mComment;
    private String as_id;
    /**
     * Defaults to 0 when the extra is absent. A value of 0 routes the reply to addRecly and any
     * other value to addSaleRecly.
     */
    private int user_type;

    public ReplyAfterSaleActivity() {
        super(R.layout.act_reply_aftersale, false);
    }

    @Override
    protected void getData() {
        as_id = getIntent().getStringExtra("as_id");
        user_type = getIntent().getIntExtra("user_type", 0);
        Log.e("dddddddddddd", "getData: __________________________________" + user_type);
    }

    @Override
    protected void findView() {
        // Binding has to come first: the setup below dereferences imgGridView and etComment, which
        // stay null until bind runs.
        ButterKnife.bind(this);
        DaggerReplyAfterSaleActivityComponent.builder().replyAfterSaleActivityModel(new ReplyAfterSaleActivityModel(this))
                .build().inject(this);

        photoAdapter = new PhotoGridAdapterV2(this, 4);
        imgGridView.setAdapter(photoAdapter);
        imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // the cell after the last photo is the "add" button
                if (position == photoAdapter.getDataCount()) {
                    PhotoPicker.builder().setPhotoCount(4).setShowCamera(true).setShowGif(false).setPreviewEnabled(true)
                            .setSelected(photoAdapter.getDatas())
                            .start(ReplyAfterSaleActivity.this, 233);
                } else {
                    // The preview shows a delete button, so its result can be shorter than the
                    // list it was given. It returns under request code 666.
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(ReplyAfterSaleActivity.this, 666);
                }
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                TextView tv_num = (TextView) findViewById(R.id.tv_num);
                // Counts the untrimmed text, spaces included. For example, typing "hi there" shows
                // 8/500.
                tv_num.setText(editable.toString().length() + "/500");
            }
        });
    }

    private void check() {
        // Trimming makes a comment of only spaces count as empty, which stops the submit with a
        // toast before any upload starts.
        mComment = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(mComment)) {
            showToast("*\u8bf7\u8f93\u5165\u60a8\u7684\u9700\u6c42");
            return;
        }
        implActivity.upLoadImage(this, photos);
    }

    public void onViewClicked(View view) {
        // btn_ok starts the submit check and iv_back closes the screen. Any other id does nothing.
        switch (view.getId()) {
            case R.id.btn_ok:
                check();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker (233) or the preview (666) changes the
        // selection. A cancelled result leaves the current photos untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 233 || requestCode == 666) {
                if (data != null) {
                    // The adapter data is cleared before it is refilled, so the grid shows exactly
                    // the returned list, including deletions made in the preview.
                    photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    photoAdapter.getDatas().clear();
                    photoAdapter.addDates(photos);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, then notifies the presenter through ondestory.
        ButterKnife.unbind(this);
        implActivity.ondestory();
    }

    /**
     * Posts the reply using as_id, the comment saved in check and the uploaded image value.
     * user_type 0 goes to addRecly; any other value goes to addSaleRecly.
     */
    public void imageUpLoadComplete(String image) {
        if (user_type == 0) {
            implActivity.addRecly(as_id, mComment, image);
        } else {
            implActivity.addSaleRecly(as_id, mComment, image);
        }

    }

    /**
     * Shows a short confirmation toast and closes the screen.
     */
    public void addReclyComplete() {
        ToastUtils.showShort("\u63d0\u4ea4\u6210\u529f");
        finish();
    }


}
