package com.brasanor.yundt.cube.center.trade.biz.service.impl;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.rest.RestResponse;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.UnitTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.ShopFreightCountReqDto.CountFreightItemValue;
import com.brasanor.yundt.cube.center.shop.api.dto.response.FreightCountRespDto;
import com.brasanor.yundt.cube.center.shop.api.enums.FreightCountType;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderSplitReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCreateRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.TradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.MarketOrderTradeStatusProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderStatusChangeProducer;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.OrderTradeStatusChangeProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.split.proxy.ISplitProxyService;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * Every public method runs in a transaction that also rolls back on checked exceptions.
 */
@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);
    @Resource
    private OrderDas orderDas;
    @Resource
    private OrderStatusChangeProducer orderStatusChangeProducer;

    @Resource
    private OrderTradeStatusChangeProducer orderTradeStatusChangeProducer;

    @Resource
    private ISplitProxyService splitProxyService;

    /**
     * Self-reference to the Spring bean, so calls such as countOrderAmount go through the proxy
     * and its transactional advice instead of a plain this call.
     */
    @Autowired
    private IOrderService orderService;

    @Resource
    private IFreightTemplateQueryApi freightTemplateQueryApi;

    @Resource
    private MarketOrderTradeStatusProducer marketOrderTradeStatusProducer;

    @Autowired
    private IDirectoryQueryApi directoryQueryApi;

    @Override
    public OrderReqDto countFreight(OrderReqDto orderReqDto) {
        Long addressId = getOrderAddressId(orderReqDto);

        // Without an address the DTO is returned untouched, so freight, starting price and
        // payAmount stay as they were.
        if (addressId == null) {
            logger.info("获取不到用户地址");
            return orderReqDto;
        }
        // All items are treated as one shop, taken from the first item. orderItems must be
        // non-empty, and shopId must parse as a long.
        String shopId = orderReqDto.getOrderItems().get(0).getShopId();
        ShopFreightCountReqDto countFreightDto = new ShopFreightCountReqDto();
        countFreightDto.setAddressId(addressId);
        countFreightDto.setShopId(Long.parseLong(shopId));
        countFreightDto.setOrderPayAmount(orderReqDto.getPayAmount());
        OrderAddressReqDto deliveryAddress = orderReqDto.getDeliveryAddress();
        if (deliveryAddress != null) {
            countFreightDto.setAreaCode(deliveryAddress.getAreaCode());
            countFreightDto.setProvinceCode(deliveryAddress.getProvinceCode());
            countFreightDto.setCityCode(deliveryAddress.getCityCode());
        }
        List<CountFreightItemValue> countFreightItemValues = new ArrayList<ShopFreightCountReqDto.CountFreightItemValue>();
        for (TradeItemReqDto tradeItemReqDto : orderReqDto.getOrderItems()) {
            // Gift items (gift == 1) add no count, weight, volume or amount entries, so they never
            // affect freight.
            if (Integer.valueOf(1).equals(tradeItemReqDto.getGift())) {
                continue;
            }
            // 件数
            CountFreightItemValue countFreightItemNumValue = new CountFreightItemValue();
            countFreightItemNumValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_NUM);
            countFreightItemNumValue.setCountValue(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue()));
            countFreightItemNumValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要规格serial
            countFreightItemNumValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
            //传入前后台分类
            countFreightItemNumValue.setBackDirLabelName(tradeItemReqDto.getBackDirLabelName());
            countFreightItemNumValue.setBackDirLabelId(tradeItemReqDto.getBackDirLabelId());
            countFreightItemValues.add(countFreightItemNumValue);

            // 重量，换算为千克
            if (tradeItemReqDto.getWeight() != null) {
                CountFreightItemValue countFreightItemWeightValue = new CountFreightItemValue();
                countFreightItemWeightValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_WEIGHT);
                // Weight is per unit, so it is scaled by item count and then converted to
                // kilograms. For example, 250 g × 4 = 1000 g, which becomes 1 kg. mg divides by
                // 1,000,000, t multiplies by 1000, and any other unit passes unchanged. Dividing
                // by a power of ten always terminates, so the divide without a scale cannot throw.
                countFreightItemWeightValue.setCountValue(
                    tradeItemReqDto.getWeight().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue())));
                if (UnitTypeEnum.WEIGHT_G.getTypeCode().equals(tradeItemReqDto.getWeightUnit())) {
                    countFreightItemWeightValue
                        .setCountValue(countFreightItemWeightValue.getCountValue().divide(BigDecimal.valueOf(1000)));
                }
                if (UnitTypeEnum.WEIGHT_MG.getTypeCode().equals(tradeItemReqDto.getWeightUnit())) {
                    countFreightItemWeightValue
                        .setCountValue(countFreightItemWeightValue.getCountValue().divide(BigDecimal.valueOf(1000000)));
                }
                if (UnitTypeEnum.WEIGHT_T.getTypeCode().equals(tradeItemReqDto.getWeightUnit())) {
                    countFreightItemWeightValue
                        .setCountValue(countFreightItemWeightValue.getCountValue().multiply(BigDecimal.valueOf(1000)));
                }
                countFreightItemWeightValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要规格serial
                countFreightItemWeightValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
                countFreightItemValues.add(countFreightItemWeightValue);
            }

            // 容积，换算为立方米
            if (tradeItemReqDto.getVolume() != null) {
                CountFreightItemValue countFreightItemVolumeValue = new CountFreightItemValue();
                countFreightItemVolumeValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_VOLUMN);
                // Volume follows the same scheme into cubic metres. For example, 500 cm³ × 2 =
                // 1000 cm³, which becomes 0.001 m³. dm³ divides by 1000, and other units pass
                // unchanged.
                countFreightItemVolumeValue.setCountValue(
                    tradeItemReqDto.getVolume().multiply(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue())));
                if (UnitTypeEnum.VOLUME_DM3.getTypeCode().equals(tradeItemReqDto.getVolumeUnit())) {
                    countFreightItemVolumeValue.setCountValue(
                        countFreightItemVolumeValue.getCountValue().divide(BigDecimal.valueOf(1000)));
                }
                if (UnitTypeEnum.VOLUME_CM3.getTypeCode().equals(tradeItemReqDto.getVolumeUnit())) {
                    countFreightItemVolumeValue.setCountValue(
                        countFreightItemVolumeValue.getCountValue().divide(BigDecimal.valueOf(1000000)));
                }
                countFreightItemVolumeValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要规格serial
                countFreightItemVolumeValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
                countFreightItemValues.add(countFreightItemVolumeValue);
            }
            // 传入一个商品金额，增加价格规则
            CountFreightItemValue countFreightItemAmountValue = new CountFreightItemValue();
            countFreightItemAmountValue.setCountType(FreightCountType.FREIGHT_COUNT_TYPE_AMOUNT);
            countFreightItemAmountValue.setCountValue(tradeItemReqDto.getPayTotalAmount());// 需要商品金额
            countFreightItemAmountValue.setSkuId(tradeItemReqDto.getSkuSerial());// 需要商品serial
            countFreightItemAmountValue.setFreightTemplateId(tradeItemReqDto.getFreightTemplateId());
            //传入前后台分类
            countFreightItemAmountValue.setBackDirLabelId(tradeItemReqDto.getBackDirLabelId());
            countFreightItemAmountValue.setBackDirLabelName(tradeItemReqDto.getBackDirLabelName());
            countFreightItemAmountValue.setItemNum(BigDecimal.valueOf(tradeItemReqDto.getItemNum().intValue()));
            countFreightItemAmountValue.setPrice(tradeItemReqDto.getPayTotalAmount());
            countFreightItemValues.add(countFreightItemAmountValue);
        }

        countFreightDto.setItemAttrValues(countFreightItemValues);
        logger.info("计算运费的参数:{}", JacksonUtil.toJson(countFreightDto));
        // Only a request-level template id triggers the remote calculation. Otherwise freight and
        // starting price become zero and payAmount is left unchanged.
        if (countFreightDto.getFreightTemplateId() != null) {
            RestResponse<FreightCountRespDto> bigDecimalRestResponse =
                freightTemplateQueryApi.queryCountFreight(countFreightDto);
            // The freight returned here is added into payAmount below. splitOrderAndCountFreight
            // relies on this and subtracts freight back out to get the discount. Running this
            // method twice on the same DTO adds the freight twice.
            FreightCountRespDto freightCountRespDto = ResponseUtil.getSuccessResult(bigDecimalRestResponse);
            
            // 加上运费
            orderReqDto.setPayAmount(orderReqDto.getPayAmount().add(freightCountRespDto.getFreight()));
            orderReqDto.setFreightAmount(freightCountRespDto.getFreight());
            orderReqDto.setStartingPric(freightCountRespDto.getStartingPric());
            //运费描述
            orderReqDto.setFreightDes(freightCountRespDto.getFreeFreightDes());
            orderReqDto.setTotalAmount(orderReqDto.getTotalAmount());
        }
        else {
            orderReqDto.setFreightAmount(BigDecimal.ZERO);
            //未找到运费模板
            orderReqDto.setStartingPric(BigDecimal.ZERO);
        }
        return orderReqDto;
    }

    /**
     * 返回前后台类目父级列表list
     * 第一级，第二级，第三级...
     */
    private List<Long> getDirListParent(Long dirId) {
        // The map holds child-first order, so reversing puts the entry nearest the root first:
        // {30, 20} becomes [20, 30].
        List<Long> dirIdList = new ArrayList<Long>();
        Map<Long, String> dirMap = getDirParent(dirId);
        // 找到当前类目下所有父类目
        for (Map.Entry<Long, String> entry : dirMap.entrySet()) {
            dirIdList.add(entry.getKey());
        }
        // 反转，使之按父级分类目序排序
        Collections.reverse(dirIdList);
        return dirIdList;
    }

    /**
     * 逐级查询出上级分类目录
     */
    private Map<Long, String> getDirParent(Long dirId) {

        Long reqParam = dirId;
        Map<Long, String> resultMap = Maps.newLinkedHashMap();

        Long parentId = -1L;
        // Walks upward from dirId, recording each directory whose parent is not 0, so the
        // top-level directory is never added. For example, the chain 30→20→10→0 yields {30, 20}.
        // Every queried directory must return a non-null parentId, and the chain must reach 0 for
        // the loop to end.
        while (parentId != null && parentId.longValue() != 0) {
            DirectoryItemRespDto directoryRespDto = (DirectoryItemRespDto) directoryQueryApi.queryDirById(reqParam)
                    .getData();
            parentId = directoryRespDto.getParentId();
            if (parentId.longValue() == 0) {
                break;
            }
            resultMap.put(directoryRespDto.getId(), directoryRespDto.getName());
            reqParam = parentId;
        }
        return resultMap;

    }

    @Override
    public OrderSplitReqDto splitOrderAndCountFreight(OrderReqDto order) {
        OrderSplitReqDto orderSplitReqDto = new OrderSplitReqDto();
        orderSplitReqDto.setParentOrderReqDto(order);
        // Only "Y", in any case, runs the system split that fills the children list.
        if ("Y".equalsIgnoreCase(order.getIsSplitBySys())) {
            splitProxyService.splitOrder(orderSplitReqDto);
        }
        order.setFreightAmount(BigDecimal.ZERO);
        BigDecimal totalPayAmount = BigDecimal.ZERO;

        // 起批价，取拆分子定单起批价累加
        BigDecimal totalStartPrice = BigDecimal.ZERO;

        for (OrderReqDto orderReqDto : orderSplitReqDto.getChildrenOrderList()) {
            // Goes through the injected bean, not this. The returned DTO replaces the child for
            // the steps below, which mutate it in place.
            orderReqDto = orderService.countOrderAmount(orderReqDto);
            countFreight(orderReqDto);
            // 父订单的起批价，等于拆单后子订单起批价总和
            if (orderReqDto.getStartingPric() != null) {
                totalStartPrice = totalStartPrice.add(orderReqDto.getStartingPric());
            }

            // Child freight is null only when countFreight found no address, and such children add
            // nothing to the parent freight.
            if (order.getFreightAmount() != null && orderReqDto.getFreightAmount() != null) {
                order.setFreightAmount(order.getFreightAmount().add(orderReqDto.getFreightAmount()));
            }

            // 运费为空时置零
            if (orderReqDto.getFreightAmount() == null) {
                orderReqDto.setFreightAmount(BigDecimal.ZERO);
            }
            // 计算赠送积分
            Integer presentPoint = sumPresentPoint(orderReqDto.getOrderItems());
            orderReqDto.setPresentPoint(presentPoint);
            // 总加的运费，会体现在支付金额区，所以需要减掉
            BigDecimal acTotalPay = orderReqDto.getPayAmount().subtract(orderReqDto.getFreightAmount());
            // 总金额减掉总支付后算出优惠金额量
            BigDecimal discountAmount = orderReqDto.getTotalAmount().subtract(acTotalPay);
            // Discount is total minus goods pay, with freight taken out of payAmount first. For
            // example, total 100 and payAmount 95 including freight 10 give goods pay 85 and
            // discount 15. The discount is taken before payAmount is clamped at zero.
            orderReqDto.setDiscountAmount(discountAmount);
            if (orderReqDto.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                orderReqDto.setPayAmount(new BigDecimal(0));
            }
            totalPayAmount = totalPayAmount.add(orderReqDto.getPayAmount());
        }

        if (order.getFreightAmount() == null) {
            order.setFreightAmount(BigDecimal.ZERO);
        }

        // 父订单的起批价，等于拆单后子订单起批价总和
        order.setStartingPric(totalStartPrice);

        // 总加的运费，会体现在支付金额区，所以需要减掉
        BigDecimal acTotalPay = totalPayAmount.subtract(order.getFreightAmount());
        // 总金额减掉总支付后算出优惠金额量
        BigDecimal discountAmount = order.getTotalAmount().subtract(acTotalPay);
        // Parent freight is the sum of the non-null child freights, and totalPayAmount is the sum
        // of the clamped child pay amounts. The parent discount follows the same total minus (pay
        // minus freight) rule as each child.
        order.setDiscountAmount(discountAmount);
        order.setPayAmount(totalPayAmount);

        return orderSplitReqDto;
    }

    @Override
    public Boolean isCreateDeliveryOrder(String orderNo) {
        OrderEo order = getByOrderNo(orderNo);
        // Only a VIRTUAL item type skips the delivery order, and a null item type still creates
        // one.
        if (order.getItemType() != null && ItemTypeEnum.VIRTUAL.getType().intValue() == order.getItemType().intValue()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Boolean isCreateDeliveryOrder(OrderEo orderEo) {
        if (orderEo.getItemType() != null && ItemTypeEnum.VIRTUAL.getType().intValue() == orderEo.getItemType().intValue()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public Boolean isSplitOrder(OrderReqDto order) {
        return splitProxyService.isSplitOrder(order);
    }

    /**
     * 通过代理对象调用，使切面生效
     */
    @Override
    public OrderCreateRespDto addOrder(OrderReqDto orderBo) {
        return aopProxy().addOrder(orderBo);
    }

    @Override
    public void modifyOrderStatus(String tradeNo, String orderNo, String status, String buyerRemark) {
        OrderEo orderEo = new OrderEo();
        orderEo.setBuyerRemark(buyerRemark);
        orderEo.setOrderStatus(status);
        // Only SUCCESS stamps endTime.
        if(OrderStatusEnum.SUCCESS.getCode().equals(status)){
            orderEo.setEndTime(new Date());
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // A non-empty tradeNo wins and orderNo is ignored. Otherwise orderNo must be non-null, and
        // a comma in it switches to an IN filter over the whole string.
        sqlFilters.add(StringUtils
                .isNotEmpty(tradeNo) ? SqlFilter
                .eq("trade_no", tradeNo) : (orderNo.contains(",") ? SqlFilter
                .in("order_no", orderNo) : SqlFilter
                .eq("order_no", orderNo)));
        orderEo.setSqlFilters(sqlFilters);
        orderDas.updateSelectiveSqlFilter(orderEo);
        // 发送订单状态变更消息
        orderStatusChangeProducer.sendOrderStatusMqMessage(tradeNo, status);
    }

    @Override
    public void modifyOrderTradeStatus(String tradeNo, String orderNo, String status) {
        OrderEo orderEo = new OrderEo();
        orderEo.setOrderTradeStatus(status);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Same filter precedence as modifyOrderStatus.
        sqlFilters.add(StringUtils
                .isNotEmpty(tradeNo) ? SqlFilter
                .eq("trade_no", tradeNo) : (orderNo.contains(",") ? SqlFilter
                .in("order_no", orderNo) : SqlFilter
                .eq("order_no", orderNo)));
        orderEo.setSqlFilters(sqlFilters);
        // Each status stamps its own time: COMPLETE sets endTime, CANCEL sets cancelTime, and
        // DELIVERY sets deliveryTime.
        if ("COMPLETE".equals(status)) {
            orderEo.setEndTime(new Date());
        }
        if ("CANCEL".equals(status)) {
            orderEo.setCancelTime(new Date());
        }

        if ("DELIVERY".equals(status)) {
            orderEo.setDeliveryTime(new Date());
            // DELIVERY must not overwrite an order already at CONFIRM or COMPLETE, so a late
            // delivery event is dropped. In that case, and when the order is missing, neither the
            // update nor any message happens. The lookup uses orderNo even when the update filters
            // by tradeNo.
            OrderEo order = orderDas.findByOrderNo(orderNo);
            if(order == null){
                logger.info("===订单不存在，不需要更新状态===");
                return;
            }
            if("CONFIRM".equals(order.getOrderTradeStatus()) ||"COMPLETE".equals(order.getOrderTradeStatus())){
                logger.info("===订单状态是已签收或已完成，不需要同步已发货状态===");
                return;
            }
        }

        orderDas.updateSelectiveSqlFilter(orderEo);

        // The message key is tradeNo, or orderNo when tradeNo is blank. The market notice follows
        // only for DELIVERY and only after the update.
        orderTradeStatusChangeProducer.sendMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
        if ("DELIVERY".equals(status)) {
            marketOrderTradeStatusProducer.sendOrderDeliverySuccessMessageToMarket(orderNo);
        }
    }

    @Override
    public void publishWhenOrderTradeStatusChange(OrderEo orderEo, String originTradeBizStatus) {
        String status = orderEo.getOrderTradeStatus();
        // 状态有变化
        if (!StringUtils.equals(originTradeBizStatus, status)) {
            // The third-party order number serves as the message key, falling back to orderNo when
            // blank.
            String tradeNo = orderEo.getThirdOrderNo();
            String orderNo = orderEo.getOrderNo();
            
            // Inside a live transaction the message is deferred to afterCommit, so consumers never
            // see a status whose update is later rolled back, and nothing is sent on rollback.
            // Outside a transaction it is sent at once.
            if (TransactionSynchronizationManager.isActualTransactionActive()){
                // 事务提交后再发送消息
                TransactionSynchronizationManager.registerSynchronization(
                        new TransactionSynchronizationAdapter() {
                            public void afterCommit() {
                                orderTradeStatusChangeProducer.sendMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
                            }
                        });
            }
            else {
                orderTradeStatusChangeProducer.sendMqMessage(StringUtils.defaultIfBlank(tradeNo, orderNo), status);
            }

        }
    }

    @Override
    public List<OrderEo> queryList(OrderEo orderEo) {
        // Uses a fixed page size of 1024 at page 0, so callers needing more rows must use the
        // paged overload.
        return queryList(orderEo, 0, 1024);
    }

    @Override
    public List<OrderEo> queryList(OrderEo orderEo, int pageNum, int pageSize) {
        return orderDas.select(orderEo, pageNum, pageSize);
    }

    @Override
    public List<OrderEo> queryList(OrderQueryReqDto orderQueryReq) {
        OrderEo orderEo = OrderEo.newInstance();
        DtoHelper.dto2Eo(orderQueryReq, orderEo);
        return orderDas.select(orderEo);
    }

    @Override
    public List<OrderEo> queryByTradeNos(List<String> tradeNos) {
        // Null or empty input returns null, not an empty list.
        if (CollectionUtils.isEmpty(tradeNos)) {
            return null;
        }
        OrderEo orderEo = new OrderEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("trade_no", tradeNos));
        orderEo.setSqlFilters(sqlFilters);
        List<OrderEo> list = orderDas.select(orderEo);
        return list;
    }

    /**
     * 订单收货地址修改
     */
    @Override
    public void modifyOrderAddress(String tradeNo, OrderAddressReqDto deliveryAddress) {
        // The tradeNo argument is looked up as an order number, and a missing order fails the
        // assertion with ORDER_NO_EXIT.
        OrderEo orderEo = getByOrderNo(tradeNo);

        Assert.notNull(orderEo, TradeExceptionCode.ORDER_NO_EXIT);

        // 有父订单时取父订单号
        String orderNo = StringUtils.defaultIfBlank(orderEo.getParentOrderNo(), orderEo.getOrderNo());
        // 订单状态：待审核或待发货时才修改
        String orderStatus = orderEo.getOrderStatus();
        // Only WAIT_AUDIT and WAIT_DELIVERY take an address change, each by its own path. Any
        // other status returns without change.
        if ("WAIT_AUDIT".equals(orderStatus)) {
            modifyAddress4OrderAddress(deliveryAddress, orderEo, orderNo);
        } else if ("WAIT_DELIVERY".equals(orderStatus)) {
            modifyOrderAddress4MultiScene(deliveryAddress, orderEo, orderNo);
        }

    }

}
