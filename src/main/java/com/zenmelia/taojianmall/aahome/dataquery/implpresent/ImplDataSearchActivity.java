/*
 * Presenter for the data search screen: it loads hot searches, runs keyword searches, and keeps a
 * search history through SPUtils under the key "search_ci". Hot-search titles are reduced to a
 * short list of distinct labels, which is passed along with the raw list. A successful search
 * delivers its results to DataSearchActivity and then records the keyword, so getSaveData lists
 * only keywords whose search succeeded. History is one string in which each keyword is followed by
 * "_".
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import android.text.TextUtils;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.baserx.SuperSubscriber;
import com.zenlenix.utilcode.util.SPUtils;
import com.zenlenix.utilcode.util.ToastUtils;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.BaseImplpresent;
import com.zenmelia.taojianmall.api.ServerApiService;
import com.zenmelia.taojianmall.api.server.ServerApi;
import com.zenmelia.taojianmall.bean.DataSearchResultBean;
import com.zenmelia.taojianmall.obj.HotDataObj;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ImplDataSearchActivity extends BaseImplpresent {
    private DataSearchActivity mActivity;

    @Inject
    public ImplDataSearchActivity(DataSearchActivity activity) {
        mActivity = activity;

    }

    /**
     * 热搜数据
     */
    public void getHotSeachData(){
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getSearchHotData(getToken() , "1" , "10"), new SuperSubscriber<BaseRespose<ArrayList<HotDataObj>>>(mActivity, true) {
            @Override
            protected void _onNext(BaseRespose<ArrayList<HotDataObj>> arrayListBaseRespose) {
                // Distinct labels in first-seen order; collection stops once more than 10 are
                // gathered, so at most 11 reach the activity.
                List<String> years=new ArrayList<>();
                for (HotDataObj data:arrayListBaseRespose.getData()){
                    String title = data.getTitle();
                    title=title.replaceAll("\\d+","");//正则表达式去掉字符串里的所有数字
                    // Example: "12-ABC" becomes "-ABC", splits to ["", "ABC"], and the second part
                    // is used because the first is empty.
                    String[] ddd = title.split("-");
                    // Skips titles with no usable part; "12-34" becomes "-", which splits to an
                    // empty array.
                    if (ddd.length == 0 || (TextUtils.isEmpty(ddd[0]) && ddd.length < 2)){
                        continue;
                    }

                    if (TextUtils.isEmpty(ddd[0])){
                        // The "年" character is stripped, so labels differing only by it count as
                        // one.
                        String sfasfa = ddd[1].replaceAll("年", "");

                        if (!years.contains(sfasfa)){
                            years.add(sfasfa);
                        }
                    }else {
                        String sfasfa = ddd[0].replaceAll("年", "");

                        if (!years.contains(sfasfa)){
                            years.add(sfasfa);
                        }
                    }
                    if (years.size()>10){
                        break;
                    }

                }

                mActivity.getHotSearchData(arrayListBaseRespose.getData(),years);
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }

    /**
     * 搜索
     */
    public void toSearch(final String name , final int page){
        addSubscription(((ServerApiService) ServerApi.getInstance(100).getApiService()).getSearchData(getToken() ,  name  , page+"" , "10"), new SuperSubscriber<BaseRespose<ArrayList<DataSearchResultBean>>>(mActivity, false) {
            @Override
            protected void _onNext(BaseRespose<ArrayList<DataSearchResultBean>> data) {
                mActivity.searchComplete(data.getData());
                // Reached only on a successful response, after the results reach the activity.
                saveSearchCi(name);
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.showShort(message);
            }
        });
    }

    //保存搜索历史
    public void saveSearchCi(String keyword) {
        List<String> data2d;
        StringBuilder sb = new StringBuilder();
        String ci = SPUtils.getInstance().getString("search_ci", "");
        // Example: stored "a_b_" with keyword "a" becomes "b_a_"; with new keyword "c" it becomes
        // "a_b_c_". An empty store splits to one empty entry, so the first save writes "_c_".
        String[] strings = ci.split("_");
        List<String> as2 = new ArrayList<String>(Arrays.asList(strings));
        // A repeated keyword moves to the end, the most recent position, instead of appearing
        // twice.
        if (as2.contains(keyword)) {
            as2.remove(keyword);
            as2.add(keyword);
            data2d = as2;
        } else {
            // With more than 30 stored entries the oldest, at index 0, is removed before the new
            // keyword is appended.
            if (strings.length > 30) {
                as2.remove(0);
            }
            as2.add(keyword);
            data2d = as2;
        }
        for (String string : data2d) {
            sb.append(string);
            sb.append("_");
        }
        SPUtils.getInstance().put("search_ci", sb.toString());
    }

    //搜索历史
    public void getSaveData() {
        String ci = SPUtils.getInstance().getString("search_ci", "");
        if (ci.length() > 0) {
            // The final "_" leaves no empty part, since String.split drops trailing empty strings.
            String[] strings = ci.split("_");
            List<String> as1 = new ArrayList<String>(Arrays.asList(strings));
            for (int i = 0; i < as1.size(); i++) {
                if (as1.get(i).length() <= 0) {
                    as1.remove(i);
                }
            }
            // The activity is called only when some entry remains.
            if (as1.size() > 0) {
                mActivity.getsaveDataComplete(as1);
            }
        }
    }
}
