/*
 * Paged request body. pageNum and pageSize sit beside param, whose only field is the resType
 * string. resType stays null if setResType is never called.
 */
package com.jalvivan.diary.bean;

/**
 * Paged starred list request; param may hold the resource type.
 */
public class GetStarCookBookListBean {

    private int pageNum;
    private int pageSize;
    private ParamBean param;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {

        private String resType;

        public void setResType(String resType) {
            this.resType = resType;
        }
    }
}
