/*
 * Serves order delivery plan operations as REST endpoints under /v1/order/plan. It implements both
 * the query and command plan interfaces, and forwards each call unchanged to injected beans of
 * those interfaces. Paging, filtering and plan generation all happen in those beans.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryPlanApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryPlanRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryPlanQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v1/order/plan")
public class OrderDeliveryPlanRest  implements IOrderDeliveryPlanQueryApi, IOrderDeliveryPlanApi {

    @Resource
    private IOrderDeliveryPlanQueryApi orderDeliveryPlanQueryApi;

    @Resource
    private IOrderDeliveryPlanApi orderDeliveryPlanApi;

    /**
     * The DTO is filled from request parameters matched by name. When pageNum or pageSize is
     * absent, the request gets page 1 with 10 rows.
     */
    @Override
    public RestResponse<PageInfo<OrderDeliveryPlanRespDto>> queryOrderPlanPage(@ModelAttribute OrderDeliveryPlanReqDto orderDeliveryPlanReqDto, @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum, @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        return orderDeliveryPlanQueryApi.queryOrderPlanPage(orderDeliveryPlanReqDto, pageNum, pageSize);
    }

    /**
     * 查询
     */
    @Override
    public RestResponse<List<OrderDeliveryPlanRespDto>> queryOrderPlanList(@ModelAttribute OrderDeliveryPlanReqDto orderDeliveryPlanReqDto) {
        return orderDeliveryPlanQueryApi.queryOrderPlanList(orderDeliveryPlanReqDto);
    }

    /**
     * Plan generation goes to the command bean, not the query bean.
     */
    @Override
    public RestResponse<Void> generateOrderDeliveryPlan(String orderNo) {
        return orderDeliveryPlanApi.generateOrderDeliveryPlan(orderNo);
    }
}
