/*
 * Holds one page of a ranking list: last_page plus that page's entries, each with id, nickname,
 * level_name, step_total and the two counters get_good and give_good.
 */
package com.brirolor.maswearpro.network.bean;

import java.util.List;

public class DailyRankingBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    /**
     * Null when the answer had no data array, since nothing here sets a default.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Only the two counters have setters, so a caller can change them after the bean is filled,
     * while every other field stays as read.
     */
    public static class DataBean {
        private int id;
        private String nickname;
        private String level_name;
        private int step_total;
        private int get_good;
        private int give_good;

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getStep_total() {
            return step_total;
        }

        public int getGet_good() {
            return get_good;
        }

        public void setGet_good(int get_good) {
            this.get_good = get_good;
        }

        public int getGive_good() {
            return give_good;
        }

        public void setGive_good(int give_good) {
            this.give_good = give_good;
        }
    }
}
