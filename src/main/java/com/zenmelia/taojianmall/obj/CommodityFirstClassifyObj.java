/*
 * Holds one top-level category: its id, its name, its second-level categories as
 * CommdityTwoClassifyInfoObj entries, an advertisement list, and a top_category list. Because
 * top_category holds CommodityFirstClassifyObj values, one object can carry a list of first-level
 * categories next to its own data. It is Serializable with a fixed serialVersionUID.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommodityFirstClassifyObj implements Serializable
{
    private static final long                     serialVersionUID = 52132170117576834L;
    private String                                cate_id;
    private String                                cate_name;
    private ArrayList<CommdityTwoClassifyInfoObj> second_category;
    private ArrayList<AdvertisementObj>           advertisementList;
    private List<CommodityFirstClassifyObj>       top_category;

    /**
     * This is the only constructor; cate_id and top_category stay null until their setters are
     * called, so readers must check them for null.
     */
    public CommodityFirstClassifyObj(String cate_name,
			ArrayList<CommdityTwoClassifyInfoObj> second_category,
			ArrayList<AdvertisementObj> advertisementList) {
		super();
		this.cate_name = cate_name;
		this.second_category = second_category;
		this.advertisementList = advertisementList;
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

    public ArrayList<CommdityTwoClassifyInfoObj> getSecond_category()
    {
        return second_category;
    }

    public void setSecond_category(ArrayList<CommdityTwoClassifyInfoObj> second_category)
    {
        this.second_category = second_category;
    }

    public ArrayList<AdvertisementObj> getAdvertisementList()
    {
        return advertisementList;
    }

    public void setAdvertisementList(ArrayList<AdvertisementObj> advertisementList)
    {
        this.advertisementList = advertisementList;
    }

    public List<CommodityFirstClassifyObj> getTop_category()
    {
        return top_category;
    }

    public void setTop_category(List<CommodityFirstClassifyObj> top_category)
    {
        this.top_category = top_category;
    }
}
