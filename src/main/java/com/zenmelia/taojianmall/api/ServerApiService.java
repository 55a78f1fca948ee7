/*
 * Declares the mall server endpoints as a Retrofit interface, so only the annotations on each
 * method decide the HTTP method, the relative path and how the body is encoded. Most calls are
 * form-encoded POSTs whose arguments are all Strings, so swapped positional arguments still
 * compile. These calls usually carry a session token and page through results as text.
 * Observable-returning calls send nothing until they are subscribed to. Call-returning calls wait
 * for execute() or enqueue(). Paths under home.php and app2 share one base address with the api
 * paths. A few methods declare a raw String or BaseModel result instead of a typed BaseRespose.
 */
package com.zenmelia.taojianmall.api;

import com.alretia.taojianmall.entity.ChanpinShaixuan;
import com.alretia.taojianmall.entity.MyInfoPlData;
import com.alretia.taojianmall.entity.MyInfoWL;
import com.alretia.taojianmall.entity.MyInformation;
import com.alretia.taojianmall.entity.OneEMConversation;
import com.alretia.taojianmall.entity.OrderIndex;
import com.alretia.taojianmall.entity.ScategoryData;
import com.alretia.taojianmall.entity.Sys_inform;
import com.alretia.taojianmall.entity.Sys_informData;
import com.alretia.taojianmall.entity.UserProtocal;
import com.zenlenix.basebean.BaseRespose;
import com.zenmelia.taojianmall.aahome.shuaihuo.bean.CollectionBean;
import com.zenmelia.taojianmall.aahome.vinquery.bean.VinUploadImage;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity.Result;
import com.zenmelia.taojianmall.app.home.HasBill;
import com.zenmelia.taojianmall.asset.bean.IntegralIndexBean;
import com.zenmelia.taojianmall.asset.bean.IntegralPayBean;
import com.zenmelia.taojianmall.bean.ADBean;
import com.zenmelia.taojianmall.bean.AfterSaleDetailBean;
import com.zenmelia.taojianmall.bean.AlPayBean;
import com.zenmelia.taojianmall.bean.AuthDetailBean;
import com.zenmelia.taojianmall.bean.AuthInfo;
import com.zenmelia.taojianmall.bean.AuthUserDetailBean;
import com.zenmelia.taojianmall.bean.BankCardInfo;
import com.zenmelia.taojianmall.bean.BankManagerBean;
import com.zenmelia.taojianmall.bean.CheckBankBean;
import com.zenmelia.taojianmall.bean.CheckFaceBean;
import com.zenmelia.taojianmall.bean.CodeBean;
import com.zenmelia.taojianmall.bean.ComfirmOrderBean;
import com.zenmelia.taojianmall.bean.CommenListBean;
import com.zenmelia.taojianmall.bean.CommentDetailBean;
import com.zenmelia.taojianmall.bean.CreateFlowBean;
import com.zenmelia.taojianmall.bean.CreditInfoBean;
import com.zenmelia.taojianmall.bean.DataCommentBean;
import com.zenmelia.taojianmall.bean.DataCommentDetailBean;
import com.zenmelia.taojianmall.bean.DataSaiXuanSearchBean;
import com.zenmelia.taojianmall.bean.DataSearchResultBean;
import com.zenmelia.taojianmall.bean.EvaluateAlreadyBean;
import com.zenmelia.taojianmall.bean.FanKuiTypeBean;
import com.zenmelia.taojianmall.bean.GuessULikeBean;
import com.zenmelia.taojianmall.bean.ImageUploadBean;
import com.zenmelia.taojianmall.bean.IntegralGoodListIndex;
import com.zenmelia.taojianmall.bean.Invoice;
import com.zenmelia.taojianmall.bean.KeChaBean;
import com.zenmelia.taojianmall.bean.MemberDetailBean;
import com.zenmelia.taojianmall.bean.NewHomeBean;
import com.zenmelia.taojianmall.bean.OrderState;
import com.zenmelia.taojianmall.bean.PhoneMessageBan;
import com.zenmelia.taojianmall.bean.SaiXuanBean;
import com.zenmelia.taojianmall.bean.SignDetail;
import com.zenmelia.taojianmall.bean.SubmitResult;
import com.zenmelia.taojianmall.bean.WeiZhangBean;
import com.zenmelia.taojianmall.bean.WxAndAliPayBean;
import com.zenmelia.taojianmall.bean.WxPayBean;
import com.zenmelia.taojianmall.me.bean.AccountLog;
import com.zenmelia.taojianmall.obj.BaseModel;
import com.zenmelia.taojianmall.obj.CarStyleIndex;
import com.zenmelia.taojianmall.obj.CashObj;
import com.zenmelia.taojianmall.obj.ClassifyObj;
import com.zenmelia.taojianmall.obj.DataCatalogObj;
import com.zenmelia.taojianmall.obj.GoodsDetailedObj;
import com.zenmelia.taojianmall.obj.HelpObj;
import com.zenmelia.taojianmall.obj.HotDataObj;
import com.zenmelia.taojianmall.obj.InvoiceIndexObj;
import com.zenmelia.taojianmall.obj.MyCityObj;
import com.zenmelia.taojianmall.obj.NewShoppingCartObj;
import com.zenmelia.taojianmall.obj.OrderDetailObj;
import com.zenmelia.taojianmall.obj.RefundServiceLeftObj;
import com.zenmelia.taojianmall.obj.RefundServiceRightObj;
import com.zenmelia.taojianmall.obj.SelectSpecObj;
import com.zenmelia.taojianmall.obj.ShippingAddressListObj;
import com.zenmelia.taojianmall.obj.SplashPictureObj;
import com.zenmelia.taojianmall.obj.TopListObj;
import com.zenmelia.taojianmall.obj.UploadDataObj;
import com.zenmelia.taojianmall.obj.User;
import com.zenmelia.taojianmall.shop.bean.AccountDetailBean;
import com.zenmelia.taojianmall.shop.bean.AfterIndexBean;
import com.zenmelia.taojianmall.shop.bean.BailCateBean;
import com.zenmelia.taojianmall.shop.bean.CouponIndexBean;
import com.zenmelia.taojianmall.shop.bean.DiscountIndexBean;
import com.zenmelia.taojianmall.shop.bean.GiveIndexBean;
import com.zenmelia.taojianmall.shop.bean.GoodsClassifyBean;
import com.zenmelia.taojianmall.shop.bean.GoodsVideoBean;
import com.zenmelia.taojianmall.shop.bean.InvoiceDetailBean;
import com.zenmelia.taojianmall.shop.bean.MemberAfterSaleBean;
import com.zenmelia.taojianmall.shop.bean.PackIndexBean;
import com.zenmelia.taojianmall.shop.bean.PacketIndexBean;
import com.zenmelia.taojianmall.shop.bean.PresentIndexBean;
import com.zenmelia.taojianmall.shop.bean.PromIndexBean;
import com.zenmelia.taojianmall.shop.bean.RecommendCateBean;
import com.zenmelia.taojianmall.shop.bean.ReduceIndexBean;
import com.zenmelia.taojianmall.shop.bean.SaleDetailBean;
import com.zenmelia.taojianmall.shop.bean.ScateBean;
import com.zenmelia.taojianmall.shop.bean.ShopDiscountBean;
import com.zenmelia.taojianmall.shop.bean.StoreDetailBean;
import com.zenmelia.taojianmall.shop.bean.StoreGoodsBean;
import com.zenmelia.taojianmall.shop.bean.StoreIndexBean;
import com.zenmelia.taojianmall.shop.bean.StoreSurveyBean;
import com.zenmelia.taojianmall.shop.bean.TemlateAfterIndexBean;
import com.zenmelia.taojianmall.shop.bean.ViolateIndexBean;
import com.zenmelia.taojianmall.tools.bean.ArticleCustomObj;
import com.zenmelia.taojianmall.tools.bean.CollectGoodsBean;
import com.zenmelia.taojianmall.tools.bean.CollectStoreBean;
import com.zenmelia.taojianmall.tools.bean.HistoryViewObj;
import com.zenmelia.taojianmall.tools.bean.NewEvaluateObj;
import com.zenmelia.taojianmall.tools.bean.NoSaleObj;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Requests of the mall server. Every call answers a BaseRespose envelope (status, message,
 * error_code, data); a body whose status is not "success" ends in the subscriber's _onError.
 * Paths are relative to the base address of ServerApi (InterfaceFinals.URL_HEAD).
 */
public interface ServerApiService {

    /**
     * Numeric ids travel as text like every argument here, so a caller holding a number converts
     * it first; for example String.valueOf(42) sends a_id=42.
     */
    @FormUrlEncoded
    @POST("api/accountDetail")
    Observable<BaseRespose<AccountDetailBean>> accountDetail(@Field("token") String token, @Field("a_id") String a_id);

    /**
     * Paging values are form text. For example "1" and "10" send page=1&page_size=10, and the JSON
     * array in data is mapped into List<AccountLog>.
     */
    @FormUrlEncoded
    @POST("api/accountLog")
    Observable<BaseRespose<List<AccountLog>>> accountLog(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * The banner calls here and the shop-ad calls send the same goods_id and image fields. They
     * are keyed afterwards by banner_id here and by ads_id there.
     */
    @FormUrlEncoded
    @POST("api/addBanner")
    Observable<BaseRespose> addBanner(@Field("token") String token, @Field("goods_id") String goods_id, @Field("image") String image);

    /**
     * Ten String parameters in a fixed order. Two arguments swapped by mistake still compile and
     * go under each other's keys. The pairs key1/val1 and key2/val2 are sent exactly as named.
     */
    @FormUrlEncoded
    @POST("api/addCart")
    Observable<BaseRespose> addCart(@Field("token") String token, @Field("order_id") String order_id, @Field("product_id") String product_id, @Field("num") String num, @Field("key1") String key1, @Field("key2") String key2, @Field("val1") String val1, @Field("val2") String val2, @Field("price_str") String price_str, @Field("broker") String broker);

    /**
     * Sends the order_no, type, reason, description and images fields that potAddSale also takes,
     * plus after_sale_id. images is a single form field, so several images must already be
     * combined into one String.
     */
    @FormUrlEncoded
    @POST("api/addDispute")
    Observable<BaseRespose> addDispute(@Field("token") String token, @Field("after_sale_id") String after_sale_id, @Field("order_no") String order_no, @Field("type") String type, @Field("reason") String reason, @Field("description") String description, @Field("images") String images);

    @FormUrlEncoded
    @POST("api/addEvalute")
    Observable<BaseRespose> addEvalute(@Field("token") String token, @Field("order_id") String order_id, @Field("goods_id") String goods_id, @Field("h1") String h1, @Field("h2") String h2, @Field("h3") String h3, @Field("h4") String h4, @Field("discibe") String discibe, @Field("array") String array, @Field("allow_name") String allow_name, @Field("sku_id") String sku_id);

    /**
     * Same invoice fields as editFapiao. That call appends invoice_id as its last argument instead
     * of placing an id second, as the other edit calls do.
     */
    @FormUrlEncoded
    @POST("api/addFapiao")
    Observable<BaseRespose> addFapiao(@Field("token") String token, @Field("company") String company, @Field("credit_code") String credit_code, @Field("address") String address, @Field("phone") String phone, @Field("bank_name") String bank_name, @Field("bank_no") String bank_no);

    /**
     * A form-encoded body carries only text, so license_url and photo_url hold string values, not
     * file data.
     */
    @FormUrlEncoded
    @POST("api/addMsg")
    Observable<BaseRespose> addMsg(@Field("token") String token, @Field("name") String name, @Field("phone") String phone, @Field("license_url") String license_url, @Field("photo_url") String photo_url);

    /**
     * descri_pic is one text field, and after_sale_id ties the reply to an existing record.
     */
    @FormUrlEncoded
    @POST("api/addReply")
    Observable<BaseRespose> addReply(@Field("token") String token, @Field("after_sale_id") String after_sale_id, @Field("reply") String reply, @Field("descri_pic") String descri_pic);

    @FormUrlEncoded
    @POST("api/addShopAd")
    Observable<BaseRespose> addShopAd(@Field("token") String token, @Field("goods_id") String goods_id, @Field("image") String image);

    /**
     * Takes a single id under the generic key id. delStore removes with the same key.
     */
    @FormUrlEncoded
    @POST("api/addStore")
    Observable<BaseRespose> addStore(@Field("token") String token, @Field("id") String id);

    /**
     * Sends no token, so the call needs no session. Its path sits under home.php on the same base
     * address as the api paths.
     */
    @FormUrlEncoded
    @POST("home.php/api/ads/ads")
    Observable<BaseRespose<List<ADBean>>> adv(@Field("type") String type, @Field("cate_id") String cate_id);

    /**
     * afterEdit repeats these six fields with after_id inserted after token. afterDel needs only
     * after_id.
     */
    @FormUrlEncoded
    @POST("api/afterAdd")
    Observable<BaseRespose> afterAdd(@Field("token") String token, @Field("name") String name, @Field("content") String content, @Field("time") String time, @Field("phone") String phone, @Field("web") String web);

    @FormUrlEncoded
    @POST("api/afterDel")
    Observable<BaseRespose> afterDel(@Field("token") String token, @Field("after_id") String after_id);

    @FormUrlEncoded
    @POST("api/afterEdit")
    Observable<BaseRespose> afterEdit(@Field("token") String token, @Field("after_id") String after_id, @Field("name") String name, @Field("content") String content, @Field("time") String time, @Field("phone") String phone, @Field("web") String web);

    @FormUrlEncoded
    @POST("api/afterIndex")
    Observable<BaseRespose<AfterIndexBean>> afterIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/articleCustom")
    Observable<BaseRespose<ArticleCustomObj>> articleCustom(@Field("token") String token, @Field("type") String type);

    /**
     * authPersonEdit sends this same field order with auth_id inserted after token, so the
     * argument building can be shared between the two calls.
     */
    @FormUrlEncoded
    @POST("api/authPersonAdd")
    Observable<BaseRespose> authPersonAdd(@Field("token") String token, @Field("operator_name") String operator_name, @Field("operator_email") String operator_email, @Field("operator_phone") String operator_phone, @Field("promise_img") String promise_img, @Field("kehu_phone") String kehu_phone);

    @FormUrlEncoded
    @POST("api/authPersonEdit")
    Observable<BaseRespose> authPersonEdit(@Field("token") String token, @Field("auth_id") String auth_id, @Field("operator_name") String operator_name, @Field("operator_email") String operator_email, @Field("operator_phone") String operator_phone, @Field("promise_img") String promise_img, @Field("kehu_phone") String kehu_phone);

    /**
     * Nine String arguments with per_credit ahead of company_name. authStoreEdit keeps this order
     * after its extra auth_id.
     */
    @FormUrlEncoded
    @POST("api/authStoreAdd")
    Observable<BaseRespose> authStoreAdd(@Field("token") String token, @Field("per_credit") String per_credit, @Field("company_name") String company_name, @Field("credit_code") String credit_code, @Field("email") String email, @Field("license") String license, @Field("per_name") String per_name, @Field("per_phone") String per_phone, @Field("card_person_url") String card_person_url);

    @FormUrlEncoded
    @POST("api/authStoreEdit")
    Observable<BaseRespose> authStoreEdit(@Field("token") String token, @Field("auth_id") String auth_id, @Field("per_credit") String per_credit, @Field("company_name") String company_name, @Field("credit_code") String credit_code, @Field("email") String email, @Field("license") String license, @Field("per_name") String per_name, @Field("per_phone") String per_phone, @Field("card_person_url") String card_person_url);

    /**
     * authUserAddAgain sends these identity fields again, with auth_id placed right after token.
     */
    @FormUrlEncoded
    @POST("api/authUserAdd")
    Observable<BaseRespose> authUserAdd(@Field("token") String token, @Field("truth_name") String truth_name, @Field("card_id") String card_id, @Field("exp_time") String exp_time, @Field("card_front") String card_front, @Field("card_back") String card_back, @Field("card_person_url") String card_person_url);

    @FormUrlEncoded
    @POST("api/authUserAddAgain")
    Observable<BaseRespose> authUserAddAgain(@Field("token") String token, @Field("auth_id") String auth_id, @Field("truth_name") String truth_name, @Field("card_id") String card_id, @Field("exp_time") String exp_time, @Field("card_front") String card_front, @Field("card_back") String card_back, @Field("card_person_url") String card_person_url);

    /**
     * Sends only the token. The answer is mapped to AuthUserDetailBean, a different type from
     * getAuthDetail's AuthDetailBean and getAuthInfo's AuthInfo.
     */
    @FormUrlEncoded
    @POST("api/authUserDetail")
    Observable<BaseRespose<AuthUserDetailBean>> authUserDetail(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/bailCate")
    Observable<BaseRespose<List<BailCateBean>>> bailCate(@Field("token") String token);

    /**
     * Begins with truth_name, bank_number, card_id and phone in the same order checkBankInfo uses,
     * then adds is_credit, is_default and bank_letter.
     */
    @FormUrlEncoded
    @POST("api/bankAdd")
    Observable<BaseRespose> bankAdd(@Field("token") String token, @Field("truth_name") String truth_name, @Field("bank_number") String bank_number, @Field("card_id") String card_id, @Field("phone") String phone, @Field("is_credit") String is_credit, @Field("is_default") String is_default, @Field("bank_letter") String bank_letter);

    @FormUrlEncoded
    @POST("api/bankIndex1")
    Observable<BaseRespose<BankManagerBean>> bankIndex1(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/catCollection")
    Observable<BaseRespose<CollectionBean>> catCollection(@Field("token") String token);

    /**
     * In the store category calls, add and edit send content before id, delete sends id alone, and
     * cateStoreSort sends two ids as id1 and id2.
     */
    @FormUrlEncoded
    @POST("api/cateStoreAdd")
    Observable<BaseRespose> cateStoreAdd(@Field("token") String token, @Field("content") String content, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/cateStoreDel")
    Observable<BaseRespose> cateStoreDel(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/cateStoreEdit")
    Observable<BaseRespose> cateStoreEdit(@Field("token") String token, @Field("content") String content, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/cateStoreIndex")
    Observable<BaseRespose<List<GoodsClassifyBean>>> cateStoreIndex(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/cateStoreSort")
    Observable<BaseRespose> cateStoreSort(@Field("token") String token, @Field("id1") String id1, @Field("id2") String id2);

    /**
     * Uses the phone_number and phone_code keys that checkSms also uses. sendSms names the number
     * phone, and sendSmsAddBankCard names it mobile.
     */
    @FormUrlEncoded
    @POST("api/changePhone")
    Observable<BaseRespose> changePhone(@Field("token") String token, @Field("phone_number") String phone_number, @Field("phone_code") String phone_code);

    /**
     * content is the only field besides the token. The answer is typed as CheckBankBean.
     */
    @FormUrlEncoded
    @POST("api/checkBank")
    Observable<BaseRespose<CheckBankBean>> checkBank(@Field("token") String token, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/checkBankInfo")
    Observable<BaseRespose> checkBankInfo(@Field("token") String token, @Field("truth_name") String truth_name, @Field("bank_number") String bank_number, @Field("card_id") String card_id, @Field("phone") String phone);

    /**
     * Carries no token, only platform and version_code, so it can be called without a session.
     */
    @FormUrlEncoded
    @POST("api/checkcode")
    Observable<BaseRespose<CodeBean>> checkcode(@Field("platform") String platform, @Field("version_code") String version_code);

    /**
     * Although it shares a naming theme with checkIdNo, this call's data is mapped to
     * CreateFlowBean, and checkIdNo's data to CheckFaceBean.
     */
    @FormUrlEncoded
    @POST("api/checkFaceUrl")
    Observable<BaseRespose<CreateFlowBean>> checkFaceUrl(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/checkIdNo")
    Observable<BaseRespose<CheckFaceBean>> checkIdNo(@Field("token") String token, @Field("name") String name, @Field("ic_number") String ic_number, @Field("card_front_url") String card_front_url, @Field("card_back_url") String card_back_url);

    @FormUrlEncoded
    @POST("api/checkOrderState")
    Observable<BaseRespose<OrderState>> checkOrderState(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/checkSms")
    Observable<BaseRespose> checkSms(@Field("token") String token, @Field("phone_number") String phone_number, @Field("phone_code") String phone_code);

    /**
     * Sends only the token. The raw BaseRespose leaves data untyped, so only the envelope fields
     * are read.
     */
    @FormUrlEncoded
    @POST("api/checkToken")
    Observable<BaseRespose> checkToken(@Field("token") String token);

    /**
     * collect keys the goods by goods_id, while collectDel names its key id.
     */
    @FormUrlEncoded
    @POST("api/collect")
    Observable<BaseRespose> collect(@Field("token") String token, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @POST("api/collectDel")
    Observable<BaseRespose> collectDel(@Field("token") String token, @Field("id") String id);

    /**
     * The goods and store favourite lists use the same paging fields but map to separate bean
     * types.
     */
    @FormUrlEncoded
    @POST("api/collectGoods")
    Observable<BaseRespose<CollectGoodsBean>> collectGoods(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/collectStore")
    Observable<BaseRespose<CollectStoreBean>> collectStore(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Eleven fields including four time bounds: give_start, give_end, use_start and use_end. They
     * are all text, so the caller decides their format.
     */
    @FormUrlEncoded
    @POST("api/couponAdd")
    Observable<BaseRespose> couponAdd(@Field("token") String token, @Field("name") String name, @Field("full_price") String full_price, @Field("reduce_price") String reduce_price, @Field("num") String num, @Field("is_free") String is_free, @Field("is_limit") String is_limit, @Field("give_start") String give_start, @Field("give_end") String give_end, @Field("use_start") String use_start, @Field("use_end") String use_end);

    @FormUrlEncoded
    @POST("api/couponDel")
    Observable<BaseRespose> couponDel(@Field("token") String token, @Field("id") String id);

    /**
     * The same fields as couponAdd with coupon_id inserted second. couponDel names its key id
     * instead, while couponGet uses coupon_id again.
     */
    @FormUrlEncoded
    @POST("api/couponEdit")
    Observable<BaseRespose> couponEdit(@Field("token") String token, @Field("coupon_id") String coupon_id, @Field("name") String name, @Field("full_price") String full_price, @Field("reduce_price") String reduce_price, @Field("num") String num, @Field("is_free") String is_free, @Field("is_limit") String is_limit, @Field("give_start") String give_start, @Field("give_end") String give_end, @Field("use_start") String use_start, @Field("use_end") String use_end);

    @FormUrlEncoded
    @POST("api/couponGet")
    Observable<BaseRespose> couponGet(@Field("token") String token, @Field("coupon_id") String coupon_id);

    @FormUrlEncoded
    @POST("api/couponIndex")
    Observable<BaseRespose<CouponIndexBean>> couponIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/delBanner")
    Observable<BaseRespose> delBanner(@Field("token") String token, @Field("banner_id") String banner_id);

    /**
     * Removes an entry by eva_id, with the token.
     */
    @FormUrlEncoded
    @POST("api/deleteAlreadyEva")
    Observable<BaseRespose> deleteAlreadyEva(@Field("token") String token, @Field("eva_id") String eva_id);

    /**
     * deletedBank and deletedWXZFB both take only id, so the path alone decides which kind of
     * record is removed.
     */
    @FormUrlEncoded
    @POST("api/deletedBank")
    Observable<BaseRespose> deletedBank(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/deletedWXZFB")
    Observable<BaseRespose> deletedWXZFB(@Field("token") String token, @Field("id") String id);

    /**
     * Uses invoice_id, the key that editFapiao also sends.
     */
    @FormUrlEncoded
    @POST("api/deleteFaPiao")
    Observable<BaseRespose> deleteFaPiao(@Field("token") String token, @Field("invoice_id") String invoice_id);

    @FormUrlEncoded
    @POST("api/delShopAd")
    Observable<BaseRespose> delShopAd(@Field("token") String token, @Field("ads_id") String ads_id);

    @FormUrlEncoded
    @POST("api/delStore")
    Observable<BaseRespose> delStore(@Field("token") String token, @Field("id") String id);

    /**
     * ids is one form field, so several notices are joined into a single String by the caller.
     * readSysNew takes the same key.
     */
    @FormUrlEncoded
    @POST("api/delSysNew")
    Observable<BaseRespose> delSysNew(@Field("token") String token, @Field("ids") String ids);

    @FormUrlEncoded
    @POST("api/deviceinfo")
    Observable<BaseRespose> deviceinfo(@Field("token") String token, @Field("version") String version, @Field("model") String model, @Field("system_version") String system_version, @Field("imei") String imei, @Field("type") String type);

    /**
     * Fourteen fields that declare both discount and fix_price. An argument passed as null drops
     * its key from the form body.
     */
    @FormUrlEncoded
    @POST("api/discountAdd")
    Observable<BaseRespose> discountAdd(@Field("token") String token, @Field("name") String name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("limit_time") String limit_time, @Field("is_all") String is_all, @Field("ad") String ad, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("is_limit") String is_limit, @Field("remark") String remark, @Field("type") String type, @Field("discount") String discount, @Field("fix_price") String fix_price);

    /**
     * The open and close calls name their switch differently: status here, is_close in giveClose
     * and type in reduceClose.
     */
    @FormUrlEncoded
    @POST("api/discountClose")
    Observable<BaseRespose> discountClose(@Field("token") String token, @Field("discount_id") String discount_id, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/discountDel")
    Observable<BaseRespose> discountDel(@Field("token") String token, @Field("discount_id") String discount_id);

    /**
     * discountAdd's field order with discount_id inserted after token. A misplaced id still
     * compiles, because every parameter is a String.
     */
    @FormUrlEncoded
    @POST("api/discountEdit")
    Observable<BaseRespose> discountEdit(@Field("token") String token, @Field("discount_id") String discount_id, @Field("name") String name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("limit_time") String limit_time, @Field("is_all") String is_all, @Field("ad") String ad, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("is_limit") String is_limit, @Field("remark") String remark, @Field("type") String type, @Field("discount") String discount, @Field("fix_price") String fix_price);

    @FormUrlEncoded
    @POST("api/discountIndex")
    Observable<BaseRespose<DiscountIndexBean>> discountIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Same goods_id and image fields as addBanner, with banner_id placed second.
     */
    @FormUrlEncoded
    @POST("api/editBanner")
    Observable<BaseRespose> editBanner(@Field("token") String token, @Field("banner_id") String banner_id, @Field("goods_id") String goods_id, @Field("image") String image);

    /**
     * invoice_id comes last here, not second as in the other edit calls. Since every argument is a
     * String, a wrongly placed id still compiles.
     */
    @FormUrlEncoded
    @POST("api/editFapiao")
    Observable<BaseRespose> editFapiao(@Field("token") String token, @Field("company") String company, @Field("credit_code") String credit_code, @Field("address") String address, @Field("phone") String phone, @Field("bank_name") String bank_name, @Field("bank_no") String bank_no, @Field("invoice_id") String invoice_id);

    /**
     * Mirrors editBanner with ads_id as the record key.
     */
    @FormUrlEncoded
    @POST("api/editShopAd")
    Observable<BaseRespose> editShopAd(@Field("token") String token, @Field("ads_id") String ads_id, @Field("goods_id") String goods_id, @Field("image") String image);

    /**
     * No token: id alone selects the data, which maps to SaiXuanBean.
     */
    @FormUrlEncoded
    @POST("api/getAllCar")
    Observable<BaseRespose<SaiXuanBean>> getAllCar(@Field("id") String id);

    @FormUrlEncoded
    @POST("api/getAuthDetail")
    Observable<BaseRespose<AuthDetailBean>> getAuthDetail(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getAuthInfo")
    Observable<BaseRespose<AuthInfo>> getAuthInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getBankCardInfo")
    Observable<BaseRespose<BankCardInfo>> getBankCardInfo(@Field("token") String token, @Field("id") String id);

    /**
     * Pages with page_no where most lists use page, as does getHasShenQingListData. Declaring
     * ArrayList lets the result be used directly where an ArrayList is needed.
     */
    @FormUrlEncoded
    @POST("api/getCanShenQingListData")
    Observable<BaseRespose<ArrayList<RefundServiceLeftObj>>> getCanShenQingListData(@Field("token") String token, @Field("page_no") String page_no, @Field("page_size") String page_size);

    /**
     * A GET with no parameters and no token.
     */
    @GET("api/getcity")
    Observable<BaseRespose<MyCityObj>> getcity();

    /**
     * The relative path carries its own query url=basic/goods_all_category. Retrofit keeps it as
     * written on this parameterless GET.
     */
    @GET("app2/?url=basic/goods_all_category")
    Observable<BaseRespose<ClassifyObj>> getClassFyAllData();

    /**
     * Sends the cart_ids, address_id, shop_coupon_id and invoice_id keys that toSubmiOrder also
     * sends. cart_ids is one field, so several cart ids arrive already joined.
     */
    @FormUrlEncoded
    @POST("api/getComfirmorderData")
    Observable<BaseRespose<ComfirmOrderBean>> getComfirmorderData(@Field("token") String token, @Field("cart_ids") String cart_ids, @Field("address_id") String address_id, @Field("shop_coupon_id") String shop_coupon_id, @Field("invoice_id") String invoice_id);

    /**
     * Fifteen form fields. category_id and category_iD differ only in case and form two separate
     * keys. Paging here uses pagenum with page_size.
     */
    @FormUrlEncoded
    @POST("api/getcommodityData")
    Observable<BaseRespose<List<GoodsDetailedObj>>> getcommodityData(@Field("token") String token, @Field("category_id") String category_id, @Field("category_iD") String category_iD, @Field("keyword") String keyword, @Field("brand_id") String brand_id, @Field("sort_type") String sort_type, @Field("color") String color, @Field("size") String size, @Field("materials") String materials, @Field("styles") String styles, @Field("brands") String brands, @Field("shipfrom") String shipfrom, @Field("sort") String sort, @Field("pagenum") String pagenum, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/getCreditInfo")
    Observable<BaseRespose<CreditInfoBean>> getCreditInfo(@Field("token") String token);

    /**
     * Uses model_id, the key getDataCommentList also pages by.
     */
    @FormUrlEncoded
    @POST("api/getDataaAddevaluate")
    Observable<BaseRespose> getDataaAddevaluate(@Field("token") String token, @Field("model_id") String model_id, @Field("content") String content, @Field("images") String images);

    @FormUrlEncoded
    @POST("api/getDataCommentList")
    Observable<BaseRespose<List<DataCommentBean>>> getDataCommentList(@Field("token") String token, @Field("model_id") String model_id, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Pages replies by comment_id. toDianzhanDataComment and toHuifuDataComment use the same
     * comment_id key.
     */
    @FormUrlEncoded
    @POST("api/getDataCommetDetail")
    Observable<BaseRespose<DataCommentDetailBean>> getDataCommetDetail(@Field("token") String token, @Field("comment_id") String comment_id, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/getDataDetailList")
    Observable<BaseRespose<DataCatalogObj>> getDataDetailList(@Field("token") String token, @Field("article_id") String article_id, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Declared as Observable<String>, so the body reaches the subscriber as text with no
     * BaseRespose mapping, and any parsing is left to the caller.
     */
    @FormUrlEncoded
    @POST("api/getExpressInfo")
    Observable<String> getExpressInfo(@Field("token") String token, @Field("bill_code") String bill_code);

    @FormUrlEncoded
    @POST("api/getFanKuiType")
    Observable<BaseRespose<List<FanKuiTypeBean>>> getFanKuiType(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getFaPiaoList")
    Observable<BaseRespose<Invoice>> getFaPiaoList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getGoodsAlreadyEvaluate")
    Observable<BaseRespose<EvaluateAlreadyBean>> getGoodsAlreadyEvaluate(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/getGoodsCartData")
    Observable<BaseRespose<List<NewShoppingCartObj>>> getGoodsCartData(@Field("token") String token);

    /**
     * Sends goods_id, then page and page_size, then type, all as text.
     */
    @FormUrlEncoded
    @POST("api/getGoodsEvaluate")
    Observable<BaseRespose<CommenListBean>> getGoodsEvaluate(@Field("token") String token, @Field("goods_id") String goods_id, @Field("page") String page, @Field("page_size") String page_size, @Field("type") String type);

    /**
     * goods_id comes before token here, the reverse of almost every other call. Both are Strings,
     * so passing them in the usual order compiles and sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("api/getGoodsEvaluateDetail")
    Observable<BaseRespose<CommentDetailBean>> getGoodsEvaluateDetail(@Field("goods_id") String goods_id, @Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Only commentid is sent, with no token and no underscore, unlike the comment_id key used
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("api/getGoodsEvaluateDetailPostDz")
    Observable<BaseRespose> getGoodsEvaluateDetailPostDz(@Field("commentid") String commentid);

    /**
     * anonymous is text like every other field, so its value is whatever string the caller passes.
     */
    @FormUrlEncoded
    @POST("api/getGoodsEvaluateDetailPostMypj")
    Observable<BaseRespose> getGoodsEvaluateDetailPostMypj(@Field("token") String token, @Field("goods_id") String goods_id, @Field("content") String content, @Field("images") String images, @Field("anonymous") String anonymous);

    @FormUrlEncoded
    @POST("api/getGoodsWaitEvaluate")
    Observable<BaseRespose<NewEvaluateObj>> getGoodsWaitEvaluate(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/getHasShenQingListData")
    Observable<BaseRespose<ArrayList<RefundServiceRightObj>>> getHasShenQingListData(@Field("token") String token, @Field("page_no") String page_no, @Field("page_size") String page_size);

    /**
     * Sends order_id with the token. data is mapped to a list of OneEMConversation.
     */
    @FormUrlEncoded
    @POST("api/getHeader")
    Observable<BaseRespose<List<OneEMConversation>>> getHeader(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/getHelpCenterList")
    Observable<BaseRespose<List<HelpObj>>> getHelpCenterList(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getIntegralGoodsList")
    Observable<BaseRespose<IntegralGoodListIndex>> getIntegralGoodsList(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Sends engineno, the same key toAnaylusisNum uses.
     */
    @FormUrlEncoded
    @POST("api/getKeChaNum")
    Observable<BaseRespose<KeChaBean>> getKeChaNum(@Field("token") String token, @Field("engineno") String engineno);

    /**
     * Same fields and data type as guessLike, which posts to a path under home.php instead.
     */
    @FormUrlEncoded
    @POST("api/getLikes")
    Observable<BaseRespose<List<GuessULikeBean>>> getLikes(@Field("token") String token, @Field("num") String num);

    @FormUrlEncoded
    @POST("api/getmemberDetail")
    Observable<BaseRespose<MemberDetailBean>> getmemberDetail(@Field("token") String token);

    /**
     * Same fields and UserProtocal data as getUserProtocal and getUserProtocal2. Only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("api/getMonthProtocal")
    Observable<BaseRespose<UserProtocal>> getMonthProtocal(@Field("token") String token, @Field("type") String type);

    /**
     * The hot and full brand lists share the token field and the List<CarStyleIndex> data, and
     * both live under home.php.
     */
    @FormUrlEncoded
    @POST("home.php/api/carBrand/hot")
    Observable<BaseRespose<List<CarStyleIndex>>> getMoreDataHotList(@Field("token") String token);

    @FormUrlEncoded
    @POST("home.php/api/carBrand/allBrand")
    Observable<BaseRespose<List<CarStyleIndex>>> getMoreDataList(@Field("token") String token);

    /**
     * No token: scid, city_id and is_top are the only fields, all as text.
     */
    @FormUrlEncoded
    @POST("api/getMoreShiChangData")
    Observable<BaseRespose<ScategoryData>> getMoreShiChangData(@Field("scid") String scid, @Field("city_id") String city_id, @Field("is_top") String is_top);

    /**
     * Filters by state and param4, both sent under those names. It takes page without page_size,
     * while getOrederList filters by status and sends page_size as well.
     */
    @FormUrlEncoded
    @POST("api/getMyOrder")
    Observable<BaseRespose<List<OrderIndex>>> getMyOrder(@Field("token") String token, @Field("page") String page, @Field("state") String state, @Field("param4") String param4);

    @FormUrlEncoded
    @POST("api/getMyWally")
    Observable<BaseRespose<CashObj>> getMyWally(@Field("token") String token);

    /**
     * Addresses come back as an ArrayList of ShippingAddressListObj, paged by page and page_size.
     */
    @FormUrlEncoded
    @POST("api/getNyAddress")
    Observable<BaseRespose<ArrayList<ShippingAddressListObj>>> getNyAddress(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/getOrderDetail")
    Observable<BaseRespose<OrderDetailObj>> getOrderDetail(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/getOrederList")
    Observable<BaseRespose<List<OrderIndex>>> getOrederList(@Field("token") String token, @Field("status") String status, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Pages with page_index, like getSystemInfo. Paging keys differ across endpoints, so each
     * call's own key must be kept when copying code.
     */
    @FormUrlEncoded
    @POST("api/getPinLunInfo")
    Observable<BaseRespose<List<MyInfoPlData>>> getPinLunInfo(@Field("token") String token, @Field("page_index") String page_index, @Field("page_size") String page_size);

    /**
     * No token. Seven fields end with param7, which is sent under that name.
     */
    @FormUrlEncoded
    @POST("api/getSearchCar")
    Observable<BaseRespose<List<DataSaiXuanSearchBean>>> getSearchCar(@Field("basic_id") String basic_id, @Field("bname") String bname, @Field("year") String year, @Field("type") String type, @Field("page") String page, @Field("page_size") String page_size, @Field("param7") String param7);

    @FormUrlEncoded
    @POST("api/getSearchData")
    Observable<BaseRespose<ArrayList<DataSearchResultBean>>> getSearchData(@Field("token") String token, @Field("name") String name, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * param2 and param3 are sent under those names with the token.
     */
    @FormUrlEncoded
    @POST("api/getSearchHotData")
    Observable<BaseRespose<ArrayList<HotDataObj>>> getSearchHotData(@Field("token") String token, @Field("param2") String param2, @Field("param3") String param3);

    @FormUrlEncoded
    @POST("api/getServiceDetail")
    Observable<BaseRespose<AfterSaleDetailBean>> getServiceDetail(@Field("token") String token, @Field("service_id") String service_id);

    /**
     * Sends step, user_id and code. toNumberShengShu also carries user_id and code among its nine
     * fields.
     */
    @FormUrlEncoded
    @POST("api/getShengShuResult")
    Observable<BaseRespose<Result>> getShengShuResult(@Field("token") String token, @Field("step") String step, @Field("user_id") String user_id, @Field("code") String code);

    /**
     * Sends m_region_id with the token, and the data maps to List<ScateBean>.
     */
    @FormUrlEncoded
    @POST("api/getShiChangfy")
    Observable<BaseRespose<List<ScateBean>>> getShiChangfy(@Field("token") String token, @Field("m_region_id") String m_region_id);

    @FormUrlEncoded
    @POST("api/getSignDetail")
    Observable<BaseRespose<SignDetail>> getSignDetail(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getSkuData")
    Observable<BaseRespose<SelectSpecObj>> getSkuData(@Field("token") String token, @Field("goods_id") String goods_id);

    /**
     * A parameterless GET under home.php, without a token.
     */
    @GET("home.php/api/ads/start")
    Observable<BaseRespose<SplashPictureObj>> getSplashPic();

    @FormUrlEncoded
    @POST("api/getStorePhoneMessage")
    Observable<BaseRespose<PhoneMessageBan>> getStorePhoneMessage(@Field("token") String token, @Field("store_id") String store_id);

    /**
     * circle_interid is the only field besides the token.
     */
    @FormUrlEncoded
    @POST("api/getSxData")
    Observable<BaseRespose<ChanpinShaixuan>> getSxData(@Field("token") String token, @Field("circle_interid") String circle_interid);

    /**
     * Pages by page_index. getSystemInfoDetail then fetches one entry by inform_id.
     */
    @FormUrlEncoded
    @POST("api/getSystemInfo")
    Observable<BaseRespose<List<Sys_inform>>> getSystemInfo(@Field("token") String token, @Field("page_index") String page_index, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/getSystemInfoDetail")
    Observable<BaseRespose<Sys_informData>> getSystemInfoDetail(@Field("token") String token, @Field("inform_id") String inform_id);

    /**
     * data is a boxed Integer. Unboxing it to int throws NullPointerException when the envelope
     * has no data, so check for null first.
     */
    @FormUrlEncoded
    @POST("api/getSystemNum")
    Observable<BaseRespose<Integer>> getSystemNum(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getTopDetail")
    Observable<BaseRespose<TopListObj>> getTopDetail(@Field("token") String token, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/getTopList")
    Observable<BaseRespose<ArrayList<TopListObj>>> getTopList(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * getUser and userInfo both map data to User from the token alone, on different paths.
     */
    @FormUrlEncoded
    @POST("api/getUser")
    Observable<BaseRespose<User>> getUser(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/getUserInform")
    Observable<BaseRespose<MyInformation>> getUserInform(@Field("token") String token);

    /**
     * Observable<String> like getExpressInfo, so the raw text reaches the subscriber without
     * envelope mapping.
     */
    @FormUrlEncoded
    @POST("api/getUserOnLineState")
    Observable<String> getUserOnLineState(@Field("token") String token, @Field("to_user_id") String to_user_id);

    @FormUrlEncoded
    @POST("api/getUserProtocal")
    Observable<BaseRespose<UserProtocal>> getUserProtocal(@Field("token") String token, @Field("type") String type);

    /**
     * Same fields and data type as getUserProtocal, posted to a separate path.
     */
    @FormUrlEncoded
    @POST("api/getUserProtocal2")
    Observable<BaseRespose<UserProtocal>> getUserProtocal2(@Field("token") String token, @Field("type") String type);

    @GET("api/violation/query")
    Call<WeiZhangBean> getWeiZhangMessage(@Query("plate") String plate, @Query("type") String type, @Query("frame") String frame, @Query("engine") String engine);

    @FormUrlEncoded
    @POST("api/getWuLiuInfo")
    Observable<BaseRespose<List<MyInfoWL>>> getWuLiuInfo(@Field("token") String token);

    /**
     * Uses full_name and give_feit where the discount and reduce calls use name and their own last
     * fields. Both keys are sent as spelled.
     */
    @FormUrlEncoded
    @POST("api/giveAdd")
    Observable<BaseRespose> giveAdd(@Field("token") String token, @Field("full_name") String full_name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("limit_time") String limit_time, @Field("is_all") String is_all, @Field("ad") String ad, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("is_limit") String is_limit, @Field("remark") String remark, @Field("give_feit") String give_feit);

    @FormUrlEncoded
    @POST("api/giveClose")
    Observable<BaseRespose> giveClose(@Field("token") String token, @Field("give_id") String give_id, @Field("is_close") String is_close);

    @FormUrlEncoded
    @POST("api/giveDel")
    Observable<BaseRespose> giveDel(@Field("token") String token, @Field("give_id") String give_id);

    /**
     * giveAdd's field order with give_id inserted after token.
     */
    @FormUrlEncoded
    @POST("api/giveEdit")
    Observable<BaseRespose> giveEdit(@Field("token") String token, @Field("give_id") String give_id, @Field("full_name") String full_name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("limit_time") String limit_time, @Field("is_all") String is_all, @Field("ad") String ad, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("is_limit") String is_limit, @Field("remark") String remark, @Field("give_feit") String give_feit);

    @FormUrlEncoded
    @POST("api/giveIndex")
    Observable<BaseRespose<GiveIndexBean>> giveIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * store_id selects the store, and page and page_size page through the videos.
     */
    @FormUrlEncoded
    @POST("api/goodsVideo")
    Observable<BaseRespose<List<GoodsVideoBean>>> goodsVideo(@Field("token") String token, @Field("store_id") String store_id, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("home.php/api/index/guess_like")
    Observable<BaseRespose<List<GuessULikeBean>>> guessLike(@Field("token") String token, @Field("num") String num);

    /**
     * Sends only the token, and the data maps to HasBill.
     */
    @FormUrlEncoded
    @POST("api/hasBill")
    Observable<BaseRespose<HasBill>> hasBill(@Field("token") String token);

    /**
     * data is a boxed Boolean, so unboxing a missing value throws; handle null apart from false.
     * The key is orderid, without the underscore of order_id.
     */
    @FormUrlEncoded
    @POST("api/hasOtherOrder")
    Observable<BaseRespose<Boolean>> hasOtherOrder(@Field("token") String token, @Field("orderid") String orderid);

    /**
     * Deletes a single record by view_id.
     */
    @FormUrlEncoded
    @POST("api/historyDel")
    Observable<BaseRespose> historyDel(@Field("token") String token, @Field("view_id") String view_id);

    /**
     * clieck and id are sent as spelled to the home.php index path, next to the token.
     */
    @FormUrlEncoded
    @POST("home.php/api/index/index")
    Observable<BaseRespose<NewHomeBean>> homeIndex(@Field("token") String token, @Field("clieck") String clieck, @Field("id") String id);

    @FormUrlEncoded
    @POST("api/huiYuanSendSms")
    Observable<BaseRespose> huiYuanSendSms(@Field("token") String token, @Field("phone") String phone);

    /**
     * type comes after the paging fields here, not before them.
     */
    @FormUrlEncoded
    @POST("api/integralIndex")
    Observable<BaseRespose<IntegralIndexBean>> integralIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/integralPay")
    Observable<BaseRespose<IntegralPayBean>> integralPay(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * year and month are separate text fields. The answer maps to InvoiceDetailBean.
     */
    @FormUrlEncoded
    @POST("api/invoiceDetail")
    Observable<BaseRespose<InvoiceDetailBean>> invoiceDetail(@Field("token") String token, @Field("year") String year, @Field("month") String month);

    @FormUrlEncoded
    @POST("api/invoiceIndex")
    Observable<BaseRespose<List<InvoiceIndexObj>>> invoiceIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Sends no token and uses an untyped envelope, so the caller reads any data itself. A null
     * wxopenid omits that key from the form.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseRespose> login(@Field("phone") String phone, @Field("pwd") String pwd, @Field("wxopenid") String wxopenid);

    /**
     * Same shape as login with code in place of pwd.
     */
    @FormUrlEncoded
    @POST("api/loginByCode")
    Observable<BaseRespose> loginByCode(@Field("phone") String phone, @Field("code") String code, @Field("wxopenid") String wxopenid);

    /**
     * Only partner_id and third_type are sent, with no token.
     */
    @FormUrlEncoded
    @POST("api/loginThird")
    Observable<BaseRespose> loginThird(@Field("partner_id") String partner_id, @Field("third_type") String third_type);

    @FormUrlEncoded
    @POST("api/memberAfterSale")
    Observable<BaseRespose<List<MemberAfterSaleBean>>> memberAfterSale(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * One generic update: field names the member attribute and value carries its new text, so each
     * call changes one attribute.
     */
    @FormUrlEncoded
    @POST("api/memberEdit")
    Observable<BaseRespose> memberEdit(@Field("token") String token, @Field("field") String field, @Field("value") String value);

    @FormUrlEncoded
    @POST("api/memberSms")
    Observable<BaseRespose> memberSms(@Field("token") String token);

    /**
     * Same paging fields and List<HistoryViewObj> data as onceBuy.
     */
    @FormUrlEncoded
    @POST("api/memberView")
    Observable<BaseRespose<List<HistoryViewObj>>> memberView(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/noSale")
    Observable<BaseRespose<List<NoSaleObj>>> noSale(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * hope_price and msg_switch are sent as text, along with goods_id.
     */
    @FormUrlEncoded
    @POST("api/noticePrice")
    Observable<BaseRespose> noticePrice(@Field("token") String token, @Field("goods_id") String goods_id, @Field("hope_price") String hope_price, @Field("msg_switch") String msg_switch);

    /**
     * Returns the same List<RecommendCateBean> type as the two-argument recommendCate overload.
     */
    @FormUrlEncoded
    @POST("api/notrecommendCate")
    Observable<BaseRespose<List<RecommendCateBean>>> notrecommendCate(@Field("token") String token, @Field("status") String status);

    @FormUrlEncoded
    @POST("api/onceBuy")
    Observable<BaseRespose<List<HistoryViewObj>>> onceBuy(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Key orderid without an underscore, plus page and page_size.
     */
    @FormUrlEncoded
    @POST("api/orderRecommendGoods")
    Observable<BaseRespose<List<GoodsDetailedObj>>> orderRecommendGoods(@Field("token") String token, @Field("orderid") String orderid, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/packAdd")
    Observable<BaseRespose> packAdd(@Field("token") String token, @Field("name") String name, @Field("content") String content);

    @FormUrlEncoded
    @POST("api/packDel")
    Observable<BaseRespose> packDel(@Field("token") String token, @Field("pack_id") String pack_id);

    /**
     * packAdd's name and content with pack_id inserted after token.
     */
    @FormUrlEncoded
    @POST("api/packEdit")
    Observable<BaseRespose> packEdit(@Field("token") String token, @Field("pack_id") String pack_id, @Field("name") String name, @Field("content") String content);

    /**
     * rules and rule are two separate keys, sent alongside start, end, remark and type.
     */
    @FormUrlEncoded
    @POST("api/packetAdd")
    Observable<BaseRespose> packetAdd(@Field("token") String token, @Field("name") String name, @Field("rules") String rules, @Field("start") String start, @Field("end") String end, @Field("remark") String remark, @Field("rule") String rule, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/packetDel")
    Observable<BaseRespose> packetDel(@Field("token") String token, @Field("packet_id") String packet_id);

    /**
     * packetAdd's field order with packet_id after token.
     */
    @FormUrlEncoded
    @POST("api/packetEdit")
    Observable<BaseRespose> packetEdit(@Field("token") String token, @Field("packet_id") String packet_id, @Field("name") String name, @Field("rules") String rules, @Field("start") String start, @Field("end") String end, @Field("remark") String remark, @Field("rule") String rule, @Field("type") String type);

    @FormUrlEncoded
    @POST("api/packetIndex")
    Observable<BaseRespose<PacketIndexBean>> packetIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/packIndex")
    Observable<BaseRespose<PackIndexBean>> packIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/passwordPayBank")
    Observable<BaseRespose> passwordPayBank(@Field("token") String token, @Field("password") String password, @Field("phone") String phone);

    /**
     * pwd_input_clear is the only field besides the token.
     */
    @FormUrlEncoded
    @POST("api/passwordPayCheck")
    Observable<BaseRespose> passwordPayCheck(@Field("token") String token, @Field("pwd_input_clear") String pwd_input_clear);

    @FormUrlEncoded
    @POST("api/passwordPayEdit")
    Observable<BaseRespose> passwordPayEdit(@Field("token") String token, @Field("password") String password);

    /**
     * passwordPaySet and passwordPayEdit send the same two fields to different paths.
     */
    @FormUrlEncoded
    @POST("api/passwordPaySet")
    Observable<BaseRespose> passwordPaySet(@Field("token") String token, @Field("password") String password);

    /**
     * order_ids is one text field, so several orders must arrive joined. data maps to
     * WxAndAliPayBean, the same type toRepayment returns.
     */
    @FormUrlEncoded
    @POST("api/payCreditByOrder")
    Observable<BaseRespose<WxAndAliPayBean>> payCreditByOrder(@Field("token") String token, @Field("type") String type, @Field("order_ids") String order_ids);

    /**
     * Declared with BaseModel rather than BaseRespose, so the answer maps to another wrapper
     * class. Code written for BaseRespose does not apply to it.
     */
    @FormUrlEncoded
    @POST("api/postCarData")
    Observable<BaseModel<UploadDataObj>> postCarData(@Field("token") String token, @Field("brandid") String brandid, @Field("basic_id") String basic_id, @Field("year") String year, @Field("color") String color, @Field("dataid") String dataid, @Field("param7") String param7);

    /**
     * After the fields it shares with addDispute, it adds num and order_id.
     */
    @FormUrlEncoded
    @POST("api/potAddSale")
    Observable<BaseRespose> potAddSale(@Field("token") String token, @Field("order_no") String order_no, @Field("type") String type, @Field("reason") String reason, @Field("description") String description, @Field("images") String images, @Field("num") String num, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/presentAdd")
    Observable<BaseRespose> presentAdd(@Field("token") String token, @Field("name") String name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("api/presentDel")
    Observable<BaseRespose> presentDel(@Field("token") String token, @Field("present_id") String present_id);

    /**
     * presentAdd's fields with present_id inserted after token.
     */
    @FormUrlEncoded
    @POST("api/presentEdit")
    Observable<BaseRespose> presentEdit(@Field("token") String token, @Field("present_id") String present_id, @Field("name") String name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("remark") String remark);

    @FormUrlEncoded
    @POST("api/presentIndex")
    Observable<BaseRespose<PresentIndexBean>> presentIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/promIndex")
    Observable<BaseRespose<List<PromIndexBean>>> promIndex(@Field("token") String token, @Field("store_id") String store_id);

    /**
     * Marks notices through the same single ids field that delSysNew uses.
     */
    @FormUrlEncoded
    @POST("api/readSysNew")
    Observable<BaseRespose> readSysNew(@Field("token") String token, @Field("ids") String ids);

    /**
     * Overloads the same path as the next method. Java picks between them by argument count, two
     * here and three there, and each sends a different set of keys.
     */
    @FormUrlEncoded
    @POST("api/recommendCate")
    Observable<BaseRespose<List<RecommendCateBean>>> recommendCate(@Field("token") String token, @Field("cata_id") String cata_id);

    /**
     * This overload sends is_recommend and id and keeps data untyped.
     */
    @FormUrlEncoded
    @POST("api/recommendCate")
    Observable<BaseRespose> recommendCate(@Field("token") String token, @Field("is_recommend") String is_recommend, @Field("id") String id);

    /**
     * items is one text field, so a list of rules must arrive as a single String.
     */
    @FormUrlEncoded
    @POST("api/reduceAdd")
    Observable<BaseRespose> reduceAdd(@Field("token") String token, @Field("name") String name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("limit_time") String limit_time, @Field("is_all") String is_all, @Field("ad") String ad, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("is_limit") String is_limit, @Field("remark") String remark, @Field("items") String items);

    @FormUrlEncoded
    @POST("api/reduceClose")
    Observable<BaseRespose> reduceClose(@Field("token") String token, @Field("reduce_id") String reduce_id, @Field("type") String type);

    /**
     * Keyed by id, while reduceEdit and reduceClose use reduce_id.
     */
    @FormUrlEncoded
    @POST("api/reduceDel")
    Observable<BaseRespose> reduceDel(@Field("token") String token, @Field("id") String id);

    /**
     * reduceAdd's field order with reduce_id inserted after token.
     */
    @FormUrlEncoded
    @POST("api/reduceEdit")
    Observable<BaseRespose> reduceEdit(@Field("token") String token, @Field("reduce_id") String reduce_id, @Field("name") String name, @Field("start_time") String start_time, @Field("end_time") String end_time, @Field("limit_time") String limit_time, @Field("is_all") String is_all, @Field("ad") String ad, @Field("down_num") String down_num, @Field("up_num") String up_num, @Field("is_limit") String is_limit, @Field("remark") String remark, @Field("items") String items);

    @FormUrlEncoded
    @POST("api/reduceIndex")
    Observable<BaseRespose<ReduceIndexBean>> reduceIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * as_id is the only key besides the token.
     */
    @FormUrlEncoded
    @POST("api/saleDetail")
    Observable<BaseRespose<SaleDetailBean>> saleDetail(@Field("token") String token, @Field("as_id") String as_id);

    /**
     * selected_carry_list_id_str carries several ids as one String.
     */
    @FormUrlEncoded
    @POST("api/saveAccount")
    Observable<BaseRespose> saveAccount(@Field("token") String token, @Field("care_id") String care_id, @Field("selected_carry_list_id_str") String selected_carry_list_id_str);

    @FormUrlEncoded
    @POST("api/sendSms")
    Observable<BaseRespose> sendSms(@Field("token") String token, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/sendSmsAddBankCard")
    Observable<BaseRespose> sendSmsAddBankCard(@Field("token") String token, @Field("mobile") String mobile);

    /**
     * No token. The key regist_iD is sent with its mixed case as written.
     */
    @FormUrlEncoded
    @POST("api/sentRegistIDToServer")
    Observable<BaseRespose> sentRegistIDToServer(@Field("regist_iD") String regist_iD);

    @FormUrlEncoded
    @POST("api/signIn")
    Observable<BaseRespose> signIn(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/smsSignup")
    Observable<BaseRespose> smsSignup(@Field("token") String token, @Field("phone") String phone);

    /**
     * This token-only overload posts to the same path as the next method but leaves store_id out
     * entirely. A null store_id in the other overload has the same effect.
     */
    @FormUrlEncoded
    @POST("api/storeDetails")
    Observable<BaseRespose<StoreDetailBean>> storeDetails(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/storeDetails")
    Observable<BaseRespose<StoreDetailBean>> storeDetails(@Field("token") String token, @Field("store_id") String store_id);

    /**
     * Fifteen positional text fields. Retrofit drops null ones, so filters such as keyword or
     * area_id can be skipped by passing null.
     */
    @FormUrlEncoded
    @POST("api/storeGoods")
    Observable<BaseRespose<List<StoreGoodsBean>>> storeGoods(@Field("token") String token, @Field("store_id") String store_id, @Field("page") String page, @Field("page_size") String page_size, @Field("cate") String cate, @Field("istime") String istime, @Field("gc_id") String gc_id, @Field("subcat_id") String subcat_id, @Field("b_id") String b_id, @Field("keyword") String keyword, @Field("area_id") String area_id, @Field("key") String key, @Field("order") String order, @Field("type") String type, @Field("is_d") String is_d);

    /**
     * param5 is sent under that name after the paging fields.
     */
    @FormUrlEncoded
    @POST("api/storeIndex")
    Observable<BaseRespose<StoreIndexBean>> storeIndex(@Field("token") String token, @Field("store_id") String store_id, @Field("page") String page, @Field("page_size") String page_size, @Field("param5") String param5);

    @FormUrlEncoded
    @POST("api/storeSurvey")
    Observable<BaseRespose<StoreSurveyBean>> storeSurvey(@Field("token") String token);

    @FormUrlEncoded
    @POST("api/storeTrends")
    Observable<BaseRespose<List<ShopDiscountBean>>> storeTrends(@Field("token") String token, @Field("store_id") String store_id, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/templateAfterIndex")
    Observable<BaseRespose<List<TemlateAfterIndexBean>>> templateAfterIndex(@Field("token") String token, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * toAliPay pays by order_id and toAliRecharge recharges by money. Both map data to AlPayBean.
     */
    @FormUrlEncoded
    @POST("api/toAliPay")
    Observable<BaseRespose<AlPayBean>> toAliPay(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/toAliRecharge")
    Observable<BaseRespose<AlPayBean>> toAliRecharge(@Field("token") String token, @Field("money") String money);

    /**
     * Sends the same engineno key as getKeChaNum, but keeps data untyped.
     */
    @FormUrlEncoded
    @POST("api/toAnaylusisNum")
    Observable<BaseRespose> toAnaylusisNum(@Field("token") String token, @Field("engineno") String engineno);

    /**
     * toCreditCancleOrder sends these same three fields to its own path.
     */
    @FormUrlEncoded
    @POST("api/toCancleOrder")
    Observable<BaseRespose> toCancleOrder(@Field("token") String token, @Field("order_id") String order_id, @Field("cancel_reason") String cancel_reason);

    @FormUrlEncoded
    @POST("api/toCanclePay")
    Observable<BaseRespose> toCanclePay(@Field("token") String token, @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("api/toCheckLoginMiMa")
    Observable<BaseRespose> toCheckLoginMiMa(@Field("token") String token, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/toCreditCancleOrder")
    Observable<BaseRespose> toCreditCancleOrder(@Field("token") String token, @Field("order_id") String order_id, @Field("cancel_reason") String cancel_reason);

    /**
     * Sends both order_id and order_no for one request.
     */
    @FormUrlEncoded
    @POST("api/toCuiDan")
    Observable<BaseRespose> toCuiDan(@Field("token") String token, @Field("order_id") String order_id, @Field("order_no") String order_no);

    /**
     * The key is shop_cart_id, while toEditSigleGoods names its cart key cart_id.
     */
    @FormUrlEncoded
    @POST("api/toDeleteGoodsFromCart")
    Observable<BaseRespose> toDeleteGoodsFromCart(@Field("token") String token, @Field("shop_cart_id") String shop_cart_id);

    @FormUrlEncoded
    @POST("api/toDeleteOrder")
    Observable<BaseRespose> toDeleteOrder(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * price_min and price_max travel as text, so their format is left to the caller.
     */
    @FormUrlEncoded
    @POST("api/toDianpuFemleiGoodsList")
    Observable<BaseRespose<List<GoodsDetailedObj>>> toDianpuFemleiGoodsList(@Field("token") String token, @Field("cata_id") String cata_id, @Field("subcat_id") String subcat_id, @Field("sort") String sort, @Field("price_min") String price_min, @Field("price_max") String price_max, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("api/toDianzhanDataComment")
    Observable<BaseRespose> toDianzhanDataComment(@Field("token") String token, @Field("comment_id") String comment_id);

    /**
     * Eight fields, including good_id in the singular, amount and collection, all as text.
     */
    @FormUrlEncoded
    @POST("api/toEditSigleGoods")
    Observable<BaseRespose> toEditSigleGoods(@Field("token") String token, @Field("cart_id") String cart_id, @Field("good_id") String good_id, @Field("spec_id") String spec_id, @Field("color_id") String color_id, @Field("amount") String amount, @Field("price") String price, @Field("collection") String collection);

    /**
     * pictures is one text field, so several images arrive already joined.
     */
    @FormUrlEncoded
    @POST("api/toFanKui")
    Observable<BaseRespose> toFanKui(@Field("token") String token, @Field("type_id") String type_id, @Field("content") String content, @Field("phone") String phone, @Field("pictures") String pictures);

    @FormUrlEncoded
    @POST("api/toForGetMiMa")
    Observable<BaseRespose> toForGetMiMa(@Field("token") String token, @Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    /**
     * reply_id and comment_id are separate keys, followed by reply and receive.
     */
    @FormUrlEncoded
    @POST("api/toHuifuDataComment")
    Observable<BaseRespose> toHuifuDataComment(@Field("token") String token, @Field("reply_id") String reply_id, @Field("comment_id") String comment_id, @Field("reply") String reply, @Field("receive") String receive);

    /**
     * Nine fields including is_idcard_update, idcard_image and user_img, all sent as text.
     */
    @FormUrlEncoded
    @POST("api/toNumberShengShu")
    Observable<BaseRespose> toNumberShengShu(@Field("token") String token, @Field("user_id") String user_id, @Field("user_phone") String user_phone, @Field("bind_email") String bind_email, @Field("idcard") String idcard, @Field("is_idcard_update") String is_idcard_update, @Field("idcard_image") String idcard_image, @Field("user_img") String user_img, @Field("code") String code);

    /**
     * bill_sn and price pick what is repaid. data maps to WxAndAliPayBean.
     */
    @FormUrlEncoded
    @POST("api/toRepayment")
    Observable<BaseRespose<WxAndAliPayBean>> toRepayment(@Field("token") String token, @Field("type") String type, @Field("bill_sn") String bill_sn, @Field("price") String price);

    @FormUrlEncoded
    @POST("api/toSendSmsChat")
    Observable<BaseRespose> toSendSmsChat(@Field("token") String token, @Field("to_user_id") String to_user_id);

    /**
     * toShouHuo and toYanChangShouHuo both take order_id alone on separate paths.
     */
    @FormUrlEncoded
    @POST("api/toShouHuo")
    Observable<BaseRespose> toShouHuo(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * Ten positional fields. coupon_id and shop_coupon_id are both sent, and shop_balance ends the
     * list.
     */
    @FormUrlEncoded
    @POST("api/toSubmiOrder")
    Observable<BaseRespose<SubmitResult>> toSubmiOrder(@Field("token") String token, @Field("address_id") String address_id, @Field("invoice_id") String invoice_id, @Field("user_remark") String user_remark, @Field("shop_coupon_id") String shop_coupon_id, @Field("coupon_id") String coupon_id, @Field("payment") String payment, @Field("shop_id") String shop_id, @Field("cart_ids") String cart_ids, @Field("shop_balance") String shop_balance);

    /**
     * The phone key is spelled telphone.
     */
    @FormUrlEncoded
    @POST("api/toTuCao")
    Observable<BaseRespose> toTuCao(@Field("token") String token, @Field("type") String type, @Field("content") String content, @Field("telphone") String telphone);

    /**
     * Sends type, content and score with order_id.
     */
    @FormUrlEncoded
    @POST("api/toTuiKuan")
    Observable<BaseRespose> toTuiKuan(@Field("token") String token, @Field("order_id") String order_id, @Field("type") String type, @Field("content") String content, @Field("score") String score);

    @FormUrlEncoded
    @POST("api/toWithdrawBank")
    Observable<BaseRespose> toWithdrawBank(@Field("token") String token, @Field("bank_id") String bank_id, @Field("money") String money);

    /**
     * nickname and account are sent together with type and money, all as text.
     */
    @FormUrlEncoded
    @POST("api/toWithdrawWxOrAli")
    Observable<BaseRespose> toWithdrawWxOrAli(@Field("token") String token, @Field("nickname") String nickname, @Field("account") String account, @Field("type") String type, @Field("money") String money);

    @FormUrlEncoded
    @POST("api/toWxPay")
    Observable<BaseRespose<WxPayBean>> toWxPay(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * toWxPay pays by order_id and toWxRecharge recharges by money. Both map data to WxPayBean.
     */
    @FormUrlEncoded
    @POST("api/toWxRecharge")
    Observable<BaseRespose<WxPayBean>> toWxRecharge(@Field("token") String token, @Field("money") String money);

    @FormUrlEncoded
    @POST("api/toXiuGaiMiMa")
    Observable<BaseRespose> toXiuGaiMiMa(@Field("token") String token, @Field("phone") String phone, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/toYanChangShouHuo")
    Observable<BaseRespose> toYanChangShouHuo(@Field("token") String token, @Field("order_id") String order_id);

    /**
     * eva_conten and image_flag are sent exactly as spelled.
     */
    @FormUrlEncoded
    @POST("api/toZhuiJiaEva")
    Observable<BaseRespose> toZhuiJiaEva(@Field("token") String token, @Field("eva_conten") String eva_conten, @Field("images") String images, @Field("image_flag") String image_flag, @Field("eva_evaluate_zjid") String eva_evaluate_zjid);

    /**
     * Sends name, bank fields and both wallet codes in one body.
     */
    @FormUrlEncoded
    @POST("api/uploadCollection")
    Observable<BaseRespose> uploadCollection(@Field("token") String token, @Field("name") String name, @Field("bank_name") String bank_name, @Field("bank_card_no") String bank_card_no, @Field("ali_code") String ali_code, @Field("wx_code") String wx_code);

    @Multipart
    @POST("api/uploadImage")
    Observable<BaseRespose<ImageUploadBean>> uploadImage(@PartMap Map<String,okhttp3.RequestBody> params, @Part List<okhttp3.MultipartBody.Part> files);

    /**
     * Returns a Call, so the upload runs only when execute() or enqueue() is called. It sends one
     * file part beside the text map.
     */
    @Multipart
    @POST("api/uploadImage1")
    Call<BaseRespose<ImageUploadBean>> uploadImage1(@PartMap Map<String,okhttp3.RequestBody> params_map, @Part okhttp3.MultipartBody.Part file_part);

    /**
     * A single part with no text map. data maps to VinUploadImage.
     */
    @Multipart
    @POST("api/uploadImageLinshi")
    Call<BaseRespose<VinUploadImage>> uploadImageLinshi(@Part okhttp3.MultipartBody.Part body);

    @FormUrlEncoded
    @POST("api/userInfo")
    Observable<BaseRespose<User>> userInfo(@Field("token") String token);

    /**
     * Sends name with the token and keeps data untyped.
     */
    @FormUrlEncoded
    @POST("api/usernameExist")
    Observable<BaseRespose> usernameExist(@Field("token") String token, @Field("name") String name);

    /**
     * Sends only the token. data maps to List<ViolateIndexBean>.
     */
    @FormUrlEncoded
    @POST("api/violateIndex")
    Observable<BaseRespose<List<ViolateIndexBean>>> violateIndex(@Field("token") String token);
}
