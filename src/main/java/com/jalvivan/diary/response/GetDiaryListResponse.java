/*
 * List of diary entries. Only ListBean declares Serializable, so a single entry can be serialized
 * on its own while the answer class does not declare it itself.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class GetDiaryListResponse extends BaseResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * date is yyyyMMdd, updateTime "yyyy-MM-dd HH:mm:ss"; feeling and weather are list indexes.
     */
    public static class ListBean implements Serializable {

        private String id;
        private int isSecret;
        /**
         * yyyyMMdd packed into one int: year = date / 10000, month = date / 100 % 100, day = date
         * % 100.
         */
        private int date;
        private String title;
        private String content;
        private int weather;
        private int feeling;
        /**
         * Text in yyyy-MM-dd HH:mm:ss form. Because its fields are zero-padded with the largest
         * first, two such strings compare in time order with compareTo.
         */
        private String updateTime;

        public String getId() {
            return id;
        }

        public int getIsSecret() {
            return isSecret;
        }

        public int getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public int getWeather() {
            return weather;
        }

        public int getFeeling() {
            return feeling;
        }

        public void setFeeling(int feeling) {
            this.feeling = feeling;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
