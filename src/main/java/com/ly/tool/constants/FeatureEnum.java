/*
 * Names the features a user can buy; ProductListDto sends one to ask for its products.
 */
package com.ly.tool.constants;

/**
 * 可购买的功能
 */
public enum FeatureEnum {
    MOBILE_CAMERA_MONITOR
}
