/*
 * Decides whether a delivery needs warehouse routing or a store acceptance step, resets deliveries
 * for re-routing, and reads the delivery confirmation time. Routing and setting decisions come
 * from tenant dictionary entries read through the dictionary query API, plus a per-channel route
 * rule from the inventory route API. For shipping that is neither intra-city nor pickup, the
 * acceptance decision depends on the subtype of the assigned warehouse. Forced re-routing writes
 * the new status to the delivery table and then publishes a change message to inventory through
 * the producer. The class keeps no mutable state beyond its injected collaborators, so its calls
 * do not depend on one another.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.DeliveryRouteQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.CycleBuyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.EnableEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderSettingEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderSettingRespDto;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryStatusBo;

import java.util.Arrays;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliveryRouterServiceImpl implements IDeliveryRouterService {

    private static Logger logger = LoggerFactory.getLogger(DeliveryRouterServiceImpl.class);

    @Autowired
    private DeliveryRouteQueryApi deliveryRouteQueryApi;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Autowired
    private IDictQueryApi dictQueryApi;

    @Resource
    private IDeliveryService deliveryService;

    @Resource
    private DeliveryProducer deliveryProducer;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    /**
     * Works only on the object passed in. It records the current status as the previous one, calls
     * clearWarehouse, sets the RE_ROUTE operation code and returns the same instance. No
     * repository or message call is made here.
     */
    @Override
    public OrderDeliveryStatusBo reRouterDelivery(OrderDeliveryStatusBo orderDeliveryBo) {
        OrderDeliveryEo orderDeliveryEo = orderDeliveryBo.getOrderDeliveryEo();
        // This has to happen before anything else changes the status, so that preStatus holds the
        // value the delivery had on entry.
        orderDeliveryBo.setPreStatus(orderDeliveryEo.getDeliveryStatus());

        logger.info("路由失败（系统原因，其他原因），运营重新路由,deliveryNo:{}", orderDeliveryEo.getOrderNo());

        // 运营重新路由
        orderDeliveryEo.clearWarehouse();
        // 路由失败（系统报错），路由失败（其他原因），走重新路由流程
        orderDeliveryBo.setOptCode(DeliveryRouteOptEnum.RE_ROUTE.getOptCode());
        logger.info("发货单运营重新路由成功，状态更新为待路由状态,deliveryNo:{}, warehouseCode:{}",
                orderDeliveryEo.getDeliveryNo(), orderDeliveryEo.getWarehouseCode());
        return orderDeliveryBo;
    }

    /**
     * The order of steps matters. The row is read first so its status and warehouse can be
     * reported, then the status is updated, and only then is the inventory message sent.
     */
    @Override
    public void forceReRouterDelivery(String deliveryNo) {
        logger.info("强制进行发货单路由，deliveryNo：{}", deliveryNo);
        //1、更新发货单状态为待路由
        OrderDeliveryEo orderDeliveryEo = deliveryService.getOrderDeliveryByDeliveryNo(deliveryNo);
        // Only the id and status are set on this fresh entity, so the selective update writes the
        // TO_ROUTE status for that row.
        OrderDeliveryEo orderDeliveryUpdate = OrderDeliveryEo.newInstance();
        orderDeliveryUpdate.setId(orderDeliveryEo.getId());
        orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.TO_ROUTE.getStatus());
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);

        //2、同步给库存
        DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
        deliveryChangeReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        // orderDeliveryEo was read before the update, so the previous status below is the value
        // from before the change to TO_ROUTE.
        deliveryChangeReqDto.setDeliveryStatus(DeliveryStatusEnum.TO_ROUTE.getStatus());
        deliveryChangeReqDto.setOptCode(DeliveryRouteOptEnum.RE_ROUTE.getOptCode());
        // 原始仓库信息
        deliveryChangeReqDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
        deliveryChangeReqDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
        deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        deliveryChangeReqDto.setPreWarehouseCode("");
        deliveryChangeReqDto.setPreWarehouseName("");
        deliveryChangeReqDto.setDetailDesc("强制重新路由");
        logger.info("发货单强制重新路由，同步消息给库存中心{}当前操作{},状态{}", orderDeliveryEo.getDeliveryNo(), DeliveryRouteOptEnum.RE_ROUTE.getOptDesc(), orderDeliveryEo.getDeliveryStatus());
        deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
        logger.info("发送操作{}，成功，DeliveryChangeReqDto:{}", DeliveryRouteOptEnum.RE_ROUTE.getOptDesc(), JSON.toJSONString(deliveryChangeReqDto));
    }

    /**
     * Delegates to checkRouterConfigOpen, passing the order and delivery carried by the create
     * object.
     */
    @Override
    public Boolean checkIfNeedRoute(OrderDeliveryCreateBo orderDeliveryBo) {
        OrderEo orderEo = orderDeliveryBo.getOrderEo();
        OrderDeliveryEo orderDeliveryEo = orderDeliveryBo.getOrderDeliveryEo();

        return checkRouterConfigOpen(orderEo, orderDeliveryEo);
    }

    @Override
    public Boolean checkRouterConfigOpen(OrderEo orderEo, OrderDeliveryEo orderDeliveryEo) {
        // The first check that fails returns false, and true requires every check to pass. For
        // example, with the switch enabled, a non-pickup, non-cycle-buy order still returns false
        // when its channel has no route rule.
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(ComConstants.TENANT, "DELIVERY_SETTING", "DELIVERY_IF_ROUTE_SETTING").getData();
        if (null == dictDto) {
            logger.info("订单路由未配置，不需要路由。");
            return false;
        }

        // The value must equal the enable code exactly. Any other value, including null, turns
        // routing off.
        if (!EnableEnum.ENABLE.getCodeEn().equals(dictDto.getValue())) {
            logger.info("订单路由已配置，但未启用，不需要路由。");
            return false;
        }

        // 业务类型为社区团购、积分购
        if (ItemBusTypeEnum.COMMUNITY_GROUP_BY.getType().equals(orderEo.getBusType()) || ItemBusTypeEnum.INTEGRAL.getType().equals(orderEo.getBusType())) {
            logger.info("业务类型为社区团购、积分购，不需要路由。");
            return false;
        }

        if (CycleBuyEnum.IS_CYCLE_BUY.getType().equals(orderEo.getIsCycleBuy())) {
            logger.info("周期购订单不需要路由。");
            return false;
        }

        if (ShippingTypeEnum.PICKUP.getType().equals(orderDeliveryEo.getShippingType())) {
            logger.info("订单配送方式为上门自提，不需要路由。");
            return false;
        }

        // The rule lookup is keyed by the delivery's channel, so the outcome can differ between
        // channels of the same tenant.
        OrderRouteRuleRespDto orderRouteRule = deliveryRouteQueryApi.queryOrderRouteRule(orderDeliveryEo.getChannel()).getData();
        if (null == orderRouteRule) {
            logger.info("订单路由规则没配置，不需要路由。");
            return false;
        }

        return true;
    }

    /**
     * Intra-city and pickup deliveries need acceptance unless auto-receive is set. Every other
     * delivery needs it only when its assigned warehouse is a logical shop warehouse.
     */
    @Override
    public Boolean checkIfNeedReceive(OrderDeliveryCreateBo orderDeliveryBo) {
        String shippingType = orderDeliveryBo.getShippingType();
        // 到店自提、同城配送：非自动接单时需要接单
        if (Arrays.asList(ShippingTypeEnum.INTRA_CITY.getType(), ShippingTypeEnum.PICKUP.getType()).contains(shippingType)) {
            if (orderDeliveryBo.getAutoReceive()) {
                return false;
            }
            return true;
        }

        // 仅逻辑门店仓需要接单
        String warehouseCode = orderDeliveryBo.getOrderDeliveryEo().getWarehouseCode();
        // A missing warehouse code, or a code the warehouse API cannot resolve, both mean no
        // acceptance step rather than an error.
        if (StringUtils.isEmpty(warehouseCode)) {
            logger.warn("发货单找不对应的仓库信息，不进行接单操作。");
            return false;
        }
        WarehouseRespDto warehouse = warehouseQueryApi.queryWarehouseByCode(warehouseCode, null).getData();
        if (null == warehouse) {
            logger.warn("发货单根据仓库编码：{}查询不到对应的仓库信息，不进行接单操作。", warehouseCode);
            return false;
        }

        // Integer.valueOf turns the enum code into an Integer, so equals compares it with the
        // Integer subtype like with like.
        if (Integer.valueOf(WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode()).equals(warehouse.getSubType())) {
            return true;
        }

        return false;
    }

    /**
     * Reads the delivery setting JSON from the tenant dictionary and returns its
     * weightConfirmMinute, with 30 minutes as the default.
     */
    @Override
    public int getDeliveryConfirmMin() {
        DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(
                ComConstants.TENANT,
                OrderSettingEnum.DELIVERY_SETTING.getGroupCode(),
                OrderSettingEnum.DELIVERY_SETTING.getCode()).getData();

        // An absent value, a blank value and the literal text null each fall back to 30, so
        // parsing is never attempted on them.
        if (null == dictDto || StringUtils.isEmpty(dictDto.getValue()) || "null".equalsIgnoreCase(dictDto.getValue())) {
            logger.info("发货单设置未配置确认时间，默认30分钟。");
            return 30;
        }

        // Example: a value of {"weightConfirmMinute":45} gives 45. A JSON object without that key
        // gives 30 through the null check on the return line.
        OrderSettingRespDto.DeliverySettingDto deliverySettingDto = JSON.parseObject(dictDto.getValue(), OrderSettingRespDto.DeliverySettingDto.class);
        Integer weightConfirmMinute = deliverySettingDto.getWeightConfirmMinute();
        // The raw value is logged before the default is applied, so this prints null in the case
        // that then returns 30.
        logger.info("发货单设置配置确认时间为：{}min", weightConfirmMinute);
        return null == weightConfirmMinute ? 30 : weightConfirmMinute;
    }
}
