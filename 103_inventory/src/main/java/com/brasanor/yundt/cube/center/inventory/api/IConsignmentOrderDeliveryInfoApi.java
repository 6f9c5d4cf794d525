/*
 * Declares a Feign client for consignment order delivery info at /v1/consignmentOrderDeliveryInfo
 * on the inventory service. It offers create, update and delete, plus two POST operations on fixed
 * sub-paths. One sends the same request DTO as update, to change carrier and carriage mode by
 * consignment number. The other sends an outbound result order DTO to change its volume and
 * weight.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderDeliveryInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>运单配送信息服务</p>
 */
@Api(tags = "运单配送信息服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-inventory-api-IConsignmentOrderDeliveryInfoApi", name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/consignmentOrderDeliveryInfo", url = "${yundt.cube.center.inventory.api:}")
public interface IConsignmentOrderDeliveryInfoApi {

    /**
     * Create returns a Long, while every other call here returns a RestResponse with no body data.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增运单配送信息", notes = "新增运单配送信息")
    RestResponse<Long> addConsignmentOrderDeliveryInfo(@RequestBody ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改运单配送信息", notes = "修改运单配送信息")
    RestResponse<Void> modifyConsignmentOrderDeliveryInfo(@RequestBody ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto);

    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除运单配送信息", notes = "删除运单配送信息")
    RestResponse<Void> removeConsignmentOrderDeliveryInfo(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Sends the same DTO as the PUT update but on a separate POST /modify route, so the route, not
     * the body, selects the change by consignment number.
     */
    @PostMapping(value = "/modify")
    @ApiOperation(value = "根据运单号修改承运商和承运方式", notes = "根据运单号修改承运商和承运方式")
    RestResponse<Void> modify(@RequestBody ConsignmentOrderDeliveryInfoReqDto consignmentOrderDeliveryInfoReqDto);

    /**
     * The request body is a CsOutResultOrderRespDto, a response-named type used here as input.
     */
    @PostMapping(value = "/modifyOutResultOrder")
    @ApiOperation(value = "修改结果单的体积和重量", notes = "修改结果单的体积和重量")
    RestResponse<Void> modifyOutResultOrder(@RequestBody CsOutResultOrderRespDto csOutResultOrderRespDto);

}
