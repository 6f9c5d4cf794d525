/*
 * Criteria for querying decorated pages by name, type, status and shop id.
 */
package com.brasanor.yundt.module.shop.bo.dto.request.decorate;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PageEditQueryReqDto", description = "装修页面查询条件")
public class PageEditQueryReqDto {

    /**
     * Per its annotation the name is matched fuzzily, so a partial name also selects pages.
     */
    @ApiModelProperty(name = "name", value = "页面名称，模糊匹配")
    private String name;

    @ApiModelProperty(name = "type", value = "页面类型")
    private String type;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;
}
