/*
 * Body for ICspDropshipOrderApi.getOrderState; as in the approve and reject requests, the order is
 * named by its third-party number.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CSP订单状态查询请求
 */
@Data
@ApiModel(value = "CspDropshipOrderStateReqDto", description = "CSP订单状态查询请求")
public class CspDropshipOrderStateReqDto {

    @ApiModelProperty(name = "thirdPartyOrderNo", value = "第三方订单号")
    private String thirdPartyOrderNo;
}
