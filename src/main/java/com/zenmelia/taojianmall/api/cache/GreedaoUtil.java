/*
 * Caches response objects as JSON in a greenDAO table keyed by URL and reads them back as a
 * BaseRespose of a type the caller names. The DaoSession is taken from the application once, at
 * construction, and all three methods use it. The readers return null when no row matches the URL.
 */
package com.zenmelia.taojianmall.api.cache;

import android.util.Log;

import com.zenlenix.basebean.BaseRespose;
import com.zenlenix.commonutils.LogUtils;
import com.google.gson.Gson;
import com.mydb.db.DaoSession;
import com.mydb.db.GreedaoDataBeanDao;
import com.zenmelia.taojianmall.app.TaoJianMallApplication;

import ikidou.reflect.TypeBuilder;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GreedaoUtil {
    private DaoSession daoSession;

    public GreedaoUtil() {
        daoSession = TaoJianMallApplication.getmDaoSession();
    }

    public void insertToGreedao(Object obj,String url) {
        // One row per url: the cached object replaces the row stored before.
        daoSession.getGreedaoDataBeanDao().queryBuilder()
                .where(GreedaoDataBeanDao.Properties.Poturl.eq(url)).buildDelete().executeDeleteWithoutDetachingEntities();
        // The whole object is stored as JSON, so a reader must pass the matching data class to
        // rebuild it.
        daoSession.getGreedaoDataBeanDao().insert(new GreedaoDataBean(null, url, new Gson().toJson(obj)));
    }

        public <T> BaseRespose<T> getGreedaoDataBean(String url, Class<T> Datacls) {
            List<GreedaoDataBean> queryList = daoSession.getGreedaoDataBeanDao().queryBuilder()
                    .where(GreedaoDataBeanDao.Properties.Poturl.eq(url)).build().list();
            // No row for the url gives null rather than an empty response, so callers must check
            // for null.
            if (queryList.size()<1) {
                return null;
            }else{
                BaseRespose <T> baseRespose = null;
                String json = queryList.get(0).getData();
                // Generic erasure hides T at runtime, so TypeBuilder assembles
                // BaseRespose<Datacls> for Gson. With Datacls = GoodsDetailedObj, the payload is
                // rebuilt as GoodsDetailedObj instead of a generic map.
                Type type = TypeBuilder.newInstance(BaseRespose.class).addTypeParam(Datacls).build();
                baseRespose =new Gson().fromJson(new StringReader(json),type);
                return baseRespose;
            }
        }

        public <T> BaseRespose <List<T>> getGreedaoDataList(String url, Class<T> Datacls) {
            List<GreedaoDataBean> queryList = daoSession.getGreedaoDataBeanDao().queryBuilder()
                    .where(GreedaoDataBeanDao.Properties.Poturl.eq(url)).build().list();
            if (queryList.size()<1) {
                return null;
            }else{
                BaseRespose <List<T>> baseRespose = null;
                String json = queryList.get(0).getData();
                Log.e(EventBus.TAG, "getGreedaoDataList: ______________"+json);
                LogUtils.logd(json);
                // Nesting List inside BaseRespose yields BaseRespose<List<Datacls>>, so each list
                // element is parsed as Datacls.
                Type type = TypeBuilder.newInstance(BaseRespose.class).beginSubType(List.class).addTypeParam(Datacls).endSubType().build();
                baseRespose =new Gson().fromJson(json,type);
                return baseRespose;
            }
        }
}
