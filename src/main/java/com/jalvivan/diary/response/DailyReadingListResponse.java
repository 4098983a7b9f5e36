/*
 * Holds the day's reading items, each with its audio link and length. The answer and every item
 * implement Serializable; if BaseResponse does not, its fields are skipped when the answer is
 * serialized.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class DailyReadingListResponse extends BaseResponse implements Serializable {

    /**
     * Null when the answer has no list field.
     */
    private List<BookListInfo> list;

    public List<BookListInfo> getList() {
        return list;
    }

    /**
     * content is the audio URL, time its length in seconds; playing is set only on the client.
     */
    public static class BookListInfo implements Serializable {

        private String id;
        private String name;
        private String coverImgUrl;
        private String content;
        private int leafNodeCount;
        /**
         * Length in seconds, so 95 reads as 1:35 when shown as minutes and seconds.
         */
        private int time;
        /**
         * Client-side flag set through setPlaying; a freshly parsed item starts as false.
         */
        private boolean playing;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public String getContent() {
            return content;
        }

        public int getLeafNodeCount() {
            return leafNodeCount;
        }

        public int getTime() {
            return time;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }
    }
}
