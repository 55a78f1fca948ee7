/*
 * Lists invoice orders in two tabs with keyword search and lets the user attach an invoice image
 * to an order. getData fetches the list for the current type and searchkey and refills the shared
 * data list shown by BillManagerAdapter; onResume, tab clicks and both search triggers call it.
 * Tapping a row's detail opens BillDetailActivity with the row's apply_id. Tapping upload records
 * that row's id in curId and opens a photo popup. onActivityResult then uploads the picked file
 * through uploadImage1, whose returned URL goes with curId to uploadFapiao, after which the list
 * is reloaded.
 */
package com.zenmelia.taojianmall.aahome.month;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.GsonDConverterFactory;
import com.zenlenix.baserx.RxSchedulers;
import com.zenlenix.baserx.RxSubscriber;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.ui.popwindow.PerfectPopWindow;
import com.zenlenix.uitls.CommonUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;
import com.zenmelia.taojianmall.adapter.credit.BillManagerAdapter;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.NewServerApi;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.obj.BillListBean;
import com.zenmelia.taojianmall.util.UserUtils;
import com.zenmelia.taojianmall.widget.PullToRefreshView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * <p>
 * 发票订单管理
 */

public class BillManagerActivity extends BaseActivity implements View.OnClickListener {


    private TextView tvSearch;
    private EditText etSearch;
    private TextView tvWaitBill;
    private View vWaitBill;
    private TextView tvAlreadyBill;
    private View vAlreadyBill;
    private ListView rvOrder;
    private PullToRefreshView rfvPullList;
    private BillManagerAdapter adapter;
    private RelativeLayout rlLeft;
    private TextView title;
    private TextView save;

    /**
     * Current tab, sent as the request type: "1" for the waiting tab and "2" for the issued tab;
     * it starts on "1".
     */
    private String type = "1";
    /**
     * Keyword sent with every fetch; it stays empty until a search runs and carries over when tabs
     * are switched.
     */
    private String searchkey = "";
    /**
     * Filled in place by getData and indexed by adapter position in the child-click callbacks.
     */
    private List<BillListBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill_manager;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvSearch = (TextView) findViewById(R.id.tv_search);
        etSearch = (EditText) findViewById(R.id.et_search);
        tvWaitBill = (TextView) findViewById(R.id.tv_wait_bill);
        vWaitBill = findViewById(R.id.v_wait_bill);
        tvAlreadyBill = (TextView) findViewById(R.id.tv_already_bill);
        vAlreadyBill = findViewById(R.id.v_already_bill);
        rvOrder = (ListView) findViewById(R.id.lv_order);
        rfvPullList = (PullToRefreshView) findViewById(R.id.rfv_pullList);
        rlLeft = (RelativeLayout) findViewById(R.id.rl_left);
        title = (TextView) findViewById(R.id.title);
        save = (TextView) findViewById(R.id.save);

        setTitle("发票订单列表");
        tvWaitBill.setOnClickListener(this);
        tvAlreadyBill.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        // Only IME_ACTION_SEARCH triggers a search, which reads the box, refetches and toggles the
        // keyboard. Returning false leaves the action unconsumed.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchkey = etSearch.getText().toString();
                    page = 1;
                    getData();
                    //隐藏输入法
                    InputMethodManager inputMethodManager = (InputMethodManager) BillManagerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    //如果输入法在窗口上已经显示，则隐藏，反之则显示
                    inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        adapter = new BillManagerAdapter(this, data);
        rvOrder.setAdapter(adapter);
        rvOrder.setAdapter(adapter);
        rfvPullList.disableScroolDown();
        rfvPullList.disableScroolUp();
        rfvPullList.setOnFooterRefreshListener(new PullToRefreshView.OnFooterRefreshListener() {
            @Override
            public void onFooterRefresh(PullToRefreshView view) {
                page += 1;
                getData();
            }
        });
        adapter.setOnChildClickListener(new BillManagerAdapter.OnChildClickListener() {
            @Override
            public void onClickFapiaoMsg(int position) {
                // The row's apply_id travels as the "id" extra, which BillDetailActivity reads to
                // fetch that invoice.
                String id = data.get(position).getApply_id();
                Intent intent = new Intent(BillManagerActivity.this, BillDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }

            @Override
            public void onClickUpload(int position) {
                BillListBean billListBean = data.get(position);
                // Remembers which order the picked image belongs to. Tapping upload on another row
                // before the upload finishes replaces it, so the invoice is filed under the last
                // row tapped.
                curId = billListBean.getApply_id();
                new PerfectPopWindow(BillManagerActivity.this, PersonalSettingActivity.class, false).showPopupWindow();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches every time the screen returns to the foreground, including after coming back
        // from BillDetailActivity or the photo picker.
        getData();
    }

    private void getData() {
        // The type is copied into a final local so the callback reports the tab this request was
        // made for. For example, tapping the issued tab while a waiting-tab fetch is in flight
        // still tags that response with "1".
        final String reqType = type;
        NewServerApi.getShopInstance().getInvoiceList(UserUtils.getToken(), reqType, searchkey)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseRespose<List<BillListBean>>>(context) {

                    @Override
                    protected void _onNext(BaseRespose<List<BillListBean>> respose) {
                        // This local shadows the field, which is why the field is qualified with
                        // BillManagerActivity.this.
                        List<BillListBean> data = respose.getData();
                        BillManagerActivity.this.data.clear();
                        BillManagerActivity.this.data.addAll(data);
                        // The adapter is told the tab this fetch was for so rows render to match
                        // the list just loaded.
                        adapter.setStatus(reqType);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void _onData(String data) {
                        ToastUtils.showShort(data);
                    }

                    @Override
                    protected void _onError(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switching tabs moves the underline, sets type and refetches, keeping the current
            // searchkey.
            case R.id.tv_wait_bill:
                vWaitBill.setVisibility(View.VISIBLE);
                vAlreadyBill.setVisibility(View.GONE);
                type = "1";
                page = 1;
                getData();
                break;
            case R.id.tv_already_bill:
                vWaitBill.setVisibility(View.GONE);
                vAlreadyBill.setVisibility(View.VISIBLE);
                type = "2";
                page = 1;
                getData();
                break;
            // Behaves like the keyboard search action, except it hides the keyboard with
            // hideSoftInputFromWindow instead of toggling it.
            case R.id.tv_search:
                searchkey = etSearch.getText().toString();
                page = 1;
                getData();
                //隐藏输入法
                InputMethodManager inputMethodManager = (InputMethodManager) BillManagerActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                //如果输入法在窗口上已经显示，则隐藏
                inputMethodManager.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's RESULT_CODE/REQUEST_CODE pair is handled; its intent carries a file path in the "path" extra.
        // A missing or empty file is dropped.
        if (resultCode == MySelectPhotoActivity.RESULT_CODE && requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            File file = new File(data.getStringExtra("path"));
            if (!file.exists() || file.length() == 0) {
                return;
            }
            // The path is kept in headPhotoPath and uploaded straight away.
            headPhotoPath = file.getAbsolutePath();
            uploadImage1(headPhotoPath);
        }
    }

    String headPhotoPath;
    private String mUrlImg;

    /**
     * Builds a multipart request from the token and a fixed "path" of "evaluate" as text parts,
     * plus the file under the part name "image". It sends this through a separate Retrofit
     * instance whose base URL comes from ServerAddress.map.
     */
    private void uploadImage1(String url) {
        File file = new File(url);
        //上传参数键值对
        Map<String, RequestBody> params = new HashMap<>();
        String token = UserUtils.getToken();
        params.put("token", CommonUtils.convertToRequestBody(token));
        params.put("path", CommonUtils.convertToRequestBody("evaluate"));

        MultipartBody.Part filePart = CommonUtils.filesToMultipartBodyParts(file, "image");

        // Retrofit uses the first converter that accepts a type. Scalars handles only strings and
        // primitives, so BaseRespose bodies are parsed by the Gson converter registered after it.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(com.zenmelia.taojianmall.api.ServerAddress.map("https://www.shop.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                //设置 Json 转换器
                .addConverterFactory(GsonDConverterFactory.create());
        ServerApiService service = builder.build().create(ServerApiService.class);
        service.uploadImage1(params, filePart)
                .enqueue(new Callback<BaseRespose<ImageUploadBean>>() {
                    @Override
                    public void onResponse(Call<BaseRespose<ImageUploadBean>> call, Response<BaseRespose<ImageUploadBean>> response) {

                        // A missing body or data ends silently without a toast or submitting the
                        // invoice.
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }

                        // The url field of the upload result becomes the image argument of
                        // uploadInvoice; the data field is stored in mUrlImg.
                        String id = response.body().getData().getUrl();

                        mUrlImg = response.body().getData().getData();


                        uploadFapiao(id);


                    }

                    @Override
                    public void onFailure(Call<BaseRespose<ImageUploadBean>> call, Throwable t) {
                        // Reached when the call itself fails, such as a network error, rather than
                        // on an error status with a body.
                        ToastUtils.showShort("图片上传失败");
                    }

                });

    }

    /**
     * Apply id of the order awaiting an invoice image; it stays empty until an upload is tapped.
     */
    private String curId = "";

    /**
     * Files the uploaded image URL against curId. On success it shows the server's message and
     * reloads the current tab so the row reflects the upload; on error it shows the error text.
     */
    private void uploadFapiao(String img) {
        NewServerApi.getShopInstance().uploadInvoice(UserUtils.getToken(), img, curId)
                .compose(RxSchedulers.io_main())
                .subscribe(new SuperSubscriber<BaseRespose>(context, false) {

                    @Override
                    protected void _onNext(BaseRespose respose) {
                        ToastUtils.showShort(respose.getMessage());
                        getData();
                    }

                    @Override
                    protected void _onError(String data) {
                        ToastUtils.showShort(data);
                    }
                });
    }


}
