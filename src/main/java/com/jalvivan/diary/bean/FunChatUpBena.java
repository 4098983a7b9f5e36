package com.jalvivan.diary.bean;

import java.util.List;

/**
 * A tag title with the contents filed under it.
 */
public class FunChatUpBena {

    private String title;
    private List<String> contentList;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }
}
