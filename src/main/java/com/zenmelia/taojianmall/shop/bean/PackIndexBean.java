/*
 * Holds one page of packaging templates as a list of ListBean, each with name, content and pack_id
 * strings. The list is null when the input has none.
 */
package com.zenmelia.taojianmall.shop.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.io.Serializable;
import java.util.List;

/**
 * Page of packaging templates of a store.
 */
public class PackIndexBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Implements IPickerViewData so pickers can list templates directly, labelled by name.
     */
    public static class ListBean implements Serializable, IPickerViewData {

        private String name;
        private String content;
        private String pack_id;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getPack_id() {
            return pack_id;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
