package com.zenmelia.taojianmall.widget.moredatalist;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item click of the adapters in this package (a BaseQuickAdapter item click).
 */
public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
