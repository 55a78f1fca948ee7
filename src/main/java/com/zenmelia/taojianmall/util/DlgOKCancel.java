package com.zenmelia.taojianmall.util;

/**
 * Answer of a confirm dialog (RegionDialogUtil): ok() for the confirm button, cancle() for the
 * cancel button.
 */
public interface DlgOKCancel {

    void ok();

    void cancle();
}
