/*
 * Turns a connector delivery message into a stored delivery order, and later marks that delivery
 * as shipped when the warehouse calls back. syncConDelivery parses the JSON payload and validates
 * it. For non-DRP channels it skips messages already stored, then finds the matching orders. It
 * writes a header, one reference row per order and one item row per trade item, all in one
 * transaction. The header's generated delivery number links these three tables, and
 * wmsDeliverCallBack later looks it up to set the delivered status and copy the items into package
 * rows. After writing, the sync publishes the delivery to the inventory center and hands
 * deliveries waiting for confirmation to automatic splitting.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.connector.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeviceType;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.DeliveryProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryRouterService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliverySplitService;
import com.brasanor.yundt.cube.center.trade.biz.service.connector.IConDeliveryService;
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
import com.brasanor.yundt.cube.center.trade.dao.eo.StdOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.DeliveryOrderVo;
import com.brasanor.yundt.cube.connector.comm.dto.BizDataDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.DeliveryReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.DeliveryRequirementsReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.ReceiverInfoReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.wms.WmsUpdateDeliveryStatusReqDto;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring bean registered as conDeliveryService; it keeps no per-call state in fields, so each call
 * works only with its locals and the database.
 */
@Service("conDeliveryService")
public class ConDeliveryServiceImpl implements IConDeliveryService {

    private static Logger logger = LoggerFactory.getLogger(ConDeliveryServiceImpl.class);
    /**
     * Header table access, used for the duplicate check by delivery order code, the insert of the
     * new header, and the lookup and status update in the warehouse callback.
     */
    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    /**
     * Holds one row per order linked to a delivery; rows are written by handleRefDeliveryOrder and
     * removed by deleteOriDataByOrderNo.
     */
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private DeliveryItemDas deliveryItemDas;
    /**
     * Source of the order lines; its rows are queried with trade_no matched against order numbers,
     * so a trade item's trade number is its order's number.
     */
    @Autowired
    private TradeItemDas tradeItemDas;
    @Autowired
    private OrderAddressDas orderAddressDas;
    @Autowired
    private OrderDas orderDas;
    @Autowired
    private PackageItemDas packageItemDas;
    /**
     * Called with the finished delivery after all three tables have been written.
     */
    @Autowired
    private DeliveryProducer deliveryProducer;
    @Autowired
    private IWarehouseQueryApi warehouseQueryApi;
    /**
     * Supplies the confirm delay in minutes and the routing switch that together pick the initial
     * delivery status.
     */
    @Autowired
    private IDeliveryRouterService deliveryRouterService;
    @Resource
    private IDictQueryApi dictQueryApi;
    /**
     * Used only for deliveries created in TO_CONFIRM status.
     */
    @Autowired
    private IDeliverySplitService deliverySplitService;

    /**
     * All writes run in one transaction that rolls back on any exception; the catch logs the
     * original error with its stack trace and rethrows a new BizException carrying only the source
     * order number, so callers never see the original type or message, even for checkData
     * failures.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public DeliveryRespDto syncConDelivery(BizDataDto bizDataDto) {
        String deliveryNo = null;
        String oriOrderNo = null;
        // The connector record id becomes the dataId that checkData requires to be non-empty.
        String dataId = bizDataDto.getId().toString();
        DeliveryRespDto deliveryRespDto = new DeliveryRespDto();
        try {
            // The payload is expected as a JSON string holding a DeliveryReqDto; a parse failure
            // lands in the catch below like any other error.
            DeliveryReqDto deliveryReqDto = JSON.parseObject((String) bizDataDto.getData(), DeliveryReqDto.class);
            oriOrderNo = deliveryReqDto.getOriOrderNo();
            logger.info("1\u3001\u5f00\u59cb\u5904\u7406\u8fde\u63a5\u5668\u53d1\u8d27\u5355\u6d88\u606f,oriOrderNo:{}\uff0cdeliveryReqDto\uff1a{}", oriOrderNo, JSON.toJSONString(deliveryReqDto));

            // Validation runs before any read or write, so a rejected message leaves no rows
            // behind.
            checkData(deliveryReqDto, dataId);

            // non-DRP channels are deduplicated by delivery order code
            if (!OrderDeviceType.DRP.getCode().equals(deliveryReqDto.getSaleChannel())) {
                OrderDeliveryEo record = new OrderDeliveryEo();
                record.setDeliveryOrderCode(deliveryReqDto.getDeliveryOrderCode());
                // Finds an existing header with the same delivery order code; DRP messages skip
                // this lookup because they may carry no code.
                OrderDeliveryEo preOrderDelivery = orderDeliveryDas.selectOne(record);
                boolean forceUpdate = false;
                if (null != preOrderDelivery && forceUpdate) {
                    logger.info("\u53d1\u8d27\u5355\u6d88\u606f\u5728\u5e93\u4e2d\u5df2\u5b58\u5728\uff0c\u8fdb\u884c\u5f3a\u5236\u5220\u9664\u540e\u63d2\u5165\uff01");
                    deleteOriDataByOrderNo(preOrderDelivery);
                    logger.info("\u5220\u9664\u539f\u53d1\u8d27\u5355\u76f8\u5173\u8868\u6210\u529f!");
                } else if (null != preOrderDelivery) {
                    // A redelivered message is answered with the delivery number already stored,
                    // so nothing new is written or published and the connector gets the same
                    // result twice.
                    logger.info("\u53d1\u8d27\u5355\u6d88\u606f\u5728\u5e93\u4e2d\u5df2\u5b58\u5728\uff0c\u4e0d\u505a\u4efb\u4f55\u5904\u7406\uff0c\u76f4\u63a5\u901a\u77e5\u8fde\u63a5\u5668\u5df2\u5904\u7406\u6210\u529f\uff01");
                    deliveryRespDto.setDeliveryNo(preOrderDelivery.getDeliveryNo());
                    return deliveryRespDto;
                }
            }
            // look up orders by parent order number, DRP falls back to the order number
            OrderEo orderSelect = OrderEo.newInstance();
            // Example: a message with oriOrderNo X matches every order whose third-party parent
            // number is X, so one message can cover several orders; a DRP message with no such
            // order retries on the third-party order number itself.
            orderSelect.setThirdParentOrderNo(oriOrderNo);
            List<OrderEo> orders = orderDas.select(orderSelect);
            if (OrderDeviceType.DRP.getCode().equals(deliveryReqDto.getSaleChannel()) && CollectionUtils.isEmpty(orders)) {
                OrderEo queryOrderEo = OrderEo.newInstance();
                queryOrderEo.setThirdOrderNo(oriOrderNo);
                orders = orderDas.select(queryOrderEo);
            }
            // Reached for either channel when every lookup tried found nothing.
            if (CollectionUtils.isEmpty(orders)) {
                logger.error("\u6839\u636e\u6e90\u8ba2\u5355\u53f7\u67e5\u8be2\u4e0d\u5230\u4efb\u4f55\u8ba2\u5355\u4fe1\u606f\uff0coriOrderNo:{}", oriOrderNo);
                throw new BizException("\u627e\u4e0d\u5230\u4efb\u4f55\u8ba2\u5355\u4fe1\u606f\uff0coriOrderNo\uff1a" + oriOrderNo);
            }

            // 1. save tr_order_delivery
            OrderDeliveryEo orderDeliveryEo = OrderDeliveryEo.newInstance();
            // The first matched order supplies the address check, the organization and the seed
            // for the delivery number; with several orders, the others appear only in the
            // reference and item rows.
            handleOrderDelivery(orderDeliveryEo, deliveryReqDto, orders.get(0));
            orderDeliveryDas.insert(orderDeliveryEo);
            // Read back after the insert because the reference rows, item rows and response all
            // carry this number.
            deliveryNo = orderDeliveryEo.getDeliveryNo();
            logger.info("2\u3001\u4fdd\u5b58tr_order_delivery\u6210\u529f\uff0coriOrderNo:{},deliveryNo\uff1a{}", oriOrderNo, deliveryNo);

            // 2. save tr_ref_delivery_order
            List<RefDeliveryOrderEo> refDeliveryOrders = new ArrayList<>();
            // One reference row per matched order; three orders under parent X give three rows
            // sharing the new delivery number.
            handleRefDeliveryOrder(refDeliveryOrders, orderDeliveryEo, orders);
            refDeliveryOrderDas.insertBatch(refDeliveryOrders);
            logger.info("3\u3001\u4fdd\u5b58tr_ref_delivery_order\u6210\u529f\uff0coriOrderNo:{},deliveryNo\uff1a{}", oriOrderNo, deliveryNo);
            // 3. save tr_delivery_item
            List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
            // Throws when the matched orders have no trade items, which rolls back the header and
            // references inserted above.
            handleDeliveryItems(deliveryItemEos, orders, deliveryNo);
            if (!CollectionUtils.isEmpty(deliveryItemEos)) {
                deliveryItemDas.insertBatch(deliveryItemEos);
            }
            logger.info("4\u3001\u4fdd\u5b58tr_delivery_item\u6210\u529f\uff0coriOrderNo:{},oriOrderNo\uff1a{}", oriOrderNo, deliveryNo);
            deliveryRespDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());

            // Bundles the very objects just inserted, so both the message and the split see the
            // generated delivery number and the stored status.
            DeliveryOrderVo deliveryOrderVo = new DeliveryOrderVo();
            deliveryOrderVo.setOrderDelivery(orderDeliveryEo);
            deliveryOrderVo.setRefDeliveryOrders(refDeliveryOrders);
            deliveryOrderVo.setDeliveryItems(deliveryItemEos);
            // notify the inventory center
            deliveryProducer.sendInventoryDelivery(deliveryOrderVo);
            logger.info("\u540c\u6b65\u8fde\u673a\u5668\u8ba2\u5355\u5230\u5e93\u5b58\u4e2d\u5fc3...");
            // The status was chosen in handleOrderDelivery, where only a positive confirm delay
            // yields TO_CONFIRM, so routed and to-do deliveries are not split here.
            if (DeliveryStatusEnum.TO_CONFIRM.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                deliverySplitService.autoSplit(deliveryOrderVo);
            }
        } catch (Exception e) {
            logger.error("\u540c\u6b65\u53d1\u8d27\u5355\u51fa\u73b0\u5f02\u5e38\uff0coriOrderNo\uff1a{},e\uff1a{}", oriOrderNo, e.getMessage(), e);
            throw new BizException("\u540c\u6b65\u53d1\u8d27\u5355\u51fa\u73b0\u5f02\u5e38\uff0coriOrderNo\uff1a" + oriOrderNo);
        }
        return deliveryRespDto;
    }

    /**
     * Requires a non-empty connector data id, a delivery order code for every channel except DRP,
     * and a source order number for all channels; each failure throws BizException.
     */
    private void checkData(DeliveryReqDto deliveryReqDto, String dataId) {
        if (StringUtils.isEmpty(dataId)) {
            logger.error("\u53d1\u8d27\u5355\u540c\u6b65\u5931\u8d25\uff0c\u8fde\u63a5\u5668dataId\u4e3a\u7a7a\uff01");
            throw new BizException("\u53d1\u8d27\u5355\u540c\u6b65\u5931\u8d25\uff0c\u8fde\u63a5\u5668dataId\u4e3a\u7a7a\uff01");
        }
        // DRP orders need no delivery order code
        if (!OrderDeviceType.DRP.getCode().equals(deliveryReqDto.getSaleChannel()) && StringUtils.isEmpty(deliveryReqDto.getDeliveryOrderCode())) {
            logger.error("\u53d1\u8d27\u5355\u540c\u6b65\u5931\u8d25\uff0c\u51fa\u5e93\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            throw new BizException("\u51fa\u5e93\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        }
        if (StringUtils.isEmpty(deliveryReqDto.getOriOrderNo())) {
            logger.error("\u53d1\u8d27\u5355\u540c\u6b65\u5931\u8d25\uff0c\u6e90\u8ba2\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            throw new BizException("\u6e90\u8ba2\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        }
    }

    /**
     * Each row takes the delivery number, instance and tenant from the header and its own order
     * number and third-party order number, so this must run after handleOrderDelivery has set the
     * delivery number.
     */
    private void handleRefDeliveryOrder(List<RefDeliveryOrderEo> refDeliveryOrders, OrderDeliveryEo orderDelivery, List<OrderEo> orders) {
        for (OrderEo order : orders) {
            RefDeliveryOrderEo refDeliveryOrder = RefDeliveryOrderEo.newInstance();
            refDeliveryOrder.setOrderNo(order.getOrderNo());
            refDeliveryOrder.setDeliveryNo(orderDelivery.getDeliveryNo());
            refDeliveryOrder.setOriginOrderNo(order.getThirdOrderNo());
            refDeliveryOrder.setInstanceId(orderDelivery.getInstanceId());
            refDeliveryOrder.setTenantId(orderDelivery.getTenantId());

            refDeliveryOrders.add(refDeliveryOrder);
        }
    }

    /**
     * Fills the delivery header from the request, with organization data taken from the given
     * order. Throws if no address row exists for the given order. The initial status depends on the
     * confirm-delay and routing settings.
     */
    private void handleOrderDelivery(OrderDeliveryEo orderDeliveryEo, DeliveryReqDto deliveryReqDto, OrderEo orderEo) {
        // The address row only has to exist; its contents are not read, since the receiver fields
        // come from the request.
        OrderAddressEo addressSelect = new OrderAddressEo();
        addressSelect.setOrderNo(orderEo.getOrderNo());
        OrderAddressEo orderAddress = orderAddressDas.selectOne(addressSelect);
        if (null == orderAddress) {
            logger.error("\u4fdd\u5b58\u53d1\u8d27\u5355\u5931\u8d25\uff0c\u627e\u4e0d\u5230\u8ba2\u5355\u5bf9\u5e94\u5730\u5740\u4fe1\u606f\uff0corderNo:{}", deliveryReqDto.getOrderNo());
            throw new BizException("\u627e\u4e0d\u5230\u8ba2\u5355\u5bf9\u5e94\u5730\u5740\u4fe1\u606f");
        }
        // The delivery number is derived by TradeUtil from the first order's number.
        String deliveryNo = TradeUtil.generateTradeNo(orderEo.getOrderNo());

        orderDeliveryEo.setBizType(DeliveryBizTypeEnum.OMNI_CHANNEL.getType());
        orderDeliveryEo.setDeliveryNo(deliveryNo);
        orderDeliveryEo.setThirdPayNo(deliveryReqDto.getPayNo());
        orderDeliveryEo.setDeliveryOrderCode(deliveryReqDto.getDeliveryOrderCode());
        orderDeliveryEo.setOrderType(deliveryReqDto.getOrderType());
        orderDeliveryEo.setWarehouseCode(deliveryReqDto.getWarehouseCode());
        // The name lookup runs only when a warehouse code is given; if the query returns no data
        // the name stays unset while the code is still stored.
        if (StringUtils.isNotEmpty(deliveryReqDto.getWarehouseCode())) {
            WarehouseRespDto warehouse = warehouseQueryApi.queryWarehouseByCode(deliveryReqDto.getWarehouseCode(), null).getData();
            if (null != warehouse) {
                orderDeliveryEo.setWarehouseName(warehouse.getName());
            }
        }
        orderDeliveryEo.setOperatorCode(deliveryReqDto.getOperatorCode());
        orderDeliveryEo.setOperatorName(deliveryReqDto.getOperatorName());

        orderDeliveryEo.setTotalAmount(deliveryReqDto.getTotalAmount());
        orderDeliveryEo.setItemAmount(deliveryReqDto.getItemAmount());
        orderDeliveryEo.setDiscountAmount(deliveryReqDto.getDiscountAmount());
        orderDeliveryEo.setFreightAmount(deliveryReqDto.getFreight());
        orderDeliveryEo.setArAmount(deliveryReqDto.getArAmount());
        orderDeliveryEo.setGotAmount(deliveryReqDto.getGotAmount());
        // logistics
        orderDeliveryEo.setShippingCompanyCode(deliveryReqDto.getLogisticsCode());
        orderDeliveryEo.setShippingCompany(deliveryReqDto.getLogisticsName());
        orderDeliveryEo.setExpressCode(deliveryReqDto.getExpressCode());
        orderDeliveryEo.setChannel(deliveryReqDto.getSaleChannel());

        // receiver
        ReceiverInfoReqDto receiverInfo = deliveryReqDto.getReceiverInfo();
        // Receiver fields are filled only when the request carries receiver info; otherwise they
        // stay unset on the header.
        if (null != receiverInfo) {
            orderDeliveryEo.setDeliveryName(receiverInfo.getName());
            // Built by getFullAddress from the same parts that are stored separately below.
            orderDeliveryEo.setAddress(getFullAddress(receiverInfo));
            orderDeliveryEo.setDeliveryMobile(receiverInfo.getMobile());
            orderDeliveryEo.setDeliveryPhone(receiverInfo.getTel());
            orderDeliveryEo.setProvinceName(receiverInfo.getProvince());
            orderDeliveryEo.setCityName(receiverInfo.getCity());
            orderDeliveryEo.setAreaName(receiverInfo.getArea());
            orderDeliveryEo.setStreetName(receiverInfo.getTown());
            orderDeliveryEo.setDetailed(receiverInfo.getDetailAddress());
            orderDeliveryEo.setPostcode(receiverInfo.getZipCode());
            orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
            orderDeliveryEo.setCompany(receiverInfo.getCompany());
            orderDeliveryEo.setIdentityType(receiverInfo.getIdType());
            orderDeliveryEo.setIdentityNo(receiverInfo.getIdNumber());
            orderDeliveryEo.setEmail(receiverInfo.getEmail());
            orderDeliveryEo.setCountryCode(receiverInfo.getCountryCode());
        }
        // delivery requirements
        DeliveryRequirementsReqDto deliveryRequirement = deliveryReqDto.getDeliveryRequirement();
        if (null != deliveryRequirement) {
            orderDeliveryEo.setScheduleType(deliveryRequirement.getScheduleType());
            orderDeliveryEo.setScheduleDay(deliveryRequirement.getScheduleDay());
            orderDeliveryEo.setScheduleStartTime(deliveryRequirement.getScheduleStartTime());
            orderDeliveryEo.setScheduleEndTime(deliveryRequirement.getScheduleEndTime());
            orderDeliveryEo.setDeliveryMethod(deliveryRequirement.getDeliveryType());
        }
        orderDeliveryEo.setInstanceId(deliveryReqDto.getInstanceId());
        orderDeliveryEo.setTenantId(deliveryReqDto.getTenantId());
        // The organization comes from the order, while instance and tenant come from the request.
        orderDeliveryEo.setOrganizationId(orderEo.getOrganizationId());
        orderDeliveryEo.setOrganizationName(orderEo.getOrganizationName());

        // initial status: to confirm if a confirm delay is set, otherwise to route or to do
        int deliveryConfirmMin = deliveryRouterService.getDeliveryConfirmMin();
        if (deliveryConfirmMin > 0) {
            logger.info("\u53d1\u8d27\u5355\u8bbe\u7f6e\u5f85\u786e\u8ba4\u65f6\u95f4\u4e3a\uff1a{}min\uff0c\u53d1\u8d27\u5355\u8bbe\u7f6e\u4e3a\u5f85\u786e\u8ba4\u72b6\u6001\u3002", deliveryConfirmMin);
            orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_CONFIRM.getStatus());
        } else {
            Boolean routerConfigOpen = deliveryRouterService.checkRouterConfigOpen(orderEo, orderDeliveryEo);
            if (routerConfigOpen) {
                orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_ROUTE.getStatus());
            } else {
                orderDeliveryEo.setDeliveryStatus(DeliveryStatusEnum.TO_DO.getStatus());
                // Without routing, the delivery starts as TO_DO and clearWarehouse is applied to
                // the header before it is inserted.
                orderDeliveryEo.clearWarehouse();
            }
        }
    }

    /**
     * Joins province, city, area, town and detail address in that order with no separator,
     * skipping blank parts; province P, blank city, area A, null town and detail D give PAD, and
     * all blank gives an empty string.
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

    /**
     * Produces one delivery item per trade item of all matched orders, in the order the query
     * returns them.
     */
    private void handleDeliveryItems(List<DeliveryItemEo> deliveryItemEos, List<OrderEo> orders, String deliveryNo) {
        List<String> orderNos = orders.stream().map(StdOrderEo::getOrderNo)
                .collect(Collectors.toList());

        TradeItemEo tradeItemSelect = TradeItemEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // A single IN filter over all order numbers fetches the items of every matched order in
        // one query.
        sqlFilters.add(SqlFilter.in("trade_no", orderNos));

        tradeItemSelect.setSqlFilters(sqlFilters);

        List<TradeItemEo> tradeItems = tradeItemDas.select(tradeItemSelect);
        if (CollectionUtils.isEmpty(tradeItems)) {
            logger.error("\u53d1\u8d27\u5355\u4fdd\u5b58\u5931\u8d25\uff0c\u627e\u4e0d\u5230\u5bf9\u5e94\u7684\u8ba2\u5355\u5546\u54c1\u4fe1\u606f\uff0corderNos\uff1a{}", orderNos);
            throw new BizException("\u53d1\u8d27\u5355\u4fdd\u5b58\u5931\u8d25\uff0c\u627e\u4e0d\u5230\u5bf9\u5e94\u7684\u8ba2\u5355\u5546\u54c1\u4fe1\u606f");
        }
        for (TradeItemEo tradeItem : tradeItems) {
            DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
            deliveryItemEo.setTradeNo(tradeItem.getTradeNo());
            deliveryItemEo.setDeliveryNo(deliveryNo);
            // The trade item's database id, as a string, links the delivery item back to its order
            // line.
            deliveryItemEo.setTrOrderItemNo(tradeItem.getId().toString());
            deliveryItemEo.setCargoSerial(tradeItem.getCargoSerial());
            // The full ordered quantity is planned for delivery; the warehouse callback later
            // copies this number as the actual shipped amount.
            deliveryItemEo.setItemNum(tradeItem.getItemNum());
            // Both types are fixed to NORMAL for every item created here.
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
            // The image path is read from the imgPath key of the item's JSON extension; a blank
            // extension leaves it unset, and text that is not JSON makes the parse throw, failing
            // the whole sync.
            if (StringUtils.isNotBlank(extension)) {
                JSONObject extensionObj = JSON.parseObject(extension);
                deliveryItemEo.setItemImgPath(extensionObj.getString("imgPath"));
            }
            // Instance and tenant come from the trade item here, while the header takes them from
            // the request.
            deliveryItemEo.setInstanceId(tradeItem.getInstanceId());
            deliveryItemEo.setTenantId(tradeItem.getTenantId());
            deliveryItemEos.add(deliveryItemEo);
        }

    }

    /**
     * Deletes the items, order references and the delivery order of an existing delivery.
     *
     * @param preOrderDelivery
     */
    public void deleteOriDataByOrderNo(OrderDeliveryEo preOrderDelivery) {
        // Children go first: items, then references, then the header, each deleted by delivery
        // number alone, so every row of that delivery is removed.
        String deliveryNo = preOrderDelivery.getDeliveryNo();
        DeliveryItemEo deliveryItemDelete = new DeliveryItemEo();
        deliveryItemDelete.setDeliveryNo(deliveryNo);
        deliveryItemDas.delete(deliveryItemDelete);

        RefDeliveryOrderEo refDeliveryOrderDelete = new RefDeliveryOrderEo();
        refDeliveryOrderDelete.setDeliveryNo(deliveryNo);
        refDeliveryOrderDas.delete(refDeliveryOrderDelete);

        OrderDeliveryEo orderDeliveryDelete = new OrderDeliveryEo();
        orderDeliveryDelete.setDeliveryNo(deliveryNo);
        orderDeliveryDas.delete(orderDeliveryDelete);
    }

    @Override
    public void wmsDeliverCallBack(WmsUpdateDeliveryStatusReqDto wmsUpdateDeliveryStatusReqDto) {
        // The WMS delivery code is matched against the internal delivery number, not against the
        // delivery order code used for deduplication.
        String deliveryNo = wmsUpdateDeliveryStatusReqDto.getDeliveryCode();
        if (StringUtils.isEmpty(deliveryNo)) {
            throw new BizException("\u53d1\u8d27\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
        }
        OrderDeliveryEo select = OrderDeliveryEo.newInstance();
        select.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(select);
        if (null == orderDeliveryEo) {
            logger.error("\u627e\u4e0d\u5230\u53d1\u8d27\u5355\u4fe1\u606f\uff0c\u53d1\u8d27\u5355\u53f7\uff1a{}", deliveryNo);
            throw new BizException("\u627e\u4e0d\u5230\u53d1\u8d27\u5355\u4fe1\u606f");
        }

        // only deliveries in INIT status can be marked as delivered
        if (!DeliveryStatusEnum.INIT.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
            logger.error("\u53d1\u8d27\u5355\uff1a{}\u72b6\u6001{}\u4e0d\u6b63\u786e\uff0c\u4e0d\u80fd\u66f4\u65b0\u4e3a\u5df2\u53d1\u8d27\u72b6\u6001", deliveryNo, orderDeliveryEo.getDeliveryStatus());
            throw new BizException("\u53d1\u8d27\u5355\u72b6\u6001\u4e0d\u6b63\u786e\uff0c\u4e0d\u80fd\u8fdb\u884c\u66f4\u65b0\u4e3a\u5df2\u53d1\u8d27\u72b6\u6001");
        }

        // 1. update the delivery order
        OrderDeliveryEo updateEo = OrderDeliveryEo.newInstance();
        updateEo.setDeliveryNo(deliveryNo);
        updateEo.setDeliveryStatus(DeliveryStatusEnum.DELIVERED.getStatus());
        updateEo.setShippingCompany("");
        // The WMS company code and express number become the carrier code and tracking number on
        // the header, and again on each package row below.
        updateEo.setShippingCompanyCode(wmsUpdateDeliveryStatusReqDto.getCompanyCode());
        updateEo.setExpressCode(wmsUpdateDeliveryStatusReqDto.getExpressNo());
        orderDeliveryDas.updateSelective(updateEo);

        // 2. create package items from the delivery items
        List<PackageItemEo> packageItemEos = new ArrayList<>();
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        deliveryItemSelect.setDeliveryNo(deliveryNo);
        List<DeliveryItemEo> deliveryItemEos = deliveryItemDas.select(deliveryItemSelect);
        // With no delivery items the status still changes, but no package rows are written.
        if (!CollectionUtils.isEmpty(deliveryItemEos)) {
            // One random serial shared by every item groups them all into a single package for
            // this callback.
            String packageSerial = UUID.randomUUID().toString();
            deliveryItemEos.stream().forEach(deliveryItemEo -> {
                PackageItemEo packageItemEo = new PackageItemEo();
                // Copies same-named properties from the delivery item; the id is then cleared so
                // each package row gets its own id on insert.
                BeanUtils.copyProperties(deliveryItemEo, packageItemEo);
                packageItemEo.setId(null);
                packageItemEo.setDeliveryNo(deliveryNo);
                packageItemEo.setActualSkuSerial(deliveryItemEo.getSkuSerial());
                packageItemEo.setDeliveryType("NORMAL");
                // Actual quantities equal the planned itemNum; an item of 3 gives 3 for both
                // actual counts.
                packageItemEo.setActualDeliveryNum(deliveryItemEo.getItemNum());
                packageItemEo.setActualDeliverySkuNum(deliveryItemEo.getItemNum());
                packageItemEo.setPackageSerial(packageSerial);
                packageItemEo.setShippingCompany(wmsUpdateDeliveryStatusReqDto.getCompanyCode());
                packageItemEo.setShippingSerial(wmsUpdateDeliveryStatusReqDto.getExpressNo());
                packageItemEos.add(packageItemEo);
            });
            packageItemDas.insertBatch(packageItemEos);
        }

        logger.info("WMS\u53d1\u8d27\u5355:{}\u53d1\u8d27\u4fe1\u606f\u56de\u4f20\u5904\u7406\u5b8c\u6bd5\u3002", deliveryNo);
    }

}
