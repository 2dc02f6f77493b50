/*
 * Order result that Gson fills from the reply's data. The amount stays as text exactly as sent,
 * not as a number.
 */
package com.ly.tool.net.common.vo;

/**
 * 下单结果
 */
public class ConfirmOrderVO {
    private String orderNo;
    private String amount;
    private String payType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getPayType() {
        return payType;
    }
}
