/*
 * Body for ICspDropshipOrderApi.approvePass and reject: the order is named by its third-party
 * order number, with a remark.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * CSP订单审核操作请求
 */
@Data
@ApiModel(value = "CspDropshipOrderOperateReqDto", description = "CSP订单审核操作请求")
public class CspDropshipOrderOperateReqDto {

    @ApiModelProperty(name = "thirdPartyOrderNo", value = "第三方订单号")
    private String thirdPartyOrderNo;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
