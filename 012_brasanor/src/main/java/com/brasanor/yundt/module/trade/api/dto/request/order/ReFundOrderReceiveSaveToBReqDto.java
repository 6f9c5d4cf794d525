/*
 * Extends the trade center's return confirm refund request with instance id, tenant id and order
 * number.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, equals and hashCode also compare the inherited ReturnConfirmRefundReqDto
 * fields, not only the three declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReFundOrderReceiveSaveToBReqDto")
public class ReFundOrderReceiveSaveToBReqDto extends ReturnConfirmRefundReqDto {

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;
}
