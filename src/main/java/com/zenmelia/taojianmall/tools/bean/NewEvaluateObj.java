/*
 * Holds a page of goods awaiting evaluation: a count string and a list of ListBean rows, each
 * implementing MultiItemEntity from the BaseRecyclerViewAdapterHelper library so it can sit in a
 * multi-type adapter.
 */
package com.zenmelia.taojianmall.tools.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Page of goods waiting for an evaluation.
 */
public class NewEvaluateObj implements Serializable {

    private String count;
    private List<ListBean> list;

    public String getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable, MultiItemEntity {

        private String rec_id;
        private String goods_image;
        private String spec_name;
        private String goods_name;
        private String quantity;
        /**
         * quantity and spec_price are strings, so a line total needs both parsed first.
         */
        private String spec_price;

        public String getRec_id() {
            return rec_id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getSpec_price() {
            return spec_price;
        }

        /**
         * Fixed at 0 whatever the fields hold, so every row is given the layout registered for
         * type 0.
         */
        @Override
        public int getItemType() {
            // EvaluateAdapter.WAIT_EVALUATE
            return 0;
        }
    }
}
