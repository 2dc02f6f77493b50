/*
 * Body giving the whole number of minutes to deduct.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.net.BaseDto;

public class DeductTimeDto extends BaseDto {
    int minutes;

    public DeductTimeDto(int minutes) {
        this.minutes = minutes;
    }
}
