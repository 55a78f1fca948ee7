/*
 * Screen for completed orders that only sets the act_completed_order layout. Its view, data,
 * refresh and network-callback hooks are all empty.
 */
package com.zenmelia.taojianmall.ui.actvity;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

/**
 * 已完成订单
 */
public class CompletedOrderActivity extends BaseInteractActivity {

    public CompletedOrderActivity() {
        super(R.layout.act_completed_order, false);
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void refreshView() {

    }

    @Override
    public void onSuccess(BaseModel result) {

    }
}
