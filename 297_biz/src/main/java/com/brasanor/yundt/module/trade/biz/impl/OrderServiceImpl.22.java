package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BooleanEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ThreadPoolUtil;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryTobApi;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.DeliveryConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.RefundRecordSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundRecordRespDto;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.StorageOrderStatusEnum;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger((OrderServiceImpl.class));

    @Resource
    private ICreditNodeApi creditNodeApi;

    @Resource
    private IPayApi payApi;

    @Resource
    private IContext context;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IAttachementQueryApi attachementQueryApi;

    @Resource
    private IOrderDeliveryTobApi orderDeliveryTobApi;

    private OrderDeliveredRespDto buildOutboundRecordRespDto(StorageOrderRespDto storageOrderRespDto) {
        OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
        orderDeliveredRespDto.setDeliveryNo(storageOrderRespDto.getId().toString());
        // The numeric status is kept as text; a null status becomes "null".
        orderDeliveredRespDto.setDeliveryStatus(storageOrderRespDto.getStatus() + "");
        orderDeliveredRespDto.setDeliveryStatusName(StorageOrderStatusEnum.toName(storageOrderRespDto.getStatus()));
        orderDeliveredRespDto.setDeliveryTime(storageOrderRespDto.getCreateTime());
        orderDeliveredRespDto.setWarehouseId(storageOrderRespDto.getWarehouseId());
        orderDeliveredRespDto.setOrderNo(storageOrderRespDto.getOrderNo());
        // srcNo is filled from the same order number as orderNo.
        orderDeliveredRespDto.setSrcNo(storageOrderRespDto.getOrderNo());
        return orderDeliveredRespDto;
    }

    @Override
    public void addRefundRecord(RefundRecordSaveReqDto refundRecordSaveReqDto) {
        RefundReqDto refundReqDto = new RefundReqDto();
        refundReqDto.setCancelDesc("");
        refundReqDto.setCancelType("buyer_cancle");

        refundReqDto.setDiscountRefundAmount(BigDecimal.ZERO);
        refundReqDto.setInstanceId(context.instanceId());
        refundReqDto.setRefundDesc(refundRecordSaveReqDto.getRemark());
        refundReqDto.setRefundFreightAmount(BigDecimal.ZERO);
        refundReqDto.setRefundPaymentType(null);
        refundReqDto.setRefundStatus("WAIT_REFUND");
        refundReqDto.setRefundTime(new Date());
        refundReqDto.setRefundTimeEnd(new Date());
        refundReqDto.setRefundTimeStart(new Date());
        refundReqDto.setRefundType("RETURN_BASE");
        refundReqDto.setReturnNo(refundRecordSaveReqDto.getReturnNo());
        refundReqDto.setTenantId(context.tenantId());
        refundReqDto.setTradeNo(null);

        Map<String, Object> addrExtFields = new HashMap<>();
        addrExtFields.put("refundPerson", refundRecordSaveReqDto.getOperator());
        addrExtFields.put("remark", refundRecordSaveReqDto.getRemark());
        addrExtFields.put("attachements", refundRecordSaveReqDto.getAttachmentList());
        // getPayMethodLists() must not be null, since it is read outside the try. Entries without
        // a refund amount are dropped from both the total and refundDetails.
        List<RefundRecordSaveReqDto.PayMethodList> collect = refundRecordSaveReqDto.getPayMethodLists().stream().filter(data -> data.getRefundAmount() != null).collect(Collectors.toList());
        BigDecimal alreadyPayAmount = BigDecimal.ZERO;
        try {
            // If no entry has an amount, get() throws and the catch leaves the total at zero. A
            // refund of 0 is still submitted.
            alreadyPayAmount = collect.stream().map(RefundRecordSaveReqDto.PayMethodList::getRefundAmount).reduce(BigDecimal::add).get();
            // The amount is truncated, not rounded, to two places. For example, 10.239 becomes
            // 10.23.
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            logger.info("失败原因" + e.getMessage());
        }
        addrExtFields.put("refundAmount", alreadyPayAmount);

        refundReqDto.setRefundItemAmount(alreadyPayAmount);
        refundReqDto.setRefundTotalAmount(alreadyPayAmount);
        refundReqDto.setExtFields(addrExtFields);
        addrExtFields.put("refundDetails", collect);

        RestResponse<String> stringRestResponse = payApi.addRefund(refundReqDto);
        // Called only so that a failed response is raised here; the returned string is ignored.
        RestResponseHelper.extractData(stringRestResponse);
    }


    @Override
    public OrderEngineResult deliver(DeliveryConfirmReqDto deliveryConfirmReqDto) {
        OrderEngineResult orderEngineResult = new OrderEngineResult();
        logger.info("发货deliveryConfirmReqDto>>>>{}", JSON.toJSONString(deliveryConfirmReqDto));
        OrderDeliveryTobReqDto orderDeliveryTobReqDto = new OrderDeliveryTobReqDto();
        orderDeliveryTobReqDto.setOutStorageIds(deliveryConfirmReqDto.getOutStorageIds());
        orderDeliveryTobReqDto.setShippingTime(deliveryConfirmReqDto.getShippingTime());
        orderDeliveryTobReqDto.setWarehouseSerial(deliveryConfirmReqDto.getWarehouseId() + "");
        orderDeliveryTobReqDto.setOrderNo(deliveryConfirmReqDto.getOrderNo());
        orderDeliveryTobReqDto.setExpressCode(deliveryConfirmReqDto.getShippingCode());
        orderDeliveryTobReqDto.setShippingCompany(deliveryConfirmReqDto.getShippingCompany());
        orderDeliveryTobReqDto.setShippingCompanyCode(deliveryConfirmReqDto.getShippingCompanyCode());
        orderDeliveryTobReqDto.setRemark(deliveryConfirmReqDto.getRemark());
        orderDeliveryTobReqDto.setTenantId(context.tenantId());
        orderDeliveryTobReqDto.setInstanceId(context.instanceId());
        // This request only holds quota data when the order is paid by credit, because the
        // copyProperties call fills it there. For other pay types its thisCreditQuotaState stays
        // null, so neither quota update below runs.
        AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq = new AccountQuotaRecordUpdateReq();
        accountQuotaRecordUpdateReq.setSubmitState(1);
        // For non-credit orders this stays an empty result, so thisCreditQuotaState is null and no
        // pay record is added after delivery.
        EngineResult engineOrderReq = new EngineResult();

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(deliveryConfirmReqDto.getOrderNo());
        OrderDetailRespDto orderData = com.brasanor.icommerce.utils.RestResponseHelper.extractData(restResponse);
        Map<String, Object> extFields = orderData.getExtFields();
        // payType must be present in the order's extFields as a String. If extFields is null, this
        // throws before anything is created.
        String payType = (String) extFields.get("payType");
        logger.info("------------------------------------------------确认发货获取支付方式{}", payType);
        if (PayMethodEnum.CREDIT_PAY.getCode().equals(payType)) {
            engineOrderReq = getEngineResultRestResponse2(deliveryConfirmReqDto);
            BeanUtils.copyProperties(engineOrderReq, orderEngineResult);
            orderEngineResult.setIsCreditPay(BooleanEnum.YES.getCode());
            // Stop before any delivery order is created when the credit engine does not allow this
            // order's submission. The caller gets the engine result with isCreditPay set.
            if (!BooleanEnum.YES.getCode().equals(engineOrderReq.getThisOrderSubmitState())) {
                return orderEngineResult;
            }
            BeanUtils.copyProperties(engineOrderReq, accountQuotaRecordUpdateReq);
            accountQuotaRecordUpdateReq.setOrderNo(orderData.getOrderNo());
        }
        try {
            RestResponse<String> deliveryOrder = orderDeliveryTobApi.createDeliveryOrder(orderDeliveryTobReqDto);
            com.brasanor.icommerce.utils.RestResponseHelper.extractData(deliveryOrder);
            if (BooleanEnum.YES.getCode().equals(engineOrderReq.getThisCreditQuotaState())) {
                // The pay record is booked against the first account in the occupy list, for the
                // full order pay amount.
                String accountCode = engineOrderReq.getAccountOccupyInfoList().get(0).getAccountCode();
                addPayRecord(orderData.getPayAmount(), orderData.getOrderNo(), accountCode);
            }
        } catch (Exception e) {
            logger.info("确认发货失败,orderDeliveryTobReqDto----:" + JSON.toJSONString(orderDeliveryTobReqDto));
            logger.info("失败原因" + e.getMessage());
            // This branch runs only when the credit path copied a quota state of 1. It also runs
            // if addPayRecord threw after the delivery order was created, so that case is recorded
            // with submit state 2 as well. The update is queued on the shared pool and not
            // awaited, and the original exception is still rethrown.
            if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
                accountQuotaRecordUpdateReq.setSubmitState(2);
                accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
                ThreadPoolUtil.executorService.submit(() -> {
                    creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
                });
            }
            throw e;
        }
        // This is reached only after the delivery order and any pay record succeeded. The quota
        // record is confirmed with submit state 1, sent asynchronously so the response does not
        // wait on the credit service.
        if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
            accountQuotaRecordUpdateReq.setSubmitState(1);
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }
        return orderEngineResult;
    }

    private WaitOutboundItemDto buildWaitOutboundItemDto(com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto, Map<String, List<CsDeliveryResultOrderDetailRespDto>> group, Map<Long, String> subTypeNameMap) {
        WaitOutboundItemDto waitOutboundItemDto = new WaitOutboundItemDto();
        // The id is a random 7-digit numeric string, not derived from the item.
        waitOutboundItemDto.setId(RandomStringUtils.randomNumeric(7));
        waitOutboundItemDto.setItemCode(itemRespDto.getItemCode());
        waitOutboundItemDto.setItemId(itemRespDto.getItemId());
        waitOutboundItemDto.setItemName(itemRespDto.getItemName());
        waitOutboundItemDto.setItemNum(itemRespDto.getItemNum());
        waitOutboundItemDto.setPath(itemRespDto.getPath());
        waitOutboundItemDto.setSkuCode(itemRespDto.getSkuCode());
        waitOutboundItemDto.setSkuName(itemRespDto.getSkuName());
        waitOutboundItemDto.setSkuSerial(itemRespDto.getSkuId() + "");
        waitOutboundItemDto.setUnit(itemRespDto.getUnit());
        waitOutboundItemDto.setUnitName(itemRespDto.getUnitName());
        waitOutboundItemDto.setDeliveredNum(0);
        waitOutboundItemDto.setCargoSerial(itemRespDto.getCargoSerial());
        waitOutboundItemDto.setGift(itemRespDto.getGift());
        waitOutboundItemDto.setItemType(itemRespDto.getItemType());
        // Delivery details are grouped under "cargoSerial#tradeItemId", for example "C01#123". An
        // item with no match keeps deliveredNum 0.
        List<CsDeliveryResultOrderDetailRespDto> storageOrderDetailRespDtos = group.get(waitOutboundItemDto.getCargoSerial() + "#" + itemRespDto.getTradeItemId());
        if (!CollectionUtils.isEmpty(storageOrderDetailRespDtos)) {
            Integer deliveredNum = 0;
            for (CsDeliveryResultOrderDetailRespDto storageOrderDetailRespDto : storageOrderDetailRespDtos) {
                // Each quantity is cut to its integer part before summing, so 1.5 and 2.5 add up
                // to 3.
                deliveredNum += storageOrderDetailRespDto.getQuantity().intValue();
            }

            waitOutboundItemDto.setDeliveredNum(deliveredNum);
        }
        // itemTypeName is left unset when the item has no entry in subTypeNameMap.
        if (subTypeNameMap.containsKey(itemRespDto.getItemId())) {
            waitOutboundItemDto.setItemTypeName(subTypeNameMap.get(itemRespDto.getItemId()));
        }
        return waitOutboundItemDto;
    }

    private RefundRecordRespDto buildRefundRecordRespDto(ReturnRespDto returnRespDto) {
        RefundRecordRespDto refundRecordRespDto = new RefundRecordRespDto();
        Map<String, Object> extFields = returnRespDto.getExtFields();
        // A missing confirmTime becomes the text "null". It fails to parse, so confirmTime ends up
        // null.
        String confirmTime = extFields.get("confirmTime") + "";
        refundRecordRespDto.setConfirmTime(changeDateTime(confirmTime));
        refundRecordRespDto.setCreateTime(returnRespDto.getCreateTime());
        refundRecordRespDto.setPayAmount(returnRespDto.getPayAmount());
        refundRecordRespDto.setRefundItemAmount(returnRespDto.getRefundAmount());
        refundRecordRespDto.setRefundNo(returnRespDto.getReturnNo());
        refundRecordRespDto.setRefundReason(returnRespDto.getReturnReason());
        refundRecordRespDto.setRefundStatus(ReturnStatusToBEnum.toName(returnRespDto.getReturnStatus()));
        refundRecordRespDto.setRefundWay(ReturnTypeEnum.toName(returnRespDto.getReturnType()));
        return refundRecordRespDto;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns null on any failure instead of throwing. A new
     * SimpleDateFormat is made per call because instances are not thread-safe.
     */
    private Date changeDateTime(String confirmTime) {
        Date time = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.parse(confirmTime);
            return time;
        } catch (Exception e) {
            logger.info("转化confirmTime失败,data----:" + JSON.toJSONString(confirmTime));
            logger.info("失败原因" + e.getMessage());
        }
        return time;
    }

    /**
     * 累加已支付金额
     *
     * @param list
     * @return
     */
    private BigDecimal countAlreadyPayAmount(List<PayRecordRespDto> list) {
        BigDecimal alreadyPayAmount = null;
        try {
            // Only SUCCESS records count, and null amounts count as zero, so an empty list gives
            // 0.00. Any failure, such as a null list, is turned into a BizException.
            alreadyPayAmount = list.stream().filter(data -> "SUCCESS".equals(data.getPayStatus())).collect(Collectors.toList()).stream()
                    .map(item -> {
                        return item.getPayAmount() == null ? BigDecimal.ZERO : item.getPayAmount();
                    }).reduce(BigDecimal.ZERO, BigDecimal::add);
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
            return alreadyPayAmount;
        } catch (Exception e) {
            logger.info("----------------------------------累加已支付金额失败,data----:" + JSON.toJSONString(list));
            logger.info("----------------------------------失败原因" + e.getMessage());
            e.printStackTrace();
            throw new BizException("累加已支付金额失败");
        }
    }

    /**
     * 累加已支付金额（排除已驳回的记录）
     *
     * @param list
     * @return
     */
    private BigDecimal countAlreadyPayAmountForApp(List<PayRecordRespDto> list) {
        BigDecimal alreadyPayAmount = null;
        try {
            // Unlike the method above, this one keeps every status except "reject". It returns
            // null, not zero, when the list is empty or an amount is null, because get() or add
            // then throws and is only logged.
            alreadyPayAmount = list.stream().filter(data -> !"reject".equals(data.getAuditStatus())).collect(Collectors.toList()).stream()
                    .map(PayRecordRespDto::getPayAmount).reduce(BigDecimal::add).get();
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            logger.info("累加已支付金额失败,data----:" + JSON.toJSONString(list));
            logger.info("失败原因" + e.getMessage());
        }
        return alreadyPayAmount;
    }

    private PayRecordToBRespDto buildPayRecordToBRespDto(PayRecordRespDto payRecordRespDto) {
        Map<String, Object> extFields = payRecordRespDto.getExtFields();
        // Missing keys turn into the literal text "null". Only account is replaced below; the
        // other fields are passed on as "null".
        String storeAmount = extFields.get("storeAmount") + "";
        String payTime = extFields.get("payTime") + "";
        String confirmTime = extFields.get("confirmTime") + "";
        String remark = extFields.get("remark") + "";
        String creditAmount = extFields.get("creditAmount") + "";
        String account = extFields.get("account") + "";
        // This makes one remote attachment query per pay record.
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(payRecordRespDto.getPayNo(), "PAY");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        PayRecordToBRespDto payRecordToBRespDto = new PayRecordToBRespDto();
        payRecordToBRespDto.setAttachmentList(attachementReqDtoList);
        payRecordToBRespDto.setPayTime(payTime);
        payRecordToBRespDto.setCreditPayAmount(creditAmount);
        payRecordToBRespDto.setStorePayAmount(storeAmount);
        payRecordToBRespDto.setAccount(account.equals("null") ? "空" : account);
        payRecordToBRespDto.setRemark(remark);
        // Both confirmTime and createTime take the pay start time; the confirmTime ext field is
        // read but not used.
        payRecordToBRespDto.setConfirmTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setCreateTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setPayAmount(payRecordRespDto.getPayAmount());
        payRecordToBRespDto.setPayMethod(payRecordRespDto.getPayMethod());
        // Pay methods unknown to PayMethodEnum are shown as "其他".
        payRecordToBRespDto.setPayMethodName(null == PayMethodEnum.toName(payRecordRespDto.getPayMethod()) ? "其他" : PayMethodEnum.toName(payRecordRespDto.getPayMethod()));
        payRecordToBRespDto.setPayNo(payRecordRespDto.getPayNo());
        // The status is "2" for SUCCESS and "1" for everything else. The raw status and its name
        // are kept in the ForALl fields.
        payRecordToBRespDto.setPayStatus("SUCCESS".equals(payRecordRespDto.getPayStatus()) ? "2" : "1");
        payRecordToBRespDto.setPayStatusForALl(payRecordRespDto.getPayStatus());
        com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum byName = com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum.getByName(payRecordRespDto.getPayStatus());
        payRecordToBRespDto.setPayStatusForALlName(null != byName ? byName.getMsg() : null);
        return payRecordToBRespDto;
    }
}
