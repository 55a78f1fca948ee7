/*
 * Lets the user review an order's goods: write a comment, rate three aspects, attach up to four
 * photos and submit. findView injects the presenter with Dagger, binds the views and wires the
 * goods list, photo grid and rating listeners. getData then fills the list from the "goods" intent
 * extra and takes rec_id from its first item. The three ratings and their average live in fields
 * shared by onRatingChange, onClick and imageUpLoadComplete. Submitting checks the input and hands
 * the photos to the presenter; imageUpLoadComplete builds the addEvalute request, and onSuccess or
 * addEvaluteComplete close the screen.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplProductPJActivity;
import com.zenmelia.taojianmall.bean.OrderChange;
import com.zenmelia.taojianmall.dagger.activity.DaggerProductPJActivityComment;
import com.zenmelia.taojianmall.dagger.activity.ProductPJActivityModel;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.ratingBar.BaseRatingBar;
import com.zenmelia.taojianmall.widget.ratingBar.ScaleRatingBar;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;
import com.alretia.taojianmall.adapter.ProductPJAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

import org.greenrobot.eventbus.EventBus;

public class ProductPJActivity extends BaseInteractActivity implements View.OnClickListener, BaseRatingBar.OnRatingChangeListener {
    @Inject
    ImplProductPJActivity implProductPJActivity;

    // Views are bound by ProductPJActivity$$ViewBinder
    ImageView ivReturn;
    TextView tvTitle;
    TextView tvRight;
    RecyclerView rv_goods;
    EditText etComment;
    TextView tvNum;
    MyGridView imgGridView;
    ScaleRatingBar rbScoreZhpf;
    ScaleRatingBar rb_score_fwtd;
    ScaleRatingBar rbScoreCpms;
    ScaleRatingBar rbScoreWlsd;
    Button btnOk;
    CheckBox checkbox;

    private ProductPJAdapter productPJAdapter;
    private String rec_id;
    private PhotoGridAdapterV2 photoAdapter;
    private List<String> photos = new ArrayList<>();
    private List<OrderDetailObj.GoodsBean> goods = new ArrayList<>();

    public ProductPJActivity() {
        super(R.layout.aaypf_act_productpj, false);
    }

    @Override
    protected void findView() {
        // Injection comes first because onClick and onDestroy use implProductPJActivity.
        // ButterKnife.bind must run before any use of the view fields below.
        DaggerProductPJActivityComment.builder().productPJActivityModel(new ProductPJActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);
        // The adapter starts on the empty list; getData later passes the intent's list to it
        // through setNewData.
        productPJAdapter = new ProductPJAdapter(goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(productPJAdapter);
        rv_goods.setHasFixedSize(true);
        // These replace the debouncing listeners attached during binding, so clicks reach onClick
        // directly.
        ivReturn.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        tvTitle.setText("商品评价");
        // The adapter is built with 4, the same cap that is passed to the picker below.
        photoAdapter = new PhotoGridAdapterV2(this, 4);
        imgGridView.setAdapter(photoAdapter);
        imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap on the position just past the last photo opens the picker, capped at 4 and
                // with the current photos preselected. Any other position opens the preview at
                // that photo with deletion allowed. Both screens return through onActivityResult.
                if (position == photoAdapter.getDataCount()) {
                    PhotoPicker.builder()
                            .setPhotoCount(4)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setPreviewEnabled(true)
                            .setSelected(photoAdapter.getDatas())
                            .start(ProductPJActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(ProductPJActivity.this, PhotoPreview.REQUEST_CODE);
                }
            }
        });
        // rbScoreZhpf gets no listener: it only shows the average that onRatingChange writes into
        // it, so setting it does not re-enter that method.
        rb_score_fwtd.setOnRatingChangeListener(this);
        rbScoreCpms.setOnRatingChangeListener(this);
        rbScoreWlsd.setOnRatingChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.btn_ok:
                // The comment is checked after trimming, the same way the submission sends it, so text made
                // only of spaces is rejected.
                if (TextUtils.isEmpty(((EditText) findViewById(R.id.et_comment)).getText().toString().trim())) {
                    showToast("请先评论");
                    return;
                } else if((fwtd ==0) ||(cpms ==0)||(wlsd ==0)){
                    // A rating field still at 0 was never set, since the fields start at 0 and
                    // only onRatingChange writes them.
                    showToast("请先选择评分");
                    return;
                }
                // Only the upload starts here. The evaluation itself is sent from
                // imageUpLoadComplete, which receives the upload's results.
                implProductPJActivity.upLoadImage(this, photos);
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel baseModel) {
        // Responses for other interface codes are ignored. On success, the string event and result
        // code 1011 go out before finish; 1011 is the code ProductPJListActivity.onActivityResult
        // reacts to.
        if (baseModel.getInfCode() == InterfaceFinals.TO_ADD_EVALUATE) {
            if (baseModel.getError_code() == 0) {
                EventBus.getDefault().post("com.zenmelia.taojianmaill.updata.evalution.done.action");
                setResult(1011, new Intent());
                finish();
            } else {
                showToast(baseModel.getMessage());
            }
        }
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void getData() {
        // The extra replaces the list field. When it is missing or empty, the adapter keeps its
        // initial empty list and rec_id stays null.
        goods = (List<OrderDetailObj.GoodsBean>) getIntent().getSerializableExtra("goods");
        if (goods != null && goods.size() > 0) {
            productPJAdapter.setNewData(goods);
            // Only the first item's rec_id is kept, so a submission is tied to the item at index
            // 0.
            rec_id=goods.get(0).getRec_id();
        }
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView tvNum = (TextView) findViewById(R.id.tv_num);
                // Shows the raw, untrimmed length against 500; for example, twelve characters show
                // "12/500".
                tvNum.setText(s.toString().length() + "/500");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if ((requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
                // Both the picker and the preview return the whole current selection under
                // "SELECTED_PHOTOS", so the list and the grid are replaced rather than merged.
                // This list is what upLoadImage receives on submit.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                photoAdapter.getDatas().clear();
                photoAdapter.addDates(photos);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields; after that, the presenter is told the activity is gone.
        ButterKnife.unbind(this);
        implProductPJActivity.ondestory();
    }

    /**
     * Rating state shared by onRatingChange, onClick and imageUpLoadComplete; 0 means the bar has
     * not been touched.
     */
    private double zhpf = 0.0;
    private float fwtd = 0.0f;
    private float cpms = 0.0f;
    private float wlsd = 0.0f;

    @Override
    public void onRatingChange(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {
        int id = baseRatingBar.getId();
        switch (id) {
            case R.id.rb_score_fwtd:
                fwtd = rating;
                // The average is recomputed on every change from all three values, and unset ones
                // count as 0. For example, ratings of 4 and 5 with the third unset show 3.0 until
                // that bar is rated.
                zhpf = (fwtd + cpms + wlsd) / 3.0;
                rbScoreZhpf.setRating((float) zhpf);
                break;

            case R.id.rb_score_cpms:
                cpms = rating;
                zhpf = (fwtd + cpms + wlsd) / 3.0;
                rbScoreZhpf.setRating((float) zhpf);
                break;

            case R.id.rb_score_wlsd:
                wlsd = rating;
                zhpf = (fwtd + cpms + wlsd) / 3.0;
                rbScoreZhpf.setRating((float) zhpf);
                break;
        }
    }


    public void imageUpLoadComplete(String back, String attachment) {
        zhpf = (fwtd + cpms + wlsd) / 3.0;
        // A checked box sends "0" and an unchecked one sends "1".
        String is_agree = checkbox.isChecked() ? "0" : "1";
        // The average picks comment_rank: below 2 gives "3", from 2 up to but not including 4
        // gives "2", and 4 or more keeps "1". For example, ratings 5, 5 and 4 average 4.67 and
        // give "1", while 2, 2 and 1 average 1.67 and give "3".
        String comment_rank = "1";
        if (zhpf < 2) {
            comment_rank = "3";
        } else if (zhpf >= 2 && zhpf < 4) {
            comment_rank = "2";
        }
        zhpf = (fwtd + cpms + wlsd) / 3.0;
        // "#.0" keeps one decimal with DecimalFormat's default half-even rounding, so 4.666…
        // becomes "4.7" and 3.0 becomes "3.0"; the separator follows the default locale. The
        // sub-ratings are sent as float strings such as "4.0".
        DecimalFormat df=new DecimalFormat("#.0");
        String xh=df.format(zhpf);
        implProductPJActivity.addEvalute(rec_id, etComment.getText().toString().trim(), back, attachment, is_agree, xh, fwtd + "", cpms + "", wlsd + "", comment_rank);
    }

    /**
     * Posts an OrderChange event and closes without setting a result, unlike onSuccess.
     */
    public void addEvaluteComplete() {
        EventBus.getDefault().post(new OrderChange(true, 4));
        finish();
    }
}
