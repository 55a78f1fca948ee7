/*
 * Shows a full-width dialog that slides in at the bottom of the screen and lists title and message
 * pairs supplied by callers. The constructor sets up the window and binds an adapter to the datas
 * list; addDatas appends to that same list and refreshes the adapter, so items pile up across
 * calls. Touching outside the dialog closes it.
 */
package com.zenmelia.taojianmall.ui.yewumodel;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;

import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.util.ScreenUtils;
import com.alretia.taojianmall.adapter.CommonAdapter;
import com.alretia.taojianmall.adapter.ViewHolder;
import com.alretia.taojianmall.entity.GuaranteeData;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeDialog extends Dialog implements View.OnClickListener {

    ListView listView;
    List<GuaranteeData> datas;

    MyAdapter adapter;

    public GuaranteeDialog(Context context) {
        super(context, R.style.AlertDialogEnterFormBottomStyle);
        setContentView(
                LayoutInflater.from(context).inflate(
                        R.layout.dialog_guarantee,
                        null),
                new ViewGroup.LayoutParams(
                        ScreenUtils.getScreenWidth(context),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        window.setWindowAnimations(R.style.AlertDialogEnterFormBottomAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        listView = (ListView)findViewById(R.id.listview);

        // datas must exist before MyAdapter is built, because its constructor hands this field to
        // CommonAdapter as the backing list.
        datas = new ArrayList<>();
        adapter = new MyAdapter(context);
        listView.setAdapter(adapter);

        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }



    /**
     * Binds each GuaranteeData item's title and content into the two text views of the item
     * layout.
     */
    private class MyAdapter extends CommonAdapter<GuaranteeData> {

        public MyAdapter(Context context) {
            super(context, datas, R.layout.item_gearantee);
        }

        @Override
        public void convert(ViewHolder helper, GuaranteeData item, int position) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_msg, item.getContent());
        }
    }

    /**
     * Appends rather than replaces, so two calls show both batches, duplicates included; the
     * parameter shadows the field, hence this.datas.
     */
    public void addDatas(List<GuaranteeData> datas){
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    };

}
