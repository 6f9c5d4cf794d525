package com.brasanor.yundt.module.trade.biz.handler;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IBalanceQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.order.activity.OrderActivityInfoJoinReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.CreditPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.OrderSubmitErrorTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.SubmitTypeEnum;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SubmitOrderHandler implements IServiceHandler {

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    @Resource
    private IOrderApi              orderApi;
    @Resource
    private ICargoQueryApi         iCargoQueryApi;
    @Resource
    private IStorageHelper         iStorageHelper;
    @Resource
    private PayFactory payFactory;
    @Resource
    private IBalanceQueryApi       balanceQueryApi;
    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    private OrderSubmitItemRespDto batchCreditPay(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        AbstractPayHelp mutPayHelp = null;
        String errorMsg = "";
        OrderSubmitErrorTypeEnum submitErrorTypeEnum = OrderSubmitErrorTypeEnum.SUCCESS;

        mutPayHelp = payFactory.create(PayMethodEnum.CREDIT_PAY.getCode());
        boolean systemError = false;

        for (SubmitOrderReqDto orderReq : orderInfoDto.getSonOrder()) {

            // Son orders with any other pay method are skipped entirely and get no SimplePayReqDto
            // from this method.
            if(!PayMethodEnum.CREDIT_PAY.getCode().equals(orderReq.getPayMethod())){
                continue;
            }

            SimplePayReqDto simplePayReqDto = null;
            try {
                simplePayReqDto = mutPayHelp.initParam(orderInfoDto, orderReqDto, orderReq);
                // The pay amount from initParam is replaced by this son order's own credit-pay
                // amount before prePay runs.
                simplePayReqDto.setPayAmount(orderReq.getCreditPayAmount());
                mutPayHelp.prePay(simplePayReqDto);
            } catch (Exception e) {
                logger.info("[信用支付系统异常],data----:" + JSONObject.toJSONString(orderReq));
                simplePayReqDto.setPayMsg(e.toString());
                systemError = true;
            }

            // The first rejected credit-pay son order ends the loop, so later son orders are never
            // prepaid. A system error counts as a rejection here.
            if (systemError || !mutPayHelp.allowSubmitOrder(simplePayReqDto)) {
                submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_REJECT;
                errorMsg = simplePayReqDto.getPayMsg();
                if (org.apache.commons.lang.StringUtils.isBlank(simplePayReqDto.getPayMsg())) {
                    errorMsg = "该支付方式:" + getPayName(orderInfoDto) + "不允许支付";
                }
                break;
            } else {
                // The "Y" flag is what the failure pass below keys on. Only son orders prepaid
                // before the rejection carry it, so only those get the error callback.
                simplePayReqDto.getCreditPayReqDto().getCreditPayRespDto().setIsUseCreditPay("Y");
                orderReq.setSimplePayReqDto(simplePayReqDto);
            }

        }

        // 支付失败时，对已使用信用支付的子订单执行失败回调
        if (submitErrorTypeEnum == OrderSubmitErrorTypeEnum.PAY_REJECT) {
            // This walks every son order, but only those flagged "Y" with a credit-pay request get
            // errorCallBack. Each gets the rejection message as its remark.
            for (SubmitOrderReqDto creditBatchPayReqDto : orderInfoDto.getSonOrder()) {
                if (creditBatchPayReqDto.getSimplePayReqDto() != null && creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto() != null
                        && "Y".equals(creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto().getCreditPayRespDto().getIsUseCreditPay())) {
                    SimplePayReqDto simplePayReqDto = creditBatchPayReqDto.getSimplePayReqDto();
                    CreditPayReqDto creditPayReqDto = simplePayReqDto.getCreditPayReqDto();
                    creditPayReqDto.setRemark(errorMsg);
                    mutPayHelp.errorCallBack(simplePayReqDto);
                }
            }
            // Batch results carry no order number, so neither outcome exposes one.
            return buildSubmitResult(null, YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
        } else {
            return buildSubmitResult(null, YesNoEnum.YES.getValue(), submitErrorTypeEnum, errorMsg, null);
        }
    }

    /**
     * 校验子订单可用返利余额
     */
    private OrderSubmitItemRespDto batchRebate(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        OrderSubmitErrorTypeEnum submitErrorTypeEnum = OrderSubmitErrorTypeEnum.SUCCESS;
        // 使用返利
        if (orderInfoDto.getTotalRebateAmount() == null || orderInfoDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) <= 0) {
            return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, StringUtils.EMPTY, null);
        }

        for (SubmitOrderReqDto submitOrderReqDto : orderInfoDto.getSonOrder()) {
            // 返利校验
            if (submitOrderReqDto.getTotalRebateAmount() == null || submitOrderReqDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) <= 0) {
                continue;
            }
            OrderRebateAmountQueryReqDto orderRebateAmountQueryReqDto = new OrderRebateAmountQueryReqDto();
            List<com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto> collect = submitOrderReqDto.getItemList().stream().map(data -> {
                com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto newData = new com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderItemInfoDto();
                BeanUtils.copyProperties(data, newData);
                return newData;
            }).collect(Collectors.toList());
            // The shop comes from the first entry of the shop list, so a son order that uses
            // rebate must have at least one shop.
            orderRebateAmountQueryReqDto.setShopId(((ShopInfo) submitOrderReqDto.getShopList().get(0)).getId());
            orderRebateAmountQueryReqDto.setItemList(collect);
            orderRebateAmountQueryReqDto.setCustomerId(submitOrderReqDto.getCustomerId());
            orderRebateAmountQueryReqDto.setExtFields(Maps.newHashMap());
            try {
                RestResponse<OrderRebateAmountRespDto> restResponse = balanceQueryApi.queryUsableBalance(orderRebateAmountQueryReqDto);
                OrderRebateAmountRespDto orderRebateAmountRespDto = RestResponseHelper.extractData(restResponse);
                // A null balance counts as insufficient. A balance equal to the requested rebate
                // passes.
                if (orderRebateAmountRespDto.getBalance() == null || orderRebateAmountRespDto.getBalance().compareTo(submitOrderReqDto.getTotalRebateAmount()) < 0) {
                    submitErrorTypeEnum = OrderSubmitErrorTypeEnum.REBATE_NO_ENOUGH;
                    String errorMsg = submitErrorTypeEnum.getName();
                    return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
                }
            } catch (Exception e) {
                logger.info("查询返利失败,data----:" + JSONObject.toJSONString(orderRebateAmountQueryReqDto));
                submitErrorTypeEnum = OrderSubmitErrorTypeEnum.REBATE_NO_ENOUGH;
                String errorMsg = e.getMessage();
                e.printStackTrace();
                return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, errorMsg, null);
            }

        }
        // Reached only when every son order with a positive rebate has enough balance. isPayed is
        // NO on every path, including success.
        return buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), submitErrorTypeEnum, StringUtils.EMPTY, null);
    }

    /**
     * 预占各子订单库存，失败时回滚已扣减的库存
     */
    private OrderSubmitItemRespDto preOccupyStock(SubmitOrderReqDto mainOrderInfoDto, List<TradeItemReqDto> mainOrderitemList) {
        HashMap<String, SubmitOrderReqDto> occupiedOrders = new HashMap<>();
        try {
            for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
                Integer deliveryType = submitOrderReqDto.getOrderReqDto().getDeliveryType();
                iStorageHelper.subVirStorage(submitOrderReqDto.getActivityIdsMap(), submitOrderReqDto.getOrderNo(), submitOrderReqDto.getActivityIds(), (ShopInfo) submitOrderReqDto.getShopList().get(0), submitOrderReqDto.getOrderReqDto().getOrderItems(),deliveryType);
                // An order is recorded only after its deduction returns, so the rollback covers
                // completed deductions and never the one that threw. Entries are keyed by order
                // number, so a repeated number is rolled back once.
                occupiedOrders.put(submitOrderReqDto.getOrderNo(), submitOrderReqDto);
                submitOrderReqDto.setIsUseStock("Y");
            }
            return buildSubmitResult(mainOrderInfoDto.getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.SUCCESS, null, null);
        } catch (Exception e) {
            logger.info("扣减库存失败原因：", e);
            for (Map.Entry<String, SubmitOrderReqDto> entry : occupiedOrders.entrySet()) {
                SubmitOrderReqDto value = entry.getValue();
                List<TradeItemReqDto> itemList = value.getOrderReqDto().getOrderItems();
                iStorageHelper.rollbackVirSotrage(mainOrderInfoDto, entry.getKey(), itemList);
            }
            // Only the main order is marked "N". Son orders already deducted keep "Y" even though
            // their stock was rolled back.
            mainOrderInfoDto.setIsUseStock("N");
            return buildSubmitResult(mainOrderInfoDto.getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.STOCK_NO_ENOUGH, e.getMessage(), null);
        }
    }

    private OrderDeliveryTypeEnum checkDeliveryType(SubmitOrderReqDto submitOrderReqDto) {
        // The private dropship check comes first, so such orders ship from the factory even when
        // they hold combined packages.
        if (isPrivateDropshipOrder(submitOrderReqDto)) {
            return OrderDeliveryTypeEnum.FACTORY;
        }
        for (TradeItemReqDto orderItem : submitOrderReqDto.getOrderReqDto().getOrderItems()) {
            // One combined-package item is enough to make the whole order seller-delivered.
            if (CombinationEnum.YES.getType().equals(orderItem.getIsCombinedPackage())) {
                return OrderDeliveryTypeEnum.SELLER;
            }
        }
        return deliveryRuleUtils.isSellerDelivery(submitOrderReqDto.getCustomerId())? OrderDeliveryTypeEnum.SELLER : OrderDeliveryTypeEnum.FACTORY;
    }

    private Map<String, List<CargoRespDto>> buildCargosGroup(SubmitOrderReqDto orderInfoDto) {
        List<String> cargoCodes = orderInfoDto.getItemList().stream().map(OrderItemInfoDto::getCargoCode).collect(Collectors.toList());
        RestResponse<List<CargoRespDto>> listRestResponse = iCargoQueryApi.listByCodes(cargoCodes);
        List<CargoRespDto> cargos = RestResponseHelper.extractData(listRestResponse);
        // Codes with no matching cargo are absent from the map. Several cargos sharing a code stay
        // together in one list.
        Map<String, List<CargoRespDto>> cargosGroup = cargos.stream().collect(Collectors.groupingBy(CargoRespDto::getCode, Collectors.toList()));
        return cargosGroup;
    }

    /**
     * 订单转保存
     */
    private String changeToSaveOrder(String orderNo, boolean isChangeToSave, OrderReqDto orderReqDto) {
        // Conversion runs only when no order number exists yet. A failed save is only logged, and
        // the blank number is returned unchanged.
        if (isChangeToSave && org.apache.commons.lang.StringUtils.isBlank(orderNo)) {
            try {
                // Rebate, rebate deduction and activity data are cleared, so the saved order does
                // not carry them.
                orderReqDto.setTotalRebateAmount(null);
                orderReqDto.setUseRebateDeduct(false);
                orderReqDto.setActivity(new OrderActivityInfoJoinReqDto());
                orderReqDto.setSubmitType(SubmitTypeEnum.SAVE.getCode());
                orderNo = RestResponseHelper.extractData(orderApi.addOrder(orderReqDto));
            } catch (Exception e) {
                logger.info("订单转保存失败,data----:" + JSONObject.toJSONString(orderReqDto));
                logger.info("失败原因" + e.getMessage());
            }
        }
        return orderNo;
    }

    private void buildSubmitResult(SubmitOrderReqDto orderInfoDto, OrderReqDto orderReqDto) {
        Integer shippingType = orderInfoDto.getShippingType();
        // A null or unrecognised shipping code falls back to EXPRESS.
        if (shippingType == null || ShippingTypeEnum.getByCode(shippingType) == null) {
            orderReqDto.setShippingType(ShippingTypeEnum.EXPRESS.getType());
        } else {
            orderReqDto.setShippingType(ShippingTypeEnum.getByCode(shippingType).getType());
        }

    }

    private String getPayName(SubmitOrderReqDto orderInfoDto) {
        return PayMethodEnum.toName(orderInfoDto.getPayMethod());

    }

    private void paySuccess(Integer isPayed, OrderSubmitErrorTypeEnum submitErrorTypeEnum, String errorMsg, SubmitTypeEnum orderSubmitType, SimplePayReqDto simplePayReqDto, SubmitOrderReqDto orderInfoDto,
                            AbstractPayHelp abstractPayHelp) {
    }

    private OrderSubmitItemRespDto buildSubmitResult(String orderNo, Integer isPayed, OrderSubmitErrorTypeEnum submitErrorTypeEnum, String errorMsg, SubmitTypeEnum orderSubmitType) {
        // Retention defaults to false, so failures through this overload never return an order
        // number.
        return buildSubmitResult(orderNo, isPayed, submitErrorTypeEnum, errorMsg, orderSubmitType, false);
    }

    /**
     * 生成订单提交结果
     *
     * @param orderNo                订单号
     * @param retainOrderNoOnFailure true 表示失败时若订单号非空也返回订单号
     */
    private OrderSubmitItemRespDto buildSubmitResult(String orderNo, Integer isPayed, OrderSubmitErrorTypeEnum submitErrorTypeEnum, String errorMsg, SubmitTypeEnum orderSubmitType,
            boolean retainOrderNoOnFailure) {
        OrderSubmitItemRespDto orderSubmitItemRespDto = new OrderSubmitItemRespDto();
        // A null submit type counts as not submitted, the same as SAVE.
        orderSubmitItemRespDto.setIsSubmit(orderSubmitType != null && SubmitTypeEnum.SAVE != orderSubmitType ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
        orderSubmitItemRespDto.setOrderSubmitErrorType(submitErrorTypeEnum.getCode());
        orderSubmitItemRespDto.setErrorMsg(errorMsg);
        orderSubmitItemRespDto.setIsPayed(isPayed);
        // On success the order number is returned as given, even if null. On failure it is kept
        // only when retention is requested and the number is non-blank.
        boolean exposeOrderNo = OrderSubmitErrorTypeEnum.SUCCESS == submitErrorTypeEnum
                || (retainOrderNoOnFailure && org.apache.commons.lang.StringUtils.isNotBlank(orderNo));
        orderSubmitItemRespDto.setOrderNo(exposeOrderNo ? orderNo : null);
        return orderSubmitItemRespDto;
    }

    private String buildAddOrderFailureMsg(RestResponse<OrderRespDto> response) {
        if (response == null) {
            return "交易中心创建订单无响应";
        }
        if (org.apache.commons.lang.StringUtils.isNotBlank(response.getResultMsg())) {
            return response.getResultMsg();
        }
        // Reaching this line means the message is blank. A code of "0" here means the call
        // reported success but returned no data.
        if (!"0".equals(response.getResultCode())) {
            return "交易中心创建订单失败，resultCode=" + response.getResultCode();
        }
        return "交易中心创建订单返回数据为空";
    }

    private String resolveExceptionMessage(Exception e) {
        // A BizException supplies its localized message. If the message is blank, the exception's
        // simple class name is used, so the result is never blank.
        String message = e instanceof BizException ? e.getLocalizedMessage() : e.getMessage();
        return org.apache.commons.lang.StringUtils.isBlank(message) ? e.getClass().getSimpleName() : message;
    }

}
