/*
 * Shop list screen with a back button and two sort tabs, "complex" and "sales", whose red
 * highlight moves to the tab last clicked. findView looks up every view, registers this activity
 * as their click listener and binds the list to mDatas through ShopAdapter. onClick always calls
 * resetView before marking a tab, so at most one tab is highlighted at a time.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.ShopAdapter;
import com.zenmelia.taojianmall.obj.Bank;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ChenTianCunActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Starts empty and is handed to ShopAdapter as the same list instance, so the adapter shows
     * whatever this list holds.
     */
    private List<Bank> mDatas = new ArrayList<Bank>();
    private ShopAdapter adapter;
    private ImageView iv_back;
    private RelativeLayout rl_complex;
    private RelativeLayout rl_sales;
    private ImageView iv_image1;
    private ImageView iv_image2;
    private TextView tv_complex;
    private TextView tv_sales;
    private PullToRefreshView rfv_pullList;
    private ListView lv_shop;

    public ChenTianCunActivity() {
        // The layout id and flag are handed to BaseActivity, which applies the layout before
        // findView runs.
        super(R.layout.act_chen_tian_cun, false);
    }

    @Override
    protected void findView() {

        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        rl_complex = (RelativeLayout) findViewById(R.id.rl_complex);
        rl_sales = (RelativeLayout) findViewById(R.id.rl_sales);
        tv_complex = (TextView) findViewById(R.id.tv_complex);
        tv_sales = (TextView) findViewById(R.id.tv_sales);
        iv_image1 = (ImageView) findViewById(R.id.iv_image1);
        iv_image2 = (ImageView) findViewById(R.id.iv_image2);
        rl_complex.setOnClickListener(this);
        rl_sales.setOnClickListener(this);
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        // Limits the pull-to-refresh view through its own disableScroolDown switch before the list
        // is attached.
        rfv_pullList.disableScroolDown();
        lv_shop = (ListView) findViewById(R.id.lv_shop);
        // The adapter is built only after mDatas exists, so the list view never gets a null data
        // set.
        adapter = new ShopAdapter(this, mDatas);
        lv_shop.setAdapter(adapter);
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_complex://综合按钮
                // resetView greys both labels and hides both indicator images first; only then
                // does the clicked tab turn red_ED and show its image.
                resetView();
                tv_complex.setTextColor(getResources().getColor(R.color.red_ED));
                iv_image1.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_sales: //销量按钮
                resetView();
                tv_sales.setTextColor(getResources().getColor(R.color.red_ED));
                iv_image2.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Puts both tabs back to gray_66 text. GONE also frees the indicator images' layout space, so
     * a hidden indicator takes up no room.
     */
    private void resetView() {
        tv_complex.setTextColor(getResources().getColor(R.color.gray_66));
        tv_sales.setTextColor(getResources().getColor(R.color.gray_66));
        iv_image1.setVisibility(View.GONE);
        iv_image2.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
