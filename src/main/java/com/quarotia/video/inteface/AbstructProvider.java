/*
 * Declares a source that supplies a list of items of unspecified type.
 */
package com.quarotia.video.inteface;

import java.util.List;

public interface AbstructProvider {
    public List<?> getList();
}
