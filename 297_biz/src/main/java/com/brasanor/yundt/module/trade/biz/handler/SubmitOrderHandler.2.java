package com.brasanor.yundt.module.trade.biz.handler;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.framework.services.IServiceHandler;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.constant.enums.YesOrNoEnum;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderSubmitItemRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderSubmitErrorTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.Nullable;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 订单服务handler
 *
 */
@Component
public class SubmitOrderHandler implements IServiceHandler {
    private static final Logger log = LogManager.getLogger(SubmitOrderHandler.class);
    private static final  org.slf4j.Logger logger = LoggerFactory.getLogger(SubmitOrderHandler.class);

    @Resource
    private IStorageHelper iStorageHelper;
    @Resource
    private PayFactory payFactory;
    @Resource
    private IControlService controlService;
    @Resource
    private ICrAccountCustomerConfigQueryApi accountCustomerConfigQueryApi;


    /**
     * 管控回滚处理
     * @param orderSubmitItemRespDto 订单提交执行结果
     * @param mainOrderInfoDto 父订单信息
     */
    private void controlCallBack(OrderSubmitItemRespDto orderSubmitItemRespDto, SubmitOrderReqDto mainOrderInfoDto) {
        // 提交失败的时候回滚管控
        if (!OrderSubmitErrorTypeEnum.SUCCESS.getCode().equals(orderSubmitItemRespDto.getOrderSubmitErrorType())) {
            // 单店铺的父单回滚
            if ("N".equals(mainOrderInfoDto.getIsParentOrder())) {
                this.cancelControlIfNecessary(mainOrderInfoDto, "[提交订单失败][子订单失败管控回调]");
            }
            // 多店铺子单回滚
            if (CollectionUtils.isNotEmpty(mainOrderInfoDto.getSonOrder())) {
                for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
                    this.cancelControlIfNecessary(submitOrderReqDto, "[提交订单失败][父订单失败管控回调]");
                }
            }
        }
    }

    /**
     * Cancels control only for orders that passed the control check. Errors are logged and
     * swallowed, so one failed cancel never stops the remaining son orders or the rest of the
     * callback chain.
     */
    private void cancelControlIfNecessary(SubmitOrderReqDto orderInfoDto, String logPrefix) {
        // A null order or one with passControl false has nothing to roll back.
        if ((orderInfoDto == null) || !orderInfoDto.isPassControl()) {
            return;
        }
        // 私发子单不做管控
        if (this.isPrivateDropshipOrder(orderInfoDto)) {
            return;
        }
        try {
            logger.info("{}： {} ", logPrefix,JSON.toJSONString(orderInfoDto));
            CancelOrderForControlReqDto amountControlReqDto = new CancelOrderForControlReqDto();
            amountControlReqDto.setOrderNo(orderInfoDto.getOrderNo());
            amountControlReqDto.setCustomerId(orderInfoDto.getCustomerId());
            controlService.cancelOrder(amountControlReqDto);
        } catch (Exception ex) {
            logger.error("{}失败, orderNo={}, customerId={}", logPrefix, orderInfoDto.getOrderNo(), orderInfoDto.getCustomerId(), ex);
        }
    }

    /**
     * The order is stock, then credit, then control. stockCallBack is not wrapped in a try, so an
     * exception there skips the credit and control callbacks.
     */
    private void callBack(SubmitOrderReqDto orderInfoDto, OrderSubmitItemRespDto orderSubmitItemRespDto) {
        /**库存回调**/
        stockCallBack(orderSubmitItemRespDto, orderInfoDto);
        /**信用支付回调**/
        creditCallBack(orderSubmitItemRespDto,orderInfoDto);
        /**订单交易管控回调**/
        controlCallBack(orderSubmitItemRespDto,orderInfoDto);
    }




    private void creditCallBack(OrderSubmitItemRespDto orderSubmitItemRespDto, SubmitOrderReqDto orderInfoDto) {
        logger.info("信用支付统一回调, param is {} ",JSON.toJSONString(orderInfoDto));
        returnCreditPay(orderSubmitItemRespDto.getOrderSubmitErrorType(),orderInfoDto);
    }

    /**
     * Dropship orders never pre-occupy stock, so there is nothing to release.
     */
    private void stockCallBack(OrderSubmitItemRespDto orderSubmitItemRespDto, SubmitOrderReqDto mainOrderInfoDto) {
        //私发单这里不做库存处理
        if (isDropshipOrder(mainOrderInfoDto)) {
            return;
        }
        //执行失败回滚库存
        if(!"SUCCESS".equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
            //多店铺拆单，子订单不进行库存预占 需要库存回调
            if("N".equals(mainOrderInfoDto.getIsParentOrder())){
                if("Y".equals(mainOrderInfoDto.getIsUseStock()) ) {
                    logger.info("库存统一回滚, mainOrderInfoDto is {} ", JSON.toJSONString(mainOrderInfoDto));
                    iStorageHelper.rollbackVirSotrage(mainOrderInfoDto, mainOrderInfoDto.getOrderNo(),
                            mainOrderInfoDto.getOrderReqDto().getOrderItems());
                }
            }
            // getSonOrder() must not be null here; unlike controlCallBack, there is no emptiness
            // guard.
            for(SubmitOrderReqDto submitOrderReqDto:mainOrderInfoDto.getSonOrder()){
                if("Y".equals(submitOrderReqDto.getIsUseStock()) ) {
                    logger.info("库存统一回滚, mainOrderInfoDto is {} ", JSON.toJSONString(submitOrderReqDto));
                    iStorageHelper.rollbackVirSotrage(submitOrderReqDto, submitOrderReqDto.getOrderNo(),
                            submitOrderReqDto.getOrderReqDto().getOrderItems());
                }
            }
        }

    }

    /**
     * 下单前置处理
     * @param mainOrderInfoDto
     * @return
     */
    private OrderSubmitItemRespDto preController(SubmitOrderReqDto mainOrderInfoDto){
        OrderReqDto orderReqDto = mainOrderInfoDto.getOrderReqDto();
        //多店/单店提交：1.管控额度校验 2.库存预占
        //经销商下单:1.管控额度校验 2.库存预占（直接跳过）

        //私发单直接跳过，不走管控和库存
        if (isDropshipOrder(mainOrderInfoDto)) {
            for(SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()){
                //管控不参与私发
                submitOrderReqDto.setPassControl(false);
            }
            return buildSubmitResult(orderReqDto.getOrderNo(),YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.SUCCESS, null, null);
        }

        for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
            //1.管控额度校验
            submitOrderReqDto.setPassControl(!isPrivateDropshipOrder(submitOrderReqDto));
            // These defaults stay in place when checkControl throws on its own. Then
            // isControlError is NO and the message is empty, which separates technical errors from
            // a real control rejection.
            Integer isControlError = YesOrNoEnum.NO.getCode();
            String controlErrorMsg = "";
            String controlErrorCode = "";
            try {
                RestResponse<Void> restResponse = checkControl(submitOrderReqDto, submitOrderReqDto.getOrderReqDto());
                // A null response counts as a pass. Only a result code other than "0" is a
                // rejection.
                if (restResponse != null) {
                    if (!"0".equals(restResponse.getResultCode())) {
                        isControlError = YesOrNoEnum.YES.getCode();
                        controlErrorMsg = restResponse.getResultMsg();
                        controlErrorCode = restResponse.getResultCode();
                        // Thrown so the catch builds the failure result. The first rejected son
                        // ends the loop, and later sons are not checked.
                        throw new BizException(restResponse.getResultCode(), restResponse.getResultMsg());
                    }
                }
            } catch (Exception e) {
                logger.error("[管控校验报错]：{}", e);
                // The failure result carries the main order's number, not the son's.
                OrderSubmitItemRespDto contorlFail = buildSubmitResult(orderReqDto.getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.ORDER_SUBMIT_FAIL, OrderSubmitErrorTypeEnum.CONTROL_FAIL.getName(), null);
                contorlFail.setIsControlError(isControlError);
                contorlFail.setControlErrorMsg(controlErrorMsg);
                contorlFail.setControlErrorCode(controlErrorCode);
                return contorlFail;
            }
        }

        /**
         * 2.库存预占
         */
        OrderSubmitItemRespDto orderSubmitItemRespDto;
        // Distributor orders skip stock pre-occupation but still get a SUCCESS result, so the
        // later steps run.
        if(!isDistributorOrder(mainOrderInfoDto)) {
            //2.1 库存预占
            orderSubmitItemRespDto = preOccupyStock(mainOrderInfoDto, mainOrderInfoDto.getOrderReqDto().getOrderItems());
            if (!"SUCCESS".equals(orderSubmitItemRespDto.getOrderSubmitErrorType())) {
                return orderSubmitItemRespDto;
            }
        }else{
            orderSubmitItemRespDto = buildSubmitResult(mainOrderInfoDto.getOrderReqDto().getOrderNo(), YesNoEnum.NO.getValue(), OrderSubmitErrorTypeEnum.SUCCESS, null, null);
        }


        /**
         * 3. 批量信用支付
         */
        if(!CollectionUtils.isEmpty(mainOrderInfoDto.getCreditBatchPayList())) {
            //信用支付
            orderSubmitItemRespDto =batchCreditPay(mainOrderInfoDto,orderReqDto);
            logger.info("---------------主订单信用批量支付:{}",JSONObject.toJSONString(orderSubmitItemRespDto));
            if(!"SUCCESS".equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
                return orderSubmitItemRespDto;
            }
        }

        /**
         * 4. 批量返利
         * 批量返利金额不为空时，进行返利操作
         */
        if(mainOrderInfoDto.getTotalRebateAmount() != null && mainOrderInfoDto.getTotalRebateAmount().compareTo(BigDecimal.ZERO) > 0) {
            orderSubmitItemRespDto =batchRebate(mainOrderInfoDto,orderReqDto);
            logger.info("---------------主订单校验返利金额:{}",JSONObject.toJSONString(orderSubmitItemRespDto));
            if(!"SUCCESS".equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
                return orderSubmitItemRespDto;
            }
        }


        /**
         * 5. 账期支付校验
         * 账期支付金额大于0时，校验客户是否有可用账期
         */
        if(mainOrderInfoDto.getAccountPeriodPayAmount() != null && mainOrderInfoDto.getAccountPeriodPayAmount().compareTo(BigDecimal.ZERO) > 0) {
            orderSubmitItemRespDto =getAccountCustomerConfig(mainOrderInfoDto,orderReqDto);
            logger.info("---------------主订单校验账期支付:[{}]",JSONObject.toJSONString(orderSubmitItemRespDto));
            // The method is declared @Nullable, so a null result is not treated as failure and is
            // returned as is.
            if(orderSubmitItemRespDto != null && !"SUCCESS".equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
                return orderSubmitItemRespDto;
            }
        }

        return  orderSubmitItemRespDto;
    }

    /**
     * 是否账期/账户余额
     * @param mainOrderInfoDto 订单信息
     * @return OrderSubmitItemRespDto 无可用账期时为PAY_REJECT，否则为SUCCESS
     */
    @Nullable
    private OrderSubmitItemRespDto getAccountCustomerConfig(SubmitOrderReqDto mainOrderInfoDto, OrderReqDto orderReqDto) {
        OrderSubmitErrorTypeEnum submitErrorTypeEnum  = OrderSubmitErrorTypeEnum.SUCCESS;
        CrAccountCustomerConfigRespDto respDto = RestResponseHelper.extractData(accountCustomerConfigQueryApi.queryAccountByCustomerCode(mainOrderInfoDto.getCustomerCode()));
        logger.info("客户编码:[{}]是否账期支付，其关联账期模型信息是[{}]", mainOrderInfoDto.getCustomerCode(),JSONObject.toJSONString(respDto));
        // An account config with no id means the customer has no usable account period.
        if (ObjectUtil.isEmpty(respDto.getId())) {
            submitErrorTypeEnum = OrderSubmitErrorTypeEnum.PAY_REJECT;
            return buildSubmitResult(orderReqDto.getOrderNo(),YesNoEnum.NO.getValue(), submitErrorTypeEnum,"无可用账期",null);

        }
        return buildSubmitResult(orderReqDto.getOrderNo(),YesNoEnum.NO.getValue(), submitErrorTypeEnum,"",null);
    }


    //返回信用支付
    private void returnCreditPay(String errorType, SubmitOrderReqDto orderInfoDto) {
        List<SubmitOrderReqDto> orderInfoList = new ArrayList<>();
        // True only for "Y" together with isSplit equal to 1. Both comparisons are null-safe, so a
        // null isSplit gives false.
        boolean isParentOrder = Objects.equals("Y",orderInfoDto.getIsParentOrder())
                && Integer.valueOf(1).equals(orderInfoDto.getIsSplit());
        // Split parent orders and "N" orders roll back their own credit payment. Any other order
        // rolls back each son's payment instead.
        if(isParentOrder||Objects.equals("N",orderInfoDto.getIsParentOrder())) {
            logger.info("信用支付提交类型：{}，多店铺父订单或者多店铺子订单:{}",errorType,JSON.toJSONString(orderInfoDto));
            orderInfoList.add(orderInfoDto);
        }else{
            logger.info("信用支付提交类型：{}，单店铺下单:{}",errorType,JSON.toJSONString(orderInfoDto.getSonOrder()));
            orderInfoList.addAll(orderInfoDto.getSonOrder());
        }
        AbstractPayHelp abstractPayHelp = null;
        for(SubmitOrderReqDto creditBatchPayReqDto:orderInfoList) {
            if(creditBatchPayReqDto.getSimplePayReqDto()!=null
                    && creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto()!=null
                    && !"N".equals(creditBatchPayReqDto.getSimplePayReqDto().getCreditPayReqDto().getCreditPayRespDto().getIsUseCreditPay())){
                abstractPayHelp = payFactory.create(PayMethodEnum.CREDIT_PAY.getCode());
                SimplePayReqDto simplePayReqDto = creditBatchPayReqDto.getSimplePayReqDto();
                logger.info("信用支付回滚参数, param is {} ",JSON.toJSONString(simplePayReqDto));
                // Failure goes to errorCallBack and success goes to successCallBack. Both set the
                // same remark.
                if (!"SUCCESS".equals(errorType)) {
                    simplePayReqDto.getCreditPayReqDto().setRemark("订单创建失败,进行回滚");
                    abstractPayHelp.errorCallBack(simplePayReqDto);
                } else {
                    simplePayReqDto.getCreditPayReqDto().setRemark("订单创建失败,进行回滚");
                    abstractPayHelp.successCallBack(simplePayReqDto);
                }
            }
        }
    }

    private OrderSubmitItemRespDto addSonOrder(SubmitOrderReqDto sonOrderInfoDto) {
        log.info("addSonOrder sonOrderInfoDto={}", JSONObject.toJSONString(sonOrderInfoDto));
        OrderSubmitItemRespDto orderSubmitItemRespDto = addOrder(sonOrderInfoDto);
        //当不为拆单流程才去进行回调，因为多店拆单交易管控是要进行统一回滚的
        if(!"N".equals(sonOrderInfoDto.getSubmitOrNot())){
            callBack(sonOrderInfoDto,orderSubmitItemRespDto);
            // getOfflineAmount() must not be null. The offline account is charged only for amounts
            // above zero, and only after the other callbacks have run.
            if(BigDecimal.ZERO.compareTo(sonOrderInfoDto.getOfflineAmount()) < 0){
                //线下余额账户扣减
                offlineAccountCallBack(sonOrderInfoDto,orderSubmitItemRespDto);
            }
        }
        return orderSubmitItemRespDto;
    }

    private void offlineAccountCallBack(SubmitOrderReqDto sonOrderInfoDto,OrderSubmitItemRespDto orderSubmitItemRespDto) {
        //线下余额账户扣减
        if("SUCCESS".equals(orderSubmitItemRespDto.getOrderSubmitErrorType())){
            AbstractPayHelp abstractPayHelp = payFactory.create(PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode());
            SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(sonOrderInfoDto);
            logger.info("线下余额账户支付参数 {} ",JSON.toJSONString(simplePayReqDto));
            abstractPayHelp.successCallBack(simplePayReqDto);
        }
    }

    /**
     * 批量变更子订单提交数据
     *
     * @param mainOrderInfoDto 主订单(一店铺一订单)
     * @return 变更后的主订单
     */
    private SubmitOrderReqDto batchChangeSubmitData(SubmitOrderReqDto mainOrderInfoDto) {
        // This runs before the per-son loop, so every son already carries it when changeSubmitData
        // converts it.
        propagateDistributorOrderIdentityToSons(mainOrderInfoDto);

        //变更所有的子订单数据
        for (SubmitOrderReqDto submitOrderReqDto : mainOrderInfoDto.getSonOrder()) {
            changeSubmitData(submitOrderReqDto,mainOrderInfoDto.getOrderNo());
            // This must follow changeSubmitData, because that call is what replaces the son's
            // OrderReqDto that the delivery type is written into.
            OrderDeliveryTypeEnum orderDeliveryTypeEnum = checkDeliveryType(submitOrderReqDto);
            //设置配送方式
            submitOrderReqDto.getOrderReqDto().setDeliveryType(orderDeliveryTypeEnum.getType());
        }
        return mainOrderInfoDto;
    }

    private void changeSubmitData(SubmitOrderReqDto submitOrderReqDto,String orderParentNo) {
        // Item details are built once and shared by validation and conversion. Validation runs
        // before conversion.
        Map<Long, ItemDetailRespDto> itemDetails = buildOrderItem(submitOrderReqDto);
        validateOrderInfo(submitOrderReqDto, itemDetails);
        OrderReqDto orderReqDto = convertToOrderReqDto(submitOrderReqDto, itemDetails);
        orderReqDto.setParentOrderNo(orderParentNo);
        submitOrderReqDto.setOrderReqDto(orderReqDto);
    }

    private void setPreOrderNo(List<SubmitOrderReqDto> saveOrderReqDtos) {
        for (SubmitOrderReqDto saveOrderReqDto : saveOrderReqDtos) {
            // A dropship order that already has a number keeps it. Every other order gets a
            // freshly generated number, replacing any existing one.
            if(isDropshipOrder(saveOrderReqDto) && org.apache.commons.lang.StringUtils.isNotBlank(saveOrderReqDto.getOrderNo())){
                continue;
            }
            String preOrderNo = generateOrderNo(saveOrderReqDto);
            //设置单号
            saveOrderReqDto.setOrderNo(preOrderNo);
        }
    }

}
