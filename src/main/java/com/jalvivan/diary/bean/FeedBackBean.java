/*
 * Request body nesting the feedback text under param. It has no getters, so the fields are read
 * directly when serialized.
 */
package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the feedback text.
 */
public class FeedBackBean {

    private ParamBean param;

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private String content;

        public void setContent(String content) {
            this.content = content;
        }
    }
}
