/*
 * Holds one filter group: a name, an attribute id, its ScreenObj options in child, and a map from
 * string keys to ScreenObj lists, with letterList and checkLetter beside it. Selection state is
 * kept in nameIsChecked, childId and value, so one object carries both the options and what was
 * picked. Flag-like values such as necessary and is_mototype_select are Strings, so callers
 * compare text rather than booleans.
 */
package com.zenmelia.taojianmall.obj;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class FilterObj implements Serializable
{
    private static final long      serialVersionUID = -154875280845135434L;
    private String                 name;
    private String                 attr_id;
    private ArrayList<ScreenObj>   child;
    /**
     * The map values are lists stored by reference. Nothing here keeps them consistent with child
     * or letterList, so callers that change one must update the others themselves.
     */
    private HashMap<String, ArrayList<ScreenObj>>   hashMap;
    private ArrayList<String>      letterList;
    /**
     * Starts as false, because the constructor never sets it.
     */
    private boolean                nameIsChecked;
    private String                 is_mototype_select;
    private String                 necessary;
    private String                 childId;
    private String                 checkLetter;
    private String                 value;

    /**
     * This is the only constructor; it sets name and child, and every other field starts null, or
     * false for nameIsChecked.
     */
    public FilterObj(String name, ArrayList<ScreenObj> child) {
		super();
		this.name = name;
		this.child = child;
	}

	public String getAttr_id()
    {
        return attr_id;
    }

    public void setAttr_id(String attr_id)
    {
        this.attr_id = attr_id;
    }

    public String getNecessary()
    {
        return necessary;
    }

    public void setNecessary(String necessary)
    {
        this.necessary = necessary;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public ArrayList<ScreenObj> getChild()
    {
        return child;
    }

    public void setChild(ArrayList<ScreenObj> child)
    {
        this.child = child;
    }

    public boolean isNameIsChecked()
    {
        return nameIsChecked;
    }

    public void setNameIsChecked(boolean nameIsChecked)
    {
        this.nameIsChecked = nameIsChecked;
    }

    public String getIs_mototype_select()
    {
        return is_mototype_select;
    }

    public void setIs_mototype_select(String is_mototype_select)
    {
        this.is_mototype_select = is_mototype_select;
    }

    public String getChildId()
    {
        return childId;
    }

    public void setChildId(String childId)
    {
        this.childId = childId;
    }

    public String getValue()
    {
        return value;
    }

    public HashMap<String, ArrayList<ScreenObj>> getHashMap()
    {
        return hashMap;
    }

    public void setHashMap(HashMap<String, ArrayList<ScreenObj>> hashMap)
    {
        this.hashMap = hashMap;
    }

    public ArrayList<String> getLetterList()
    {
        return letterList;
    }

    public void setLetterList(ArrayList<String> letterList)
    {
        this.letterList = letterList;
    }

    public String getCheckLetter()
    {
        return checkLetter;
    }

    public void setCheckLetter(String checkLetter)
    {
        this.checkLetter = checkLetter;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
