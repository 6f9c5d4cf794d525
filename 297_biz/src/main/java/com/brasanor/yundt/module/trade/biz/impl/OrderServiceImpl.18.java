package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.trade.api.dto.request.DeliveryOrderLogisticsReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ThreadPoolUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAuditQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IinventoryService;
import com.brasanor.yundt.module.trade.api.dto.request.BasePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ConfirmDeliverOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.util.DateUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.trade.api.IDeliveryOrderApi;
import com.yx.tcbj.center.trade.api.constant.DeliveryLogisticsTypeEnum;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@RefreshScope
@Service
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private ICreditNodeApi creditNodeApi;


    @Resource
    private IOrderApi orderApi;

    @Resource
    private IContext context;

    @Resource
    IPayQueryApi iPayQueryApi;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Value("${order.after.sales.check:false}")
    private boolean checkImarketingCloud;

    @Resource
    private ICacheService cacheService;

    @Resource
    private IinventoryService iinventoryService;

    @Resource
    private IDeliveryOrderApi deliveryOrderApi;

    @Resource
    private PayFactory payFactory;

    @Autowired
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    @Resource
    private IOrderAuditQueryApi orderAuditQueryApi;

    /**
     * Seconds that an order audit stays blocked after being recorded. The default is 120.
     */
    @Value("${audit.order.timeout:120}")
    private Integer orderLimitExpireSecond;

    /**
     * Seconds for a return or refund audit. The default is 60.
     */
    @Value("${audit.refundorder.timeout:60}")
    private Integer refundLimitExpireSecond;

    /**
     * Marker passed as cacheType to make limitOrderAudit record the limit instead of checking it.
     */
    private String CACHE_SET = "SET";

    public void confirmDeliver(ConfirmDeliverOrderReqDto confirmDeliverOrderReqDto) {
        logger.info("【小B订单厂商发货】req param:{}", JSON.toJSONString(confirmDeliverOrderReqDto));
        // Logistics data is saved only when the request carries the exit-logistics marker. The
        // status updates below always run.
        if(ConfirmDeliverOrderReqDto.EXIT_LOGISTICS.equals(confirmDeliverOrderReqDto.getIsExitLogistics())){
            // 保存物流主数据
           deliveryOrderApi.addDeliveryOrder(new DeliveryOrderLogisticsReqDto(confirmDeliverOrderReqDto.getOrderNo(), DeliveryLogisticsTypeEnum.FACTORY.getCode(), confirmDeliverOrderReqDto.getShippingCompanyCode()
                   , confirmDeliverOrderReqDto.getShippingCompanyName()
                   , confirmDeliverOrderReqDto.getShippingCode()));
        }
            //变更库存中心状态
            RestResponse<Void> inventoryResult = csDeliveryNoticeOrderApi.onlyUpdateDocumentStatus(confirmDeliverOrderReqDto.getOrderNo(), CsOrderStatusEnum.DELIVERY_OUT_FINISH.getCode());
            // This response is only logged, so a failed inventory update does not stop the steps
            // that follow.
            logger.info("通知库存中心变更状态 response :{}", JSONObject.toJSONString(inventoryResult));
            //变更交易中心状态
            RestResponse<Void> orderResult = orderApi.modifyOrderTradeStatus(null, confirmDeliverOrderReqDto.getOrderNo(), OrderTradeStatusEnum.ALL_DELIVERY.getCode());
            // This response is likewise only logged.
            logger.info("通知交易中心变更状态 response :{}", JSONObject.toJSONString(orderResult));
            List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.DELIVERY);
            // Order detail is read after the status change, with delivery data attached, and is
            // shared by both notifications below.
            OrderDetailRespDto orderData = RestResponseHelper
                    .extractData(orderBizQueryApi.getOrderDetail(confirmDeliverOrderReqDto.getOrderNo(), StringUtils.join(attrs, ",")));
            //通知分销商发货
            this.syncDropshipShippingQuietly(confirmDeliverOrderReqDto.getOrderNo(), DeliveryStatusEnum.ALL_DELIVERY.getCode(), orderData);
            //订单全部发货
            this.orderAllDelivery(confirmDeliverOrderReqDto.getOrderNo(), DeliveryStatusEnum.ALL_DELIVERY.getCode(), orderData);

    }


    public void preOperatingStorage(OrderAuditToBReqDto orderAuditToBReqDto, OrderDetailRespDto orderData, boolean useBatch) {
        logger.info("执行预占前处理");
        if (CollectionUtils.isNotEmpty(orderAuditToBReqDto.getOrderStockBatchs())) {
            List<OrderItemStockBatchDto> orderItemStockBatchDtos = Lists.newArrayList();
            orderAuditToBReqDto.getOrderStockBatchs().forEach(orderStockBatchs -> {
                List<OrderItemStockBatchDto> newList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(newList, orderStockBatchs.getOrderItemStockBatchDtos(), OrderItemStockBatchDto.class);
                orderItemStockBatchDtos.addAll(newList);
            });
            // Collectors.groupingBy throws a NullPointerException on a null key, so every stock
            // batch needs a cargo code.
            Map<String, List<OrderItemStockBatchDto>> cargoCodeMap = orderItemStockBatchDtos.stream().collect(Collectors.groupingBy(OrderItemStockBatchDto::getCargoCode));
            orderData.getOrderItems().forEach(item -> {
                //如果使用批次预占  那么修改订单每个的item批次对应占用数量
                if (useBatch) {
                    String cargoSerial = item.getCargoSerial();
                    Integer itemNum = item.getItemNum();
                    List<OrderItemStockBatchDto> stockBatchDtos = cargoCodeMap.get(cargoSerial);
                    // An item whose cargo serial has no batches keeps its batchNo unchanged.
                    if (CollectionUtils.isNotEmpty(stockBatchDtos)) {
                        StringBuilder sb = new StringBuilder();
                        for (OrderItemStockBatchDto stockBatchDto : stockBatchDtos) {
                            // Batches are consumed in list order, and each batch's num is reduced
                            // in place. A later item with the same cargo code therefore only draws
                            // from what is left. For example, an item needing 5 against batches
                            // A=3 and B=4 gives "A#3,B#2" and leaves A=0, B=2. Batches already at
                            // 0 are skipped.
                            if (stockBatchDto.getNum() == 0) {
                                continue;
                            }
                            // 预占完成，那么直接跳出
                            if (itemNum <= 0) {
                                break;
                            }
                            Integer num = 0;
                            if (stockBatchDto.getNum() >= itemNum) {
                                num = itemNum;
                                stockBatchDto.setNum(stockBatchDto.getNum() - itemNum);
                                itemNum = 0;
                            } else {
                                num = stockBatchDto.getNum();
                                itemNum = itemNum - stockBatchDto.getNum();
                                stockBatchDto.setNum(0);
                            }
                            // When the batch has no code, the item's existing batchNo is used with
                            // the allocated number. When both are empty, only the separator is
                            // appended.
                            sb.append(StringUtils.isEmpty(stockBatchDto.getBatch()) ? (StringUtils.isEmpty(item.getBatchNo()) ? "" : item.getBatchNo()+"#"+num) : stockBatchDto.getBatch()+"#"+num).append(",");
                        }
                        // Drops the trailing comma. An empty builder yields "" rather than an
                        // error.
                        item.setBatchNo(Optional.of(sb).filter(s->s.length() > 0).map(s->s.substring(0, s.length() - 1)).orElse(""));
                    }

                }else{
                   // Without batch use, the batch assignment is cleared for every item.
                   item.setBatchNo("");
                }
            });
        }
    }




    @Override
    public void limitOrderAudit(OrderAuditToBReqDto orderAuditToBReqDto, String cacheType) {
        // A null audit type throws here, before any cache access.
        String type = orderAuditToBReqDto.getAuditType().toString();
        String no = null;
        Integer expireSecond = null;
        // The order number takes precedence. The return number and its shorter timeout are used
        // only when the order number is blank.
        if (StringUtils.isNotBlank(orderAuditToBReqDto.getOrderNo())) {
            no = orderAuditToBReqDto.getOrderNo();
            expireSecond = orderLimitExpireSecond;
        } else if (StringUtils.isNotBlank(orderAuditToBReqDto.getReturnNo())) {
            no = orderAuditToBReqDto.getReturnNo();
            expireSecond = refundLimitExpireSecond;
        }
        // Only finance audit, order refund audit and return audit are rate limited. Other types
        // pass through without any cache access.
        if (AuditTypeEnum.FINANCE_AUDIT.getType().equals(type) || AuditTypeEnum.ORDER_REFUND_AUDIT.getType().equals(type)
                || AuditTypeEnum.RETURN_AUDIT.getType().equals(type)) {
            String key = "ORDER_AUDIT_LIMIT_TIME:" + no;
            Long endTime = cacheService.getCache(key, Long.class);
            Long currentTime = new Date().getTime();
            // "SET" records the current time. Any other value, including null, checks the key and
            // rejects if it still exists.
            if (CACHE_SET.equals(cacheType)) {
                cacheService.setCache(key, currentTime, expireSecond);
            } else {
                if (Objects.nonNull(endTime)) {
                    // The cache holds the time of the last recorded audit and expires after
                    // expireSecond, so this is the wait that remains. For example, with 120 s
                    // configured and 30 s elapsed, the message says 90. Elapsed milliseconds are
                    // cut to whole seconds.
                    long sec = expireSecond - (currentTime - endTime) / 1000;
                    throw new BizException("操作频繁，请" + sec + "秒之后再进行审核操作");
                }
            } 
        }
    }

    /**
     * The order of steps is fixed: the 3-minute check, the status check, the rate-limit check, the
     * optional inventory reject check, the audit, the inventory notice, and then the rate-limit
     * record.
     */
    public OrderEngineResult returnAuditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        OrderEngineResult orderEngineResult = new OrderEngineResult();
        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderAuditToBReqDto.getOrderNo()));
        Assert.notNull(orderData, TradeModuleExcpCode.QUERY_ORDER_DETAIL.getMsg());
        //财务反审核3分钟以内   防抖校验
        this.limitReturnAuditNum(orderAuditToBReqDto);
        boolean waitOutStorage = OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode().equals(orderData.getOrderTradeStatus());
        if (!(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) && !waitOutStorage) {
            throw new BizException("待财务审核或待发货状态才能反审核");
        }
        // 反审核频率限制
        this.limitOrderAudit(orderAuditToBReqDto, null);
        boolean isSellerDelivery = OrderDeliveryTypeEnum.SELLER.getType().equals(orderData.getDeliveryType());
        // The inventory reject check runs only for seller delivery in wait-out-storage, with the
        // check flag enabled, and for an order refund audit.
        if (isSellerDelivery && waitOutStorage && checkImarketingCloud && Integer.valueOf(AuditTypeEnum.ORDER_REFUND_AUDIT.getType()).equals(orderAuditToBReqDto.getAuditType())) {
            iinventoryService.checkAllowReject(1, orderAuditToBReqDto.getOrderNo(), orderData.getOrganizationId());
        }

        OrderAuditReqDto orderAuditToBReqDto1 = new OrderAuditReqDto();
        // A reverse audit sends the order back to waiting for customer service audit.
        orderAuditToBReqDto1.setOrderTradeStatus(OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode());
        orderAuditToBReqDto1.setDeliveryType(orderData.getDeliveryType());
        orderAuditToBReqDto.setAuditResult(1);
        auditOrder(orderAuditToBReqDto, orderAuditToBReqDto1);
        // auditResult was just set to 1, so in practice only the wait-out-storage state decides
        // whether inventory is told to reverse the audit.
        if (waitOutStorage && 1 == orderAuditToBReqDto.getAuditResult()) {
             //通知库存中心反审核
            RestResponseHelper.extractData(csDeliveryNoticeOrderApi.updateOrderStatus(orderAuditToBReqDto.getOrderNo(), CsDocumentActionEnum.REVERSE_AUDIT.getCode()));
        }
        // The limit is recorded only after the audit and the inventory call succeed, so a failed
        // attempt can be retried at once.
        this.limitOrderAudit(orderAuditToBReqDto, CACHE_SET);
        return orderEngineResult;
    }

    //财务反审核3分钟一次
    private void limitReturnAuditNum(OrderAuditToBReqDto orderAuditToBReqDto) {
        if (Objects.equals(orderAuditToBReqDto.getAuditType(), 6)) {
            OrderAuditRespDto orderAuditRespDto = RestResponseHelper.extractData(orderAuditQueryApi.queryNewestByOrderNoAndAuditType(orderAuditToBReqDto.getOrderNo(), 6));
            logger.info("[财务反审核][审核结果]:{}", JSON.toJSONString(orderAuditRespDto));
            // The difference is divided by 60000 and truncated to whole minutes. 2 min 59 s gives
            // 2 and is rejected, while 3 min 0 s passes. With no earlier audit of type 6, there is
            // no limit.
            if (orderAuditRespDto != null && DateUtil.dateDiff(orderAuditRespDto.getCreateTime(), new Date()) / (1000 * 60) < 3) {
                throw new BizException("反审核未超过3分钟，请稍后再提交审核");
            }
        }
    }

    //审核拒绝，进行的退款
    private void reFund(OrderAuditToBReqDto orderAuditToBReqDto, OrderDetailRespDto orderData,
                        List<PayRecordRespDto> payRecords) {
        logger.info( "审核拒绝,进行退款,付款记录[{}]", JSON.toJSONString(payRecords));
        if (!CollectionUtils.isEmpty(payRecords)) {
            // 进行退款
            for (PayRecordRespDto pay : payRecords) {
                // Only successful payments are refunded, each one separately for its full pay
                // amount.
                if ("SUCCESS".equals(pay.getPayStatus())) {
                    // Method "101" is remapped to WeChat Pay before the factory lookup, so that
                    // helper handles the refund.
                    if("101".equals(pay.getPayMethod())){
                        pay.setPayMethod(PayMethodEnum.WECHAT_PAY.getCode());
                    }
                    // The value must be a String or absent, or the cast throws a
                    // ClassCastException.
                    String customerId = (String) orderData.getExtFields().get("customerId");
                    BasePayReqDto basePayReqDto = new BasePayReqDto();
                    basePayReqDto.setCustomerId(customerId);
                    basePayReqDto.setOrderNo(orderData.getOrderNo());
                    basePayReqDto.setReason(orderAuditToBReqDto.getAuditDesc());
                    AbstractPayHelp abstractPayHelp = payFactory.create(pay.getPayMethod());
                    SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(pay, orderData, basePayReqDto);
                    simplePayReqDto.setReason(orderAuditToBReqDto.getAuditDesc());
                    simplePayReqDto.setRefundAmount(pay.getPayAmount());
                    simplePayReqDto.setNodeCode(OrderNodeEnum.FINANCE_REJECT.getType());
                    abstractPayHelp.customerConfirmRefund(simplePayReqDto);

                }
            }
        }
    }


    //审核异常回滚虚拟库存
    private void catchExcecuption(OrderAuditToBReqDto orderAuditToBReqDto,
                                  AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq,
                                  OrderDetailRespDto orderData,
                                  OrderAuditReqDto orderAuditToBReqDto1,
                                  Exception e){
        logger.info("审核失败,orderAuditToBReqDto1----:" + JSON.toJSONString(orderAuditToBReqDto.getOrderNo()));
        logger.info("失败原因" + e);
        if(orderAuditToBReqDto.getAuditType() == 1 && orderAuditToBReqDto.getAuditResult() == 0 && orderAuditToBReqDto.getAuditResult() == 1){
            logger.info("客服审核不通过时回滚商品库存开始");
            this.rollbackVirStorage(orderAuditToBReqDto1.getTradeNo(), orderData);
            logger.info("客服审核不通过时回滚商品库存结束");
        }
        // Credit quota state 1 marks the record as submit state 2. The update runs on the shared
        // pool, so this method neither waits for it nor sees its failure.
        if(accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState()==1){
            accountQuotaRecordUpdateReq.setSubmitState(2);
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.SUBMIT_ORDER.getDesc());
            //异步更新额度记录
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }
    }

    private List<PayRecordRespDto> getPayRecordRespDtos(OrderDetailRespDto orderData) {
        JSONObject json =new JSONObject();
        // Instance and tenant fall back to the current context when the order lacks them.
        json.put("instanceId",orderData.getInstanceId()==null? context.instanceId() :orderData.getInstanceId());
        json.put("tenantId",orderData.getTenantId()==null?context.tenantId():orderData.getTenantId());
        json.put("orderNo",orderData.getOrderNo());
        // Page 1 with Integer.MAX_VALUE as the page size returns all pay records in a single page.
        RestResponse<PageInfo<PayRecordRespDto>> payRecordRespDtoRestResponse =iPayQueryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
        List<PayRecordRespDto> payRecords = RestResponseHelper.extractData(payRecordRespDtoRestResponse).getList();
        return payRecords;
    }



}
