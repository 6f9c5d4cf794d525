/*
 * Declares the Feign client for PCP sales order operations under /v1/pcp/order. It covers intake
 * of orders one at a time or as a list, saving, transformation triggered either by body or by id,
 * abolishing, cancelling platform orders, a check with a Boolean result, logistics and warehouse
 * audits, and a batch re-transform keyed by a parent number. Every method is a single HTTP POST,
 * and the client itself holds no state between calls.
 */
package com.brasanor.yundt.cube.center.transform.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAuditOptReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags="pcp销售订单服务")
@FeignClient(name="${yundt.cube.center.transform.api.name:yundt-cube-center-transform}",
             path = "/v1/pcp/order",url="${yundt.cube.center.transform.api:}",
        contextId = "com-brasanor-yundt-cube-center-transform-api-IPlatformOrderApi")
public interface IPcpOrderApi {
    /**
     * Takes one order in the body and returns a Long payload.
     */
    @PostMapping("/transform/addProcess")
    @ApiOperation(value="（提供第三方）新增pcp销售订单转单流",notes="（提供第三方）新增pcp销售订单转单流")
    RestResponse<Long> addPcpOrderProcess(@RequestBody PcpOrderReqDto platformOrderReq);

    /**
     * Unlike addPcpOrderProcess, this sends a JSON array of orders in one request and returns no
     * payload.
     */
    @ApiOperation(value = "（提供第三方营养家）新增pcp销售订单转单流", notes = "（提供第三方营养家）新增pcp销售订单转单流")
    @PostMapping("/transform/yyj/addProcess")
    RestResponse<Void> addPcpYyjOrderProcess(@RequestBody List<PcpOrderReqDto> pcpOrderReqDtoList);

    /**
     * Takes the same body type as addPcpOrderProcess but uses a different path, so the service
     * treats the two calls as separate operations.
     */
    @PostMapping("/save")
    @ApiOperation(value = "保存pcp销售订单转单数据", notes = "保存pcp销售订单转单数据")
    RestResponse<Long> savePcpOrder(@RequestBody PcpOrderReqDto platformOrderReq);

    /**
     * The first of two transformPcpOrder overloads, which posts the full order body.
     */
    @PostMapping("/opt/transform/")
    @ApiOperation(value = "pcp销售订单-转单操作", notes = "pcp销售订单-转单操作")
    RestResponse<Void> transformPcpOrder(@RequestBody PcpOrderReqDto platformOrderReq);

    /**
     * This overload identifies the order only by the id in the path and sends no body.
     */
    @PostMapping("/transform/{id}")
    @ApiOperation(value = "pcp销售订单-转单操作", notes = "pcp销售订单-转单操作")
    RestResponse<Void> transformPcpOrder(@PathVariable("id")Long id);

    /**
     * The order to abolish is passed as a full PcpOrderReqDto body rather than by id.
     */
    @ApiOperation(value = "pcp销售订单-作废操作", notes = "新增pcp销售订单-作废操作")
    @PostMapping("/abolish")
    RestResponse<Void> abolishPcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto);

    /**
     * Uses its own cancel request DTO instead of PcpOrderReqDto.
     */
    @ApiOperation(value = "（提供第三方）取消平台订单", notes = "（提供第三方）取消平台订单")
    @PostMapping("/platformOrder/cancel/")
    RestResponse<Void> cancelPlatformOrder(@RequestBody PlatformOrderCancelReqDto platformOrderCancelReq);

    /**
     * Returns a Boolean rather than Void, so callers read the check result from the response
     * payload.
     */
    @PostMapping("/transform/checkPcpOrder")
    @ApiOperation(value = "（提供第三方）财务未后置订单校验", notes = "（提供第三方）财务未后置订单校验")
    RestResponse<Boolean> checkPcpOrder(@RequestBody PcpOrderReqDto platformOrderReq);

    /**
     * Shares PlatformOrderAuditOptReqDto with warehouseAudit, and the two differ only by path.
     */
    @PostMapping("/transform/logisticsAudit")
    @ApiOperation(value = "物流商审核操作", notes = "物流商审核操作")
    RestResponse<Void> logisticsAudit(@RequestBody PlatformOrderAuditOptReqDto platformOrderAuditReq);

    @PostMapping("/transform/warehouseAudit")
    @ApiOperation(value = "仓库审核操作", notes = "仓库审核操作")
    RestResponse<Void> warehouseAudit(@RequestBody PlatformOrderAuditOptReqDto platformOrderAuditReq);

    /**
     * Both values travel as query parameters named parentPlatformNo and refTransform, and no
     * request body is sent.
     */
    @PostMapping("/transform/yyjRefTransformOpt")
    @ApiOperation(value = "营养家重新转单操作-批量", notes = "营养家重新转单操作-批量 parentPlatformNo：渠道父单号；refTransform 是否直接转单 TRUE:是，FALSE:否")
    RestResponse<Void> yyjRefTransformOpt(@RequestParam("parentPlatformNo") String parentPlatformNo, @RequestParam("refTransform") Boolean refTransform);
}
