/*
 * Screen for adding a follow-up review to an earlier evaluation. getData reads the goods list and
 * eva_id from the intent, shows the goods, and asks the presenter for the earlier review. That
 * review's content and pictures are shown through upDataLastEva. The user writes text and picks
 * photos; confirm with non-empty text hands the photos to the presenter for upload.
 * imageUpLoadComplete then submits the review with the two image strings, and addEvaluteComplete
 * opens the review detail and closes this screen.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplProductZJPJActivity;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerProductZJPJActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.ProductZJPJActivityModel;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;
import com.alretia.taojianmall.adapter.ProductPJAdapter;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

public class ProductZJPJActivity extends BaseInteractActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {


    @Bind(R.id.iv_return)
    ImageView ivReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.rv_pic)
    RecyclerView rv_pic;
    @Bind(R.id.rv_goods)
    RecyclerView rv_goods;
    @Bind(R.id.et_comment)
    EditText etComment;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.imgGridView)
    MyGridView imgGridView;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Set by Dagger at the start of findView, before any click handler can use it; onDestroy calls
     * its ondestory.
     */
    @Inject
    ImplProductZJPJActivity implImplProductZJPJActivity;
    /**
     * Paths last returned by the picker or the preview; these are what confirm sends for upload.
     */
    private List<String> photos = new ArrayList<>();
    private PhotoGridAdapterV2 photoAdapter;
    private ProductPJAdapter productPJAdapter;
    private List<OrderDetailObj.GoodsBean> goods = new ArrayList<OrderDetailObj.GoodsBean>();
    private PicGridAdapter picGridAdapter;
    /**
     * Backing list of picGridAdapter for the earlier review's images; upDataLastEva clears and
     * refills it rather than replacing it, so the adapter keeps seeing the same list.
     */
    private List<String> mlist = new ArrayList<>();
    private String eva_id;

    public ProductZJPJActivity() {
        super(R.layout.aaypf_act_product_zjpj, false);
    }

    @Override
    protected void findView() {
        // Injection comes before ButterKnife and adapter setup so the presenter field is filled
        // before anything that calls it can run.
        DaggerProductZJPJActivityComponent.builder()
                .productZJPJActivityModel(new ProductZJPJActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);//绑定ButterKnife
        productPJAdapter = new ProductPJAdapter(goods);
        rv_goods.setLayoutManager(new LinearLayoutManager(this));
        rv_goods.setAdapter(productPJAdapter);
        rv_goods.setHasFixedSize(true);
        ivReturn.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        tvTitle.setText("追加评价");
        photoAdapter = new PhotoGridAdapterV2(this, 4);
        imgGridView.setAdapter(photoAdapter);
        Map<String, Integer> mDecorations = new HashMap<>();
        mDecorations.put("bottom_decoration", 1);// 表示下分割线高度
        mDecorations.put("top_decoration", 1);//表示上分割线高度
        mDecorations.put("right_decoration", 1);//表示右分割线高度
        mDecorations.put("left_decoration", 1);//表示左分割线高度
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(mDecorations);
        picGridAdapter = new PicGridAdapter(mlist);
        picGridAdapter.setOnItemClickListener(this);
        rv_pic.setAdapter(picGridAdapter);
        rv_pic.addItemDecoration(decoration);
        rv_pic.setHasFixedSize(true);
        imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A position equal to the data count is one past the last photo and opens the
                // picker with the current selection; for example, with two photos i == 2 opens the
                // picker, while i == 0 or 1 previews that photo with delete enabled.
                if (i == photoAdapter.getDataCount()) {
                    PhotoPicker.builder()
                            .setPhotoCount(4)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setPreviewEnabled(true)
                            .setSelected(photoAdapter.getDatas())
                            .start(ProductZJPJActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(i)
                            .setShowDeleteButton(true)
                            .start(ProductZJPJActivity.this, PhotoPreview.REQUEST_CODE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.btn_ok:
                // Looks the view up again by id rather than using etComment; only empty text
                // blocks the upload, and an empty photos list is still passed on.
                EditText editText= (EditText) findViewById(R.id.et_comment);
                if(TextUtils.isEmpty(editText.getText().toString())){
                    showToast("请先评论");
                }else{
                    implImplProductZJPJActivity.upLoadImage(this, photos);
                }

                break;
        }
    }

    @Override
    protected void getData() {
        // The field is replaced with the intent's list and handed to the adapter; if the extra is
        // absent, goods becomes null.
        goods = (List<OrderDetailObj.GoodsBean>) getIntent().getSerializableExtra("goods");
        eva_id = getIntent().getStringExtra("eva_id");
        productPJAdapter.setNewData(goods);
        // Fetches the earlier review by eva_id; upDataLastEva is the method that fills the content
        // and pictures from such a result.
        implImplProductZJPJActivity.getEvaDetaill(eva_id);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView textView = (TextView) findViewById(R.id.tv_num);
                // Shows the current length against 500; for example, 37 typed characters show
                // 37/500.
                textView.setText(s.toString().length() + "/500");
            }


        });

    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the picker and the preview return the whole current selection under
        // KEY_SELECTED_PHOTOS, so the grid is cleared and refilled from it; a cancelled result or
        // null data leaves photos as they were.
        if (resultCode == RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) {
                if (data != null) {
                    photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
                    photoAdapter.getDatas().clear();
                    photoAdapter.addDates(photos);
                }

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Views are released first, then the presenter is told the screen is gone.
        implImplProductZJPJActivity.ondestory();

    }

    /**
     * Receives the two image strings from the upload; the comment text is trimmed before it is
     * submitted with eva_id.
     */
    public void imageUpLoadComplete(String images1, String images2) {
        implImplProductZJPJActivity.addZjEvalute(eva_id, etComment.getText().toString().trim(), images1, images2);
    }

    public void addEvaluteComplete() {
        Intent intent = new Intent(this, CommentDetailActivity.class);
        intent.putExtra("eva_id", eva_id);
        startActivity(intent);
        finish();
    }

    /**
     * More than two images switch to a 3-column grid, otherwise 2 columns; for example, 3 images
     * give 3 columns and 2 give 2. A new layout manager is set on each call before the adapter is
     * notified.
     */
    public void upDataLastEva(CommentDetailBean model) {
        content.setText(model.getContent());
        mlist.clear();
        mlist.addAll(model.getImages());
        if (mlist.size() > 2) {
            rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        } else {
            rv_pic.setLayoutManager(new GridLayoutManager(this, 2));
        }
        picGridAdapter.notifyDataSetChanged();

    }

    /**
     * Any picture tap opens the whole list, and the tapped position is not passed on; the cast
     * works because mlist is created as an ArrayList and is only ever cleared and refilled.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PicViewPagerActivity.class);
        intent.putStringArrayListExtra("picList", (ArrayList<String>) mlist);
        startActivity(intent);
    }
}
