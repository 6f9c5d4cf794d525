/*
 * Request that updates a platform order's status, carrying the platform order number, the status
 * code and its display name, plus a separate status for the converted order, all as plain strings.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * No set of allowed status values is checked here, so any string, null included, reaches whatever
 * consumes it; equality and hashing ignore the inherited RequestDto fields.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
@ApiModel(value = "DgModifyPlatformOrderStatusReqDto", description = "修改平台订单状态")
public class DgModifyPlatformOrderStatusReqDto extends RequestDto {

    /**
     * 平台订单号
     */
    @ApiModelProperty(name = "platformOrderNo", value = "平台订单号")
    private String platformOrderNo;

    /**
     * 平台订单状态
     */
    @ApiModelProperty(name = "platformOrderStatus", value = "平台订单状态")
    private String platformOrderStatus;

    /**
     * 平台订单状态名称
     */
    @ApiModelProperty(name = "platformOrderStatusName", value = "平台订单状态名称")
    private String platformOrderStatusName;

    /**
     * 平台转单订单状态
     */
    @ApiModelProperty(name = "covertOrderStatus", value = "平台转单订单状态")
    private String covertOrderStatus;

}
