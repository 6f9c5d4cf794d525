/*
 * Query filter for delivery result documents that adds number, business type, logistics number and
 * a logistics-presence flag to the inherited BaseOrderReqDto fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.order.delivery.req;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseOrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper false, Lombok's equals and hashCode compare only the four fields below and ignore
 * the inherited filter fields.
 */
@ApiModel(value = "tcbjDeliveryResReqDto", description = "查询Dto")
@Data
@EqualsAndHashCode(callSuper = false)
public class TcbjDeliveryResReqDto extends BaseOrderReqDto {

    @ApiModelProperty(name = "no", value = "发货结果单号")
    private String no;

    @ApiModelProperty(name = "type", value = "业务类型")
    private String type;

    @ApiModelProperty(name = "expressNo", value = "物流单号")
    private String expressNo;

    @ApiModelProperty(name = "isExpress", value = "是否有物流信息")
    private Integer isExpress;

}
