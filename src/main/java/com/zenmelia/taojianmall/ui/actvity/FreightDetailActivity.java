/*
 * Declares a freight-detail screen that only displays its layout. Both constructors pass
 * activity_freight_detail and false to BaseInteractActivity, and onCreate sets that layout again
 * after super. The findView, getData, refreshView and onSuccess hooks are empty.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.os.Bundle;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.obj.BaseModel;

public class FreightDetailActivity extends BaseInteractActivity {

    public FreightDetailActivity() {
        super(R.layout.activity_freight_detail, false);
    }

    /**
     * Its two arguments are not used; it builds the screen the same way as the no-argument
     * constructor.
     */
    public FreightDetailActivity(int _layoutId, boolean _isCommonTitle) {
        super(R.layout.activity_freight_detail, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freight_detail);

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
    public void onSuccess(BaseModel _model) {

    }
}
