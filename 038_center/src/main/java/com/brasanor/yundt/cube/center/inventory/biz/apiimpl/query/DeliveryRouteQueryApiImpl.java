/*
 * Answers delivery route queries by handing each request to one of two services and wrapping the
 * service's result in a RestResponse without changing it. Counting and paging of route records go
 * to the record service, while the per-channel order route rule lookup goes to the route service.
 * The class keeps no state of its own beyond these two injected services.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRecordRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.DeliveryRouteQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteService;
import com.github.pagehelper.PageInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered under the explicit bean name deliveryRouteQueryApi rather than the default name
 * derived from the class.
 */
@Service("deliveryRouteQueryApi")
public class DeliveryRouteQueryApiImpl implements DeliveryRouteQueryApi {

    @Autowired
    private IDeliveryRouteRecordService deliveryRouteRecordService;

    @Autowired
    private IDeliveryRouteService deliveryRouteService;

    @Override
    public RestResponse<Integer> countRouteRecord(DeliveryRouteCountReqDto reqDto) {
        return new RestResponse<>(deliveryRouteRecordService.countRouteRecord(reqDto));
    }

    @Override
    public RestResponse<PageInfo<DeliveryRouteRecordRespDto>> queryRouteRecord(DeliveryRouteRecordReqDto reqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(deliveryRouteRecordService.queryRouteRecord(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<OrderRouteRuleRespDto> queryOrderRouteRule(String channel) {
        OrderRouteRuleRespDto orderRouteRuleRespDto = deliveryRouteService.getRuleByChannel(channel);
        return new RestResponse<>(orderRouteRuleRespDto);
    }
}
