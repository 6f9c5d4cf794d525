/*
 * Request body for ICspDropshipOrderApi.exportAntiBarcode, which answers with the raw file bytes
 * in a ResponseEntity rather than a RestResponse.
 */
package com.brasanor.tcbj.center.openapi.api.biz.csp.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * CSP防伪码导出请求
 */
@Data
@ApiModel(value = "CspDropshipAntiBarcodeExportReqDto", description = "CSP防伪码导出请求")
public class CspDropshipAntiBarcodeExportReqDto {

    @ApiModelProperty(name = "tenantId", value = "租户（商家编码）")
    private String tenantId;

    /**
     * Several orders can be exported in one request.
     */
    @ApiModelProperty(name = "orderNos", value = "订单号")
    private List<String> orderNos;
}
