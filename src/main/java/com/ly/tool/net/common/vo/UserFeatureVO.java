/*
 * Filled by Gson; feature arrives as a plain string, not as FeatureEnum.
 */
package com.ly.tool.net.common.vo;

/**
 * 用户已购买的功能及剩余分钟数
 */
public class UserFeatureVO {
    private String feature;
    private int minutes;

    public String getFeature() {
        return feature;
    }

    public int getMinutes() {
        return minutes;
    }
}
