/*
 * Lets the user pick a card. start launches the screen for a result with a list of BaseMultiItem
 * entries and a type. initView filters and shows the entries, and tapping a row returns the chosen
 * item and closes. The caller sees request code 100 and result code 101, with the item under the
 * key baseMultiItem. Leaving through rl_left finishes without setting a result.
 */
package com.zenmelia.taojianmall.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zenlenix.base.BaseActivity;
import com.zenlenix.uitls.NoBugLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.BankChooseAdapter;
import com.zenmelia.taojianmall.bean.BaseMultiItem;
import com.zenmelia.taojianmall.util.ItemDecorationUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 转入转出银行卡
 */
public class ChooseCardActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private BankChooseAdapter adapter;
    /**
     * List read from the intent; rows are fetched from it by the adapter position on click.
     */
    private List<BaseMultiItem> mMList;
    /**
     * 0 selects the filtered list described in initView; any other value shows the list unchanged.
     */
    private int mType;

    /**
     * The list's implementation must be Serializable or the cast fails at runtime. The request
     * code 100 is what the caller's onActivityResult must match.
     */
    public static void start(Activity context, List<BaseMultiItem> mList, int type) {
        Intent intent = new Intent(context, ChooseCardActivity.class);
        intent.putExtra("mList", (Serializable) mList);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 100);
    }

    @Override
    public int getLayoutId() {
        // Reuses the activity_top_up layout, which must contain title, recyclerView and rl_left
        // for binding to succeed.
        return R.layout.activity_top_up;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing type extra defaults to 0, the filtered case.
        mType = getIntent().getIntExtra("type", 0);
        // For type 0, a missing mList extra leaves this null and the loop below throws
        // NullPointerException, so callers go through start.
        mMList = (List<BaseMultiItem>) getIntent().getSerializableExtra("mList");
        if (mType == 0) {
            // Walks backward so removing index i does not shift entries still to be checked. For
            // item types [0,1,0] it removes index 2, then index 0, leaving [1]; every type 0 item
            // is dropped.
            for (int i = mMList.size() - 1; i >= 0; i--) {
                if (mMList.get(i).getItemType() == 0) {
                    mMList.remove(i);
                }
            }
            title.setText("选择转入账户");
        } else {
            title.setText("选择转出账户");
        }
        // The filtered list goes to the adapter, and the click listener reads rows from mMList by
        // the adapter's position.
        adapter = new BankChooseAdapter(mMList);
        ItemDecorationUtils itemDecorationUtils = new ItemDecorationUtils();
        itemDecorationUtils.setDividerHeight(5.0f);
        recyclerView.addItemDecoration(itemDecorationUtils);
        recyclerView.setLayoutManager(new NoBugLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // putExtra accepts bean only because BaseMultiItem is Serializable or Parcelable,
                // as that overload must compile.
                BaseMultiItem bean = mMList.get(position);
                Intent intent = new Intent();
                intent.putExtra("baseMultiItem", bean);
                // Result code 101 rather than RESULT_OK, so callers must check for 101 before
                // reading baseMultiItem.
                setResult(101, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.rl_left)
    public void onViewClicked(View view) {
        // Only rl_left is wired here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
        }
    }
}
