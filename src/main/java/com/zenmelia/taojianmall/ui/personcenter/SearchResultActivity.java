/*
 * Shows a swipe list of MyCollectObj rows with per-row delete and find-similar buttons. findView
 * hands resultList to SwipeAdapter, routes button taps through OnCustomListener, and routes
 * whole-row taps to onItemClick. Button taps only show a toast naming the row position. A row tap
 * shows a toast and then opens CommodityPastDueActivity. onSuccess does nothing, so no server
 * reply changes this screen.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.SwipeAdapter;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.MyCollectObj;
import com.zenmelia.taojianmall.widget.SwipeListView;

import java.util.ArrayList;

public class SearchResultActivity extends BaseInteractActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private TextView tv_title;
    private ImageView iv_return;

    // list
    private SwipeAdapter swipeAdapter;
    private SwipeListView swipeListView;
    private TextView tv_none_product;

    /**
     * The list is created with the field so that it already exists when findView passes it to the
     * adapter.
     */
    private ArrayList<MyCollectObj> resultList = new ArrayList<MyCollectObj>();

    public SearchResultActivity() {
        super(R.layout.act_searchzero, false);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("搜索界面");
        
        tv_none_product = (TextView) findViewById(R.id.tv_none_product);
        swipeListView = (SwipeListView) findViewById(R.id.lv_product);
        swipeAdapter = new SwipeAdapter(this, resultList);
        swipeListView.setAdapter(swipeAdapter);
        
        swipeListView.setOnItemClickListener(this);
        
        // The adapter reports taps on views inside a row by view id together with the row
        // position. Ids other than the two buttons are ignored.
        swipeAdapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View v, int pos) {
                switch (v.getId()) {
                    case R.id.tv_delete:
                        // 删除
                        showToast("你点击了第" + pos + "个删除按钮");
                        break;
                    case R.id.tv_zxs:
                        // 找相似
                        showToast("你点击了第" + pos + "个找相似");
                        break;
                    default:
                        break;
                }
            }
        });
        
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row opens the same CommodityPastDueActivity without passing the tapped item or its
        // position.
        showToast("你点击了第" + position + "个item");
        startActivity(CommodityPastDueActivity.class);
    }
}
