/*
 * A read-only API that forwards delivery-plan queries to the delivery-plan service and wraps each
 * result in a RestResponse, either as one PageHelper page or as a plain list.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryPlanRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryPlanQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryPlanService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderDeliveryPlanQueryApiImpl implements IOrderDeliveryPlanQueryApi {

    @Resource
    private IOrderDeliveryPlanService orderDeliveryPlanService;

    @Override
    public RestResponse<PageInfo<OrderDeliveryPlanRespDto>> queryOrderPlanPage(OrderDeliveryPlanReqDto orderDeliveryPlanReqDto
            , Integer pageNum, Integer pageSize) {
        // pageNum and pageSize reach the service unchanged; the PageInfo that comes back carries
        // the page of rows together with the paging totals.
        return new RestResponse<>(orderDeliveryPlanService.queryPage(orderDeliveryPlanReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<OrderDeliveryPlanRespDto>> queryOrderPlanList(OrderDeliveryPlanReqDto orderDeliveryPlanReqDto) {
        // Uses the same filter DTO as the paged query but takes no page arguments, and returns the
        // service's list as it is.
        return new RestResponse<>(orderDeliveryPlanService.queryList(orderDeliveryPlanReqDto));
    }
}
