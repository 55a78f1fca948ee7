/*
 * Binds a brand list for a RecyclerView with two item types. Type 0 is a header holding an ad
 * banner and a five-column grid of hot brands; type 1 is a brand row showing a name and logo. The
 * adapter also supplies sticky letter headers, keyed by the first character of each item's
 * initial, and maps an index letter to the first matching position for a side index. Taps on rows,
 * hot brands and banner images go to the OnitemClickListeren set through setOnClickListenerAll.
 * onResume and onPause start or stop the banner once the header has been bound.
 */
package com.zenmelia.taojianmall.widget.moredatalist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.adapter.DataMoreHeaderAdapter;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.obj.CarStyleIndex;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ContactAdapter extends BaseMultiItemQuickAdapter<CarStyleIndex, BaseViewHolder>
        implements StickyRecyclerHeadersAdapter<BaseViewHolder>, IndexAdapter {
    private OnitemClickListeren onitemClickListeren;
    /**
     * Set only when a type 0 item is bound. It stays null until then, which is why onResume and
     * onPause check it.
     */
    private Banner mBanner;
    private List<ADBean> adList = new ArrayList<ADBean>();

    public ContactAdapter(List<CarStyleIndex> data, List<CarStyleIndex> listHots, List<ADBean> adlist) {
        super(data);
        // item type 1: brand row, item type 0: header with banner and hot brands
        addItemType(1, R.layout.item_contact);
        addItemType(0, R.layout.head_data_more);
        // mLists is the same list passed to super, so indexes into it line up with getItem
        // positions.
        mLists = data;
        mListHots = listHots;
        adList = adlist;

    }


    private List<CarStyleIndex> mLists, mListHots;


    @Override
    protected void convert(BaseViewHolder helper, CarStyleIndex item) {
        switch (helper.getItemViewType()) {
            case 0:
                Log.e(TAG, "convert: ___________________________" + helper.getAdapterPosition());
                RecyclerView rvRecycler = helper.getView(R.id.rv_recycler);
                mBanner = helper.getView(R.id.banner);
                // Creates a new grid adapter on every bind of the header, over the hot-brand list
                // given to the constructor.
                DataMoreHeaderAdapter adapter = new DataMoreHeaderAdapter(mListHots);
                rvRecycler.setLayoutManager(new GridLayoutManager(mContext, 5));
                rvRecycler.setHasFixedSize(true);
                rvRecycler.setAdapter(adapter);


                // Collects the ad image URLs. With no ads the banner is left unconfigured, though
                // its click listener is still set below.
                List<String> imgadlist = new ArrayList<>();
                for (int i = 0; i < adList.size(); i++) {
                    imgadlist.add(adList.get(i).getUrl());
                }
                if (imgadlist.size() > 0) {

                    //设置图片加载器
                    mBanner.setImageLoader(new BannerImageLoader());
                    mBanner.startAutoPlay();
                    //设置图片集合
                    mBanner.setImages(imgadlist);
                    //设置banner样式
                    mBanner.setBannerStyle(1);
                    mBanner.setIndicatorGravity(6);
                    //banner设置方法全部调用完毕时最后调用
                    mBanner.start();
                }
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Passes the tapped hot brand by its position in mListHots.
                        // onitemClickListeren is called without a null check, so
                        // setOnClickListenerAll must run before any tap.
                        onitemClickListeren.clickHeaderRecycler(mListHots.get(position));
                    }
                });
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        onitemClickListeren.clckBanner(adList.get(position));
                    }
                });

                break;
            case 1:
                helper.setText(R.id.item_contact_title, item.getBrand_name());
                ImageView preview = helper.getView(R.id.brand_logo);
                GlideUtil.showImageView(item.getBrand_logo(), preview, 2);
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Looks up the row in mLists using the holder's position at click time,
                        // not the item that was bound here.
                        onitemClickListeren.clickitem(mLists.get(helper.getPosition()));
                    }
                });

                break;
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The header id is the first character of the initial widened to long; for example "B"
        // gives 66. Consecutive items whose first letter is the same share one sticky header.
        CarStyleIndex date = getItem(position);
        char firstChar = date.getInitial().charAt(0);

        return firstChar;
    }

    @Override
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contact_header, parent, false);
        return new BaseViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        CarStyleIndex date = getItem(position);
        char firstChar = date.getInitial().charAt(0);
        // Shows that character in upper case, so "b" and "B" display the same letter even though
        // their header ids differ (98 and 66).
        textView.setText(String.valueOf(firstChar).toUpperCase());
    }

    @Override
    public int getPositionForSection(char section) {
        // Scans from the top and returns the first position whose upper-cased initial starts with
        // section; for example, 'C' matches "c". It returns -1 when nothing matches. Because only
        // upper-cased initials are compared, a lower-case letter passed as section never matches.
        String initial;
        for (int i = 0; i < getItemCount(); i++) {
            initial = mLists.get(i).getInitial().toUpperCase();
            if (initial.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    public void onResume() {
        // The banner exists only after the header item has been bound, so before that these calls
        // do nothing.
        if (mBanner != null) {
            mBanner.start();
        }
    }

    public void onPause() {
        if (mBanner != null) {
            mBanner.stopAutoPlay();
        }
    }

    public void setOnClickListenerAll(OnitemClickListeren onitemClickListeren) {
        this.onitemClickListeren = onitemClickListeren;

    }

    /**
     * clickitem receives a brand row, clickHeaderRecycler receives a hot brand from the header
     * grid, and clckBanner receives the ad whose image was tapped.
     */
    public interface OnitemClickListeren {
        void clickitem(CarStyleIndex styleIndex);

        void clickHeaderRecycler(CarStyleIndex entity);

        void clckBanner(ADBean entity);
    }
}
