/*
 * Holds one page of the member's dials: last_page plus entries with id, title, thumb and order_id.
 * Nothing sets data, so a caller gets null when the answer had no such array.
 */
package com.brirolor.maswearpro.network.bean;

import java.util.List;

public class MyDialListBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String thumb;
        private int order_id;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public int getOrder_id() {
            return order_id;
        }
    }
}
