/*
 * Holds the filters for listing present groups. The type and reference fields use the integer
 * codes of PresentTypeEnum and PresentReferEnum; a null field means no filter on it.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PresentQueryReqDto", description = "赠品组查询条件")
public class PresentQueryReqDto {

    @ApiModelProperty(name = "name", value = "赠品组名称")
    private String name;

    @ApiModelProperty(name = "type", value = "赠品组类型：1 商品，2 优惠券")
    private Integer type;

    @ApiModelProperty(name = "reference", value = "引用状态：0 未引用，1 已被引用")
    private Integer reference;
}
