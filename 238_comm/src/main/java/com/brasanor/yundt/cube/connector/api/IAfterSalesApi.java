/*
 * Spring Cloud OpenFeign client that sends after-sales decisions to the connector service: agree
 * to or refuse a refund, and agree to or refuse a return of goods. Each method posts its DTO as
 * the request body to /v1/channel/afterSales plus its own path, and gets back a RestResponse with
 * no payload. The service name and base address come from configuration properties, and the
 * distinct contextId lets this client sit beside the other connector clients that share the same
 * name.
 */
package com.brasanor.yundt.cube.connector.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.connector.core.api.dto.RefundsAgreeReqDto;
import com.brasanor.yundt.connector.core.api.dto.RefundsRefuseReqDto;
import com.brasanor.yundt.connector.core.api.dto.ReturngoodsAgreeReqDto;
import com.brasanor.yundt.connector.core.api.dto.ReturngoodsRefuseReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 连接器渠道售后服务
 */
@Api(tags = "连接器：渠道售后")
@FeignClient(name = "${yundt.cube.connector.api.name:yundt-cube-connector}", path = "/v1/channel/afterSales", url = "${yundt.cube.connector.api:}", contextId = "com-brasanor-yundt-cube-connector-api-IAfterSalesApi")
public interface IAfterSalesApi {

    @PostMapping("/refunds/agree")
    @ApiOperation(value = "同意渠道退款", notes = "同意渠道退款")
    RestResponse<Void> refundsAgree(@RequestBody RefundsAgreeReqDto reqDto);

    @PostMapping("/refunds/refuse")
    @ApiOperation(value = "拒绝渠道退款", notes = "拒绝渠道退款")
    RestResponse<Void> refundsRefuse(@RequestBody RefundsRefuseReqDto reqDto);

    @PostMapping("/returngoods/agree")
    @ApiOperation(value = "同意渠道退货", notes = "同意渠道退货")
    RestResponse<Void> returnGoodsAgree(@RequestBody ReturngoodsAgreeReqDto reqDto);

    @PostMapping("/returngoods/refuse")
    @ApiOperation(value = "拒绝渠道退货", notes = "拒绝渠道退货")
    RestResponse<Void> returnGoodsRefuse(@RequestBody ReturngoodsRefuseReqDto reqDto);
}
