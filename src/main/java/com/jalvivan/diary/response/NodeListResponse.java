/*
 * Node list in which the server marks locked nodes and the client tracks which one is selected.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

import java.util.List;

public class NodeListResponse extends BaseResponse {

    private List<NodeListBean> list;

    public List<NodeListBean> getList() {
        return list;
    }

    /**
     * locked 1 shows a lock; selcet is set only on the client.
     */
    public static class NodeListBean {

        private String id;
        private int locked;
        /**
         * Absent from the server answer, so it parses as false; the client flips it with setSelcet
         * to mark the chosen node.
         */
        private boolean selcet;

        public String getId() {
            return id;
        }

        public int getLocked() {
            return locked;
        }

        public boolean isSelcet() {
            return selcet;
        }

        public void setSelcet(boolean selcet) {
            this.selcet = selcet;
        }
    }
}
