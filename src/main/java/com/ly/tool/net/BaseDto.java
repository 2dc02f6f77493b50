package com.ly.tool.net;

/**
 * 请求参数的基类（无参数的请求直接使用）
 */
public class BaseDto {
}
