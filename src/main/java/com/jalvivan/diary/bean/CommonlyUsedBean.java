package com.jalvivan.diary.bean;

import java.io.Serializable;

/**
 * A commonly used item: image resource id, text and its index in the list.
 */
public class CommonlyUsedBean implements Serializable {

    private int img;
    private String text;
    private int position;

    public CommonlyUsedBean(int img, String text, int position) {
        this.img = img;
        this.text = text;
        this.position = position;
    }

    public int getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public int getPosition() {
        return position;
    }
}
