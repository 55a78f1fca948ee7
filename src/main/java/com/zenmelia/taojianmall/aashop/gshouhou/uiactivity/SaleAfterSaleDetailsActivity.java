/*
 * Shows one after-sale request to the seller: a header with store, order, goods and dispute
 * details sits above a list of reply entries. findView binds views with ButterKnife, injects the
 * presenter through Dagger, builds the header and attaches the adapter. getData reads the request
 * bean from the intent, and onResume asks the presenter for the details every time the screen
 * comes back, so has_sq must be set before then. updataView renders a fetched bean and is written
 * to run repeatedly: it clears and refills the list and adds the image spacing only once. Taps
 * open the reply screen, the dialer or chat, or close the screen.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uiactivity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;
import com.zenmelia.taojianmall.aashop.gshouhou.adapter.SaleAfterSaelDetailAdapter;
import com.zenmelia.taojianmall.aashop.gshouhou.bean.SaleShouHouBean;
import com.zenmelia.taojianmall.aashop.gshouhou.dagger.DaggerSaleAfterSaleDetailsActivityComponent;
import com.zenmelia.taojianmall.aashop.gshouhou.dagger.SaleAfterSaleDetailsActivityModel;
import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplSaleAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SaleAfterSaleDetailsActivity extends BaseInteractActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    ImageView mIvBack;
    /**
     * Shared with the adapter as its data; updataView clears and refills it, and onItemChildClick
     * indexes into it by position.
     */
    private List<AfterSaleDetailBean.ReplyBean> mList = new ArrayList<>();
    RecyclerView mRvRecycler;
    TextView tv_toPingtai;
    /**
     * Filled by the Dagger inject call in findView, so it is null until then.
     */
    @Inject
    ImplSaleAfterSaleDetailsActivity mImpActivity;
    private SaleAfterSaelDetailAdapter detailAdapter;
    private TextView mStoreName;
    private LinearLayout mVCall;
    private LinearLayout mVOnLine;
    private TextView mOrderSn;
    private ImageView mIvImage;
    private TextView mGoodsName;
    private TextView mQuantity;
    private TextView mShipTime;
    private TextView mTvstatue;
    private TextView mType;
    //------客户投诉内容
    private TextView kehu_content;
    private TextView result;
    private TextView dispute_time;
    private TextView role_no;
    private TextView handle_role;
    private RecyclerView kehu_recycler;
    /**
     * The request passed in the intent; supplies the as id for fetching and replying and the buyer
     * name for chat.
     */
    private SaleShouHouBean has_sq;
    /**
     * Null until updataView runs; the call button reads the store id and phone from it.
     */
    private AfterSaleDetailBean mAfterSaleDetailBean;
    private View content_jiufen;
    /**
     * Guards the image grid's spacing decoration so repeat updates do not stack extra spacing on
     * top of each other.
     */
    private boolean kehuDecorationAdded;

    @Override
    protected void getData() {
        has_sq = (SaleShouHouBean) getIntent().getSerializableExtra("has_sq");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mImpActivity.getDetail(has_sq.getAsId());
    }

    public SaleAfterSaleDetailsActivity() {
        super(R.layout.act_aftersale_detail, false);
    }

    @Override
    protected void findView() {
        // Must come first: the lines below use mRvRecycler and tv_toPingtai, which only the binder
        // fills.
        ButterKnife.bind(this);
        DaggerSaleAfterSaleDetailsActivityComponent.builder().saleAfterSaleDetailsActivityModel(new SaleAfterSaleDetailsActivityModel(this)).build().inject(this);
        // The header is inflated with no parent and looked up by id here, because it lives inside
        // the adapter rather than in the activity layout.
        View headView = View.inflate(this, R.layout.head_after_saledertail, null);
        mStoreName = (TextView) headView.findViewById(R.id.store_name);
        mVCall = (LinearLayout) headView.findViewById(R.id.v_call);
        mVOnLine = (LinearLayout) headView.findViewById(R.id.v_onLine);
        mOrderSn = (TextView) headView.findViewById(R.id.order_sn);
        mIvImage = (ImageView) headView.findViewById(R.id.iv_image);
        mGoodsName = (TextView) headView.findViewById(R.id.goods_name);
        mQuantity = (TextView) headView.findViewById(R.id.quantity);
        mShipTime = (TextView) headView.findViewById(R.id.ship_time);
        mTvstatue = (TextView) headView.findViewById(R.id.tv_statue);
        //客户投诉
        kehu_content = (TextView) headView.findViewById(R.id.kehu_content);
        content_jiufen = headView.findViewById(R.id.content_jiufen);
        kehu_recycler = (RecyclerView) headView.findViewById(R.id.kehu_recycler);
        result = (TextView) headView.findViewById(R.id.result);
        dispute_time = (TextView) headView.findViewById(R.id.dispute_time);
        role_no = (TextView) headView.findViewById(R.id.role_no);
        handle_role = (TextView) headView.findViewById(R.id.handle_role);
        mType = (TextView) headView.findViewById(R.id.type);
        // Adds 10 of bottom spacing under each reply item.
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("bottom_decoration", 10);//下边距
        RecyclerViewSpacesItemDecoration mItemDecoration2 = new RecyclerViewSpacesItemDecoration(map);
        mRvRecycler.addItemDecoration(mItemDecoration2);
        detailAdapter = new SaleAfterSaelDetailAdapter(mList);
        mRvRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRvRecycler.setHasFixedSize(true);
        // The header is added before setAdapter so it shows as the first row above the replies.
        detailAdapter.addHeaderView(headView);
        detailAdapter.setOnItemChildClickListener(this);
        mRvRecycler.setAdapter(detailAdapter);
        mVOnLine.setOnClickListener(this);
        mVCall.setOnClickListener(this);
        // Stays hidden until updataView finds a dispute still awaiting the platform.
        tv_toPingtai.setVisibility(View.GONE);
    }

    /**
     * Only the back button is handled; other ids fall through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    public void updataView(AfterSaleDetailBean afterSaleDetailBean) {
        mAfterSaleDetailBean = afterSaleDetailBean;
        mStoreName.setText("商家：" + mAfterSaleDetailBean.getStore_name());
        mOrderSn.setText("订单编号：" + mAfterSaleDetailBean.getOrder_sn());
        mGoodsName.setText(mAfterSaleDetailBean.getGoods_name());
        GlideUtil.showHead(mAfterSaleDetailBean.getGoods_image(), mIvImage);
        mQuantity.setText("数量x" + mAfterSaleDetailBean.getQuantity());
        mShipTime.setText("订单申请时间：" + CommonUtils.transferLongToDate(mAfterSaleDetailBean.getCreate_time()));

        // A platform_status of "2" fills and reveals the dispute block with the customer
        // complaint, the platform result, time, staff number and handler.
        if (mAfterSaleDetailBean.getSale_data().getPlatform_status().equals("2")) {
            kehu_content.setText(mAfterSaleDetailBean.getDispute().getContent());
            result.setText(mAfterSaleDetailBean.getSale_data().getResult());
            dispute_time.setText("时间：" + CommonUtils.transferLongToDate(mAfterSaleDetailBean.getSale_data().getDispute_time()));
            role_no.setText("工号：" + mAfterSaleDetailBean.getSale_data().getRole_no());
            handle_role.setText("运维：" + mAfterSaleDetailBean.getSale_data().getHandle_role());
            // Three or more images give a 3-column grid, one or two give 2 columns; for example 4
            // images lay out as 3 then 1. A null list leaves the layout manager unchanged.
            List<String> images = mAfterSaleDetailBean.getDispute().getImages();
            Map<String, Integer> map = new HashMap<String, Integer>();
            map.put("bottom_decoration", 5);
            map.put("top_decoration", 5);
            map.put("right_decoration", 5);
            map.put("left_decoration", 5);
            RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(map);
            if (images != null) {
                if (images.size() > 2) {
                    kehu_recycler.setLayoutManager(new GridLayoutManager(this, 3));
                } else {
                    kehu_recycler.setLayoutManager(new GridLayoutManager(this, 2));
                }
            }
            PicGridAdapter picGridAdapter = new PicGridAdapter(images);
            if (!kehuDecorationAdded) {
                kehu_recycler.addItemDecoration(recyclerViewSpacesItemDecoration);
                kehuDecorationAdded = true;
            }
            kehu_recycler.setAdapter(picGridAdapter);
            // Every tap opens the viewer with the whole image list, whatever index was tapped.
            picGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    Intent intents = new Intent(SaleAfterSaleDetailsActivity.this, PicViewPagerActivity.class);
                    intents.putStringArrayListExtra("picList", (ArrayList<String>) images);
                    startActivity(intents);
                }
            });
            content_jiufen.setVisibility(View.VISIBLE);
        }

        // The notice appears only while a dispute is open (dispute_status "1") and the platform
        // has not ruled ("2"); it replaces the reply-status label.
        if (mAfterSaleDetailBean.getSale_data().getDispute_status().equals("1") && !mAfterSaleDetailBean.getSale_data().getPlatform_status().equals("2")) {
            tv_toPingtai.setText("客戶已申请纠纷，等待平台处理结果");
            tv_toPingtai.setVisibility(View.VISIBLE);
            mTvstatue.setVisibility(View.GONE);
        }

        // Values outside 1 to 4 leave the label's previous text, and a non-numeric type makes
        // parseInt throw NumberFormatException.
        switch (Integer.parseInt(mAfterSaleDetailBean.getType())) {
            case 1:
                mType.setText("售后类型：退货退款");
                break;
            case 2:
                mType.setText("售后类型：维修");
                break;
            case 3:
                mType.setText("售后类型：换货");
                break;
            case 4:
                mType.setText("售后类型：退货换货");
                break;
        }
        // The shared list is refilled in place and handed back to the adapter, so repeated updates
        // replace the replies rather than append to them.
        mList.clear();
        mList.addAll(afterSaleDetailBean.getReply());
        detailAdapter.setNewData(mList);
        // A single reply gives the prompt to answer the customer; otherwise the first entry
        // decides, and a user_type of "0" there shows the customer-replied label, any other value
        // the waiting label.
        if (afterSaleDetailBean.getReply().size() == 1) {
            mTvstatue.setText("请回复客户");
        } else {
            if ("0".equals(afterSaleDetailBean.getReply().get(0).getUser_type())){
                mTvstatue.setText("回复状态：客户已回复");
            }else {
                mTvstatue.setText("回复状态：等待客户回复");
            }
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The status sent on is 1 when the tapped entry's user_type is "0", else 0; together with
        // the as id it tells the reply screen what to open.
        int status = -1;
        switch (view.getId()) {
            case R.id.bt_huifu:
                if ("0".equals(mList.get(position).getUser_type()))
                    status = 1;
                else
                    status = 0;
                Intent intent = new Intent(this, ReplyAfterSaleActivity.class);
                intent.putExtra("as_id", has_sq.getAsId());
                intent.putExtra("user_type", status);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The dialer opens only when the store id is non-empty, prefilled with the phone from
            // the user info; ACTION_DIAL shows the number without placing the call.
            case R.id.v_call:
                if (!TextUtils.isEmpty(mAfterSaleDetailBean.getStore_id())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + mAfterSaleDetailBean.getUser_info().getPhone_mob()));
                    startActivity(intent);
                } else {
                    showToast("商家没有设置客服电话");
                }
                break;
            case R.id.v_onLine:
                // Chat is opened with the buyer name from the intent bean, so it works even before
                // any detail data has arrived.
                ChatActivity.start(this, has_sq.getOrder().getBuyerName());
                break;
        }
    }


}
