/*
 * Shows one review in full: a header with the reviewer, rating, text, photos, a follow-up review
 * and shop replies, above a paged list of user replies, plus an input box to post a reply and a
 * like action. findView injects the presenter, binds the views, reads eva_id, and builds the
 * header and the list adapters; getData then asks the presenter for page 1. upDateView,
 * tiJiaoSuccess, dianZhanSuccess and the NeedReflash callbacks bring results back into the views.
 * page records which reply page was last requested.
 */
package com.zenmelia.taojianmall.aahome.goods;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.uitls.GlideUtil;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommentDetailActivity;
import com.zenmelia.taojianmall.adapter.CommentListDetailAdapter;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.adapter.StoreCommentAdapter;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.dagger.activity.CommentDetailActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerCommentDetailActivityComponent;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.datetime.DateUtil;
import com.zenmelia.taojianmall.widget.ratingBar.ScaleRatingBar;
import com.zenmelia.taojianmall.widget.reflash.NeedReflash;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemClickListener, NeedReflash {
    ImageView ivReturn;
    TextView tvTitle;
    TextView tvRegister;
    RecyclerView rvMore;
    EditText et_content;
    @Inject
    protected ImplCommentDetailActivity implActivity;
    private CommentListDetailAdapter commentListDetailAdapter;
    private ScaleRatingBar holistic;
    private ImageView user_image;
    private TextView user_name;
    private TextView creat_time;
    private TextView creat_time2;
    private TextView content;
    private TextView add_Evacontent;
    private TextView spec_name;
    private TextView eva_num;
    private TextView likenum;
    private TextView reply_count;
    private PicGridAdapter picGridAdapter, picGridAdapterAdd;
    private RecyclerView rv_pic, rv_pic2, rv_storeComment;
    private StoreCommentAdapter mStoreCommentAdapter;
    private String mEva_id;
    private CommentDetailBean data;
    private View zuijia_conten;
    private List<CommentDetailBean.ReplyBean> mReplayList = new ArrayList<>();
    /**
     * mlist holds the main review's images and mlist2 the follow-up's images; upDateView refills
     * both in place, and each is passed whole to the picture viewer.
     */
    private List<String> mlist = new ArrayList<>(), mlist2 = new ArrayList<>();
    private List<CommentDetailBean.StoreCommentBean> mlist3 = new ArrayList<>();
    SmartRefreshLayout mView_reflash;
    private boolean isReflash = false;

    @Override
    public void onSuccess(BaseModel msg) {

    }

    public CommentDetailActivity() {
        super(R.layout.act_goods_comment_detail, false);
    }

    /**
     * Reply page last requested: it starts at 1, each load-more adds one, and a pull-to-refresh, a
     * posted reply or a like resets it to 1.
     */
    private int page = 1;

    @Override
    protected void getData() {
        // The first load uses the current page, which is 1 on first open, and passes true as the
        // last argument; every other call in this class passes false.
        implActivity.getNewData(mEva_id, page, true);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void findView() {
        // inject must run first, because the refresh listener, getData and the button handlers all
        // call implActivity.
        inject();
        ButterKnife.bind(this);
        mEva_id = getIntent().getStringExtra("eva_id");
        mView_reflash.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is increased before the request, so the first load-more asks for page
                // 2.
                page++;
                implActivity.getNewData(mEva_id, page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Load-more is switched back on here because loadMoreCoplete turns it off.
                mView_reflash.setEnableLoadMore(true);
                implActivity.getNewData(mEva_id, page, false);
            }
        });
        // The header is inflated with no parent and added to the reply adapter, so it scrolls with
        // the replies as their first row. Its views are looked up once here and filled later by
        // upDateView.
        View headView = View.inflate(this, R.layout.commdetail_head, null);
        user_image = (ImageView) headView.findViewById(R.id.user_image);
        user_name = (TextView) headView.findViewById(R.id.user_name);
        creat_time = (TextView) headView.findViewById(R.id.creat_time);
        creat_time2 = (TextView) headView.findViewById(R.id.creat_time2);
        holistic = (ScaleRatingBar) headView.findViewById(R.id.holistic);
        content = (TextView) headView.findViewById(R.id.content);
        add_Evacontent = (TextView) headView.findViewById(R.id.add_Evacontent);
        zuijia_conten = headView.findViewById(R.id.zuijia_conten);
        rv_pic = (RecyclerView) headView.findViewById(R.id.rv_pic);
        rv_pic2 = (RecyclerView) headView.findViewById(R.id.rv_pic2);
        rv_storeComment = (RecyclerView) headView.findViewById(R.id.rv_storeComment);
        spec_name = (TextView) headView.findViewById(R.id.spec_name);
        eva_num = (TextView) headView.findViewById(R.id.eva_num);
        likenum = (TextView) headView.findViewById(R.id.likenum);
        reply_count = (TextView) headView.findViewById(R.id.reply_count);

        Map<String, Integer> spaceHeight = new HashMap<String, Integer>();
        spaceHeight.put("bottom_decoration", 2);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration(spaceHeight);
        commentListDetailAdapter = new CommentListDetailAdapter(mReplayList);
        commentListDetailAdapter.addHeaderView(headView);
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        rvMore.addItemDecoration(decoration);
        rvMore.setAdapter(commentListDetailAdapter);
        rvMore.setHasFixedSize(true);

        Map<String, Integer> spaceHeight2 = new HashMap<String, Integer>();
        spaceHeight2.put("bottom_decoration", 1);
        spaceHeight2.put("top_decoration", 1);
        spaceHeight2.put("right_decoration", 1);
        spaceHeight2.put("left_decoration", 1);
        RecyclerViewSpacesItemDecoration decoration2 = new RecyclerViewSpacesItemDecoration(spaceHeight2);
        rvMore.addItemDecoration(decoration2);
        // rv_pic gets no layout manager here; upDateView sets a grid once the image count is
        // known, so the grid lays out nothing until then.
        picGridAdapter = new PicGridAdapter(mlist);
        picGridAdapter.setOnItemClickListener(this);
        rv_pic.setAdapter(picGridAdapter);
        rv_pic.setHasFixedSize(true);

        picGridAdapterAdd = new PicGridAdapter(mlist2);
        // Follow-up photos open the viewer on the whole list with no start position, unlike the
        // main grid's onItemClick.
        picGridAdapterAdd.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CommentDetailActivity.this,PicViewPagerActivity.class);
                intent.putStringArrayListExtra("picList", (ArrayList<String>) mlist2);
                startActivity(intent);
            }
        });
        rv_pic2.setAdapter(picGridAdapterAdd);
        rv_pic2.setHasFixedSize(true);

        mStoreCommentAdapter = new StoreCommentAdapter(mlist3);
        rv_storeComment.setAdapter(mStoreCommentAdapter);
        rv_storeComment.setHasFixedSize(true);
        rv_storeComment.setLayoutManager(new LinearLayoutManager(this));
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(2);
        rv_storeComment.addItemDecoration(itemDecorationUtils);


    }

    /**
     * Fills implActivity; the shop's review screen fills it with its own presenter.
     */
    protected void inject() {
        DaggerCommentDetailActivityComponent.builder().commentDetailActivityModel(new CommentDetailActivityModel(this)).build().inject(this);
    }

    /**
     * Does nothing when data is null. Otherwise it fills the header and then replaces the reply
     * list with reply instead of appending to it, so the caller must pass every reply that should
     * show; a null reply throws at addAll.
     */
    public void upDateView(CommentDetailBean data, List<CommentDetailBean.ReplyBean> reply) {
        this.data = data;
        if (this.data != null) {
            GlideUtil.showHead(this.data.getUser_image(), user_image);
            user_name.setText(this.data.getUser_name());
            creat_time.setText(DateUtil.dateFormat(this.data.getCreate_time()));
            // parseFloat throws if holistic is null or not a number, and then the rest of the
            // header is not filled.
            holistic.setRating(Float.parseFloat(this.data.getHolistic()));
            content.setText(this.data.getContent());
            spec_name.setText(this.data.getSpec_name());
            eva_num.setText(this.data.getEva_num());
            likenum.setText(this.data.getLikenum());

            CommentDetailBean.AddEvaBean add_eva = this.data.getAdd_eva();
            // A follow-up counts only when it has content; otherwise its whole block is hidden.
            if (add_eva != null && add_eva.getContent() != null) {
                creat_time2.setText(DateUtil.dateFormat(add_eva.getCreate_time()));
                add_Evacontent.setText(add_eva.getContent());
                mlist2.clear();
                mlist2.addAll(add_eva.getImages());
                // Column count follows image count: three or more images use three columns (for
                // example, 4 images give a row of 3 and a row of 1), while one or two images use
                // two columns.
                if (mlist2.size() > 2) {
                    rv_pic2.setLayoutManager(new GridLayoutManager(this, 3));
                } else {
                    rv_pic2.setLayoutManager(new GridLayoutManager(this, 2));
                }
            } else {
                zuijia_conten.setVisibility(View.GONE);
            }
            List<CommentDetailBean.StoreCommentBean> storeComment = this.data.getStore_evaluate();
            // Shop replies show only when there is at least one; an empty or null list hides that
            // section.
            if (storeComment != null && storeComment.size() > 0) {
                mlist3.clear();
                mlist3.addAll(storeComment);
                mStoreCommentAdapter.notifyDataSetChanged();
                rv_storeComment.setVisibility(View.VISIBLE);
            } else {
                rv_storeComment.setVisibility(View.GONE);
            }
            // Appends the literal suffix 条评论 to the count from the bean.
            reply_count.setText(this.data.getReply_count() + "条评论");

            mlist.clear();
            // Null images count as none, which gives an empty two-column grid.
            if (this.data.getImages() != null) {
                mlist.addAll(this.data.getImages());
            }
            if (mlist.size() > 2) {
                rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
            } else {
                rv_pic.setLayoutManager(new GridLayoutManager(this, 2));
            }
            mReplayList.clear();
            mReplayList.addAll(reply);
            commentListDetailAdapter.notifyDataSetChanged();

        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                KeyBoardUtils.closeKeybord(et_content, this);
                finish();
                break;
        }
    }

    /**
     * Hides the keyboard, then sends the trimmed text for this review; an empty string is passed
     * on as is.
     */
    public void tiJiao(View view) {
        KeyBoardUtils.closeKeybord(et_content, this);
        String content = et_content.getText().toString().trim();
        implActivity.tiJiao(mEva_id, content);
    }

    public void dianZhan(View view) {
        implActivity.dianZhan(mEva_id);
    }

    /**
     * A tap on a main review photo opens the viewer on all of mlist, starting at the tapped index.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, PicViewPagerActivity.class);
        intent.putStringArrayListExtra("picList", (ArrayList<String>) mlist);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * After a reply is posted, clears the input box and reloads from page 1 so paging starts over.
     */
    public void tiJiaoSuccess() {
        ToastUtils.showShort("提交成功");
        et_content.setText("");
        page = 1;
        implActivity.getNewData(mEva_id, 1, false);
    }

    /**
     * Reloads from page 1 after a like and resets page, so a later load-more continues from 2.
     */
    public void dianZhanSuccess() {
        page = 1;
        implActivity.getNewData(mEva_id, 1, false);
    }

    @Override
    public void loadMoreCoplete() {
        mView_reflash.setEnableLoadMore(false);
    }

    @Override
    public void finishRefresh() {
        mView_reflash.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        mView_reflash.finishLoadMore();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the presenter the screen is gone, after the base class has run its own teardown.
        implActivity.ondestory();
    }
}
