package com.zenmelia.taojianmall.aashop.ashop

/**
 * 设置首页轮播图列表数据
 */
data class ShopDecorateBannerInfo(
    var isNew: Boolean,
    var goods_id: String,
    var goods_name: String,
    var default_image: String,
    var price: String,
    var discount: String,
    var banner_id: String,
    var image: String
)
