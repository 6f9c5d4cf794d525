package com.brasanor.yundt.module.trade.biz.handler;
import cn.hutool.core.lang.Assert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.IExchangeBalanceAccountApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.dto.request.ExchangeBalanceRollBackReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.account.enums.TurnoverChangeTypeEnum;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.CreditBatchPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitItemRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderSubmitErrorTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.SubmitTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.yx.tcbj.center.rebate.api.IGiftBalanceV2Api;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceAccountRollBackReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.RollbackGiftBalanceFreezeReqDto;
import com.yx.tcbj.center.rebate.api.dto.response.OfflineBalanceFlowRespDto;
import com.yx.tcbj.center.rebate.api.query.IOfflineBalanceAccountQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {

    private static final Logger log = LogManager.getLogger(SubmitOrderHandler.class);

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    @Resource
    private IOrderApi orderApi;

    @Resource
    private IStorageHelper iStorageHelper;

    @Resource
    private PayFactory payFactory;

    @Autowired
    private IOfflineBalanceAccountQueryApi offlineBalanceAccountQueryApi;

    @Autowired
    private IExchangeBalanceAccountApi exchangeBalanceAccountApi;

    @Autowired
    private IGiftBalanceV2Api giftBalanceV2Api;


    /**
     * 获取授信支付子订单的批量支付请求列表
     */
    private List<CreditBatchPayReqDto> getCreditBatchPayReqDtos(SubmitOrderReqDto mainOrder) {
        // Only son orders paid by credit are kept. If none are, the result is an empty list.
        List<SubmitOrderReqDto> saveOrderReqDtos = mainOrder.getSonOrder();
        return saveOrderReqDtos.stream().filter(data -> {

           return PayMethodEnum.CREDIT_PAY.getCode().equals(data.getPayMethod());
        }).map(data -> {

            CreditBatchPayReqDto newData = new CreditBatchPayReqDto();
            newData.setCreditAccountId(data.getCreditAccountId());
            newData.setCreditPayAmount(data.getCreditPayAmount());
            newData.setOrderNo(data.getOrderNo());
            return newData;
        }).collect(Collectors.toList());
    }


    /**
     * 获取子订单合计返利金额
     */
    private BigDecimal getTotalRebateAmount(SubmitOrderReqDto mainOrder) {
        // 合计返利金额
        BigDecimal totalRebateAmountBySon = mainOrder.getSonOrder().stream().map(item ->
                item.getTotalRebateAmount() == null ? BigDecimal.ZERO : item.getTotalRebateAmount()
        ).reduce(BigDecimal.ZERO, BigDecimal::add);

        return totalRebateAmountBySon;
    }

    /**
     * 汇总子订单商品作为主订单商品
     */
    private List<OrderItemInfoDto> buildParentOrderItems(List<SubmitOrderReqDto> saveOrderReqDtos) {

        List<OrderItemInfoDto> totalItemList = new ArrayList<>();
        // Item lists are appended in son-order order. The same goods in several son orders appear
        // more than once and are not merged.
        for (SubmitOrderReqDto saveOrderReqDto : saveOrderReqDtos) {

            totalItemList.addAll(saveOrderReqDto.getItemList());
        }

        return totalItemList;
    }


    /**
     * 创建订单
     *
     * @param orderInfoDto 订单信息
     * @return 创建结果
     */
    @NotNull
    private OrderSubmitItemRespDto addOrder(SubmitOrderReqDto orderInfoDto) {

        if (log.isInfoEnabled()) {
            log.info("addOrder param is {}", JSON.toJSONString(orderInfoDto));
        }

        String orderNo = null;
        SimplePayReqDto simplePayReqDto = null;

        Assert.isTrue(orderInfoDto != null,
                TradeModuleExcpCode.ORDER_INFO_NOT_VALID.getMsg());

        // The submit date is stamped before any check, so it is set even on requests that are
        // rejected later.
        orderInfoDto.setSubmitDate(new Date());

        OrderSubmitErrorTypeEnum submitErrorTypeEnum = OrderSubmitErrorTypeEnum.SUCCESS;

        String errorMsg = null;

        OrderRespDto orderRespDto = null;

        // 提交类型，保存还是提交
        SubmitTypeEnum orderSubmitType = "N".equals(orderInfoDto.getSubmitOrNot()) ? SubmitTypeEnum.SAVE : SubmitTypeEnum.SUBMIT;

        // 是否为合并订单
        boolean isP = CollectionUtils.isNotEmpty(orderInfoDto.getSonOrder()) && orderInfoDto.getSonOrder().size() > 1;

        // 是否为单个订单
        boolean isOrder = CollectionUtils.isEmpty(orderInfoDto.getSonOrder()) || orderInfoDto.getSonOrder().size() == 1;

        // 构建订单数据
        buildData(orderInfoDto);

        // 构建复购订单信息
        buildAgainOrder(orderInfoDto);

        OrderReqDto orderReqDto = orderInfoDto.getOrderReqDto();
        // 未传订单号时生成订单号
        orderReqDto.setOrderNo(org.apache.commons.lang.StringUtils.isEmpty(orderInfoDto.getOrderNo())? generateOrderNo(orderInfoDto) : orderInfoDto.getOrderNo());
        // The chosen number is copied back to the input. The gift-balance freeze rollback uses it
        // as businessNo, so both stay in step even when the trade center never answers.
        orderInfoDto.setOrderNo(orderReqDto.getOrderNo());
        logger.info("\u9884\u8bbe\u8ba2\u5355\u53f7\uff1a\u5ba2\u6237\u7f16\u7801[{}],\u9884\u5360\u8ba2\u5355\u7f16\u7801[{}],\u4e0a\u7ea7\u7f16\u7801[{}]", orderInfoDto.getCustomerCode(), orderReqDto.getOrderNo(), orderInfoDto.getMerchantId());
        orderReqDto.setIsSplit(orderInfoDto.getIsSplit());
        // 合计返利
        orderReqDto.setTotalRebateAmount(SubmitTypeEnum.SAVE == orderSubmitType ? BigDecimal.ZERO : orderReqDto.getTotalRebateAmount());
        // 是否使用返利抵扣
        orderReqDto.setUseRebateDeduct(SubmitTypeEnum.SAVE != orderSubmitType && orderReqDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0);

        // 暂定 0-不标记下单周期
        orderReqDto.setIsCycleBuy(0);

        //提交订单结果
        buildSubmitResult(orderInfoDto, orderReqDto);

        AbstractPayHelp abstractPayHelp = null;

        // 非合并订单、不是仅保存（N）且设置过支付方式时，直接用设置的，其他默认用普通支付
        String payType = (isP || "N".equals(orderInfoDto.getSubmitOrNot()) || org.apache.commons.lang.StringUtils.isBlank(orderInfoDto.getPayMethod()))
                ? PayMethodEnum.NORMAL_PAY_HELP.getCode()
                : orderInfoDto.getPayMethod();

        // The unmapped pay type is kept because credit pay is switched to the normal helper below.
        // The success callback near the end checks this original value, so it is skipped for
        // credit-pay orders.
        String oriPayType = payType;

        try {

            // 授信支付按普通支付处理
            if (payType.equals(PayMethodEnum.CREDIT_PAY.getCode())) {
                payType = PayMethodEnum.NORMAL_PAY_HELP.getCode();
            }

            logger.info("---------------\u4f7f\u7528\u652f\u4ed8\u65b9\u5f0f:" + JSONObject.toJSONString(payType));

            // 账期账户下单，设置回款状态为不回款
            if ("ACCOUNT_PERIOD".equals(payType) && !isSpecialBizOrder(orderInfoDto)) {
                orderReqDto.setBizType(OrderBizTypeEnum.NO_PAY_RETURN.getCode().toString());
            }

            // 支付前置校验
            abstractPayHelp = payFactory.create(payType);
            simplePayReqDto = abstractPayHelp.initParam(orderInfoDto, orderReqDto);
            abstractPayHelp.prePay(simplePayReqDto);

            //如果当前支付方式不允许提交，则直接返回
            if (!abstractPayHelp.allowSubmitOrder(simplePayReqDto)) {

                // If the helper gives no message, one is built from the pay method's name.
                submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_REJECT;
                errorMsg = simplePayReqDto.getPayMsg();
                if (org.apache.commons.lang.StringUtils.isBlank(simplePayReqDto.getPayMsg())) {
                    errorMsg = "\u8be5\u652f\u4ed8\u65b9\u5f0f:" + getPayName(orderInfoDto) + "\u4e0d\u5141\u8bb8\u652f\u4ed8";
                }
                return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
            }
        } catch (Exception e) {
            // Payment init or pre-check failures return before any order is created. No
            // errorCallBack or join-count change is needed on this path.
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_ERROR;
            errorMsg = "\u8be5\u652f\u4ed8\u65b9\u5f0f:" + getPayName(orderInfoDto) + "  " + e.getMessage();
            logger.info("\u652f\u4ed8\u89e6\u53d1\u5931\u8d25,data----:" + JSONObject.toJSONString(abstractPayHelp));
            logger.info("\u5931\u8d25\u539f\u56e0" + e.getMessage());
            return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
        }

        // SKILL_ORDER 流程的订单增加活动参与数量
        if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
            increaseJoinAcitvityNum(orderInfoDto, 1);
        }

        String jztPushFailMsg = null;
        try {

            // 提交类型
            orderReqDto.setSubmitType(orderSubmitType.getCode());

            // 是否抵扣
            orderReqDto.setDeduction(orderInfoDto.isDeduction());

            // 子订单，父订单编码处理
            orderReqDto.setParentOrderNo("Y".equalsIgnoreCase(orderInfoDto.getIsParentOrder())? null : orderReqDto.getParentOrderNo());

            setWarehouseInfo(orderReqDto, orderInfoDto);
            logger.info("\u8c03\u7528\u4ea4\u6613\u4e2d\u5fc3\u63a5\u53e3,\u8bf7\u6c42:{}", JSONObject.toJSONString(orderReqDto));

            // The request was logged above before filtering, so the log can show fields that are
            // not sent.
            filterReqParam(orderReqDto);
            // 调用交易中心下单
            RestResponse<OrderRespDto> stringRestResponse = orderApi.addOrderReturnEo(orderReqDto);
            orderRespDto = RestResponseHelper.extractData(stringRestResponse);
            logger.info("\u8c03\u7528\u4ea4\u6613\u4e2d\u5fc3\u63a5\u53e3,\u8fd4\u56de\u540e\u6570\u636e:{}", JSONObject.toJSONString(stringRestResponse));

            // A missing body or a blank order number is turned into an exception, so it goes
            // through the same rollback path as a call failure.
            if (orderRespDto == null) {

                throw new BizException(buildAddOrderFailureMsg(stringRestResponse));
            }

            // orderNo is set only once the trade center returns a number. The exchange-quota
            // rollback in the catch block therefore runs only for failures after the order exists,
            // such as one thrown by pushToJzt.
            orderNo = orderRespDto.getOrderNo();
            if (org.apache.commons.lang.StringUtils.isBlank(orderNo)) {
                throw new BizException("\u4ea4\u6613\u4e2d\u5fc3\u521b\u5efa\u8ba2\u5355\u672a\u8fd4\u56de\u8ba2\u5355\u53f7");
            }

            simplePayReqDto.setOrderNo(orderNo);

            // 生成发货通知单
            if (orderSubmitType == SubmitTypeEnum.SUBMIT && isOrder && !isDropshipOrder(orderInfoDto)) {
                // A failed delivery notice is only logged. It does not fail the order or trigger
                // any rollback.
                try {
                    logger.info("\u4e0b\u5355\u5904\u7406\u5b8c\u6210\u540e\uff0c\u8c03\u7528\u5e93\u5b58\u4e2d\u5fc3\u63a5\u53e3\uff0c\u751f\u6210\u53d1\u8d27\u901a\u77e5\u5355,orderNo:{}", orderNo);
                    Long id = iStorageHelper.noticeInventoryAddOrder(orderNo);
                    logger.info("\u4e0b\u5355\u5904\u7406\u5b8c\u6210\u540e\uff0c\u8c03\u7528\u5e93\u5b58\u4e2d\u5fc3\u63a5\u53e3\uff0c\u751f\u6210\u53d1\u8d27\u901a\u77e5\u5355,createDeliveryResp:{}", id);
                } catch (Exception e) {
                    logger.error("\u751f\u6210\u53d1\u8d27\u901a\u77e5\u5355\u5f02\u5e38,e:{}", e);
                }

            }

            // 分销商订单下单后推送
            if (orderSubmitType == SubmitTypeEnum.SUBMIT && isDistributorOrder(orderInfoDto) && orderRespDto != null) {

                // A push failure comes back as a message, not an exception. It is handled after
                // this try, so the created order is not rolled back. Only the payment and join
                // count are reversed.
                jztPushFailMsg = pushToJzt(orderRespDto, orderInfoDto);
            }

        } catch (Exception e) {
            e.printStackTrace();

            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.ORDER_SUBMIT_FAIL;

            errorMsg = "\u521b\u5efa\u8ba2\u5355\u5931\u8d25: " + resolveExceptionMessage(e);

            // 授信数据处理
            if (Objects.nonNull(simplePayReqDto) && Objects.nonNull(simplePayReqDto.getCreditPayReqDto())) {
                simplePayReqDto.getCreditPayReqDto().setRemark(e.toString());
            }

            // None of these rollback calls is wrapped. An exception from any of them leaves
            // addOrder instead of returning a failure result, and the later rollbacks are not
            // attempted.
            if (abstractPayHelp != null) {
                abstractPayHelp.errorCallBack(simplePayReqDto);
            }

            if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
                increaseJoinAcitvityNum(orderInfoDto, -1);
            }

            // 线下余额回滚
            BigDecimal offlineAmount = Objects.isNull(orderReqDto.getOfflineAmount()) ? BigDecimal.ZERO : orderReqDto.getOfflineAmount();
            if (BigDecimal.ZERO.compareTo(offlineAmount) < 0) {
                OfflineBalanceAccountRollBackReqDto offlineRollBack = new OfflineBalanceAccountRollBackReqDto();
                // customerId must parse as a Long, or building this request throws. The rollback
                // is keyed to the order number sent to the trade center.
                offlineRollBack.setCustomerId(Long.valueOf(orderReqDto.getCustomerId()));
                offlineRollBack.setRelationNo(orderReqDto.getOrderNo());

                logger.info("\u7ebf\u4e0b\u4f59\u989d\u8d26\u6237\u56de\u6eda offlineRollBack={}", offlineRollBack);
                OfflineBalanceFlowRespDto offlineBalanceFlowRespDto = (OfflineBalanceFlowRespDto) RestResponseHelper.extractData(offlineBalanceAccountQueryApi.offlineBalanceAccountRollBack(offlineRollBack));
                logger.info("\u7ebf\u4e0b\u4f59\u989d\u8d26\u6237\u56de\u6eda\u5b8c\u6210 offlineBalanceFlowRespDto={}", JSON.toJSONString(offlineBalanceFlowRespDto));
            }

            // 订单创建失败，回滚换购累计额度
            if (org.apache.commons.lang.StringUtils.isNotBlank(orderNo)) {
                ExchangeBalanceRollBackReqDto rollBackReqDto = new ExchangeBalanceRollBackReqDto();
                rollBackReqDto.setOrderNo(orderNo);
                rollBackReqDto.setTurnoverChangeTypeEnum(TurnoverChangeTypeEnum.ORDER_FAILED);
                logger.info("\u56de\u6eda\u6362\u8d2d\u7d2f\u8ba1\u989d\u5ea6\u8bf7\u6c42\u53c2\u6570\uff1a{}", rollBackReqDto);
                RestResponseHelper.extractData(exchangeBalanceAccountApi.rollbackExchangeAccount(rollBackReqDto));
            }

            // Dropship orders skip the gift-balance rollback. They are also skipped for the
            // delivery notice above.
            if(!isDropshipOrder(orderInfoDto)){
                giftBalanceV2Api.rollbackGiftBalanceFreeze(RollbackGiftBalanceFreezeReqDto.builder()
                        .customerId(String.valueOf(orderInfoDto.getCustomerId()))
                        .customerCode(orderInfoDto.getCustomerCode())
                        .businessNo(orderInfoDto.getOrderNo())
                        .build());
            }

            OrderSubmitItemRespDto orderSubmitItemRespDto = buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);

           return orderSubmitItemRespDto;

        }

        // 分销商订单推送失败
        if (org.apache.commons.lang.StringUtils.isNotBlank(jztPushFailMsg)) {
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.ORDER_SUBMIT_FAIL;
            errorMsg = jztPushFailMsg;
            // A failing payment rollback here is only logged, so the join count still drops and
            // the failure result is still returned.
            try {
                if (abstractPayHelp != null) {

                    abstractPayHelp.errorCallBack(simplePayReqDto);
                }
            } catch (Exception ex) {
                logger.error("\u914d\u9001\u8ba2\u5355\u63a8\u9001\u4e5d\u5dde\u901a\u5931\u8d25\u540e\u652f\u4ed8\u56de\u6eda\u5f02\u5e38, orderNo={}", orderReqDto.getOrderNo(), ex);
            }
            if ("SKILL_ORDER".equals(orderReqDto.getFlowType())) {
                increaseJoinAcitvityNum(orderInfoDto, -1);
            }
            return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, orderSubmitType, true);
        }

        try {
            if (!oriPayType.equals(PayMethodEnum.CREDIT_PAY.getCode())) {
                abstractPayHelp.successCallBack(simplePayReqDto);
            }
        } catch (Exception e) {
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_FAIL_CALLBACK;
            errorMsg = "\u8be5\u652f\u4ed8\u65b9\u5f0f:" + getPayName(orderInfoDto) + "\u652f\u4ed8\u5f02\u5e38,\u5f02\u5e38\u539f\u56e0[" + e.getMessage() + "]";
            e.printStackTrace();
            logger.info("\u5931\u8d25\u539f\u56e0" + e.getMessage());
        }


        // 非系统异常时清除购物车商品
        logger.info("\u6e05\u9664\u8d2d\u7269\u8f66\u5546\u54c1,\u662f\u5426\u6709\u5f02\u5e38[{}],\u6e05\u9664\u7684\u5546\u54c1[{}]", submitErrorTypeEnum.getCode(), orderInfoDto.getItemList());
        // At this point the type is SUCCESS or PAY_FAIL_CALLBACK, so the cart is cleared in both
        // cases.
        if (!submitErrorTypeEnum.getCode().equals(OrderSubmitErrorTypeEnum.SYSTEM_ERROR.getCode())) {
            clearShoppingCartItem(orderInfoDto.getItemList());
        }

        return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.YES.getValue(), submitErrorTypeEnum, errorMsg, orderSubmitType);

    }
}
