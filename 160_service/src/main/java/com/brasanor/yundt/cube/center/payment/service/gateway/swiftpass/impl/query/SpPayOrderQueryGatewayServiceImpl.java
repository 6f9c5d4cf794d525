/*
 * Polls the channel for the state of one pay order and applies the answer locally. _execute builds
 * a unified.trade.query request from the stored order and its partner configuration. validate
 * throws a PartnerException unless status and result code are both "0". rechargeResult then marks
 * the order paid or failed, or fails it as a timeout once an unpaid order is past its window. All
 * of it runs in one transaction that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.query;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc ：交易查询
 */
@Service("spPayOrderQueryGatewayService")
@Transactional(transactionManager = "paymentCenterDataSourceTransactionManager", rollbackFor = Exception.class)
public class SpPayOrderQueryGatewayServiceImpl extends AbstractSpQueryGatewayService<SpQueryResponse> {

    @Override
    public BaseGatewayResult rechargeResult(String tradeId, SpQueryResponse result) throws Exception {
        // Created up front and returned unchanged from every branch below, holding 1 and the trade
        // id.
        CheckResult gatewayResult = new CheckResult(1, tradeId);

        // 补充交易支付订单信息
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeId);

        // On a success state, the channel transaction id becomes the partner order id before the
        // success handler runs.
        if (BaseSpResponse.isTradeSuccess(result.getTradeState())) {
            partnerOrder.setPartnerOrderId(result.getTransactionId());
            // Total fee is in the smallest currency unit, so "990" becomes 9.90.
            partnerOrder.setAmount(new BigDecimal(result.getTotalFee()).movePointLeft(2));
            // Uses the 14-digit yyyyMMddHHmmss end time when present, and the current server time
            // when blank.
            if (StringUtils.isNotBlank(result.getTimeEnd())) {
                partnerOrder.setFinishTime(DateUtil.parseDate(result.getTimeEnd(), "yyyyMMddHHmmss"));
            } else {
                partnerOrder.setFinishTime(new Date());
            }
            payOrderProcessorService.handleSuccOrder(partnerOrder);
        } else if (BaseSpResponse.isTradeFail(result.getTradeState())) {
            // A fail state copies the channel's error code and message onto the order for the fail
            // handler.
            partnerOrder.setErrorCode(result.getErrCode());
            partnerOrder.setErrorMsg(result.getErrMsg());
            payOrderProcessorService.handleFailOrder(partnerOrder);
        } else if (BaseSpResponse.isTradeProcess(result.getTradeState())) {
            // 如果订单状态为未支付，则查看当前订单是否超时：超过订单超时时间再加30分钟后标记为失败
            PayOrderEo oldPayOrder = payOrderDas.selectByLogicKey(tradeId);
            // The deadline is order time plus the order's expire minutes plus a 30-minute grace.
            // For example, an order placed at 10:00 with expireTime 15 has a deadline of 10:45.
            DateTime orderTime = new DateTime(oldPayOrder.getOrderTime()).plusMinutes(oldPayOrder.getExpireTime().intValue() + 30);
            // compareTo is negative only when the deadline is already before the current time, so
            // an order exactly at its deadline is not failed yet.
            boolean flag = 0 > orderTime.compareTo(new DateTime());
            if (flag) {
                logger.info("{}渠道已过超时时间并再超30分钟，标记为失败", tradeId);
                partnerOrder.setErrorCode(result.getErrCode());
                // The error code still comes from the channel response, but the message is fixed
                // to mark a timeout.
                partnerOrder.setErrorMsg("超时未支付");
                payOrderProcessorService.handleFailOrder(partnerOrder);
            }
            logger.info("{}渠道订单未支付， 不修改订单状态", tradeId);
        } else {
            // A state outside the success, fail and in-process classes leaves the order untouched.
            logger.info("{}渠道订单正在处理中， 不修改订单状态", tradeId);
        }
        return gatewayResult;
    }

    @Override
    public SpQueryResponse _execute(String tradeId) throws Exception {
        // The trade id is the pay order's logic key, and the order's partner config code selects
        // the merchant id and keys.
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(tradeId);
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        SpQueryRequest request = new SpQueryRequest();
        request.setService("unified.trade.query");
        // Both the out trade number derived by OrderAssistant and the stored partner order id are
        // sent to identify the order.
        request.setOutTradeNo(OrderAssistant.getOutTradeNo(payOrder));
        request.setTransactionId(payOrder.getPartnerOrderId());
        request.setMchId(partnerConfig.getPtMerId());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());

        return spPartnerService.queryOrder(request);
    }

    @Override
    public void validate(String tradeId, SpQueryResponse result) throws Exception {
        // Only a status and result code of "0" let rechargeResult run. Anything else throws, so no
        // order is changed.
        if ("0".equals(result.getStatus()) && "0".equals(result.getResultCode())) {
            return;
        }
        throw new PartnerException("渠道查询失败");
    }
}
