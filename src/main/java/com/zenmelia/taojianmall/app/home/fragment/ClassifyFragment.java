package com.zenmelia.taojianmall.app.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;
import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;
import com.zenmelia.taojianmall.app.home.adapter.ClassFyLeftAdapter;
import com.zenmelia.taojianmall.app.home.adapter.ClassFyRightAdapter;
import com.zenmelia.taojianmall.app.home.implpresent.ImplClassifyFragment;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.dagger.fragment.ClassifyFragmentModel;
import com.zenmelia.taojianmall.dagger.fragment.DaggerClassifyFragmentComponent;
import com.zenmelia.taojianmall.obj.ClassifyObj;
import com.zenmelia.taojianmall.obj.CommdityTwoClassifyInfoObj;
import com.zenmelia.taojianmall.obj.CommodityFirstClassifyObj;
import com.zenmelia.taojianmall.ui.actvity.CommonScanActivity;
import com.zenmelia.taojianmall.ui.actvity.SearchActivity;
import com.zenmelia.taojianmall.ui.chat.ChatHelper;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

public class ClassifyFragment extends BaseFragment implements OnBannerListener, BaseQuickAdapter.OnItemClickListener {
    @Bind(R.id.home_title_bar_bg_view_top)
    View toolbar_top;
    @Bind(R.id.tv_all_count)
    TextView mTvAllCount;
    @Bind(R.id.rv_left)
    RecyclerView mRvLeft;
    @Bind(R.id.rv_right)
    RecyclerView mRvRight;

    private View headerView;
    private ClassFyLeftAdapter mLeftAdapter;
    private ClassFyRightAdapter mRightAdapter;
    private Banner mBanner;

    private List<ADBean> advs = new ArrayList<>();
    private List<CommodityFirstClassifyObj> mLeftList = new ArrayList<>();
    private List<CommdityTwoClassifyInfoObj> mRightList = new ArrayList<>();
    private int msgCount = 0;
    private int msgCountlt = 0;

    @Inject
    ImplClassifyFragment implFragment;

    private RxPermissions mRxPermissions;

    public ClassifyFragment() {
        super(R.layout.fg_classify, 0);
    }

    @Override
    protected void refreshView() {

    }


    @Override
    protected void findView() {
        DaggerClassifyFragmentComponent.builder().classifyFragmentModel(new ClassifyFragmentModel(this)).build(
        ).inject(this);
        mRxPermissions = new RxPermissions(this);

        headerView = getActivity().getLayoutInflater().inflate(R.layout.item_classify_header, null);
        mBanner = (Banner) headerView.findViewById(R.id.banner);

        //初始化Recyclerview
        mLeftAdapter = new ClassFyLeftAdapter(mLeftList);
        mRvLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvLeft.setAdapter(mLeftAdapter);
        mLeftAdapter.setOnItemClickListener(this);

        mRightAdapter = new ClassFyRightAdapter(mRightList);
        mRvRight.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvRight.setAdapter(mRightAdapter);
        mRightAdapter.addHeaderView(headerView);
    }

    @Override
    protected void getData() {
        implFragment.getDataFromLocal();
        implFragment.getClassFyData(true);
    }

//------------------------------数据填充---------------------------------

    public void updataBannerView(BaseRespose<List<ADBean>> respose) {
        List images = new ArrayList<>();
        List<ADBean> advsOld = respose.getData();
        advs.clear();
        advs.addAll(advsOld);
        for (int i = 0; i < advs.size(); i++) {
            images.add(advs.get(i).getUrl());
        }
        if (images.size() == 0) {
            mBanner.setVisibility(View.GONE);
        } else {
            mBanner.setVisibility(View.VISIBLE);
        }
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.startAutoPlay();
        mBanner.setImages(images);
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        mBanner.setOnBannerListener(this);
        mBanner.start();
    }

    public void updataRecyclerView(BaseRespose<ClassifyObj> respose) {
        ClassifyObj data = respose.getData();
        ArrayList<CommodityFirstClassifyObj> top_category = data.getTop_category();
        mLeftList.clear();
        mLeftList.addAll(top_category);

        if (top_category.size() > 0) {
            mRightList.clear();
            mRightList.addAll(top_category.get(0).getSecond_category());
            implFragment.getBannerData(top_category.get(0).getCate_id());
        }
        mLeftAdapter.notifyDataSetChanged();
        mRightAdapter.notifyDataSetChanged();

    }


    /**
     * 消息总数
     */
    public void showMessageCout() {
        //阅聊消息
        showLTCount();
        //系统消息
        showSystemCount();
    }

    private void showSystemCount() {
        //获取系统消息
        if (UserUtils.getUserData() == null) {
            ShortcutBadger.applyCount(getContext(), 0);
            msgCount = 0;
            updateCount();
            return;
        }
        implFragment.getSystemNum();
    }

    private void showLTCount() {
        //获取阅聊消息
        ChatHelper.getInstance().getUnReadMsgCount(new ChatHelper.Callback<Integer>() {
            @Override
            public void onCallback(Integer integer) {
                msgCountlt = integer;
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateCount();
                    }
                });
            }
        });
    }

    private void updateCount() {
        int count = msgCount + msgCountlt;

        if (count == 0) {
            mTvAllCount.setVisibility(View.INVISIBLE);
        } else {
            mTvAllCount.setVisibility(View.VISIBLE);
        }
        mTvAllCount.setText(count + "");
    }

    @Override
    public void OnBannerClick(int position) {
        String links = advs.get(position).getLink();
        OutAppUtil.getToGoodsDetail(getContext(), links);
    }

    @OnClick({R.id.iv_scan, R.id.tv_search, R.id.iv_message2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scan:
                mRxPermissions.request(android.Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startActivity(CommonScanActivity.class);
                        } else {
                            ToastUtils.showShort("权限拒绝，无法使用");
                        }
                    }
                });
                break;
            case R.id.tv_search:
                //开启搜索页面
                startActivity(SearchActivity.class);
                break;
            case R.id.iv_message2:
                if (getUserData() == null) {
                    startActivity(LoginActivity.class);
                } else {
                    startActivity(MyAllInfoActivity.class);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String cate_id = mLeftList.get(position).getCate_id();
        implFragment.getBannerData(cate_id);
        mLeftAdapter.setIndex(position);
        mLeftAdapter.notifyDataSetChanged();

        ArrayList<CommdityTwoClassifyInfoObj> second_category = mLeftList.get(position).getSecond_category();
        mRightList.clear();
        mRightList.addAll(second_category);
        mRightAdapter.notifyDataSetChanged();

    }

    @Override
    public void onResume() {
        super.onResume();
        mBanner.start();
        showMessageCout();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBanner.stopAutoPlay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        implFragment.ondestory();
    }

    public void getSystemInfoSuccess(Integer info) {
        msgCount = info;
        updateCount();
    }

}
