/*
 * Loads an order by its number and passes the loaded entity to the delivery-plan service, which
 * generates that order's delivery plans.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryPlanApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryPlanService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class OrderDeliveryPlanApiImpl implements IOrderDeliveryPlanApi {

    @Resource
    private IOrderDeliveryPlanService orderDeliveryPlanService;

    @Resource
    private IOrderService orderService;

    @Override
    public RestResponse<Void> generateOrderDeliveryPlan(String orderNo) {
        OrderEo orderEo = orderService.getByOrderNo(orderNo);
        orderDeliveryPlanService.generateOrderDeliveryPlan(orderEo);
        // The response body is empty, so the plans the service produces are not passed back to the
        // caller.
        return new RestResponse<>();
    }
}
