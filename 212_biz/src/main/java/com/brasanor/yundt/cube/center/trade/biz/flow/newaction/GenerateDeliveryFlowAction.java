/*
 * Turns one stored order into a delivery record and its related rows, inside a single transaction.
 * create first stops early if any delivery-order link row already exists for the order number.
 * Otherwise it has handleOrderDelivery build the delivery header and choose its starting status,
 * then builds one link row and one delivery item per trade item. Any of these steps can throw,
 * which ends the transaction before anything is written. Only when the chosen status is to-confirm
 * does handleAutoSplit ask the split service for child deliveries. The link rows and items are
 * batch inserted here, but the header itself is only handed back on the returned object.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliverySplitFlagEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.IfMergeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.SaleChannelEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliverySplitService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.GenerateDeliveryBo;
import com.brasanor.yundt.cube.connector.comm.dto.request.ReceiverInfoReqDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 根据订单生成发货单流程
 */
@Service("generateDeliveryFlowAction")
@ActionNodeComponent
public class GenerateDeliveryFlowAction {

    private static Logger logger = LoggerFactory.getLogger(GenerateDeliveryFlowAction.class);

    @Resource
    protected IOrderDeliveryService orderDeliveryService;

    @Resource
    protected OrderDeliveryDas orderDeliveryDas;

    @Autowired
    private OrderDas orderDas;

    @Autowired
    private OrderAddressDas orderAddressDas;

    @Resource
    private IDeliveryRouterService deliveryRouterService;

    @Resource
    private TradeItemDas tradeItemDas;

    @Resource
    private IDeliverySplitService deliverySplitService;

    @Resource
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * The whole run is one transaction, so a BizException from handleDeliveryItems or a failing
     * batch insert leaves nothing written by this method.
     */
    @Transactional
    public GenerateDeliveryBo create(GenerateDeliveryBo generateDeliveryBo) {
        logger.info("开始处理根据订单生成发货单流程，入参generateDeliveryBo：{}", JSON.toJSONString(generateDeliveryBo));
        String orderNo = generateDeliveryBo.getOrderNo();

        OrderEo orderSelect = OrderEo.newInstance();
        orderSelect.setOrderNo(orderNo);
        OrderEo order = this.orderDas.selectOne(orderSelect);

        RefDeliveryOrderEo refDeliveryOrderSelect = RefDeliveryOrderEo.newInstance();
        refDeliveryOrderSelect.setOrderNo(generateDeliveryBo.getOrderNo());
        // Any existing link row for this order number counts as a delivery already made. The
        // method then clears toStatus and returns without writing anything, so repeated calls for
        // the same order do no extra work.
        int count = refDeliveryOrderDas.count(refDeliveryOrderSelect);
        if (count >= 1) {
            logger.info("订单：{}对应的发货单已存在，不往下走流程……", generateDeliveryBo.getOrderNo());
            generateDeliveryBo.setToStatus(null);
            return generateDeliveryBo;
        }

        //1、组装发货单
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        // This must run first, because it creates the deliveryNo that the link row and every
        // delivery item refer to.
        handleOrderDelivery(orderDeliveryEo, order);
        String deliveryNo = orderDeliveryEo.getDeliveryNo();

        //2、组装发货单和订单的关系（一对一）
        List<RefDeliveryOrderEo> refDeliveryOrders = new ArrayList<>();
        // Exactly one link row is added, and that single entry is what refDeliveryOrders.get(0)
        // returns further down.
        handleRefDeliveryOrder(refDeliveryOrders, orderDeliveryEo, order);

        //3、组装发货单Item
        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
        // This throws when the order has no trade items, so the code below only runs for orders
        // with at least one item.
        handleDeliveryItems(deliveryItemEos, order, deliveryNo);

        generateDeliveryBo.setOrderDeliveryEo(orderDeliveryEo);
        DeliveryOrderVo deliveryOrderVo = new DeliveryOrderVo();
        deliveryOrderVo.setOrderDelivery(orderDeliveryEo);
        deliveryOrderVo.setRefDeliveryOrders(refDeliveryOrders);
        deliveryOrderVo.setDeliveryItems(deliveryItemEos);

        //待确认状态的发货单走自动拆单逻辑
        if (DeliveryStatusEnum.TO_CONFIRM.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
            // handleAutoSplit changes orderDeliveryEo in place. After a real split, the toStatus
            // set below is therefore the canceled status, not to-confirm.
            handleAutoSplit(deliveryOrderVo, generateDeliveryBo);
        }

        // These are the original delivery's link row and items, even after a split. Child
        // deliveries are only recorded on generateDeliveryBo.
        refDeliveryOrderDas.insertBatch(refDeliveryOrders);

        deliveryItemDas.insertBatch(deliveryItemEos);

        //修改入参
        generateDeliveryBo.setToStatus(orderDeliveryEo.getDeliveryStatus());
        generateDeliveryBo.setDeliveryItemEoList(deliveryItemEos);
        generateDeliveryBo.setRefDeliveryOrderEo(refDeliveryOrders.get(0));

        logger.info("根据全渠道订单生成发货单成功，订单号：{}，生成发货单信息：{}", generateDeliveryBo.getOrderNo(), JSON.toJSONString(generateDeliveryBo));

        return generateDeliveryBo;
    }

    /**
     * A split counts only when the split service returns more than one delivery. In that case the
     * original is marked canceled, flagged as split and not merged, and each returned delivery
     * becomes a child; with no result or a single result, nothing changes.
     */
    private void handleAutoSplit(DeliveryOrderVo deliveryOrderVo, GenerateDeliveryBo generateDeliveryBo) {
        OrderDeliveryEo orderDeliveryEo = deliveryOrderVo.getOrderDelivery();

        //拆单返回结果
        List<DeliveryVo> autoSplitDeliveryList = deliverySplitService.getAutoSplitDelivery(deliveryOrderVo);
        // Worked cases: three results give a canceled original and three children; one result
        // leaves the original to-confirm and sets no child list.
        if (CollectionUtils.isNotEmpty(autoSplitDeliveryList) && autoSplitDeliveryList.size() > 1) {
            //取消原发货单
            orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
            orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.AUTO_SPILT_CANCEL.getType());
            orderDeliveryEo.setCancelDesc(DeliveryCancelTypeEnum.AUTO_SPILT_CANCEL.getDesc());
            orderDeliveryEo.setSplitFlag(DeliverySplitFlagEnum.SPLIT.getFlag());
            orderDeliveryEo.setIfMerge(IfMergeEnum.NO_MERGE.getCode());

            // The cancel time is the current time at the moment of the split.
            orderDeliveryEo.setCancelTime(new Date());

            List<DeliveryOrderVo> deliveryChildList = new ArrayList<>();
            autoSplitDeliveryList.forEach(autoSplitDelivery -> {

                List<DeliveryItemEo> deliveryItems = autoSplitDelivery.getDeliveryItems();

                OrderDeliveryEo orderDelivery = autoSplitDelivery.getOrderDelivery();
                // Each child gets the same split flag and no-merge code as the parent it replaces.
                orderDelivery.setSplitFlag(DeliverySplitFlagEnum.SPLIT.getFlag());
                orderDelivery.setIfMerge(IfMergeEnum.NO_MERGE.getCode());
                List<RefDeliveryOrderEo> refDeliveryOrders = autoSplitDelivery.getRefDeliveryOrders();

                DeliveryOrderVo deliveryOrder = new DeliveryOrderVo();
                deliveryOrder.setOrderDelivery(orderDelivery);
                deliveryOrder.setDeliveryItems(deliveryItems);
                deliveryOrder.setRefDeliveryOrders(refDeliveryOrders);

                deliveryChildList.add(deliveryOrder);
            });
            // The children are not persisted here; they only travel back to the caller on the
            // input object.
            generateDeliveryBo.setDeliveryChildList(deliveryChildList);

        }
    }

    /**
     * Links the order to the new delivery by orderNo and deliveryNo, stores the order's
     * third-party number as the origin number, and copies instance and tenant from the delivery,
     * which took them from the order.
     */
    private void handleRefDeliveryOrder(List<RefDeliveryOrderEo> refDeliveryOrders, OrderDeliveryEo orderDelivery,
                                        OrderEo order) {
        RefDeliveryOrderEo refDeliveryOrder = RefDeliveryOrderEo.newInstance();
        refDeliveryOrder.setOrderNo(order.getOrderNo());
        refDeliveryOrder.setDeliveryNo(orderDelivery.getDeliveryNo());
        refDeliveryOrder.setOriginOrderNo(order.getThirdOrderNo());
        refDeliveryOrder.setInstanceId(orderDelivery.getInstanceId());
        refDeliveryOrder.setTenantId(orderDelivery.getTenantId());

        refDeliveryOrders.add(refDeliveryOrder);
    }

    /**
     * 组装ORDER_DELIVERY信息并设置初始状态
     */
    private void handleOrderDelivery(OrderDeliveryEo orderDeliveryEo, OrderEo orderEo) {
        OrderAddressEo addressSelect = new OrderAddressEo();
        addressSelect.setOrderNo(orderEo.getOrderNo());
        // A missing address is only logged. The delivery is still built, just without any receiver
        // fields.
        OrderAddressEo orderAddress = orderAddressDas.selectOne(addressSelect);
        if (null == orderAddress) {
            logger.warn("保存发货单，找不到订单对应的地址信息，orderNo:{}", orderEo.getOrderNo());
        }
        // The delivery number is generated by TradeUtil from the order number, so it must exist
        // before the link row and items are built.
        String deliveryNo = TradeUtil.generateTradeNo(orderEo.getOrderNo());
        orderDeliveryEo.setBizType(DeliveryBizTypeEnum.OMNI_CHANNEL.getType());
        orderDeliveryEo.setDeliveryNo(deliveryNo);
        orderDeliveryEo.setOrderNo(orderEo.getOrderNo());
        orderDeliveryEo.setThirdPayNo(orderEo.getThirdOrderNo());

        //默认未拆合
        orderDeliveryEo.setSplitFlag(DeliverySplitFlagEnum.NOT_SPLIT.getFlag());
        orderDeliveryEo.setIfMerge(IfMergeEnum.NO_MERGE.getCode());

        orderDeliveryEo.setTotalAmount(orderEo.getTotalAmount());
        // Both the item amount and the total amount take the order's total amount.
        orderDeliveryEo.setItemAmount(orderEo.getTotalAmount());
        orderDeliveryEo.setDiscountAmount(orderEo.getDiscountAmount());

        orderDeliveryEo.setChannel(orderEo.getSaleChannel());
        if (null != orderAddress) {
            String address = orderAddress.getAddress();
            // Falls back to the detailed field only when address is empty. For example, address ""
            // with detailed "X" makes both address and detailed on the delivery "X"; a non-empty
            // address wins and also overwrites detailed.
            if (StringUtils.isEmpty(address) && StringUtils.isNotEmpty(orderAddress.getDetailed())) {
                address = orderAddress.getDetailed();
            }

            orderDeliveryEo.setDeliveryName(orderAddress.getDeliveryName());
            orderDeliveryEo.setAddress(address);
            orderDeliveryEo.setDeliveryMobile(orderAddress.getDeliveryMobile());
            orderDeliveryEo.setDeliveryPhone(orderAddress.getDeliveryPhone());
            orderDeliveryEo.setProvinceName(orderAddress.getProvinceName());
            orderDeliveryEo.setCityName(orderAddress.getCityName());
            orderDeliveryEo.setAreaName(orderAddress.getAreaName());
            orderDeliveryEo.setStreetName(orderAddress.getStreetName());
            orderDeliveryEo.setDetailed(address);
            orderDeliveryEo.setPostcode(orderAddress.getPostcode());
            // The not-cancelled type is set only on this branch, so a delivery built without an
            // address leaves its cancel type unset.
            orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
            orderDeliveryEo.setCompany(orderAddress.getCompany());
            orderDeliveryEo.setIdentityType(orderAddress.getIdentityType());
            orderDeliveryEo.setIdentityNo(orderAddress.getIdentityNo());
            orderDeliveryEo.setEmail(orderAddress.getEmail());
            orderDeliveryEo.setCountryCode(orderAddress.getCountryCode());
            // The shipping type comes only from the address, and the self-operated branch below
            // reads it. Without an address it stays unset, which leads to INIT there.
            orderDeliveryEo.setShippingType(orderAddress.getShippingType());
        } else {
            logger.warn("生成发货单的时候未找到订单对应的收件人信息，orderNo:{}, deliveryNo:{}", orderEo.getOrderNo(), deliveryNo);
        }

        //自动生成单附加信息
        orderDeliveryEo.setInstanceId(orderEo.getInstanceId());
        orderDeliveryEo.setTenantId(orderEo.getTenantId());
        orderDeliveryEo.setOrganizationId(orderEo.getOrganizationId());
        orderDeliveryEo.setOrganizationName(orderEo.getOrganizationName());
        orderDeliveryEo.setShopId(orderEo.getShopId());
        orderDeliveryEo.setShopCode(orderEo.getShopCode());

        /**
         * 设置自动收货
         */
        Boolean autoReceive = false;
        ShopBaseDto shop = null;
        if (StringUtils.isNotEmpty(orderEo.getShopId())) {
            // shopId must parse as a long, and non-numeric text makes parseLong throw. A null
            // getData leaves shop null, so no auto-receive is applied.
            shop = shopQueryApi.queryBaseById(Long.parseLong(orderEo.getShopId())).getData();
        }
        if (null != shop) {
            // When the shop is found, its code replaces the shop code copied from the order just
            // above.
            orderDeliveryEo.setShopCode(shop.getCode());
            // A null auto-receive flag on the shop counts as false.
            autoReceive = null != shop.getAutoReceive() ? shop.getAutoReceive() : false;
        }
        // Status decision for the self-operated channel: intra-city or pickup with auto-receive
        // gives INIT, the same types without auto-receive give TO_RECEIVING, and any other
        // shipping type gives INIT.
        if (SaleChannelEnum.SALECHANNEL_ZYSC.getCode().equals(orderEo.getSaleChannel())) {
            //自营商城
            String shippingType = orderDeliveryEo.getShippingType();
            if (Arrays.asList(ShippingTypeEnum.INTRA_CITY.getType(),
                    ShippingTypeEnum.PICKUP.getType()).contains(shippingType)) {
                if (autoReceive) {
                    //自动收货
                    orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.INIT.getStatus());
                } else {
                    //未自动收货
                    orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_RECEIVING.getStatus());
                }
            } else {
                orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.INIT.getStatus());
            }
        } else {
            //非自营商城

            //发货单配置了待确认时间，初始状态为 待确认
            int deliveryConfirmMin = deliveryRouterService.getDeliveryConfirmMin();
            if (deliveryConfirmMin > 0) {
                orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_CONFIRM.getStatus());
                logger.info("发货单设置待确认时间为：{}min，发货单设置为待确认状态。", deliveryConfirmMin);
            } else {
                //如果有配置路由，初始化为 待路由
                Boolean routerConfigOpen = deliveryRouterService.checkRouterConfigOpen(orderEo, orderDeliveryEo);
                // An open router config gives TO_ROUTE; otherwise the status is TO_DO and the
                // warehouse fields are cleared.
                if (routerConfigOpen) {
                    orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_ROUTE.getStatus());
                } else {
                    orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_DO.getStatus());
                    //待处理状态，清除仓库信息
                    orderDeliveryEo.clearWarehouse();
                }
            }
        }
    }

    /**
     * Joins the non-blank province, city, area, town and detail address with no separators. For
     * example, province "A", blank city, area "B" and detail "C" give "ABC"; all blank gives an
     * empty string.
     */
    private String getFullAddress(ReceiverInfoReqDto receiverInfo) {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(receiverInfo.getProvince())) {
            sb.append(receiverInfo.getProvince());
        }
        if (StringUtils.isNotBlank(receiverInfo.getCity())) {
            sb.append(receiverInfo.getCity());
        }
        if (StringUtils.isNotBlank(receiverInfo.getArea())) {
            sb.append(receiverInfo.getArea());
        }
        if (StringUtils.isNotBlank(receiverInfo.getTown())) {
            sb.append(receiverInfo.getTown());
        }
        if (StringUtils.isNotBlank(receiverInfo.getDetailAddress())) {
            sb.append(receiverInfo.getDetailAddress());
        }
        return sb.toString();
    }

    private void handleDeliveryItems(List<DeliveryItemEo> deliveryItemEos, OrderEo order, String deliveryNo) {
        TradeItemEo tradeItemSelect = TradeItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Selects the trade items whose trade_no is in a list holding only the order number, which
        // means the order's own items.
        sqlFilters.add(SqlFilter.in("trade_no", order.getOrderNo()));
        tradeItemSelect.setSqlFilters(sqlFilters);
        List<TradeItemEo> tradeItems = tradeItemDas.select(tradeItemSelect);

        if (CollectionUtils.isEmpty(tradeItems)) {
            logger.error("发货单保存失败，找不到对应的订单商品信息，orderNo：{}", order.getOrderNo());
            // This aborts the transaction before any link row or item is inserted.
            throw new BizException("发货单保存失败，找不到对应的订单商品信息");
        }

        for (TradeItemEo tradeItem : tradeItems) {
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            deliveryItemEo.setTradeNo(tradeItem.getTradeNo());
            deliveryItemEo.setDeliveryNo(deliveryNo);
            // The source trade item's database id, as text, is the link from a delivery item back
            // to its order line.
            deliveryItemEo.setTrOrderItemNo(tradeItem.getId().toString());
            deliveryItemEo.setCargoSerial(tradeItem.getCargoSerial());
            deliveryItemEo.setItemNum(tradeItem.getItemNum());
            // Every generated item gets the NORMAL type and subtype, whatever the source item is.
            deliveryItemEo.setDeliveryType("NORMAL");
            deliveryItemEo.setDeliverySubType("NORMAL");

            deliveryItemEo.setSkuSerial(tradeItem.getSkuSerial());
            deliveryItemEo.setSkuCode(tradeItem.getSkuCode());
            deliveryItemEo.setSkuDesc(tradeItem.getSkuDesc());
            deliveryItemEo.setItemName(tradeItem.getItemName());
            deliveryItemEo.setItemCode(tradeItem.getItemCode());
            deliveryItemEo.setItemPrice(tradeItem.getItemPrice());
            deliveryItemEo.setItemOrigPrice(tradeItem.getItemOrigPrice());

            String extension = tradeItem.getExtension();
            if (StringUtils.isNotBlank(extension)) {
                // Only the imgPath key is read from the extension JSON. Non-blank text that is not
                // a JSON object makes parseObject throw, which aborts the transaction.
                JSONObject extensionObj = JSON.parseObject(extension);
                deliveryItemEo.setItemImgPath(extensionObj.getString("imgPath"));
            }

            // Instance and tenant come from each trade item, not from the order or delivery
            // header.
            deliveryItemEo.setInstanceId(tradeItem.getInstanceId());
            deliveryItemEo.setTenantId(tradeItem.getTenantId());
            deliveryItemEos.add(deliveryItemEo);
        }
    }

}
