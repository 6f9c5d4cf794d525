/*
 * Declares delivery routing steps that pass one DeliveryRouteRecordEo along. The route method
 * handles a request, and the helpers fetch a channel rule, derive rule weights and then score
 * warehouses.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRuleWeightRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.LngLatRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRouteRestDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;

import java.util.List;
import java.util.Map;

/**
 * 发货单路由
 *
 */
public interface IDeliveryRouteService {

    void route(DeliveryRouteReqDto deliveryRouteReqDto,DeliveryRouteRecordEo deliveryRouteRecordEo);
    void caculateAndSortScore( Map<String, DeliveryRouteRuleWeightRespDto> ruleWeightRespDtoMap, List<WarehouseRouteRestDto> warehouseRouteRestDtos,
                               DeliveryRouteRecordEo deliveryRouteRecordEo,LngLatRespDto creatorLatLngDto);

    /**
     * Takes the rule that getRuleByChannel returns. The returned map has the same type that
     * caculateAndSortScore takes as ruleWeightRespDtoMap.
     */
    Map<String, DeliveryRouteRuleWeightRespDto> getRuleMap(OrderRouteRuleRespDto routeRuleRespDto, OrderDeliveryEo orderDeliveryEo, DeliveryRouteRecordEo deliveryRouteRecordEo);

    /**
     * The rule is keyed by channel code alone, so each call yields at most one rule object.
     */
    OrderRouteRuleRespDto getRuleByChannel(String channelCode);
}
