/*
 * Body for updating a camera: its cid and the cname to store.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class UpdateCameraDto extends BaseDto {
    String cid;
    String cname;

    public UpdateCameraDto(String cid, String cname) {
        this.cid = cid;
        this.cname = cname;
    }
}
