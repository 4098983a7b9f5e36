/*
 * Pairs one color value with a selected flag, reachable directly or through accessors; the
 * constructor unboxes isSelect, so passing null throws NullPointerException.
 */
package com.jalvivan.diary.bean;

public class DiaryColorBean {

    public Integer color;
    public boolean isSelect = false;

    public DiaryColorBean(Integer color, Boolean isSelect) {
        this.color = color;
        this.isSelect = isSelect;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
