/*
 * Body naming the camera by cid, shared by the online and offline calls.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class CameraOnlineDto extends BaseDto {
    String cid;

    public CameraOnlineDto(String cid) {
        this.cid = cid;
    }
}
