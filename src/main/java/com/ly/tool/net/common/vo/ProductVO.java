/*
 * A product for sale, filled by Gson. Its id goes into ConfirmOrderDto, its price stays text, and
 * its minutes are kept as the backend sends them.
 */
package com.ly.tool.net.common.vo;

/**
 * 可购买的商品
 */
public class ProductVO {
    private long id;
    private String name;
    private String price;
    private int minutes;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getMinutes() {
        return minutes;
    }
}
