package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountOccupyInfo;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BooleanEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ThreadPoolUtil;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryItemTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ToBCargoStorageCreateReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OutboundConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;
import com.brasanor.yundt.module.trade.biz.util.LogUtils;
import com.brasanor.yundt.module.trade.biz.util.StorageServiceFactory;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * Refresh scope lets userItemCenter change on a configuration refresh without a restart.
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {
    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private ICreditNodeApi creditNodeApi;

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IContext context;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    /**
     * Defaults to true, which skips the inventory-center release in rollbackVirStorage unless it
     * is configured false.
     */
    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    @Resource
    private IOptLogApi optLogApi;

    @Resource
    private IOrderTobApi orderTobApi;

    @Resource
    private StorageServiceFactory storageServiceFactory;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    /**
     * 预占库存回滚 && 取消占用库存
     *
     * @param tradeNo
     * @param orderDetailRespDto
     */
    private void rollbackVirStorage(String tradeNo, OrderDetailRespDto orderDetailRespDto) {
        // A null order detail skips the release entirely.
        if (null == orderDetailRespDto) {
            return;
        }
        // Any failure is logged and swallowed, so the caller continues even if the preemption was
        // not released.
        try {
            // 未使用商品中心库存时，释放库存中心的预占
            if (!this.userItemCenter) {
                logger.info("取消占用接口局请求参数,tradeNo----:" + JSONObject.toJSONString(tradeNo));
                // This JSON object is built only for the log line. The release request below is
                // built separately.
                JSONObject sjon = new JSONObject();
                sjon.put("orderNo", tradeNo);
                logger.info("取消占用接口局请求参数,reqDto----:" + JSONObject.toJSONString(sjon.toJSONString()));
                CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
                releasePreemptOperateReqDto.setSourceNo(tradeNo);
                // The release targets preemptions of type OUT_SALE_PREEMPT keyed by the trade
                // number.
                releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
                RestResponse<Boolean> stringRestResponse = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
                RestResponseHelper.extractData(stringRestResponse);
            }
        } catch (Exception e) {
            logger.error("【tradeNo={},库存回滚失败】", tradeNo, e);
        }
    }

    @Override
    public void nullifyOrder(NullifyOrderReqDto nullifyOrderReqDto) {

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(nullifyOrderReqDto.getOrderNo());

        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        // A missing order detail stops before the cancel call, so nothing is cancelled or logged.
        if (Objects.isNull(orderData)) {
            // 查询订单详情为空
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.QUERY_ORDER_DETAIL);
        }
        CancelReqDto cancelOrderReqDto = new CancelReqDto();
        cancelOrderReqDto.setCancelDesc(nullifyOrderReqDto.getNullifyDesc());
        cancelOrderReqDto.setCancelType(nullifyOrderReqDto.getNullifyType());
        // An empty trade number falls back to the order number, and the caller's request object is
        // changed too.
        if (StringUtils.isEmpty(nullifyOrderReqDto.getTradeNo())) {
            nullifyOrderReqDto.setTradeNo(nullifyOrderReqDto.getOrderNo());
        }
        cancelOrderReqDto.setTradeNo(nullifyOrderReqDto.getTradeNo());

        String s = nullifyOrderReqDto.getOrderNo();
        // 作废订单 取消订单
        RestResponse<Void> voidRestResponse = orderApi.cancelOrder(s, cancelOrderReqDto);
        RestResponseHelper.extractData(voidRestResponse);

        // 记录日志
        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(s);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(context.userName());
        optLogDto.setOptType("ORDER_CANCEL");
        optLogDto.setDescription("【已废弃】订货单号：" + s + "已废弃，废弃原因：" + cancelOrderReqDto.getCancelDesc());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public OrderEngineResult outbound(OutboundConfirmReqDto outboundConfirmReqDto) {
        OrderEngineResult orderEngineResult = new OrderEngineResult();
        List<WaitOutboundItemDto> collect = outboundConfirmReqDto.getWaitDeliveryItemList();

        //未填写本次发货数量的明细按0处理
        collect.stream().forEach(bean -> {
            if (null == bean.getCurrentNum()) {
                bean.setCurrentNum(0);
            }
        });
        //判断本次发货数量 + 已发货数量 > 需发货数量 - 统计校验
        for (WaitOutboundItemDto waitOutboundItemDto : collect) {
            Integer currentNum = waitOutboundItemDto.getCurrentNum() == null ? 0 : waitOutboundItemDto.getCurrentNum();
            int deliveredNum = waitOutboundItemDto.getDeliveredNum() == null ? 0 : waitOutboundItemDto.getDeliveredNum();
            int itemNum = waitOutboundItemDto.getItemNum() == null ? 0 : waitOutboundItemDto.getItemNum();
            // The whole request is rejected before any remote call. Example: itemNum 10 with 6
            // delivered allows a current quantity of 4, while 5 gives 11 > 10 and throws.
            if ((currentNum + deliveredNum) > itemNum) {
                throw new BizException("发货数量大于购买数量,请重新选择");
            }
        }

        OrderDeliveryTobReqDto orderDeliveryTobReqDto = new OrderDeliveryTobReqDto();
        List<DeliveryItemTobReqDto> supplierReturnList = collect.stream().map(this::buildDeliveryItemTobReqDto).collect(Collectors.toList());

        //货品编码不为空时，调用cargoQueryApi.listByCodes获取对应ID
        if (CollectionUtils.isNotEmpty(supplierReturnList)) {
            // A set, so a code repeated across items is queried once.
            Set<String> cargoCodes = new HashSet<>(supplierReturnList.size());
            for (DeliveryItemTobReqDto reqDto : supplierReturnList) {
                if (StringUtils.isNotEmpty(reqDto.getCargoSerial())) {
                    cargoCodes.add(reqDto.getCargoSerial());
                }
            }
            if (CollectionUtils.isNotEmpty(cargoCodes)) {
                List<CargoRespDto> cargoRespDtos = RestResponseHelper.extractData(cargoQueryApi.listByCodes(Lists.newArrayList(cargoCodes)));
                // Maps cargo code to id text. When codes repeat in the response, the first entry
                // wins.
                Map<String, String> cargoIdMap = cargoRespDtos.stream().collect(Collectors.toMap(CargoRespDto::getCode, resp -> resp.getId().toString(), (e1, e2) -> e1));
                // The cargo code on each item is replaced by its id. A code missing from the
                // lookup result becomes null.
                for (DeliveryItemTobReqDto reqDto : supplierReturnList) {
                    if (StringUtils.isNotEmpty(reqDto.getCargoSerial())) {
                        String cargoId = cargoIdMap.get(reqDto.getCargoSerial());
                        reqDto.setCargoSerial(cargoId);
                    }
                }
            }
        }

        orderDeliveryTobReqDto.setDeliveryItemTobReqDtos(supplierReturnList);
        orderDeliveryTobReqDto.setShippingTime(new Date());
        // String concatenation turns a null warehouse id into the text "null".
        orderDeliveryTobReqDto.setWarehouseSerial(outboundConfirmReqDto.getWarehouseId() + "");
        orderDeliveryTobReqDto.setOrderNo(outboundConfirmReqDto.getOrderNo());
        // The trade number is the order number here.
        orderDeliveryTobReqDto.setTradeNo(outboundConfirmReqDto.getOrderNo());
        orderDeliveryTobReqDto.setTenantId(this.context.tenantId());
        orderDeliveryTobReqDto.setInstanceId(this.context.instanceId());

        AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq = new AccountQuotaRecordUpdateReq();
        // Default submit state 1. The failure path switches it to 2 before submitting.
        accountQuotaRecordUpdateReq.setSubmitState(1);


        // A non-credit order keeps this empty result, so its quota state is null and neither the
        // pay record nor the quota submission runs.
        EngineResult engineOrderReq = new EngineResult();
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(outboundConfirmReqDto.getOrderNo());
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        Map<String, Object> extFields = orderData.getExtFields();
        String payType = (String) extFields.get("payType");
        if (PayMethodEnum.CREDIT_PAY.getCode().equals(payType)) {
            //判单出库订单的支付方式是否为信用支付
            logger.info("出库单号:" + orderData.getOrderNo() + "进入信用中心进行查询");
            engineOrderReq = getEngineResultRestResponse1(outboundConfirmReqDto);
            BeanUtils.copyProperties(engineOrderReq, orderEngineResult);
            logger.info("单号:" + orderData.getOrderNo() + "进入信用中心进行查询");
            logger.info("单号:" + orderData.getOrderNo() + "从信用中心返回:engineOrderReq" + JSON.toJSONString(engineOrderReq));
            // For a credit-pay order whose submit state is not YES, this returns the engine fields
            // copied above without calling outStorage.
            if (!BooleanEnum.YES.getCode().equals(engineOrderReq.getThisOrderSubmitState())) {
                //如果是信用支付的单子，为不提交其他的都是不成功的
                return orderEngineResult;
            }
            // Copying the engine result carries its quota state into the update request, and that
            // state decides both quota submissions below.
            BeanUtils.copyProperties(engineOrderReq, accountQuotaRecordUpdateReq);
            accountQuotaRecordUpdateReq.setOrderNo(orderData.getOrderNo());
        }


        try {
            logger.info("单号:" + orderData.getOrderNo() + "进行出库:orderDeliveryTobReqDto" + JSON.toJSONString(orderDeliveryTobReqDto));
            RestResponse<Void> voidRestResponse = this.orderTobApi.outStorage(orderDeliveryTobReqDto);
            logger.info("单号:" + orderData.getOrderNo() + "完成出库:restResponse" + JSON.toJSONString(voidRestResponse));
            RestResponseHelper.extractData(voidRestResponse);
            // The pay record is added only after outStorage returned without error. The account
            // code comes from the first occupied account in the engine result.
            if (BooleanEnum.YES.getCode().equals(engineOrderReq.getThisCreditQuotaState())) {
                //如果是占用额度，那么需要增加一条支付记录
                String accountCode = ((AccountOccupyInfo) engineOrderReq.getAccountOccupyInfoList().get(0)).getAccountCode();
                addPayRecord(orderData.getTotalAmount(), orderData.getOrderNo(), accountCode);
            }
        } catch (Exception e) {

            logger.info("进行创建单失败,orderDeliveryTobReqDto----:" + JSON.toJSONString(orderDeliveryTobReqDto));
            logger.info("失败原因" + e.getMessage());
            //如果抛出错误，并且占用了信用额度
            if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
                accountQuotaRecordUpdateReq.setSubmitState(2);
                accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
                //提交信用中心
                ThreadPoolUtil.executorService.submit(() -> {
                    creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
                });
            }
            throw e;
        }


        //如果是普通信用额度支付，这里需要提交信用中心
        if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
            accountQuotaRecordUpdateReq.setSubmitState(1);
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
            //提交信用中心
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }

        return orderEngineResult;
    }

    /**
     * 操作库存
     *
     * @param orderData
     * @param auditType
     * @param useBatch
     * @return
     */
    @SuppressWarnings("unchecked")
    private RestResponse operatingStorage(OrderDetailRespDto orderData, Integer auditType, boolean useBatch) {
        logger.info("operatingStorage===>业务审批、财务审批通过....orderData:{},auditType:{}", LogUtils.buildLogContent(orderData), auditType);
        logger.info("[操作库存中心{}][{}]", orderData.getOrderNo(), JSONObject.toJSONString(orderData));
        //货品库存
        StorageReqDto reqDto = new StorageReqDto();
        ToBCargoStorageCreateReqDto cargoStorageCreateReqDto = new ToBCargoStorageCreateReqDto();
        List<CargoStorageInfoCreateReqDto> collectSubmitOrderHandler = Lists.newArrayList();
        //业务审批通过后，占用库存 审核拒绝库存处理
        if (auditType == 1) {
            HashMap<String, String> cargoSerialAndBatchs = new HashMap<>();
            collectSubmitOrderHandler = orderData.getOrderItems().stream().map(data -> {
                CargoStorageInfoCreateReqDto newData = new CargoStorageInfoCreateReqDto();
                BeanUtils.copyProperties(data, newData);
                newData.setWarehouseCode(orderData.getWarehouseCode());
                newData.setNum(BigDecimal.valueOf(data.getItemNum()));
                newData.setCargoCode(data.getCargoSerial());
                newData.setUsed(0);
                if (StringUtils.isNotBlank(data.getBatchNo())) {
                    // Batches of the same cargo are joined with commas. Example: cargo C on two
                    // lines with batches B1 and B2 gives "B1,B2".
                    String s = cargoSerialAndBatchs.get(data.getCargoSerial());
                    cargoSerialAndBatchs.put(data.getCargoSerial(), StringUtils.isBlank(s) ? data.getBatchNo() : s + "," + data.getBatchNo());
                }
                Map<String, Object> extFields = new HashMap<>();
                // Only combined-package lines carry the activity and batch fields. Other lines get
                // an empty map.
                if (Integer.valueOf(1).equals(data.getIsCombinedPackage())) {
                    extFields.put("activityId", data.getCombinedPackageActivityId());
                    extFields.put("combinationFlag", data.getIsCombinedPackage());
                    extFields.put("batch", data.getBatchNo());
                    extFields.put("tempBatch", data.getBatchNo());
                }
                newData.setExtFields(extFields);
                return newData;
            }).collect(Collectors.toList());
            //去除可能出现的空对象
            collectSubmitOrderHandler.removeAll(Collections.singleton(null));
            // With no cargo lines, an empty response is returned and the storage service is not
            // called.
            if (CollectionUtils.isEmpty(collectSubmitOrderHandler)) {
                return new RestResponse();
            }
            //请求参数
            cargoStorageCreateReqDto.setCargoList(collectSubmitOrderHandler);
            cargoStorageCreateReqDto.setOrderNo(orderData.getOrderNo());
            cargoStorageCreateReqDto.setCargoSerialAndBatchs(cargoSerialAndBatchs);
            reqDto.setCargoStorageCreateReqDto(cargoStorageCreateReqDto);
            //设置是否业务审批通过和财务审批未通过的状态值
            reqDto.setAuditType(1);
            IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.IDENTITY.getCode());
            return storageService.operatingItemStorage(reqDto);
        } else {
            HashMap<String, String> cargoSerialAndBatchs = new HashMap<>();
            collectSubmitOrderHandler = orderData.getOrderItems().stream().map(data -> {
                CargoStorageInfoCreateReqDto newData = new CargoStorageInfoCreateReqDto();
                BeanUtils.copyProperties(data, newData);
                newData.setWarehouseCode(orderData.getWarehouseCode());
                newData.setNum(BigDecimal.valueOf(data.getItemNum()));
                newData.setCargoCode(data.getCargoSerial());
                newData.setUsed(0);
                // When useBatch is set, every line must carry a batch number, or this throws
                // before any storage call.
                Assert.isTrue(StringUtils.isNotBlank(data.getBatchNo()) || !useBatch, "发货批次号不能为空，请在订单详情页商品列表中选择发货批次号");
                // Batches are collected only when useBatch is set, so the map is empty otherwise.
                if (StringUtils.isNotBlank(data.getBatchNo()) && useBatch) {
                    String s = cargoSerialAndBatchs.get(data.getCargoSerial());
                    cargoSerialAndBatchs.put(data.getCargoSerial(), StringUtils.isBlank(s) ? data.getBatchNo() : s + "," + data.getBatchNo());
                }
                Map<String, Object> extFields = new HashMap<>();
                if (Integer.valueOf(1).equals(data.getIsCombinedPackage())) {
                    extFields.put("activityId", data.getCombinedPackageActivityId());
                    extFields.put("combinationFlag", data.getIsCombinedPackage());
                    extFields.put("batch", data.getBatchNo());
                    extFields.put("tempBatch", data.getBatchNo());
                }
                newData.setExtFields(extFields);
                return newData;
            }).collect(Collectors.toList());
            //请求参数
            cargoStorageCreateReqDto.setCargoList(collectSubmitOrderHandler);
            cargoStorageCreateReqDto.setOrderNo(orderData.getOrderNo());
            cargoStorageCreateReqDto.setCargoSerialAndBatchs(cargoSerialAndBatchs);
            reqDto.setCargoStorageCreateReqDto(cargoStorageCreateReqDto);

            IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.IDENTITY.getCode());
            reqDto.setAuditType(2);
            return storageService.operatingItemStorage(reqDto);
        }

    }
}
