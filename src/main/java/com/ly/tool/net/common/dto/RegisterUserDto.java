/*
 * Body shared by the login, register and register-login calls: a user name and a password.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class RegisterUserDto extends BaseDto {
    String userName;
    String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
