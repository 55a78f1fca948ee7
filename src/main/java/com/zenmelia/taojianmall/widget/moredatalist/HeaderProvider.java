package com.zenmelia.taojianmall.widget.moredatalist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Provides headers on request for the headers decoration.
 */
public interface HeaderProvider {

    /**
     * Returns a new header View for a specific position of the adapter
     * @param recyclerView the RecylerView attached to the decoration
     * @param position position of the header
     * @return new header View
     */
    View getHeader(RecyclerView recyclerView, int position);

    /**
     * Notifies the creation of a new header and the need to bind it to the adapter
     */
    void invalidate();
}
