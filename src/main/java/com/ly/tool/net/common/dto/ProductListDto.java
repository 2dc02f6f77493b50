/*
 * Asks for the products of one feature; Gson sends the enum by its constant name.
 */
package com.ly.tool.net.common.dto;

import com.ly.tool.constants.FeatureEnum;
import com.ly.tool.net.BaseDto;

public class ProductListDto extends BaseDto {
    FeatureEnum feature;

    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
