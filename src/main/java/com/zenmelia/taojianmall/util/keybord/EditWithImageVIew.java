/*
 * A composite input view that inflates edit_with_image into itself, with a text box, a submit
 * label and a grid of up to four photos. The submit label turns blue when the trimmed text is
 * non-empty or hasPhoto is set, and grey otherwise. Both the TextWatcher and setHasPhoto apply
 * this rule. Grid taps start PhotoPicker (request 233) or PhotoPreview (request 666) from the
 * hosting Activity. Their results go to that Activity, which can reach the photos through
 * getPhotoAdapter and report them with setHasPhoto. A soft-keyboard listener swaps between two
 * views: mReal_editContetn is shown while the keyboard is up, and mJia_editContent while it is
 * down. The Context must be an Activity, because it is cast to one.
 */
package com.zenmelia.taojianmall.util.keybord;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.widget.MyGridView;
import com.alretia.taojianmall.adapter.PhotoGridAdapterV2;

import me.iwf.photopicker.PhotoPicker;
import me.iwf.photopicker.PhotoPreview;

/**
 * 类描述：有一个EditText, 有一个扩展区域（支持照片)
 * 软键盘弹出后切换到 EditText区域显示。
 */
public class EditWithImageVIew extends RelativeLayout {
    private EditText et_content;
    private TextView bt_tijiao;
    private View mReal_editContetn;
    private View mJia_editContent;
    /**
     * Changed only by setHasPhoto and clearData; adding photos to the grid does not set it.
     */
    private boolean hasPhoto = false;
    private PhotoGridAdapterV2 photoAdapter;
    private MyGridView imgGridView;

    private Context mContext;

    public PhotoGridAdapterV2 getPhotoAdapter() {
        return photoAdapter;
    }

    public void setHasPhoto(boolean hasPhoto) {
        this.hasPhoto = hasPhoto;
        // Follows the same colour rule as afterTextChanged, so the label stays right when the
        // photo state changes without a text edit.
        if(!hasPhoto&& et_content.getText().toString().trim().length()<1){
            bt_tijiao.setTextColor(mContext.getResources().getColor(R.color.gray_99));
        }else {
            bt_tijiao.setTextColor(mContext.getResources().getColor(R.color.blue));
        }
    }

    /**
     * Every constructor passes through here. mContext is set before initView because initView uses
     * it.
     */
    public EditWithImageVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public EditWithImageVIew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditWithImageVIew(Context context) {
        this(context, null);
    }

    private void initView() {
        // With this as the root, the layout is attached to the view itself, so the lookups below
        // search this view's own children.
        View view = View.inflate(mContext, R.layout.edit_with_image, this);
        mReal_editContetn = view.findViewById(R.id.real_editContetn);
        mJia_editContent = view.findViewById(R.id.jia_editContent);
        et_content = (EditText) view.findViewById(R.id.et_content);
        bt_tijiao = (TextView) view.findViewById(R.id.bt_tijiao);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means text that is only whitespace counts as empty.
                if (s.toString().trim().length() > 0) {
                    bt_tijiao.setTextColor(mContext.getResources().getColor(R.color.blue));
                } else {
                    if(hasPhoto){
                        bt_tijiao.setTextColor(mContext.getResources().getColor(R.color.blue));
                    }else {
                        bt_tijiao.setTextColor(mContext.getResources().getColor(R.color.gray_99));
                    }

                }
            }
        });
        imgGridView = (MyGridView) view.findViewById(R.id.imgGridView);
        // The limit of 4 matches setPhotoCount(4) on the picker below.
        photoAdapter = new PhotoGridAdapterV2(mContext, 4, true);
        imgGridView.setAdapter(photoAdapter);
        imgGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the photo count is the cell after the last photo, and it
                // opens the picker with the current photos preselected. With 2 photos, position 2
                // opens the picker, and positions 0 and 1 open the preview at that photo.
                if (position == photoAdapter.getDataCount()) {
                    PhotoPicker.builder()
                            .setPhotoCount(4)
                            .setShowCamera(true)
                            .setShowGif(false)
                            .setPreviewEnabled(true)
                            .setSelected(photoAdapter.getDatas())
                            .start((Activity)mContext, 233);
                } else {
                    PhotoPreview.builder()
                            .setPhotos(photoAdapter.getDatas())
                            .setCurrentItem(position)
                            .setShowDeleteButton(true)
                            .start((Activity)mContext, 666);
                }
            }
        });
        // The cast throws ClassCastException when the view is built from a Context that is not an
        // Activity.
        SoftKeyBoardListener.setListener((Activity) mContext, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mJia_editContent.setVisibility(GONE);
                mReal_editContetn.setVisibility(VISIBLE);
                // The view is made focusable before requestFocus, because requestFocus does
                // nothing on a view that is not focusable.
                et_content.setFocusable(true);
                et_content.setFocusableInTouchMode(true);
                et_content.requestFocus();

            }

            @Override
            public void keyBoardHide(int height) {
                // Hiding the keyboard only swaps visibility, so typed text stays in et_content.
                mJia_editContent.setVisibility(VISIBLE);
                mReal_editContetn.setVisibility(GONE);
            }
        });

    }

    public String getText(){
        // Callers get the text with surrounding whitespace trimmed.
        return et_content.getText().toString().trim();
    }
    public EditText getEditext(){
        return et_content;
    }
    public void setOnButtonTijiaoClick(OnClickListener listener){
        bt_tijiao.setOnClickListener(listener);
    }

    public void clearData(){
        photoAdapter.getDatas().clear();
        photoAdapter.addDates(null);
        // setText("") runs afterTextChanged before the next line resets hasPhoto, so the label
        // colour set here still follows the old hasPhoto value.
        et_content.setText("");
        hasPhoto =false;
    }
}
