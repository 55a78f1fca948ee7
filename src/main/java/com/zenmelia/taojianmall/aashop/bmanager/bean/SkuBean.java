/*
 * Serializable holders for the seller's SKU editing: a SkuBean has the goods' id, name and image
 * and a list of SpecBean entries. Each SpecBean carries two spec values, a price and a stock, its
 * tier prices as RangePriceBean entries, and an EnsureBean with three lists of guarantee options.
 * Only the tier prices have setters here, so they are the part a caller can build or replace;
 * every other value is read-only once filled. All prices, stocks and ranges are strings, so
 * numeric checks are left to the caller.
 */
package com.zenmelia.taojianmall.aashop.bmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * SKU data the seller edits: specifications, tier prices and guarantees.
 */
public class SkuBean implements Serializable {

    /**
     * Null until filled; no code here creates the list.
     */
    private List<SpecBean> spec;
    private String goodsImage;
    private int goodsId;
    private String goodsName;

    public List<SpecBean> getSpec() {
        return spec;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * One tier price, with its bounds rangeStart and rangeEnd and its own id; goodsId can be set
     * but has no getter.
     */
    public static class RangePriceBean implements Serializable {

        private String goodsId;
        private String rangeStart;
        private String rangeEnd;
        private String price;
        private String id;

        public String getPrice() {
            return price;
        }

        public String getRangeStart() {
            return rangeStart;
        }

        public String getRangeEnd() {
            return rangeEnd;
        }

        public String getId() {
            return id;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setRangeStart(String rangeStart) {
            this.rangeStart = rangeStart;
        }

        public void setRangeEnd(String rangeEnd) {
            this.rangeEnd = rangeEnd;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    public static class SpecBean implements Serializable {

        /**
         * Guarantee options of this spec; null until filled.
         */
        private SpecBean.EnsureBean ensure;
        /**
         * Tier prices of this spec; setRangePrice replaces the reference.
         */
        private List<RangePriceBean> rangePrice;
        private String item2;
        private String item1;
        private String specPriceId;
        private String price;
        private String stock;

        public SpecBean.EnsureBean getEnsure() {
            return ensure;
        }

        public List<RangePriceBean> getRangePrice() {
            return rangePrice;
        }

        public String getItem2() {
            return item2;
        }

        public String getItem1() {
            return item1;
        }

        public String getSpecPriceId() {
            return specPriceId;
        }

        public String getPrice() {
            return price;
        }

        public String getStock() {
            return stock;
        }

        /**
         * Stores the list given, not a copy, so later changes to that list show here.
         */
        public void setRangePrice(List<RangePriceBean> rangePrice) {
            this.rangePrice = rangePrice;
        }

        /**
         * Holds three option lists with the same shape (all, unexp and delay), each entry being a
         * name, price, ensureId and cateId.
         */
        public static class EnsureBean implements Serializable {

            private List<SpecBean.EnsureBean.AllBean> all;
            private List<SpecBean.EnsureBean.UnexpBean> unexp;
            private List<SpecBean.EnsureBean.DelayBean> delay;

            public List<SpecBean.EnsureBean.AllBean> getAll() {
                return all;
            }

            public List<SpecBean.EnsureBean.UnexpBean> getUnexp() {
                return unexp;
            }

            public List<SpecBean.EnsureBean.DelayBean> getDelay() {
                return delay;
            }

            /**
             * Carries cateId, ensureId and price, the same three values PostEnsureBean takes along
             * with a type.
             */
            public static class AllBean implements Serializable {

                private String name;
                private String price;
                private String ensureId;
                private String cateId;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getEnsureId() {
                    return ensureId;
                }

                public String getCateId() {
                    return cateId;
                }
            }

            /**
             * Same fields as AllBean but a distinct type, so entries of the three lists are not
             * interchangeable.
             */
            public static class DelayBean implements Serializable {

                private String name;
                private String price;
                private String ensureId;
                private String cateId;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getEnsureId() {
                    return ensureId;
                }

                public String getCateId() {
                    return cateId;
                }
            }

            /**
             * Same fields as AllBean and DelayBean, again as a separate type.
             */
            public static class UnexpBean implements Serializable {

                private String name;
                private String price;
                private String ensureId;
                private String cateId;

                public String getName() {
                    return name;
                }

                public String getPrice() {
                    return price;
                }

                public String getEnsureId() {
                    return ensureId;
                }

                public String getCateId() {
                    return cateId;
                }
            }
        }
    }
}
