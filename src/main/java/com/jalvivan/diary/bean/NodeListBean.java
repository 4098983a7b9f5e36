package com.jalvivan.diary.bean;

/**
 * Wrapper whose param holds the id of the course whose chapters are listed.
 */
public class NodeListBean {

    private NodeListInfo param;

    public void setParam(NodeListInfo param) {
        this.param = param;
    }

    public static class NodeListInfo {

        private String parentId;

        public NodeListInfo(String parentId) {
            this.parentId = parentId;
        }
    }
}
