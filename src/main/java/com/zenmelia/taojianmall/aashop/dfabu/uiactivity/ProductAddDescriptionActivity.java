/*
 * Lets the user build a goods description as an ordered list of StoreGoodsDescriptionBean entries
 * shown in a RecyclerView, then return that list to the caller. findView injects implActivity,
 * wires the views and seeds the list from the "description" extra. The add buttons open a bottom
 * dialog that either appends an empty text entry or opens MySelectPhotoActivity. Picked images go
 * to implActivity.upLoadImage, and imageUpLoadComplete appends one entry per URL it is given. Save
 * hands the whole list back under "description" with result code 3.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.takephoto.app.MySelectPhotoActivity;
import com.zenlenix.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.ApplicationManager;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aashop.bmanager.adapter.ProductAddDescriptionAdapter;
import com.zenmelia.taojianmall.aashop.bmanager.bean.StoreGoodsDescriptionBean;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.DaggerProductAddDescriptionActivityComponent;
import com.zenmelia.taojianmall.aashop.bmanager.dagger.ProductAddDescriptionActivityModel;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductAddDescriptionActivity;
import com.zenmelia.taojianmall.obj.ProductDescriptionObj;
import com.zenmelia.taojianmall.util.GetImg;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductAddDescriptionActivity extends BaseInteractActivity implements View.OnClickListener, BtnOnClickListenter {

    private Context context;
    private Activity activity;
    private AlertDialog dialog;
    private List<ProductDescriptionObj> list = new ArrayList<>();
    private List<ProductDescriptionObj> uploadList = new ArrayList<>();
    private TextView tv_right, tv_add_one, tv_add_two;
    private TextView tv_title;
    private ImageView iv_return;
    private TextView tv_login_out;
    private LinearLayout ll_feedback, ll_versionupdate, ll_callus;
    private GetImg getImg;
    private NestedScrollView sv_description;
    private RecyclerView lv_description;
    private ProductAddDescriptionAdapter adapter;
    private BtnOnClickListenter clickListenter = this;
    private int index = 0;
    private String description = "";
    @Inject
    ImplProductAddDescriptionActivity implActivity;
    /**
     * This list is passed to the adapter in findView and is the list returned on save, in this
     * order. Every add or remove on it is followed by notifyDataSetChanged so the RecyclerView
     * shows the change.
     */
    private List<StoreGoodsDescriptionBean> mGoodsDescriptionBeansList = new ArrayList<>();

    public ProductAddDescriptionActivity() {
        super(R.layout.act_product_add_description, false);
    }

    @Override
    protected void findView() {

        // Injection runs first so implActivity is set before onActivityResult can call upLoadImage
        // on it.
        DaggerProductAddDescriptionActivityComponent.builder().productAddDescriptionActivityModel(new ProductAddDescriptionActivityModel(this)).build().inject(this);
        ApplicationManager.getInstance().addActivity(this);
        context = this;
        activity = this;
        getImg = new GetImg(this);
        iv_return = (ImageView) findViewById(R.id.iv_return);
        iv_return.setOnClickListener(this);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("商品-图文详情-介绍");
        tv_right = (TextView) findViewById(R.id.tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("保存");
        tv_right.setOnClickListener(this);
        tv_add_one = (TextView) findViewById(R.id.tv_add_one);
        tv_add_one.setOnClickListener(this);
        tv_add_two = (TextView) findViewById(R.id.tv_add_two);
        tv_add_two.setOnClickListener(this);
        sv_description = (NestedScrollView) findViewById(R.id.sv_description);
        lv_description = (RecyclerView) findViewById(R.id.lv_description);
        lv_description.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProductAddDescriptionAdapter(mGoodsDescriptionBeansList);
        lv_description.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both delete buttons remove the entry at the tapped position, and later entries
                // shift down by one. For example, removing position 1 of [A, B, C] leaves [A, C],
                // and the full refresh rebinds every row to its new position.
                switch (view.getId()) {
                    case R.id.tv_removeText: //文案删除
                        mGoodsDescriptionBeansList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                    case R.id.tv_removeImage://图片删除
                        mGoodsDescriptionBeansList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }

            }
        });
        // addData runs only after the adapter is attached, so the seeded entries show as soon as
        // the screen opens.
        addData();
    }

    @Override
    protected void getData() {

    }


    /**
     * 添加传入的描述数据
     */
    private void addData() {
        // The "description" extra is read only when the intent carries extras at all. Its entries
        // are added in their incoming order.
        if (getIntent().getExtras() != null) {
            List<StoreGoodsDescriptionBean> mGoodsDescriptionBeansListN = (List<StoreGoodsDescriptionBean>) getIntent().getSerializableExtra("description");
            mGoodsDescriptionBeansList.addAll(mGoodsDescriptionBeansListN);
        }
        // With at least one entry, the empty-state add button is hidden and the scrolling list is
        // shown. With none, the layout's initial visibility stays.
        if (mGoodsDescriptionBeansList.size() > 0) {
            tv_add_one.setVisibility(View.GONE);
            sv_description.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_return://返回
                finish();
                break;
            // The empty-state button and tv_add_two both open the same add dialog.
            case R.id.tv_add_one://添加图片
                addType();
                break;
            case R.id.tv_add_two://添加图片
                addType();
                break;
            case R.id.tv_right://保存
                // Saving an empty list only shows a toast and keeps the screen open.
                if (mGoodsDescriptionBeansList.size() == 0) {
                    ToastUtils.showShort("请先添加数据");
                    return;
                }
                Intent in = new Intent();
                // The list goes out under the same "description" key that addData reads, so a
                // returned result can be passed back in unchanged.
                in.putExtra("description", (Serializable) mGoodsDescriptionBeansList);
                // The caller must check for result code 3. finish() then delivers this intent.
                setResult(3, in);
                finish();
                break;
        }
    }


    /**
     * 添加方式
     */
    private void addType() {
        String status = Environment.getExternalStorageState();
        status.equals("mounted");
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_add_description, null);
        final AlertDialogButtom dialogButtom = new AlertDialogButtom(activity, view);
        dialogButtom.show();
        TextView tv_description = view.findViewById(R.id.tv_description);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_photo = view.findViewById(R.id.tv_photo);
        TextView tv_cancle = view.findViewById(R.id.tv_cancle);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
            }
        });
        // The text option appends a bean built from two empty strings. imageUpLoadComplete instead
        // puts a URL in the second argument.
        tv_description.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreGoodsDescriptionBean obj = new StoreGoodsDescriptionBean("", "");
                mGoodsDescriptionBeansList.add(obj);
                adapter.notifyDataSetChanged();
                // This is the same visibility switch addData makes, since the list now holds at
                // least one entry.
                tv_add_one.setVisibility(View.GONE);
                sv_description.setVisibility(View.VISIBLE);
                dialogButtom.dissmiss();
            }
        });
        tv_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both picker modes pass the same arguments except for the mode string.
                // onActivityResult reads their images only when requestCode is MySelectPhotoActivity.REQUEST_CODE.
                dialogButtom.dissmiss();
                MySelectPhotoActivity.start(ProductAddDescriptionActivity.this, ProductAddDescriptionActivity.class, 800, 800, 9, false, "CAMERA");
            }
        });
        tv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogButtom.dissmiss();
                MySelectPhotoActivity.start(ProductAddDescriptionActivity.this, ProductAddDescriptionActivity.class, 800, 800, 9, false, "PHOTO");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored before any extra is read.
        if (data == null) return;

        // Only request MySelectPhotoActivity.REQUEST_CODE carries picked image paths, under "images". An empty selection changes
        // nothing and uploads nothing.
        if (requestCode == MySelectPhotoActivity.REQUEST_CODE) {
            List<String> result = (List<String>) data.getSerializableExtra("images");
            if (result.size() > 0) {
                tv_add_one.setVisibility(View.GONE);
                sv_description.setVisibility(View.VISIBLE);
                // No entries are added here. Image entries are appended only in
                // imageUpLoadComplete, one for each URL it receives.
                implActivity.upLoadImage(this, result, true, "图片上传中");
            }
        }

    }

    /**
     * All four arguments are ignored. The method only restores the empty state, showing the add
     * button and hiding the list, whatever the list still holds.
     */
    @Override
    public void onClickListener(int id, int total, String type, String description) {
        tv_add_one.setVisibility(View.VISIBLE);
        sv_description.setVisibility(View.GONE);
    }

    /**
     * 图片上传成功  开始接收图片的地址
     */
    public void imageUpLoadComplete(List<String> result) {
        // Each URL becomes one image entry, appended after the existing entries in the same order.
        // For example, two URLs added to a list holding one text entry give [text, image1,
        // image2].
        for (String url : result) {
            StoreGoodsDescriptionBean descriptionObj = new StoreGoodsDescriptionBean("", url);
            mGoodsDescriptionBeansList.add(descriptionObj);
        }
        adapter.notifyDataSetChanged();
    }
}
