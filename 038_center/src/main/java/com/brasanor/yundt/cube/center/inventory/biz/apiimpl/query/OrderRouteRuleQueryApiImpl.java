/*
 * Exposes paged and by-id reads of order route rules by delegating to the order route rule service
 * and wrapping each result in a RestResponse. The query filter, page number and page size reach
 * the service untouched, so any validation and defaults for them are applied there.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IOrderRouteRuleQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("orderRouteRuleQueryApi")
public class OrderRouteRuleQueryApiImpl implements IOrderRouteRuleQueryApi {

    @Resource
    private IOrderRouteRuleService orderRouteRuleService;

    @Override
    public RestResponse<PageInfo<OrderRouteRuleRespDto>> queryRouteRulesByPage(OrderRouteRuleQueryReqDto orderRouteRuleQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(orderRouteRuleService.queryRouteRulesByPage(orderRouteRuleQueryReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<OrderRouteRuleRespDto> queryRouteRuleById(Long id) {
        return new RestResponse<>(orderRouteRuleService.queryRouteRuleById(id));
    }
}
