/*
 * User data returned by the login and register-login calls, filled by Gson through its private
 * fields. features holds each bought feature with its minutes, and it is null when the reply
 * leaves it out.
 */
package com.ly.tool.net.common.vo;

import java.util.List;

/**
 * 登录返回的用户信息
 */
public class LoginVO {
    private String userId;
    private String userName;
    private String token;
    private boolean member;
    private List<UserFeatureVO> features;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public boolean isMember() {
        return member;
    }

    public List<UserFeatureVO> getFeatures() {
        return features;
    }
}
