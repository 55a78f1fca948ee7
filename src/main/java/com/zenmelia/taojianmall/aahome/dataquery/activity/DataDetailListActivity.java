/*
 * Shows one data catalog entry: a header with banner ads and the entry's title, format, size,
 * count, date and source, above a paged list of its files. getData reads the "id" extra and asks
 * the injected presenter for the first page and the ad list, and the presenter answers through
 * updataViwe and updataAds. Pull-to-refresh resets page to 1 and load-more increments it, and
 * updataViwe reads that shared page value to choose between replacing and appending rows. Tapping
 * a file opens it or a download screen while a share allowance remains, and otherwise shows a
 * share dialog.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataDetailListAdapter;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataDetailListActivity;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerDataDetailListActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.DataDetailListActivityModel;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.obj.CatalogFile;
import com.zenmelia.taojianmall.obj.DataCatalogObj;
import com.zenmelia.taojianmall.ui.actvity.DownloadDataActivity;
import com.zenmelia.taojianmall.ui.actvity.OpenPDFView;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.zenmelia.taojianmall.widget.popwindow.ShareDialog;
import com.zenmelia.taojianmall.widget.reflash.MyHeaderView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class DataDetailListActivity extends BaseInteractActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OnBannerListener {


    RecyclerView rvRecycler;
    TwinklingRefreshLayout reFeflash;
    /**
     * Page number sent with each list request; 1 means the rows are replaced, and any higher value
     * means the results are appended.
     */
    private int page = 1;
    /**
     * The same list object is given to detailListAdapter, so changes made here show once
     * notifyDataSetChanged is called.
     */
    private List<CatalogFile> data = new ArrayList<>();

    /**
     * Set by the Dagger component built in findView and null before that, so getData relies on
     * findView having run.
     */
    @Inject
    ImplDataDetailListActivity implActivity;
    private String id;
    /**
     * Last response passed to updataViwe; it stays null until the first page arrives and is what
     * the comment screen receives.
     */
    private DataCatalogObj mDataDetailBean;
    private DataDetailListAdapter detailListAdapter;
    private Banner mBanner;
    private TextView mTvTitle;
    private TextView mWantTcao;
    private TextView mFileType;
    private TextView mFileSum;
    private TextView mFileCount;
    private TextView mTvTime;
    private TextView mTypeFrom;
    private LinearLayout mLl;
    private ShareDialog mShareDialog;

    public DataDetailListActivity() {
        super(R.layout.act_data_detail_list, false);
        whiteStatu=false;
    }

    @Override
    protected void getData() {
        // The same id is reused by every later refresh and load-more request.
        id = getIntent().getStringExtra("id");
        implActivity.getDataDtetailListData(id, page);
        implActivity.getAdList();
    }


    @Override
    protected void findView() {
        ButterKnife.bind(this);
        DaggerDataDetailListActivityComponent.builder().dataDetailListActivityModel(new DataDetailListActivityModel(this)).build().inject(this);

        // Inflated without a parent and added to the adapter at the end of this method, so the
        // header scrolls together with the file rows.
        View headerView = View.inflate(this, R.layout.head_data_detail_list, null);
        mBanner = (Banner) headerView.findViewById(R.id.banner);
        mTvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        mWantTcao = (TextView) headerView.findViewById(R.id.want_tcao);
        mWantTcao.setOnClickListener(this);
        mFileType = (TextView) headerView.findViewById(R.id.file_type);
        mFileSum = (TextView) headerView.findViewById(R.id.file_sum);
        mFileCount = (TextView) headerView.findViewById(R.id.file_count);
        mTvTime = (TextView) headerView.findViewById(R.id.tv_time);
        mTypeFrom = (TextView) headerView.findViewById(R.id.type_from);
        mLl = (LinearLayout) headerView.findViewById(R.id.ll);

        reFeflash.setHeaderView(new MyHeaderView(this));
        reFeflash.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting page to 1 makes updataViwe clear the old rows and refill the header;
                // load-more is turned back on because an earlier short page may have switched it
                // off.
                page = 1;
                reFeflash.setEnableLoadmore(true);
                implActivity.getDataDtetailListData(id, page);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page advances before the request, e.g. from 1 to 2, so updataViwe appends
                // the answer instead of replacing the rows.
                page++;
                implActivity.getDataDtetailListData(id, page);
            }
        });
        detailListAdapter = new DataDetailListAdapter(data);
        detailListAdapter.setOnItemClickListener(this);
        rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        rvRecycler.setHasFixedSize(true);
        rvRecycler.setAdapter(detailListAdapter);
        detailListAdapter.addHeaderView(headerView);
    }

    /**
     * Called with each list response. For page 1 it clears data, ends the refresh animation and
     * fills the header text; for later pages it only ends the load-more animation. In both cases
     * the response's list, if present, is appended and the adapter redraws.
     */
    public void updataViwe(DataCatalogObj mDataDetailBean) {
        this.mDataDetailBean = mDataDetailBean;
        if (page == 1) {
            data.clear();
            reFeflash.finishRefreshing();
            mTvTitle.setText(mDataDetailBean.getTitle());
            mFileType.setText("文件格式:" + mDataDetailBean.getFile_type());
            mFileSum.setText("文件大小:" + mDataDetailBean.getFile_sum());
            mFileCount.setText("文件数量:" + mDataDetailBean.getFile_count());
            mTvTime.setText("日期:" + mDataDetailBean.getAdd_time());
            mTypeFrom.setText("文件来自：" + mDataDetailBean.getSource());
        } else {
            reFeflash.finishLoadmore();
        }
        if (mDataDetailBean.getList() != null) {
            data.addAll(mDataDetailBean.getList());
        }
        detailListAdapter.notifyDataSetChanged();
        // A response with fewer than 10 files turns off load-more, e.g. 7 files on page 3; a null
        // list leaves load-more as it was, and the next refresh turns it on again.
        if(mDataDetailBean.getList()!=null) {
            if (mDataDetailBean.getList().size()<10) {
                reFeflash.setEnableLoadmore(false);
            }
        }
    }

    /**
     * Ads in banner order; OnBannerClick indexes this list by banner position, so it must match
     * the image list passed to the banner.
     */
    private List<ADBean> advs = new ArrayList<>();

    /**
     * Replaces advs and collects each ad's image URL; with an empty list advs is still cleared but
     * the banner is left unconfigured.
     */
    public void updataAds(final List<ADBean> adBeanList) {
        List<String> list = new ArrayList<>();
        advs.clear();
        advs.addAll(adBeanList);
        for (int i = 0; i < advs.size(); i++) {
            list.add(advs.get(i).getUrl());
        }
        if (list.size() > 0) {
            mBanner.setImageLoader(new BannerImageLoader());
            mBanner.startAutoPlay();
            mBanner.setImages(list);
            mBanner.setBannerStyle(1);
            mBanner.setIndicatorGravity(6);
            mBanner.setOnBannerListener(this);
            mBanner.start(); //banner设置方法全部调用完毕时最后调用
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts banner autoplay whenever the screen returns, pairing with the stop in onPause.
        mBanner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the comment list with the current catalog object under "datadetial"; before
            // the first response arrives that extra is null.
            case R.id.want_tcao:
                Intent intent = new Intent(this, DataCommentListActivity.class);
                intent.putExtra("datadetial",mDataDetailBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Files open only if vinShare is set or the shared counter is at least 1; each allowed tap
        // lowers the counter by one, e.g. 2 becomes 1, and once the counter is below 1 with
        // vinShare false the share dialog appears instead.
        if(TaoJianMallApplication.vinShare||TaoJianMallApplication.vinShareNumn>=1) {
            TaoJianMallApplication.vinShareNumn--;
            // A file already present in the PDF cache directory opens directly by name; otherwise
            // the whole CatalogFile goes to the download screen. Both screens get the header title
            // as "filetitle".
            if (isExistFile(OtherFinals.DIR_PDF_CACHE + data.get(position).getFile_name())) {
                Intent intent = new Intent();
                intent.setClass(this, OpenPDFView.class);
                intent.putExtra("filename", data.get(position).getFile_name());
                intent.putExtra("filetitle",mTvTitle.getText().toString());
                this.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, DownloadDataActivity.class);
                /* 将Bundle对象assign给Intent */
                Bundle bundle = new Bundle();
                bundle.putSerializable("catalogFile", data.get(position));
                bundle.putString("filetitle",mTvTitle.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }else{
            share();
        }
    }
    private boolean reflash = true;
    private boolean share = false;
    private boolean first = true;

    /**
     * At most one share dialog is shown at a time; a tap while it is visible does nothing.
     */
    private void share() {
        if(mShareDialog!=null&&mShareDialog.isShowing()){
            return;
        }
        mShareDialog = new ShareDialog(this,0, false);
        mShareDialog.setOnDialogButtonClickListener(new ShareDialog.OnDialogButtonClickListener() {
            @Override
            public void onSureClick() {
                mShareDialog.dismiss();
                // The flag is set as soon as the user confirms, so later file taps pass the check
                // in onItemClick whatever the share outcome.
                TaoJianMallApplication.vinShare=true;
                Platform.ShareParams sp = new Platform.ShareParams();
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_rec);
                sp.setShareType(4);
                sp.setImageData(bitmap);
                sp.setText("淘件商城");
                sp.setTitle("点击下载 淘件APP (商城主营: 拆车件. 全新件. 改装件. 精品)免费查询电路图. 维修手册. 配件号. 车架号。");
                sp.setUrl("http://shop.example/download.html");
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMoments.share(sp);
                // The listener is attached after the share has started; only a cancel gives
                // feedback, as a short toast.
                wechatMoments.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        ToastUtils.showShort("取消分享");
                    }
                });

            }

            @Override
            public void onCancleClick() {
                mShareDialog.dismiss();
            }
        });
        mShareDialog.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        mShareDialog.show();
    }

    /**
     * Null, empty or whitespace-only paths count as missing, e.g. "  " gives false; any other path
     * is checked on the file system.
     */
    public static boolean isExistFile(String filePath) {
        if (filePath == null || "".equals(filePath.trim())) {
            return false;
        } else {
            return new File(filePath).exists();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes advs, which updataAds fills in the same order as the banner images.
        OutAppUtil.getToGoodsDetail(this, advs.get(position).getLink());
    }
}
