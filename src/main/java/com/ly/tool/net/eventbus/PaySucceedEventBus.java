package com.ly.tool.net.eventbus;

/**
 * 支付成功后发出的事件
 */
public class PaySucceedEventBus {
}
