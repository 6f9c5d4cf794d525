/*
 * Holds filters for querying price categories by code, name or display name, as a Lombok bean with
 * generated accessors; each filter may be null.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格大类查询请求
 */
@Data
@ApiModel(value = "PriceCategoryQueryReqDto", description = "价格大类查询请求")
public class PriceCategoryQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "categoryCode", value = "大类编码")
    private String categoryCode;

    @ApiModelProperty(name = "categoryName", value = "大类名称")
    private String categoryName;

    /**
     * Display name, kept apart from categoryName as the modify request also shows.
     */
    @ApiModelProperty(name = "categoryShow", value = "大类展示名")
    private String categoryShow;
}
