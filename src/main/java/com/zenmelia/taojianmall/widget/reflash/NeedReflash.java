/*
 * Contract for screens that end refresh, load-more and loading-complete states.
 */
package com.zenmelia.taojianmall.widget.reflash;

public interface NeedReflash {
	void finishRefresh();

	void finishLoadMore();

	void loadMoreCoplete();


}
