/*
 * Body for adding a camera; Gson writes cid and cname as the JSON keys.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class AddCameraDto extends BaseDto {
    String cid;
    String cname;

    public AddCameraDto(String cid, String cname) {
        this.cid = cid;
        this.cname = cname;
    }
}
