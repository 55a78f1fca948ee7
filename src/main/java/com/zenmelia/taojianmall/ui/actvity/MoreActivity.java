/*
 * Screen built on SuperBaseActivity that shows a return button and the activity_homefragment_more
 * layout; its view and data hooks do nothing.
 */
package com.zenmelia.taojianmall.ui.actvity;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.ui.actvity.base.SuperBaseActivity;

/***
 * 资料书的更多
 */
public class MoreActivity extends SuperBaseActivity {

	@Override
	public boolean isShowReturnButton() {
		return true;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {

	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_homefragment_more;
	}

}
