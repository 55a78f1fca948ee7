/*
 * Shows a data file's details in a list header and its comments in a paged, pull-to-refresh list,
 * and lets the user post a comment with photos or send a feedback type from a popup. findView
 * binds views, injects implActivity and builds the adapter; getData fills the header views it
 * created, so it needs findView to have run first. onResume, pull-to-refresh and a successful post
 * request page 1, load-more requests the next page, and getCommentListDataSuccess merges each
 * result into mCommentList. Posting runs in order: onClick checks the text and uploads photos,
 * imageUpLoadComplete sends the comment, addEvaluteSuccess reloads and clears the input.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataCommentAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentListActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.bean.DataCommentBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerDataCommentListActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.DataCommentListActivityModel;
import com.zenmelia.taojianmall.obj.DataCatalogObj;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.ScreenUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.util.keybord.EditWithImageVIew;
import com.zenmelia.taojianmall.util.keybord.SoftKeyBoardListener;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 评论列表
 */
public class DataCommentListActivity extends BaseInteractActivity implements
        BaseQuickAdapter.OnItemClickListener, RadioGroup.OnCheckedChangeListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener, View.OnClickListener {

    /**
     * These four fields are set by the ViewBinder when ButterKnife.bind runs and nulled by its
     * unbind.
     */
    ImageView mIvReturn;
    RecyclerView mRvMore;

    EditWithImageVIew mEditWithImageVIew;
    TwinklingRefreshLayout mRfReflash;

    /**
     * Set by Dagger in findView; every comment request and submission goes through it.
     */
    @Inject
    ImplDataCommentListActivity implActivity;

    private DataCommentAdapter mDataCommentAdapter;
    private List<DataCommentBean> mCommentList = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Page number for the next comment request; when it is 1 the result replaces the list instead
     * of being appended.
     */
    private int page = 1;
    /**
     * Updated by the soft keyboard callbacks so onResume can reapply the visible or hidden
     * keyboard state.
     */
    private boolean boolKeyboerdShow = false;
    /**
     * Photo paths for the next comment; replaced by the picker result and cleared after a
     * successful post.
     */
    private List<String> photos = new ArrayList<>();
    /**
     * Feedback type code picked in the popup, empty until a radio button is checked; chek2 refuses
     * to submit while it is empty.
     */
    private String assess = "";
    private String mFile_id;
    /**
     * Trimmed comment text kept from onClick until imageUpLoadComplete, since the upload runs in
     * between.
     */
    private String mText;
    private DataCatalogObj mDatadetial;

    private TextView mTvTitle;
    private TextView mFileType;
    private TextView mFileSum;
    private TextView mFileCount;
    private TextView mTvTime;
    private TextView mTypeFrom;
    private TextView fankui;

    private RadioButton mZhunque;
    private RadioButton mWangzheng;
    private RadioButton mQingxi;
    private RadioButton mBufu;
    private View inflate;
    private TextView mWantTcao;

    public DataCommentListActivity() {
        super(R.layout.activity_comment_list, false);
    }

    @Override
    protected void findView() {
        // Binding must come first, because the lines below use mEditWithImageVIew, mRvMore and
        // mRfReflash.
        ButterKnife.bind(this);

        // Sets implActivity, which the refresh listeners and onResume use, so injection has to
        // happen here.
        DaggerDataCommentListActivityComponent.builder().dataCommentListActivityModel(new DataCommentListActivityModel(this)).build().inject(this);

        SoftKeyBoardListener.setListener(this, this);

        mEditWithImageVIew.setOnButtonTijiaoClick(this);

        // Inflated with no parent and later added as the adapter's header, so the file details
        // scroll with the comments.
        View view = View.inflate(this, R.layout.head_data_commen_list, null);
        mTvTitle = (TextView) view.findViewById(R.id.tv_title);
        mFileType = (TextView) view.findViewById(R.id.file_type);
        mFileSum = (TextView) view.findViewById(R.id.file_sum);
        fankui = (TextView) view.findViewById(R.id.fankui);
        fankui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  showpop();
            }
        });
        mFileCount = (TextView) view.findViewById(R.id.file_count);
        mTvTime = (TextView) view.findViewById(R.id.tv_time);
        mTypeFrom = (TextView) view.findViewById(R.id.type_from);

        // The adapter is given mCommentList itself, so clear and addAll on that list followed by
        // notifyDataSetChanged change what is shown.
        mDataCommentAdapter = new DataCommentAdapter(mCommentList);
        mDataCommentAdapter.setOnItemClickListener(this);


        mRvMore.setLayoutManager(new LinearLayoutManager(this));//设置布局管理器
        mRvMore.setHasFixedSize(true);    //使RecyclerView保持固定的大小,这样会提高RecyclerView的性能

        //设置间隔
        HashMap<String, Integer> spaceMap = new HashMap<>();
        spaceMap.put("bottom_decoration", 5);
        mRvMore.addItemDecoration(new RecyclerViewSpacesItemDecoration(spaceMap));
        mDataCommentAdapter.addHeaderView(view);
        mRvMore.setAdapter(mDataCommentAdapter);//设置Adapter

        mRfReflash.setHeaderView(new MyHeaderView(this));
        mRfReflash.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1 and turns load-more back on, since a short last
                // page may have turned it off.
                page = 1;
                mRfReflash.setEnableLoadmore(true);
                implActivity.getCommentListData(mFile_id, page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: with pages 1 and 2 loaded, page becomes 3 and that page is requested;
                // its result is appended because page is not 1.
                page++;
                implActivity.getCommentListData(mFile_id, page);
            }
        });
    }

    @Override
    protected void getData() {
        // The intent must carry a DataCatalogObj under this key; without it the next line throws a
        // NullPointerException.
        mDatadetial = (DataCatalogObj) getIntent().getSerializableExtra("datadetial");
        // This id keys every comment request, new comment and feedback sent from this screen.
        mFile_id = mDatadetial.getId();

        mTvTitle.setText(mDatadetial.getTitle());
        mFileType.setText("文件格式:" + mDatadetial.getFile_type());
        mFileSum.setText("文件大小:" + mDatadetial.getFile_sum());
        mFileCount.setText("文件数量:" + mDatadetial.getFile_count());
        mTvTime.setText("日期:" + mDatadetial.getAdd_time());
        mTypeFrom.setText("文件来自：" + mDatadetial.getSource());
    }

    public void getCommentListDataSuccess(List<DataCommentBean> data) {
        // Page 1 drops the old items and stops the refresh spinner; any later page only stops the
        // load-more spinner and is appended.
        if (page == 1) {
            mCommentList.clear();
            mRfReflash.finishRefreshing();
        } else {
            mRfReflash.finishLoadmore();
        }
        // Fewer than 10 items is taken as the last page, so load-more stays off until the next
        // refresh. Example: a 10-item page keeps it on, a following 4-item page turns it off.
        if (data.size() < 10) {
            mRfReflash.setEnableLoadmore(false);
        }
        mCommentList.addAll(data);
        mDataCommentAdapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }



    private void showpop() {
        // The popup and its views are built once and reused; later calls only show it again and
        // dim the window.
        if (popupWindow==null){
            inflate = View.inflate(this, R.layout.pop_tucao, null);
            mZhunque = (RadioButton) inflate.findViewById(R.id.rb_zhunque);
            mWangzheng = (RadioButton) inflate.findViewById(R.id.rb_wanzheng);
            mQingxi = (RadioButton) inflate.findViewById(R.id.rb_qingxi);
            mBufu = (RadioButton) inflate.findViewById(R.id.rb_bufu);
             RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.radio_group);
            radioGroup.setOnCheckedChangeListener(this);
            Button tijiao = (Button) inflate.findViewById(R.id.tiajiao);
            tijiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no stored token the user is sent to the login screen instead of
                    // submitting.
                    if (TextUtils.isEmpty(UserUtils.getToken())){
                       final Intent intent=new Intent(DataCommentListActivity.this,LoginActivity.class);
                        ToastUtils.showShort("请先登录");
                        startActivity(intent);
                    }else {
                        chek2();
                    }
                }
            });
            // Two thirds of the screen width wide, with height fitted to its content.
            popupWindow = new PopupWindow(inflate, ScreenUtil.getWidth(this) * 2 / 3, WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            // A background drawable is set together with outside touch so a tap outside the popup
            // dismisses it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // 设置Popuwindow外部区域是否可触摸
            popupWindow.setOutsideTouchable(true);
            // Dims the whole activity window while the popup is shown; the dismiss listener
            // restores full opacity.
            setBackgroundAlpha(0.5f);
            popupWindow.setTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setBackgroundAlpha(1f);

                }
            });
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }else {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            setBackgroundAlpha(0.5f);
        }
    }
    @Override
    public void onBackPressed() {
        // Dismissing first also restores the window alpha through the dismiss listener before the
        // activity handles back.
        if (popupWindow!=null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        super.onBackPressed();
    }
    private void chek2() {
        // Nothing is sent until a feedback type is chosen, and the popup stays open.
        if (TextUtils.isEmpty(assess)) {
            ToastUtils.showShort("请选择反馈的类型");
            return;
        }
        // Sends the file id, an empty string and the chosen type code, then closes the popup
        // without waiting for a reply.
        implActivity.tuCao(mDatadetial.getId(), "", assess);
        popupWindow.dismiss();
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of this activity's own window, where 0 is fully transparent and 1
        // fully opaque.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen for the tapped comment, passing its eva_id.
        Intent intent = new Intent(this, DataCommentDetailActivity.class);
        intent.putExtra("eva_id", mCommentList.get(position).getEva_id());
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the checked button to a type code: zhunque 1, qingxi 2, wanzheng 3, bufu 4; any
        // other id leaves assess unchanged.
        int radioButtonId = group.getCheckedRadioButtonId();
        switch (radioButtonId) {
            case R.id.rb_zhunque:
                assess = "1";
                break;
            case R.id.rb_wanzheng:
                assess = "3";
                break;
            case R.id.rb_qingxi:
                assess = "2";
                break;
            case R.id.rb_bufu:
                assess = "4";
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads page 1, so the list is replaced rather than appended.
        page = 1;
        implActivity.getCommentListData(mFile_id, 1);
        // Reapplies the keyboard state recorded by keyBoardShow and keyBoardHide before the screen
        // was left.
        if(boolKeyboerdShow){
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }else
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 233 or 666 is handled; any other result is
        // ignored.
        if (resultCode == RESULT_OK && ( requestCode == 233 || requestCode == 666)) {
            //获取选择器返回的数据
            if (data != null) {
                // The returned list replaces the earlier photos, both here and in the input's
                // photo adapter, whose old items are cleared first.
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                mEditWithImageVIew.getPhotoAdapter().getDatas().clear();
                mEditWithImageVIew.getPhotoAdapter().addDates(photos);
                // The photo flag follows whether any photo was returned; a null result intent also
                // resets it to false.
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
    public void onClick(View v) {
        // Runs when the input's submit button is pressed, as registered in findView; empty or
        // whitespace-only text is rejected before anything is uploaded.
        mText = mEditWithImageVIew.getText().toString().trim();
        if (TextUtils.isEmpty(mText)) {
            ToastUtils.showShort("不能提交空的评论内容");
            return;
        }
        // Photos upload first; the comment itself is sent later from imageUpLoadComplete with the
        // upload's result string.
        implActivity.upLoadImage(this, photos);
    }

    public void imageUpLoadComplete(String data) {
        // Uses mText saved in onClick, not whatever the input holds now.
        implActivity.getDataaAddevaluate(mFile_id, mText, data);
    }

    public void addEvaluteSuccess() {
        // Reloads from page 1 so the new comment appears, then clears the photo list, the input
        // and the keyboard.
        page = 1;
        implActivity.getCommentListData(mFile_id, 1);
        photos.clear();
        mEditWithImageVIew.clearData();
        KeyBoardUtils.closeKeybord(mEditWithImageVIew.getEditext(), this);
    }
}
