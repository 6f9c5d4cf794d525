package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.AuditRecordStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliverStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.FreezeStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeviceType;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderProofConstant;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ProblemOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.trade.api.vo.OrderDeliverMessageVo;
import com.brasanor.yundt.cube.center.trade.api.vo.SalePersonMessageVo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.mq.producer.PerformanceProducer;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.biz.service.OrderAuditService;
import com.brasanor.yundt.cube.center.trade.biz.util.Assert;
import com.brasanor.yundt.cube.center.trade.biz.util.ResponseUtil;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.ProblemTradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefTradeInvoiceDas;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.ProblemTradeItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefTradeInvoiceEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.connector.comm.dto.request.OrderInvoiceReqDto;
import com.brasanor.yundt.cube.connector.comm.dto.request.TradeReqDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a transaction that also rolls back on checked exceptions. The
 * private helpers below have no transaction of their own and run inside the calling method's
 * transaction.
 */
@Service("orderServiceImpl")
@Transactional(rollbackFor = Exception.class)
public class OrderServiceImpl implements IOrderService {

    private static Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private OrderDas orderDas;
    @Resource
    private OrderAddressDas orderAddressDas;
    @Resource
    private TradeItemDas tradeItemDas;
    @Autowired
    private ProblemTradeItemDas problemTradeItemDas;
    @Resource
    private OrderInvoiceDas orderInvoiceDas;
    @Resource
    private RefTradeInvoiceDas refTradeInvoiceDas;
    @Resource
    private IShopQueryApi shopQueryApi;
    /**
     * This is this bean's own interface reference. Calls made through it go via the Spring proxy,
     * so transactional advice applies; a plain call on this would skip it.
     */
    @Autowired
    private IOrderService orderService;

    @Resource
    private PerformanceProducer performanceProducer;

    @Resource
    private OrderAuditService orderAuditService;

    @Resource
    private ILockService lockService;

    @Autowired
    private ProblemOrderDas problemOrderDas;


    /**
     * Saves one synced trade. It locks on the first order's third-party number and returns the
     * existing orders if any of the third-party numbers is already stored. If any trade item
     * carries an errorMsg, the trade is recorded as a problem order and placeholder orders are
     * returned instead of saved ones.
     */
    private List<OrderEo> handleSyncOrder(TradeReqDto tradeReqDto) {
        logger.info("\u8ba2\u5355\u540c\u6b65mq\u63a5\u6536\u6570\u636e\u662f\uff1a{}", JSON.toJSONString(tradeReqDto));
        List<com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto> reqDtoOrder = tradeReqDto.getOrder();
        Map<String, Object> extendProps = tradeReqDto.getExtendProps();
        // extendProps must not be null here. A channel value that is not a String throws
        // ClassCastException.
        String channel = (String) extendProps.getOrDefault("channel", "");
        Assert.isTrue(!CollectionUtils.isEmpty(reqDtoOrder), "\u8ba2\u5355\u6570\u636e\u4e3a\u7a7a");

        // Only the first order's third-party number is used as the lock key, so other orders in
        // the same request are not locked on their own numbers.
        com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto orderReqDto = reqDtoOrder.get(0);
        Mutex mutex = null;
        try {
            mutex = lockService.lock("SYNC_ORDER", orderReqDto.getThirdOrderNo());
            if (null == mutex) {
                throw new RuntimeException("\u8ba2\u5355\u540c\u6b65\u83b7\u53d6\u5206\u5e03\u5f0f\u9501\u5931\u8d25");
            }

            //判断是否重复订单
            List<OrderEo> existingOrders = orderDas.select(SqlFilterBuilder.create(OrderEo.class)
                    .in("third_order_no", StringUtils.join(reqDtoOrder.stream().map(com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto::getThirdOrderNo).collect(Collectors.toList()), ",")).eo());
            // A match on any single number counts the whole request as a duplicate. Nothing is
            // updated and the stored rows are returned.
            if (CollectionUtils.isNotEmpty(existingOrders)) {
                logger.info("\u8ba2\u5355\u540c\u6b65\u91cd\u590d\uff0c\u4e0d\u8fdb\u884c\u4fdd\u5b58\uff0c\u76f4\u63a5\u8fd4\u56de");
                return existingOrders;
            }
            logger.info("\u8ba2\u5355\u540c\u6b65\u4e0d\u91cd\u590d\uff0c\u6267\u884c\u4fdd\u5b58\u64cd\u4f5c");
            List<TradeItemEo> tradeItemEoList = Lists.newArrayList();
            List<OrderAddressEo> orderAddressEoList = Lists.newArrayList();
            //组装OrderEo，保存到数据库
            List<OrderEo> orderEos = reqDtoOrder.stream().map(r -> {
                OrderEo orderEo = (OrderEo) EoUtil.dtoToEo(r, OrderEo.class);
                //订单号
                String generatedOrderNo = TradeUtil.generateTradeNo();
                orderEo.setOrderNo(generatedOrderNo);
                orderEo.setTradeNo(generatedOrderNo);
                orderEo.setDeviceType(channel);
                orderEo.setSaleChannel(channel);
                // 需要审核的订单为待审核，否则为待发货
                if ("TRUE".equals(orderAuditService.isNeedAudit(tradeReqDto))) {
                    orderEo.setOrderStatus(OrderStatusEnum.WAIT_AUDIT.getCode());
                    orderEo.setOrderTradeStatus(OrderStatusEnum.WAIT_AUDIT.getCode());
                } else {
                    orderEo.setOrderStatus(OrderStatusEnum.WAIT_DELIVERY.getCode());
                    orderEo.setOrderTradeStatus(OrderStatusEnum.WAIT_DELIVERY.getCode());
                }
                orderEo.setBizStatus(OrderProofConstant.ENABLED.toString());
                orderEo.setBizType(OrderBizTypeEnum.COMMERCEORDER.getType().toString());
                // The default business type is kept only when the request gives a blank one.
                if (StringUtils.isNotBlank(r.getBizType())) {
                    orderEo.setBizType(r.getBizType());
                }
                orderEo.setFrozenStatus(FreezeStatusEnum.DEFAULT.getCode());
                orderEo.setAuditType(AuditRecordStatusEnum.INIT.getCode());
                // Freight already copied from the request is kept; it becomes zero only when
                // absent.
                if(orderEo.getFreightAmount() == null){
                    orderEo.setFreightAmount(BigDecimal.ZERO);//运费
                }
                orderEo.setPlatformDiscountAmount(BigDecimal.ZERO);
                orderEo.setShopDiscountAmount(BigDecimal.ZERO);
                orderEo.setIntegral(null == r.getIntegral() ? 0 : r.getIntegral().intValue());//积分
                orderEo.setPointCoupon(0);//积分抵扣券
                orderEo.setChangeTime(new Date());
                orderEo.setCancelType(OrderCancelTypeEnum.NOT_CANCELLED.getName());
                orderEo.setAllAmount(null == r.getTotalAmount()?BigDecimal.ZERO : r.getTotalAmount());
                orderEo.setDiscountMargin(BigDecimal.ZERO);
                orderEo.setDiscountAmount(null == r.getDiscountAmount()?BigDecimal.ZERO:r.getDiscountAmount());//优惠金额
                orderEo.setHasDeliveryAddress(null == r.getHasDeliveryAddress()?0:r.getHasDeliveryAddress().intValue());
                orderEo.setIsUrgent(0);
                orderEo.setInvoiceFlag(0);
                orderEo.setDeliveryTime(new Date());
                orderEo.setReceiveTime(new Date());
                // A missing pay time falls back to the current time.
                orderEo.setPayTime(null == r.getPayTime()?new Date():r.getPayTime());
                orderEo.setCashOnDelivery(0);
                if (OrderDeviceType.DRP.getCode().equals(r.getSaleChannel())){
                    //drp订单不拆单
                    orderEo.setIsSplit(0);
                }
                orderEo.setIsSplit(0);
                orderEo.setShopCode(r.getShopCode());
                //保存收货地址信息
                OrderAddressEo itemAddressEo = (OrderAddressEo) EoUtil.dtoToEo(tradeReqDto.getAddressReqDto(), OrderAddressEo.class);
                itemAddressEo.setOrderNo(generatedOrderNo);
                orderAddressEoList.add(itemAddressEo);
                orderEo.setDeliveryAddress(JSON.toJSONString(itemAddressEo));
                orderEo.setBusType(0);
                orderEo.setIsCycleBuy(0);
                //组装公司信息
                orderEo.setOrganizationId(r.getOrganizationId());
                orderEo.setOrganizationName(r.getOrganizationName());
                //查询店铺信息
                ShopDto shopDto = null;
                ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
                shopQueryReqDto.setCodes(Arrays.asList(r.getShopCode()));
                logger.info("\u83b7\u53d6\u5e97\u94fa\u4fe1\u606f\uff0c\u53c2\u6570\uff1a{}", JSONObject.toJSONString(shopQueryReqDto));
                List<ShopDto> shopDtos = ResponseUtil.getSuccessResult(shopQueryApi.queryShopByCode(shopQueryReqDto));
                logger.info("\u83b7\u53d6\u5e97\u94fa\u4fe1\u606f\uff0c\u53c2\u6570\uff1a{}\uff0c\u7ed3\u679c\uff1a{}", JSONObject.toJSONString(shopQueryReqDto), JSONObject.toJSONString(shopDtos));
                // Only the first shop returned for the code is used.
                if (CollectionUtils.isNotEmpty(shopDtos)) {
                    shopDto = shopDtos.get(0);
                }
                // With no shop found: shop id is null, the name comes from the request, tenant and
                // instance are -1, and the seller id is empty.
                orderEo.setShopId(shopDto != null ? String.valueOf(shopDto.getId()) : null);
                orderEo.setShopName(shopDto != null ? shopDto.getName() : r.getShopName());
                orderEo.setTenantId(shopDto != null ? shopDto.getTenantId() : -1);
                orderEo.setInstanceId(shopDto != null ? shopDto.getInstanceId() : -1);
                orderEo.setSellerId(shopDto != null ? String.valueOf(shopDto.getSellerId()) : "");

                List<TradeItemEo> tradeItemEos = this.getTradeItemEos(r, generatedOrderNo, shopDto,channel);
                tradeItemEoList.addAll(tradeItemEos);
                return orderEo;
            }).collect(Collectors.toList());
            // An item counts as failed only when its extension map holds a non-null errorMsg.
            List<Map<String, Object>> errorList = tradeItemEoList.stream().filter(tradeItemEo -> {
                Map<String, Object> extFields = tradeItemEo.getExtFields();
                if (MapUtils.isNotEmpty(extFields)) {
                    return extFields.get("errorMsg") != null ? true : false;

                }
                return false;
            }).map(BaseEo::getExtFields).collect(Collectors.toList());
            // When any item failed, no order, address or item row is written. The caller gets
            // placeholders carrying only the error maps.
            if (CollectionUtils.isNotEmpty(errorList)) {
                //存在异常数据
                this.saveProblemOrder(tradeReqDto, reqDtoOrder, tradeItemEoList, orderEos, errorList);
                return handleRetryErrorMsg(errorList);
            }

            orderDas.insertBatch(orderEos);
            orderAddressDas.insertBatch(orderAddressEoList);
            logger.info("\u4fdd\u5b58tr_order\u8868\u6210\u529f\u3002");

            // This runs before the item insert, so any values it sets on the items are saved with
            // them.
            orderService.setCargoCodeBySkuId(tradeItemEoList);
            tradeItemDas.insertBatch(tradeItemEoList);
            logger.info("\u4fdd\u5b58tr_trade_item\u8868\u6210\u529f\u3002");

            // The extra address row is keyed by the first order's third-party parent number, or by
            // its third-party order number for DRP orders. It is written in addition to the
            // per-order address rows above.
            String parentOrderNo = orderEos.get(0).getThirdParentOrderNo();
            if (OrderDeviceType.DRP.getCode().equals(orderEos.get(0).getDeviceType())){
                parentOrderNo = orderEos.get(0).getThirdOrderNo();
            }
            // Payment, sale person, promotion, invoice and performance handling all use only the
            // first order's number and shop code.
            String orderNo = orderEos.get(0).getOrderNo();
            String shopCode = orderEos.get(0).getShopCode();
            //保存tr_order_address表
            OrderAddressEo orderAddressEo = (OrderAddressEo) EoUtil.dtoToEo(tradeReqDto.getAddressReqDto(), OrderAddressEo.class);
            if (null!=orderAddressEo){
                orderAddressEo.setOrderNo(parentOrderNo);
                orderAddressDas.insert(orderAddressEo);
                logger.info("\u4fdd\u5b58tr_order_address\u8868\u6210\u529f\u3002");
            }

            this.handlePay(tradeReqDto,orderNo,shopCode);

            // 导购员业绩
            this.handleSalePerson(tradeReqDto,orderNo);

            this.handlePromotion(tradeReqDto,orderNo,shopCode);

            this.handleInvoice(tradeReqDto,orderNo);

            if (CollectionUtils.isNotEmpty(tradeReqDto.getStorageChangeReqDtos())) {}
            // 业绩通知
            this.handlePerformance(tradeReqDto,orderEos,orderNo);

            logger.info("\u5904\u7406\u5947\u95e8\u540c\u6b65\u8ba2\u5355\u5b8c\u6bd5\u3002");
            return orderEos;
        } finally {
            lockService.unlock(mutex);
        }
    }

    /**
     * Builds one placeholder order per failed item, holding just that item's extension map; no
     * order number or status is set.
     */
    private List<OrderEo> handleRetryErrorMsg(List<Map<String, Object>> errorList) {
        List<OrderEo> orderEosError = new ArrayList<>();
        for (Map<String, Object> stringObjectMap : errorList) {
            OrderEo orderEo = new OrderEo();
            orderEo.setExtFields(stringObjectMap);
            orderEosError.add(orderEo);
        }
        return orderEosError;
    }

    /**
     * Records a failed sync trade. If problem orders already exist for any of the third-party
     * numbers, only their reason is overwritten; the stored request JSON and problem items stay as
     * they were. Otherwise one problem order per built order is inserted, along with one problem
     * item per built item.
     */
    private void saveProblemOrder(TradeReqDto tradeReqDto, List<com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto> reqDtoOrder, List<TradeItemEo> tradeItemEoList, List<OrderEo> orderEos, List<Map<String, Object>> errorList) {
        List<Object> errorMsg = errorList.stream().map(element -> element.get("errorMsg")).collect(Collectors.toList());
        // Messages are joined with a bar, so errors A and B give "A|B". They are never null here,
        // because the filter above keeps only non-null messages.
        String problemReason=StringUtils.join(errorMsg.stream().map(str -> str.toString()).collect(Collectors.toList()), "|");
        List<ProblemOrderEo> problemOrderEosRepeat = problemOrderDas.select(SqlFilterBuilder.create(ProblemOrderEo.class)
                .in("third_order_no", StringUtils.join(reqDtoOrder.stream().map(com.brasanor.yundt.cube.connector.comm.dto.request.OrderReqDto::getThirdOrderNo).collect(Collectors.toList()), ",")).eo());

        // 异常单重复的时候，更新异常原因
        if (CollectionUtils.isNotEmpty(problemOrderEosRepeat)) {
            logger.info("\u5f02\u5e38\u5355\u5904\u7406\u91cd\u590d\uff0c\u7b2c\u4e09\u65b9\u8ba2\u5355\u53f7\uff1a{}\uff0c\u66f4\u65b0\u5f02\u5e38\u8bf4\u660e",tradeReqDto.getOrder().get(0).getThirdOrderNo());
            for (ProblemOrderEo problemOrderEo : problemOrderEosRepeat) {
                ProblemOrderEo problemOrderEoUpdate = new ProblemOrderEo();
                problemOrderEoUpdate.setId(problemOrderEo.getId());
                problemOrderEoUpdate.setProblemReason(problemReason);
                problemOrderDas.updateSelective(problemOrderEoUpdate);
            }
            return ;
        }
        List<ProblemOrderEo> problemOrderEos = new ArrayList<>();
        // The copies come from the built but unsaved orders, so they carry the generated order
        // numbers.
        CubeBeanUtils.copyCollection(problemOrderEos, orderEos, ProblemOrderEo.class);
        for (ProblemOrderEo problemOrderEo : problemOrderEos) {
            problemOrderEo.setDatagramInfo(JSONObject.toJSONString(tradeReqDto));
            problemOrderEo.setOrderStatus(ProblemOrderStatusEnum.PENDING.getCode());
            if (CollectionUtils.isNotEmpty(errorMsg)) {
                problemOrderEo.setProblemReason(problemReason);
            }
        }
        problemOrderDas.insertBatch(problemOrderEos);
        List<ProblemTradeItemEo> problemTradeItemEos = new ArrayList<>();
        //商品明细
        CubeBeanUtils.copyCollection(problemTradeItemEos, tradeItemEoList, ProblemTradeItemEo.class);
        problemTradeItemDas.insertBatch(problemTradeItemEos);

    }

    /**
     * A message is sent only for DRP orders that list sale persons. Actual money is the first
     * order's pay amount, and each person keeps the weight sent in the request.
     */
    private void handlePerformance(TradeReqDto tradeReqDto,List<OrderEo> orderEos,String orderNo) {
        if (OrderDeviceType.DRP.getCode().equals(orderEos.get(0).getDeviceType())&&CollectionUtils.isNotEmpty(tradeReqDto.getSalePersonReqDtos())){
            List<SalePersonMessageVo> salePersonMessageVos = tradeReqDto.getSalePersonReqDtos().stream().map(bean -> {
                SalePersonMessageVo salePersonMessageVo = new SalePersonMessageVo();
                salePersonMessageVo.setEmployeeNo(bean.getSellerCode());
                salePersonMessageVo.setSellerName(bean.getSellerName());
                salePersonMessageVo.setWeight(bean.getWeight());
                return salePersonMessageVo;
            }).collect(Collectors.toList());
            OrderDeliverMessageVo messageVo = new OrderDeliverMessageVo();
            messageVo.setOrderNo(orderNo);
            messageVo.setDeliverStatus(DeliverStatusEnum.SALE_ORDER.getCode());
            messageVo.setActualMoney(orderEos.get(0).getPayAmount());
            messageVo.setSalePersonMessageVoList(salePersonMessageVos);
            performanceProducer.sendPerformance(messageVo);
        }
    }

    /**
     * Despite the parameter name, the caller passes the generated order number. Each invoice entry
     * gets its own invoice number derived from it, plus one row linking that order number to the
     * invoice number.
     */
    private void handleInvoice(TradeReqDto tradeReqDto, String parentOrderNo) {
        List<OrderInvoiceReqDto> orderInvoiceReqDtos = tradeReqDto.getOrderInvoiceReqDtos();
        if (CollectionUtils.isNotEmpty(orderInvoiceReqDtos)) {
            List<RefTradeInvoiceEo> refTradeInvoiceEoList = Lists.newArrayList();
            List<OrderInvoiceEo> orderInvoiceEos = Lists.newArrayList();
            //保存发票关联信息
            for (OrderInvoiceReqDto orderInvoiceReqDto : orderInvoiceReqDtos) {
                String invoiceNo = TradeUtil.generateTradeNo(parentOrderNo);
                RefTradeInvoiceEo refTradeInvoiceEo = new RefTradeInvoiceEo();
                refTradeInvoiceEo.setTradeNo(parentOrderNo);
                refTradeInvoiceEo.setInvoiceNo(invoiceNo);
                refTradeInvoiceEoList.add(refTradeInvoiceEo);
                //保存发票头信息
                OrderInvoiceEo orderInvoiceEo = (OrderInvoiceEo) EoUtil.dtoToEo(orderInvoiceReqDto, OrderInvoiceEo.class);
                orderInvoiceEo.setInvoiceNo(invoiceNo);
                orderInvoiceEos.add(orderInvoiceEo);
            }
            // Invoice headers are inserted before the link rows that point at them.
            orderInvoiceDas.insertBatch(orderInvoiceEos);
            refTradeInvoiceDas.insertBatch(refTradeInvoiceEoList);
        }
    }
}
