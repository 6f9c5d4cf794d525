/*
 * Creates delivery orders for the order numbers carried in a message. For each number, process
 * loads the order, sets the instance context from it, and then calls createDeliveryOrderByOrderNo.
 * That method claims a 60-expiry cache key per order, starts the generate-delivery flow with the
 * flow definition supplied by the delivery-create extension point, and deletes the key afterwards.
 * process returns SUCCESS after the whole list; an exception thrown for one order leaves the later
 * orders unprocessed and leaves process without a response.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.GenerateOrderReqDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.DeliveryRecordAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.CreateDeliveryOrderFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.GenerateDeliveryFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.extl.IContextService;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.GenerateDeliveryBo;

import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@ActionNodeComponent
@MQDesc(topic = "${GENERATE_DELIVERY_TOPIC:GENERATE_DELIVERY_TOPIC}", tag = "GENERATE_DELIVERY_TAG")
public class GenerateDeliveryProcess implements IMessageProcessor<GenerateOrderReqDto> {

    private static final Logger logger = LoggerFactory.getLogger(GenerateDeliveryProcess.class);

    @Autowired
    private DeliveryRecordAction deliveryRecordAction;
    @Autowired
    private CreateDeliveryOrderFlowAction createDeliveryOrderFlowAction;
    @CubeResource
    IOrderDeliveryCreateActionExtPt orderDeliveryCreateActionExtPt;

    @Resource
    IOrderService orderService;

    @Resource
    private IContextService contextService;

    @Resource
    private GenerateDeliveryFlowAction generateDeliveryFlowAction;

    @Resource
    private ICacheService cacheService;

    @Override
    @ActionNode(entity = OrderDeliveryEo.class, name = "创建发货单")
    public MessageResponse process(GenerateOrderReqDto generateOrderReqDto) {
        logger.info("接收到根据全渠道订单生成发货单信息，入参generateOrderReqDto：{}", JSON.toJSONString(generateOrderReqDto));
        generateOrderReqDto.getOrderNos().forEach(orderNo -> {
            // 设置线程名称
            Thread.currentThread().setName("GENERATE-DELIVERY-PROCESS-" + UUID.randomUUID().toString());

            OrderEo orderEo = orderService.getByOrderNo(orderNo);
            // The instance context must be set before the flow starts, so that the delivery order
            // is created under the order's own instance.
            contextService.getAndSetInstanceInfo(orderEo.getInstanceId());
            // 创建发货单
            createDeliveryOrderByOrderNo(orderNo);

            logger.info("根据订单号：{}生成发货单完毕", orderNo);
        });

        return MessageResponse.SUCCESS;
    }

    // 每个订单单独生成发货单，缓存键防止重复消息并发处理
    private void createDeliveryOrderByOrderNo(String orderNo) {
        // Example: order number "O123" gives the key "generate_delivery_O123", so the guard works
        // per order and not per message.
        String primaryKey = "generate_delivery_" + orderNo;
        // The 60 argument gives the key an expiry, so a key left in the cache lapses by itself
        // instead of blocking that order for good.
        boolean success = cacheService.add(primaryKey, "1", 60);
        if (success) {
            // 创建发货单
            GenerateDeliveryBo generateDeliveryBo = new GenerateDeliveryBo();
            generateDeliveryBo.setOrderNo(orderNo);
            // The flow definition id and name come from the extension point, which decides which
            // delivery-creation flow is started.
            generateDeliveryBo.setStartFlowParam(orderDeliveryCreateActionExtPt.getFlowDefId(), orderDeliveryCreateActionExtPt.getFlowDefName());
            generateDeliveryFlowAction.create(generateDeliveryBo);

            cacheService.delCache(primaryKey);
        } else {
            // A duplicate order is skipped with only a warning, and process still reports SUCCESS
            // for the message.
            logger.warn("根据订单：{}生成发货单接收到重复MQ消息，忽略。", orderNo);
        }
    }
}
