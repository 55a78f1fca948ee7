/*
 * Holds one page of product evaluations: a set of summary counts, the rows of that page, and the
 * paging totals total_page and total_row. Every field is public and also has a getter and a
 * setter. The object can be filled by direct assignment, by the all-arguments constructors or by
 * the setters, and the no-argument constructors let reflective tools create empty instances first.
 * Every value except the list is a String, so page checks and rating figures require the caller to
 * parse the text.
 */
package com.zenmelia.taojianmall.obj;

import java.util.ArrayList;

public class NewEvalObj {

    /**
     * Nothing here relates count_all to count_g, count_m, count_d or count_img. Each value is
     * stored exactly as it is given, so totals may disagree if the source does.
     */
    public String count_all;
    public String count_g;
    public String count_m;
    public String count_d;
    public String count_img;
    /**
     * The type is ArrayList rather than List, so setList and the constructor accept only ArrayList
     * values. The field stays null until it is assigned.
     */
    public ArrayList<EvalList> list;
    /**
     * These paging totals are stored as text. To tell whether another page exists, parse
     * total_page and compare it with the page number the caller requested.
     */
    public String total_page;
    public String total_row;


    /**
     * EvalList is a static nested class, so it can be created without a NewEvalObj, as in new
     * NewEvalObj.EvalList(). Reflective tools that build list elements also need it to be static.
     */
    public static class EvalList {

        public String eva_id;
        public String user_id;
        public String goods_id;
        public String spec_id;
        public String spec_name;
        public String star;
        public String content;
        /**
         * images holds a single String. Any splitting into several entries happens outside this
         * class.
         */
        public String images;
        public String is_image;
        public String is_add;
        public String add_type;
        public String is_none;
        /**
         * holistic, attitude_towards, product_description, logistics_speed and overall are
         * independent strings. None of them is computed from the others here, including overall.
         */
        public String holistic;
        public String attitude_towards;
        public String product_description;
        public String logistics_speed;
        public String overall;
        public String order_id;
        public String pv;
        public String eva_num;
        public String likenum;
        public String create_time;
        /**
         * This value is stored as given. Nothing in this class filters rows by it, so any such
         * filtering belongs to the code that reads the list.
         */
        public String is_delete;

        public EvalList(){

        }

        /**
         * The parameters are positional and all of type String, in the same order as the field
         * declarations. Swapping two adjacent arguments, such as star and content, still compiles,
         * so check the order carefully at each call.
         */
        public EvalList(String eva_id, String user_id, String goods_id, String spec_id, String spec_name, String star, String content, String images, String is_image, String is_add, String add_type, String is_none, String holistic, String attitude_towards, String product_description, String logistics_speed, String overall, String order_id, String pv, String eva_num, String likenum, String create_time, String is_delete) {
            this.eva_id = eva_id;
            this.user_id = user_id;
            this.goods_id = goods_id;
            this.spec_id = spec_id;
            this.spec_name = spec_name;
            this.star = star;
            this.content = content;
            this.images = images;
            this.is_image = is_image;
            this.is_add = is_add;
            this.add_type = add_type;
            this.is_none = is_none;
            this.holistic = holistic;
            this.attitude_towards = attitude_towards;
            this.product_description = product_description;
            this.logistics_speed = logistics_speed;
            this.overall = overall;
            this.order_id = order_id;
            this.pv = pv;
            this.eva_num = eva_num;
            this.likenum = likenum;
            this.create_time = create_time;
            this.is_delete = is_delete;
        }

        public String getEva_id() {
            return eva_id;
        }

        public void setEva_id(String eva_id) {
            this.eva_id = eva_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public void setSpec_name(String spec_name) {
            this.spec_name = spec_name;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getIs_image() {
            return is_image;
        }

        public void setIs_image(String is_image) {
            this.is_image = is_image;
        }

        public String getIs_add() {
            return is_add;
        }

        public void setIs_add(String is_add) {
            this.is_add = is_add;
        }

        public String getAdd_type() {
            return add_type;
        }

        public void setAdd_type(String add_type) {
            this.add_type = add_type;
        }

        public String getIs_none() {
            return is_none;
        }

        public void setIs_none(String is_none) {
            this.is_none = is_none;
        }

        public String getHolistic() {
            return holistic;
        }

        public void setHolistic(String holistic) {
            this.holistic = holistic;
        }

        public String getAttitude_towards() {
            return attitude_towards;
        }

        public void setAttitude_towards(String attitude_towards) {
            this.attitude_towards = attitude_towards;
        }

        public String getProduct_description() {
            return product_description;
        }

        public void setProduct_description(String product_description) {
            this.product_description = product_description;
        }

        public String getLogistics_speed() {
            return logistics_speed;
        }

        public void setLogistics_speed(String logistics_speed) {
            this.logistics_speed = logistics_speed;
        }

        public String getOverall() {
            return overall;
        }

        public void setOverall(String overall) {
            this.overall = overall;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPv() {
            return pv;
        }

        public void setPv(String pv) {
            this.pv = pv;
        }

        public String getEva_num() {
            return eva_num;
        }

        public void setEva_num(String eva_num) {
            this.eva_num = eva_num;
        }

        public String getLikenum() {
            return likenum;
        }

        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }
    }

    public NewEvalObj(){

    }

    /**
     * Stores the given ArrayList itself, not a copy. Later changes the caller makes to that list
     * show through getList, and changes made through getList affect the caller's list.
     */
    public NewEvalObj(String count_all, String count_g, String count_m, String count_d, String count_img, ArrayList<EvalList> list, String total_page, String total_row) {
        this.count_all = count_all;
        this.count_g = count_g;
        this.count_m = count_m;
        this.count_d = count_d;
        this.count_img = count_img;
        this.list = list;
        this.total_page = total_page;
        this.total_row = total_row;
    }

    public String getCount_all() {
        return count_all;
    }

    public void setCount_all(String count_all) {
        this.count_all = count_all;
    }

    public String getCount_g() {
        return count_g;
    }

    public void setCount_g(String count_g) {
        this.count_g = count_g;
    }

    public String getCount_m() {
        return count_m;
    }

    public void setCount_m(String count_m) {
        this.count_m = count_m;
    }

    public String getCount_d() {
        return count_d;
    }

    public void setCount_d(String count_d) {
        this.count_d = count_d;
    }

    public String getCount_img() {
        return count_img;
    }

    public void setCount_img(String count_img) {
        this.count_img = count_img;
    }

    public ArrayList<EvalList> getList() {
        return list;
    }

    public void setList(ArrayList<EvalList> list) {
        this.list = list;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }

    public String getTotal_row() {
        return total_row;
    }

    public void setTotal_row(String total_row) {
        this.total_row = total_row;
    }
}
