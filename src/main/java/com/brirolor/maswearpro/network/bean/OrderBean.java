/*
 * A plain data holder for an order, returned inside Response by Request.postCreateOrder. There are
 * no @SerializedName annotations, so the snake_case field names must match the JSON keys exactly.
 */
package com.brirolor.maswearpro.network.bean;

public class OrderBean {
    /**
     * order_id is a String while order_no is a long, so the two identifiers are not
     * interchangeable.
     */
    private String order_id;

    private long order_no;

    private int order_status_id;

    /**
     * pay_fee is a float, so amounts are binary approximations; 0.1, for example, is not stored
     * exactly.
     */
    private float pay_fee;

    private String order_subject;

    private int buy_type;


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public long getOrder_no() {
        return order_no;
    }

    public void setOrder_no(long order_no) {
        this.order_no = order_no;
    }

    public int getOrder_status_id() {
        return order_status_id;
    }

    public void setOrder_status_id(int order_status_id) {
        this.order_status_id = order_status_id;
    }

    public float getPay_fee() {
        return pay_fee;
    }

    public void setPay_fee(float pay_fee) {
        this.pay_fee = pay_fee;
    }

    public String getOrder_subject() {
        return order_subject;
    }

    public void setOrder_subject(String order_subject) {
        this.order_subject = order_subject;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }
}
