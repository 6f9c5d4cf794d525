package com.brasanor.yundt.cube.center.openapi.api.invoice;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.openapi.dto.invoice.InvoiceInfoReqDto;
import com.brasanor.yundt.cube.center.openapi.dto.invoice.InvoiceInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 发票对接服务
 *
 */
@Api(tags = {"OpenApi中心-三方系统对接：发票对接服务"})
@FeignClient(name = "${com.ralrorix.dg.base.openapi.api.name:ralrorix-dg-base-center-openapi}", url = "${com.ralrorix.dg.base.openapi.api:}")
public interface IInvoiceApi {

    /**
     * 开票接口
     */
    @PostMapping(value = "/v1/invoice/create")
    @ApiOperation(value = "开票接口", notes = "开票接口")
    RestResponse<InvoiceInfoRespDto> createEliInvoice(@RequestBody InvoiceInfoReqDto infoReqDto);

    /**
     * 异步开票接口
     */
    @PostMapping(value = "/v1/invoice/create/async")
    @ApiOperation(value = "异步开票接口", notes = "异步开票接口")
    RestResponse<InvoiceInfoRespDto> asyncCreateEliInvoice(@RequestBody InvoiceInfoReqDto infoReqDto);
}
