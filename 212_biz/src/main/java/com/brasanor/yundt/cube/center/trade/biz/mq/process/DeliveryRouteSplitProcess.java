/*
 * Applies an inventory split result. The parent delivery order gets the routed status and empty
 * warehouse fields, and each child delivery in the message is inserted as new rows: its order, its
 * reference links and its items. The JSON string is parsed into a DeliverySplitResultVo that holds
 * the parent's routing result and the child list. All writes share one transaction that rolls back
 * on any exception.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliverySplitResultVo;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;

import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
@MQDesc(topic = "INVENTORY_ROUTE_RESULT_TOPIC", tag = "INVENTORY_ROUTE_SPLIT_RESULT_TAG")
public class DeliveryRouteSplitProcess implements IMessageProcessor<String> {
    private Logger logger = LoggerFactory.getLogger(DeliveryRouteSplitProcess.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private DeliveryItemDas deliveryItemDas;
    @Autowired
    private IDeliveryService deliveryService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(String deliverySplitResultJson) {
        DeliverySplitResultVo deliveryOrderVo = JSON.parseObject(deliverySplitResultJson, DeliverySplitResultVo.class);
        // The thread name carries the parent delivery number and a random UUID to tag this
        // message's log lines; a null split parent throws here, before any write.
        Thread.currentThread().setName("DELIVERY-ROUTE-SPLIT-PROCESS-" + deliveryOrderVo.getSplitParent().getDeliveryNo() + "-" + UUID.randomUUID().toString());
        logger.info("接收到库存中心拆单信息deliverySplitResultJson：{}", deliverySplitResultJson);

        DeliveryRouteRespDto splitParent = deliveryOrderVo.getSplitParent();
        List<DeliveryVo> splitChilds = deliveryOrderVo.getSplitChilds();
        // The parent is loaded through the delivery service by number; if that yields null, getId
        // below throws and nothing is saved.
        OrderDeliveryEo orderDeliveryEo = deliveryService.getOrderDeliveryByDeliveryNo(splitParent.getDeliveryNo());

        OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
        orderDeliveryUpdate.setId(orderDeliveryEo.getId());
        orderDeliveryUpdate.setDeliveryStatus(splitParent.getDeliveryStatus());
        // The parent is left with no warehouse: code and name are set to empty strings.
        orderDeliveryUpdate.setWarehouseCode("");
        orderDeliveryUpdate.setWarehouseName("");
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);
        logger.info("更新父发货单:{}完毕。", splitParent.getDeliveryNo());

        // With an empty child list, only the parent update is made.
        for (DeliveryVo deliveryVo : splitChilds) {
            OrderDeliveryEo orderDelivery = deliveryVo.getOrderDelivery();
            List<RefDeliveryOrderEo> refDeliveryOrders = deliveryVo.getRefDeliveryOrders();
            List<DeliveryItemEo> deliveryItems = deliveryVo.getDeliveryItems();
            // IDs from the message are cleared so the inserts create new rows instead of reusing
            // ids sent by the inventory side; the links and items are cleared the same way.
            orderDelivery.setId(null);
            refDeliveryOrders.forEach(refDeliveryOrderEo -> refDeliveryOrderEo.setId(null));
            deliveryItems.forEach(deliveryItemEo -> deliveryItemEo.setId(null));
            // The split runs in one transaction. An exception partway through rolls back the parent
            // update and any children already saved.
            orderDeliveryDas.insert(orderDelivery);
            refDeliveryOrderDas.insertBatch(refDeliveryOrders);
            deliveryItemDas.insertBatch(deliveryItems);
            logger.info("保存子发货单：{}完毕。", orderDelivery.getDeliveryNo());
        }
        return MessageResponse.SUCCESS;
    }
}
