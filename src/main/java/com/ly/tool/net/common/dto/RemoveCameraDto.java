/*
 * Body naming by cid the camera to remove.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class RemoveCameraDto extends BaseDto {
    String cid;

    public RemoveCameraDto(String cid) {
        this.cid = cid;
    }
}
