/*
 * A search screen that shows hot and history keyword tags, runs a keyword search through the
 * injected implActivcity, and pages the results into a pull-to-refresh list. findView binds the
 * views, injects implActivcity and builds the adapters and listeners. getData needs findView to
 * have run first, because it calls implActivcity. implActivcity reports back through
 * getHotSearchData, getsaveDataComplete and searchComplete, which refill the shared lists in place
 * and notify their adapters. The fields page and trim hold the page number and keyword shared by
 * every search path, including refresh and load-more.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DaserchResultAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSearchActivity;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.DataSearchResultBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerDataSearchActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.DataSearchActivityModel;
import com.zenmelia.taojianmall.obj.HotDataObj;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class DataSearchActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemClickListener {
    LinearLayout back;
    ImageView ivSearch;
    EditText etSearchzi;
    TextView tvSerach;
    LinearLayout contentJieguo;
    TagFlowLayout searchHistoryTag;
    TagFlowLayout searchHotTag;
    LinearLayout contentSearch;
    ImageView ivReturn2;
    RecyclerView rvRecycler;
    TwinklingRefreshLayout rfReflash;
    /**
     * Filled by DataSearchActivity_MembersInjector through the component built in findView, and
     * null until then.
     */
    @Inject
    ImplDataSearchActivity implActivcity;
    /**
     * The tag adapters are built on these two list objects, so their contents are changed in place
     * and the adapter is notified, rather than the lists being replaced.
     */
    private List<String> lsitHistory = new ArrayList<>();
    private List<String> lsitHotserach = new ArrayList<>();
    private TagAdapter adapterHistory;
    private TagAdapter adapterHotsearch;
    /**
     * The result adapter is built on this list, so searchComplete clears or appends to it in
     * place.
     */
    private List<DataSearchResultBean> dataBeansList = new ArrayList<>();
    private DaserchResultAdapter daserchResultAdapter;
    /**
     * The page number for the current keyword: every new search and every refresh set it to 1, and
     * load-more adds one. searchComplete reads it to decide whether to replace or append results.
     */
    private int page = 1;
    /**
     * The keyword that the next refresh or load-more repeats.
     */
    private String trim;
    private String currentName;

    public DataSearchActivity() {
        super(R.layout.act_data_serach, false);
    }

    @Override
    protected void getData() {
        // If the starting Intent carries search_words, a search runs right away, alongside the
        // hot-word and history loads.
        String search_words = getIntent().getStringExtra("search_words");
        implActivcity.getHotSeachData();
        implActivcity.getSaveData();
        // page is still 1 at this point, so this first search replaces the result list.
        if (!TextUtils.isEmpty(search_words)) {
            trim = search_words;
            implActivcity.toSearch(search_words, page);
        }
    }

    @Override
    protected void findView() {
        // The views must be bound before the adapters and listeners below are attached to them.
        ButterKnife.bind(this);
        DataSearchActivityModel dataSearchActivityModel = new DataSearchActivityModel(this);
        // Builds the component with a module that holds this activity, and fills implActivcity;
        // every later call on implActivcity depends on this line.
        DaggerDataSearchActivityComponent.builder().dataSearchActivityModel(dataSearchActivityModel).build().inject(this);
        adapterHistory = new TagAdapter<String>(lsitHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with the parent and attachToRoot false gives the tag the parent's
                // layout params without adding the view to it here.
                TextView textView = (TextView) LayoutInflater.from(DataSearchActivity.this)
                        .inflate(R.layout.item_flaglayout_datasear_histort,
                                searchHistoryTag, false);
                textView.setText(s);
                return textView;
            }
        };
        searchHistoryTag.setAdapter(adapterHistory);
        searchHistoryTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tag tap starts a new search. page goes back to 1 so that searchComplete clears
                // the old results, the word is saved to history, and trim is set so that refresh
                // and load-more repeat this word.
                page = 1;
                implActivcity.saveSearchCi(lsitHistory.get(position));
                implActivcity.toSearch(lsitHistory.get(position), page);
                trim = lsitHistory.get(position);
                KeyBoardUtils.closeKeybord(etSearchzi, TaoJianMallApplication.getContext());
                return false;
            }
        });
        adapterHotsearch = new TagAdapter<String>(lsitHotserach) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(DataSearchActivity.this)
                        .inflate(R.layout.item_flaglayout_datasear_histort,
                                searchHotTag, false);
                textView.setText(s);
                return textView;
            }
        };
        searchHotTag.setAdapter(adapterHotsearch);
        searchHotTag.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                page = 1;
                // Same as a history tap, except that the search is sent before the word is saved.
                implActivcity.toSearch(lsitHotserach.get(position), page);
                implActivcity.saveSearchCi(lsitHotserach.get(position));
                trim = lsitHotserach.get(position);

                KeyBoardUtils.closeKeybord(etSearchzi, TaoJianMallApplication.getContext());
                return false;
            }
        });
        daserchResultAdapter = new DaserchResultAdapter(dataBeansList);
        daserchResultAdapter.setOnItemClickListener(this);
        rvRecycler.setAdapter(daserchResultAdapter);
        rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        rvRecycler.setHasFixedSize(true);
        rfReflash.setHeaderView(new MyHeaderView(this));
        rfReflash.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pulling down restarts at page 1 with the last keyword.
                page = 1;
                implActivcity.toSearch(trim, page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // page is advanced before the request, so searchComplete sees a page above 1 and
                // appends. For example, after two load-mores page is 3.
                page++;
                implActivcity.toSearch(trim, page);

            }
        });
    }

    /**
     * Replaces the hot tags with the contents of hotList and redraws the hot tag layout.
     */
    public void getHotSearchData(ArrayList<HotDataObj> list, List<String> hotList) {
        lsitHotserach.clear();
        lsitHotserach.addAll(hotList);
        adapterHotsearch.notifyDataChanged();
    }

    public void getsaveDataComplete(List<String> searchWord) {
        // A null or empty result leaves the current history tags as they are.
        if (searchWord != null && searchWord.size()>0) {
            lsitHistory.clear();
            lsitHistory.addAll(searchWord);
            // newest entries first
            Collections.reverse(lsitHistory);
            adapterHistory.notifyDataChanged();
        }
    }


    /**
     * The single click target for the three views bound in the ViewBinder. iv_return2 switches
     * from the results panel back to the tag panel without clearing the results.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return1:
                finish();
                break;
            case R.id.tv_serach:
                search();
                break;
            case R.id.iv_return2:
                contentJieguo.setVisibility(View.GONE);
                contentSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press leaves the results panel for the tag panel; only a back press from
        // the tag panel closes the screen.
        if (contentJieguo.getVisibility() == View.VISIBLE) {
            contentJieguo.setVisibility(View.GONE);
            contentSearch.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    private void search() {
        KeyBoardUtils.closeKeybord(etSearchzi, TaoJianMallApplication.getContext());
        // trim and page are only replaced after the empty check, so later refresh and load-more
        // keep the last search when the new text is empty.
        String text = etSearchzi.getText().toString().trim();
        // Text made only of whitespace trims to empty, so it shows the prompt toast and sends
        // nothing.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("请输入搜索关键词");
            return;
        } else {
            page = 1;
            trim = text;
            implActivcity.toSearch(trim, page);
        }
    }

    public void searchComplete(ArrayList<DataSearchResultBean> datasearchList) {
        // A null list is ignored, and nothing on screen changes.
        if (datasearchList != null) {
            // When the first page is empty, a toast is shown, but the screen still switches to the
            // empty results panel below.
            if (page == 1 && datasearchList.size() < 1) {
                ToastUtils.showShort("没有搜到相关内容请输入其他关键词");
            }
            // page tells which request this result answers. Page 1 ends the refresh indicator and
            // replaces the list; any later page ends the load-more indicator and appends.
            if (page == 1) {
                rfReflash.finishRefreshing();
                dataBeansList.clear();
            } else {
                rfReflash.finishLoadmore();
            }
            // For example, after a page 1 and a page 2 of 10 items each, the list holds 20.
            dataBeansList.addAll(datasearchList);
            daserchResultAdapter.notifyDataSetChanged();
            // History is reloaded after each result because tag taps save words to it.
            implActivcity.getSaveData();
            contentJieguo.setVisibility(View.VISIBLE);
            contentSearch.setVisibility(View.GONE);
            // a short page means there is nothing more to load
            rfReflash.setEnableLoadmore(datasearchList.size() >= 10);
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        // position indexes dataBeansList, which the adapter is built on, so the detail screen
        // receives that row's id under the key id.
        intent.putExtra("id", dataBeansList.get(position).getId());
        intent.setClass(this, DataDetailListActivity.class);
        startActivity(intent);
    }
}
