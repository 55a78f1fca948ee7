/*
 * Holds a store's after-sale templates as a list of ListBean plus one DefaultXBean, deserialized
 * with Gson. ListBean implements IPickerViewData, so a picker can show each template by its name.
 */
package com.zenmelia.taojianmall.shop.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * After-sale templates of a store; "default" holds the template applied when none is chosen.
 */
public class AfterIndexBean implements Serializable {

    private List<ListBean> list;
    /**
     * The JSON key is "default", a Java keyword, so Gson maps it to defaultX through this
     * annotation.
     */
    @SerializedName("default")
    private DefaultXBean defaultX;

    public List<ListBean> getList() {
        return list;
    }

    public DefaultXBean getDefaultX() {
        return defaultX;
    }

    /**
     * One template: date, name, content, id, tel and web, all kept as strings.
     */
    public static class ListBean implements Serializable, IPickerViewData {

        private String after_date;
        private String name;
        private String content;
        private String after_id;
        private String tel;
        private String web;

        public String getAfter_date() {
            return after_date;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getAfter_id() {
            return after_id;
        }

        public String getTel() {
            return tel;
        }

        public String getWeb() {
            return web;
        }

        /**
         * The picker label is the name; an unset name gives a null label.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    /**
     * Wraps only the content text of the default template.
     */
    public static class DefaultXBean implements Serializable {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
