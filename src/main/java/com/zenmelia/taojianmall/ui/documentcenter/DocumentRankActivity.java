/*
 * Shows a document ranking screen filled with hard-coded placeholder data: a horizontal row of six
 * identical icon cards, a list of four car-model categories with their entries, and four mutually
 * exclusive tabs. A sort checkbox opens a full-screen drop-down of three options, and picking one
 * relabels the checkbox and closes the drop-down. The shared state is pw_popuWindow, which is
 * non-null only while that drop-down is open. The header buttons, the filter button and the Back
 * key all check it first. If it is set, the tap only closes the drop-down and resets the indicator
 * and checkbox; otherwise the control does its own action, such as a toast, starting
 * CarTypeElectActivity or finishing the screen.
 */
package com.zenmelia.taojianmall.ui.documentcenter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.peijianquery.activity.CarTypeElectActivity;
import com.zenmelia.taojianmall.adapter.CategoryAdapter;
import com.zenmelia.taojianmall.adapter.MyRecyclerAdapter2;
import com.zenmelia.taojianmall.adapter.PaiXuAdapter;
import com.zenmelia.taojianmall.adapter.PxAdapter;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.EachIcon;
import com.zenmelia.taojianmall.widget.CustomMeasureHeightListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Clicks on the back area, search, voice, message, filter and the four tabs all come to onClick
 * through this listener, and the sort checkbox and list views have their own anonymous listeners.
 */
public class DocumentRankActivity extends BaseInteractActivity
        implements View.OnClickListener {
    private LinearLayout ll_back;
    private TextView left_line, right_line;

    private CheckBox cb_zhrank;
    private LinearLayout ll_zhrank;

    private ImageView iv_speak, iv_search;
    private TextView tv_searchzi, tv_message, tv_sx;

    private ArrayList<String> rankList;
    private LinearLayout layout;
    private CustomMeasureHeightListView doculist;
    private CategoryAdapter cAdapter;
    private ArrayList<Category> listData;
    // 适配器
    private PxAdapter paxAdapter;
    private ListView lv_screen;
    /**
     * Holds the sort drop-down while it is open and is set back to null on every dismiss path, so
     * a null value means no drop-down is showing and the next check builds a new one.
     */
    private PopupWindow pw_popuWindow;
    private PaiXuAdapter pxAdapter;


    private RecyclerView recyclerView;
    private LinearLayoutManager mLayoutManager;
    private MyRecyclerAdapter2 myRecyclerAdapter;
    /**
     * Created at declaration so getData can add to it, and findView hands this list to the
     * horizontal recycler adapter.
     */
    private List<EachIcon> eachIconList = new ArrayList<EachIcon>();
    private RelativeLayout rl1, rl2, rl3, rl4;
    private ArrayList<String> arrayList;

    /**
     * Gives the screen's layout resource and a false flag to the base class constructor.
     */
    public DocumentRankActivity() {
        super(R.layout.act_synthesize_rank, false);
    }

    @Override
    protected void getData() {
        // Six entries share the same drawable and title, so the horizontal row shows six identical
        // cards.
        EachIcon sdr11 = new EachIcon(R.drawable.carpic, "奥迪水冷系统拆装方法");
        EachIcon sdr12 = new EachIcon(R.drawable.carpic, "奥迪水冷系统拆装方法");
        EachIcon sdr13 = new EachIcon(R.drawable.carpic, "奥迪水冷系统拆装方法");
        EachIcon sdr14 = new EachIcon(R.drawable.carpic, "奥迪水冷系统拆装方法");
        EachIcon sdr15 = new EachIcon(R.drawable.carpic, "奥迪水冷系统拆装方法");
        EachIcon sdr16 = new EachIcon(R.drawable.carpic, "奥迪水冷系统拆装方法");
        eachIconList.add(sdr11);
        eachIconList.add(sdr12);
        eachIconList.add(sdr13);
        eachIconList.add(sdr14);
        eachIconList.add(sdr15);
        eachIconList.add(sdr16);

    }

    @Override
    protected void findView() {
        ll_back = (LinearLayout) findViewById(R.id.back);
        ll_zhrank = (LinearLayout) findViewById(R.id.ll_zhrank);
        ll_zhrank.setOnClickListener(this);
        left_line = (TextView) findViewById(R.id.left_line);
        right_line = (TextView) findViewById(R.id.right_line);
        iv_speak = (ImageView) findViewById(R.id.iv_speak);
        iv_search = (ImageView) findViewById(R.id.iv_search);
        tv_searchzi = (TextView) findViewById(R.id.tv_searchzi);
        tv_message = (TextView) findViewById(R.id.tv_message);
        cb_zhrank = (CheckBox) findViewById(R.id.zhrank);

        // Checking opens the drop-down under left_line and highlights that line; unchecking
        // removes the highlight and closes any showing drop-down.
        cb_zhrank.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    // 被选中
                    left_line.setSelected(true);
                    showPopupWindow(left_line);
                } else {
                    left_line.setSelected(false);
                    // The box is already unchecked here, and CompoundButton only notifies on a
                    // real change, so this call does not re-enter the listener.
                    cb_zhrank.setChecked(false);
                    // The isShowing check lets this branch run safely after another path has
                    // already dismissed the window but not yet cleared the field.
                    if (pw_popuWindow != null && pw_popuWindow.isShowing()) {
                        pw_popuWindow.dismiss();
                        pw_popuWindow = null;
                    }
                }
            }
        });

        tv_sx = (TextView) findViewById(R.id.sx);

        iv_speak.setOnClickListener(this);
        iv_search.setOnClickListener(this);
        tv_searchzi.setOnClickListener(this);
        tv_message.setOnClickListener(this);
        ll_back.setOnClickListener(this);
        tv_sx.setOnClickListener(this);

        arrayList = new ArrayList<>();


        doculist = (CustomMeasureHeightListView) findViewById(R.id.doculist);
        // gData returns a new list each call, so this adapter gets four categories in the order
        // they were added.
        listData = gData();
        cAdapter = new CategoryAdapter(this, listData);
        doculist.setAdapter(cAdapter);
        doculist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The toast shows the zero-based row position, for example "2" for the third row.
                showToast(position + "");
            }
        });

        //横向滚动条参数

        recyclerView = (RecyclerView) findViewById(R.id.recycler_about);
        mLayoutManager = new LinearLayoutManager(this);
        // Switches the recycler to a horizontal layout, so the icon cards scroll sideways instead
        // of stacking.
        mLayoutManager.setOrientation(mLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLayoutManager);
        myRecyclerAdapter = new MyRecyclerAdapter2(this, eachIconList);
        myRecyclerAdapter.setOnItemClickLitener2(new MyRecyclerAdapter2.OnItemClickLitener2() {
            @Override
            public void onItemClick(View v,int position) {
                showToast(position + "");
            }
        });
        recyclerView.setAdapter(myRecyclerAdapter);

        rl1 = (RelativeLayout) findViewById(R.id.rl_1);
        rl2 = (RelativeLayout) findViewById(R.id.rl_2);
        rl3 = (RelativeLayout) findViewById(R.id.rl_3);
        rl4 = (RelativeLayout) findViewById(R.id.rl_4);

        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl4.setOnClickListener(this);
        // Starts with the first tab highlighted, the same state that setSelect(0) produces.
        rl1.setSelected(true);

    }

    /**
     * Builds four categories with 4, 2, 8 and 4 items; repeated item strings are added again each
     * time, so duplicates show as separate rows.
     */
    private ArrayList<Category> gData() {
        ArrayList<Category> mList = new ArrayList<Category>();
        Category category = new Category("奥迪A6");
        category.addItem("马三立");
        category.addItem("赵本山");
        category.addItem("郭德纲");
        category.addItem("周立波");
        Category category1 = new Category("奥迪A8");
        category1.addItem("**贪污");
        category1.addItem("**照门");
        Category category2 = new Category("奥迪A6L");
        category2.addItem("10天学会***");
        category2.addItem("**大全");
        category2.addItem("**秘籍");
        category2.addItem("**宝典");
        category2.addItem("10天学会***");
        category2.addItem("10天学会***");
        category2.addItem("10天学会***");
        category2.addItem("10天学会***");
        Category category3 = new Category("奥迪A8LL");
        category3.addItem("河南");
        category3.addItem("河南");
        category3.addItem("河南");
        category3.addItem("河南");

        mList.add(category);
        mList.add(category1);
        mList.add(category2);
        mList.add(category3);


        return mList;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back: // 返回
                Onback();
                break;
            case R.id.iv_speak: // 语音搜索
                // While the drop-down is open the first tap only closes it, and a second tap is
                // needed to reach the toast; the search, message and filter cases below follow the
                // same pattern.
                if (pw_popuWindow != null) {
                    pw_popuWindow.dismiss();
                    left_line.setSelected(false);
                    cb_zhrank.setChecked(false);
                    pw_popuWindow = null;
                } else if (pw_popuWindow == null) {
                    showToast("语音搜索项");
                }
                break;
            case R.id.iv_search: // 输入框内搜索
                if (pw_popuWindow != null) {
                    pw_popuWindow.dismiss();
                    left_line.setSelected(false);
                    cb_zhrank.setChecked(false);
                    pw_popuWindow = null;
                } else if (pw_popuWindow == null) {
                    showToast("搜索");
                }
                break;
            case R.id.tv_searchzi: // 搜索
                if (pw_popuWindow != null) {
                    pw_popuWindow.dismiss();
                    left_line.setSelected(false);
                    cb_zhrank.setChecked(false);
                    pw_popuWindow = null;
                } else if (pw_popuWindow == null) {
                    showToast("搜索");
                }

                break;
            case R.id.tv_message: // 消息
                if (pw_popuWindow != null) {
                    pw_popuWindow.dismiss();
                    left_line.setSelected(false);
                    cb_zhrank.setChecked(false);
                    pw_popuWindow = null;
                } else if (pw_popuWindow == null) {
                    showToast("消息");
                }

                break;

            case R.id.sx: //筛选
                // The right indicator and filter label are cleared on every filter tap, whether or
                // not a drop-down was open.
                right_line.setSelected(false);
                tv_sx.setSelected(false);
                if (pw_popuWindow != null) {
                    pw_popuWindow.dismiss();
                    left_line.setSelected(false);
                    cb_zhrank.setChecked(false);
                    pw_popuWindow = null;
                } else if (pw_popuWindow == null) {
                    // Starts CarTypeElectActivity only when no drop-down is open, passing a string
                    // extra under the key "document".
                    Intent intent = new Intent(this, CarTypeElectActivity.class);
                    intent.putExtra("document","document");
                    startActivity(intent);
                }

                break;

            case R.id.rl_1:
                setSelect(0);
                break;
            case R.id.rl_2:
                setSelect(1);
                break;
            case R.id.rl_3:
                setSelect(2);
                break;
            case R.id.rl_4:
                setSelect(3);
                break;

            default:
                break;
        }
    }

    /**
     * Highlights exactly one of the four tabs for indexes 0 to 3; for example setSelect(2) selects
     * only rl3, and any other index leaves all four unchanged.
     */
    private void setSelect(int i) {
        switch (i) {
            case 0:
                rl1.setSelected(true);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(false);
                break;
            case 1:
                rl1.setSelected(false);
                rl2.setSelected(true);
                rl3.setSelected(false);
                rl4.setSelected(false);
                break;

            case 2:
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(true);
                rl4.setSelected(false);
                break;
            case 3:
                rl1.setSelected(false);
                rl2.setSelected(false);
                rl3.setSelected(false);
                rl4.setSelected(true);
                break;
        }

    }

    /**
     * BACK事件
     */
    private void Onback() {
        // With a drop-down open, Back only closes it and resets the checkbox; the activity
        // finishes only when nothing is open.
        if (pw_popuWindow != null) {
            pw_popuWindow.dismiss();
            left_line.setSelected(false);
            cb_zhrank.setChecked(false);
            pw_popuWindow = null;
        } else if (pw_popuWindow == null) {
            finish();
        }
    }


    private void showPopupWindow(View parent) {
        // Builds a window only when none exists or the existing one is hidden, so repeated check
        // events while it is visible do not stack windows.
        if (pw_popuWindow == null || !pw_popuWindow.isShowing()) {
            layout = (LinearLayout) LayoutInflater.from(this).inflate(
                    R.layout.item_zhrankx, null);

            // Each opening inflates a fresh layout and a fresh three-row option list, so earlier
            // row selections are not kept between openings.
            rankList = new ArrayList<>();
            rankList.add("1");
            rankList.add("2");
            rankList.add("3");

            lv_screen = (ListView) layout.findViewById(R.id.lv_ty);
            pxAdapter = new PaiXuAdapter(this, rankList);
            lv_screen.setAdapter(pxAdapter);
            lv_screen.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {

                    // Marks the tapped row in the adapter and redraws the list before the window
                    // closes.
                    pxAdapter.setSelect(position);
                    pxAdapter.notifyDataSetChanged();
                    // Maps the row position to the checkbox label, for example position 1 sets
                    // "按年份"; any other position keeps the current text.
                    switch (position) {
                        case 0:
                            cb_zhrank.setText("按车型");
                            break;
                        case 1:
                            cb_zhrank.setText("按年份");
                            break;
                        case 2:
                            cb_zhrank.setText("按排量");
                            break;
                        default:
                            break;
                    }
                    left_line.setSelected(false);
                    // Unchecking here fires the checkbox listener while the window is still
                    // showing, and that listener dismisses it and nulls the field, so the check
                    // just below normally finds null and does nothing.
                    cb_zhrank.setChecked(false);
                    if (pw_popuWindow != null && pw_popuWindow.isShowing()) {
                        pw_popuWindow.dismiss();
                        pw_popuWindow = null;
                    }
                }
            });

            // The window fills the screen in both directions, so it covers the content below the
            // anchor.
            pw_popuWindow = new PopupWindow(layout,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // As a non-focusable window, key events such as Back still go to the activity, so
            // onKeyDown can close it through Onback.
            pw_popuWindow.setFocusable(false);
            pw_popuWindow.setOutsideTouchable(false);
            pw_popuWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
            WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
            int xpos = pw_popuWindow.getWidth();
            pw_popuWindow.showAsDropDown(parent, xpos, 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes to Onback instead of the superclass handler, so with a drop-down open the
        // first press only closes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            Onback();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSuccess(BaseModel baseModel) {

    }

    @Override
    protected void refreshView() {

    }
}
