/*
 * Holds one page of a dial list: last_page plus entries with id, thumb and the two alias strings.
 * Nothing sets defaults, so data is null when the answer had no such array.
 */
package com.brirolor.maswearpro.network.bean;

import java.util.List;

public class DialListBean {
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
        private String thumb;
        private String alias;
        private String alias_en;

        public int getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getAlias() {
            return alias;
        }

        public String getAlias_en() {
            return alias_en;
        }
    }
}
