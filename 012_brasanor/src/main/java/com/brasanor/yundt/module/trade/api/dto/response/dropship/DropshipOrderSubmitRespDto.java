/*
 * Returns the outcome of submitting a dropship order as a Lombok @Data bean with no logic. It
 * holds the shop order number and status, whether stock was reserved, and the CSP order number
 * with its push status and failure reason.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>一件代发提交订单响应</p>
 */
@Data
@ApiModel(value = "DropshipOrderSubmitRespDto", description = "一件代发提交订单响应")
public class DropshipOrderSubmitRespDto {

    @ApiModelProperty(name = "orderNo", value = "小B商城订单号")
    private String orderNo;

    @ApiModelProperty(name = "orderStatus", value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(name = "orderStatusName", value = "订单状态名称")
    private String orderStatusName;

    /**
     * This is a boxed Boolean, so it may be null. Lombok generates getReserveStock rather than
     * isReserveStock.
     */
    @ApiModelProperty(name = "reserveStock", value = "是否已预占库存")
    private Boolean reserveStock;

    @ApiModelProperty(name = "cspOrderNo", value = "CSP订单号")
    private String cspOrderNo;

    @ApiModelProperty(name = "cspPushStatus", value = "CSP推送状态")
    private String cspPushStatus;

    @ApiModelProperty(name = "cspPushFailReason", value = "CSP推送失败原因")
    private String cspPushFailReason;
}
