/*
 * Order request body: the product id taken from ProductVO and a payment type string.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class ConfirmOrderDto extends BaseDto {
    long productId;
    String payType;

    public ConfirmOrderDto(long productId, String payType) {
        this.productId = productId;
        this.payType = payType;
    }
}
