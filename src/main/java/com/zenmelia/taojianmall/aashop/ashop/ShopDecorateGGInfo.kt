package com.zenmelia.taojianmall.aashop.ashop

/**
 * 商店装修中的广告位置信息
 */
data class ShopDecorateGGInfo(
    var ads_id: String,
    var store_id: String,
    var goods_id: String,
    var image: String,
    var create_time: String,
    var goods_name: String,
    var default_image: String? = "",
    var price: String,
    var discount: String
)
