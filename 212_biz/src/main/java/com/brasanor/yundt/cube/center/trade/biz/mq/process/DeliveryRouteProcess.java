/*
 * Applies an inventory routing result to the stored delivery order with the same delivery number.
 * process loads that order and copies the routed status and warehouse fields into a new entity
 * keyed by the order's id. It fills in a missing warehouse name and organisation through the
 * warehouse query API. For statuses where the delivery is not routed, it clears the warehouse
 * again, then writes the entity with updateSelective. An unknown delivery number is logged and
 * still answered with SUCCESS.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;

import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
@MQDesc(topic = "INVENTORY_ROUTE_RESULT_TOPIC", tag = "INVENTORY_ROUTE_RESULT_TAG")
public class DeliveryRouteProcess implements IMessageProcessor<DeliveryRouteRespDto> {
    private Logger logger = LoggerFactory.getLogger(DeliveryRouteProcess.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    @Autowired
    private IWarehouseQueryApi warehouseQueryApi;

    @Override
    public MessageResponse process(DeliveryRouteRespDto deliveryRouteRespDto) {
        // The delivery number plus a random UUID in the thread name tags every log line for this
        // message; the name stays on the thread after process returns.
        Thread.currentThread().setName("DELIVERY-ROUTE-PROCESS-" + deliveryRouteRespDto.getDeliveryNo() + "-" + UUID.randomUUID().toString());
        logger.info("收到库存中心发货单路由结果，deliveryNo :{}, DeliveryRouteRespDto：{}", deliveryRouteRespDto.getDeliveryNo(), JSON.toJSONString(deliveryRouteRespDto));

        OrderDeliveryEo deliverySelect = OrderDeliveryEo.newInstance();
        deliverySelect.setDeliveryNo(deliveryRouteRespDto.getDeliveryNo());
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(deliverySelect);
        if (null == orderDeliveryEo) {
            logger.error("更新发货单失败，找不到对应的发货单信息，deliveryNo：{}", deliveryRouteRespDto.getDeliveryNo());
            return MessageResponse.SUCCESS;
        }
        // A new entity holding only the id and the routed fields is written, and the loaded row is
        // kept unchanged so its old status can be logged at the end.
        OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
        orderDeliveryUpdate.setId(orderDeliveryEo.getId());
        orderDeliveryUpdate.setDeliveryStatus(deliveryRouteRespDto.getDeliveryStatus());
        orderDeliveryUpdate.setWarehouseCode(deliveryRouteRespDto.getWarehouseCode());
        orderDeliveryUpdate.setWarehouseSubType(deliveryRouteRespDto.getWarehouseSubType());
        orderDeliveryUpdate.setWarehouseName(deliveryRouteRespDto.getWarehouseName());

        // The lookup runs only when a warehouse code is present and the name is empty. For
        // example, code present and name empty queries by code; a present name skips the query.
        if (StringUtils.isEmpty(deliveryRouteRespDto.getWarehouseName()) && StringUtils.isNotEmpty(deliveryRouteRespDto.getWarehouseCode())) {
            // The second argument is passed as null; a null data result is handled in the else
            // branch.
            WarehouseRespDto warehouseRespDto = warehouseQueryApi.queryWarehouseByCode(deliveryRouteRespDto.getWarehouseCode(), null).getData();
            if (null != warehouseRespDto) {
                orderDeliveryUpdate.setWarehouseName(warehouseRespDto.getName());
                orderDeliveryUpdate.setWarehouseOrganizationId(warehouseRespDto.getOrganizationId());
                orderDeliveryUpdate.setWarehouseOrganizationName(warehouseRespDto.getOrganizationName());
                logger.info("收到库存中心发货单路由结果 --> 更新库存中心关联的组织权限(仓库id)(bbc商场) --> 位置：{}，设置组织权限值的实体：{}", "[DeliveryRouteProcess].[process]", JSONObject.toJSONString(orderDeliveryUpdate));
            } else {
                // An unmatched code gets organisation id 0 and a fixed default label, so the
                // organisation fields are still set.
                orderDeliveryUpdate.setWarehouseOrganizationId(0L);
                orderDeliveryUpdate.setWarehouseOrganizationName("默认权限");
                logger.warn("根据仓库编码查询仓库查询不到对应数据，warehouseCode:{}", deliveryRouteRespDto.getWarehouseCode());
                logger.info("收到库存中心发货单路由结果 --> 更新库存中心关联的组织权限(仓库id)(bbc商场) --> 位置：{}，设置组织权限值的实体：{}", "[DeliveryRouteProcess].[process]", JSONObject.toJSONString(orderDeliveryUpdate));
            }
        }

        //发货单状态为 TO_ASSIGN / TO_DO / CANCELED 时，清空路由仓库
        if (
                DeliveryStatusEnum.TO_ASSIGN.getStatus().equals(deliveryRouteRespDto.getDeliveryStatus())
                        || DeliveryStatusEnum.TO_DO.getStatus().equals(deliveryRouteRespDto.getDeliveryStatus())
                        || DeliveryStatusEnum.CANCELED.getStatus().equals(deliveryRouteRespDto.getDeliveryStatus())
        ) {
            // This runs after the warehouse lookup, so for these statuses the clearing also
            // applies to values that lookup filled in.
            orderDeliveryUpdate.clearWarehouse();
        }
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);
        // The old status comes from the loaded row and the new status from the update entity.
        logger.info("发货单状态发生变化，由{}变为{}", orderDeliveryEo.getDeliveryStatus(), orderDeliveryUpdate.getDeliveryStatus());
        return MessageResponse.SUCCESS;
    }
}
