/*
 * Flow action nodes for orders: one tells whether an order is a cycle-purchase order, and the
 * other generates the order's delivery plans and copies them onto the flow's business object. Both
 * read the OrderEo carried by the incoming object. The plan node writes the order number and a
 * list of cycle DTOs back onto the object it returns, so later nodes can read them.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.CreateDeliveryPlanBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderBo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryPlanService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryPlanEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("orderDeliveryPlanAction")
@ActionNodeComponent
public class OrderDeliveryPlanAction {

    private static final Logger logger = LoggerFactory.getLogger(OrderDeliveryPlanAction.class);

    @Resource
    private IOrderDeliveryPlanService orderDeliveryPlanService;

    @ActionNode(entity = OrderEo.class, name = "创建订单配送计划")
    public CreateDeliveryPlanBo createOrderDeliveryPlan(CreateDeliveryPlanBo createDeliveryPlanBo) {
        // Requires the business object to hold an OrderEo already; its order number is reused for
        // logging, for the object itself and for every cycle DTO.
        String orderNo = createDeliveryPlanBo.getOrderEo().getOrderNo();
        logger.info("订单{}开始生成订单配送计划", orderNo);

        createDeliveryPlanBo.setOrderNo(orderNo);
        List<OrderDeliveryPlanEo> orderDeliveryPlanEos = orderDeliveryPlanService.generateOrderDeliveryPlan(createDeliveryPlanBo.getOrderEo());
        // When the service returns null or no plans, the cycle list on the object is left
        // untouched rather than set to an empty list.
        if (CollectionUtils.isNotEmpty(orderDeliveryPlanEos)) {
            List<OrderDeliveryPlanCycleDto> orderDeliveryPlanCycleDtos = orderDeliveryPlanEos.stream()
                    .map(orderDeliveryPlanEo -> {
                        OrderDeliveryPlanCycleDto cycleDto = new OrderDeliveryPlanCycleDto();
                        cycleDto.setOrderNo(orderNo);
                        // Each DTO points back to its stored plan by id and keeps that plan's
                        // delivery date and per-cycle item count.
                        cycleDto.setDeliveryPlanId(orderDeliveryPlanEo.getId());
                        cycleDto.setDeliveryDate(orderDeliveryPlanEo.getDeliveryDate());
                        cycleDto.setCycleItemCount(orderDeliveryPlanEo.getCycleItemCount());
                        return cycleDto;
                    }).collect(Collectors.toList());

            createDeliveryPlanBo.setDeliveryPlanCycleDtoList(orderDeliveryPlanCycleDtos);
        }

        return createDeliveryPlanBo;
    }

    @ActionNode(entity = OrderEo.class, name = "检查是否为周期购订单")
    public String checkIsCycleOrder(OrderBo orderBo) {
        OrderEo orderEo = orderBo.getOrderEo();
        // Only an isCycleBuy value of exactly 1 counts; a null order, a null flag, 0 or 2 all give
        // FALSE. The result is the string TRUE or FALSE, not a boolean.
        if (orderEo != null
                && orderEo.getIsCycleBuy() != null
                && 1 == orderEo.getIsCycleBuy().intValue()) {
            return "TRUE";
        }

        return "FALSE";
    }


}
