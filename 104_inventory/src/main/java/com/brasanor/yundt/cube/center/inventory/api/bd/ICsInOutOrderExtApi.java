/*
 * Feign client for the inventory service's after-sales in/out order endpoints under
 * /v1/csInOutOrderExtApi. It cancels or restores outbound notice orders, and creates receiving and
 * inbound notice orders or result orders. Every call sends a @Validated JSON body and gets its
 * result wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInOutOrderTriggerReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.GenerateInNoticeOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name comes from yundt.cube.center.inventory.api.name, falling back to
 * cis-yundt-cube-center-inventory, and the url comes from yundt.cube.center.inventory.api.
 */
@Api(tags = "售后出入库通知/结果单接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:cis-yundt-cube-center-inventory}", path = "/v1/csInOutOrderExtApi", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInOutOrderExtApi {

    /**
     * One endpoint covers both cancelling and restoring, so which one applies must come from the
     * request body, the only thing sent.
     */
    @PostMapping(value = "/triggerInOutOrder", produces = "application/json")
    @ApiOperation(value = "取消/恢复出库通知单", notes = "取消/恢复出库通知单")
    RestResponse<Boolean> triggerInOutOrder(@Validated @RequestBody CsInOutOrderTriggerReqDto csInOutOrderTriggerReqDto);

    /**
     * The notice orders are created from the same request type that generateInResultOrder takes.
     */
    @PostMapping(value = "/generateInNoticeOrder", produces = "application/json")
    @ApiOperation(value = "创建收货通知单、入库通知单", notes = "创建收货通知单、入库通知单")
    RestResponse<String> generateInNoticeOrder(@Validated @RequestBody CsInOutOrderGenerateReqDto csInOutOrderGenerateDto);


    /**
     * 与 {@link #generateInNoticeOrder} 相同，创建收货通知单、入库通知单并返回dto
     *
     * @param csInOutOrderGenerateDto {@link CsInOutOrderGenerateReqDto}
     * @return {@link RestResponse}<{@link GenerateInNoticeOrderRespDto}>
     */
    @PostMapping(value = "/generateInNoticeOrderReturnDto", produces = "application/json")
    @ApiOperation(value = "创建收货通知单、入库通知单并返回dto", notes = "创建收货通知单、入库通知单并返回dto")
    RestResponse<GenerateInNoticeOrderRespDto> generateInNoticeOrderReturnDto(@Validated @RequestBody CsInOutOrderGenerateReqDto csInOutOrderGenerateDto);

    /**
     * This takes the same request type as the notice endpoints but creates result orders instead
     * of notice orders.
     */
    @PostMapping(value = "/generateInResultOrder", produces = "application/json")
    @ApiOperation(value = "创建收货结果单、入库结果单", notes = "创建收货结果单、入库结果单")
    RestResponse<String> generateInResultOrder(@Validated @RequestBody CsInOutOrderGenerateReqDto csInOutOrderGenerateDto);
}
