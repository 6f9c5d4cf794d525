/*
 * Implements the order-route-rule command and query interfaces as one Spring bean in which all
 * four methods ignore their arguments and throw BizException with the message that the inventory
 * center service is not enabled. No RestResponse is ever returned, so callers always get the
 * exception.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IOrderRouteRuleApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IOrderRouteRuleQueryApi;
import com.github.pagehelper.PageInfo;

import javax.validation.Valid;

import org.springframework.stereotype.Component;

/**
 * 订单规则API降级处理
 *
 */
@Component
public class OrderRouteRuleFallBack implements IOrderRouteRuleApi,IOrderRouteRuleQueryApi {

    /**
     * Save throws before any rule is stored, even for a null or invalid request.
     */
    @Override
    public RestResponse<String> saveRouteRule(@Valid OrderRouteRuleReqDto orderRouteRuleReqDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Enabling or disabling never changes a rule; every id and status value gives the same
     * exception.
     */
    @Override
    public RestResponse<String> enOrDisableRouteRule(Long id, Integer status) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The paged and by-id lookups also throw. A caller never receives an empty page or null body
     * that it could take to mean no rules exist.
     */
    @Override
    public RestResponse<PageInfo<OrderRouteRuleRespDto>> queryRouteRulesByPage(OrderRouteRuleQueryReqDto orderRouteRuleQueryReqDto, Integer pageNum, Integer pageSize) {
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<OrderRouteRuleRespDto> queryRouteRuleById(Long id) {
        throw new BizException("未开启库存中心服务");
    }
}
