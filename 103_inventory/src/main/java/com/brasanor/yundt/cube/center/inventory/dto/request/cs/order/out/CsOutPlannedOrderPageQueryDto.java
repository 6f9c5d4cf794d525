/*
 * Carries the filters for a paged lookup of outbound planned orders, by number, status, business
 * and order type, delivery warehouse and a creation-time range. It mirrors the inbound page query,
 * with delivery-warehouse fields in place of receiving ones.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutPlannedOrderPageQueryDto", description = "CsOutPlannedOrderPageQueryDto")
public class CsOutPlannedOrderPageQueryDto extends RequestDto {
    @ApiModelProperty(name = "orderNo", value = "orderNo")
    private String orderNo;

    /**
     * pageNum and pageSize are nullable Integers with no default or range check here.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "deliveryWarehouseCode", value = "deliveryWarehouseCode")
    private String deliveryWarehouseCode;

    @ApiModelProperty(name = "deliveryWarehouseName", value = "deliveryWarehouseName")
    private String deliveryWarehouseName;

    /**
     * The time-range bounds are Strings, so their parsing and format rules live wherever the query
     * is run.
     */
    @ApiModelProperty(name = "createTimeStart", value = "createTimeStart")
    private String createTimeStart;

    @ApiModelProperty(name = "createTimeEnd", value = "createTimeEnd")
    private String createTimeEnd;

    @ApiModelProperty(name = "orderType", value = "orderType")
    private String orderType;
}
