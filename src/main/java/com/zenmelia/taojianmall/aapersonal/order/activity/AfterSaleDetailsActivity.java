/*
 * Shows one after-sale request: its order header, a list of merchant and customer replies, and,
 * once the platform has handled a dispute, the dispute outcome with images. The request id comes
 * from the launching intent's has_sq extra, and each resume asks the injected presenter for the
 * details by that id. updataView then fills the header, replaces the reply data and decides
 * whether to offer a dispute link. findView binds the views and injects the presenter, and both
 * onResume and updataView depend on that. Taps lead to replying, dialing or chatting with the
 * store, viewing dispute pictures, or filing a dispute.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenlenix.uitls.GlideUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aapersonal.order.adapter.AfterSaelDetailAdapter;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplAfterSaleDetailsActivity;
import com.zenmelia.taojianmall.adapter.PicGridAdapter;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.bean.RefundServiceSqDetaiBean;
import com.zenmelia.taojianmall.dagger.activity.AfterSaleDetailsActivityModel;
import com.zenmelia.taojianmall.dagger.activity.DaggerAfterSaleDetailsActivityComponent;
import com.zenmelia.taojianmall.obj.RefundServiceRightObj;
import com.zenmelia.taojianmall.photo.PicViewPagerActivity;
import com.zenmelia.taojianmall.ui.chat.ChatActivity;
import com.zenmelia.taojianmall.util.CommonUtils;
import com.alretia.taojianmall.utils.RecyclerViewSpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Listens both for child-view taps inside reply rows and for plain clicks on the header's call and
 * chat buttons.
 */
public class AfterSaleDetailsActivity extends BaseInteractActivity implements
		BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

	/**
	 * Package-visible rather than private so the view binder can assign it; the same holds for
	 * mRvRecycler and mTvtoPingtai.
	 */
	ImageView mIvBack;
	RecyclerView mRvRecycler;
	private TextView mStoreName;
	private LinearLayout mVCall;
	private LinearLayout mVOnLine;
	private TextView mOrderSn;
	private ImageView mIvImage;
	private TextView mGoodsName;
	private TextView mQuantity;
	private TextView mShipTime;//时间
	private TextView mTvstatue;
	private TextView dispute_time;
	private TextView role_no;
	private TextView handle_role;
	private TextView result;
	private TextView kehu_content;
	private TextView mType;
	private RecyclerView kehu_recycler;
	private View content_jiufen;
	/**
	 * Holds the after-sale id used for fetching, replying and disputing; only getData assigns it,
	 * from the intent.
	 */
	private RefundServiceRightObj has_sq;
	@Inject
	ImplAfterSaleDetailsActivity mImpActivity;
	private AfterSaelDetailAdapter detailAdapter;
	/**
	 * Backing list handed to the reply adapter; updataView clears and refills this same list
	 * instead of replacing it.
	 */
	private List<AfterSaleDetailBean.ReplyBean> mList = new ArrayList<>();
	private AfterSaleDetailBean mAfterSaleDetailBean;
	/**
	 * Remembers the spacing decoration last added to the dispute image grid so a later refresh can
	 * remove it first.
	 */
	private RecyclerViewSpacesItemDecoration kehuDecoration;
	TextView mTvtoPingtai;

	public AfterSaleDetailsActivity() {
		super(R.layout.act_aftersale_detail, false);
	}


	@Override
	protected void getData() {
		has_sq = (RefundServiceRightObj) getIntent().getSerializableExtra("has_sq");

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching on every resume means that coming back from the reply or dispute screen
		// triggers a new load.
		mImpActivity.getDetail(has_sq.getAsId());
	}

	@Override
	protected void findView() {
		// Binding must come first because mRvRecycler is used below, and injection happens here
		// because onResume calls mImpActivity.
		ButterKnife.bind(this);
		DaggerAfterSaleDetailsActivityComponent.builder()
				.afterSaleDetailsActivityModel(new AfterSaleDetailsActivityModel(this)).build().inject(this);
		// The header is inflated without a parent and added to the adapter as its header view, so
		// it scrolls together with the reply rows.
		View headerView = View.inflate(this, R.layout.head_after_saledertail, null);
		mStoreName = (TextView) headerView.findViewById(R.id.store_name);
		mVCall = (LinearLayout) headerView.findViewById(R.id.v_call);
		mVOnLine = (LinearLayout) headerView.findViewById(R.id.v_onLine);
		mOrderSn = (TextView) headerView.findViewById(R.id.order_sn);
		mIvImage = (ImageView) headerView.findViewById(R.id.iv_image);
		mGoodsName = (TextView) headerView.findViewById(R.id.goods_name);
		mQuantity = (TextView) headerView.findViewById(R.id.quantity);
		mShipTime = (TextView) headerView.findViewById(R.id.ship_time);
		mTvstatue = (TextView) headerView.findViewById(R.id.tv_statue);
		kehu_content = (TextView) headerView.findViewById(R.id.kehu_content);
		content_jiufen = headerView.findViewById(R.id.content_jiufen);
		kehu_recycler = (RecyclerView) headerView.findViewById(R.id.kehu_recycler);
		result = (TextView) headerView.findViewById(R.id.result);
		dispute_time = (TextView) headerView.findViewById(R.id.dispute_time);
		role_no = (TextView) headerView.findViewById(R.id.role_no);
		handle_role = (TextView) headerView.findViewById(R.id.handle_role);
		mType = (TextView) headerView.findViewById(R.id.type);


		// Puts a bottom spacing of 10 under each reply row.
		HashMap<String, Integer> spacHashMap = new HashMap<>();
		spacHashMap.put("bottom_decoration", 10);
		RecyclerViewSpacesItemDecoration decoration =
				new RecyclerViewSpacesItemDecoration(spacHashMap);
		mRvRecycler.addItemDecoration(decoration);
		detailAdapter = new AfterSaelDetailAdapter(mList);

		mRvRecycler.setLayoutManager(new LinearLayoutManager(this));
		mRvRecycler.setHasFixedSize(true);
		detailAdapter.addHeaderView(headerView);
		detailAdapter.setOnItemChildClickListener(this);
		mRvRecycler.setAdapter(detailAdapter);

		// Both route to onClick, which ignores taps until a detail bean has arrived.
		mVOnLine.setOnClickListener(this);
		mVCall.setOnClickListener(this);
	}

	public void onViewClicked(View view) {
		if (view.getId() == R.id.iv_back) {
			// 返回
			finish();
		}
	}

	/**
	 * Fills the screen from a fetched detail bean and keeps it for the click handlers. Because
	 * this can run again after each resume, the reply list and the image decoration are replaced
	 * here rather than stacked.
	 */
	public void updataView(final AfterSaleDetailBean mAfterSaleDetailBean) {
		this.mAfterSaleDetailBean = mAfterSaleDetailBean;
		mStoreName.setText("商家：" + this.mAfterSaleDetailBean.getStore_name());
		mOrderSn.setText("订单编号：" + this.mAfterSaleDetailBean.getOrder_sn());
		mGoodsName.setText(this.mAfterSaleDetailBean.getGoods_name());
		GlideUtil.showHead(this.mAfterSaleDetailBean.getGoods_image(), mIvImage);
		mQuantity.setText("数量x" + this.mAfterSaleDetailBean.getQuantity());
		mShipTime.setText("订单申请时间：" + CommonUtils.transferLongToDate(this.mAfterSaleDetailBean.getCreate_time()));
		// 判断是否有纠纷
		if(this.mAfterSaleDetailBean.getSale_data().getPlatform_status().equals("2")) {
			kehu_content.setText(this.mAfterSaleDetailBean.getDispute().getContent());
			result.setText(this.mAfterSaleDetailBean.getSale_data().getResult());
			dispute_time.setText("时间：" + CommonUtils.transferLongToDate(this.mAfterSaleDetailBean.getSale_data().getDispute_time()));
			role_no.setText("工号：" + this.mAfterSaleDetailBean.getSale_data().getRole_no());
			handle_role.setText("运维：" + this.mAfterSaleDetailBean.getSale_data().getHandle_role());
			final List<String> images = this.mAfterSaleDetailBean.getDispute().getImages();
			HashMap<String, Integer> spacHashMap = new HashMap<>();
			spacHashMap.put("bottom_decoration", 5);
			spacHashMap.put("top_decoration", 5);
			spacHashMap.put("right_decoration", 5);
			spacHashMap.put("left_decoration", 5);
			RecyclerViewSpacesItemDecoration decoration =
					new RecyclerViewSpacesItemDecoration(spacHashMap);
			// Three or more images use a three-column grid, and one or two images use two columns;
			// for example, 4 images fill one row of 3 and a second row of 1.
			if (images != null) {
				if (images.size() > 2) {
					kehu_recycler.setLayoutManager(new GridLayoutManager(this, 3));

				} else {
					kehu_recycler.setLayoutManager(new GridLayoutManager(this, 2));
				}
			}
			PicGridAdapter adapter = new PicGridAdapter(images);
			// Removing the previous decoration keeps the spacing from doubling each time
			// updataView runs.
			if (kehuDecoration != null) {
				kehu_recycler.removeItemDecoration(kehuDecoration);
			}
			kehuDecoration = decoration;
			kehu_recycler.addItemDecoration(decoration);
			kehu_recycler.setAdapter(adapter);
			adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					Intent intent = new Intent(AfterSaleDetailsActivity.this, PicViewPagerActivity.class);
					// The whole image list is passed under picList.
					intent.putStringArrayListExtra("picList", (ArrayList<String>) images);
					startActivity(intent);
				}
			});
			content_jiufen.setVisibility(View.VISIBLE);
			mTvtoPingtai.setVisibility(View.GONE);
        }


		// The type must be a decimal string, or parseInt throws; values outside 1 to 4 leave the
		// type label as it was.
		switch (Integer.parseInt(this.mAfterSaleDetailBean.getType())) {
            //1：退货  2：维修  3：换货  4：退货和换货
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
		// Clearing and refilling the same list keeps the adapter's data reference stable while
		// replacing all rows.
		mList.clear();
		mList.addAll(mAfterSaleDetailBean.getReply());
		detailAdapter.setNewData(mList);

		// The parity of the reply count sets the status. An even count, zero included, reads as
		// merchant replied, and an odd count reads as waiting for the merchant; for example, 3
		// replies gives waiting.
		if(mAfterSaleDetailBean.getReply().size()%2==0){
			mTvstatue.setText("回复状态：商家已回复");
		}else{
			mTvstatue.setText("回复状态：等待商家回复");
		}
		// 判断是否可以申诉
		if(mAfterSaleDetailBean.getSale_data().getDispute_status().equals("0")&&!this.mAfterSaleDetailBean.getSale_data().getPlatform_status().equals("2")) {
			// Offsets 23–27 used below are char positions in this literal, counting the two chars
			// of "\r\n". Editing the text moves the highlighted and clickable range.
			final SpannableStringBuilder stringBuilder = new SpannableStringBuilder("尊敬的用户，若您对商家处理结果不满意\r\n可直接申请纠纷由平台客服介入处理");
			final BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(
					getResources().getColor(
							android.R.color.transparent
					));
			final ForegroundColorSpan foregroundColorSpan =
					new ForegroundColorSpan(Color.parseColor("#ED3C2D"));
			// Positions 23 to 27 cover the four characters meaning apply for a dispute, right
			// after the line break; only these turn red and, further down, clickable.
			stringBuilder.setSpan(foregroundColorSpan, 23, 27, Spanned
					.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Tapping the phrase opens the dispute form prefilled from the fetched bean; its order
			// field gets the record's rec_id, and the type is set to 1.
			ClickableSpan clickableSpan=new ClickableSpan() {
				//重写ClickableSpan 类的onClick()方法实现对点击事件的处理
				@Override
				public void onClick(View view) {
					stringBuilder.setSpan(foregroundColorSpan, 23, 27, Spanned
							.SPAN_EXCLUSIVE_EXCLUSIVE);
					RefundServiceSqDetaiBean bean = new RefundServiceSqDetaiBean();
					bean.setOrder_sn(AfterSaleDetailsActivity.this.mAfterSaleDetailBean.getSale_data().getRec_id());
					bean.setStore_name(AfterSaleDetailsActivity.this.mAfterSaleDetailBean.getStore_name());
					bean.setTel(AfterSaleDetailsActivity.this.mAfterSaleDetailBean.getStore_tel());
					bean.setSeller_name(AfterSaleDetailsActivity.this.mAfterSaleDetailBean.getStore_user_name());
					bean.setAs_id(has_sq.getAsId());
					bean.setType(1);
					Intent intent = new Intent(AfterSaleDetailsActivity.this, RefundServiceSqDetailActivity.class);
					intent.putExtra("bean", bean);
					startActivity(intent);
				}

				@Override
				public void updateDrawState(TextPaint ds) {
					// Because the parent is not called, ClickableSpan's default link underline and
					// link color are skipped, so the red comes only from the foreground span.
					ds.clearShadowLayer();//清除阴影
				}
			};
			//设置点击事件
			stringBuilder.setSpan(clickableSpan,23,27,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// LinkMovementMethod is needed for the ClickableSpan to receive taps on this TextView.
			mTvtoPingtai.setMovementMethod(LinkMovementMethod.getInstance());
			mTvtoPingtai.setText(stringBuilder);

        } else if(this.mAfterSaleDetailBean.getSale_data().getDispute_status().equals("1")&&!this.mAfterSaleDetailBean.getSale_data().getPlatform_status().equals("2")){
			// Dispute status "1" means a dispute is already filed and pending, so the link is
			// replaced by a notice and the reply-status label is hidden.
			mTvtoPingtai.setText("已申请纠纷，等待平台处理结果");
			mTvtoPingtai.setVisibility(View.VISIBLE);
			mTvstatue.setVisibility(View.GONE);
		}

	}


	@Override
	public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		// Only the reply button inside a row reacts; it opens the reply screen for this after-sale
		// id.
		if (view.getId() == R.id.bt_huifu) {
			// 回复
			Intent intent = new Intent(this, ReplyAfterSaleActivity.class);
			intent.putExtra("as_id", has_sq.getAsId());
			startActivity(intent);
		}
	}

	@Override
	public void onClick(View view) {
		// Taps are ignored until updataView has stored a detail bean, because both actions need
		// its store data.
		if (mAfterSaleDetailBean == null) {
			return;
		}
		switch (view.getId()) {
			case R.id.v_call:
				// 打电话
				if (!TextUtils.isEmpty(mAfterSaleDetailBean.getStore_tel())) {
					// The dial action only puts the number into the dialer and does not place the
					// call.
					Intent phoneIntent = new Intent("android.intent.action.DIAL");
					phoneIntent.setData(Uri.parse("tel:" + mAfterSaleDetailBean.getStore_tel()));
					startActivity(phoneIntent);
				} else {
					showToast("商家没有设置客服电话");
				}
				break;
			case R.id.v_onLine:
				// Opens chat addressed by the store's user name.
				ChatActivity.start(this, mAfterSaleDetailBean.getStore_user_name());
				break;
		}
	}
}
