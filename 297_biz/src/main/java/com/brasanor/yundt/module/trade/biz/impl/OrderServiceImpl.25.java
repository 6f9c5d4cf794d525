package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.service.ShareBenefitOrderService;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.util.RedisLockUtil;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaApi;
import com.yx.tcbj.center.rebate.api.dto.request.AddReturnsQuotaDto;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    @Resource
    private RedisLockUtil redisLockUtil;

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    private static final Integer PASS = 1;

    @Resource
    private ICreditNodeApi creditNodeApi;

    @Resource
    private IContext context;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IControlService controlService;

    @Resource
    private IOrderTobApi orderTobApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ICrAccountOrderApi crAccountOrderApi;

    @Resource
    private ITcbjReciptApi tcbjReciptApi;

    @Autowired
    private IBasicConfigQueryApi basicConfigQueryApi;

    @Resource
    private IGiftBalanceApi giftBalanceApi;

    @Autowired
    private ShareBenefitOrderService shareBenefitOrderService;

    @Resource
    private ICsDeliveryNoticeOrderQueryApi deliveryNoticeOrderQueryApi;

    @Resource
    private IReturnsQuotaApi returnsQuotaApi;

    @Resource
    private IErpOrderApi erpOrderApi;

    @Autowired
    private ICustomerRelationQueryApi customerRelationQueryApi;

    /**
     * Injected lazily, so the dropship service is resolved on first use rather than when this bean
     * is built.
     */
    @Resource
    @Lazy
    private IDropshipOrderService dropshipOrderService;

    @Override
    public List<Long> getSellIds() {
        // Seller ids are limited to the current user's organization within the context tenant and
        // instance.
        Long orgId = getCurrentUserOrgIdNoException(context.userId());
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setOrganizationId(orgId);
        sellerQueryReqDto.setTenantId(context.tenantId());
        sellerQueryReqDto.setInstanceId(context.instanceId());
        RestResponse<List<SellerRespDto>> listRestResponse = sellerQueryApi.queryList(sellerQueryReqDto);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(listRestResponse);
        return sellerRespDtos.stream().map(SellerRespDto::getId).collect(Collectors.toList());
    }

    private Long getCurrentUserOrgIdNoException(Long userId) {
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
    }

    /**
     * Each record is paid independently, so one failure does not stop the rest and payments that
     * succeeded stay applied. Only the message of the last failure is put into the thrown
     * exception.
     */
    public void batchOrderPay(List<AddPayRecordReqDto> addPayRecordReqDtos) {
        boolean haveError = false;
        String errorMsg = "";
        for (AddPayRecordReqDto addPayRecordReqDto : addPayRecordReqDtos) {
            try {
                this.orderPay(addPayRecordReqDto);
            } catch (Exception e) {
                haveError = true;
                logger.error("添加线下收款记录失败, 订单号:{},失败原因:{}", addPayRecordReqDto.getOrderNo(), e.getMessage());
                e.printStackTrace();
                errorMsg = e.getMessage();
            }
        }
        if (haveError) {
            throw new BizException("支付失败:" + errorMsg);
        }
    }

    /**
     * Results keep the order of the input numbers; a null or empty list gives an empty result.
     */
    public List<com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto> getOrderDetailByOrderNos(List<String> orderNos){
        List<com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto> orderRespDtos = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(orderNos)) {
            for (String orderNo : orderNos) {
                orderRespDtos.add(this.getOrderDetail(orderNo,null,false));
            }
        }
        return orderRespDtos;
    }

    /**
     * Keys join the trade order item id and the cargo code with "_", e.g. item 1001 with cargo C01
     * gives "1001_C01"; a repeated key keeps the later quantity. Any failure is logged and the
     * entries collected so far are returned, possibly none.
     */
    public Map<String, Integer> getItemRefundNumMap(String returnNo) {
        Map<String,Integer> itemRefundNumMap = Maps.newHashMap();
        try {
            SimpleRequestDto dto = new SimpleRequestDto();
            dto.setNo(returnNo);
            // 根据退货单提供的退货单号返回数量
            RestResponse<List<TcbjResDetailCargoRespDto>> listRestResponse = tcbjReciptApi.inNum(dto);
            List<TcbjResDetailCargoRespDto> tcbjResDetailCargoRespDtoList = RestResponseHelper.extractData(listRestResponse);
            if(CollectionUtils.isNotEmpty(tcbjResDetailCargoRespDtoList)) {
                for (TcbjResDetailCargoRespDto tcbjResDetailCargoRespDto : tcbjResDetailCargoRespDtoList) {
                    itemRefundNumMap.put(tcbjResDetailCargoRespDto.getTradeOrderItemId() + "_" + tcbjResDetailCargoRespDto.getCargoCode(), tcbjResDetailCargoRespDto.getNum());
                }
            }
        }catch (Exception e){
            logger.info("订单数量统计错误转化失败,"+"data----:" + JSON.toJSONString(returnNo));
            logger.info("失败原因"+e.getMessage());
        }
        return itemRefundNumMap;
    }

    /**
     * 修改订单状态
     */
    @Override
    public void updateOrderDeliveryStatus(String orderNo, String statusCode) {
        if (OrderTradeStatusEnum.CONFIRM.getCode().equals(statusCode)) {
            // A failure while notifying confirmation is logged and swallowed, so the status update
            // below still runs. The notice is sent only when the customer has a relation record.
            try {
                //查询订单及客户关系，存在关系时通知签收
                List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.DELIVERY);
                OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
                CustomerRelationRespDto subTenantData = RestResponseHelper.extractData(customerRelationQueryApi.queryByCustomer(Long.valueOf(orderData.getCustomerId())));
                if(subTenantData != null){
                    NotifyConfirmOrderReqDto notifyDto = new NotifyConfirmOrderReqDto();
                    notifyDto.setOrderNo(orderNo);
                    RestResponseHelper.extractData(erpOrderApi.notifyConfirmOrder(notifyDto));
                }
            } catch (Exception e) {
                logger.error("中b签收通知营销云报错：{}", e.getMessage());
                e.printStackTrace();
            }

        }
        /*在更新状态之前获取订单支付记录*/
        List<OrderQueryEnum> attrs = Lists.newArrayList();
        attrs.add(OrderQueryEnum.PAY_RECORD);
        // Pay records are read before the status update so the dropship check and the
        // share-benefit check below both work from the order as it stood before this change.
        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));

        // Dropship sync and the all-delivery follow-ups run only after this update call returns
        // without throwing.
        RestResponse<Void> res = orderTobApi.updateOrderDeliveryStatus(orderNo, statusCode);
        RestResponseHelper.extractData(res);

        syncDropshipShippingIfNeeded(orderNo, statusCode, orderData);
        orderAllDelivery(orderNo, statusCode, orderData);
    }

    /**
     * Acts only for the ALL_DELIVERY code of either enum, CONFIRM or FINISH, and only for a
     * dropship business type; null order data skips it.
     */
    private void syncDropshipShippingIfNeeded(String orderNo, String statusCode, OrderDetailRespDto orderData) {
        if (!isDropshipShippingSyncStatus(statusCode)) {
            return;
        }
        if (orderData == null || !isDropshipBizType(orderData.getBizType())) {
            return;
        }
        dropshipOrderService.syncShipping(orderNo);
    }

    private boolean isDropshipShippingSyncStatus(String statusCode) {
        return DeliveryStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)
                || OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)
                || OrderTradeStatusEnum.CONFIRM.getCode().equals(statusCode)
                || OrderTradeStatusEnum.FINISH.getCode().equals(statusCode);
    }

    private void syncDropshipShippingQuietly(String orderNo, String statusCode, OrderDetailRespDto orderData) {
        try {
            syncDropshipShippingIfNeeded(orderNo, statusCode, orderData);
        } catch (Exception e) {
            logger.warn("一件代发自动拉取发货结果失败，orderNo={}", orderNo, e);
        }
    }

    private void orderAllDelivery(String orderNo, String statusCode, OrderDetailRespDto orderData) {
        if (DeliveryStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)) {
            // Callers may pass null order data; pay records are then loaded here so the sharing
            // check still has them.
            if(orderData == null) {
                List<OrderQueryEnum> attrs = Lists.newArrayList();
                attrs.add(OrderQueryEnum.PAY_RECORD);
                orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
            }

            //执行客户退货额度的更新
            Thread updateReturns = new Thread(()-> updateCustomerReturnsQuota(orderNo));
            updateReturns.start();

            //通知账期订单发货时间
            AccountPeriodCreateReq accountPeriodCreateReq = new AccountPeriodCreateReq();
            accountPeriodCreateReq.setOrderNo(orderNo);
            accountPeriodCreateReq.setDeliveryTime(DateTime.now());
            // These notices run in sequence with no catch, so a throw from one skips every later
            // step, including settlement sharing.
            RestResponse<Void> accountOrder = crAccountOrderApi.noticeAccountOrder(accountPeriodCreateReq);
            Void unused = RestResponseHelper.extractData(accountOrder);
            //变更还款计划
            RestResponse<Void> voidRestResponse = creditNodeApi.changeRePayPlan(orderNo);
            RestResponseHelper.extractData(voidRestResponse);

            // 订单发货后释放冻结的赠品金额
            RestResponse<Void> releaseResponse = giftBalanceApi.release(orderNo);
            RestResponseHelper.extractData(releaseResponse);

            //解冻赠品金额
            controlService.unfreezeAmountForGift(orderNo);
            /*在线支付成功才调用结算分账*/
            if(orderData != null && CollectionUtils.isNotEmpty(orderData.getPayRecordList()) &&
                    orderData.getPayRecordList().stream().anyMatch(e -> "SUCCESS".equals(e.getPayStatus()) && ONLINEPAY_METHODE_NUMS.stream().anyMatch(y -> y.getCode().equals(e.getPayMethod())))) {
                String userName = context.userName();
                ShareBenefitOrderReqDto shareBenefitOrderReqDto = new ShareBenefitOrderReqDto();
                shareBenefitOrderReqDto.setOrderNo(orderNo);
                shareBenefitOrderReqDto.setUserId(Long.valueOf(orderData.getCustomerId()));
                shareBenefitOrderReqDto.setUserName(StringUtils.isNotBlank(userName) ? userName : "YXY");
                shareBenefitOrderReqDto.setDate(new Date());
                logger.info("订单状态改为已发货后，调用结算分账接口入参：{}", JSON.toJSONString(shareBenefitOrderReqDto));
                RestResponseHelper.extractData(shareBenefitOrderService.shareBenefit(shareBenefitOrderReqDto));
            }
        }
    }

    /**
     * 更新客户退货额度
     */
    private void updateCustomerReturnsQuota(String orderNo) {
        // Sums the paid amounts of items whose subType is 1. For example, two subType 1 items paid
        // at 100 and 50 plus one item of another subType at 30 give a total of 150.
        logger.info("--------------->更新客户退货额度：{}", orderNo);
        RestResponse<OrderDetailRespDto> orderDetail = orderBizQueryApi.getOrderDetail(orderNo,null);
        if(ObjectUtil.isEmpty(orderDetail.getData())){
            logger.info("接收发货结果通知单更新退货额度异常，获取订单明细失败：{}", orderNo);
            return;
        }
        // A subType found under the "item" object of itemDetail overrides the item's own subType.
        // Each itemDetail must hold an "item" entry for this parsing to succeed.
        for (TradeItemRespDto item : orderDetail.getData().getOrderItems()) {
            logger.info("原对象:{}", JSONObject.toJSONString(item));
            Map map = JSONObject.parseObject(item.getItemDetail(), Map.class);
            Map itemD = JSONObject.parseObject(map.get("item").toString(), Map.class);
            Object subType = itemD.get("subType");
            if (ObjectUtil.isNotEmpty(subType)){
                item.setSubType(Integer.valueOf(subType.toString()));
            }
        }
        //过滤产品商品 相加总额
        BigDecimal total = BigDecimal.ZERO;
        if (CollectionUtil.isNotEmpty(orderDetail.getData().getOrderItems())) {
            for (TradeItemRespDto item : orderDetail.getData().getOrderItems()) {
                // Items with a null paid amount add nothing to the total.
                if (item.getSubType() == 1 && ObjectUtil.isNotEmpty(item.getPayTotalAmount())) {
                    total = total.add(item.getPayTotalAmount());
                }
            }
        }

        // compareTo returning 1 means the total is strictly positive; a zero total only logs and
        // adds no quota.
        if(total.compareTo(BigDecimal.ZERO) == 1){
            OrderDetailRespDto order = orderDetail.getData();
            AddReturnsQuotaDto addReturnsQuotaDto = new AddReturnsQuotaDto();
            addReturnsQuotaDto.setCustomerId(Long.valueOf(order.getCustomerId())); //客户id
            addReturnsQuotaDto.setOrderAmount(total);//订单金额
            addReturnsQuotaDto.setOrderNo(order.getOrderNo()); //订单编号
            addReturnsQuotaDto.setOrderTime(order.getPlaceTime()); //订单时间
            returnsQuotaApi.deliverAddQuota(addReturnsQuotaDto);  //订单发货后增加客户退货额度

        }else{
            logger.info("接收发货结果通知单更新退货额度，产品商品实付总金额为0：{}", orderNo);
        }
    }

    /**
     * 批量审核订单
     *
     * @param orderAuditToBReqDto
     */
    public OrderEngineResult batchAuditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        //财务审核通过时，查询批次号不存在的订单并提示
        if (PASS.equals(orderAuditToBReqDto.getAuditResult()) && "2".equals(orderAuditToBReqDto.getAuditType())){
            logger.info("批量财务审核通过，查询订单是否存在批次号！");
            RestResponse<List<String>> listRestResponse = deliveryNoticeOrderQueryApi.queryPreOrderNoIsBatch(orderAuditToBReqDto.getOrderNoArray());
            List<String> orderNoList = RestResponseHelper.extractData(listRestResponse);
            throw new BizException(ExceptionCode.VALIDATION_FAIL.getCode(),String.format("审核失败，订单号：%s 批次号不存在！",StringUtils.join(orderNoList, ",")));
        }
        //获取批次号控制调度的状态
        BasicConfigRespDto basicConfigRespDto = RestResponseHelper.extractData(basicConfigQueryApi.queryCurrOrgConfig(BasicConfigEnum.BATCH_NO));
        OrderEngineResult orderEngineResult = null;
        if (CollectionUtils.isNotEmpty(orderAuditToBReqDto.getOrderNoArray())) {
            for (String orderNo : orderAuditToBReqDto.getOrderNoArray()) {
                // The same request object is reused and overwritten for each order, so auditOrder
                // always sees the current order number.
                orderAuditToBReqDto.setOrderNo(orderNo);
                orderAuditToBReqDto.setBatchAudit(true);
                orderAuditToBReqDto.setBasicConfigRespDto(basicConfigRespDto);
                // A per-order lock guards against concurrent audits of one order. If it is held
                // elsewhere the whole batch stops, and orders earlier in the array keep their
                // audit result.
                String lockKey = "order-audit:" + orderAuditToBReqDto.getOrderNo();
                String lockValue = redisLockUtil.tryGetLock(lockKey);
                if (lockValue == null) {
                    throw new com.brasanor.exceptions.BizException("订单[" + orderAuditToBReqDto.getOrderNo() + "]已在处理中，请勿频繁点击...");
                }
                try {
                    orderEngineResult = auditOrder(orderAuditToBReqDto);
                } finally {
                    // Released in finally so a failing audit does not leave the order locked.
                    redisLockUtil.releaseLock(lockKey, lockValue);
                }
            }
        }
        // Only the result of the last audited order is returned; it is null when the order array
        // is empty.
        return orderEngineResult;
    }
}
