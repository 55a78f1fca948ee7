/*
 * Screen for browsing part categories. It has an ad banner, first-level categories shown both as a
 * horizontal list and as a collapsible tag flow, and a grid of the chosen category's children.
 * findView wires the views and starts the requests; banner and category results come back through
 * onSuccess, keyed by request code. Choosing a category in either view checks only that entry,
 * syncs the other view, and swaps the grid to its children. Tapping a grid cell opens
 * CarTypeElectActivity with that child. The listeners read classObjs, childClasses and advs by
 * position, so these lists must stay in the same order as what each view shows.
 */
package com.zenmelia.taojianmall.aahome.peijianquery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.GridViewAdapter;
import com.zenmelia.taojianmall.adapter.PeijianClassAdapter;
import com.zenmelia.taojianmall.adapter.TagAdapter;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.LBObj;
import com.zenmelia.taojianmall.obj.PaiXuObj;
import com.zenmelia.taojianmall.obj.PeijianClassObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.zenmelia.taojianmall.widget.FlowTagLayout;
import com.zenmelia.taojianmall.widget.HorizontalListView;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.zenmelia.taojianmall.widget.OnTagSelectListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询配件
 */

public class QueryPeijianActivity extends BaseInteractActivity implements OnBannerListener, View.OnClickListener {


  private Banner adBanner;
  private LinearLayout dotLayout;
  private int lastPosition = 0;
  private ArrayList<LBObj> urls = new ArrayList<>();//轮播图集合
  private Activity activity;
  private GridViewAdapter gridAdapter;

  private ArrayList<PeijianClassObj> classObjs = new ArrayList<PeijianClassObj>();
  private HorizontalListView hlv_class;
  private PeijianClassAdapter classAdapter;

  private ImageView iv_more;

  /**
   * True while ll_tags is hidden and iv_more shows icon_up. onClick flips it, and picking a tag
   * sets it back to true.
   */
  private boolean isShow = true;

  private FlowTagLayout ftl_class;
  private TagAdapter<String> tagAdapter;
  private LinearLayout ll_tags;

  private ArrayList<PaiXuObj> paiXuList;
  private ArrayList<PaiXuObj> paiXuList2;


  /**
   * The children shown in the grid. The grid click handler reads this list by position, so it is
   * always replaced together with gridAdapter.
   */
  private List<PeijianClassObj.ChildClass> childClasses = new ArrayList<PeijianClassObj.ChildClass>();
  /**
   * Ads behind the banner. OnBannerClick uses the banner position as an index into this list.
   */
  private List<ADBean> advs = new ArrayList<ADBean>();

  private ImageView iv_back;
  private LinearLayout ll_back;
  private MyGridView myGridView;

  public QueryPeijianActivity() {
    super(R.layout.act_querypeijian, false);
    whiteStatu = false;
  }

  /**
   * Results are routed by request code: LOAD_LB comes from loadLb() and PEIJIAN_CLASS from peijianClass(). Any
   * other code is ignored.
   */
  @Override
  public void onSuccess(BaseModel model) {
    switch (model.getInfCode()) {
      case InterfaceFinals.LOAD_LB:
        List<ADBean> data = (List<ADBean>) model.getData();
        // Clearing before addAll makes a repeated load replace the ads instead of appending to
        // them.
        advs.clear();
        advs.addAll(data);
        List<String> imag = new ArrayList();
        // URLs are taken in advs order, so banner image p belongs to advs.get(p).
        for (int i = 0; i < advs.size(); i++) {
          imag.add(advs.get(i).getUrl());

        }

        adBanner.setImageLoader(new BannerImageLoader());
        UserUtils.setADVURLlist(imag);
        adBanner.setImages(imag);
        adBanner.setBannerStyle(1);
        adBanner.setIndicatorGravity(6);
        adBanner.setOnBannerListener(this);
        //start
        adBanner.start();

        break;
      case InterfaceFinals.PEIJIAN_CLASS:
        // This reassigns the field, and the click listeners read it when they fire, so they always
        // see the latest list.
        classObjs = (ArrayList<PeijianClassObj>) model.getData();
        if (null != classObjs) {//一级分类
          classAdapter = new PeijianClassAdapter(this, classObjs);
          hlv_class.setAdapter(classAdapter);
          classAdapter.notifyDataSetChanged();


          // Tag names are collected in classObjs order, so a tag position and a horizontal-list
          // position refer to the same category.
          List<String> tags = new ArrayList<>();
          for (int i = 0; i < classObjs.size(); i++) {
            tags.add(classObjs.get(i).getName());

          }
          tagAdapter = new TagAdapter<String>(this);
          ftl_class.setTagCheckedMode(1);
          ftl_class.setAdapter(tagAdapter);
          tagAdapter.setSelected(-1);

          //第一次进来选中第一条
          if (classObjs.size() > 0) {
            // With a non-empty list, the grid starts on the first category's children. An empty
            // list leaves the grid as it was.
            childClasses = classObjs.get(0).getChild();//默认选择第一个二级分类
            gridAdapter = new GridViewAdapter(this, (ArrayList<PeijianClassObj.ChildClass>) childClasses);
            myGridView.setAdapter(gridAdapter);
            gridAdapter.notifyDataSetChanged();
          }


          ftl_class.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
              // Picking a tag resets isShow to true and hides ll_tags to match.
              isShow = true;
              ll_tags.setVisibility(View.GONE);
              iv_more.setImageResource(R.drawable.icon_up);
              //重点，这里很重要，不然用户选中后，其他条目的checked状态也不会改变
              for (int i = 0; i < classObjs.size(); i++) {
                classObjs.get(i).setCheck(false);
              }
              classObjs.get(position).setCheck(true);
              tagAdapter.setSelected(position);

              // If the picked category has null children, the check flags and tag selection still
              // move, but the grid keeps the previous category's children.
              if (classObjs.get(position).getChild() != null) {
                childClasses = classObjs.get(position).getChild();
                gridAdapter = new GridViewAdapter(QueryPeijianActivity.this, (ArrayList<PeijianClassObj.ChildClass>) childClasses);
                myGridView.setAdapter(gridAdapter);
                gridAdapter.notifyDataSetChanged();
              }
              // The horizontal list is refreshed here so it shows the new check flags set above.
              classAdapter.notifyDataSetChanged();
            }
          });
          tagAdapter.onlyAddAll(tags);
        }
        break;
    }

  }

  @Override
  protected void getData() {

  }

  @Override
  protected void refreshView() {

  }

  @Override
  protected void onStart() {
    super.onStart();
    //开始轮播
    if (null != adBanner) {
      adBanner.start();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (null != adBanner) {
      adBanner.startAutoPlay();
    }
  }

  @Override
  protected void findView() {
    // This is assigned before the request methods below run, because each of them passes activity
    // to BaseAsyncTask or NetUtil.
    activity = this;
    hlv_class = (HorizontalListView) findViewById(R.id.hlv_class);
    ftl_class = (FlowTagLayout) findViewById(R.id.ftl_class);
    adBanner = (Banner) findViewById(R.id.ad_banner);
    iv_more = (ImageView) findViewById(R.id.iv_more);
    iv_back = (ImageView) findViewById(R.id.iv_back);
    iv_more.setOnClickListener(this);
    iv_back.setOnClickListener(this);
    paiXuList = new ArrayList<PaiXuObj>();
    paiXuList2 = new ArrayList<PaiXuObj>();

    myGridView = (MyGridView) findViewById(R.id.grid_peijian);
    ll_tags = (LinearLayout) findViewById(R.id.ll_tags);

    // Three requests start here. getPartsData is sent without the connectivity check that loadLb
    // and peijianClass perform.
    loadLb();
    getPartsData();
    peijianClass();


    //点击看子类
    hlv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Tapping a category whose children are null changes nothing, not even the checked state.
        if (classObjs.get(position).getChild() != null) {
          for (int i = 0; i < classObjs.size(); i++) {
            classObjs.get(i).setCheck(false);
          }
          classObjs.get(position).setCheck(true);
          classAdapter.notifyDataSetChanged();

          // The tag view is moved to the same position. This relies on the tags having been built
          // in classObjs order.
          tagAdapter.setSelected(position);
          tagAdapter.notifyDataSetChanged();
          childClasses = classObjs.get(position).getChild();
          gridAdapter = new GridViewAdapter(QueryPeijianActivity.this, (ArrayList<PeijianClassObj.ChildClass>) childClasses);
          myGridView.setAdapter(gridAdapter);
          gridAdapter.notifyDataSetChanged();
        }
      }
    });

    //点击子类装载子类item
    myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent intent = new Intent(QueryPeijianActivity.this, CarTypeElectActivity.class);
        Bundle bundle = new Bundle();
        // The position indexes childClasses, which matches the grid's current adapter because the
        // two are always replaced together. The cast requires ChildClass to be Serializable.
        bundle.putSerializable("paixuobj", (Serializable) childClasses.get(position));
        intent.putExtras(bundle);
        QueryPeijianActivity.this.startActivity(intent);
      }
    });

  }

  /**
   * This uses request code LOAD_LB, which onSuccess handles. The type and type_id values are sent as
   * fixed strings.
   */
  private void loadLb() {
    // When offline, only a toast is shown and no request is made.
    if (NetUtil.isNetConnected(activity)) {
      Type type = new TypeToken<BaseModel<ArrayList<ADBean>>>() {
      }.getType();
      BaseAsyncTask<ArrayList<ADBean>> task = new BaseAsyncTask<ArrayList<ADBean>>(activity, type, InterfaceFinals.LOAD_LB, false);
      HashMap<String, String> map = new HashMap<String, String>();
      map.put("type", "6");
      map.put("type_id", "36");
      task.execute(map);

    } else {
      showToast("网络异常，请检查网络设置");
    }
  }


  /**
   * This uses request code PEIJIAN_CLASS. The empty map means the request is sent with no parameters.
   */
  private void peijianClass() {
    if (NetUtil.isNetConnected(activity)) {
      Type type = new TypeToken<BaseModel<ArrayList<PeijianClassObj>>>() {
      }.getType();
      BaseAsyncTask<ArrayList<PeijianClassObj>> task = new BaseAsyncTask<ArrayList<PeijianClassObj>>(activity, type, InterfaceFinals.PEIJIAN_CLASS, true);
      HashMap<String, String> map = new HashMap<String, String>();
      task.execute(map);
    } else {
      showToast("网络异常，请检查网络设置");
    }
  }


  /**车型排序
   */
  private void getPartsData() {
    // Result code PARTS_DATA has no case in onSuccess, so this response does not change the
    // screen.
    Type type = new TypeToken<BaseModel<ArrayList<PaiXuObj>>>() {
    }.getType();
    BaseAsyncTask<ArrayList<PaiXuObj>> task = new BaseAsyncTask<ArrayList<PaiXuObj>>(activity, type, InterfaceFinals.PARTS_DATA, false);
    HashMap<String, String> paramMap = new HashMap<String, String>();
    task.execute(paramMap);
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.iv_more:
        // This toggles the tag panel: ll_tags becomes visible with icon_grey, or is hidden again
        // with icon_up.
        if (isShow) {
          isShow = false;
          ll_tags.setVisibility(View.VISIBLE);
          iv_more.setImageResource(R.drawable.icon_grey);
        } else {
          isShow = true;
          ll_tags.setVisibility(View.GONE);
          iv_more.setImageResource(R.drawable.icon_up);
        }
        break;
    }
  }

  @Override
  public void OnBannerClick(int position) {
    // advs is indexed by banner position, and its order matches the image list set in onSuccess.
    OutAppUtil.getToGoodsDetail(this, advs.get(position).getLink());
  }
}
