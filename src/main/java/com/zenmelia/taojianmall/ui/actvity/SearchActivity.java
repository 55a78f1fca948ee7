/*
 * Lets the user pick a search keyword from typed text, a recent-history tag or a hot-keyword tag,
 * and hands it to CommoditiesListActivity. Every route does the same three steps: it records the
 * keyword in the history store, starts the goods list with type "1" and the keyword, and finishes
 * this screen. A keyword passed in the intent takes that route at once in getData. findView builds
 * the recent tags from the history store. Only when the intent's isHome flag is "1" does it
 * request hot keywords, whose reply arrives in onSuccess and fills the hot tags; refreshView then
 * wires the search box and the three buttons.
 */
package com.zenmelia.taojianmall.ui.actvity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zenmelia.taojianmall.BaseInteractActivity;
import com.zenmelia.taojianmall.R;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.adapter.TagAdapter;
import com.zenmelia.taojianmall.db.dao.HistorySearcHrecordDao;
import com.zenmelia.taojianmall.finals.InterfaceFinals;
import com.zenmelia.taojianmall.net.BaseAsyncTask;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.SearchObj;
import com.zenmelia.taojianmall.util.NetUtil;
import com.zenmelia.taojianmall.widget.FlowTagLayout;
import com.zenmelia.taojianmall.widget.OnTagSelectListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchActivity extends BaseInteractActivity implements TextView.OnEditorActionListener, View.OnClickListener {
    private ImageView iv_back;
    private EditText et_search;
    private TextView tv_quxiao;
    private RelativeLayout rl_zjss;
    private RelativeLayout rl_hotss;
    private FlowTagLayout ftl_hotss;
    private FlowTagLayout ftl_zjss;
    private ImageButton ib_zjss_del;
    /**
     * Hot tags get a new adapter on every hot reply in onSuccess, while the recent-tags adapter is
     * built once in findView and only when history is non-empty.
     */
    private TagAdapter<String> hotssTagAdapter;
    private TagAdapter<String> zjssTagAdapter;
    private HistorySearcHrecordDao historySearcHrecordDao;
    private String key_words;
    /**
     * Hot keyword strings in reply order; a tapped hot tag's position is used directly as an index
     * here, so this list must stay aligned with what was handed to the hot adapter.
     */
    private ArrayList<String> hotssSource = new ArrayList<>();
    /**
     * Recent keywords from the history store; recent tag positions index into this list the same
     * way.
     */
    private ArrayList<String> zjssSource = new ArrayList<>();
    /**
     * The parsed SearchObj items of the last hot reply, from which hotssSource takes each item's
     * keywords.
     */
    private ArrayList<SearchObj> hotssSourceList = new ArrayList<>();

    public SearchActivity() {
        super(R.layout.act_searchs, false);
    }

    @Override
    protected void getData() {
        // When a keyword comes in the intent, the screen goes straight to the goods list and
        // closes. This relies on historySearcHrecordDao already being set up in findView.
        key_words = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(key_words)) {

            historySearcHrecordDao.insert(key_words);

            Intent intent = new Intent(SearchActivity.this, CommoditiesListActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("keyword", key_words);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void findView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        et_search = (EditText) findViewById(R.id.et_search);
        tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
        rl_zjss = (RelativeLayout) findViewById(R.id.rl_zjss);
        rl_hotss = (RelativeLayout) findViewById(R.id.rl_hotss);
        ftl_hotss = (FlowTagLayout) findViewById(R.id.ftl_hotss);
        ftl_zjss = (FlowTagLayout) findViewById(R.id.ftl_zjss);
        ib_zjss_del = (ImageButton) findViewById(R.id.ib_zjss_del);

        // Any value other than "1", including a missing extra, hides the hot section and sends no
        // request.
        String flag = getIntent().getStringExtra("isHome");
        if ("1".equals(flag)) {
            rl_hotss.setVisibility(View.VISIBLE);
            getSearchHotKeyword();
        } else {
            rl_hotss.setVisibility(View.GONE);
        }

        historySearcHrecordDao = new HistorySearcHrecordDao(this);

        // Only when this returns entries is the recent section shown and its adapter created;
        // otherwise the section stays gone and zjssTagAdapter remains null.
        ArrayList<String> historyList = historySearcHrecordDao.queryHistoryReference(0, 10);
        if (historyList.size() != 0) {
            rl_zjss.setVisibility(View.VISIBLE);

            zjssSource.addAll(historyList);
            zjssTagAdapter = new TagAdapter<>(this);
            ftl_zjss.setTagCheckedMode(1);
            ftl_zjss.setAdapter(zjssTagAdapter);
            zjssTagAdapter.setSelected(-1);
            // A tap inserts the keyword into history again before leaving, so picking a recent tag
            // also goes through the store's insert.
            ftl_zjss.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                    historySearcHrecordDao.insert(zjssSource.get(position).toString());
                    Intent intent = new Intent(SearchActivity.this, CommoditiesListActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("keyword", zjssSource.get(position).toString());
                    startActivity(intent);
                    finish();
                }
            });
            zjssTagAdapter.onlyAddAll(zjssSource);
        } else {
            rl_zjss.setVisibility(View.GONE);
        }
    }

    /**
     * Without a network this only shows a toast and the hot section keeps its current visibility.
     * The type token makes the response parse as a list of SearchObj, which the cast in onSuccess
     * depends on. Code SEARCH_HOT_KEYWORD must match the check there.
     */
    private void getSearchHotKeyword() {
        if (!NetUtil.isNetConnected(SearchActivity.this)) {
            showToast("网络异常，请检查网络设置");
            return;
        }
        Type type = new TypeToken<BaseModel<ArrayList<SearchObj>>>() {
        }.getType();
        BaseAsyncTask task = new BaseAsyncTask(SearchActivity.this, type, InterfaceFinals.SEARCH_HOT_KEYWORD, true);
        HashMap<String, String> maps = new HashMap<String, String>();
        task.execute(maps);
    }

    @Override
    protected void refreshView() {
        // Listeners are attached here rather than in findView, so until this runs the search box
        // and buttons do nothing.
        et_search.setOnEditorActionListener(this);
        iv_back.setOnClickListener(this);
        tv_quxiao.setOnClickListener(this);
        ib_zjss_del.setOnClickListener(this);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Fires on the keyboard's send action or on any key event carrying the Enter key code; an
        // IME action can arrive with a null key event, so that is checked before getKeyCode.
        if (actionId == EditorInfo.IME_ACTION_SEND || (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode())) {
            InputMethodManager imm = (InputMethodManager) getSystemService(SearchActivity.this.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the emptiness check, so pressing send on an empty box
            // just closes it and stays on this screen.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            if (!TextUtils.isEmpty(et_search.getText().toString())){

                // The stored and sent keyword is the trimmed text, e.g. "  shoes " becomes
                // "shoes".
                historySearcHrecordDao.insert(et_search.getText().toString().trim());

                Intent intent = new Intent(SearchActivity.this, CommoditiesListActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("keyword", et_search.getText().toString().trim());
                startActivity(intent);
                finish();
            }
        }
        // Returning false leaves the event unconsumed, so the editor still applies its default
        // handling.
        return false;
    }

    @Override
    public void onSuccess(BaseModel model) {
        // Only the hot-keyword response (code SEARCH_HOT_KEYWORD) is handled. Null or empty data hides the hot
        // section.
        if (model.getInfCode() == InterfaceFinals.SEARCH_HOT_KEYWORD) {
            ArrayList<SearchObj> bean = (ArrayList<SearchObj>) model.getData();
            if (bean == null || bean.size() == 0) {
                rl_hotss.setVisibility(View.GONE);
            } else {
                rl_hotss.setVisibility(View.VISIBLE);
                // Both lists are cleared first so a second hot reply replaces the tags instead of
                // appending to them.
                hotssSourceList.clear();
                hotssSource.clear();
                hotssSourceList.addAll(bean);
                // Keywords are copied in reply order, so tag position i maps to both
                // hotssSourceList.get(i) and hotssSource.get(i); e.g. a reply of three items
                // yields tags 0 to 2.
                for (int i = 0; i < hotssSourceList.size(); i++) {
                    hotssSource.add(hotssSourceList.get(i).getKeywords());
                }

                hotssTagAdapter = new TagAdapter<>(this);

                ftl_hotss.setTagCheckedMode(1);
                ftl_hotss.setAdapter(hotssTagAdapter);
                hotssTagAdapter.setSelected(-1);
                ftl_hotss.setOnTagSelectListener(new OnTagSelectListener() {
                    @Override
                    public void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList) {
                        // The position comes from the tag layout and indexes hotssSource as built
                        // above.
                        historySearcHrecordDao.insert(hotssSource.get(position).toString());
                        Intent intent = new Intent(SearchActivity.this, CommoditiesListActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("keyword", hotssSource.get(position).toString());
                        startActivity(intent);
                        finish();
                    }
                });
                hotssTagAdapter.onlyAddAll(hotssSource);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The back arrow and the cancel text share one branch that only closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_quxiao:
                finish();
                break;
            case R.id.ib_zjss_del:
                //清空最近搜索
                historySearcHrecordDao.deleteAll();
                // Only the section is hidden; zjssSource and its adapter keep the old entries
                // while this screen stays open.
                rl_zjss.setVisibility(View.GONE);
                break;
        }
    }
}
