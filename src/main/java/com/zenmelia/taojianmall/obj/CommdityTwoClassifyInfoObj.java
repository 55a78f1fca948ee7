/*
 * Holds one second-level category: its id, its name, an image string, and the
 * CommodityTwoClassifyObj entries kept in third_category. It implements Serializable, so whole
 * instances, nested list included, can be written out and read back. The fixed serialVersionUID
 * keeps that stored form matching when the class is recompiled.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;

public class CommdityTwoClassifyInfoObj implements Serializable
{
    private static final long              serialVersionUID = 52192323117576534L;
    private String                         cate_id;
    private String                         cate_name;
    /**
     * The list is stored by reference, so changes the caller makes to it after setting it also
     * show through this object.
     */
    private ArrayList<CommodityTwoClassifyObj> third_category;
    private String imagenail;

    public CommdityTwoClassifyInfoObj()
    {
        super();
    }

    /**
     * Sets only the name and the child list; cate_id and imagenail stay null until their setters
     * run.
     */
    public CommdityTwoClassifyInfoObj(String cate_name,
			ArrayList<CommodityTwoClassifyObj> third_category) {
		super();
		this.cate_name = cate_name;
		this.third_category = third_category;
	}

	public String getCate_id()
    {
        return cate_id;
    }

    public void setCate_id(String cate_id)
    {
        this.cate_id = cate_id;
    }

    public String getCate_name()
    {
        return cate_name;
    }

    public void setCate_name(String cate_name)
    {
        this.cate_name = cate_name;
    }

    public ArrayList<CommodityTwoClassifyObj> getThird_category()
    {
        return third_category;
    }

    public void setThird_category(ArrayList<CommodityTwoClassifyObj> third_category)
    {
        this.third_category = third_category;
    }

	public String getImagenail() {
		return imagenail;
	}

	public void setImagenail(String imagenail) {
		this.imagenail = imagenail;
	}

}
