/*
 * Order confirmation screen that only binds its layout through the base constructor; its data,
 * view setup and reply hooks are all empty, so it loads and shows nothing else.
 */
package com.zenmelia.taojianmall.ui.actvity;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

/**
 * 确认订单页面
 */

public class DetermineOrderActivity extends BaseInteractActivity {
    public DetermineOrderActivity() {
        super(R.layout.act_determine_order, false);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {

    }

    @Override
    public void onSuccess(BaseModel model) {

    }


}
