/*
 * Convert nodes that turn one flow step's result into the request for the next step. Three of them
 * turn an audit result, an activity-join result or a group-buy result into a delivery-plan request
 * that holds only an order number. The last turns a delivery-plan result into an order-generation
 * request by rereading the stored plans for that order through the delivery-plan service.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.convert;

import com.brasanor.cube.enhance.flow.ConvertNode;
import com.brasanor.cube.enhance.flow.ConvertNodeConponent;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryPlanRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ActivityJoinResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.ActivityNotifyResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.GenerateOrderDeliveryPlanReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderAuditResult;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderDeliveryPlanResult;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryPlanService;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@ConvertNodeConponent
@Service
@Deprecated
public class OrderDeliveryPlanConvertService {

    @Resource
    private IOrderDeliveryPlanService orderDeliveryPlanService;

    @ConvertNode(name = "审核订单后生成订单配送计划")
    public GenerateOrderDeliveryPlanReqDto orderDeliveryPlanAfterAuditOrder(OrderAuditResult orderAuditResult) {
        GenerateOrderDeliveryPlanReqDto deliveryPlanReqDto = new GenerateOrderDeliveryPlanReqDto();
        // Only the order number is copied, so the audit result must carry an OrderEo.
        deliveryPlanReqDto.setOrderNo(orderAuditResult.getOrderEo().getOrderNo());
        return deliveryPlanReqDto;
    }

    @ConvertNode(name = "参与活动成功后生成订单配送计划")
    public GenerateOrderDeliveryPlanReqDto orderDeliveryPlanAfterJoinActivity(ActivityJoinResult activityJoinResult) {
        GenerateOrderDeliveryPlanReqDto deliveryPlanReqDto = new GenerateOrderDeliveryPlanReqDto();
        deliveryPlanReqDto.setOrderNo(activityJoinResult.getOrderEo().getOrderNo());
        return deliveryPlanReqDto;
    }

    @ConvertNode(name = "拼团成功后生成订单配送计划")
    public GenerateOrderDeliveryPlanReqDto orderDeliveryPlanAfterGroupActivity(ActivityNotifyResult activityNotifyResult) {
        GenerateOrderDeliveryPlanReqDto deliveryPlanReqDto = new GenerateOrderDeliveryPlanReqDto();

        // A group-buy result may list several order numbers, but only the first is used; when the
        // list is null or empty, the request goes out with no order number set.
        if (CollectionUtils.isNotEmpty(activityNotifyResult.getOrderNos())) {
            deliveryPlanReqDto.setOrderNo(activityNotifyResult.getOrderNos().get(0));
        }

        return deliveryPlanReqDto;
    }


    @ConvertNode(name = "生成订单配送计划后生成发货单")
    public GenerateOrderReqDto orderDeliveryAfterDeliveryPlan(OrderDeliveryPlanResult orderDeliveryPlanResult) {
        GenerateOrderReqDto generateOrderReqDto = new GenerateOrderReqDto();
        // The single order number is wrapped in a one-element list, so the emptiness check below
        // passes even when that number is null.
        List<String> orderNoList = Lists.newArrayList(orderDeliveryPlanResult.getOrderNo());
        generateOrderReqDto.setOrderNos(orderNoList);

        // Cycle DTOs for all orders are appended to one linked list in the order the queries
        // return them, and the list is set on the request even when it stays empty.
        List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList = Lists.newLinkedList();
        if (CollectionUtils.isNotEmpty(orderNoList)) {
            orderNoList.forEach(orderNo -> {
                OrderDeliveryPlanReqDto orderDeliveryPlanReqDto = new OrderDeliveryPlanReqDto();
                orderDeliveryPlanReqDto.setOrderNo(orderNo);
                // Plans are reread by order number instead of being taken from the incoming
                // result, so the request holds whatever queryList returns for that order.
                List<OrderDeliveryPlanRespDto> deliveryPlanRespDtoList = orderDeliveryPlanService.queryList(orderDeliveryPlanReqDto);
                if (CollectionUtils.isNotEmpty(deliveryPlanRespDtoList)) {
                    deliveryPlanRespDtoList.forEach(respDto -> {
                        OrderDeliveryPlanCycleDto cycleDto = new OrderDeliveryPlanCycleDto();
                        // Maps the same fields as the action node's mapping, but reads them from
                        // the query response, including each row's own order number.
                        cycleDto.setOrderNo(respDto.getOrderNo());
                        cycleDto.setDeliveryPlanId(respDto.getId());
                        cycleDto.setDeliveryDate(respDto.getDeliveryDate());
                        cycleDto.setCycleItemCount(respDto.getCycleItemCount());
                        deliveryPlanCycleDtoList.add(cycleDto);
                    });
                }
            });
        }
        generateOrderReqDto.setDeliveryPlanCycleDtoList(deliveryPlanCycleDtoList);
        return generateOrderReqDto;
    }

}
