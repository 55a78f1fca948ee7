package com.zenmelia.taojianmall.aashop.ashop

import java.util.ArrayList

/**
 * 商店装修中的广告位置信息以及轮播图信息
 */
data class ShopDecorateGGIndex(
    var banner: ArrayList<ShopDecorateBannerInfo> = arrayListOf(),
    var ads: ArrayList<ShopDecorateGGInfo> = arrayListOf()
)
