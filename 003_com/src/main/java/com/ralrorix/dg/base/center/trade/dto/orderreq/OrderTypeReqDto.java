/*
 * Request payload for an order type, carrying its id, type code, name, status and order channel,
 * plus list forms of the type and channel codes. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and any further request behaviour comes from RequestDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "OrderTypeReqDto", description = "订单类型表Eo对象")
public class OrderTypeReqDto extends RequestDto {

    @ApiModelProperty(name = "id",value = "主键")
    private Long id;

    @ApiModelProperty(name = "typeCode",value = "类型编码")
    private String typeCode;

    /**
     * Holds several type codes alongside the single typeCode field, so a caller can supply more
     * than one at once.
     */
    @ApiModelProperty(name = "typeCodeList",value = "类型编码集合")
    private List<String> typeCodeList;

    @ApiModelProperty(name = "typeName",value = "类型名称")
    private String typeName;

    @ApiModelProperty(name = "status",value = "状态（0：启用、1：禁用）")
    private Integer status;

    @ApiModelProperty(name = "orderChannelCode",value = "订单渠道编码")
    private String orderChannelCode;

    @ApiModelProperty(name = "orderChannelName",value = "订单渠道名称")
    private String orderChannelName;

    @ApiModelProperty(name = "orderChannelCode",value = "订单渠道编码")
    private List<String> orderChannelCodeList;

}
