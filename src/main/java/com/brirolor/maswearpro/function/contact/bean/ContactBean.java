/*
 * Mutable contact record holding a name, a sort key, a list of numbers, the number picked for the
 * watch and a selection flag. The two-argument constructor fills only the name and the picked
 * number.
 */
package com.brirolor.maswearpro.function.contact.bean;

import java.util.List;

/**
 * One contact of the list sent to the watch; kept as JSON in SpUtils under key_select_contact.
 */
public class ContactBean {
    private String name;
    private String sortKey;
    private List<String> numList;
    private String selectNum;
    private boolean select;

    /**
     * Leaves every field null or false until setters fill them.
     */
    public ContactBean() {
    }

    /**
     * Leaves sortKey and numList null and select false, so callers of getNumList must handle null.
     */
    public ContactBean(String name, String selectNum) {
        this.name = name;
        this.selectNum = selectNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public List<String> getNumList() {
        return numList;
    }

    /**
     * Keeps the list reference passed in, so later changes to that list show through this bean.
     */
    public void setNumList(List<String> numList) {
        this.numList = numList;
    }

    public String getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(String selectNum) {
        this.selectNum = selectNum;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
