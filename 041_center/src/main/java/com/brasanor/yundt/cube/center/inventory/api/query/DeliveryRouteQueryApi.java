/*
 * Declares a Feign client for the inventory service's delivery-route endpoints under
 * /v2/delivery/route. It counts route records, pages route-log entries and fetches the enabled
 * routing rule for a channel. Each call returns the server's result wrapped in RestResponse. When
 * Feign fallbacks are enabled, DeliveryRouteFallBack answers failed calls instead.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.fallback.DeliveryRouteFallBack;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name defaults to base-center-inventory when the property is unset. The url defaults
 * to empty, so no fixed address is set and the target is resolved by that name.
 */
@Api(tags = "库存中心：路由服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}", path = "/v2/delivery/route", fallback = DeliveryRouteFallBack.class)
public interface DeliveryRouteQueryApi {

    /**
     * The DTO is serialized into a JSON body, and the server's count comes back as an Integer
     * inside RestResponse.
     */
    @PostMapping(value = "/countRouteRecord/count")
    @ApiOperation(value = "计算路由次数", notes = "计算路由次数")
    RestResponse<Integer> countRouteRecord(@RequestBody DeliveryRouteCountReqDto reqDto);

    /**
     * The DTO's fields travel as request parameters rather than a body. pageNum and pageSize
     * default to 1 and 10 when omitted, so the first call returns the first ten records.
     */
    @GetMapping(value = "/routeRecord/query")
    @ApiOperation(value = "查询发货单路由日志列表", notes = "查询发货单路由日志列表")
    RestResponse<PageInfo<DeliveryRouteRecordRespDto>> queryRouteRecord(@ModelAttribute DeliveryRouteRecordReqDto reqDto,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据渠道查询已启用路由规则
     */
    @PostMapping(value="/queryOrderRouteRule")
    @ApiOperation(value = "根据渠道查询已启用路由规则", notes = "根据渠道查询已启用路由规则")
    RestResponse<OrderRouteRuleRespDto> queryOrderRouteRule(@RequestParam("channel") String channel);
}
