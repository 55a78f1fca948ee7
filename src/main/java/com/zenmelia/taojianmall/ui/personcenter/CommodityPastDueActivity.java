/*
 * Shows the image passed in the "img" extra, loaded from the mapped server base address, above a
 * grid of suggested goods. findView sizes square grid cells, attaches GuessYouLikeAdapter to
 * guessYouLikeList and calls getLikeGoods, which requests page 1 with 20 items. onSuccess appends
 * the returned items to that list and tells the adapter to redraw. The list is filled only once,
 * so the grid shows at most that first page.
 */
package com.zenmelia.taojianmall.ui.personcenter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.DuiHuanAdapter;
import com.zenmelia.taojianmall.adapter.GuessYouLikeAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.YouLikeObj;
import com.zenmelia.taojianmall.util.DensityUtil;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.MyGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommodityPastDueActivity extends BaseInteractActivity implements
		View.OnClickListener {

	public CommodityPastDueActivity() {
		super(R.layout.act_pastdue, false);
	}

	private TextView tv_title;

	private ImageView iv_return, iv_img;

	private DuiHuanAdapter duiHuanAdapter;

	private MyGridView gv_like;

	private ArrayList<String> likeList;

	private String img = "";

	private GuessYouLikeAdapter likeAdapter;
	private ArrayList<YouLikeObj> guessYouLikeList = new ArrayList<>();

	/**
	 * Shows the same placeholder while loading, for an empty URI and on failure. Caches in memory
	 * and on disk, and decodes as RGB_565, which uses 2 bytes per pixel instead of 4.
	 */
	private DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.list_empturl).resetViewBeforeLoading(true)
			.showImageForEmptyUri(R.drawable.list_empturl).showImageOnFail(R.drawable.list_empturl)
			.showImageForEmptyUri(R.drawable.list_empturl).cacheInMemory(true).cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565).build();

	@Override
	public void onSuccess(BaseModel bm) {
		switch (bm.getInfCode()) {
		case InterfaceFinals.YOULIKE:// 猜你喜欢
			if (bm.getError_code() == 0) {
				List<YouLikeObj> ays = (List<YouLikeObj>) bm.getData();
				// A null data list adds nothing, but the adapter is still notified.
				if (ays!=null) {
					guessYouLikeList.addAll(ays);
				}
				likeAdapter.notifyDataSetChanged();
			}
			break;
		}
	}

	@Override
	protected void findView() {

		img = getIntent().getStringExtra("img");

		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("商品过期不存在");
		iv_return = (ImageView) findViewById(R.id.iv_return);
		iv_return.setOnClickListener(this);
		iv_img = (ImageView) findViewById(R.id.iv_img);
		ImageLoader.getInstance().displayImage(com.zenmelia.taojianmall.api.ServerAddress.map("http://www.mall.example") + img,
				iv_img, options);
		gv_like = (MyGridView) findViewById(R.id.gv_like);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		// Each cell is half the screen width minus the pixel value of 20dp, and the height is set
		// equal to the width. On a 1080px-wide screen the width is 540 minus that value.
		params.width = this.getWindowManager().getDefaultDisplay().getWidth()
				/ 2 - DensityUtil.dip2px(this, 20);
		params.height = params.width;
		params.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
		params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_10);

		likeAdapter = new GuessYouLikeAdapter(params,this, guessYouLikeList);
		gv_like.setAdapter(likeAdapter);

		getLikeGoods();
	}

	/**
	 * 猜你喜欢
	 */
	private void getLikeGoods() {
		// With no connection, a toast is shown, no request is sent and the grid stays empty.
		if (!NetUtil.isNetConnected(this)) {
			showToast("网络异常，请检查网络设置");
			return;
		}
		Type type = new TypeToken<BaseModel<List<YouLikeObj>>>() {
		}.getType();
		BaseAsyncTask<List<YouLikeObj>> bt = new BaseAsyncTask<List<YouLikeObj>>(this, type, InterfaceFinals.YOULIKE,
				true);
		HashMap<String, String> params = new HashMap<String, String>();
		// Fixed to the first page; nothing here asks for further pages.
		int page = 1;

		int pageSize = 20;
		 params.put("page", page+"");
		 params.put("pageSize", pageSize+"");
		bt.execute(new HashMap[] { params });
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
	protected void getData() {

	}

	@Override
	protected void refreshView() {

	}
}
