/*
 * Shows one evaluation with its paged replies, lets the user like it or post a reply with photos,
 * and reloads after either succeeds. findView must run first: it injects the presenter, binds the
 * views and builds the header, reply list and refresh handlers that the presenter's callbacks
 * update. getData reads the eva_id extra and requests page 1, and the presenter answers through
 * getCommentDetailuccess. A reply is posted in two steps: onClick uploads the picked photos, then
 * imageUpLoadComplete sends the text, photos and mReply_id through toHuifu. toHuifuSuccess then
 * resets the input.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataCommentDetailAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentDetailActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.DataCommentDetailBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerDataCommentDetailActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.DataCommentDetailActivityModel;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.keybord.EditWithImageVIew;
import com.zenmelia.taojianmall.util.keybord.SoftKeyBoardListener;
import com.zenmelia.taojianmall.widget.CircleImageView;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DataCommentDetailActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemChildClickListener
        , SoftKeyBoardListener.OnSoftKeyBoardChangeListener, View.OnClickListener {

    /**
     * Set by the Dagger component built at the start of findView, and null until then.
     */
    @Inject
    ImplDataCommentDetailActivity implActivity;
    ImageView mIvReturn;
    RecyclerView mRvMore;
    TwinklingRefreshLayout mRfReflash;
    private TextView mConten;
    private TextView mCreateTime;
    private TextView mDianzhanNum;
    private TextView mReplyNumber;
    private TextView mUserName;
    private RecyclerView mRv_picrecycler;
    private DataCommentDetailAdapter mDetailAdapter;
    private ImageView mIcon;
    private CircleImageView mUserImage;
    private RelativeLayout mDianzhanContent;
    EditWithImageVIew mEditWithImageVIew;
    private String mText;
    /**
     * Evaluation id from the "eva_id" intent extra, used for every load, like and reply.
     */
    private String mEva_id;
    /**
     * Target of the next reply. Tapping the header sets it to "0", and tapping a reply's button
     * sets it to that reply's id. It is passed to toHuifu unchanged.
     */
    private String mReply_id;

    @Override
    protected void getData() {
        // A missing extra yields null, which is passed straight to the presenter.
        mEva_id = getIntent().getStringExtra("eva_id");
        implActivity.getCommentDetail(mEva_id, 1);
    }

    public DataCommentDetailActivity() {
        super(R.layout.act_data_comment_detail, false);
    }

    /**
     * Backing list of the reply adapter. Page 1 clears it and later pages append to it, so the
     * adapter is notified after each change.
     */
    private List<DataCommentDetailBean.ReplyBean> mData = new ArrayList<>();
    /**
     * Current reply page. It is reset to 1 by pull-to-refresh, a like or a reply, and incremented
     * by load-more.
     */
    private int page = 1;
    /**
     * Written by the soft keyboard callbacks and read in onResume to choose the soft input mode.
     */
    private boolean boolKeyboerdShow  = false;

    @Override
    protected void findView() {
        // Injection comes first because the header handlers, the refresh listener and the submit
        // button all call implActivity.
        DaggerDataCommentDetailActivityComponent.builder().dataCommentDetailActivityModel(new DataCommentDetailActivityModel(this)).build().inject(this);
        ButterKnife.bind(this);
        mEditWithImageVIew.setOnButtonTijiaoClick(this);
        // Header holding the evaluation itself; it becomes the adapter's header, so it scrolls
        // with the replies.
        View view = View.inflate(this, R.layout.head_data_commen_detail, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the header switches the input to a top-level comment.
                mEditWithImageVIew.getEditext().setHint(" 评论 ");
                mReply_id = "0";
                KeyBoardUtils.openKeybord(mEditWithImageVIew.getEditext(), DataCommentDetailActivity.this);
            }
        });
        // Routes keyboard show and hide events to keyBoardShow and keyBoardHide on this activity.
        SoftKeyBoardListener.setListener(this, this);
        mUserImage = (CircleImageView) view.findViewById(R.id.user_image);
        mRv_picrecycler = (RecyclerView) view.findViewById(R.id.rv_picrecycler);
        mUserName = (TextView) view.findViewById(R.id.user_name);
        mCreateTime = (TextView) view.findViewById(R.id.create_time);
        mConten = (TextView) view.findViewById(R.id.conten);
        mDianzhanNum = (TextView) view.findViewById(R.id.dianzhan_num);
        mDianzhanContent = (RelativeLayout) view.findViewById(R.id.dianzhanContent);
        mReplyNumber = (TextView) view.findViewById(R.id.reply_number);
        mDianzhanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login screen opens only when the token is non-null and empty; a null token
                // goes to the like request.
                if (UserUtils.getToken() != null && TextUtils.isEmpty(UserUtils.getToken())) {
                    Intent intent = new Intent(DataCommentDetailActivity.this, LoginActivity.class);
                    ToastUtils.showShort("请先登录");
                    startActivity(intent);
                }else{
                    implActivity.toDainZhan(mEva_id);
                }
            }
        });
        mDetailAdapter = new DataCommentDetailAdapter(mData);
        mRvMore.setLayoutManager(new LinearLayoutManager(this));
        mRvMore.setHasFixedSize(true);
        HashMap<String, Integer> hashMap = new HashMap<>();
        // Adds a spacing value of 5 below each reply row.
        hashMap.put("bottom_decoration", 5);
        RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration(hashMap);
        mRvMore.addItemDecoration(spacesItemDecoration);
        mRvMore.setAdapter(mDetailAdapter);
        mDetailAdapter.addHeaderView(view);
        mDetailAdapter.setOnItemChildClickListener(this);
        mRfReflash.setHeaderView(new MyHeaderView(this));
        mRfReflash.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Load-more is turned back on here because a short page turns it off in
                // getCommentDetailuccess.
                mRfReflash.setEnableLoadmore(true);
                page = 1;
                implActivity.getCommentDetail(mEva_id, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request, so the response is handled as a later
                // page.
                page += 1;
                implActivity.getCommentDetail(mEva_id, page);
            }
        });

    }

    /**
     * Handles one page of detail data. Page 1 clears the old replies and ends the refresh
     * animation; any other page ends the load-more animation instead. The header text and image
     * grid are rewritten from every response.
     */
    public void getCommentDetailuccess(DataCommentDetailBean dataCommentDetailBean) {
        if (page == 1) {
            mData.clear();
            mRfReflash.finishRefreshing();
        } else {
            mRfReflash.finishLoadmore();
        }

        // Fewer than 10 replies is treated as the last page. For example, page 3 returning 7
        // replies turns load-more off until the next refresh.
        if (dataCommentDetailBean.getReply().size() < 10) {
            mRfReflash.setEnableLoadmore(false);
        }

        mData.addAll(dataCommentDetailBean.getReply());
        mDetailAdapter.notifyDataSetChanged();
        GlideUtil.showHead(dataCommentDetailBean.getUser_image(), mUserImage);

        mUserName.setText(dataCommentDetailBean.getUser_name());
        mCreateTime.setText(dataCommentDetailBean.getCreate_time());
        mConten.setText(dataCommentDetailBean.getContent());
        mDianzhanNum.setText(dataCommentDetailBean.getGood_num());
        // The count comes from this response's reply list, not from mData. After 10 replies on
        // page 1 and 4 on page 2, it reads 4.
        if (dataCommentDetailBean.getReply().size() > 0) {
            mReplyNumber.setText(dataCommentDetailBean.getReply().size() + "条回复");
        } else {
            mReplyNumber.setText("暂无评论");
        }
        // The list is refilled in place because the same instance backs the grid adapter and goes
        // to the image viewer.
        mImageList.clear();
        if (dataCommentDetailBean.getImages() != null && dataCommentDetailBean.getImages().size() > 0) {
            mImageList.addAll(dataCommentDetailBean.getImages());
        }
        HashMap<String, Integer> hashMap = new HashMap<>();
        //分别设置上下左右的间距
        hashMap.put("bottom_decoration", 1);
        hashMap.put("top_decoration", 1);
        hashMap.put("right_decoration", 1);
        hashMap.put("left_decoration", 1);
        RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration(hashMap);
        if (mImageList != null) {
            // Three or more images use three columns; one or two images use two, and so does an
            // empty list.
            if (mImageList.size() > 2) {
                mRv_picrecycler.setLayoutManager(new GridLayoutManager(this, 3));
            } else {
                mRv_picrecycler.setLayoutManager(new GridLayoutManager(this, 2));
            }
        }
        PicGridAdapter adapter = new PicGridAdapter(mImageList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(DataCommentDetailActivity.this,PicViewPagerActivity.class);
                // Only the full image list goes in the intent; the tapped position is not
                // included.
                intent.putExtra("picList", (Serializable)mImageList);
                startActivity(intent);
            }
        });
        mRv_picrecycler.addItemDecoration(spacesItemDecoration);
        mRv_picrecycler.setAdapter(adapter);
    }

    /**
     * Click target for the return icon, wired by the view binder; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.huifu) {
            // The tapped reply becomes the reply target, and its author's name goes into the hint.
            mReply_id = mData.get(position).getReply_id();
            mEditWithImageVIew.getEditext().setHint("回复用户:" + mData.get(position).getUser_name());
            KeyBoardUtils.openKeybord(mEditWithImageVIew.getEditext(), this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the keyboard as last reported by the listener: forced visible if it was open,
        // hidden otherwise.
        if (boolKeyboerdShow){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }else{
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Paths of the photos picked for the pending reply. onClick passes them to upLoadImage, and
     * they are cleared after a successful reply.
     */
    private List<String> photos = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: photo picker, 666: photo preview
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            if (data != null) {
                // The picker's list replaces photos, and the editor's photo adapter is refilled
                // from it so both hold the same selection.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");

                mEditWithImageVIew.getPhotoAdapter().getDatas().clear();
                mEditWithImageVIew.getPhotoAdapter().addDates(photos);
                if (photos.size() > 0) {
                    mEditWithImageVIew.setHasPhoto(true);
                } else {
                    mEditWithImageVIew.setHasPhoto(false);
                }
            } else {
                mEditWithImageVIew.setHasPhoto(false);
            }

        }
    }

    @Override
    public void keyBoardShow(int height) {
        boolKeyboerdShow = true;
    }

    @Override
    public void keyBoardHide(int height) {
        boolKeyboerdShow = false;
    }

    @Override
    public void onClick(View view) {
        // The trimmed text is kept in mText for imageUpLoadComplete; whitespace-only input counts
        // as empty and is rejected.
        mText = mEditWithImageVIew.getText().toString().trim();
        //提交回复和评论
        if (TextUtils.isEmpty(mText)) {
            ToastUtils.showShort("不能提交空的评论内容");
            return;
        }
        // Same token check as the like button: only a non-null empty token sends the user to log
        // in.
        if (UserUtils.getToken() != null && TextUtils.isEmpty(UserUtils.getToken())) {
            Intent intent = new Intent(this, LoginActivity.class);
            ToastUtils.showShort("请先登录");
            startActivity(intent);
        } else {
            // Photos are uploaded first, and the reply itself is sent later from
            // imageUpLoadComplete.
            implActivity.upLoadImage(this,photos);

        }
    }

    /**
     * Called after the upload with the photo string. It is combined with the text and reply target
     * captured when the user submitted.
     */
    public void imageUpLoadComplete(String photostr){
        implActivity.toHuifu(mEva_id, mReply_id, mText,photostr);
    }
    /**
     * After a like, reloads page 1 to update the count, which also replaces the reply list and
     * resets paging.
     */
    public void toDainZhanSuccess() {
        page = 1;
        implActivity.getCommentDetail(mEva_id, page);
    }

    /**
     * After a reply, reloads page 1, empties the photo selection and the editor, and hides the
     * keyboard.
     */
    public void toHuifuSuccess() {
        page = 1;
        implActivity.getCommentDetail(mEva_id, page);
        photos.clear();
        mEditWithImageVIew.clearData();
        KeyBoardUtils.closeKeybord(mEditWithImageVIew.getEditext(), this);
    }

    /**
     * The evaluation's images shown in the header grid; refilled in place on each response.
     */
    List<String> mImageList = new ArrayList<>();
}
