/*
 * Declares order route rule management: paged listing, lookup, saving and status toggling. It also
 * checks a warehouse against rules and builds a warehouse filter SQL string from a rule.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRouteRestDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 订单路由
 *
 */
public interface IOrderRouteRuleService {

    PageInfo<OrderRouteRuleRespDto> queryRouteRulesByPage(OrderRouteRuleQueryReqDto orderRouteRuleQueryReqDto, Integer pageNum, Integer pageSize);

    OrderRouteRuleRespDto queryRouteRuleById(Long id);

    void saveRouteRule(OrderRouteRuleReqDto orderRouteRuleReqDto);

    /**
     * One method covers both enabling and disabling, and the Integer status selects which.
     */
    void enOrDisableRouteRule(Long id, Integer status);

    boolean checkMatch(WarehouseRouteRestDto warehouseRouteRestDto, RuleRespDto ruleRespDto);

    /**
     * This overload takes several RuleRespDto entries for the same warehouse instead of one.
     */
    boolean checkMatch(WarehouseRouteRestDto warehouseRouteRestDto, List<RuleRespDto> ruleRespDtos);

    String getWarehouseFilterSql(OrderRouteRuleRespDto routeRuleRespDto);
}
