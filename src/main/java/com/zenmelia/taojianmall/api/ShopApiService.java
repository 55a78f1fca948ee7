/*
 * Declares the seller-side endpoints for orders, goods publishing and editing, templates, bills
 * and invoices, after-sale cases, comments and store data, plus two VIN calls. Each method maps to
 * one relative path that Retrofit resolves against the base URL of the instance that creates this
 * interface. All but the two VIN methods send a form-encoded POST whose keys come from the @Field
 * annotations, bound by argument position. Their results come wrapped in BaseRespose inside an rx
 * Observable. Every value travels as a String, including ids, pages, prices and flags, and every
 * shop call carries a token field.
 */
package com.zenmelia.taojianmall.api;

import com.zenlenix.basebean.BaseRespose;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoFragmentBean;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.ShuaiHuoOrderBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinGetBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinResultBean;
import com.zenmelia.taojianmall.aashop.ashop.ShopDecorateGGIndex;
import com.zenmelia.taojianmall.aashop.bmanager.bean.SkuBean;
import com.zenmelia.taojianmall.aashop.bmanager.bean.StoreGoodsDetail;
import com.zenmelia.taojianmall.aashop.dfabu.GuiGeMuBanBean;
import com.zenmelia.taojianmall.aashop.fcomment.bean.GoodsBeanUnderCate;
import com.zenmelia.taojianmall.aashop.fcomment.bean.ShopCommentItem;
import com.zenmelia.taojianmall.aashop.gshouhou.bean.SaleShouHouBean;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.bean.CreateContractBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.obj.BillApplyBean;
import com.zenmelia.taojianmall.obj.BillBean;
import com.zenmelia.taojianmall.obj.BillListBean;
import com.zenmelia.taojianmall.obj.LookBillBean;
import com.zenmelia.taojianmall.obj.MerchantOrderDetailObj;
import com.zenmelia.taojianmall.obj.MerchantOrderListObj;
import com.zenmelia.taojianmall.obj.MonthBillBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailBean;
import com.zenmelia.taojianmall.obj.MonthBillDetailGoodBean;
import com.zenmelia.taojianmall.obj.MonthOrderBean;
import com.zenmelia.taojianmall.obj.ShippingFreeTemplateObj;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean;
import com.zenmelia.taojianmall.shop.bean.GoodsManageBean.ListBean;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import java.util.List;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Requests of the shop (seller) side, used through NewServerApi.getShopInstance(), and the two
 * outside VIN services (recognition from a picture, query by VIN).
 */
public interface ShopApiService {

    @FormUrlEncoded
    @POST("api/shop/addSaleReply")
    Observable<BaseRespose> addSaleReply(@Field("token") String token, @Field("after_sale_id") String after_sale_id, @Field("reply") String reply, @Field("descri_pic") String descri_pic);

    /**
     * Each of the six values goes out under its own form key. Because all are Strings bound by
     * position, passing them in the wrong order still compiles and posts them under the wrong
     * keys.
     */
    @FormUrlEncoded
    @POST("api/shop/addWxOrAliNumberToCard")
    Observable<BaseRespose> addWxOrAliNumberToCard(@Field("token") String token, @Field("openid") String openid, @Field("headimg") String headimg, @Field("account") String account, @Field("type") String type, @Field("nickname") String nickname);

    /**
     * Unlike most write calls here, this one declares a typed payload, so the response data is
     * parsed into BillApplyBean. invoice_info is a single String field, so the caller must
     * serialise any structured details first.
     */
    @FormUrlEncoded
    @POST("api/shop/applyInvoice")
    Observable<BaseRespose<BillApplyBean>> applyInvoice(@Field("token") String token, @Field("order_id") String order_id, @Field("fp_invoice_type") String fp_invoice_type, @Field("fp_invoice_head") String fp_invoice_head, @Field("invoice_info") String invoice_info, @Field("fp_invoice_content") String fp_invoice_content);

    /**
     * Sixteen form fields are bound only by position, and all are Strings, so swapping two
     * arguments compiles without error. lng and lat go out as text in whatever number format the
     * caller uses. The payload is declared as a plain String.
     */
    @FormUrlEncoded
    @POST("api/shop/baseRegister")
    Observable<BaseRespose<String>> baseRegister(@Field("token") String token, @Field("phone") String phone, @Field("store_name") String store_name, @Field("store_logo") String store_logo, @Field("tel") String tel, @Field("lng") String lng, @Field("lat") String lat, @Field("description") String description, @Field("province") String province, @Field("city") String city, @Field("district") String district, @Field("address") String address, @Field("cate_id") String cate_id, @Field("images") String images, @Field("region_id") String region_id, @Field("account") String account);

    /**
     * This endpoint names the order key orderid, without the underscore that createFlow and the
     * other order calls use.
     */
    @FormUrlEncoded
    @POST("api/shop/createContract")
    Observable<BaseRespose<CreateContractBean>> createContract(@Field("token") String token, @Field("orderid") String orderid);

    /**
     * createFlow, getStoreFlow and getFlow all parse into CreateFlowBean. The first two are keyed
     * by order_id, while getFlow is keyed by bank_code.
     */
    @FormUrlEncoded
    @POST("api/shop/createFlow")
    Observable<BaseRespose<CreateFlowBean>> createFlow(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * Uses the same token, order_id, reason and desc form layout as toSaleCloseOrder but posts to
     * a different path.
     */
    @FormUrlEncoded
    @POST("api/shop/creditCancelOrder")
    Observable<BaseRespose> creditCancelOrder(@Field("token") String token, @Field("order_id") String order_id, @Field("reason") String reason, @Field("desc") String desc);

    @FormUrlEncoded
    @POST("api/shop/delOrder")
    Observable<BaseRespose> delOrder(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * Sends the same thirty-two form keys as postGoods, in the same order, with gid inserted right
     * after token. A new field has to be added at the matching position in both methods and at
     * every call site. Flags such as is_7day or if_show are Strings, so they go out exactly as the
     * caller spells them.
     */
    @FormUrlEncoded
    @POST("api/shop/editGoods")
    Observable<BaseRespose> editGoods(@Field("token") String token, @Field("gid") String gid, @Field("default_image") String default_image, @Field("cover") String cover, @Field("goods_name") String goods_name, @Field("cate_id") String cate_id, @Field("description") String description, @Field("spec") String spec, @Field("attr") String attr, @Field("is_invoice") String is_invoice, @Field("is_7day") String is_7day, @Field("is_15day") String is_15day, @Field("is_24hour") String is_24hour, @Field("is_cod") String is_cod, @Field("is_month") String is_month, @Field("if_show") String if_show, @Field("shipping_area_id") String shipping_area_id, @Field("template_id") String template_id, @Field("car_initial") String car_initial, @Field("car_brand_id") String car_brand_id, @Field("car_basic_id") String car_basic_id, @Field("car_year") String car_year, @Field("is_after") String is_after, @Field("is_store_install") String is_store_install, @Field("template_after_id") String template_after_id, @Field("template_pack_id") String template_pack_id, @Field("cate_store_id") String cate_store_id, @Field("is_lianBao") String is_lianBao, @Field("lat") String lat, @Field("lng") String lng, @Field("citycode") String citycode, @Field("street") String street, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("api/shop/finishOrder")
    Observable<BaseRespose> finishOrder(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * param2 and param3 are posted under those literal key names. getPackTemplateList and
     * getStoreClassifyList take the same pair.
     */
    @FormUrlEncoded
    @POST("api/shop/getAfterSellTemplateList")
    Observable<BaseRespose<AfterIndexBean>> getAfterSellTemplateList(@Field("token") String token, @Field("param2") String param2, @Field("param3") String param3);

    /**
     * Paged by page and page_size, both sent as text, for example "1" and "10". Unlike
     * getMonthBillDetail, it names no bill and returns a bare list.
     */
    @FormUrlEncoded
    @POST("api/shop/getBillDetail")
    Observable<BaseRespose<List<MonthBillDetailGoodBean>>> getBillDetail(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/getCateGoods")
    Observable<BaseRespose<List<GoodsBeanUnderCate>>> getCateGoods(@Field("token") String token, @Field("cid") String cid);

    /**
     * getCurrntMonthBill, getMonthBillDetail and getUnpaidBill all parse into MonthBillDetailBean.
     * Only getMonthBillDetail selects a bill, through id.
     */
    @FormUrlEncoded
    @POST("api/shop/getCurrntMonthBill")
    Observable<BaseRespose<MonthBillDetailBean>> getCurrntMonthBill(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Posts two size keys, page_size and page_size2, but only one page key. The arguments
     * interleave the category, keyword and paging values, so call sites must follow this exact
     * order.
     */
    @FormUrlEncoded
    @POST("api/shop/getEvaluateData")
    Observable<BaseRespose<List<ShopCommentItem>>> getEvaluateData(@Field("token") String token, @Field("cate1") String cate1, @Field("page_size") String page_size, @Field("keyword") String keyword, @Field("cate2") String cate2, @Field("page") String page, @Field("page_size2") String page_size2);

    @FormUrlEncoded
    @POST("api/shop/getFlow")
    Observable<BaseRespose<CreateFlowBean>> getFlow(@Field("token") String token, @Field("bank_code") String bank_code);

    @FormUrlEncoded
    @POST("api/shop/getGuiGeMuBan")
    Observable<BaseRespose<List<GuiGeMuBanBean>>> getGuiGeMuBan(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/shop/getInvoice")
    Observable<BaseRespose<BillBean>> getInvoice(@Field("token") String token, @Field("id") String id);

    /**
     * type and searchkey filter the invoice list. Retrofit omits a null searchkey from the body,
     * while an empty string is sent as an empty value.
     */
    @FormUrlEncoded
    @POST("api/shop/getInvoiceList")
    Observable<BaseRespose<List<BillListBean>>> getInvoiceList(@Field("token") String token, @Field("type") String type, @Field("searchkey") String searchkey);

    /**
     * Paged with count_per_page rather than page_size. getSimpleGoodsOrder uses the same key,
     * while getSimpleXiajiaList parses into the same ShuaiHuoFragmentBean but pages with
     * page_size.
     */
    @FormUrlEncoded
    @POST("api/shop/getListMyShuaiHuo")
    Observable<BaseRespose<ShuaiHuoFragmentBean>> getListMyShuaiHuo(@Field("token") String token, @Field("page") String page, @Field("count_per_page") String count_per_page);

    @FormUrlEncoded
    @POST("api/shop/getMonthBill")
    Observable<BaseRespose<List<MonthBillBean>>> getMonthBill(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/getMonthBillDetail")
    Observable<BaseRespose<MonthBillDetailBean>> getMonthBillDetail(@Field("token") String token, @Field("id") String id, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Returns a plain list of strings chosen by type.
     */
    @FormUrlEncoded
    @POST("api/shop/getOrderCloseReason")
    Observable<BaseRespose<List<String>>> getOrderCloseReason(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/shop/getPackTemplateList")
    Observable<BaseRespose<PackIndexBean>> getPackTemplateList(@Field("token") String token, @Field("param2") String param2, @Field("param3") String param3);

    /**
     * A GET whose appkey and vin go into the URL query string, URL-encoded by Retrofit. It returns
     * a Call instead of an Observable, so the request runs only on execute() or enqueue(). A Call
     * runs once, so a retry needs clone(). The result is not wrapped in BaseRespose.
     */
    @GET("api/vin/query")
    Call<VinResultBean> getQueryResult(@Query("appkey") String appkey, @Query("vin") String vin);

    /**
     * The only shop call whose first argument is item rather than token, so callers must not
     * assume token comes first here.
     */
    @FormUrlEncoded
    @POST("api/shop/getSaleGoodsCommentDetail")
    Observable<BaseRespose<CommentDetailBean>> getSaleGoodsCommentDetail(@Field("item") String item, @Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/getSaleOrderDetail")
    Observable<BaseRespose<MerchantOrderDetailObj>> getSaleOrderDetail(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/shop/getSaleServiceDetail")
    Observable<BaseRespose<AfterSaleDetailBean>> getSaleServiceDetail(@Field("token") String token, @Field("id") String id);

    /**
     * Uses the same paging keys and result type as getWaitSaleShouHouList and differs from it only
     * in path.
     */
    @FormUrlEncoded
    @POST("api/shop/getSaleShouHouList")
    Observable<BaseRespose<List<SaleShouHouBean>>> getSaleShouHouList(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Elements are typed as Object, so each one is whatever the converter produces for untyped
     * data, and callers must inspect or cast it.
     */
    @FormUrlEncoded
    @POST("api/shop/getShopBanner")
    Observable<BaseRespose<List<Object>>> getShopBanner(@Field("token") String token);

    /**
     * Matches getShopMonthOrderList in its fields and result type. bill_status picks the list, and
     * paging is by page and page_size.
     */
    @FormUrlEncoded
    @POST("api/shop/getShopExpressOrderList")
    Observable<BaseRespose<List<MonthOrderBean>>> getShopExpressOrderList(@Field("token") String token, @Field("bill_status") String bill_status, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Returns a list of integers. getShopMonthOrderNum has the same shape.
     */
    @FormUrlEncoded
    @POST("api/shop/getShopExpressOrderNum")
    Observable<BaseRespose<List<Integer>>> getShopExpressOrderNum(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/shop/getShopMonthOrderList")
    Observable<BaseRespose<List<MonthOrderBean>>> getShopMonthOrderList(@Field("token") String token, @Field("bill_status") String bill_status, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/getShopMonthOrderNum")
    Observable<BaseRespose<List<Integer>>> getShopMonthOrderNum(@Field("token") String token);

    /**
     * Adds a keyword filter to the bill_status and paging keys. The result comes as one
     * MerchantOrderListObj instead of a bare list.
     */
    @FormUrlEncoded
    @POST("api/shop/getShopOrderList")
    Observable<BaseRespose<MerchantOrderListObj>> getShopOrderList(@Field("token") String token, @Field("bill_status") String bill_status, @Field("keyword") String keyword, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/getShopSet")
    Observable<BaseRespose<ShopDecorateGGIndex>> getShopSet(@Field("token") String token);

    /**
     * getShopTemplateList and getTemplateList both take only the token and return a list of
     * ShippingFreeTemplateObj, but they hit different paths.
     */
    @FormUrlEncoded
    @POST("api/shop/getShopTemplateList")
    Observable<BaseRespose<List<ShippingFreeTemplateObj>>> getShopTemplateList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/shop/getSimpleGoodsOrder")
    Observable<BaseRespose<ShuaiHuoOrderBean>> getSimpleGoodsOrder(@Field("token") String token, @Field("page") String page, @Field("count_per_page") String count_per_page);

    @FormUrlEncoded
    @POST("api/shop/getSimpleXiajiaList")
    Observable<BaseRespose<ShuaiHuoFragmentBean>> getSimpleXiajiaList(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Reads SKU data for one goods_id. toSaveSku writes one SKU back using the same goods_id key.
     */
    @FormUrlEncoded
    @POST("api/shop/getSkuData")
    Observable<BaseRespose<SkuBean>> getSkuData(@Field("token") String token, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("api/shop/getStoreClassifyList")
    Observable<BaseRespose<List<GoodsClassifyBean>>> getStoreClassifyList(@Field("token") String token, @Field("param2") String param2, @Field("param3") String param3);

    @FormUrlEncoded
    @POST("api/shop/getStoreFlow")
    Observable<BaseRespose<CreateFlowBean>> getStoreFlow(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/shop/getStoreGoodsDetail")
    Observable<BaseRespose<StoreGoodsDetail>> getStoreGoodsDetail(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * The items share the GoodsManageBean.ListBean type used in goodsManage's result, so the same
     * item views can render both.
     */
    @FormUrlEncoded
    @POST("api/shop/getStorePresentGoods")
    Observable<BaseRespose<List<ListBean>>> getStorePresentGoods(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/getTemplateList")
    Observable<BaseRespose<List<ShippingFreeTemplateObj>>> getTemplateList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/shop/getUnpaidBill")
    Observable<BaseRespose<MonthBillDetailBean>> getUnpaidBill(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @POST("api/vin/recognize")
    Call<VinGetBean> getVinFromPic(@Body okhttp3.RequestBody body);

    @FormUrlEncoded
    @POST("api/shop/getWaitSaleShouHouList")
    Observable<BaseRespose<List<SaleShouHouBean>>> getWaitSaleShouHouList(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/shop/goodsManage")
    Observable<BaseRespose<GoodsManageBean>> goodsManage(@Field("token") String token, @Field("type") String type, @Field("sort") String goods_name, @Field("sort_item") String classify_id, @Field("page") String page, @Field("on_page") String on_page, @Field("goods_name") String sort, @Field("cate_store_id") String orser);

    /**
     * Looks up an invoice by order_id, whereas getInvoice takes the invoice's own id.
     */
    @FormUrlEncoded
    @POST("api/shop/lookInvoice")
    Observable<BaseRespose<LookBillBean>> lookInvoice(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * Thirty-two positional String fields, the same list as editGoods but without gid. lat, lng,
     * citycode, street and addr close the list, as in the simple goods calls.
     */
    @FormUrlEncoded
    @POST("api/shop/postGoods")
    Observable<BaseRespose> postGoods(@Field("token") String token, @Field("default_image") String default_image, @Field("cover") String cover, @Field("goods_name") String goods_name, @Field("cate_id") String cate_id, @Field("description") String description, @Field("spec") String spec, @Field("attr") String attr, @Field("is_invoice") String is_invoice, @Field("is_7day") String is_7day, @Field("is_15day") String is_15day, @Field("is_24hour") String is_24hour, @Field("is_cod") String is_cod, @Field("is_month") String is_month, @Field("if_show") String if_show, @Field("shipping_area_id") String shipping_area_id, @Field("template_id") String template_id, @Field("car_initial") String car_initial, @Field("car_brand_id") String car_brand_id, @Field("car_basic_id") String car_basic_id, @Field("car_year") String car_year, @Field("is_after") String is_after, @Field("is_store_install") String is_store_install, @Field("template_after_id") String template_after_id, @Field("template_pack_id") String template_pack_id, @Field("cate_store_id") String cate_store_id, @Field("is_lianBao") String is_lianBao, @Field("lat") String lat, @Field("lng") String lng, @Field("citycode") String citycode, @Field("street") String street, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("api/shop/saleReplyComment")
    Observable<BaseRespose> saleReplyComment(@Field("token") String token, @Field("commentid") String commentid, @Field("text") String text);

    /**
     * Its keys match the simplePostIdleGoods overload of simplePostGoods, with goods_id inserted
     * after token.
     */
    @FormUrlEncoded
    @POST("api/shop/simpleEditGoods")
    Observable<BaseRespose> simpleEditGoods(@Field("token") String token, @Field("goods_id") String goods_id, @Field("cover") String cover, @Field("goods_name") String goods_name, @Field("cate_id") String cate_id, @Field("template_id") String template_id, @Field("is_new") String is_new, @Field("price") String price, @Field("lat") String lat, @Field("lng") String lng, @Field("citycode") String citycode, @Field("street") String street, @Field("addr") String addr);

    /**
     * Overloaded with the twelve-argument simplePostGoods below. Java chooses between them by
     * argument count, and the two post to different paths. After token, the arguments are posted,
     * in order, as goods_images, goods_name, cate_id, goods_price, shipping_area_id, goods_type
     * and regis_id.
     */
    @FormUrlEncoded
    @POST("api/shop/simplePostGoods")
    Observable<BaseRespose> simplePostGoods(@Field("token") String token, @Field("goods_images") String f_bsq_id, @Field("goods_name") String s_outer_code, @Field("cate_id") String s_other_name, @Field("goods_price") String s_price, @Field("shipping_area_id") String activity_id, @Field("goods_type") String cate_id, @Field("regis_id") String s_weight);

    /**
     * The twelve-argument overload, which posts to simplePostIdleGoods with the location fields at
     * the end.
     */
    @FormUrlEncoded
    @POST("api/shop/simplePostIdleGoods")
    Observable<BaseRespose> simplePostGoods(@Field("token") String token, @Field("cover") String cover, @Field("goods_name") String goods_name, @Field("cate_id") String cate_id, @Field("template_id") String template_id, @Field("is_new") String is_new, @Field("price") String price, @Field("lat") String lat, @Field("lng") String lng, @Field("citycode") String citycode, @Field("street") String street, @Field("addr") String addr);

    @FormUrlEncoded
    @POST("api/shop/storeDetail")
    Observable<BaseRespose<StoreDetailBean>> storeDetail(@Field("token") String token);

    /**
     * Sends only the order. toDisagreeTuiKuan posts the same order_id key plus a reason.
     */
    @FormUrlEncoded
    @POST("api/shop/toAgreeTuiKuan")
    Observable<BaseRespose> toAgreeTuiKuan(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * Three price updates differ in their keys. This one uses bill_id and bill_price,
     * toChangeSimpleOrderPrice uses order_id and price, and toChangePrice uses good_id and price.
     * Prices go as text, so "99.50" is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("api/shop/toChangeOrderPrice")
    Observable<BaseRespose> toChangeOrderPrice(@Field("token") String token, @Field("bill_id") String bill_id, @Field("bill_price") String bill_price);

    @FormUrlEncoded
    @POST("api/shop/toChangePrice")
    Observable<BaseRespose> toChangePrice(@Field("token") String token, @Field("good_id") String good_id, @Field("price") String price);

    @FormUrlEncoded
    @POST("api/shop/toChangeSimpleOrderPrice")
    Observable<BaseRespose> toChangeSimpleOrderPrice(@Field("token") String token, @Field("order_id") String order_id, @Field("price") String price);

    /**
     * Sends only the token with no comment id, so the server alone decides which comments it
     * covers.
     */
    @FormUrlEncoded
    @POST("api/shop/toDeleteCommentAllAready")
    Observable<BaseRespose> toDeleteCommentAllAready(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/shop/toDeleteCommentAready")
    Observable<BaseRespose> toDeleteCommentAready(@Field("token") String token, @Field("commentid") String commentid);

    @FormUrlEncoded
    @POST("api/shop/toDeletedGoods")
    Observable<BaseRespose> toDeletedGoods(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * Deletes by the template's id.
     */
    @FormUrlEncoded
    @POST("api/shop/toDelTemplate")
    Observable<BaseRespose> toDelTemplate(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/shop/toDisagreeTuiKuan")
    Observable<BaseRespose> toDisagreeTuiKuan(@Field("token") String token, @Field("order_id") String order_id, @Field("reason") String reason);

    /**
     * Posts a subset of the baseRegister keys, including region_id and address, without the city,
     * district or image fields.
     */
    @FormUrlEncoded
    @POST("api/shop/toEditStoreBaseMessage")
    Observable<BaseRespose> toEditStoreBaseMessage(@Field("token") String token, @Field("region_id") String region_id, @Field("store_name") String store_name, @Field("store_logo") String store_logo, @Field("tel") String tel, @Field("lng") String lng, @Field("lat") String lat, @Field("description") String description, @Field("address") String address);

    @FormUrlEncoded
    @POST("api/shop/toSaleCloseOrder")
    Observable<BaseRespose> toSaleCloseOrder(@Field("token") String token, @Field("order_id") String order_id, @Field("reason") String reason, @Field("desc") String desc);

    /**
     * Saves a single SKU, identified by goods_id and sku_id, per call. bond, price and count are
     * all sent as text.
     */
    @FormUrlEncoded
    @POST("api/shop/toSaveSku")
    Observable<BaseRespose> toSaveSku(@Field("token") String token, @Field("goods_id") String goods_id, @Field("sku_id") String sku_id, @Field("bond") String bond, @Field("price") String price, @Field("count") String count, @Field("sku_image") String sku_image);

    @FormUrlEncoded
    @POST("api/shop/toSetStateAready")
    Observable<BaseRespose> toSetStateAready(@Field("token") String token, @Field("commentid") String commentid);

    @FormUrlEncoded
    @POST("api/shop/toShangJiaOrXiaJia")
    Observable<BaseRespose> toShangJiaOrXiaJia(@Field("token") String token, @Field("status") String comm_ids, @Field("comm_ids") String status);

    /**
     * Identifies the goods as good_id, the same key toChangePrice uses and not the goods_id used
     * by getSkuData.
     */
    @FormUrlEncoded
    @POST("api/shop/toXiaJia")
    Observable<BaseRespose> toXiaJia(@Field("token") String token, @Field("type") String type, @Field("good_id") String good_id);

    /**
     * img travels as a form String, not as a multipart file part, so it must already be in a text
     * form. cur_id names the record it attaches to.
     */
    @FormUrlEncoded
    @POST("api/shop/uploadInvoice")
    Observable<BaseRespose> uploadInvoice(@Field("token") String token, @Field("img") String img, @Field("cur_id") String cur_id);
}
