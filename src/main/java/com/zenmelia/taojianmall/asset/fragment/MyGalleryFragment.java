/*
 * Lists the user's gallery folders as tags and lets the user add, rename or delete them, each
 * through a network request. getData fetches the list, and onSuccess rebuilds dirNames and
 * index2Id from the reply and redraws the tags. Any of the three changes only sends a request; its
 * success reply calls getData again, so the screen always shows the server's list rather than a
 * local edit. A tag tap opens a menu, and the chosen folder's id is looked up in index2Id by tag
 * position.
 */
package com.zenmelia.taojianmall.asset.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseFragment;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.GalleryObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.AlertDialogButtom;
import com.zenmelia.taojianmall.widget.myflowLayout.FlowLayout;
import com.zenmelia.taojianmall.widget.myflowLayout.TagAdapter;
import com.zenmelia.taojianmall.widget.myflowLayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGalleryFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    TagFlowLayout flDir;
    Button btnAdd;

    private String mParam1;
    private String mParam2;

    /**
     * dirNames and index2Id stay in step: the tag at position i shows dirNames[i], and its folder
     * id is index2Id.get(i). Both are refilled together in the DIR_LIST case.
     */
    List<String> dirNames = new ArrayList<>();
    Map<Integer, String> index2Id = new HashMap<>();

    /**
     * Inflates one item_my_gallery view per name and writes the name into tv_dir_name. The adapter
     * is built over dirNames, which the DIR_LIST handler refills before calling notifyDataChanged.
     */
    private TagAdapter<String> adapter = new TagAdapter<String>(dirNames) {
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            LinearLayout tv = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_my_gallery,
                    flDir, false);
            TextView textv = (TextView) tv.findViewById(R.id.tv_dir_name);
            textv.setText(s);
            return tv;
        }
    };

    public MyGalleryFragment() {

    }

    /**
     * Passes the layout id to the base class; newInstance uses this constructor with the same
     * layout that getLayoutResource returns.
     */
    public MyGalleryFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public static MyGalleryFragment newInstance() {
        MyGalleryFragment fragment = new MyGalleryFragment(R.layout.fragment_my_gallery);
        return fragment;
    }

    protected int getLayoutResource() {
        return R.layout.fragment_my_gallery;
    }

    /**
     * Stops with a toast when offline. Otherwise it asks for the folder list under id "0" and tags
     * the request DIR_LIST, the case onSuccess handles.
     */
    @Override
    protected void getData() {
        if (!NetUtil.isNetConnected(getContext())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        // The anonymous TypeToken subclass keeps the full generic type at run time, so Gson can
        // parse the data field as a list of GalleryObj.
        Type dataResponseType = new TypeToken<BaseModel<ArrayList<GalleryObj>>>() {
        }.getType();
        BaseAsyncTask<BaseModel> baseAsyncTask = new BaseAsyncTask<BaseModel>(this, dataResponseType, InterfaceFinals.DIR_LIST, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "0");
        baseAsyncTask.execute(map);
    }


    /**
     * Appends the smallest positive number that gives a name not already in the list. If the plain
     * name is free it is used. With "新建文件夹" and "新建文件夹1" present, i = 2 and the new name is
     * "新建文件夹2".
     */
    public void addDir() {
        if (!NetUtil.isNetConnected(this.getContext())) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        int i = 0;
        String name = "新建文件夹";
        while (dirNames.contains(name)) {
            i++;
            name = "新建文件夹" + i;
        }
        // Only the reply's code is used, which makes onSuccess reload the list. The body is typed
        // as a plain Object.
        Type dataResponseType = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel> baseAsyncTask = new BaseAsyncTask<BaseModel>(this, dataResponseType, InterfaceFinals.ADD_DIR, true);
        HashMap<String, String> map = new HashMap<>();
        // Sends the same id "0" that getData lists under.
        map.put("id", "0");
        map.put("name", name);
        baseAsyncTask.execute(map);
    }

    /**
     * A successful reply with code DIR_RENAME triggers a full reload through getData.
     */
    public void renameDir(String dirid, String name) {
        Type dataResponseType = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel> baseAsyncTask = new BaseAsyncTask<BaseModel>(this, dataResponseType, InterfaceFinals.DIR_RENAME, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dirid);
        map.put("name", name);
        baseAsyncTask.execute(map);
    }

    /**
     * A successful reply with code DIR_DELETE triggers a full reload through getData.
     */
    public void deleteDir(String dirid) {
        Type dataResponseType = new TypeToken<BaseModel<Object>>() {
        }.getType();
        BaseAsyncTask<BaseModel> baseAsyncTask = new BaseAsyncTask<BaseModel>(this, dataResponseType, InterfaceFinals.DIR_DELETE, true);
        HashMap<String, String> map = new HashMap<>();
        map.put("id", dirid);
        baseAsyncTask.execute(map);
    }

    @Override
    protected void refreshView() {

    }

    /**
     * Wires the add button and starts the first load. The tags appear only once the DIR_LIST reply
     * reaches onSuccess.
     */
    @Override
    protected void findView() {
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDir();
            }
        });
        getData();
    }

    /**
     * Acts on the request code carried in the reply. Codes not listed here are ignored.
     */
    @Override
    public void onSuccess(BaseModel result) {
        switch (result.getInfCode()) {
            case InterfaceFinals.DIR_LIST:
                // This cast relies on the TypeToken set in getData for DIR_LIST requests.
                ArrayList<GalleryObj> list = (ArrayList<GalleryObj>) result.getData();
                // Both collections are cleared so entries from an earlier load cannot linger, and
                // positions restart at 0. For example, a reply of folders A (id "7") and B (id
                // "9") yields dirNames ["A","B"] and index2Id {0:"7", 1:"9"}.
                dirNames.clear();
                index2Id.clear();
                int i = 0;
                for (GalleryObj obj : list) {
                    dirNames.add(obj.getName());
                    index2Id.put(i, obj.getId());
                    i++;
                }
                // The same adapter and a new click listener are set again on every reload,
                // replacing the previous listener.
                flDir.setAdapter(adapter);
                adapter.notifyDataChanged();
                flDir.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, final int position, FlowLayout parent) {
                        // Each tap builds a new menu dialog from dialog_dir_function. The tapped
                        // position is captured for the rename and delete actions.
                        View inflatedialog = LayoutInflater.from(activity).inflate(R.layout.dialog_dir_function, null);
                        new AlertDialogButtom(activity, inflatedialog).show();
                        TextView renameDir = (TextView) inflatedialog.findViewById(R.id.tv_dir_rename);
                        TextView deleteDir = (TextView) inflatedialog.findViewById(R.id.tv_dir_delete);
                        renameDir.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showInputDialog("重命名文件夹", position);
                            }
                        });
                        deleteDir.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showDeleteDialog(position);
                            }
                        });
                        return false;
                    }
                });
                break;
            // Each change is shown by fetching the whole list again, not by editing dirNames
            // locally.
            case InterfaceFinals.ADD_DIR:
                getData();
                break;
            case InterfaceFinals.DIR_RENAME:
                getData();
                break;
            case InterfaceFinals.DIR_DELETE:
                getData();
                break;
        }

    }

    /**
     * Shows an empty text field with only a confirm button. On confirm, the typed text goes to
     * renameDir unchanged, together with the id found for the captured position.
     */
    private void showInputDialog(String title, final int position) {
        /*@setView 装入一个EditText
         */
        final EditText editText = new EditText(getActivity());
        AlertDialog.Builder inputDialog =
                new AlertDialog.Builder(getActivity());
        inputDialog.setTitle(title).setView(editText);
        inputDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String name = editText.getText().toString();
                        // The id is read when the user confirms, from the index2Id built by the
                        // latest load.
                        String dirid = index2Id.get(position);
                        renameDir(dirid, name);
                    }
                }).show();
    }

    /**
     * Asks for confirmation before deleting. Confirming sends deleteDir with the id mapped to the
     * position, and "关闭" does nothing beyond closing the dialog.
     */
    private void showDeleteDialog(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("");
        builder.setMessage("是否删除该文件夹?");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String dirid = index2Id.get(position);
                deleteDir(dirid);
            }
        });

        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        builder.show();
    }

}
