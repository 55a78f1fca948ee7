/*
 * Shows one data catalog, whose id comes from the launching intent. The screen has a banner of
 * images at the top, the catalog's header details and a paged list of its files. All three are
 * filled from server replies that arrive through onSuccess and are routed by info code. findView
 * starts the banner request and the first-page request. Pull-down resets pagenow to 1 and pull-up
 * advances it, and the reply handler then clears the list, appends to it or steps the page counter
 * back. Tapping a list row opens the cached PDF if it exists, otherwise it hands the file to the
 * download screen. A complaint dialog posts free text about the catalog and closes on a success
 * reply.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.DataCatalogAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.RollViewPager;
import com.zenmelia.taojianmall.db.dao.HistoricalReferenceDao;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CatalogFile;
import com.zenmelia.taojianmall.obj.DataCatalogObj;
import com.zenmelia.taojianmall.obj.LBObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataCatalogActivity extends BaseInteractActivity implements View.OnClickListener, PullToRefreshView.OnFooterRefreshListener, PullToRefreshView.OnHeaderRefreshListener, OnCustomListener {
    private LinearLayout back;
    private TextView tv_title, tv_geshi, tv_size, tv_number, tv_time, tv_file_sourse, tv_want_tease;
    private Activity activity;
    /**
     * True until the first non-null catalog reply fills the header text views; later pages and
     * refreshes leave the header as first shown.
     */
    private boolean isFs = true;
    private RollViewPager rvp_viewpager;
    private LinearLayout pointLinearLayout;
    private ImageView iv_image;
    private PullToRefreshView rfv_pullList;
    public CustomMeasureHeightListView cmh_lv;
    /**
     * The same list object is handed to the adapter, so the reply handler changes it in place and
     * then calls notifyDataSetChanged; assigning a new list here would detach it from the adapter.
     */
    private ArrayList<CatalogFile> catalogList = new ArrayList();
    public DataCatalogAdapter dataCatalogAdapter;
    /**
     * 1-based page number sent as pagenow; it is advanced before a pull-up request and stepped
     * back when that page comes back empty.
     */
    private int pagenow;
    private String id;
    private List<ImageView> pointList = new ArrayList<ImageView>();
    /**
     * Index into pointList of the dot currently drawn as focused; the page listener resets that
     * dot before focusing the new one.
     */
    private int lastPosition = 0;
    /**
     * Banner items used by the pager and by both click handlers; positions from the pager are
     * reduced modulo its size before indexing.
     */
    private ArrayList<LBObj> urls = new ArrayList<LBObj>();
    private AlertDialog dialog;
    /**
     * Trimmed complaint text captured on submit and read by sendComplaintsToserver.
     */
    private String tease_content;


    public DataCatalogActivity() {
        super(R.layout.act_data_catalog, false);
    }

    @Override
    protected void getData() {
    }

    @Override
    protected void refreshView() {
    }

    @Override
    protected void findView() {
        activity = this;
        back = (LinearLayout) findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_geshi = (TextView) findViewById(R.id.tv_geshi);
        tv_size = (TextView) findViewById(R.id.tv_size);
        tv_number = (TextView) findViewById(R.id.tv_number);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_file_sourse = (TextView) findViewById(R.id.tv_filesourse);
        tv_want_tease = (TextView) findViewById(R.id.want_tcao);
        tv_want_tease.setOnClickListener(this);

        rvp_viewpager = (RollViewPager) findViewById(R.id.rvp_viewpager);
        pointLinearLayout = (LinearLayout) findViewById(R.id.dots_ll);
        iv_image = (ImageView) findViewById(R.id.iv_image);
        rfv_pullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        cmh_lv = (CustomMeasureHeightListView) findViewById(R.id.cmh_lv);

        // The banner request (code LOAD_LB) and the list request (code DATA_CATALOG) run independently.
        // onSuccess tells them apart by info code.
        loadLb();
        // The adapter must exist before getDataCatalogData is called, since the reply writes into
        // catalogList and notifies this adapter.
        dataCatalogAdapter = new DataCatalogAdapter(this, catalogList);
        cmh_lv.setAdapter(dataCatalogAdapter);
        // The catalog id is reused by every later page request and by the complaint request.
        id = getIntent().getStringExtra("id");
        pagenow = 1;
        getDataCatalogData(id);
        back.setOnClickListener(this);
        rfv_pullList.setOnHeaderRefreshListener(this);
        rfv_pullList.setOnFooterRefreshListener(this);
        dataCatalogAdapter.setOnCustomListener(this);
    }

    /**
     * Requests the banner items with type "2"; the reply is handled under info code LOAD_LB. With no
     * network only a toast is shown and the banner stays as laid out.
     */
    private void loadLb() {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<LBObj>>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask(
                this, type, InterfaceFinals.LOAD_LB, false);
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("type", "2");
        task.execute(hashMap);
    }

    /**
     * Requests one page of up to 10 files for the catalog; the reply is handled under info code
     * DATA_CATALOG. With no network it returns before any request, so onSuccess does not run for this call.
     */
    private void getDataCatalogData(String id) {
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<DataCatalogObj>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask(
                this, type, InterfaceFinals.DATA_CATALOG, true);
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("id", id);
        hashMap.put("pagenow", pagenow + "");
        hashMap.put("pagesize", "10");
        task.execute(hashMap);
    }


    @Override
    public void onSuccess(BaseModel model) {
        switch (model.getInfCode()) {
            case InterfaceFinals.LOAD_LB://轮播
                ArrayList<LBObj> lbObjList = (ArrayList<LBObj>) model.getData();
                if (lbObjList != null && lbObjList.size() != 0) {
                    urls.addAll(lbObjList);
                    lastPosition = 0;
                    // A single item is shown as a static image instead of a rolling pager, and
                    // clicking it opens the first stored link.
                    if (lbObjList.size() == 1) {
                        rvp_viewpager.setVisibility(View.GONE);
                        iv_image.setVisibility(View.VISIBLE);
                        displayImage(iv_image, lbObjList.get(0).getUrl());
                        iv_image.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, BannerInfoActivity.class);
                                intent.putExtra("url", urls.get(0).getLink());
                                startActivity(intent);
                            }
                        });
                    } else {
                        rvp_viewpager.setVisibility(View.VISIBLE);
                        iv_image.setVisibility(View.GONE);
                        rvp_viewpager.setImageUrls(urls);
                        addPoints();
                        rvp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageSelected(int position) {
                                // The pager's positions run past the item count so it can keep
                                // rolling; for example, with 3 items page 49 maps to dot 49 % 3 =
                                // 1.
                                int newPosition = position % urls.size();
                                pointList.get(lastPosition).setImageResource(R.drawable.dot_normal);
                                pointList.get(newPosition).setImageResource(R.drawable.dot_focus);
                                lastPosition = newPosition;
                            }

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        rvp_viewpager.setOnItemClickListener(new RollViewPager.OnItemClickListener() {

                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(activity, BannerInfoActivity.class);
                                intent.putExtra("url", urls.get(position % urls.size()).getLink());
                                startActivity(intent);
                            }
                        });
                        // Starts near the middle at a multiple of the item count, so the first
                        // item shows and matches dot 0: with 3 items, 50 - 50 % 3 = 48, and 48 % 3
                        // = 0.
                        rvp_viewpager.setCurrentItem(50 - 50 % urls.size());
                        rvp_viewpager.startRoll();
                    }
                } else {
                    // A null or empty banner list falls back to the bundled subpage_banner image.
                    rvp_viewpager.setVisibility(View.GONE);
                    iv_image.setVisibility(View.VISIBLE);
                    iv_image.setImageResource(R.drawable.subpage_banner);
                }

                break;
            case InterfaceFinals.DATA_CATALOG://目录列表
                // Both pull indicators are stopped before the payload is checked, so they also
                // stop when the data is null.
                rfv_pullList.onHeaderRefreshComplete();
                rfv_pullList.onFooterRefreshComplete();
                DataCatalogObj dataCatalogObj = (DataCatalogObj) model.getData();

                if (dataCatalogObj != null) {
                    //插入历史记录表
                    HistoricalReferenceDao dao = new HistoricalReferenceDao(DataCatalogActivity.this);
                    // Every non-null reply, including later pages and refreshes, records the
                    // catalog in the local history table.
                    dao.insert("123457", dataCatalogObj.getId(), dataCatalogObj.getTitle(), dataCatalogObj.getFile_type(), dataCatalogObj.getFile_sum());

                    if (isFs) {
                        tv_title.setText(dataCatalogObj.getTitle());
                        tv_geshi.setText("格式:" + dataCatalogObj.getFile_type());
                        tv_size.setText("大小:" + dataCatalogObj.getFile_sum());
                        tv_number.setText("共" + dataCatalogObj.getFile_count() + "个文件");
                        tv_time.setText("日期:" + dataCatalogObj.getAdd_time());
                        tv_file_sourse.setText("文件来自:" + dataCatalogObj.getSource());

                        isFs = false;
                    }
                    ArrayList<CatalogFile> listCatalog = dataCatalogObj.getList();
                    if (listCatalog == null || listCatalog.size() == 0) {
                        showToast("没有更多的信息");
                    }
                    // Page 1 replaces the list, which is how a pull-down refresh drops rows
                    // already loaded.
                    if (pagenow == 1) {
                        catalogList.clear();
                    }
                    // An empty later page undoes the increment from onFooterRefresh: from page 3 a
                    // pull-up asks for page 4, and if page 4 is empty pagenow returns to 3, so the
                    // next pull-up asks for page 4 again.
                    if (listCatalog == null || listCatalog.size() == 0) {
                        if (pagenow != 1) {
                            pagenow--;
                        }
                    } else {
                        catalogList.addAll(listCatalog);
                    }
                    dataCatalogAdapter.notifyDataSetChanged();
                }
                break;
            case InterfaceFinals.MAKE_COMPLAINTS:
                String status = model.getStatus();
                // Any other status leaves the dialog open with the typed text in place.
                if (status.equals("success")) {
                    showToast("吐槽成功");
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds one dot per banner item, all unfocused, with a left margin of 36 pixels; clearing
     * pointList first keeps its indices aligned with urls.
     */
    private void addPoints() {
        pointList.clear();
        pointLinearLayout.removeAllViews();
        // 设置底部点
        for (int i = 0; i < urls.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.dot_normal);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = 36;
            pointLinearLayout.addView(imageView, params);
            pointList.add(imageView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.want_tcao://吐槽
                showPopWindow();
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new complaint dialog on every open. The dialog field always refers to the latest
     * one, which the MAKE_COMPLAINTS reply dismisses.
     */
    private void showPopWindow() {
        // The custom layout is installed through the window after show(), because AlertDialog sets
        // up its own content while being shown and would replace a layout set earlier.
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.tease_dialog);
        View view = window.getDecorView();
        final ImageView iv_close = (ImageView) view.findViewById(R.id.close_dialog);
        final EditText ev_text = (EditText) view.findViewById(R.id.tease_input);
        // Input is capped at 200 characters, matching the /200 counter.
        ev_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        final TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        final TextView tv_wordnum = (TextView) view.findViewById(R.id.tv_wordnum);
        //允许编辑框弹出输入法
        dialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ev_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the untrimmed length once any non-blank text exists: two
                // spaces followed by "ab" shows 4/200, while spaces alone show 0/200 and restore
                // the plain submit background.
                String edText = s.toString().trim();
                if (!TextUtils.isEmpty(edText)) {
                    tv_submit.setBackgroundResource(R.drawable.custom_btn2);
                    tv_wordnum.setText(ev_text.getText().toString().length() + "/200");
                } else {
                    tv_submit.setBackgroundResource(R.drawable.custom_btn);
                    tv_wordnum.setText("0/200");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //关闭dialog
        iv_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden only while the input holds focus; then the dialog closes
                // and its text is dropped.
                if (ev_text.hasFocus()) {
                    //隐藏输入法
                    hideWindow(iv_close);
                }
                dialog.dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {//提交到服务器
                // Blank or whitespace-only text sends nothing and keeps the dialog open.
                tease_content = ev_text.getText().toString().trim();
                if (!TextUtils.isEmpty(tease_content)) {
                    hideWindow(tv_submit);
                    sendComplaintsToserver();
                }

            }
        });

    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        {
            // The offline case is checked here, before pagenow is advanced, so the page counter
            // stays unchanged and the footer indicator is stopped, which getDataCatalogData's own
            // check would not do.
            if (!NetUtil.isNetConnected(this)) {
                showToast("网络异常，请检查网络设置");
                rfv_pullList.onFooterRefreshComplete();
                return;
            }
            pagenow++;
            getDataCatalogData(id);
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Resetting to page 1 makes the reply clear the list before adding the fresh rows.
        pagenow = 1;
        getDataCatalogData(id);
    }

    /**
     * 判断文件是否存在
     */
    public static boolean isExistFile(String file) {
        // Null, empty or blank paths count as absent without touching the file system.
        if (file == null || "".equals(file.trim())) return false;
        File mfile = new File(file);
        return mfile.exists();
    }

    @Override
    public void onCustomerListener(View v, int position) {
        // The cache path is the cache directory string joined directly to the row's file name, the
        // same form DownloadDataActivity records after a download. A match opens the viewer by
        // name; otherwise the whole CatalogFile is passed to the download screen.
        String filePath = OtherFinals.DIR_PDF_CACHE + catalogList.get(position).getFile_name();

        //判断文件是否存在
        if (isExistFile(filePath)) {
            Intent intent = new Intent();
            intent.setClass(this, OpenPDFView.class);
            intent.putExtra("filename", catalogList.get(position).getFile_name());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, DownloadDataActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("catalogFile", catalogList.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    //发送吐槽
    private void sendComplaintsToserver() {
        // Sends the trimmed complaint for this catalog id; the reply is handled under info code
        // MAKE_COMPLAINTS.
        if (!NetUtil.isNetConnected(this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<Object> task = new BaseAsyncTask(
                this, type, InterfaceFinals.MAKE_COMPLAINTS, false);
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("data_id", id);
        hashMap.put("content", tease_content);
        task.execute(hashMap);
    }

    //隐藏输入法
    private void hideWindow(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard through the window token of the given view; the dialog's close and
        // submit views are passed in as that view.
        if (imm.isActive()) {
            // 如果开启
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0); // 隐藏键盘
        }
    }

}
