/*
 * Creates and maintains delivery (fulfilment) records for mall orders. generateDelivery reads an
 * order with its trade items, stored address, payment records, shop and warehouse data. It builds
 * one delivery, or one per plan entry for cycle-buy orders, then inserts deliveries,
 * delivery-order links and delivery items in that order within one transaction. It then publishes
 * each delivery to inventory and one success message to the market. The other methods query and
 * update the same delivery, delivery-item and package-item tables, compare summed package
 * quantities with delivery item quantities, and work out returnable quantities for signed
 * deliveries.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.RandomUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.constants.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopWarehouseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.EnableEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryPackageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryPlanCycleDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PackageItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PackageRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.action.DeliveryRecordAction;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.IFlowEngine;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IAfterSalesService;
import com.brasanor.yundt.cube.center.trade.biz.service.ICargoDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeConfQueryService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.ITradeService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.BeanCopierUtils;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.PackageItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.engine.TradeEngine;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 发货单服务 service 实现
 */
@Service
public class OrderDeliveryServiceImpl implements IOrderDeliveryService {

    private static Logger logger = LoggerFactory.getLogger(OrderDeliveryServiceImpl.class);

    @Resource
    private ITradeItemService tradeItemService;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private PackageItemDas packageItemDas;

    @Resource
    private ICargoDeliveryService cargoDeliveryService;

    @Resource
    private ITradeService tradeService;

    @Resource
    private IFlowEngine flowEngine;

    @Autowired
    private OrderDas orderDas;

    @Autowired
    private TradeItemDas tradeItemDas;

    @Autowired
    private OrderAddressDas orderAddressDas;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Autowired
    private IPayService payService;
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private DeliveryProducer deliveryProducer;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;


    @Resource
    private IAfterSalesService afterSalesService;

    @Resource
    private ITradeConfQueryService tradeConfQueryService;

    /**
     * Used only by deliveryStorageOut, which forwards warehouse-out requests to it for deliveries
     * that have a flow definition and are not pickup.
     */
    @Resource
    private DeliveryRecordAction deliveryRecordAction;

    /**
     * Runs in one transaction that rolls back on any Exception, so an empty build result or a
     * failed batch insert undoes the rows already inserted for this order. Messages are sent only
     * after all three inserts have run, while the transaction is still open.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void generateDelivery(String orderNo, List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList, final String curNode) {
        // Only null is rejected here; a blank order number passes on to the lookups below.
        if (orderNo == null) {
            throw new BizException(TradeExceptionCode.ORDER_NO_EXIT.getCode(), "缺少orderNo");
        }

        logger.info("开始根据商城订单生成发货单信息，orderNo：{}", orderNo);

        OrderEo orderSelect = OrderEo.newInstance();
        orderSelect.setOrderNo(orderNo);
        OrderEo orderEo = orderDas.selectOne(orderSelect);

        TradeItemEo tradeItemSelect = TradeItemEo.newInstance();
        tradeItemSelect.setTradeNo(orderNo);
        // Trade items are looked up with the order number as their trade number, and only rows 0
        // to 1023 are read.
        List<TradeItemEo> tradeItems = tradeItemDas.select(tradeItemSelect, 0, 1024);

        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();

        //根据orderEO和tradeItems组装orderDelivery表信息
        handleOrderDelivery(orderDeliveryEo, orderEo, tradeItems);

        // The status chosen by handleOrderDelivery is kept here and written back below, so
        // whatever the flow-status call does to deliveryStatus, the saved record keeps the status
        // from handleOrderDelivery.
        String deliveryStatus = orderDeliveryEo.getDeliveryStatus();

        // 流程定义id
        orderDeliveryEo.setFlowDefId(orderEo.getFlowDefId());

        // 消息来自于流程节点
        if(StringUtils.isNotBlank(curNode)) {
            // The flow status is set only when a node name is given; "succ" is passed as the
            // outcome for that node.
            TradeEngine.setFlowStatus(orderDeliveryEo, "succ", curNode);
        }

        orderDeliveryEo.setDeliveryStatus(deliveryStatus);

        // A cycle-buy order becomes one delivery per plan entry; any other order becomes a
        // one-element list. A cycle-buy order with a null or empty plan list yields an empty list,
        // which the check below turns into a BizException and a rollback.
        List<OrderDeliveryEo> orderDeliveryEoList =
                orderDeliveryEo.getCycleBuy() ? buildCycleOrderDelivery(orderNo, orderDeliveryEo, deliveryPlanCycleDtoList) :
                        Lists.newArrayList(orderDeliveryEo);

        if (CollectionUtils.isEmpty(orderDeliveryEoList)) {
            logger.error("组装OrderDeliveryEo失败，orderNo：{}", orderNo);
            throw new BizException("组装OrderDeliveryEo失败");
        }
        //保存分单信息 tr_order_delivery
        orderDeliveryDas.insertBatch(orderDeliveryEoList);
        logger.info("保存发货单信息tr_order_delivery成功！");

        // Each delivery gets one link row that ties its deliveryNo to the order number, with the
        // order's tenant and instance.
        List<RefDeliveryOrderEo> refDeliveryOrders = handleRefDeliveryOrder(orderDeliveryEoList, orderEo);

        if (CollectionUtils.isEmpty(refDeliveryOrders)) {
            logger.error("组装发货单订单关联表失败，orderNo：{}", orderNo);
            throw new BizException("组装发货单订单关联表失败");
        }

        refDeliveryOrderDas.insertBatch(refDeliveryOrders);
        logger.info("批量保存发货单订单关联表tr_ref_delivery_order成功！");

        // Items are the cross product of deliveries and trade items: 2 cycle deliveries and 3
        // trade items give 6 delivery items. An order with no trade items yields an empty list and
        // so fails below.
        List<DeliveryItemEo> deliveryItemEos = handleDeliveryItems(tradeItems, orderDeliveryEoList);

        if (CollectionUtils.isEmpty(deliveryItemEos)) {
            logger.error("组装发货单商品失败，orderNo：{}", orderNo);
            throw new BizException("组装发货单商品失败");
        }
        deliveryItemDas.insertBatch(deliveryItemEos);
        logger.info("批量保存应发货明细tr_delivery_item成功！");

        // Grouping by deliveryNo lets each inventory message carry only the link rows and items of
        // its own delivery.
        Map<String, List<RefDeliveryOrderEo>> refDeliveryOrderMap = refDeliveryOrders.stream().collect(Collectors.groupingBy(RefDeliveryOrderEo::getDeliveryNo));

        Map<String, List<DeliveryItemEo>> deliveryItemMap = deliveryItemEos.stream().collect(Collectors.groupingBy(DeliveryItemEo::getDeliveryNo));

        // One inventory message is sent per delivery, and only after all three inserts have
        // completed.
        orderDeliveryEoList.forEach(orderDeliveryEo1 -> {

            String deliveryNo = orderDeliveryEo1.getDeliveryNo();

            DeliveryOrderVo deliveryOrderVo = new DeliveryOrderVo();
            deliveryOrderVo.setOrderDelivery(orderDeliveryEo1);
            deliveryOrderVo.setRefDeliveryOrders(refDeliveryOrderMap.get(deliveryNo));
            deliveryOrderVo.setDeliveryItems(deliveryItemMap.get(deliveryNo));
            deliveryProducer.sendInventoryDelivery(deliveryOrderVo);
        });
        logger.info("同步商城订单到库存中心...");

        // The market is notified once per order, no matter how many deliveries were created.
        marketOrderTradeStatusProducer.sendOrderDeliverySuccessMessageToMarket(orderNo);
    }


    /**
     * Each plan entry gets a fresh entity filled by copying the template's properties. It then
     * gets its own deliveryNo from TradeUtil, the plan id, and the plan date as both delivery and
     * arrival date. itemAmount is overwritten with the plan's cycle item count, and the status is
     * forced to TO_RECEIVING whatever the template held.
     */
    @Override
    public List<OrderDeliveryEo> buildCycleOrderDelivery(String orderNo, OrderDeliveryEo orderDeliveryEo,
                                                         List<OrderDeliveryPlanCycleDto> deliveryPlanCycleDtoList) {

        List<OrderDeliveryEo> orderDeliveryEoList = Lists.newArrayList();

        // A null or empty plan list returns the empty list created above, which generateDelivery
        // treats as a failure.
        if (org.apache.commons.collections.CollectionUtils.isNotEmpty(deliveryPlanCycleDtoList)) {
            orderDeliveryEoList = deliveryPlanCycleDtoList.stream().map(dto -> {
                OrderDeliveryEo eo = new OrderDeliveryEo();
                CubeBeanUtils.copyProperties(eo, orderDeliveryEo);
                String deliveryNo = TradeUtil.generateTradeNo(orderNo);
                eo.setDeliveryNo(deliveryNo);
                eo.setDeliveryPlanId(dto.getDeliveryPlanId());
                eo.setDeliveryTime(dto.getDeliveryDate());
                eo.setArrivalDate(dto.getDeliveryDate());
                // The cycle item count is read through intValue, so itemAmount holds a whole
                // number of items, e.g. a count of 2 gives 2.
                eo.setItemAmount(new BigDecimal(dto.getCycleItemCount().intValue()));
                eo.setDeliveryStatus(DeliveryStatusEnum.TO_RECEIVING.getStatus());
                return eo;
            }).collect(Collectors.toList());

        }

        return orderDeliveryEoList;
    }

    /**
     * Fills the template delivery. The status is INIT by default, TO_RECEIVING for intra-city, and
     * TO_ROUTE whenever order routing is enabled, which overrides both. The warehouse type is 1 by
     * default and 2 for pickup or intra-city, and it picks which shop warehouse is used. Amounts
     * are summed from the trade items. cycleBuy is set last.
     */
    private void handleOrderDelivery(OrderDeliveryEo orderDeliveryEo, OrderEo orderEo, List<TradeItemEo> tradeItemEos) {
        OrderAddressEo addressSelect = new OrderAddressEo();
        //获取orderAddress实体类
        addressSelect.setOrderNo(orderEo.getOrderNo());
        // The stored address row supplies the recipient and address fields copied further down.
        OrderAddressEo orderAddress = orderAddressDas.selectOne(addressSelect);

        // The delivery number is derived from the order number through TradeUtil, so every call
        // gives this delivery its own value.
        String deliveryNo = TradeUtil.generateTradeNo(orderEo.getOrderNo());

        //设置orderDeliveryEo的业务类型
        orderDeliveryEo.setBizType(DeliveryBizTypeEnum.MALL.getType());

        //设置orderDeliveryEo的编号
        orderDeliveryEo.setDeliveryNo(deliveryNo);

        //设置orderDeliveryEo第三方支付单号
        Set<String> orderNoSet = new HashSet<>();
        orderNoSet.add(orderEo.getOrderNo());
        // Only the first successful payment record is used; with none, thirdPayNo stays unset.
        List<PayRecordRespDto> paySuccessRecords = payService.getPaySuccessRecord(orderNoSet);

        if (!CollectionUtils.isEmpty(paySuccessRecords)) {
            orderDeliveryEo.setThirdPayNo(paySuccessRecords.get(0).getExtlPaySerial());
        }

        logger.info("订单收货地址信息：{}", orderEo.getDeliveryAddress());

        // The shipping type comes from the JSON kept in the order's deliveryAddress column, not
        // from the address row read above.
        OrderAddressReqDto orderAddressReqDto = JSON.parseObject(orderEo.getDeliveryAddress(), OrderAddressReqDto.class);

        //判断是否是自提
        Integer warehouseType = 1;

        // A pickup delivery gets a pickup code here, after deliveryNo has been set so that the
        // code lookup can log it.
        if (ShippingTypeEnum.PICKUP.getType().equals(orderAddressReqDto.getShippingType())) {
            setOrderDeliveryPickUpCode(orderDeliveryEo);
            warehouseType = 2;
        }
        //设置发货单初始状态
        if (ShippingTypeEnum.INTRA_CITY.getType().equals(orderAddressReqDto.getShippingType())) {
            logger.info("同城配送o2o订单，状态设置为待接单TO_RECEIVING状态");
            // Intra-city also switches the warehouse lookup to type 2. Pickup falls through to the
            // else branch and gets INIT.
            orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_RECEIVING.getStatus());
            warehouseType = 2;
        } else {
            logger.info("非同城配送订单，状态设置为待发货INIT状态");
            orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.INIT.getStatus());
        }

        //是否开启订单路由
        Object omniRouterOpen = tradeConfQueryService.queryByCode("omniRouterOpen");
        // String.valueOf turns a missing config value into the text "null", so an absent
        // omniRouterOpen setting counts as disabled.
        boolean deliveryRouteOpen = EnableEnum.ENABLE.getCodeEn().equals(String.valueOf(omniRouterOpen));

        if (deliveryRouteOpen) {
            logger.info("订单路由配置已开启，发货单{}初始状态设置为待路由状态……", orderDeliveryEo.getDeliveryNo());
            // Routing overrides the INIT or TO_RECEIVING status chosen above for every shipping
            // type.
            orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_ROUTE.getStatus());
        }

        //配送方式，非空
        if (StringUtils.isNotEmpty(orderAddressReqDto.getShippingType())) {
            // The pickup and intra-city checks above compared the raw value, so a blank shipping
            // type is treated as neither and is saved as EXPRESS.
            orderDeliveryEo.setShippingType(orderAddressReqDto.getShippingType());
        } else {
            //默认配送方式 EXPRESS
            orderDeliveryEo.setShippingType(ShippingTypeEnum.EXPRESS.getType());
        }
        //订单来源
        orderDeliveryEo.setChannel(orderEo.getSaleChannel());
        //店铺编码
        String shopId = orderEo.getShopId();
        if (StringUtils.isNotEmpty(shopId)) {
            // shopId is parsed with Long.valueOf, so a non-numeric shop id throws
            // NumberFormatException and, inside generateDelivery, rolls everything back.
            ShopDto shopDto = shopQueryApi.queryById(Long.valueOf(shopId)).getData();
            orderDeliveryEo.setShopCode(shopDto.getCode());

            // The same warehouse type chosen above (1, or 2 for pickup and intra-city) filters the
            // shop's warehouses, and the first match is used.
            List<ShopWarehouseDto> shopWarehouses = shopQueryApi.queryShopWarehouseByShopId(Long.valueOf(shopId), warehouseType).getData();

            if (!CollectionUtils.isEmpty(shopWarehouses)) {

                //来源仓库的编码
                orderDeliveryEo.setWarehouseCode(shopWarehouses.get(0).getWarehouseCode());
                //来源仓库的主键
                orderDeliveryEo.setWarehouseSerial(String.valueOf(shopWarehouses.get(0).getWarehouseId()));
                //来源仓库的名字
                orderDeliveryEo.setWarehouseName(shopWarehouses.get(0).getWarehouseName());
            } else {
                // With no warehouse, the warehouse fields stay empty and setWarehouseOrganization
                // below falls back to the default organization.
                logger.warn("同城配送（020）未找到对应仓库信息，shopId：{}", shopId);
            }
        }

        orderDeliveryEo.setTotalAmount(orderEo.getTotalAmount());

        BigDecimal itemAmount = BigDecimal.ZERO;
        BigDecimal actualItemAmount = BigDecimal.ZERO;
        // Example: an item with original price 10, price 8 and quantity 3 adds 30 to itemAmount
        // and 24 to actualItemAmount, giving a discount of 6. Freight is stored separately and is
        // not part of these sums.
        for (TradeItemEo tradeItemEo : tradeItemEos) {
            itemAmount = itemAmount.add(tradeItemEo.getItemOrigPrice().multiply(new BigDecimal(tradeItemEo.getItemNum().intValue())));
            actualItemAmount = actualItemAmount.add(tradeItemEo.getItemPrice().multiply(new BigDecimal(tradeItemEo.getItemNum().intValue())));
        }
        BigDecimal discountAmount = itemAmount.subtract(actualItemAmount);
        //商品原价
        orderDeliveryEo.setItemAmount(itemAmount);
        //商品折扣
        orderDeliveryEo.setDiscountAmount(discountAmount);
        //运费
        orderDeliveryEo.setFreightAmount(orderEo.getFreightAmount());
        //应付金额
        orderDeliveryEo.setArAmount(actualItemAmount);
        //实收金额
        orderDeliveryEo.setGotAmount(actualItemAmount);
        //收货联系人
        orderDeliveryEo.setDeliveryName(orderAddress.getDeliveryName());

        orderDeliveryEo.setAddress(orderAddress.getAddress());
        //收货联系方式
        orderDeliveryEo.setDeliveryMobile(orderAddress.getDeliveryMobile());
        //固定电话
        orderDeliveryEo.setDeliveryPhone(orderAddress.getDeliveryPhone());
        //省
        orderDeliveryEo.setProvinceName(orderAddress.getProvinceName());
        //市
        orderDeliveryEo.setCityName(orderAddress.getCityName());
        //区/县
        orderDeliveryEo.setAreaName(orderAddress.getAreaName());
        //街道
        orderDeliveryEo.setStreetName(orderAddress.getStreetName());
        //详细地址
        orderDeliveryEo.setDetailed(orderAddress.getDetailed());
        //邮政编码
        orderDeliveryEo.setPostcode(orderAddress.getPostcode());

        //取消类型：未取消
        orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
        //邮箱
        orderDeliveryEo.setEmail(orderAddress.getEmail());
        //国家
        orderDeliveryEo.setCountryCode(orderAddress.getCountryCode());
        //多组合空间ID
        orderDeliveryEo.setInstanceId(orderEo.getInstanceId());
        //租户ID
        orderDeliveryEo.setTenantId(orderEo.getTenantId());
        //商城订单号
        orderDeliveryEo.setOrderNo(orderEo.getOrderNo());
        //交易单号
        orderDeliveryEo.setTradeNo(orderEo.getTradeNo());

        // The order's organization is copied here; the warehouse's organization is set separately
        // just below.
        orderDeliveryEo.setOrganizationId(orderEo.getOrganizationId());

        orderDeliveryEo.setOrganizationName(orderEo.getOrganizationName());

        // This must run after the warehouse fields are filled, because it reads warehouseSerial to
        // find the warehouse's organization.
        setWarehouseOrganization(orderDeliveryEo.getWarehouseSerial(), orderDeliveryEo);

        // Only an isCycleBuy of exactly 1 makes this a cycle buy; null or any other value gives
        // false. generateDelivery and handleDeliveryItems branch on this flag.
        orderDeliveryEo.setCycleBuy(orderEo.getIsCycleBuy() != null && 1 == orderEo.getIsCycleBuy());
    }


    /**
     * An empty warehouse id gives organization id 0 and the default organization name. Otherwise
     * the warehouse is fetched by id; if the response holds no data, both organization fields are
     * left unset.
     */
    private void setWarehouseOrganization(String warehouseId, OrderDeliveryEo orderDeliveryEo) {

        if (StringUtils.isEmpty(warehouseId)) {
            logger.warn("查询到的仓库id为空，无法获取到仓库信息，设置默认组织");
            orderDeliveryEo.setWarehouseOrganizationId(0L);
            orderDeliveryEo.setWarehouseOrganizationName("默认组织");
            return;
        }

        // The warehouse serial is parsed with Long.valueOf, so a non-numeric serial throws
        // NumberFormatException.
        WarehouseRespDto warehouseRespDto = warehouseQueryApi.queryWarehouseBaseById(Long.valueOf(warehouseId)).getData();

        if (null != warehouseRespDto) {
            orderDeliveryEo.setWarehouseOrganizationId(warehouseRespDto.getOrganizationId());
            orderDeliveryEo.setWarehouseOrganizationName(warehouseRespDto.getOrganizationName());
        }

    }

    /**
     * 设置配送方式为自提的发货单的提货码
     */
    @Override
    public OrderDeliveryEo setOrderDeliveryPickUpCode(OrderDeliveryEo orderDeliveryEo) {
        logger.info("设置发货单的提货码: deliverNo={}", orderDeliveryEo.getDeliveryNo());
        // Tries up to 10 random six-digit codes and stops at the first one not used by any
        // delivery that is still open (not SIGNED or FINISHED). If all 10 are taken, the pickup
        // code is left as it was and the entity is returned as is.
        int i = 0;
        do {
            String pickUpCode = RandomUtil.generateNumberString(6);
            OrderDeliveryEo paramEo = OrderDeliveryEo.newInstance();
            paramEo.setPickUpCode(pickUpCode);
            List<SqlFilter> sqlFilters = new ArrayList<>();
            //排除已经签收和订单完成的订单
            sqlFilters.add(SqlFilter.ne("deliveryStatus", DeliveryStatusEnum.SIGNED.getStatus()));
            sqlFilters.add(SqlFilter.ne("deliveryStatus", DeliveryStatusEnum.FINISHED.getStatus()));
            paramEo.setSqlFilters(sqlFilters);
            // The filters exclude SIGNED and FINISHED rows in the query, and any rows that come
            // back are checked again in memory below. A code is accepted only when every delivery
            // with that code is SIGNED or FINISHED.
            List<OrderDeliveryEo> eoList = orderDeliveryDas.selectList(paramEo);
            if (CollectionUtils.isEmpty(eoList)) {
                orderDeliveryEo.setPickUpCode(pickUpCode);
            } else {
                eoList = eoList.stream().filter(eo -> {
                    return !Arrays.asList(DeliveryStatusEnum.SIGNED.getStatus(), DeliveryStatusEnum.FINISHED.getStatus()).contains(eo.getDeliveryStatus());
                }).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(eoList)) {
                    orderDeliveryEo.setPickUpCode(pickUpCode);
                }
            }
        } while (++i < 10 && StringUtils.isBlank(orderDeliveryEo.getPickUpCode()));
        return orderDeliveryEo;
    }

    /**
     * One link row per delivery, in list order, all pointing at the same order with its tenant and
     * instance; an empty list gives an empty result.
     */
    @Override
    public List<RefDeliveryOrderEo> handleRefDeliveryOrder(List<OrderDeliveryEo> orderDeliveryEoList, OrderEo orderEo) {
        List<RefDeliveryOrderEo> refDeliveryOrders = new ArrayList<>();
        orderDeliveryEoList.forEach(orderDelivery -> {
            RefDeliveryOrderEo refDeliveryOrder = RefDeliveryOrderEo.newInstance();
            refDeliveryOrder.setOrderNo(orderEo.getOrderNo());
            refDeliveryOrder.setDeliveryNo(orderDelivery.getDeliveryNo());
            refDeliveryOrder.setInstanceId(orderEo.getInstanceId());
            refDeliveryOrder.setTenantId(orderEo.getTenantId());
            refDeliveryOrders.add(refDeliveryOrder);
        });

        return refDeliveryOrders;
    }

    /**
     * Single-delivery form of the method above; it builds one link row and does not save it.
     */
    @Override
    public RefDeliveryOrderEo handleRefDeliveryOrder(OrderDeliveryEo orderDelivery, OrderEo orderEo) {
        RefDeliveryOrderEo refDeliveryOrder = RefDeliveryOrderEo.newInstance();
        refDeliveryOrder.setOrderNo(orderEo.getOrderNo());
        refDeliveryOrder.setDeliveryNo(orderDelivery.getDeliveryNo());
        refDeliveryOrder.setInstanceId(orderEo.getInstanceId());
        refDeliveryOrder.setTenantId(orderEo.getTenantId());

        return refDeliveryOrder;
    }


    /**
     * Builds one item for every pair of delivery and trade item. The quantity is the trade item's
     * cycle quantity for a cycle-buy delivery and its full quantity otherwise, and deliveredNum
     * starts at 0 on every item.
     */
    @Override
    public List<DeliveryItemEo> handleDeliveryItems(List<TradeItemEo> tradeItems, List<OrderDeliveryEo> orderDeliveryEoList) {
        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();

        for (OrderDeliveryEo orderDeliveryEo : orderDeliveryEoList) {

            String deliveryNo = orderDeliveryEo.getDeliveryNo();

            for (TradeItemEo tradeItem : tradeItems) {
                DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
                //子单编号
                deliveryItemEo.setTradeNo(tradeItem.getTradeNo());
                //发货单编号
                deliveryItemEo.setDeliveryNo(deliveryNo);
                //购物车项编码
                deliveryItemEo.setTrOrderItemNo(tradeItem.getTradeItemNo());
                //类目编码
                deliveryItemEo.setCargoSerial(tradeItem.getCargoSerial());
                //已发货数量
                deliveryItemEo.setDeliveredNum(0);
                //当前发货商品数量
                //周期购发货单
                deliveryItemEo.setItemNum(orderDeliveryEo.getCycleBuy() ? tradeItem.getCycleItemNum() : tradeItem.getItemNum());
                //发货子类型字段，非周期购为NORMAL，周期购为CYCLE_BUY
                deliveryItemEo.setDeliverySubType(orderDeliveryEo.getCycleBuy() ? "CYCLE_BUY" : "NORMAL");
                ///发货类型,同发货子类型
                deliveryItemEo.setDeliveryType(orderDeliveryEo.getCycleBuy() ? "CYCLE_BUY" : "NORMAL");
                //供应商货品编码
                deliveryItemEo.setSkuSerial(tradeItem.getSkuSerial());
                //货品编号
                deliveryItemEo.setSkuCode(tradeItem.getSkuCode());
                //货品描述
                deliveryItemEo.setSkuDesc(tradeItem.getSkuDesc());
                //sku编码
                deliveryItemEo.setItemCode(tradeItem.getItemCode());
                //商品名称
                deliveryItemEo.setItemName(tradeItem.getItemName());
                //商品价格(一物一价)
                deliveryItemEo.setItemPrice(tradeItem.getItemPrice());
                //商品原价(新零售)
                deliveryItemEo.setItemOrigPrice(tradeItem.getItemOrigPrice());
                //订单项备注
                deliveryItemEo.setRemark(tradeItem.getRemark());
                //购买的商品编号
                deliveryItemEo.setItemSerial(tradeItem.getItemSerial());
                //商品图片地址
                String extension = tradeItem.getExtension();
                // The image path is read from the extension JSON; a blank extension leaves it
                // null, and malformed JSON makes fastjson throw.
                if (StringUtils.isNotBlank(extension)) {
                    JSONObject extensionObj = JSONObject.parseObject(extension);
                    deliveryItemEo.setItemImgPath(extensionObj.getString("imgPath"));
                }
                //租户ID
                deliveryItemEo.setTenantId(tradeItem.getTenantId());
                //多组织ID
                deliveryItemEo.setInstanceId(tradeItem.getInstanceId());

                deliveryItemEos.add(deliveryItemEo);
            }

        }

        return deliveryItemEos;
    }

    @Override
    public int countPackageNum(String tradeItemNo) {
        PackageItemEo packageItemEo = new PackageItemEo();
        packageItemEo.setTrOrderItemNo(tradeItemNo);
        List<PackageItemEo> packageItemEos = packageItemDas.select(packageItemEo);
        int count = 0;
        for (PackageItemEo packageItem : packageItemEos) {
            count += packageItem.getActualDeliveryNum();

        }
        return count;
    }

    @Override
    public Integer count(String filter) {
        DeliveryItemEo orderDeliveryEo = JSON.parseObject(filter, DeliveryItemEo.class);
        return deliveryItemDas.count(orderDeliveryEo);
    }

    @Override
    public Set<String> queryDeliveryItemSupplierSerialNoReply(String filter) {
        if (StringUtils.isEmpty(filter)) {
            return new HashSet<>();
        }
        DeliveryItemEo orderDeliveryEo = JSON.parseObject(filter, DeliveryItemEo.class);
        Set<DeliveryItemEo> deliveryItemEos = deliveryItemDas.queryDeliveryItemSupplierSerialDistinct(orderDeliveryEo);
        if (CollectionUtils.isEmpty(deliveryItemEos)) {
            return new HashSet<>();
        }
        return deliveryItemEos.stream()
                .filter(deliveryItemEo -> null != deliveryItemEo)
                .map(deliveryItemEo -> deliveryItemEo.getSupplierSerial())
                .collect(Collectors.toSet());
    }

    @Override
    public Set<String> queryDeliveryItemSkuSerialNoReply(String filter) {
        if (StringUtils.isEmpty(filter)) {
            return new HashSet<>();
        }
        DeliveryItemEo orderDeliveryEo = JSON.parseObject(filter, DeliveryItemEo.class);
        Set<DeliveryItemEo> deliveryItemEos = deliveryItemDas.queryDeliveryItemSupplierSkuDistinct(orderDeliveryEo);
        if (CollectionUtils.isEmpty(deliveryItemEos)) {
            return new HashSet<>();
        }
        return deliveryItemEos.stream().map(deliveryItemEo -> deliveryItemEo.getSkuSerial()).collect(Collectors.toSet());
    }

    @Override
    public Integer sumItemSkuSerial(String filter) {
        if (StringUtils.isEmpty(filter)) {
            return 0;
        }
        DeliveryItemEo orderDeliveryEo = JSON.parseObject(filter, DeliveryItemEo.class);
        DeliveryItemEo result = deliveryItemDas.sumItemSkuSerial(orderDeliveryEo);
        if (result != null) {
            return result.getItemNum();
        }
        return 0;
    }

    @Override
    public Set<String> queryDeliveryDelivererIdNoReply(String filter) {
        if (StringUtils.isEmpty(filter)) {
            return new HashSet<>();
        }
        OrderDeliveryEo orderDeliveryEo = JSON.parseObject(filter, OrderDeliveryEo.class);
        Set<OrderDeliveryEo> deliveryEos = orderDeliveryDas.queryDeliveryDelivererIdNoReply(orderDeliveryEo);
        if (CollectionUtils.isEmpty(deliveryEos)) {
            return new HashSet<>();
        }
        return deliveryEos.stream().map(deliveryEo -> deliveryEo.getDelivererId()).collect(Collectors.toSet());
    }

    /**
     * The id is cleared so the insert creates a new row, and the generated id is copied back onto
     * the DTO. The items are then stamped with the delivery's delivererId and get its tradeNo as
     * both their deliveryNo and tradeNo before they are converted and inserted.
     */
    @Override
    @Transactional
    public OrderDeliveryReqDto add(OrderDeliveryReqDto delivery) {
        List<DeliveryItemReqDto> deliveryItems = delivery.getDeliveryItemList();
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        DtoHelper.dto2Eo(delivery, orderDeliveryEo);
        orderDeliveryEo.setId(null);
        orderDeliveryDas.insert(orderDeliveryEo);
        delivery.setId(orderDeliveryEo.getId());
        if (!CollectionUtils.isEmpty(deliveryItems)) {
            for (DeliveryItemReqDto deliveryItem : deliveryItems) {
                deliveryItem.setDelivererId(delivery.getDelivererId());
                deliveryItem.setDeliveryNo(delivery.getTradeNo());
                deliveryItem.setTradeNo(delivery.getTradeNo());
            }
            List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
            // Conversion happens after the loop above, so the inserted items carry the stamped
            // deliverer and numbers.
            DtoHelper.dtoList2EoList(delivery.getDeliveryItemList(), deliveryItemEos, DeliveryItemEo.class);
            deliveryItemDas.insertBatch(deliveryItemEos);
        }
        return delivery;
    }

    @Override
    public void deliveryStorageOut(List<DeliveryPackageReqDto> deliveryPackageReqDtos, boolean exceptionDeal) {
        if (!CollectionUtils.isEmpty(deliveryPackageReqDtos)) {
            for (DeliveryPackageReqDto deliveryPackageReqDto : deliveryPackageReqDtos) {
                OrderDeliveryEo orderDeliveryEo;
                if (StringUtils.isNotBlank(deliveryPackageReqDto.getDeliveryNo())) {
                    orderDeliveryEo = queryByDeliveryNo(deliveryPackageReqDto.getDeliveryNo());
                } else if (!CollectionUtils.isEmpty(deliveryPackageReqDto.getPackageItems()) && StringUtils.isNotBlank(deliveryPackageReqDto.getPackageItems().get(0).getDeliveryNo())) {
                    orderDeliveryEo = queryByDeliveryNo(deliveryPackageReqDto.getPackageItems().get(0).getDeliveryNo());
                } else {
                    orderDeliveryEo = queryByTradeNo(deliveryPackageReqDto.getTradeNo());
                }
                if (orderDeliveryEo.getFlowDefId() != null && !ShippingTypeEnum.PICKUP.getType().equals(orderDeliveryEo.getShippingType())) {
                    deliveryPackageReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
                    deliveryRecordAction.warehouseOut(deliveryPackageReqDto);
                }
            }
        }
    }

    @Override
    public void modifyStatus(Long id, String status) {
        if (id == null) {
            return;
        }
        OrderDeliveryEo orderDelivery = new OrderDeliveryEo();
        orderDelivery.setId(id);
        orderDelivery.setDeliveryStatus(status);
        orderDeliveryDas.updateSelective(orderDelivery);
    }

    @Override
    public void modifyStatus(String tradeNo, String status) {
        OrderDeliveryEo orderDelivery = new OrderDeliveryEo();
        orderDelivery.setDeliveryStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("trade_no", tradeNo));
        orderDelivery.setSqlFilters(sqlFilters);
        orderDeliveryDas.updateSelectiveSqlFilter(orderDelivery);
    }

    @Override
    public void addPackageItems(List<PackageItemReqDto> packageItems) {
        List<PackageItemEo> packageItemEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(packageItems, packageItemEos, PackageItemEo.class);
        packageItemDas.insertBatch(packageItemEos);
    }

    @Override
    public List<PackageItemEo> getPackItemByDeliveryNo(String deliveryNo) {
        PackageItemEo packageItemEo = new PackageItemEo();
        packageItemEo.setDeliveryNo(deliveryNo);
        return packageItemDas.select(packageItemEo);
    }

    @Override
    public List<PackageItemEo> queryPackItemByDeliveryNos(Set<String> deliveryNos) {
        PackageItemEo packageItemEo = new PackageItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("delivery_no", deliveryNos));
        packageItemEo.setSqlFilters(sqlFilters);
        return packageItemDas.select(packageItemEo);
    }

    @Override
    public List<DeliveryItemEo> queryItemByTradeNo(String tradeNo) {
        DeliveryItemEo deliveryItemEo = new DeliveryItemEo();
        deliveryItemEo.setTradeNo(tradeNo);
        return deliveryItemDas.select(deliveryItemEo);
    }

    @Override
    public Boolean isOutPackageComplete(String tradeNo) {
        List<DeliveryItemEo> deliveryItemEos = queryItemByTradeNo(tradeNo);
        for (DeliveryItemEo deliveryItemEo : deliveryItemEos) {
            Integer num = countByTradeNoAndCargoSerial(tradeNo, deliveryItemEo.getTrOrderItemNo(), deliveryItemEo.getCargoSerial());
            // The int sum is boxed and compared by value, so both shortfalls and surpluses give
            // false.
            if (!num.equals(deliveryItemEo.getItemNum())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean isAllWarehouseOut(String deliveryNo) {
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.queryByDeliveryNo(deliveryNo);
        for (DeliveryItemEo deliveryItemEo : deliveryItemEos) {
            Integer num = countWarehouseOut(deliveryNo, deliveryItemEo.getTrOrderItemNo(), deliveryItemEo.getCargoSerial());
            if (!num.equals(deliveryItemEo.getItemNum())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public List<DeliveryItemEo> queryListByDeliveryNo(String deliveryNo) {
        return deliveryItemDas.queryByDeliveryNo(deliveryNo);
    }

    @Override
    public int countByTradeNoAndCargoSerial(String tradeNo, String tradeItemNo, String cargoSerial) {
        PackageItemEo packageItem = new PackageItemEo();
        packageItem.setCargoSerial(cargoSerial);
        packageItem.setTradeNo(tradeNo);
        packageItem.setTrOrderItemNo(tradeItemNo);
        List<PackageItemEo> packageItemEos = packageItemDas.select(packageItem);
        int sum = 0;
        if (!CollectionUtils.isEmpty(packageItemEos)) {
            for (PackageItemEo packageItemEo : packageItemEos) {
                sum += packageItemEo.getActualDeliverySkuNum();
            }
        }
        return sum;
    }

    private int countWarehouseOut(String deliveryNo, String tradeItemNo, String cargoSerial) {
        // At most 4096 package rows (offset 0) are read and summed for this delivery, trade item
        // and cargo.
        PackageItemEo packageItem = new PackageItemEo();
        packageItem.setCargoSerial(cargoSerial);
        packageItem.setDeliveryNo(deliveryNo);
        packageItem.setTrOrderItemNo(tradeItemNo);
        List<PackageItemEo> packageItemEos = packageItemDas.select(packageItem, 0, 4096);
        int sum = 0;
        if (!CollectionUtils.isEmpty(packageItemEos)) {
            for (PackageItemEo packageItemEo : packageItemEos) {
                sum += packageItemEo.getActualDeliverySkuNum();
            }
        }
        return sum;
    }

    @Override
    public void replyByPackId(String tradeNo, String packageSerial) {
        PackageItemEo packageItem = new PackageItemEo();
        packageItem.setPackageSerial(packageSerial);
        packageItem.setTradeNo(tradeNo);
        List<PackageItemEo> packageItemEos = packageItemDas.select(packageItem);
        Map<String, String> exitPackItemMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(packageItemEos) && packageItemEos.size() > 1) {
            for (int i = 0; i < packageItemEos.size(); i++) {
                PackageItemEo packageItemEo = packageItemEos.get(i);
                String key = packageItemEo.getCargoSerial() + packageItemEo.getTrOrderItemNo();
                String id = exitPackItemMap.get(key);
                if (id == null) {
                    exitPackItemMap.put(key, packageItemEo.getId().toString());
                } else {
                    logger.error("锁失效，产生多余数据tradeNo=" + tradeNo + "packId=" + packageSerial + "删除packItemId=" + packageItemEos.get(i).getId());
                }
            }
        }
    }

    @Override
    public int countPackItem(String packageSerial, String cargoSerial) {
        PackageItemEo packageItem = new PackageItemEo();
        packageItem.setPackageSerial(packageSerial);
        packageItem.setCargoSerial(cargoSerial);
        return packageItemDas.count(packageItem);
    }

    @Override
    public OrderDeliveryReqDto initDeliveryOrder(OrderDeliveryReqDto delivery, String parentTradeNo,
                                                 OrderAddressReqDto orderAddressBo, List<TradeItemReqDto> tradeItemBos) {
        if (delivery.getShippingType() != null && delivery.getShippingType().equals(ShippingTypeEnum.PICKUP.getType())) {
            Assert.notNull(delivery.getWarehouseSerial(), "配送为自提时，仓库id不能为空");
            WarehouseRespDto warehouseRespDto = cargoDeliveryService.getByWarehouseId(delivery.getWarehouseSerial());
            Assert.notNull(warehouseRespDto, "查询不到该仓库");
            if (!warehouseRespDto.getType().equals(WarehouseTypeEnum.STORE.getType())) {
                throw new BizException("对应仓库类型必须是门店仓");
            }
            orderAddressBo.setAddress(warehouseRespDto.getAddr());
            orderAddressBo.setAreaCode(warehouseRespDto.getAreaCode());
            orderAddressBo.setCityCode(warehouseRespDto.getCityCode());
            orderAddressBo.setProvinceCode(warehouseRespDto.getProvCode());
            // provinceName, areaCode and countryCode get the literal "pickup"; areaCode ends up as
            // "pickup" because this later assignment replaces the warehouse's area code set above.
            orderAddressBo.setProvinceName("pickup");
            orderAddressBo.setAreaCode("pickup");
            orderAddressBo.setCountryCode("pickup");
        }
        return createDeliveryOrder(delivery, parentTradeNo, orderAddressBo, tradeItemBos);
    }

    @Override
    public OrderDeliveryReqDto createDeliveryOrder(OrderDeliveryReqDto delivery, String parentTradeNo,
                                                   OrderAddressReqDto orderAddressBo, List<TradeItemReqDto> tradeItemBos) {
        TradeItemReqDto tradeItemBo = tradeItemBos.get(0);
        BeanCopierUtils.copy(orderAddressBo, delivery);
        delivery.setDeliveryNo(delivery.getDeliveryNo());
        delivery.setTenantId(tradeItemBo.getTenantId());
        delivery.setDeliveryStatus("INIT");
        delivery.setInstanceId(tradeItemBo.getInstanceId());
        List<DeliveryItemReqDto> deliveryItems = new ArrayList<>();

        for (TradeItemReqDto tradeItem : tradeItemBos) {
            DeliveryItemReqDto deliveryItem = new DeliveryItemReqDto();
            deliveryItem.setDeliveryType("NORMAL");
            deliveryItem.setDeliverySubType("NORMAL");
            deliveryItem.setItemNum(tradeItem.getItemNum());
            deliveryItem.setTradeItem(tradeItem);
            deliveryItem.setParentDeliveryNo(delivery.getParentDeliveryNo());
            deliveryItem.setSkuSerial(tradeItem.getSkuSerial());
            deliveryItem.setSupplierSerial(tradeItem.getSupplierSerial());
            deliveryItem.setTradeNo(delivery.getTradeNo());
            deliveryItem.setTrOrderItemNo(tradeItem.getTradeItemNo());
            deliveryItem.setCargoSerial(tradeItem.getCargoSerial());
            deliveryItems.add(deliveryItem);
        }
        delivery.setDeliveryItemList(deliveryItems);
        return delivery;
    }

    @Override
    public OrderDeliveryReqDto createLockDeliveryOrder(OrderDeliveryReqDto orderDeliveryReqDto, String parentTradeNo,
                                                       OrderAddressReqDto orderAddressBo, List<TradeItemReqDto> tradeItemBos) {

        // Order matters: the delivery is built, its deliveryNo is set to its tradeNo, and its
        // items are locked. Only then is LOCK recorded in memory and through modifyStatus. That
        // update is skipped when the DTO has no id yet, because modifyStatus ignores a null id.
        OrderDeliveryReqDto delivery = initDeliveryOrder(orderDeliveryReqDto, parentTradeNo, orderAddressBo, tradeItemBos);
        delivery.setDeliveryNo(delivery.getTradeNo());
        delivery.setTradeNo(delivery.getTradeNo());
        delivery.setDeliveryStatus("INIT");
        lockItems(delivery);
        delivery.setDeliveryStatus("LOCK");
        modifyStatus(delivery.getId(), "LOCK");
        return delivery;
    }

    @Override
    public OrderDeliveryRespDto queryOrderByTradeNo(String tradeNo) {
        OrderDeliveryEo result = queryByTradeNo(tradeNo);
        if (result != null) {
            OrderDeliveryRespDto orderDeliveryRespDto = new OrderDeliveryRespDto();
            DtoHelper.eo2Dto(result, orderDeliveryRespDto);
            return orderDeliveryRespDto;
        }
        return null;


    }

    @Override
    public OrderDeliveryRespDto queryOrderByDeliveryNo(String deliveryNo) {
        OrderDeliveryEo result = queryByDeliveryNo(deliveryNo);
        if (result != null) {
            OrderDeliveryRespDto orderDeliveryRespDto = new OrderDeliveryRespDto();
            DtoHelper.eo2Dto(result, orderDeliveryRespDto);
            return orderDeliveryRespDto;
        }
        return null;
    }


    @Override
    public List<OrderDeliveryRespDto> queryOrderDeliveryByOrderNo(String orderNo) {

        List<OrderDeliveryRespDto> list = Lists.newArrayList();

        OrderDeliveryEo orderDeliveryEoParam = OrderDeliveryEo.newInstance();
        orderDeliveryEoParam.setOrderNo(orderNo);

        List<OrderDeliveryEo> eoList = orderDeliveryDas.selectList(orderDeliveryEoParam);

        if (!CollectionUtils.isEmpty(eoList)) {
            CubeBeanUtils.copyCollection(list, eoList, OrderDeliveryRespDto.class);
        }

        return list;
    }

    private OrderDeliveryEo queryByTradeNo(String tradeNo) {
        // Returns the single delivery with this trade number, as found by selectOne.
        OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
        orderDeliveryEo.setTradeNo(tradeNo);
        return orderDeliveryDas.selectOne(orderDeliveryEo);

    }

    private OrderDeliveryEo queryByDeliveryNo(String deliveryNo) {
        // Returns the single delivery with this delivery number, as found by selectOne.
        OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
        orderDeliveryEo.setDeliveryNo(deliveryNo);
        return orderDeliveryDas.selectOne(orderDeliveryEo);

    }

    @Override
    public List<OrderDeliveryRespDto> queryByOrderNos(Set<String> orderNos) {
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("order_no", StringUtils.join(orderNos, ",")));
        orderDeliveryEo.setSqlFilters(sqlFilters);
        List<OrderDeliveryEo> results = orderDeliveryDas.select(orderDeliveryEo);
        List<OrderDeliveryRespDto> orderDeliveryRespDtos = new ArrayList<>();
        if (orderDeliveryRespDtos != null) {
            DtoHelper.eoList2DtoList(results, orderDeliveryRespDtos, OrderDeliveryRespDto.class);
            return orderDeliveryRespDtos;
        }
        return orderDeliveryRespDtos;
    }

    @Override
    public List<OrderDeliveryRespDto> queryOrderByTradeNo(Set<String> tradeNos) {
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("trade_no", StringUtils.join(tradeNos, ",")));
        orderDeliveryEo.setSqlFilters(sqlFilters);
        List<OrderDeliveryEo> results = orderDeliveryDas.select(orderDeliveryEo);
        List<OrderDeliveryRespDto> orderDeliveryRespDtos = new ArrayList<>();
        if (orderDeliveryRespDtos != null) {
            DtoHelper.eoList2DtoList(results, orderDeliveryRespDtos, OrderDeliveryRespDto.class);
            return orderDeliveryRespDtos;
        }
        return orderDeliveryRespDtos;
    }

    @Override
    public List<OrderDeliveryRespDto> queryDeliveryContainPackInfoList(String parentTradeNo, Set<String> tradeTypeList) {
        Set<String> tradeNos = tradeService.queryChildrenTradeNosByTradeType(parentTradeNo, tradeTypeList);
        if (!CollectionUtils.isEmpty(tradeNos)) {
            List<OrderDeliveryRespDto> orderDeliveryRespDtos = queryOrderByTradeNo(tradeNos);
            if (!CollectionUtils.isEmpty(orderDeliveryRespDtos)) {
                Set<String> deliveryNos = orderDeliveryRespDtos.stream().map(OrderDeliveryRespDto::getDeliveryNo).collect(Collectors.toSet());
                List<PackageItemEo> packageItemEos = queryPackItemByDeliveryNos(deliveryNos);
                if (!CollectionUtils.isEmpty(packageItemEos)) {
                    Map<String, List<PackageItemEo>> deliveryPackageItemMap = packageItemEos.stream().collect(Collectors.groupingBy(PackageItemEo::getDeliveryNo));
                    orderDeliveryRespDtos.forEach(orderDeliveryRespDto -> {
                        List<PackageItemEo> deliveryPackageItemEos = deliveryPackageItemMap.get(orderDeliveryRespDto.getDeliveryNo());
                        if (!CollectionUtils.isEmpty(deliveryPackageItemEos)) {
                            deliveryPackageItemEos = deliveryPackageItemEos.stream().filter(packageItemEo -> StringUtils.isNotEmpty(packageItemEo.getShippingCompany())).collect(Collectors.toList());
                            if (!CollectionUtils.isEmpty(deliveryPackageItemEos)) {
                                Map<String, List<PackageItemEo>> shippingNoMap = deliveryPackageItemEos.stream().collect(Collectors.groupingBy(PackageItemEo::getShippingSerial));
                                Set<String> shippingNos = deliveryPackageItemEos.stream().map(PackageItemEo::getShippingSerial).collect(Collectors.toSet());
                                List<PackageRespDto> packageRespDtos = shippingNos.stream().map(shippingNo -> {
                                    PackageRespDto packageRespDto = new PackageRespDto();
                                    packageRespDto.setShippingSerial(shippingNo);
                                    List<PackageItemEo> packageItemList = shippingNoMap.get(shippingNo);
                                    if (!CollectionUtils.isEmpty(packageItemList)) {
                                        packageRespDto.setShippingCompany(packageItemList.get(0).getShippingCompany());
                                    }
                                    return packageRespDto;
                                }).collect(Collectors.toList());
                                orderDeliveryRespDto.setPackageList(packageRespDtos);
                            }
                        }
                    });
                }
            }
            return orderDeliveryRespDtos;
        } else {
            return null;
        }
    }

    @Override
    public PageInfo<OrderDeliveryEo> getNotCompleteDelivery(Date startTime, Date endTime, int currentPage, int pageSize) {
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        List<String> status = new ArrayList<>();
        status.add("ACCEPT");
        status.add("OUT_PART");
        sqlFilters.add(SqlFilter.ge("update_time", startTime));
        sqlFilters.add(SqlFilter.le("update_time", endTime));
        sqlFilters.add(SqlFilter.in("delivery_status", StringUtils.join(status, ",")));
        orderDeliveryEo.setSqlFilters(sqlFilters);
        return orderDeliveryDas.selectPage(orderDeliveryEo, currentPage, pageSize);
    }

    @Override
    public PageInfo<OrderDeliveryEo> getInitDelivery(Date startTime, Date endTime, int currentPage, int pageSize) {
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        List<String> status = new ArrayList<>();
        status.add("INIT");
        sqlFilters.add(SqlFilter.ge("update_time", startTime));
        sqlFilters.add(SqlFilter.le("update_time", endTime));
        sqlFilters.add(SqlFilter.in("delivery_status", StringUtils.join(status, ",")));
        orderDeliveryEo.setSqlFilters(sqlFilters);
        return orderDeliveryDas.selectPage(orderDeliveryEo, currentPage, pageSize);
    }

    @Override
    public void lockItems(OrderDeliveryReqDto delivery) {
        cargoDeliveryService.lockItems(delivery);

    }

    @Override
    public void cancel(String tradeNo, CancelReqDto cancelReqDto) {
        OrderDeliveryRespDto orderDeliveryRespDto = queryOrderByTradeNo(tradeNo);
        OrderDeliveryEo updateOrder = OrderDeliveryEo.newInstance();
        updateOrder.setId(orderDeliveryRespDto.getId());
        updateOrder.setCancelDesc(cancelReqDto.getCancelDesc());
        updateOrder.setCancelTime(new Date());
        updateOrder.setCancelType(cancelReqDto.getCancelType());
        orderDeliveryDas.updateSelective(updateOrder);
    }

    @Override
    public PageInfo<OrderDeliveryRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // 条件
        OrderDeliveryEo orderDeliveryEo = JSONObject.parseObject(filter, OrderDeliveryEo.class);
        // 排序
        orderDeliveryEo.setOrderByDesc("id");
        PageInfo pageInfo = orderDeliveryDas.selectPage(orderDeliveryEo, pageNum, pageSize);
        List<OrderDeliveryRespDto> orderDeliveryRespDtoList = new ArrayList<>(pageInfo.getList().size());
        DtoHelper.eoList2DtoList(pageInfo.getList(), orderDeliveryRespDtoList, OrderDeliveryRespDto.class);
        pageInfo.setList(orderDeliveryRespDtoList);
        return pageInfo;
    }

    @Override
    public OrderDeliveryDetailRespDto queryDetail(String tradeNo) {
        OrderDeliveryEo orderDeliveryEo = queryByTradeNo(tradeNo);
        OrderDeliveryDetailRespDto orderDeliveryRepDto = new OrderDeliveryDetailRespDto();
        DtoHelper.eo2Dto(orderDeliveryEo, orderDeliveryRepDto);
        DeliveryItemEo deliveryItemEo = new DeliveryItemEo();
        deliveryItemEo.setTradeNo(tradeNo);
        List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);
        List<DeliveryItemRespDto> deliveryItemRespDtoList = new ArrayList<>(deliveryItemEoList.size());
        DtoHelper.eoList2DtoList(deliveryItemEoList, deliveryItemRespDtoList, DeliveryItemRespDto.class);
        orderDeliveryRepDto.setDeliveryItems(deliveryItemRespDtoList);
        return orderDeliveryRepDto;
    }

    @Override
    public void modify(OrderDeliveryReqDto delivery) {
        OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
        CubeBeanUtils.copyProperties(orderDeliveryEo, delivery);
        orderDeliveryDas.updateSelective(orderDeliveryEo);
    }

    @Override
    public PageInfo<OrderDeliveryDetailRespDto> queryDetailByPage(String filter, Integer pageNum, Integer pageSize) {
        // 条件
        OrderDeliveryEo orderDeliveryEo = JSONObject.parseObject(filter, OrderDeliveryEo.class);
        // 排序
        orderDeliveryEo.setOrderByDesc("id");
        PageInfo pageInfo = orderDeliveryDas.selectPage(orderDeliveryEo, pageNum, pageSize);
        List<OrderDeliveryDetailRespDto> orderDeliveryDetailRespDtos = new ArrayList<>(pageInfo.getList().size());
        DtoHelper.eoList2DtoList(pageInfo.getList(), orderDeliveryDetailRespDtos, OrderDeliveryDetailRespDto.class);
        orderDeliveryDetailRespDtos.stream().forEach(bean -> {
            // 设置items
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            deliveryItemEo.setDeliveryNo(bean.getDeliveryNo());
            List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);
            List<DeliveryItemRespDto> deliveryItemRespDtoList = new ArrayList<>(deliveryItemEoList.size());
            DtoHelper.eoList2DtoList(deliveryItemEoList, deliveryItemRespDtoList, DeliveryItemRespDto.class);
            bean.setDeliveryItems(deliveryItemRespDtoList);
        });
        pageInfo.setList(orderDeliveryDetailRespDtos);
        return pageInfo;
    }

    @Override
    public Map<String, Boolean> queryCanServiceFlag(String orderNos, String deliveryNos) {

        Map<String, Boolean> flagMap = new HashMap<>();
        if (StringUtils.isNotEmpty(orderNos)) {
            OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // orderNos is passed as given to the in filter, and only SIGNED deliveries are
            // considered; orders with none are absent from the result.
            sqlFilterList.add(SqlFilter.in("order_no", orderNos));
            orderDeliveryEo.setSqlFilters(sqlFilterList);
            orderDeliveryEo.setDeliveryStatus("SIGNED");
            List<OrderDeliveryEo> orderDeliveryEoList = orderDeliveryDas.select(orderDeliveryEo);
            if (CollectionUtils.isEmpty(orderDeliveryEoList)) {
                return flagMap;
            }
            List<String> needDeliveryNos = orderDeliveryEoList.stream().map(OrderDeliveryEo::getDeliveryNo).collect(Collectors.toList());
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            List<SqlFilter> itemFilterList = new ArrayList<>();
            itemFilterList.add(SqlFilter.in("delivery_no", needDeliveryNos));
            deliveryItemEo.setSqlFilters(itemFilterList);
            List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);

            TradeItemEo tradeItemEo = TradeItemEo.newInstance();
            List<SqlFilter> filterList = new ArrayList<>();
            // Trade items are looked up with the order numbers as trade numbers, the same
            // convention generateDelivery uses.
            filterList.add(SqlFilter.in("trade_no", orderNos));
            tradeItemEo.setSqlFilters(filterList);
            List<TradeItemEo> tradeItemEoList = tradeItemDas.select(tradeItemEo);
            // When two trade items share a tradeItemNo, the merge keeps the later one.
            Map<String, TradeItemEo> tradeItemMap = tradeItemEoList.stream().collect(Collectors.toMap(TradeItemEo::getTradeItemNo, item -> item, (v1, v2) -> v2));

            Map<String, List<DeliveryItemEo>> deliveryItemMap = deliveryItemEoList.stream().collect(Collectors.groupingBy(DeliveryItemEo::getDeliveryNo));
            Map<String, List<OrderDeliveryEo>> orderDeliveryMap = orderDeliveryEoList.stream().collect(Collectors.groupingBy(OrderDeliveryEo::getOrderNo));

            for (Map.Entry<String, List<OrderDeliveryEo>> entry : orderDeliveryMap.entrySet()) {
                String orderNo = entry.getKey();
                List<OrderDeliveryEo> orderDeliveryEos = entry.getValue();
                Boolean flag = false;
                for (OrderDeliveryEo deliveryEo : orderDeliveryEos) {
                    List<DeliveryItemEo> deliveryItemEos = deliveryItemMap.get(deliveryEo.getDeliveryNo());
                    for (DeliveryItemEo itemEo : deliveryItemEos) {
                        // Zero-quantity items are skipped. Items are also skipped when returnedNum
                        // equals itemNum: itemNum 2 returned 2 is skipped, while itemNum 3
                        // returned 1 goes on to the gift check.
                        if (itemEo.getItemNum() == 0) {
                            continue;
                        } else if (!Objects.isNull(itemEo.getReturnedNum()) && itemEo.getReturnedNum() != 0 && itemEo.getReturnedNum().equals(itemEo.getItemNum())) {
                            continue;
                        }
                        TradeItemEo tradeItem = tradeItemMap.get(itemEo.getTrOrderItemNo());
                        // A single non-gift item that still has quantity left makes the whole
                        // order eligible, and both loops stop early.
                        if (tradeItem.getGift() != 1) {
                            flag = true;
                            break;
                        }
                    }
                    if (flag) {
                        break;
                    }
                }
                // Orders whose remaining items are all gifts, zero-quantity or fully returned are
                // stored as false.
                flagMap.put(orderNo, flag);
            }
        } else if (StringUtils.isNotEmpty(deliveryNos)) {
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // In this branch the deliveries' status is not checked, and the result is keyed by
            // each delivery number found among the items.
            sqlFilterList.add(SqlFilter.in("delivery_no", deliveryNos));
            deliveryItemEo.setSqlFilters(sqlFilterList);
            List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);

            TradeItemEo tradeItemEo = TradeItemEo.newInstance();
            // Trade items are loaded for every trade number found among the delivery items.
            Set<String> itemTradeNos = deliveryItemEoList.stream().map(DeliveryItemEo::getTradeNo).collect(Collectors.toSet());
            List<SqlFilter> tradeFilterList = new ArrayList<>();
            tradeFilterList.add(SqlFilter.in("trade_no", itemTradeNos));
            tradeItemEo.setSqlFilters(tradeFilterList);
            List<TradeItemEo> tradeItemEoList = tradeItemDas.select(tradeItemEo);
            Map<String, TradeItemEo> tradeItemMap = tradeItemEoList.stream().collect(Collectors.toMap(TradeItemEo::getTradeItemNo, item -> item, (v1, v2) -> v2));

            Map<String, List<DeliveryItemEo>> deliveryItemMap = deliveryItemEoList.stream().collect(Collectors.groupingBy(DeliveryItemEo::getDeliveryNo));
            for (Map.Entry<String, List<DeliveryItemEo>> entry : deliveryItemMap.entrySet()) {
                String deliveryNo = entry.getKey();
                List<DeliveryItemEo> deliveryItemRespDtos = entry.getValue();
                Boolean flag = false;
                for (DeliveryItemEo itemEo : deliveryItemRespDtos) {
                    if (itemEo.getItemNum() == 0) {
                        continue;
                    } else if (!Objects.isNull(itemEo.getReturnedNum()) && itemEo.getReturnedNum() != 0 && itemEo.getReturnedNum().equals(itemEo.getItemNum())) {
                        continue;
                    }
                    TradeItemEo tradeItem = tradeItemMap.get(itemEo.getTrOrderItemNo());
                    if (tradeItem.getGift() != 1) {
                        flag = true;
                        break;
                    }
                }
                // Delivery numbers that have no items never appear as keys.
                flagMap.put(deliveryNo, flag);
            }
        }

        return flagMap;
    }

    @Override
    public List<DeliveryItemRespDto> queryDeliveryItemForCanService(String deliveryNo, String customerId) {
        List<DeliveryItemRespDto> deliveryItemRespDtoList = Lists.newArrayList();

        if (StringUtils.isNotEmpty(deliveryNo)) {
            OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
            orderDeliveryEo.setDeliveryStatus("SIGNED");
            orderDeliveryEo.setDeliveryNo(deliveryNo);
            List<OrderDeliveryEo> deliveryEos = orderDeliveryDas.select(orderDeliveryEo);
            if (!CollectionUtils.isEmpty(deliveryEos)) {

                // Trade items are loaded by the delivery's order number, which serves as their
                // trade number.
                List<TradeItemEo> tradeItemEos = tradeItemService.queryByTradeNo(deliveryEos.get(0).getOrderNo());

                Map<String, TradeItemEo> tradeItemMap = tradeItemEos.stream().collect(Collectors.toMap(TradeItemEo::getTradeItemNo, item -> item, (v1, v2) -> v2));

                DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
                deliveryItemEo.setDeliveryNo(deliveryNo);
                List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);

                for (DeliveryItemEo itemEo : deliveryItemEoList) {
                    DeliveryItemRespDto deliveryItemRespDto = new DeliveryItemRespDto();
                    DtoHelper.eo2Dto(itemEo, deliveryItemRespDto);
                    // Returnable quantity is itemNum minus returnedNum: itemNum 5 returned 2 gives
                    // 3. Zero-quantity and fully returned items are skipped, and a null or zero
                    // returnedNum is reported as 0.
                    if (deliveryItemRespDto.getItemNum() == 0) {
                        continue;
                    } else if (!Objects.isNull(deliveryItemRespDto.getReturnedNum()) && deliveryItemRespDto.getReturnedNum() != 0) {
                        if (deliveryItemRespDto.getReturnedNum().equals(deliveryItemRespDto.getItemNum())) {
                            continue;
                        } else {
                            deliveryItemRespDto.setCanReturnedNum(deliveryItemRespDto.getItemNum() - deliveryItemRespDto.getReturnedNum());
                        }
                    } else {
                        deliveryItemRespDto.setCanReturnedNum(deliveryItemRespDto.getItemNum());
                        deliveryItemRespDto.setReturnedNum(0);
                    }
                    TradeItemEo tradeItemEo = tradeItemMap.get(itemEo.getTrOrderItemNo());
                    // Only items whose trade item has gift 0 are kept, and they are marked as
                    // non-gift.
                    if (tradeItemEo.getGift() == 0) {
                        deliveryItemRespDto.setGift(0);
                        deliveryItemRespDtoList.add(deliveryItemRespDto);
                    }
                }

                if (!CollectionUtils.isEmpty(deliveryItemRespDtoList)) {
                    List<String> skuIds = deliveryItemRespDtoList.stream().map(DeliveryItemRespDto::getSkuSerial).collect(Collectors.toList());
                    // Gift trade items are considered only when at least one non-gift item is
                    // left, and only those whose comma-separated giftSkuIds contain one of the
                    // kept SKU serials.
                    List<TradeItemEo> giftItemList = tradeItemEos.stream().filter(eo -> eo.getGift() == 1).collect(Collectors.toList());

                    for (TradeItemEo tradeItemEo : giftItemList) {
                        if (StringUtils.isNotEmpty(tradeItemEo.getGiftSkuIds())) {
                            List<String> giftSkuIds = new ArrayList<>(Arrays.asList(tradeItemEo.getGiftSkuIds().split(",")));
                            giftSkuIds.retainAll(skuIds);
                            // A gift with a null deliveredNum is skipped. For the rest, the
                            // returnable quantity is deliveredNum minus returnedNum, and a gift is
                            // left out when both are equal.
                            if (!CollectionUtils.isEmpty(giftSkuIds) && !Objects.isNull(tradeItemEo.getDeliveredNum())) {
                                DeliveryItemRespDto deliveryItem = new DeliveryItemRespDto();
                                DtoHelper.eo2Dto(tradeItemEo, deliveryItem);
                                deliveryItem.setTrOrderItemNo(tradeItemEo.getTradeItemNo());
                                if (!Objects.isNull(tradeItemEo.getReturnedNum()) && tradeItemEo.getReturnedNum() != 0) {
                                    if (tradeItemEo.getReturnedNum().equals(tradeItemEo.getDeliveredNum())) {
                                        continue;
                                    } else {
                                        deliveryItem.setCanReturnedNum(tradeItemEo.getDeliveredNum() - tradeItemEo.getReturnedNum());
                                    }
                                } else {
                                    deliveryItem.setCanReturnedNum(tradeItemEo.getDeliveredNum());
                                    deliveryItem.setReturnedNum(0);
                                }
                                String extensionStr = tradeItemEo.getExtension();
                                if (StringUtils.isNotEmpty(extensionStr)) {
                                    com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(extensionStr);
                                    Object imgPath = json.get("imgPath");
                                    deliveryItem.setItemImgPath((String) imgPath);
                                }
                                // The gift row reports its delivered quantity as itemNum.
                                deliveryItem.setItemNum(tradeItemEo.getDeliveredNum());
                                deliveryItemRespDtoList.add(deliveryItem);
                            }
                        }
                    }
                }
            }
            return deliveryItemRespDtoList;
        }

        List<DeliveryItemRespDto> newDeliveryItemList = Lists.newArrayList();

        if (StringUtils.isNotEmpty(customerId)) {
            OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
            orderDeliveryEo.setCustomerId(customerId);
            orderDeliveryEo.setDeliveryStatus("SIGNED");
            List<OrderDeliveryEo> deliveryEos = orderDeliveryDas.select(orderDeliveryEo);
            if (!CollectionUtils.isEmpty(deliveryEos)) {
                // Delivery numbers are quoted and comma-joined, e.g. 'D1','D2', before going into
                // the in filter.
                String deliveryNos = deliveryEos.stream().map(OrderDeliveryEo::getDeliveryNo).collect(Collectors.joining("','", "'", "'"));
                DeliveryItemEo deliveryItemEo = new DeliveryItemEo();
                List<SqlFilter> sqlFilters = new ArrayList<>();
                sqlFilters.add(SqlFilter.in("delivery_no", deliveryNos));
                deliveryItemEo.setSqlFilters(sqlFilters);
                List<DeliveryItemEo> deliveryItemEoList = deliveryItemDas.select(deliveryItemEo);

                for (DeliveryItemEo itemEo : deliveryItemEoList) {
                    DeliveryItemRespDto deliveryItemRespDto = new DeliveryItemRespDto();
                    DtoHelper.eo2Dto(itemEo, deliveryItemRespDto);
                    // Same returnable-quantity rule as the delivery branch, but gift items are not
                    // filtered out here.
                    if (deliveryItemRespDto.getItemNum() == 0) {
                        continue;
                    } else if (!Objects.isNull(deliveryItemRespDto.getReturnedNum()) && deliveryItemRespDto.getReturnedNum() != 0) {
                        if (deliveryItemRespDto.getReturnedNum().equals(deliveryItemRespDto.getItemNum())) {
                            continue;
                        } else {
                            deliveryItemRespDto.setCanReturnedNum(deliveryItemRespDto.getItemNum() - deliveryItemRespDto.getReturnedNum());
                        }
                    } else {
                        deliveryItemRespDto.setCanReturnedNum(deliveryItemRespDto.getItemNum());
                        deliveryItemRespDto.setReturnedNum(0);
                    }
                    deliveryItemRespDtoList.add(deliveryItemRespDto);
                }

                // Rows are merged by SKU serial: two deliveries of one SKU with returnable 3 and 1
                // become one row with 4. The first row of each group carries the summed returnable
                // and returned quantities.
                Map<String, List<DeliveryItemRespDto>> deliveryItemMap = deliveryItemRespDtoList.stream().collect(Collectors.groupingBy(DeliveryItemRespDto::getSkuSerial));
                for (Map.Entry<String, List<DeliveryItemRespDto>> entry : deliveryItemMap.entrySet()) {
                    String skuSerial = entry.getKey();
                    List<DeliveryItemRespDto> deliveryItemRespDtos = entry.getValue();
                    Integer canReturnedNum = 0;
                    Integer returnedNum = 0;
                    for (DeliveryItemRespDto itemRespDto : deliveryItemRespDtos) {
                        canReturnedNum = canReturnedNum + itemRespDto.getCanReturnedNum();
                        returnedNum = returnedNum + itemRespDto.getReturnedNum();
                    }
                    DeliveryItemRespDto newDeliveryItemResp = deliveryItemRespDtos.get(0);
                    newDeliveryItemResp.setCanReturnedNum(canReturnedNum);
                    newDeliveryItemResp.setReturnedNum(returnedNum);
                    newDeliveryItemList.add(newDeliveryItemResp);
                }
            }
            return newDeliveryItemList;
        }
        // Reached only when both deliveryNo and customerId are empty.
        return newDeliveryItemList;
    }

    @Override
    public List<DeliveryItemEo> queryListByDeliveryNos(List<String> deliveryNos) {
        DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("delivery_no", deliveryNos));
        deliveryItemEo.setSqlFilters(sqlFilters);
        return deliveryItemDas.select(deliveryItemEo);
    }

    @Override
    public void cancelDelivery(String deliveryNo) {
        logger.info("发货单取消:{}", deliveryNo);
        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(select);

        //判断中台履约、下游履约 true表示中台履约
        boolean flagMiddleGround = true;
        // Only an ifAgreement equal to NO routes the cancel downstream; null or any other value
        // takes the in-platform branch.
        if (YesNoEnum.NO.getValue().equals(orderDeliveryEo.getIfAgreement())) {
            flagMiddleGround = Boolean.FALSE;
        }

        if (flagMiddleGround) {
            logger.info("发货单取消中台履约");
            MultiSceneByMiddleGround(orderDeliveryEo);
        } else {
            logger.info("发货单取消下游履约");
            MultiSceneByDownStream(orderDeliveryEo);
        }
    }

    //中台多场景
    private void MultiSceneByMiddleGround(OrderDeliveryEo orderDeliveryEo) {
        //更新履约单状态为取消
        Integer update = updateDeliveryStatusToCanCel(orderDeliveryEo);
        // The DTO is built after the status has been set to CANCELED, so the change message always
        // carries CANCELED. Only the description tells whether the database update touched a row,
        // and the message is sent in both cases.
        DeliveryChangeReqDto deliveryChangeReqDto = new DeliveryChangeReqDto();
        DtoHelper.eo2Dto(orderDeliveryEo, deliveryChangeReqDto);
        if (update > 0) {
            deliveryChangeReqDto.setOperatorDesc("取消发货单成功");
        } else {
            deliveryChangeReqDto.setOperatorDesc("取消发货单失败,待买家拒收或者签收后发起售后");
        }
        deliveryProducer.sendInventoryDeliveryChange(deliveryChangeReqDto);
    }

    //下游多场景
    private void MultiSceneByDownStream(OrderDeliveryEo orderDeliveryEo) {
        //履约单处理中时，同步售后单
        if (DeliveryStatusEnum.PROCESSING.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
            // Only a delivery in PROCESSING triggers after-sales syncing by its trade number; in
            // any other status a downstream cancel changes nothing.
            afterSalesService.syncAfterSalesOrder(orderDeliveryEo.getTradeNo());
        }
    }

    private Integer updateDeliveryStatusToCanCel(OrderDeliveryEo orderDeliveryEo) {
        // The status is changed on the caller's entity in place, and the affected-row count from
        // updateSelective is returned to decide the message text.
        orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
        return orderDeliveryDas.updateSelective(orderDeliveryEo);
    }

}
