/*
 * Shows the points-exchange goods in a grid and opens IntegralGoodsDetailsActivity for a tapped
 * item. findView creates dHuanList and binds DuiHuanAdapter to it. Each onResume empties the list
 * and requests BASIC_INTEGRAL_GOODS. onSuccess refills the list from a reply with error code 0.
 */
package com.zenmelia.taojianmall.ui.personcenter.jifen;

import android.content.Intent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.DuiHuanAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.IntegralGoodsObj;
import com.zenmelia.taojianmall.ui.personcenter.IntegralGoodsDetailsActivity;
import com.zenmelia.taojianmall.widget.MyGridView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class JiFenFragment extends BaseFragment {

    private MyGridView gv_dh;

    private ArrayList<IntegralGoodsObj> dHuanList;
    private DuiHuanAdapter dHuanAdapter;

    public JiFenFragment() {
        super(R.layout.fg_jifen, 0);
    }

    @Override
    public void onSuccess(BaseModel data) {
            // Only a BASIC_INTEGRAL_GOODS reply with error code 0 changes the grid; other replies
            // are ignored.
            if (data.getInfCode() == InterfaceFinals.BASIC_INTEGRAL_GOODS) {
                if(data.getError_code() == 0){
                    ArrayList<IntegralGoodsObj> dHuanList0=(ArrayList<IntegralGoodsObj>)data.getData();
                    // The response replaces the list, so a resume while a request is still out
                    // does not repeat the goods.
                    dHuanList.clear();
                    dHuanList.addAll(dHuanList0);
                    dHuanAdapter.notifyDataSetChanged();
                }
            }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is emptied before every request, so returning to this screen reloads the goods
        // from the server.
        dHuanList.clear();
        getIntegralGoods();
    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {

        gv_dh=(MyGridView)findViewById(R.id.gv_dh);

        dHuanList=new ArrayList<IntegralGoodsObj>();
        dHuanAdapter=new DuiHuanAdapter(getActivity(), dHuanList);

        gv_dh.setAdapter(dHuanAdapter);

        dHuanAdapter.setOnCustomListener(new OnCustomListener() {
            @Override
            public void onCustomerListener(View view, int position) {
                Intent intent=new Intent(getActivity(), IntegralGoodsDetailsActivity.class);
                // The detail screen receives type "1" together with the tapped item's goods id as
                // the "data" extra.
                intent.putExtra("type","1");
                // position indexes dHuanList, the list the adapter was built on, so the goods id
                // matches the tapped cell.
                intent.putExtra("data",dHuanList.get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void refreshView() {
    }

    /**
     * 获取积分商品
     */
    private void getIntegralGoods() {
        // Requests the points goods with no parameters; the reply is handled in onSuccess.
        Type gsonType = new TypeToken<BaseModel<ArrayList<IntegralGoodsObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel<ArrayList<IntegralGoodsObj>>> task = new BaseAsyncTask<BaseModel<ArrayList<IntegralGoodsObj>>>(this,
                gsonType, InterfaceFinals.BASIC_INTEGRAL_GOODS, false);
        HashMap<String, String> params = new HashMap<String, String>();
        task.execute(params);
    }

}
