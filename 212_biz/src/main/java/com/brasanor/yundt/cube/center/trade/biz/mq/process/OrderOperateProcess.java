/*
 * Applies activity group order operations from a message to each listed order. The data is parsed
 * into an ActivityGroupOperateOrderMessageVo. The operate value "CANCEL" closes each order with
 * the group-fail reason; any other value confirms delivery for each order. Both branches load the
 * order, set the instance context from it, and drive OrderFlowAction with the flow definition from
 * the order-create extension point plus the order number. SUCCESS is returned once the list is
 * done.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.OrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.ActivityGroupOperateOrderMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CancelOrderBo;

import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
@MQDesc(tag = "ACTIVITY_GROUP_ORDER_OPERATE", msgType = "single")
public class OrderOperateProcess implements IMessageProcessor<MessageVo> {

    private Logger logger = LoggerFactory.getLogger(OrderOperateProcess.class);

    @Resource
    private OrderFlowAction orderFlowAction;

    @Resource
    private IContextService contextService;

    @Resource
    private IOrderService orderService;

    @CubeResource
    private IOrderCreateActionExtPt orderCreateActionExtPt;

    @Override
    public MessageResponse process(MessageVo messageObj) {
        // 设置线程名称
        Thread.currentThread().setName("op_" + UUID.randomUUID());
        String messageStr = JSON.toJSONString(messageObj);
        // getData().toString() must produce JSON for this class; a null data field throws before
        // anything is logged.
        ActivityGroupOperateOrderMessageVo message = JSON.parseObject(messageObj.getData().toString(), ActivityGroupOperateOrderMessageVo.class);
        logger.info("收到活动操作消息：{}", messageStr);
        List<String> orderNos = message.getOrderNos();
        // The match is exact and case-sensitive; a null or unknown operate falls into the delivery
        // branch.
        if ("CANCEL".equals(message.getOperate())) { // 拼团失败取消订单
            orderNos.forEach(orderNo -> {
                OrderEo orderEo = orderService.queryByOrderNo(orderNo);
                // The instance context is switched for every order, so orders of different
                // instances in one message each run under their own instance.
                contextService.getAndSetInstanceInfo(orderEo.getInstanceId());
                logger.info("活动取消发货订单号：{}", orderNo);
                CancelOrderBo cancelOrderBo = new CancelOrderBo();
                // The order number is passed with the flow definition id and name, naming the flow
                // instance to be driven.
                cancelOrderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), orderNo);
                CancelReqDto cancelReqDto = new CancelReqDto();
                cancelReqDto.setTradeNo(orderNo);
                cancelReqDto.setCancelDesc(OrderCancelTypeEnum.GROUP_FAIL_CANCLE.getDesc());
                cancelReqDto.setCancelType(OrderCancelTypeEnum.GROUP_FAIL_CANCLE.getName());
                cancelOrderBo.setCancelReqDto(cancelReqDto);
                // The target status is CLOSED, and the cancel type and description both come from
                // GROUP_FAIL_CANCLE.
                cancelOrderBo.setToStatus("CLOSED");
                orderFlowAction.cancelOrder(cancelOrderBo);
            });
        } else { // 推送发货服务
            orderNos.forEach(orderNo -> {
                OrderEo orderEo = orderService.queryByOrderNo(orderNo);
                contextService.getAndSetInstanceInfo(orderEo.getInstanceId());
                logger.info("活动生成发货订单号：{}", orderNo);
                OrderBo orderBo = new OrderBo();
                // The delivery confirmation receives both the loaded order entity and its number.
                orderBo.setOrderEo(orderEo);
                orderBo.setOrderNo(orderNo);
                orderBo.setDriveFlowParam(orderCreateActionExtPt.getFlowDefId(), orderCreateActionExtPt.getFlowDefName(), orderNo);
                orderFlowAction.deliveryOrderConfirm(orderBo);
            });
        }
        // forEach stops at the first exception, so earlier orders in the list stay processed while
        // later ones are never reached, and no response is returned.
        return MessageResponse.SUCCESS;
    }
}
