/*
 * Response DTO for an order business type: its code and name, an external code, its enable status,
 * and the order channel and order type it belongs to. Lombok @Data generates accessors, equals,
 * hashCode and toString. Since callSuper is not set, equality uses only the fields declared here,
 * not inherited ones.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>
 * 订单业务类型表 应答Dto
 * </p>
 *
 */
@Data
@ApiModel(value = "OrderBusinessTypeRespDto", description = "订单业务类型表Eo对象")
public class OrderBusinessTypeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "businessTypeCode", value = "业务类型编码")
    private String businessTypeCode;

    @ApiModelProperty(name = "businessTypeName", value = "业务类型名称")
    private String businessTypeName;

    @ApiModelProperty(name = "toBusinessTypeCode", value = "业务类型外部编码")
    private String toBusinessTypeCode;

    /**
     * Status is an Integer where 0 means enabled and 1 disabled. It can also be null, because no
     * default is assigned.
     */
    @ApiModelProperty(name = "status", value = "状态（0：启用、1：禁用）")
    private Integer status;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道编码")
    private String orderChannelCode;

    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;

    @ApiModelProperty(name = "orderTypeId", value = "订单类型id")
    private Long orderTypeId;

    @ApiModelProperty(name = "orderTypeName", value = "订单类型名称")
    private String orderTypeName;

    @ApiModelProperty(name = "orderTypeCode", value = "订单类型编码")
    private String orderTypeCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
