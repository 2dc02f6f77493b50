/*
 * Body for deleting one's own account; it carries only a password.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class DeleteUserBySelfDto extends BaseDto {
    String password;

    public DeleteUserBySelfDto(String password) {
        this.password = password;
    }
}
