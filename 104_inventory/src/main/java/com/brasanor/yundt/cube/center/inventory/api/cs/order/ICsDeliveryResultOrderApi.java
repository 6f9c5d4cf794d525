/*
 * Declares a Feign client for delivery result orders with two calls. One updates extension data of
 * a result order. The other resends already created result orders, chosen by document number.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The default service name here lacks the prefix used by the shipping campony clients, and the
 * path sits under v2.
 */
@Api(tags = "CsDeliveryResultOrder接口")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csDeliveryResultOrder", url="${yundt.cube.center.inventory.api:}")
public interface ICsDeliveryResultOrderApi {

    @PostMapping(value = "/updateExtension",produces = "application/json")
    @ApiOperation(value = "更新收发货结果信息", notes = "更新收发货结果信息")
    RestResponse<Void> updateExtension(@RequestBody CsDeliveryResultOrderUpdateReqDto reqDto);


    /**
     * The body is a JSON array of document numbers. The operation notes mark this as a backdoor
     * call for re-pushing result orders after creation, and it returns no payload.
     */
    @PostMapping("/pushResultOrderToSap")
    @ApiOperation(value = "收发库结果单新增后重推sap（后门接口，入参传收发库结果单集合）", notes= "收发库结果单新增后重推sap（后门接口，入参传收发库结果单集合）")
    RestResponse<Void> pushResultOrderToSap(@RequestBody List<String> documentNos);

}
