/*
 * Shows a list of images full-screen in a ListView, with a SeekBar and an "n/total" counter kept
 * in step with the list. findView reads the images, start position and file name from the intent
 * and finds the views. refreshView uses those values to split the title, attach the adapter and
 * listeners, and jump to the start position. Tapping an item swaps the overlay controls for the
 * counter, and each finished seek drag records a position that the ib_back button toggles between.
 * Leaving by back, rotate or the system back key returns result code 100 with the first visible
 * position.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.HorizontalScreenImageLookAdapter;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.obj.BanqueRoomImg;
import com.zenmelia.taojianmall.obj.BaseModel;

import java.util.ArrayList;

public class HorizontalScreenImageLookActivity extends BaseInteractActivity implements OnCustomListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, AbsListView.OnScrollListener {
    /**
     * Images from the intent extra "pp"; the list must be non-empty, since its size sets the seek
     * bar maximum and is the divisor in onProgressChanged.
     */
    private ArrayList<BanqueRoomImg> pp;
    /**
     * True while the overlay controls are visible and the counter is hidden; each item tap flips
     * it.
     */
    private boolean isXianShi = true;
    private HorizontalScreenImageLookAdapter horizontalScreenImageLookAdapter;
    private LinearLayout back;
    private ListView cmhl_lv;
    private TextView tv_numbe, tv_title, tv_title2;
    /**
     * Start index from the "position" extra, used once for the list selection and once for the
     * seek bar progress.
     */
    private int positions;
    private String file_name;
    private ImageButton ib_back, ib_rotate;
    private SeekBar seek_bar;
    private RelativeLayout rl_collcet, rl_rotation;
    /**
     * First visible positions recorded in order at the end of each seek drag; ib_back reads only
     * the last one or two.
     */
    private ArrayList<Integer> positionList = new ArrayList<>();
    /**
     * Chooses which recorded position the next ib_back tap jumps to; each tap that jumps flips it.
     */
    private boolean isBack = true;

    public HorizontalScreenImageLookActivity() {
        super(R.layout.act_horizontal_screen_image_look, false);
    }

    @Override
    public void onSuccess(BaseModel _model) {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        this.pp = (ArrayList<BanqueRoomImg>) getIntent().getSerializableExtra("pp");
        positions = getIntent().getExtras().getInt("position");
        file_name = getIntent().getExtras().getString("file_name");
        back = (LinearLayout) findViewById(R.id.back);
        cmhl_lv = (ListView) findViewById(R.id.cmhl_lv);
        tv_numbe = (TextView) findViewById(R.id.tv_numbe);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        rl_collcet = (RelativeLayout) findViewById(R.id.rl_collcet);
        rl_rotation = (RelativeLayout) findViewById(R.id.rl_rotation);
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_rotate = (ImageButton) findViewById(R.id.ib_rotate);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);

    }

    @Override
    protected void refreshView() {
        // Titles longer than 15 characters are split: a 20-character name puts characters 0 to 14
        // on tv_title and 15 to 19 on tv_title2. Shorter names hide the second line. file_name
        // must not be null.
        if (file_name.length() > 15) {
            tv_title.setText(file_name.substring(0, 15));
            tv_title2.setText(file_name.substring(15, file_name.length()));
        } else {
            tv_title.setText(file_name);
            tv_title2.setVisibility(View.GONE);
        }
        cmhl_lv.setOnScrollListener(this);
        horizontalScreenImageLookAdapter = new HorizontalScreenImageLookAdapter(this, pp);
        cmhl_lv.setAdapter(horizontalScreenImageLookAdapter);
        cmhl_lv.setSelection(positions);
        // The maximum is size minus one so progress equals list index: with 8 images, progress
        // runs 0 to 7.
        seek_bar.setMax(pp.size() - 1);
        seek_bar.setProgress(positions);
        seek_bar.setOnSeekBarChangeListener(this);
        ib_back.setOnClickListener(this);
        ib_rotate.setOnClickListener(this);
        back.setOnClickListener(this);
        horizontalScreenImageLookAdapter.setOnCustomListener(this);

    }

    /**
     * position comes from the adapter. The counter shows position + 1, which is added before the
     * string is joined: position 2 of 8 gives "3/8".
     */
    @Override
    public void onCustomerListener(View v, int position) {
        if (isXianShi) {
            rl_collcet.setVisibility(View.GONE);
            rl_rotation.setVisibility(View.GONE);
            tv_numbe.setVisibility(View.VISIBLE);
            tv_numbe.setText(position + 1 + "/" + pp.size());
            isXianShi = false;
        } else {
            tv_numbe.setVisibility(View.GONE);
            rl_collcet.setVisibility(View.VISIBLE);
            rl_rotation.setVisibility(View.VISIBLE);
            isXianShi = true;
        }
    }

    /**
     * Runs on user drags and also when the code calls setProgress, so scroll syncing and ib_back
     * also show the counter. Progress never exceeds size minus one, so the modulo leaves it
     * unchanged: progress 7 of 8 gives "8/8".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tv_numbe.setVisibility(View.VISIBLE);
        tv_numbe.setText(progress % pp.size() + 1 + "/" + pp.size());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tv_numbe.setVisibility(View.VISIBLE);
        tv_numbe.setText(seekBar.getProgress() + 1 + "/" + pp.size());
    }

    /**
     * Jumps the list to the dragged position, hides the counter and records where the list landed,
     * for ib_back to return to.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        cmhl_lv.setSelection(seekBar.getProgress());
        tv_numbe.setVisibility(View.GONE);
        int listPosition = cmhl_lv.getFirstVisiblePosition();
        positionList.add(listPosition);
    }

    /**
     * back and ib_rotate both end the screen with result 100 and the current first visible
     * position, the same result onBackPressed returns.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
            case R.id.ib_rotate:
                Intent data = new Intent();
                data.putExtra("firstPosition", cmhl_lv.getFirstVisiblePosition());
                setResult(100, data);
                finish();
                break;
            case R.id.ib_back:
                if (positionList == null && positionList.size() < 0) {
                    return;
                } else if (positionList.size() == 1) {
                    if (isBack) {
                        cmhl_lv.setSelection(0);
                        seek_bar.setProgress(0);
                        isBack = false;
                        return;
                    } else {
                        int ps = positionList.get(positionList.size() - 1);
                        cmhl_lv.setSelection(ps);
                        seek_bar.setProgress(ps);
                        isBack = true;
                        return;
                    }
                } else if (positionList.size() > 1) {
                    if (isBack) {
                        int ps = positionList.get(positionList.size() - 2);
                        cmhl_lv.setSelection(ps);
                        seek_bar.setProgress(ps);
                        isBack = false;
                        return;
                    } else {
                        int ps = positionList.get(positionList.size() - 1);
                        cmhl_lv.setSelection(ps);
                        seek_bar.setProgress(ps);
                        isBack = true;
                        return;
                    }
                }
                // With nothing recorded, no branch applies and the tap does nothing.
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns the same "firstPosition" result as the back and rotate buttons; it is set before
        // super.onBackPressed() finishes the screen, since a result set after finishing is lost.
        Intent data = new Intent();
        data.putExtra("firstPosition", cmhl_lv.getFirstVisiblePosition());
        setResult(100, data);
        super.onBackPressed();
    }

    /**
     * Reacts only to changes of scroll state; onScroll is empty, so the counter and seek bar are
     * not updated on every scroll frame.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // If the last item is visible and its bottom is level with the list's bottom,
                    // the end of the list has been reached.
                    View v = cmhl_lv.getChildAt(cmhl_lv.getChildCount() - 1);
                    if (cmhl_lv.getBottom() == v.getBottom()) {
                        Toast.makeText(this, "已翻至最后一页", Toast.LENGTH_SHORT).show();
                    }

                }

                // 判断滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {
                    View v = cmhl_lv.getChildAt(0);
                    // Builds a fresh item 0 and measures it unconstrained (measure(0, 0) passes
                    // UNSPECIFIED for both sizes). If the first child's bottom equals that full
                    // height, the first item is fully shown.
                    View vItem = horizontalScreenImageLookAdapter.getView(0, null, cmhl_lv);
                    vItem.measure(0, 0);
                    int totalHeight = vItem.getMeasuredHeight();
                    if (v.getBottom() == totalHeight) {
                        Toast.makeText(this, "已翻至第一页", Toast.LENGTH_SHORT).show();
                    }
                }
                // setProgress triggers onProgressChanged, which shows the counter, so the counter
                // is hidden after this call, not before.
                seek_bar.setProgress(cmhl_lv.getFirstVisiblePosition());
                tv_numbe.setText(cmhl_lv.getFirstVisiblePosition() + 1 + "/" + pp.size());
                tv_numbe.setVisibility(View.GONE);
                break;
            // 滚动
            case SCROLL_STATE_FLING:
                // While the list moves, the counter stays visible and the seek bar follows the
                // first visible item.
                tv_numbe.setVisibility(View.VISIBLE);
                tv_numbe.setText(cmhl_lv.getFirstVisiblePosition() + 1 + "/" + pp.size());
                seek_bar.setProgress(cmhl_lv.getFirstVisiblePosition());
                break;
            // 开始滚动
            case SCROLL_STATE_TOUCH_SCROLL:
                tv_numbe.setVisibility(View.VISIBLE);
                tv_numbe.setText(cmhl_lv.getFirstVisiblePosition() + 1 + "/" + pp.size());
                seek_bar.setProgress(cmhl_lv.getFirstVisiblePosition());
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }
}
