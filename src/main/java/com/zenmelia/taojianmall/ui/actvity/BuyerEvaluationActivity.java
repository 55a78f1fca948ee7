/*
 * Collects a star rating and text for each goods item of the order passed in the intent as "data",
 * lets the buyer attach photos to each item from the camera or the gallery, and submits everything
 * as one JSON array together with the order id. Picked photo paths live in locaImage, one row per
 * goods item, and the same array is handed to EvaluationAdapter. On send, getEvaluation checks
 * every row. If no row has photos the list is posted at once. Otherwise uploadImage sends the
 * files one at a time, onSuccess moves the cursor (uploadRow, uploadIndex) forward, and
 * postEvaluation runs once the last row is done.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.EvaluationAdapter;
import com.zenmelia.taojianmall.adapter.PictureAdapter;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.finals.OtherFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.GoodsInfoObj;
import com.zenmelia.taojianmall.obj.OrderListObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.util.PhotoUtil;
import com.zenmelia.taojianmall.util.UriUtils;
import com.zenmelia.taojianmall.widget.StarLinearLayout;
import com.zenmelia.taojianmall.wxapi.util.BtnOnClickListenter;
import com.zenmelia.taojianmall.wxapi.util.Constants;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 买家评价
 */
public class BuyerEvaluationActivity extends BaseInteractActivity implements View.OnClickListener,
		PictureAdapter.OnAddPictrue,
		BtnOnClickListenter {

	private ListView evaluation_listView;
	/**
	 * Local picture paths, one inner array per goods item in adapter order; a row stays null until
	 * its first picture is added, and becomes a zero-length array if all its pictures are removed.
	 */
	private String[][] locaImage = null;
	private EvaluationAdapter mEvaluateAdapter = null;
	/**
	 * Row that the next picked picture is appended to; set in add() before the picker opens and
	 * read in onActivityResult.
	 */
	private int fristIndex = 0;
	private int secondIndex = 0;
	OrderListObj order;
	/** The evaluations waiting for their pictures to be uploaded, and where the upload stands. */
	private List<Evaluation> evaluations;
	/**
	 * uploadRow indexes both locaImage and evaluations, so it relies on getEvaluation building one
	 * entry per goods item in the same order; uploadIndex is the picture within that row.
	 */
	private int uploadRow = 0;
	private int uploadIndex = 0;
	/**
	 * Comma-joined addresses returned so far for the row at uploadRow; reset to "" each time a row
	 * is closed.
	 */
	private String imageUrls = "";

	public BuyerEvaluationActivity() {
		super(R.layout.act_buyer_evaluation, false);
	}

	@Override
	protected void findView() {
		// Registers this screen as the shared listener so that onClickListener receives calls;
		// onDestroy clears it only if it still points here.
		Constants.clickListenter = this;
		// When no order is passed, no list or adapter is built, so getEvaluation returns null and
		// the send button does nothing.
		order = (OrderListObj) getIntent().getSerializableExtra("data");
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title.setText("评价晒单");
		findViewById(R.id.iv_return).setOnClickListener(this);
		if (null != order) {
			evaluation_listView = (ListView) findViewById(R.id.evaluation_listView);
			ArrayList<GoodsInfoObj> goodsList = order.getGoods_info();
			// One row per goods item, with the inner arrays left null for now.
			locaImage = new String[goodsList.size()][];
			mEvaluateAdapter = new EvaluationAdapter(BuyerEvaluationActivity.this, goodsList, locaImage);
			mEvaluateAdapter.setAddPictrue(this);
			evaluation_listView.setAdapter(mEvaluateAdapter);
		}
		findViewById(R.id.send_ev).setOnClickListener(this);
	}

	/**
	 * True as soon as any row holds at least one path; null rows and zero-length rows both count
	 * as having no pictures.
	 */
	private boolean checkImage() {
		for (int i = 0; i < locaImage.length; i++) {
			if (locaImage[i] != null && locaImage[i].length > 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_return) {
			finish();
		} else if (v.getId() == R.id.send_ev) {
			List<Evaluation> list = getEvaluation();
			if (null == list) {
				return;
			} else {
				// Without pictures every entry goes out with images "" and is_image "0"; with
				// pictures they are uploaded first, and uploadImage posts once the last is up.
				if (!checkImage()) {
					for (Evaluation evaluation : list) {
						evaluation.setImages("");
						evaluation.setIs_image("0");
					}
					String ev = (new Gson()).toJson(list);
					postEvaluation(ev);
				} else {
					// The list is kept so that uploadImage can fill in each entry as its row
					// finishes; resetting the cursor means a new tap, for example after a failed
					// upload, starts again from row 0.
					evaluations = list;
					uploadRow = 0;
					uploadIndex = 0;
					imageUrls = "";
					uploadImage();
				}
			}
		}
	}

	/**
	 * Builds one Evaluation per adapter item, in item order. It returns null after a toast at the
	 * first item with no stars or empty text, and it also returns null when there is no list or
	 * adapter, or when the adapter is empty.
	 */
	private List<Evaluation> getEvaluation() {
		List<Evaluation> list = null;
		if (evaluation_listView != null && mEvaluateAdapter != null && mEvaluateAdapter.getCount() > 0) {
			list = new ArrayList<>();
			// Reads every goods item's own row from the adapter, whether on screen or scrolled off;
			// a row never shown yet has no stars.
			for (int i = 0; i < mEvaluateAdapter.getCount(); i++) {
				View view = mEvaluateAdapter.getView(i, null, evaluation_listView);
				StarLinearLayout starLayout = view.findViewById(R.id.starsLayout);
				EditText contentEditText = view.findViewById(R.id.contentEditText);
				if (starLayout.getLogic().getCurStarNum() == 0) {
					showToast("请评价星级");
					return null;
				}
				if (TextUtils.isEmpty(contentEditText.getText().toString())) {
					showToast("请填写评价内容");
					return null;
				}
				GoodsInfoObj obj = mEvaluateAdapter.getItem(i);
				// A star count of 4 becomes "4"; images and is_image are still null here and are
				// filled in onClick or uploadImage.
				Evaluation evaluation = new Evaluation(obj.getGoods_id(), obj.getSpec_id(), starLayout.getLogic().getCurStarNum() + "", contentEditText.getText().toString());
				list.add(evaluation);
			}
		}
		return list;
	}

	@Override
	protected void onDestroy() {
		if (Constants.clickListenter == this) {
			Constants.clickListenter = null;
		}
		super.onDestroy();
	}

	@Override
	protected void refreshView() {

	}

	@Override
	protected void getData() {

	}

	@Override
	public void add(int fristIndex, int secondIndex) {
		this.fristIndex = fristIndex;
		this.secondIndex = secondIndex;
		// "input_method" is the input-method service name; the keyboard is hidden from the list's
		// window before the picker opens, and the picked result comes back to onActivityResult,
		// whose switch handles the codes 1 and 2.
		InputMethodManager imm = (InputMethodManager) BuyerEvaluationActivity.this.getSystemService("input_method");
		imm.hideSoftInputFromWindow(evaluation_listView.getWindowToken(), 0);
		PhotoUtil.doPickPhotoAction(BuyerEvaluationActivity.this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or failed pick leaves locaImage unchanged.
		if (resultCode != RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 1: // camera
				if (PhotoUtil.hasSdcard()) {
					File camFile = new File(Environment.getExternalStorageDirectory(), PhotoUtil.picTime + "_pic.png");
					// Only a 90-degree rotation is corrected: the photo is decoded with
					// PhotoUtil.getBitmapOption(5), turned, and saved as a new "_bao.png" in
					// OtherFinals.DIR_IMG, replacing any older file of that name; camFile then
					// points to it. Any other angle keeps the original file.
					int degree = PhotoUtil.getBitmapDegree(camFile.getAbsolutePath());
					if (degree == 90) {
						BitmapFactory.Options bopts = PhotoUtil.getBitmapOption(5);
						Bitmap bitmap = BitmapFactory.decodeFile(camFile.getAbsolutePath(), bopts);
						bitmap = PhotoUtil.toturn(bitmap);
						String f = PhotoUtil.picTime + "_bao.png";
						camFile = new File(OtherFinals.DIR_IMG, f);
						if (camFile.exists()) {
							camFile.delete();
						}
						PhotoUtil.saveBit(camFile, bitmap);
					}
					// Appends by copying into an array one longer, so a row holding 2 paths
					// becomes length 3; indices 0 and 1 copy the old paths and only index 2 gets
					// the new one.
					if (locaImage[fristIndex] != null) {
						String[] str = locaImage[fristIndex];
						locaImage[fristIndex] = new String[locaImage[fristIndex].length + 1];
						for (int i = 0; i < locaImage[fristIndex].length; i++) {
							if (i < str.length) {
								locaImage[fristIndex][i] = str[i];
							} else {
								locaImage[fristIndex][i] = UriUtils.getPhotoPathFromContentUri(this, Uri.fromFile(camFile));
							}
						}
					} else {
						locaImage[fristIndex] = new String[]{UriUtils.getPhotoPathFromContentUri(BuyerEvaluationActivity.this, Uri.fromFile(camFile))};
					}
					// The adapter only shows the changed row after this refresh.
					if (mEvaluateAdapter != null) {
						mEvaluateAdapter.notifyDataSetChanged();
					}
				} else {
					showToast("未找到存储卡，无法存储照片！");
				}
				break;
			case 2: // gallery
				// A gallery result without data is ignored; otherwise the content Uri is turned
				// into a path and appended exactly like a camera photo.
				if (data != null) {
					Uri uri = data.getData();
					if (locaImage[fristIndex] != null) {
						String[] str = locaImage[fristIndex];
						locaImage[fristIndex] = new String[locaImage[fristIndex].length + 1];
						for (int i = 0; i < locaImage[fristIndex].length; i++) {
							if (i < str.length) {
								locaImage[fristIndex][i] = str[i];
							} else {
								locaImage[fristIndex][i] = UriUtils.getPhotoPathFromContentUri(this, uri);
							}
						}
					} else {
						locaImage[fristIndex] = new String[]{UriUtils.getPhotoPathFromContentUri(BuyerEvaluationActivity.this, uri)};
					}
					if (mEvaluateAdapter != null) {
						mEvaluateAdapter.notifyDataSetChanged();
					}
				}
				break;
		}
	}


	/**
	 * Each instance becomes one object of the "evaluate" JSON array; Gson writes the fields under
	 * these names and, by default, leaves out any that are still null.
	 */
	public class Evaluation {
		private String goods_id;
		private String spec_id;
		private String star;
		private String content;
		private String images;
		private String is_image;
		private String attitude_towards;
		private String product_description;
		private String logistics_speed;

		public Evaluation() {
		}

		/**
		 * images and is_image start as null and must be set before serializing.
		 */
		public Evaluation(String goods_id, String spec_id, String star, String content) {
			this.goods_id = goods_id;
			this.spec_id = spec_id;
			this.star = star;
			this.content = content;
		}

		public String getGoods_id() {
			return goods_id;
		}

		public void setGoods_id(String goods_id) {
			this.goods_id = goods_id;
		}

		public String getSpec_id() {
			return spec_id;
		}

		public void setSpec_id(String spec_id) {
			this.spec_id = spec_id;
		}

		public String getStar() {
			return star;
		}

		public void setStar(String star) {
			this.star = star;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getImages() {
			return images;
		}

		public void setImages(String images) {
			this.images = images;
		}

		public String getIs_image() {
			return is_image;
		}

		public void setIs_image(String is_image) {
			this.is_image = is_image;
		}

		public String getAttitude_towards() {
			return attitude_towards;
		}

		public void setAttitude_towards(String attitude_towards) {
			this.attitude_towards = attitude_towards;
		}

		public String getProduct_description() {
			return product_description;
		}

		public void setProduct_description(String product_description) {
			this.product_description = product_description;
		}

		public String getLogistics_speed() {
			return logistics_speed;
		}

		public void setLogistics_speed(String logistics_speed) {
			this.logistics_speed = logistics_speed;
		}
	}

	/**
	 * 提交评价
	 */
	private void postEvaluation(String evaluate) {
		// With no order or no network, only a toast is shown and nothing is sent; a new tap on
		// send repeats the whole process, including any uploads.
		if (null == order) {
			showToast("订单错误！");
			return;
		}
		if (!NetUtil.isNetConnected(BuyerEvaluationActivity.this)) {
			Toast.makeText(BuyerEvaluationActivity.this, "网络异常，请检查网络设置", Toast.LENGTH_SHORT).show();
			return;
		}
		// The TypeToken keeps the generic type BaseModel<Object> so that the reply can be parsed;
		// onSuccess handles a reply whose inf code is TO_ADD_EVALUATE.
		Type t = new TypeToken<BaseModel<Object>>() {
		}.getType();
		BaseAsyncTask<BaseModel<Object>> bast = new BaseAsyncTask<BaseModel<Object>>(
				BuyerEvaluationActivity.this, t, InterfaceFinals.TO_ADD_EVALUATE,
				true);
		// "evaluate" carries the JSON array built from the Evaluation list, and "order_id" carries
		// the id of the order from the intent.
		HashMap<String, String> hashMap = new HashMap<String, String>();
		hashMap.put("evaluate", evaluate);
		hashMap.put("order_id", order.getOrder_id());
		bast.execute(hashMap);
	}


	/**
	 * Uploads the next picture, row by row. A finished row's addresses go into its evaluation's
	 * images, joined by commas, with is_image "1" if it has any. After the last row the
	 * evaluation is posted.
	 */
	private void uploadImage() {
		// Closes every row that is finished: a row that is null, or whose pictures have all been
		// sent. Example: with locaImage [["a","b"], null], two successes bring uploadIndex to 2;
		// row 0 then gets "u1,u2" and "1", row 1 gets "" and "0", and uploadRow reaches 2, which
		// is the length.
		while (uploadRow < locaImage.length && (locaImage[uploadRow] == null || uploadIndex >= locaImage[uploadRow].length)) {
			evaluations.get(uploadRow).setImages(imageUrls);
			evaluations.get(uploadRow).setIs_image(imageUrls.length() > 0 ? "1" : "0");
			imageUrls = "";
			uploadRow++;
			uploadIndex = 0;
		}
		// Sends one local path under "image" and then waits: the next step only happens when
		// onSuccess handles an UPLOAD_FILE reply.
		if (uploadRow < locaImage.length) {
			Type t = new TypeToken<BaseModel<Object>>() {
			}.getType();
			BaseAsyncTask<BaseModel<Object>> bast = new BaseAsyncTask<BaseModel<Object>>(
					BuyerEvaluationActivity.this, t, InterfaceFinals.UPLOAD_FILE, true);
			HashMap<String, String> hashMap = new HashMap<String, String>();
			hashMap.put("image", locaImage[uploadRow][uploadIndex]);
			bast.execute(hashMap);
		} else {
			// Every row now has images and is_image set, so the whole list is posted.
			postEvaluation((new Gson()).toJson(evaluations));
		}
	}

	/**
	 * Removes the picture at pos from row line by rebuilding the array; removing the last picture
	 * leaves a zero-length row, which checkImage and uploadImage treat as having no pictures.
	 */
	@Override
	public void onClickListener(int pos, int line, String s, String tag) {
		List<String> list = new ArrayList<String>(Arrays.asList(locaImage[line]));
		list.remove(pos);
		locaImage[line] = list.toArray(new String[list.size()]);
	}

	@Override
	public void onSuccess(BaseModel model) {
		// An uploaded picture adds its address to its row and the next upload starts. For the
		// evaluation, an error_code of 0 broadcasts the done action on EventBus so listeners can
		// refresh, then closes this screen.
		if (model.getInfCode() == InterfaceFinals.UPLOAD_FILE) {
			if (model.getError_code() == 0) {
				// The reply's data is read as a map and its "url" entry is appended: "" becomes
				// "u1", and then "u1,u2". On an error, a toast is shown and the upload chain stops
				// where it is.
				imageUrls = imageUrls + (imageUrls.length() > 0 ? "," : "") + ((Map<?, ?>) model.getData()).get("url");
				uploadIndex++;
				uploadImage();
			} else {
				showToast(model.getMessage());
			}
		} else if (model.getInfCode() == InterfaceFinals.TO_ADD_EVALUATE) {
			if (model.getError_code() == 0) {
				EventBus.getDefault().post("com.zenmelia.taojianmaill.updata.evalution.done.action");
				finish();
			} else {
				showToast(model.getMessage());
			}
		}
	}
}
