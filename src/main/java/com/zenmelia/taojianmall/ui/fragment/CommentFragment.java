/*
 * Lists a product's evaluations in a RecyclerView with pull-to-refresh and load-more. getData
 * reads the tab type and goods_id, then requests page 1. A refresh resets page to 1, and load-more
 * advances it by one. Each reply goes through dataBindView: it sends six count labels to the
 * hosting CommentActivity, replaces the list on page 1 or appends to it otherwise, and switches
 * load-more off once the data looks exhausted. On error the page counter is rolled back for
 * load-more. Tapping an item opens its detail screen, or the login screen when no user is stored.
 */
package com.zenmelia.taojianmall.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommentActivity;
import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.adapter.CommentListAdapter;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.CommenListBean;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Argument "type" plus one, sent as the last request parameter; e.g. tab index 0 is sent as
     * "1".
     */
    private int mType;
    private CommentListAdapter mCommentListAdapter;
    private List<CommenListBean.ListBean> mList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private TwinklingRefreshLayout mView_reflash;
    private String mGoods_id;
    /**
     * Makes findView build the views, listeners and adapter only once, even if it runs again.
     */
    private boolean hasLoad = false;
    private boolean isReflash = false;
    /**
     * Page 1 means a reply replaces the list, and any higher page means it is appended.
     */
    private int page = 1;

    public CommentFragment() {
        super(R.layout.fragment_comment, 0);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {

    }

    @Override
    protected void getData() {
        // getArguments() is not checked for null here, so this fragment needs arguments holding
        // "type" and "goods_id".
        mType = getArguments().getInt("type") + 1;
        mGoods_id = getArguments().getString("goods_id");
        getNewData(page, true);
    }

    @Override
    protected void findView() {
        if (!hasLoad) {
            mRecyclerView = (RecyclerView) findViewById(R.id.rv_comment);
            mView_reflash = (TwinklingRefreshLayout) findViewById(R.id.view_reflash);
            mView_reflash.setHeaderView(new MyHeaderView(getActivity()));
            mView_reflash.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    page = 1;
                    // Load-more is turned back on because an earlier short or empty page may have
                    // disabled it.
                    mView_reflash.setEnableLoadmore(true);
                    getNewData(page, false);
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // Advanced before the request; _onError lowers it again if the call fails.
                    page += 1;
                    getNewData(page, false);
                }
            });
            // FOCUS_BLOCK_DESCENDANTS stops the list's children from taking focus.
            mRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            mCommentListAdapter = new CommentListAdapter(mList);
            Map<String, Integer> mHashMap = new HashMap<>();
            // The value 2 is keyed as "bottom_decoration" for RecyclerViewSpacesItemDecoration.
            mHashMap.put("bottom_decoration", 2);
            RecyclerViewSpacesItemDecoration mRecyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(mHashMap);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(mRecyclerViewSpacesItemDecoration);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setAdapter(mCommentListAdapter);
            mCommentListAdapter.setOnItemClickListener(this);
            hasLoad = true;
        }
    }

    /**
     * i is the page to request. hasLoading is handed to RxSubscriber: getData passes true, and
     * refresh and load-more pass false.
     */
    private void getNewData(int i, boolean hasLoading) {
        String token = UserUtils.getToken();
        ((ServerApiService) ServerApi.getInstance(100).getApiService())
                .getGoodsEvaluate(token, mGoods_id, i + "", "10", mType + "")
                .compose(RxSchedulers.<BaseRespose<CommenListBean>>io_main())
                .subscribe(new RxSubscriber<BaseRespose<CommenListBean>>(getContext(), hasLoading) {
                    @Override
                    protected void _onNext(BaseRespose<CommenListBean> commenListBeanBaseRespose) {
                        dataBindView(commenListBeanBaseRespose.getData());
                    }

                    @Override
                    protected void _onData(String s) {

                    }

                    @Override
                    protected void _onError(String message) {
                        // A failed first page only stops the refresh animation. A failed later
                        // page lowers page so the next load-more retries it; e.g. page 3 fails,
                        // page becomes 2, and the next load-more asks for 3 again.
                        if (page == 1) {
                            mView_reflash.finishRefreshing();
                        } else {
                            page -= 1;
                            mView_reflash.finishLoadmore();
                        }
                    }
                });
    }

    private void dataBindView(CommenListBean data) {

        // Six labels in a fixed order: all, good, medium, bad, with images and follow-up, each
        // with its count. The cast below needs the host activity to be CommentActivity.
        ArrayList<String> types = new ArrayList<>();
        types.add("全部(" + data.getCountAll() + ")");
        types.add("好评(" + data.getCountG() + ")");
        types.add("中评(" + data.getCountM() + ")");
        types.add("差评(" + data.getCountD() + ")");
        types.add("有图(" + data.getCountImg() + ")");
        types.add("追评(" + data.getCountAdd() + ")");
        ((CommentActivity) getActivity()).reflashType(types);
        // On page 1 the old items are cleared before new ones are added, so a refresh replaces the
        // list instead of extending it.
        if (page == 1) {
            mList.clear();
            mView_reflash.finishRefreshing();
        } else {
            mView_reflash.finishLoadmore();
        }
        if (data.getList() != null && data.getList().size() > 0) {
            mList.addAll(data.getList());
            // Hands the adapter the same accumulated mList.
            mCommentListAdapter.setNewData(mList);
            // Checks the accumulated size rather than this page's size. It only ends load-more
            // while the whole list holds fewer than ten items, e.g. a first page of 7.
            if (mList.size() < 10) {
                mView_reflash.setEnableLoadmore(false);
            }
        } else {
            // A page with no items ends load-more until the next refresh turns it back on.
            mView_reflash.setEnableLoadmore(false);

        }

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without stored user data, the login screen opens instead of the detail screen.
        if (UserUtils.getUserData() == null) {
            startActivity(LoginActivity.class);
        } else {
            Intent intent = new Intent(getActivity(), CommentDetailActivity.class);
            // position indexes mList, which is the list the adapter shows.
            intent.putExtra("eva_id", mList.get(position).getEvaId());
            startActivity(intent);
        }
    }
}
