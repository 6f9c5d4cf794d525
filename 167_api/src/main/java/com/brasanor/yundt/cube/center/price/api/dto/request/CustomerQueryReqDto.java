package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 客户中心查询Dto
 */
@ApiModel(value = "CustomerQueryReqDto", description = "客户中心查询Dto")
@Data
public class CustomerQueryReqDto {
    /**
     * 国内外标识
     */
    @ApiModelProperty(value = "customerCountry", name = "国内外标识")
    private Integer customerCountry;
}
