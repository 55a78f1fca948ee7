/*
 * Shows a paged list of goods in the category whose id arrives as the "data" extra, and opens the
 * goods detail screen for a tapped row. findView builds the views, binds the adapter to
 * similarityList and, if the network is up, requests page 1. onFooterRefresh raises page and
 * requests again. Each BASIC_GOODS reply reaches onSuccess, which reads the current page to decide
 * whether to replace or append rows. page, similarityList and the adapter are therefore shared by
 * the request path and the reply path.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.GoodsDeatailsActivity;
import com.zenmelia.taojianmall.adapter.SimilarityAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.SimilarityGoodsObj;
import com.zenmelia.taojianmall.util.nettool.NetworkUtils;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class SimilarityActivity extends BaseInteractActivity implements View.OnClickListener, PullToRefreshView.OnFooterRefreshListener {

    private ImageView iv_return;
    private TextView tv_title;
    private ListView clv;

    private PullToRefreshView pul_refreshview;
    private ArrayList<SimilarityGoodsObj> similarityList;
    private SimilarityAdapter similarityAdapter;
    private Activity activity;
    private String cate_id="";
    /**
     * 1-based page number sent with each request; onSuccess lowers it again when a later page
     * comes back empty, so the next pull asks for the same page once more.
     */
    private int page=1;

    public SimilarityActivity() {
        super(R.layout.act_similarity, false);
    }

    @Override
    public void onSuccess(BaseModel data) {
            // Only a response to request BASIC_GOODS with error code 0 changes the list; any other
            // response is ignored.
            if (data.getInfCode() == InterfaceFinals.BASIC_GOODS) {
                if(data.getError_code() == 0){
                    ArrayList<SimilarityGoodsObj> goodslist=(ArrayList<SimilarityGoodsObj>)data.getData();
                    if(goodslist!=null && goodslist.size()>0){
                        // Page 1 replaces everything shown, and later pages are appended: moving
                        // from page 2 to page 3 adds up to ten rows after the twenty already
                        // listed.
                        if(page==1){
                            similarityList.clear();
                        }
                        similarityList.addAll(goodslist);
                    }else {
                        // A null or empty page past the first undoes the raise from
                        // onFooterRefresh, so with page at 4 and nothing returned, page goes back
                        // to 3. An empty first page leaves the list as it was.
                        if(page!=1){
                            page--;
                        }
                    }
                    similarityAdapter.notifyDataSetChanged();
                }
            }
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        activity=this;
        cate_id=getIntent().getStringExtra("data");
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_title.setText("相似商品");
        iv_return=(ImageView)findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);

        clv=(ListView)findViewById(R.id.lv_similarity);

        pul_refreshview=(PullToRefreshView)findViewById(R.id.pul_refreshview);
        pul_refreshview.setOnFooterRefreshListener(this);
        // Only the footer (load more) listener is registered; no header refresh is wired for this
        // list.
        pul_refreshview.disableScroolDown();

        similarityList=new ArrayList<SimilarityGoodsObj>();
        similarityAdapter=new SimilarityAdapter(this,similarityList);

        clv.setAdapter(similarityAdapter);

        clv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(activity,GoodsDeatailsActivity.class);
                // position indexes similarityList directly because that same list backs the
                // adapter, so the tapped row and the goods id match.
                intent.putExtra("goods_id",similarityList.get(position).getGoods_id());
                startActivity(intent);
            }
        });

        if (NetworkUtils.isNetworkConnected(this)) {
            similarityGoods();
        } else {
            // Without a network the first page is not requested, but a footer pull can still try
            // again later.
            showToast("无网络链接");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_return:
                finish();
                break;
        }
    }

    /**
     * 相似商品
     */
    private void similarityGoods() {
        Type gsonType = new TypeToken<BaseModel<ArrayList<SimilarityGoodsObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<SimilarityGoodsObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<SimilarityGoodsObj>>>(
                this, gsonType, InterfaceFinals.BASIC_GOODS, false);
        HashMap<String, String> params = new HashMap<String, String>();
        // Each page holds ten items; every other filter key is sent as an empty string, and
        // cate_id is the only one given a value.
        params.put("page", page+"");
        params.put("pageSize", "10");
        params.put("keyword", "");
        params.put("cate_id", cate_id);
        params.put("order_by","");
        params.put("child_ids","");
        params.put("barcode","");

        task.execute(params);
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        if (NetworkUtils.isNetworkConnected(this)) {
            // page is raised before the request so that similarityGoods sends the next page
            // number.
            page++;
            similarityGoods();
            // The footer is marked complete right after the request starts, not when its reply
            // arrives.
            pul_refreshview.onFooterRefreshComplete();
        } else {
            showToast("无网络链接");
        }
    }

    @Override
    protected void refreshView() {

    }
}
