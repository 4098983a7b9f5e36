/*
 * Member plans for purchase, each with an id, level code, display name and price, all kept as
 * strings.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

import java.util.List;

/**
 * The member plans of member-level/list.
 */
public class MemberLevelResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private String level;
        private String name;
        /**
         * A String, so a value such as "9.9" must go through new BigDecimal or Double.parseDouble
         * before any arithmetic.
         */
        private String price;

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
