/*
 * Shows ten home functions in a grid built from two parallel arrays, and opens a query screen for
 * three of them; the back icon closes the screen.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.zenmelia.taojianmall.BaseActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataQueryActivity;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.QueryPeijianActivity;
import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;
import com.zenmelia.taojianmall.adapter.AllFunctionAdapter;

public class AllFunctionActivity extends BaseActivity {

    private ImageView iv_back;
	private GridView gv_list;
	private AllFunctionAdapter adapter;
	/**
	 * Labels by grid position, where entry i pairs with images[i], so both arrays must keep the
	 * same length and order.
	 */
	private String[] names = {"热门商品", "淘件优品","永福路市场","陈田村市场","配件查询","资料查询","厂家直销","违章查询","改装升级","车型论坛"};
	    	
    private Integer[] images = { R.drawable.home_hot_commodity,  R.drawable.icon_hone_products,
    		R.drawable.icon_home_market1,  R.drawable.iocn_home_market2,
    		R.drawable.iocn_home_tool, R.drawable.icon_home_book,
    		R.drawable.icon_home_factory, R.drawable.icon_home_peccancy,
    		R.drawable.iocn_home_upgrade,R.drawable.icon_home_forum
    };

	public AllFunctionActivity() {
		super(R.layout.act_all_function, false);
	}

	@Override
	protected void getData() {

	}

	@Override
	protected void refreshView() {

	}

	@Override
	protected void findView() {
	    iv_back = (ImageView) findViewById(R.id.iv_back);
		gv_list = (GridView) findViewById(R.id.gv_list);
		// The adapter receives these arrays, so grid position equals array index, and the click
		// switch below relies on that.
		adapter = new AllFunctionAdapter(this,names,images);
		gv_list.setAdapter(adapter);
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		gv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 4, 5 and 7 are 配件查询, 资料查询 and 违章查询 in names, and every other tile does
                // nothing when tapped. Reordering the arrays means changing these cases too.
                switch (i){
					case 4:
						startActivity(QueryPeijianActivity.class);
						break;
					case 5:
						startActivity(DataQueryActivity.class);
						break;
					case 7:
						startActivity(WeiZhangQueryActivity.class);
						break;
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}




}
