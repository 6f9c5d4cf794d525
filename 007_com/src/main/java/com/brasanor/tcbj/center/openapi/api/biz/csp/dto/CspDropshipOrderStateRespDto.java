/*
 * State returned by getOrderState; orderNo here is the CSP order number, not the third-party
 * number the request used.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CSP订单状态
 */
@Data
@ApiModel(value = "CspDropshipOrderStateRespDto", description = "CSP订单状态")
public class CspDropshipOrderStateRespDto {

    @ApiModelProperty(name = "orderNo", value = "CSP订单号")
    private String orderNo;

    /**
     * State is a plain String code.
     */
    @ApiModelProperty(name = "state", value = "状态")
    private String state;
}
