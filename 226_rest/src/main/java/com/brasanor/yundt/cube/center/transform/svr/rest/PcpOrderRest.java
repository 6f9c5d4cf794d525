/*
 * Routes order operations under /v1/pcp/order, including saving, transforming, abolishing and
 * cancelling orders, checking an order, and logistics and warehouse audits, to one injected
 * IPcpOrderApi bean. Unlike the sibling controllers it has no query interface and no paging. Every
 * handler is a one-line pass-through that returns the delegate's RestResponse as is, so all order
 * rules live in that bean.
 */
package com.brasanor.yundt.cube.center.transform.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAuditOptReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/pcp/order")
public class PcpOrderRest implements IPcpOrderApi {

    @Resource
    private IPcpOrderApi pcpOrderApi;

    @Override
    public RestResponse<Long> addPcpOrderProcess(@RequestBody PcpOrderReqDto addReqDto) {
        return pcpOrderApi.addPcpOrderProcess(addReqDto);
    }

    /**
     * Takes a JSON array body and forwards the whole list in one delegate call; nothing here loops
     * over or checks the individual entries.
     */
    @Override
    public RestResponse<Void> addPcpYyjOrderProcess(@RequestBody List<PcpOrderReqDto> pcpOrderReqDtos) {
        return pcpOrderApi.addPcpYyjOrderProcess(pcpOrderReqDtos);
    }

    @Override
    public RestResponse<Long> savePcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderApi.savePcpOrder(pcpOrderReqDto);
    }

    /**
     * Two transformPcpOrder overloads exist: this one binds the order from the request body, the
     * next takes only the id from the path, and each goes to the delegate overload of the same
     * shape.
     */
    @Override
    public RestResponse<Void> transformPcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderApi.transformPcpOrder(pcpOrderReqDto);
    }

    @Override
    public RestResponse<Void> transformPcpOrder(@PathVariable(name = "id") Long id) {
        return pcpOrderApi.transformPcpOrder(id);
    }

    @Override
    public RestResponse<Void> abolishPcpOrder(@RequestBody PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderApi.abolishPcpOrder(pcpOrderReqDto);
    }

    @Override
    public RestResponse<Void> cancelPlatformOrder(PlatformOrderCancelReqDto platformOrderCancelReqDto) {
        return pcpOrderApi.cancelPlatformOrder(platformOrderCancelReqDto);
    }

    @Override
    public RestResponse<Boolean> checkPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        return pcpOrderApi.checkPcpOrder(pcpOrderReqDto);
    }

    /**
     * logisticsAudit and warehouseAudit share the same request body type and differ only in which
     * delegate operation they call.
     */
    @Override
    public RestResponse<Void> logisticsAudit(@RequestBody PlatformOrderAuditOptReqDto auditOptReqDto) {
        return pcpOrderApi.logisticsAudit(auditOptReqDto);
    }

    @Override
    public RestResponse<Void> warehouseAudit(@RequestBody PlatformOrderAuditOptReqDto auditOptReqDto) {
        return pcpOrderApi.warehouseAudit(auditOptReqDto);
    }

    /**
     * Both query parameters are required; Spring converts refTransform from text such as true or
     * false into a Boolean before the call.
     */
    @Override
    public RestResponse<Void> yyjRefTransformOpt(@RequestParam(name = "parentPlatformNo") String parentPlatformNo,
            @RequestParam(name = "refTransform") Boolean refTransform) {
        return pcpOrderApi.yyjRefTransformOpt(parentPlatformNo, refTransform);
    }
}
