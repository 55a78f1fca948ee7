/*
 * Shows a catalog file's images one page at a time in a BannerPager driven by a seek bar, with a
 * split two-line title and two overlay panels. findView reads the CatalogFile extra, copies its
 * images into pp and wires the pager, adapter and listeners. Each finished seek-bar drag moves the
 * pager and appends the page to positionList. ib_back uses that list to hop between the last two
 * chosen pages. ib_rotate hands pp and the current page to HorizontalScreenImageLookActivity and,
 * on its result, jumps back to the page it returns.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.adapter.OnCustomListener;
import com.zenmelia.taojianmall.adapter.PopBannerAdapter;
import com.zenmelia.taojianmall.obj.BanqueRoomImg;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CatalogFile;
import com.zenmelia.taojianmall.obj.FileInfo;
import com.zenmelia.taojianmall.widget.BannerPager;

import java.util.ArrayList;

public class ImageLookActivity extends BaseInteractActivity implements OnCustomListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private CatalogFile catalogFile;
    /**
     * Pages of the pager, in order; the seek bar, label and rotate screen all index into this
     * list.
     */
    private ArrayList<BanqueRoomImg> pp = new ArrayList<>();
    private ArrayList<CatalogFile> catalogList;
    private BannerPager bp_homebanner;
    private PopBannerAdapter bannerAdapter;
    /**
     * True while the two overlay panels are visible; it starts visible.
     */
    private boolean isXianShi = true;
    private RelativeLayout rl_collcet, rl_rotation;
    private TextView tv_numbe;
    private SeekBar seek_bar;
    private ImageButton ib_rotate;
    private LinearLayout back;
    private ImageButton ib_back;
    /**
     * Page indexes recorded after each seek-bar drag, oldest first; only the last one or two are
     * read.
     */
    private ArrayList<Integer> positionList = new ArrayList<>();
    /**
     * Selects which of the two recorded pages the next ib_back press goes to.
     */
    private boolean isBack = true;
    private ArrayList<FileInfo> fio=new ArrayList<>();
    private TextView tv_title,tv_title2;
    private String file_name;

    public ImageLookActivity() {
        super(R.layout.act_image_look, false);
    }

    @Override
    protected void refreshView() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void findView() {
        // Requires a CatalogFile extra named "catalogFile"; without it the next line fails.
        catalogFile = (CatalogFile) getIntent().getSerializableExtra("catalogFile");
        ArrayList<BanqueRoomImg> images = catalogFile.getImages();
        file_name=catalogFile.getFile_name();
        pp.addAll(images);
        back = (LinearLayout) findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title2 = (TextView) findViewById(R.id.tv_title2);
        ib_back = (ImageButton) findViewById(R.id.ib_back);
        ib_back.setOnClickListener(this);
        // Names longer than 10 characters are split across two lines. For example, a 14-character
        // name shows characters 0–9 in tv_title and 10–13 in tv_title2. Shorter names use one line
        // and hide tv_title2.
        if(file_name.length()>10){
            tv_title.setText(file_name.substring(0,10));
            tv_title2.setText(file_name.substring(10,file_name.length()));
        }else{
            tv_title.setText(file_name);
            tv_title2.setVisibility(View.GONE);
        }

        ib_rotate = (ImageButton) findViewById(R.id.ib_rotate);
        ib_rotate.setOnClickListener(this);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        bp_homebanner = (BannerPager) findViewById(R.id.bp_homebanner);
        rl_collcet = (RelativeLayout) findViewById(R.id.rl_collcet);
        rl_rotation = (RelativeLayout) findViewById(R.id.rl_rotation);
        tv_numbe = (TextView) findViewById(R.id.tv_numbe);
        // Max is the last page index, so progress 0..size-1 maps straight to a pager position.
        seek_bar.setMax(pp.size()-1);
        seek_bar.setOnSeekBarChangeListener(this);
        bannerAdapter=new PopBannerAdapter(pp,this);
        bp_homebanner.setAdapter(bannerAdapter);
        bp_homebanner.setCanScroll(false);
        bp_homebanner.setFocusable(true);
        bp_homebanner.setFocusableInTouchMode(true);
        bp_homebanner.requestFocus();
        bannerAdapter.notifyDataSetChanged();
        bp_homebanner.setCurrentItem(0);
        bp_homebanner.setOvalLayout(this,pp.size(),tv_numbe,seek_bar,rl_collcet,rl_rotation);
        bannerAdapter.setOnCustomListener(this);
        back.setOnClickListener(this);
    }

    @Override
    public void onSuccess(BaseModel json) {

    }

    @Override
    public void onCustomerListener(View view, int data) {
        // Each adapter callback flips both panels together between shown and hidden.
        if (isXianShi) {
            rl_collcet.setVisibility(View.GONE);
            rl_rotation.setVisibility(View.GONE);
            isXianShi = false;

        } else {
            rl_collcet.setVisibility(View.VISIBLE);
            rl_rotation.setVisibility(View.VISIBLE);
            isXianShi = true;
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.ib_back:
                if (positionList == null && positionList.size() < 0)
                    return;
                // With one recorded page, presses alternate between page 0 and that page. With two
                // or more, they alternate between the second-to-last and last recorded pages. For
                // example, with [3, 7] the first press goes to 3 and the next back to 7. An empty
                // list matches neither branch, so nothing happens.
                if (positionList.size() == 1) {
                    if (isBack) {
                        bp_homebanner.setCurrentItem(0);
                        isBack = false;
                    } else {
                        int position2 = positionList.get(positionList.size() - 1);
                        bp_homebanner.setCurrentItem(position2);
                        isBack = true;
                    }
                } else if (positionList.size() > 1) {
                    if (isBack) {
                        int position2 = positionList.get(positionList.size() - 2);
                        bp_homebanner.setCurrentItem(position2);
                        isBack = false;
                    } else {
                        int position2 = positionList.get(positionList.size() - 1);
                        bp_homebanner.setCurrentItem(position2);
                        isBack = true;
                    }
                }
                break;
            case R.id.ib_rotate:
                Intent i = new Intent();
                i.setClass(this, HorizontalScreenImageLookActivity.class);

                // Request code 200 is matched in onActivityResult.
                i.putExtra("pp", pp);
                i.putExtra("position",bp_homebanner.getCurrentItem());
                i.putExtra("file_name",file_name);
                startActivityForResult(i, 200);
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tv_numbe.setVisibility(View.VISIBLE);
        // Label is one-based; progress 0 with 5 images shows "1/5".
        tv_numbe.setText((progress+1)+"/"+pp.size());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        tv_numbe.setVisibility(View.VISIBLE);
        tv_numbe.setText((seekBar.getProgress()+1)+"/"+pp.size());
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The pager only moves when the drag ends, not on every progress change.
        bp_homebanner.setCurrentItem(seekBar.getProgress());
        positionList.add(bp_homebanner.getCurrentItem());
        tv_numbe.setVisibility(View.VISIBLE);
        tv_numbe.setText((seekBar.getProgress()+1)+"/"+pp.size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 from the rotate screen carries a page; other results leave the
        // current page unchanged.
        if (requestCode == 200 && resultCode == 100) {
            Bundle  extras = data.getExtras();
            int firstPosition=extras.getInt("firstPosition");
            bp_homebanner.setCurrentItem(firstPosition);
            // Moving the seek bar here also refreshes the page label through onProgressChanged
            // when the value changes.
            seek_bar.setProgress(firstPosition);
        }

    }

}
