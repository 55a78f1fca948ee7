/*
 * Shows a parts-query result for one car size. The size_id and params_id extras from the launching
 * Intent drive a result request, and a banner-ad request is also sent; both go through
 * BaseAsyncTask, whose replies reach onSuccess, which dispatches on the info code. A checkbox
 * switches the fl_content container between a FixInfoFragment (view mode) and a FixIngFragment
 * (edit mode) through setSelection. The submit button sends the edited Params from the edit
 * fragment together with size_id. onActivityResult takes image results by request code 1, 2 and 3
 * and saves the cropped bitmap as a PNG, while the banner's play state follows onStart and onStop.
 */
package com.zenmelia.taojianmall.aahome.peijianquery.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.zenmelia.taojianmall.BaseCompatActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.peijianquery.fragment.FixInfoFragment;
import com.zenmelia.taojianmall.aahome.peijianquery.fragment.FixIngFragment;
import com.zenmelia.taojianmall.adapter.DataListAdapter;
import com.zenmelia.taojianmall.adapter.RollViewPager;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.Basic;
import com.zenmelia.taojianmall.obj.EachIcon;
import com.zenmelia.taojianmall.obj.Images;
import com.zenmelia.taojianmall.obj.LBObj;
import com.zenmelia.taojianmall.obj.Params;
import com.zenmelia.taojianmall.obj.ResultInfo;
import com.zenmelia.taojianmall.obj.Revised;
import com.zenmelia.taojianmall.util.KeyBoardUtils;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.OutAppUtil;
import com.zenmelia.taojianmall.util.PictureUtils;
import com.zenmelia.taojianmall.util.PictureUtils2;
import com.zenmelia.taojianmall.util.SoftHideKeyBoardUtil;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.utils.images.BannerImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查询结果
 */
public class QueryResultActivity extends BaseCompatActivity implements View.OnClickListener, OnBannerListener {

    /**
     * Holds this activity instance; it is set in onCreate before findView runs.
     */
    private Activity activity;
    private ImageView iv_back;//返回
    private TextView tv_datainfo;//数据信息
    private TextView photo1;
    private TextView photo2;
    private ImageView iv_image;
    private CheckBox cb_info_right;//信息纠错
    private TextView tv_carname;//车型名称
    private TextView tv_typenum;//型号名称
    private TextView tv_year;//年份信息
    private TextView tv_pailiang;//排量信息
    private ImageView iv_carlogo;//车logo
    /**
     * Ads from the last LOAD_LB reply. OnBannerClick indexes into this list by banner position, so
     * its order must match the image URL list given to the banner.
     */
    private List<ADBean> advs = new ArrayList<>();
    private RollViewPager rvp_viewpager;
    private ViewPager mviewPager;
    private LayoutInflater inflater;
    private LinearLayout pointLinearLayout;
    /**
     * Params copied from the last GET_RESULTDATA reply; it is cleared and refilled on each reply
     * and handed to a new DataListAdapter.
     */
    private ArrayList<Params> pArrayList=new ArrayList<>();
    private ArrayList<Images> imageList=new ArrayList<>();;
    private List<EachIcon> eachIconList = new ArrayList<>();
    /**
     * Holds the single ResultInfo from the last result reply.
     */
    private ResultInfo resultInfoList2;
    private List<ImageView> pointList = new ArrayList<>();;
    private TextView info1;
    private TextView info2;
    private TextView info3;
    private TextView info4;
    private TextView info5;
    private TextView info6;
    private TextView info7;
    private TextView info8;
    private TextView info9;
    private TextView info10;
    private TextView info11;
    private TextView info12;
    private TextView info13;
    private DataListAdapter dataListAdapter;
    private Banner adBanner;
    private TextView tv_sure;
    private TextView tv_search_goods;//搜索商品
    private TextView tv_search_information;//搜索资料
    private EditText ev_jgdp;
    private EditText ev_ygdp;
    private EditText ev_wddp;
    private EditText ev_ddzc;
    private EditText zxd_dp;
    private EditText scd_dp;
    private EditText gxqd_yg;
    private EditText gxqd_jg;
    private EditText dcd_dp;
    private EditText gxqdzjdd_yg;
    private EditText gxqdzjdd_jg;
    private TextView tv_enter_forum;//进入论坛

    /**
     * Set only in the request-code-3 branch of onActivityResult, along with pictureName and
     * photoPath.
     */
    private File tempFile;
    private String pictureName;
    private String photoPath;
    /**
     * Edited params copied from fixFragment when submit is pressed; SendInfo turns each entry into
     * one params[id] request field.
     */
    private ArrayList<Params>  fixDataList = new ArrayList<>();

    private Basic basic;
    private FixInfoFragment morenFragment;
    private FixIngFragment fixFragment;
    private FragmentManager fManager;

    private Toast mToast;


    /**
     * Comes from the "size_id" Intent extra and is sent with both the result request and the
     * correction request.
     */
    public String size_id;
    public String getSize_id() {
        return size_id;
    }

    public void setSize_id(String size_id) {
        this.size_id = size_id;
    }

    /**
     * Comes from the "params_id" Intent extra and is sent only with the result request.
     */
    public String  params_id;
    public String getParams_id() {
        return params_id;
    }

    public void setParams_id(String params_id) {
        this.params_id = params_id;
    }

    private int lastPostion = 0;
    /**
     * addPoints builds one indicator dot per entry in this list.
     */
    private ArrayList<LBObj> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears a flag inherited from BaseCompatActivity before the layout is set.
        whiteStatu = false;
        setContentView(R.layout.act_queryresult);
        SoftHideKeyBoardUtil.assistActivity(this);
        activity = this;
        // findView also fires the result and banner requests, so they start before the fragment
        // container is filled.
        findView();
        fManager = getSupportFragmentManager();
        // On a fresh start, case 0 adds a new FixInfoFragment. After recreation the
        // FragmentManager has already restored both fragments, so the fields are rebound by tag
        // instead of adding duplicates.
        if (savedInstanceState == null)
            setSelection(0);
        else {
            morenFragment = (FixInfoFragment) fManager.findFragmentByTag("moren");
            fixFragment = (FixIngFragment) fManager.findFragmentByTag("fix");
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开始轮播
        if(adBanner != null) {
            // Restarts the banner each time the activity becomes visible; onStop pairs this with
            // stopAutoPlay. The null check covers a banner that was not found.
            adBanner.start();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // 停止轮播
        if(adBanner != null) {
            adBanner.stopAutoPlay();
        }
    }
    /**
     * Cases 0 and 1 remove the fragment of their kind, then create and add a new one and repoint
     * the field at it; only the default case reuses morenFragment. The other fragment is hidden
     * first, so only the newest one shows.
     */
    private void setSelection(int index) {
        clearSelection();
        FragmentTransaction transaction = fManager.beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 1:
                if (fixFragment != null) {
                    transaction.remove(fixFragment);
                }
                fixFragment = new FixIngFragment();
                transaction.add(R.id.fl_content, fixFragment, "fix");
                break;
            case 0:
                if (morenFragment != null) {
                    transaction.remove(morenFragment);
                }
                morenFragment = new FixInfoFragment();
                transaction.add(R.id.fl_content, morenFragment, "moren");
                break;
            default:
                if (morenFragment == null) {
                    morenFragment = new FixInfoFragment();
                    transaction.add(R.id.fl_content, morenFragment, "moren");
                } else {
                    transaction.show(morenFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets this run from network callbacks after the state has been
        // saved without throwing; the change may then be lost on recreation.
        transaction.commitAllowingStateLoss();
    }
    private void clearSelection() {

    }


    /**
     * Hides whichever of the two fragments exist and skips null fields; on the first call both are
     * null, so nothing is hidden.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (morenFragment != null) {
            transaction.hide(morenFragment);
        }
        if (fixFragment != null) {
            transaction.hide(fixFragment);
        }
    }

    public void onCancel(BaseModel baseModel) {


    }

    public void onFail(BaseModel baseModel) {
        // Shows the server's message; showToast ignores a null or empty message.
        showToast(baseModel.getMessage());
    }

    public void onSuccess(BaseModel baseModel) {

        // The info code is the request code given to BaseAsyncTask: GET_RESULTDATA from getResultInfo, LOAD_LB
        // from loadLb, REVISED from SendInfo.
        if (baseModel.getInfCode() ==InterfaceFinals.GET_RESULTDATA) {
            ResultInfo resultInfo = (ResultInfo) baseModel.getData();
            if (resultInfo != null) {
                resultInfoList2 = new ResultInfo();
                resultInfoList2 = resultInfo;
                // The header texts come from the Basic block. The three action labels add a suffix
                // to the size name: a size name X gives "X商品", "X资料" and "X论坛".
                basic = resultInfoList2.getBasic();
                tv_carname.setText(basic.getBrand_name());
                tv_typenum.setText(basic.getSize_name());
                tv_search_goods.setText(tv_typenum.getText().toString() + "商品");
                tv_search_information.setText(tv_typenum.getText().toString() + "资料");
                tv_enter_forum.setText(tv_typenum.getText().toString() + "论坛");
                tv_year.setText(basic.getYear());
                tv_pailiang.setText(basic.getVolume());
                displayImage(iv_carlogo,basic.getLogo());
                // Cleared before copying so that a repeated reply replaces the list rather than
                // appending to it.
                pArrayList.clear();
                for (int i=0;i<resultInfoList2.getParams().size();i++)
                {
                    pArrayList.add(resultInfoList2.getParams().get(i));
                }

                dataListAdapter = new DataListAdapter(this,pArrayList);
                dataListAdapter.notifyDataSetChanged();
                TextUtils.isEmpty(resultInfoList2.getBeizhu());
                // Refilled from the reply's images; a null or empty image list leaves it empty.
                imageList.clear();
                if (resultInfoList2.getImages() ==null || resultInfoList2.getImages().size() ==0) {
                }else {
                    for (int i = 0; i < resultInfoList2.getImages().size(); i++) {
                        imageList.add(resultInfoList2.getImages().get(i));
                    }
                }
            }
        }  else if (baseModel.getInfCode() == InterfaceFinals.LOAD_LB) {
            // URLs are added in the same order as advs, so banner position i maps to advs.get(i)
            // in OnBannerClick.
            List<String> imgsblist = new ArrayList<>();
            // This cast matches the TypeToken built in loadLb for code LOAD_LB.
            List<ADBean> advnew = (List<ADBean>) baseModel.getData();
            // Replaces the previous ads instead of adding to them.
            advs.clear();
            advs.addAll(advnew);
            for (int i = 0; i < advs.size(); i++) {
                imgsblist.add(advs.get(i).getUrl());
            }
            adBanner.setImageLoader(new BannerImageLoader());
            UserUtils.setADVURLlist(imgsblist);
            //设置图片集合
            adBanner.setImages(imgsblist);
            adBanner.setBannerStyle(1);
            adBanner.setIndicatorGravity(6);
            // Makes banner clicks call OnBannerClick on this activity.
            adBanner.setOnBannerListener(this);
            //banner设置方法全部调用完毕时最后调用
            adBanner.start();
        }
        else if (baseModel.getInfCode() == InterfaceFinals.REVISED) {
            // Only the status "success" counts as accepted; any other value shows the failure
            // toast. On success, setSelection(1) swaps in a new FixIngFragment, which drops the
            // old one and its entered values, and the checkbox and button are put back into
            // edit-mode labels.
            if (baseModel.getStatus().equals("success")) {
                setSelection(1);
                cb_info_right.setText("取消纠错");
                tv_sure.setVisibility(View.VISIBLE);
                tv_sure.setText("信息提交");
                showToast("因数据不准确对您造成的不便我们深抱歉意，我们会核对后尽快更新。谢谢您的分享。");
            }
            else {
                showToast("纠错提交失败，请稍后重试！");
            }

        }
    }


    /**
     * Rebuilds the indicator dots, one ImageView per URL with the dot_normal drawable. Clearing
     * both pointList and the layout first keeps the two in step. The 36-pixel left margin is set
     * on the params object after addView and takes effect on the next layout pass.
     */
    private void addPoints() {
        pointList.clear();
        pointLinearLayout.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.dot_normal);
            pointLinearLayout.addView(imageView,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            layoutParams.leftMargin = 36;
            pointList.add(imageView);
        }
    }

    /**
     * Binds the views and registers the listeners. loadLb is called on every run, but
     * getResultInfo is called only when both Intent extras are present.
     */
    private void findView() {
        tv_carname =(TextView) findViewById(R.id.carname);
        tv_typenum=(TextView) findViewById(R.id.typenum);
        tv_year=(TextView) findViewById(R.id.year);
        tv_pailiang=(TextView) findViewById(R.id.pailiang);
        iv_carlogo=(ImageView) findViewById(R.id.carlogo);
        // If either extra is null or empty, no result request is sent and the header views keep
        // their layout defaults.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("size_id")) && !TextUtils.isEmpty(getIntent().getStringExtra("params_id"))) {
            size_id=getIntent().getStringExtra("size_id");
            params_id=getIntent().getStringExtra("params_id");
            Log.e("ffff", "findView: ——————————————————————————————" +size_id);
            Log.e("ffff", "findView: ——————————————————————————————" + params_id);
            getResultInfo();
        }
        iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_datainfo = (TextView) findViewById(R.id.tv_datainfo);
        tv_sure = (TextView) findViewById(R.id.car_service);
        adBanner = (Banner) findViewById(R.id.ad_banner);
        rvp_viewpager = (RollViewPager) findViewById(R.id.banner_queryresult);
        pointLinearLayout = (LinearLayout) findViewById(R.id.dots_ll);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        cb_info_right = (CheckBox) findViewById(R.id.info_right);
        tv_enter_forum = (TextView) findViewById(R.id.enter_forum);
        //搜索商品
        tv_search_goods = (TextView) findViewById(R.id.tv_search_goods);
        tv_search_information = (TextView) findViewById(R.id.tv_search_information);
        tv_search_goods.setOnClickListener(this);
        tv_search_information.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        loadLb();
        // When checked, this shows a new edit fragment and the submit button. When unchecked, it
        // shows a new info fragment and hides the button. Because setSelection recreates the
        // fragment each time, turning edit mode off and on again discards earlier edits.
        cb_info_right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Closes the soft keyboard before the fragments are swapped.
                hideWindow(cb_info_right);
                if (cb_info_right.isChecked()) {
                    setSelection(1);
                    cb_info_right.setText("取消纠错");
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText("信息提交");
                } else {
                    setSelection(0);
                    cb_info_right.setText("信息纠错");
                    tv_sure.setVisibility(View.GONE);
                }

            }
        });
        tv_enter_forum.setOnClickListener(this);
    }

    /**
     * 加载轮播
     */
    private void loadLb() {
        // Without a network connection a toast is shown and no request is made, so the banner
        // keeps no images.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        } else {
            // Code LOAD_LB routes the reply to the banner branch of onSuccess.
            Type type = new TypeToken<BaseModel<ArrayList<ADBean>>>() {
            }.getType();
            BaseAsyncTask<Object> task = new BaseAsyncTask(this, type, InterfaceFinals.LOAD_LB, true);
            // Sends fixed "type" and "type_id" values as the request parameters.
            HashMap hashMaps = new HashMap<String, String>();
            hashMaps.put("type", "6");
            hashMaps.put("type_id", "38");
            task.execute(hashMaps);
        }

    }


    /**
     * 请求配件查询结果
     */
    private void getResultInfo() {
        // Without a network connection a short toast is shown and no request is sent.
        if (!NetUtil.isNetConnected(this)) {
            Toast.makeText(this, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        } else {

            // Code GET_RESULTDATA routes the reply to the result branch of onSuccess.
            Type type = new TypeToken<BaseModel<ResultInfo>>() {
            }.getType();
            BaseAsyncTask<Object> task = new BaseAsyncTask(this, type, InterfaceFinals.GET_RESULTDATA, true);
            HashMap hashMaps = new HashMap<String, String>();
            // findView has already checked that both ids are non-empty before calling this method.
            hashMaps.put("size_id", size_id);
            hashMaps.put("params_id", params_id);
            task.execute(hashMaps);
        }
    }






    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:// 返回
                KeyBoardUtils.hideSoftInput(QueryResultActivity.this);
                finish();
                break;
            // Copies the edit fragment's values into fixDataList. If nothing is collected, because
            // fixFragment is null or its list is empty, nothing is sent: edit mode is rebuilt with
            // a new fragment and a "no changes" toast is shown.
            case R.id.car_service://信息提交
                fixDataList.clear();
                if (fixFragment!=null) {
                    for (int i=0;i<fixFragment.getValue().size();i++)
                    {
                        fixDataList.add(fixFragment.getValue().get(i));
                    }
                }
                if (fixDataList.size() == 0) {
                    setSelection(1);
                    cb_info_right.setText("取消纠错");
                    tv_sure.setVisibility(View.VISIBLE);
                    tv_sure.setText("信息提交");
                    showToast("您没有修改信息");
                }
                else {
                    SendInfo();

                }
                break;
            // Starts a photo pick through PictureUtils; the result comes back in onActivityResult.
            case R.id.yg_upload://上传远光图片
                showToast("上传远光灯图片");
                showToast("你要上传远光灯图片");
                PictureUtils.doPickPhotoAction(QueryResultActivity.this);
                break;
            case R.id.jg_upload://上传近光图片
                showToast("上传近光灯图片");
                PictureUtils.doPickPhotoAction(QueryResultActivity.this);
                break;
            // These three items only close the soft keyboard.
            case R.id.tv_search_goods:
                hideWindow(tv_search_goods);
                break;
            case R.id.tv_search_information:
                hideWindow(tv_search_information);
                break;
            case R.id.enter_forum:
                hideWindow(tv_enter_forum);
                break;

        }
    }

    /**
     * 提交纠错信息
     */
    private void SendInfo() {
        if (!NetUtil.isNetConnected(this)) {
            Toast.makeText(this, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
            return;
        } else {

            Type type = new TypeToken<BaseModel<Revised>>() {
            }.getType();
            // Code REVISED routes the reply to the correction branch of onSuccess.
            BaseAsyncTask<Object> task = new BaseAsyncTask(this, type, InterfaceFinals.REVISED, true);
            HashMap hashMaps = new HashMap<String, String>();
            // Each edited Params becomes a field named after its id. For example, id 12 with pval
            // "5" gives params[12]=5. A repeated id keeps only the last value, because HashMap.put
            // overwrites.
            for (int i=0;i<fixDataList.size();i++)
            {
                hashMaps.put("params["+fixDataList.get(i).getId()+"]",fixDataList.get(i).getPval());
            }

            // Only size_id is added alongside the edits; params_id is not sent.
            hashMaps.put("size_id", size_id);
            task.execute(hashMaps);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 描述：Toast提示信息
     *
     * @param msg 待提示的字符串
     */
    public void showToast(String msg) {
        // A null or empty message is ignored without showing anything.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // A single Toast is reused, so a new message replaces the text on screen instead of
        // queuing another toast.
        if (mToast == null) {
            mToast = Toast.makeText(this, "", Toast.LENGTH_LONG);
        }
        mToast.setText(msg);
        mToast.show();
    }

    /**
     * 显示图片
     *
     * @param iv
     * @param picpath
     */
    public void displayImage(ImageView iv, String picpath) {

        // An empty URI or a failed load shows the emptyuri drawable. Images are cached in memory
        // and on disk, and RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
        DisplayImageOptions build = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.emptyuri)
                .showImageOnFail(R.drawable.emptyuri)
                .cacheInMemory(true)
                .resetViewBeforeLoading(true)
                .cacheOnDisc(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picpath, iv, build);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 builds a Uri for a file named from PictureUtils2.picTime in the external storage
        // root and passes it to crop. Code 2 crops the Uri returned in data. Code 3 saves the
        // cropped bitmap.
        switch (requestCode) {
            case 1:
                // A cancelled or failed result skips the crop step.
                if (resultCode != RESULT_OK) {
                    break;
                }
                Uri uri;
                if (PictureUtils2.hasSdcard()) {
                    uri = Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(),PictureUtils2.picTime + "_pic.png"));
                    PictureUtils2.crop(this, uri);
                } else {
                    showToast("未找到存储卡，无法存储照片！");
                }
                break;
            case 2:
                if (data != null) {
                    PictureUtils2.crop(this, data.getData());
                }
                break;
            case 3:
                Bitmap bitmap;
                try {
                    // The bitmap comes from the "data" extra. A null data makes this line throw,
                    // and the outer catch only logs the error.
                    bitmap = data.getParcelableExtra("data");
                    // Nothing is saved when external storage is not mounted, and no message is
                    // shown.
                    if (Environment.MEDIA_MOUNTED.equals(Environment
                            .getExternalStorageState())) {
                        // The current time in milliseconds makes each saved name new; any existing
                        // file with that name is deleted first.
                        pictureName = System.currentTimeMillis() + "temp_pic.png";
                        tempFile = new File(OtherFinals.DIR_IMG,
                                pictureName);

                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        FileOutputStream out = null;
                        try {
                            out = new FileOutputStream( tempFile);
                            // PNG is lossless, so the quality value of 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                            out.flush();
                            out.close();
                            photoPath = tempFile.getAbsolutePath();
                            showToast("图片路径"+photoPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
    /**
     * Hides the soft keyboard using the given view's window token, but only when the
     * InputMethodManager reports that it is active.
     */
    private void hideWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    public void OnBannerClick(int position) {
        // The position indexes advs, which follows the image order set in the LOAD_LB branch; that
        // ad's link is passed to OutAppUtil.getToGoodsDetail.
        OutAppUtil.getToGoodsDetail(QueryResultActivity.this, advs.get(position).getLink());
    }
}
