/*
 * Activity that only passes act_pending_receipt_goods and false to BaseInteractActivity's
 * constructor; findView, getData, refreshView and onSuccess are empty, so it shows the static
 * layout.
 */
package com.zenmelia.taojianmall.ui.actvity;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

/**
 * 待收货
 */
public class PendingReceiptGoodsActivity extends BaseInteractActivity{
    public PendingReceiptGoodsActivity(){ super(R.layout.act_pending_receipt_goods,false);}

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
