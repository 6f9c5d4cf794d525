package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单类型关系表Eo对象
 *
 */
@ApiModel(value = "OrderTypeRelationRespDto", description = "订单类型关系表Eo对象")
@Data
public class OrderTypeRelationRespDto extends RequestDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 订单类型主键id
     */
    @ApiModelProperty(name = "orderTypeId", value = "订单类型主键id")
    private Long orderTypeId;

    /**
     * 订单渠道编码
     */
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;

}
