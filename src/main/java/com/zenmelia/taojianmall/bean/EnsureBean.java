package com.zenmelia.taojianmall.bean;

/**
 * Header row of the guarantee grid (item type TYPE_ENSURE_HEAD).
 */
public class EnsureBean extends EnsureSuperBean {

    private String ensureName;
    private String name;
    private int pic;

    public EnsureBean(String ensureName, int pic) {
        this.ensureName = ensureName;
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public String getEnsureName() {
        return ensureName;
    }

    public int getPic() {
        return pic;
    }

    public void setEnsureName(String ensureName) {
        this.ensureName = ensureName;
    }

    @Override
    public int getItemType() {
        return TYPE_ENSURE_HEAD;
    }

    /** A header fills both columns of the two-column guarantee grid. */
    @Override
    public int getsPansize() {
        return 2;
    }
}
