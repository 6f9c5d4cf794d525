/*
 * Exposes delivery routing under /v2/delivery/route. It triggers a route for a delivery number,
 * saves, counts and pages route records, reads the route rule for a channel, and applies a
 * delivery change. Commands go to the DeliveryRouteApi bean and reads go to DeliveryRouteQueryApi,
 * with no logic in between.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.DeliveryRouteApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.DeliveryRouteQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2/delivery/route")
public class DeliveryRouteRest implements DeliveryRouteApi, DeliveryRouteQueryApi {

    @Resource
    private DeliveryRouteApi deliveryRouteApi;

    @Resource
    private DeliveryRouteQueryApi deliveryRouteQueryApi;

    /**
     * deliveryNo is a required query parameter, so a request without it is rejected before routing
     * is attempted.
     */
    @Override
    public RestResponse<Void> route(@RequestParam("deliveryNo") String deliveryNo) {
        return deliveryRouteApi.route(deliveryNo);
    }

    @Override
    public RestResponse<Void> saveRouteRecord(@RequestBody DeliveryRouteRecordReqDto deliveryRouteRecordReqDto){
        return deliveryRouteApi.saveRouteRecord(deliveryRouteRecordReqDto);
    }

    @Override
    public RestResponse<Integer> countRouteRecord(@RequestBody DeliveryRouteCountReqDto deliveryRouteCountReqDto){
        return deliveryRouteQueryApi.countRouteRecord(deliveryRouteCountReqDto);
    }

    /**
     * Uses the same DTO as saveRouteRecord, but here it is bound from query fields as a filter;
     * pages default to 1 and 10.
     */
    @Override
    public RestResponse<PageInfo<DeliveryRouteRecordRespDto>> queryRouteRecord(@ModelAttribute DeliveryRouteRecordReqDto deliveryRouteRecordReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return deliveryRouteQueryApi.queryRouteRecord(deliveryRouteRecordReqDto, pageNum, pageSize);
    }

    /**
     * channel is required, and the query service looks up the rule for that channel.
     */
    @Override
    public RestResponse<OrderRouteRuleRespDto> queryOrderRouteRule(@RequestParam("channel") String channel){
        return deliveryRouteQueryApi.queryOrderRouteRule(channel);
    }

    @Override
    public RestResponse<Void> change(@RequestBody DeliveryChangeReqDto deliveryChangeReqDto){
        return deliveryRouteApi.change(deliveryChangeReqDto);
    }
}
