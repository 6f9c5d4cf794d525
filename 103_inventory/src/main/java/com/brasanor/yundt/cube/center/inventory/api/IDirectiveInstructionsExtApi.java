/*
 * Feign client for the inventory service's directive-instruction result records under
 * /v1/directiveInstructionsExt. Each method becomes one HTTP call, and each reply is wrapped in a
 * RestResponse. The service name comes from a property with a default, and an empty url property
 * lets Feign find the service by that name rather than by a fixed address. Create and update send
 * a whole DTO as JSON, while the record and status calls send plain values as query parameters.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.DirectiveInstructionsExtReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.ChannelEnum;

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
 * <p>
 * 指令结果扩展表 服务类
 * </p>
 *
 */
@Api(tags = "指令结果服务")
@FeignClient(name = "${mj.center.inventory.name:yundt-cube-center-inventory}",
        url = "${brasanor.yundt.cube.center.inventory:}",
        path = "/v1/directiveInstructionsExt",
        contextId = "com-mj-center-inventory-api-IDirectiveInstructionsExtApi")
public interface IDirectiveInstructionsExtApi {
    
    /**
     * Posts the DTO as the JSON body, and the reply carries a Long.
     */
    @PostMapping(value = "/addDirectiveInstructions")
    @ApiOperation(value = "新增指令结果", notes = "新增指令结果")
    RestResponse<Long> addDirectiveInstructionsExt(@RequestBody DirectiveInstructionsExtReqDto DirectiveInstructionsExtReqDto);

    /**
     * An empty mapping value makes this a PUT on the client's base path itself.
     */
    @PutMapping(value = {""})
    @ApiOperation(value = "修改指令结果", notes = "修改指令结果")
    RestResponse<Void> modifyDirectiveInstructionsExt(@RequestBody DirectiveInstructionsExtReqDto directiveInstructionsExtReqDto);

    /**
     * The ids travel as one path segment, and instanceId goes as a required query parameter.
     */
    @DeleteMapping(value = {"/{ids}"})
    @ApiOperation(value = "删除指令结果", notes = "删除指令结果")
    RestResponse<Void> removeDirectiveInstructionsExt(@PathVariable("ids") String ids, @RequestParam("instanceId") Long instanceId);

    /**
     * Both values go as query parameters, so the channel enum is sent as text.
     */
    @PostMapping(value = "/addOrderRecord")
    @ApiOperation(value = "不需要路由订单，记录订单号到指令结果表", notes = "不需要路由订单，记录订单号到指令结果表")
    RestResponse<Long> addOrderRecord(@RequestParam("channelEnum") ChannelEnum channelEnum, @RequestParam("orderNo") String orderNo);

    /**
     * Takes a channel, a delivery number and a third-party order number, all as query parameters.
     */
    @PostMapping(value = "/addThirdInstruct ")
    @ApiOperation(value = "不需要路由订单，记录订单号到指令结果表", notes = "不需要路由订单，记录订单号到指令结果表")
    RestResponse<Long> addThirdInstruct(@RequestParam("channelEnum") ChannelEnum channelEnum, @RequestParam("deliveryNo") String deliveryNo,@RequestParam("thirdOrderNo")String thirdOrderNo);


    /**
     * The type travels as an Integer query parameter next to the delivery number.
     */
    @PutMapping(value = "/updateStatusByDeliveryNo")
    @ApiOperation(value = "根据发货单号修改指令状态", notes = "根据发货单号修改指令状态")
    RestResponse<Void> updateStatusByDeliveryNo(@RequestParam("deliveryNo")String deliveryNo,@RequestParam("type")Integer type);
}
