/*
 * Shows a form for a refund or after-sale request, or for a dispute when the passed bean's type is
 * not 0, and submits it in two steps. getData reads the bean, sets the title and option labels,
 * then asks the injected presenter for the user's addresses; updataViwe fills the contact spinner
 * from them. Tapping an option sets type, the photo grid gathers images through the picker, and
 * the confirm button runs checkData, which validates the form and starts the photo upload.
 * imageUpLoadComplete, given the upload result, sends either addSale or addDispute. The steps
 * share type, mName, mPhone, mComment, mSpinnerItems and photos.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceSqDetailActivity;
import com.zenmelia.taojianmall.bean.RefundServiceSqDetaiBean;
import com.zenmelia.taojianmall.dagger.activity.DaggerRefundServiceSqDetailActivityComponent;
import com.zenmelia.taojianmall.dagger.activity.RefundServiceSqDetailActivityModel;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.obj.ShippingAddressListObj;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * <p>
 * Description:退款/售后申请详情页
 */

public class RefundServiceSqDetailActivity extends BaseInteractActivity implements AdapterView.OnItemSelectedListener {


    /**
     * Set by the view binder during ButterKnife.bind in findView and nulled again on unbind. These
     * fields are package-private so the binder can assign them.
     */
    ImageView ivBack;
    Button btnOk;
    TextView storeName;
    LinearLayout vCall;
    LinearLayout vOnLine;
    RelativeLayout content;
    TextView afterSaleSn;
    EditText etComment;
    TextView tvNum;
    MyGridView imgGridView;
    TextView rbTh;
    TextView rbWx;
    TextView rbHh;
    TextView rbQt;
    TextView mTitle;

    Spinner spinnerSimple;
    RelativeLayout con;
    TextView lianxiren;


    /**
     * Filled by the Dagger component in findView. That has to happen before getData calls
     * getMyAddress.
     */
    @Inject
    ImplRefundServiceSqDetailActivity implActivity;
    private PhotoGridAdapterV2 photoAdapter;

    //0 是退款/售后 1 是申请纠纷
    private int intTyte;
    /**
     * Stays empty until an option is tapped. onViewClicked sets it to "1" through "4", and
     * checkData refuses to submit while it is empty.
     */
    private String type = "";
    private String mComment;
    /**
     * Replaced as a whole by each picker or preview result in onActivityResult. It starts empty,
     * so a submission without photos passes an empty list.
     */
    private List<String> photos = new ArrayList<>();
    private RefundServiceSqDetaiBean mDta;
    private OrderDetailObj mOrderDetailObj;
    /**
     * Default to the first address in updataViwe and are overwritten whenever the user picks a
     * spinner item.
     */
    private String mName;
    private String mPhone;
    /**
     * Stays null until updataViwe receives a non-empty list. checkData treats null as "no address
     * yet".
     */
    private String[] mSpinnerItems;


    public RefundServiceSqDetailActivity() {
        super(R.layout.act_refund_service_sqdetail, false);
    }

    @Override
    protected void findView() {
        // Binding must come first, because the grid, the text watcher and the spinner below all
        // use the bound fields.
        ButterKnife.bind(this);
        DaggerRefundServiceSqDetailActivityComponent.builder()
                .refundServiceSqDetailActivityModel(new RefundServiceSqDetailActivityModel(this))
                .build()
                .inject(this);


        photoAdapter = new PhotoGridAdapterV2(this, 4);
        imgGridView.setAdapter(photoAdapter);
        imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap at the position equal to the photo count, one past the last photo, opens
                // the picker; any other tap previews. For example, with two photos, taps at 0 and
                // 1 preview and a tap at 2 picks. Both flows return through onActivityResult.
                if (position == photoAdapter.getDataCount()) {
                    //添加图片
                    PhotoPicker.builder()
                            .setPhotoCount(4)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setPreviewEnabled(true)
                            .setSelected(photoAdapter.getDatas())
                            .start(RefundServiceSqDetailActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    //图片预览
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start(RefundServiceSqDetailActivity.this, PhotoPreview.REQUEST_CODE);
                }
            }
        });
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current text length. For example, typing "broken" shows
                // 6/300.
                TextView textView = (TextView) findViewById(R.id.tv_num);
                textView.setText(s.toString().length() + "/300");
            }
        });


        spinnerSimple.getLayoutParams();
        // Moves the drop-down 30dp below the spinner, converted to pixels for the screen density.
        spinnerSimple.setDropDownVerticalOffset(CommonUtil.dip2px(this, 30));
    }

    @Override
    protected void getData() {
        // The activity needs this bean: every later step reads the store, order number, type, tel,
        // user id or as_id from it.
        mDta = (RefundServiceSqDetaiBean) getIntent().getSerializableExtra("bean");
        intTyte = mDta.getType();
        // 0 selects the refund wording and any other value selects the dispute wording. The same
        // four views and type codes 1 to 4 serve both modes.
        if (intTyte == 0) {
            //退款售后
            mTitle.setText("退款/售后");
            rbTh.setText("退货退款");
            rbWx.setText("维修");
            rbHh.setText("换货");
            rbQt.setText("其他");
        } else {
            mTitle.setText("申请纠纷");
            rbTh.setText("未收到货");
            rbWx.setText("发票问题");
            rbHh.setText("已收到货");
            rbQt.setText("其他");
        }

        // The store name, the order number and the spinner stay empty until the address result
        // reaches updataViwe.
        implActivity.getMyAddress();


    }


    /**
     * 第一步:获取收货地址后填充联系人下拉框
     */
    public void updataViwe(ArrayList<ShippingAddressListObj> list) {

        // Returning here leaves mSpinnerItems null, so checkData later blocks the submission with
        // the same message. The store name and order number also stay unset.
        if (list == null || list.isEmpty()) {
            ToastUtils.showShort("请添加至少一个收货地址");
            return;
        }

        ArrayList<String> spinnerItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            ShippingAddressListObj shippingAddressListObj = list.get(i);
            // Name and phone are joined with three spaces, which onItemSelected splits on. For
            // example, "Ann" and "555" become "Ann   555".
            spinnerItems.add(shippingAddressListObj.getConsignee() + "   " + shippingAddressListObj.getPhone_mob());
        }
        // Taking the first address as the default means mName and mPhone are usable even before
        // any selection callback runs.
        mName = list.get(0).getConsignee();
        mPhone = list.get(0).getPhone_mob();

        mSpinnerItems = new String[spinnerItems.size()];
        spinnerItems.toArray(mSpinnerItems);


        storeName.setText("商家：" + mDta.getStore_name());

        afterSaleSn.setText("订单编号：" + mDta.getOrder_sn());
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.item_select, mSpinnerItems);
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner);

        spinnerSimple.setAdapter(spinnerAdapter);

        // The listener is attached after the adapter. The spinner normally reports its initial
        // selection, position 0, which sets the same name and phone again.
        spinnerSimple.setOnItemSelectedListener(this);


    }

    private void checkData() {

        // The checks run in the order type, comment, address. The first one that fails shows a
        // toast and stops the submission.
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("请先选择退货类型");
            return;
        }

        // Trimming makes whitespace-only text count as empty.
        mComment = etComment.getText().toString().trim();
        if (TextUtils.isEmpty(mComment)) {
            showToast("请描述一下问题");
            return;
        }

        if (mSpinnerItems == null) {
            ToastUtils.showShort("请添加至少一个收货地址");
            return;
        }

        /**1 上传图片 2 上传申请信息*/
        implActivity.upLoadImage(this, photos);
    }


    /**
     * s is passed on unchanged as the image argument. The refund path sends name and phone
     * separately and also joined; the dispute path sends only the joined contact plus the bean's
     * as_id.
     */
    public void imageUpLoadComplete(String s) {


        if (intTyte == 0) {
            /**第二步:上传申请*/
            implActivity.addSale(mDta.getOrder_sn(), type, mName, mPhone, mComment, s, mName + mPhone);

        } else {
            /**第二步:上传申请*/
            implActivity.addDispute(mDta.getOrder_sn(), type, mName + mPhone, mComment, s, mDta.getAs_id());
        }


    }

    public void onViewClicked(View view) {


        // For the option cases, the tapped view is disabled and the other three are enabled, so
        // the disabled view marks the current choice. The codes 1 to 4 follow the view order and
        // are the same in both modes.
        switch (view.getId()) {
            case R.id.rb_th:
                rbTh.setEnabled(false);
                rbWx.setEnabled(true);
                rbHh.setEnabled(true);
                rbQt.setEnabled(true);
                type = "1";

                break;
            case R.id.rb_wx:
                rbTh.setEnabled(true);
                rbWx.setEnabled(false);
                rbHh.setEnabled(true);
                rbQt.setEnabled(true);
                type = "2";
                break;
            case R.id.rb_hh:
                rbTh.setEnabled(true);
                rbWx.setEnabled(true);
                rbHh.setEnabled(false);
                rbQt.setEnabled(true);
                type = "3";
                break;
            case R.id.rb_qt:
                rbTh.setEnabled(true);
                rbWx.setEnabled(true);
                rbHh.setEnabled(true);
                rbQt.setEnabled(false);
                type = "4";
                break;
            case R.id.iv_back:

                finish();
                break;

            case R.id.v_onLine:
                //客服在线

                ChatActivity.start(this, mDta.getUser_id());
                break;
            case R.id.v_call:
                //客服电话

                if (!TextUtils.isEmpty(mDta.getTel())) {

                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // For example, a tel of "12345" becomes the URI "tel:12345".
                    Uri data = Uri.parse("tel:" + mDta.getTel());
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    showToast("商家没有设置客服电话");
                }


                break;

            case R.id.btn_ok:

                // This only validates and starts the upload; the submission itself continues in
                // imageUpLoadComplete.
                checkData();


                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        implActivity.ondestory();
        // Unbinding nulls the view fields, so nothing may touch the views after this point.
        ButterKnife.unbind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker and the preview, where photos can be deleted, both return the full selected
        // list under the same key. A null intent is ignored.
        if (resultCode == RESULT_OK && (requestCode == PhotoPicker.REQUEST_CODE || requestCode == PhotoPreview.REQUEST_CODE) && data != null) {
            // The result replaces the previous list rather than adding to it. The adapter is
            // cleared and refilled so that it matches photos.
            photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            photoAdapter.getDatas().clear();
            photoAdapter.addDates(photos);
        }
    }

    /**
     * 申请退货/售后成功
     */
    public void addSaleComplete() {

        finish();

    }

    /**
     * 选择联系人，拆分出姓名和电话
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same array the adapter was built from in updataViwe.
        String selectedItem = mSpinnerItems[position];

        // If there is no separator, the whole item is taken as the phone and the name is left
        // empty. For example, "Ann   555" gives name "Ann" and phone "555", while "555" alone
        // gives an empty name and phone "555".
        String[] split = selectedItem.split("   ");
        if (split != null && split.length > 0) {

            if (split.length == 1) {
                mName = "";
                mPhone = split[0];
            } else {
                mName = split[0];
                mPhone = split[1];

            }


        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


}
