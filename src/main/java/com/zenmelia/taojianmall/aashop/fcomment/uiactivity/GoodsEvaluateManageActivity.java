/*
 * Shows a store's goods comments on two pages, pending and done, and lets the user filter them by
 * category, product and search text. initView runs injection, reads the store id, builds two
 * ShopCommentListFragment pages and asks the presenter for categories. getCateOptions and
 * getCateGoodsSuccess fill the lists that the two pickers read. The filter state is cate_id,
 * goods_id and search, shared by click, both pickers and the page listener. Each change pushes all
 * three values to the current page's fragment through setData, and a product can only be picked
 * after a category.
 */
package com.zenmelia.taojianmall.aashop.fcomment.uiactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.adpater.BaseFragementPagerAdapter;
import com.zenlenix.base.BaseActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.fcomment.bean.GoodsBeanUnderCate;
import com.zenmelia.taojianmall.aashop.fcomment.dagger.DaggerGoodsEvaluateManageActivityComponent;
import com.zenmelia.taojianmall.aashop.fcomment.dagger.GoodsEvaluateManageActivityModel;
import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplGoodsEvaluateManageActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;
import com.zenmelia.taojianmall.shop.bean.RecommendCateBean;
import com.zenmelia.taojianmall.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsEvaluateManageActivity extends BaseActivity {

    private String deal_status;

    /**
     * Reused by both pickers; each builder call replaces the previous instance.
     */
    private OptionsPickerView mMCateOptions;

    /**
     * Parallel lists: twoFlList.get(i) holds the subcategories of oneFlList.get(i), and the
     * category picker indexes both with the same options1.
     */
    private List<RecommendCateBean> oneFlList = new ArrayList<>();
    private List<List<RecommendCateBean.SubcatBean>> twoFlList = new ArrayList<>();
    private List<GoodsBeanUnderCate> cateGoods = new ArrayList<>();
    private String cate_id = "";
    /**
     * Despite its name, this holds the store id read in initView and is sent to cateStoreIndex2.
     */
    private String store_cate_id = "";
    /**
     * Last picker positions, restored when a picker reopens; mCurrentIndexGoods is reset to 0
     * whenever the category changes.
     */
    private int mCurrentIndexOne = 0;
    private int mCurrentIndexTwo = 0;
    private int mCurrentIndexGoods = 0;
    private ArrayList<String> goodNames = new ArrayList<>();
    /**
     * These fields are left non-private because the ViewBinder assigns them directly.
     */
    EditText etSearch;
    QMUIRoundButton rbtnReset;
    ImageView iv_search;
    TextView tv_start_time, tv_end_time, tv_oneclass;
    ViewPager viewPager;
    TabLayout tabLayout;
    private BaseFragementPagerAdapter adapter;
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    private final String[] mTitles = {
            "待评价", "已评价"
    };

    public void click(View v) {
        switch (v.getId()
                ) {
            case R.id.iv_search:
                // The cast holds because mFragments contains only ShopCommentListFragment pages,
                // in the same order as the ViewPager's items.
                search = etSearch.getText().toString();
                ((ShopCommentListFragment) mFragments.get(viewPager.getCurrentItem())).setData(cate_id, goods_id, search);
                break;
            case R.id
                    .tv_oneclass:
                builderOnePicker();
                break;
            case R.id.tv_product:
                builderGoodsPicker();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_evaluate_manage;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection must run before the first use of implActivity below.
        DaggerGoodsEvaluateManageActivityComponent.builder().goodsEvaluateManageActivityModel(new
                GoodsEvaluateManageActivityModel(this)).build().inject(this);
        // Must run after injection and before the cateStoreIndex2 call at the end of this method.
        store_cate_id = UserUtils.getStoreDetailBean().getStore_id();
        setTitle("商品评论管理");
        // Index 0 and 1 pair with mTitles in order, and the adapter takes its tab titles from that
        // array.
        mFragments.add(ShopCommentListFragment.getInstance(0));
        mFragments.add(ShopCommentListFragment.getInstance(1));
        adapter = new BaseFragementPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages clears all three filters and resets both labels, then reloads
                // the newly selected page with no filter.
                cate_id = "";
                goods_id = "";
                search = "";
                tv_oneclass.setText("产品分类");
                tv_product.setText("产品选择");
                ((ShopCommentListFragment) mFragments.get(viewPager.getCurrentItem())).setData(cate_id, goods_id,
                        search);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Starts the category load; the picker lists stay empty until getCateOptions fills them.
        implActivity.cateStoreIndex2(store_cate_id);
    }


    /**
     * Replaces both lists wholesale, so cateList and subCateList must have the same length and
     * order.
     */
    public void getCateOptions(List<RecommendCateBean> cateList, List<List<RecommendCateBean.SubcatBean>>
            subCateList) {
        oneFlList.clear();
        twoFlList.clear();

        oneFlList.addAll(cateList);
        twoFlList.addAll(subCateList);
    }

    /**
     * Builds a new two-level picker on every call and sets its data from the current lists.
     */
    public void builderOnePicker() {
        mMCateOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // These indexes are kept so that the picker can reopen on the last
                // selection.
                mCurrentIndexOne = options1;
                mCurrentIndexTwo = options2;
                // A new category makes any earlier product choice invalid, so goods_id and the
                // product label are reset as well.
                mCurrentIndexGoods = 0;//重选一级就清除后面选择
                goods_id = "";
                tv_product.setText("产品选择");
                // 第一项表示不按分类筛选
                if (options1 == 0) {
                    cate_id = "";
                } else {
                    // For example, options1 = 2 and options2 = 1 gives cate_id =
                    // twoFlList.get(2).get(1).getId().
                    cate_id = twoFlList.get(options1).get(options2).getId();
                }
                // The label is built even when options1 is 0, so twoFlList.get(0) needs at least
                // one entry.
                tv_oneclass.setText(oneFlList.get(options1).getPickerViewText() + " " + twoFlList.get(options1).get
                        (options2).getPickerViewText());
                Log.e("ppppp", "onOptionsSelect: __________________________" + cate_id);
                ((ShopCommentListFragment) mFragments.get(viewPager.getCurrentItem())).setData(cate_id, goods_id,
                        search);
                // Goods are fetched only for a concrete category. Until then, cateGoods stays
                // empty.
                cateGoods.clear();
                if (!TextUtils.isEmpty(cate_id)) {
                    implActivity.getCateGoods(cate_id);
                }
            }
        }).setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("一级分类")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        mMCateOptions.setPicker(oneFlList, twoFlList);
        mMCateOptions.show();
        // Applied after show so the picker reopens on the last chosen pair.
        mMCateOptions.setSelectOptions(mCurrentIndexOne, mCurrentIndexTwo);
    }

    /**
     * Replaces the goods list that builderGoodsPicker reads.
     */
    public void getCateGoodsSuccess(List<GoodsBeanUnderCate> goodsBeanUnderCates) {
        cateGoods.clear();
        cateGoods.addAll(goodsBeanUnderCates);
    }

    private void builderGoodsPicker() {
        // Checks run in order: a category must be set, then it must have at least one product.
        if (TextUtils.isEmpty(cate_id)) {
            ToastUtils.showShort("请先选择产品分类");
            return;
        }
        if (cateGoods.size() < 1) {
            ToastUtils.showShort("该类下暂无商品");
            return;
        }
        mMCateOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mCurrentIndexGoods = options1;
                // cate_id is kept, so the fragment filters by category and product together.
                goods_id = cateGoods.get(options1).getGoodsId();

                tv_product.setText(cateGoods.get(options1).getPickerViewText());
                Log.e("ppppp", "onOptionsSelect: __________________________" + goods_id);
                ((ShopCommentListFragment) mFragments.get(viewPager.getCurrentItem())).setData(cate_id, goods_id,
                        search);
            }
        }).setCancelColor(Color.RED)
                .setSubmitColor(Color.RED)
                .setTitleText("产品选择")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        mMCateOptions.setPicker(cateGoods);
        mMCateOptions.show();
        // Restores the last product position; mCurrentIndexGoods is 0 after any category change.
        mMCateOptions.setSelectOptions(mCurrentIndexGoods);
    }

    TextView tv_product;
    /**
     * Left non-private so that the Dagger members injector can write it.
     */
    @Inject
    ImplGoodsEvaluateManageActivity implActivity;
    /**
     * goods_id and search start as null until a picker, a search click or a page change sets them.
     */
    private String goods_id;
    private String search;
}
