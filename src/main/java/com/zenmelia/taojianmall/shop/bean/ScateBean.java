/*
 * Models a market category holding two lists of selectable items, SubcatBean and AccountBean, each
 * with a name, an id and a seleted mark that starts false. The marks live only on these objects,
 * so a screen reading isSeleted sees whatever toggles or sets were applied to the same instances.
 */
package com.zenmelia.taojianmall.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Market category with its subcategories and accounts.
 */
public class ScateBean implements Serializable {

    private String cateName;
    private List<SubcatBean> subcat;
    private List<AccountBean> account;

    public String getCateName() {
        return cateName;
    }

    public List<SubcatBean> getSubcat() {
        return subcat;
    }

    public List<AccountBean> getAccount() {
        return account;
    }

    public static class AccountBean implements Serializable {

        private String name;
        /**
         * False until a caller flips it; calling setIsChoose twice returns it to false.
         */
        private boolean seleted;
        private String id;

        public String getName() {
            return name;
        }

        public boolean isSeleted() {
            return seleted;
        }

        public String getId() {
            return id;
        }

        /** Accounts are chosen independently, so a tap flips this one's mark. */
        public void setIsChoose() {
            seleted = !seleted;
        }
    }

    public static class SubcatBean implements Serializable {

        private String cateName;
        private boolean seleted;
        private String cateId;

        public String getCateName() {
            return cateName;
        }

        public boolean isSeleted() {
            return seleted;
        }

        public String getCateId() {
            return cateId;
        }

        /** Marks this subcategory as the chosen one; the screen unmarks the others. */
        public void setIsChoose() {
            seleted = true;
        }

        /**
         * Clears the mark; calling it on an unmarked subcategory changes nothing.
         */
        public void setNoChoose() {
            seleted = false;
        }
    }
}
