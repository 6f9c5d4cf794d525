/*
 * Result shared by push, retryPush, approvePass and reject; success and checked are separate
 * flags, and errorLines gives the per-line validation messages.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * CSP推送/审核结果
 */
@Data
@ApiModel(value = "CspDropshipOrderPushRespDto", description = "CSP推送/审核结果")
public class CspDropshipOrderPushRespDto {

    @ApiModelProperty(name = "success", value = "是否成功")
    private Boolean success;

    @ApiModelProperty(name = "checked", value = "是否校验通过")
    private Boolean checked;

    /**
     * CSP-side order number, reported as orderNo in CspDropshipOrderStateRespDto.
     */
    @ApiModelProperty(name = "cspOrderNo", value = "CSP订单号")
    private String cspOrderNo;

    @ApiModelProperty(name = "message", value = "信息")
    private String message;

    @ApiModelProperty(name = "errorLines", value = "校验失败行")
    private List<CspDropshipErrorLineDto> errorLines;
}
