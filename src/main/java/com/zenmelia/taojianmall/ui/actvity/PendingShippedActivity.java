/*
 * Activity that only passes act_pending_shipped and false to BaseInteractActivity's constructor;
 * findView, getData, refreshView and onSuccess are empty, so it shows the static layout.
 */
package com.zenmelia.taojianmall.ui.actvity;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

/***
 * 新增待发货页面
 */
public class PendingShippedActivity extends BaseInteractActivity {
    public PendingShippedActivity() {
        super(R.layout.act_pending_shipped, false);
    }

    @Override
    protected void findView() {

    }

    @Override
    public void onSuccess(BaseModel json) {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }
}
