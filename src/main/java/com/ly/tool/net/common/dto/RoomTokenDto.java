/*
 * Body for a room token: the room id and a publish flag, sent as given.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class RoomTokenDto extends BaseDto {
    String roomId;
    boolean publish;

    public RoomTokenDto(String roomId, boolean publish) {
        this.roomId = roomId;
        this.publish = publish;
    }
}
