/*
 * Queries the Alipay channel for the outcome of a local refund order and records it. _execute
 * loads the refund order and builds a TradeRefundQueryRequest from its refund id and trade id,
 * with keys taken from the partner config, then sends it. rechargeResult then marks the refund
 * succeeded or failed through the refund order processor. validate performs no checks.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.alipay.impl.query;

import com.brasanor.yundt.cube.center.payment.service.gateway.alipay.AbstractAlipayQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.alipay.domain.query.TradeRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("alipayRefundQueryGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class AlipayRefundQueryGatewayServiceImpl extends AbstractAlipayQueryGatewayService<TradeRefundQueryResponse> {

    /**
     * No refund status field is read. Code "10000" with a non-blank out request number counts as a
     * successful refund, and anything else as a failure. Returns CheckResult(1, refundId) unless a
     * handler or the amount parse throws.
     */
    @Override
    public BaseGatewayResult rechargeResult(String refundId, TradeRefundQueryResponse queryResponse) throws Exception {
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(queryResponse.getOutRequestNo(), new Date());

        // For example, code "10000" with an empty out request number still takes the fail branch,
        // as does a null code.
        if (!"10000".equals(queryResponse.getCode()) || StringUtils.isBlank(queryResponse.getOutRequestNo())) {
            // The update was keyed by the response's out request number, which may be blank here,
            // so the refund id from the argument is set to identify the local refund.
            partnerOrder.setRefundId(refundId);
            logger.warn("渠道响应请求失败，" + " code:{}, msg:{}", queryResponse.getCode(), queryResponse.getMsg());
            partnerOrder.setErrorCode(queryResponse.getSubCode());
            partnerOrder.setErrorMsg(queryResponse.getSubMsg());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }else {
            logger.info("渠道响应退款成功");
            // The refunded amount comes from refundAmount; a missing or non-numeric value makes
            // BigDecimal throw.
            partnerOrder.setAmount(new BigDecimal(queryResponse.getRefundAmount()));
            partnerOrder.setPartnerOrderId(queryResponse.getTradeNo());
            payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
        }
        return new CheckResult(1, refundId);
    }


    @Override
    public TradeRefundQueryResponse _execute(String refundId) throws Exception {
        RefundOrderEo payOrder = payRefundOrderDas.selectByLogicKey(refundId);
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        // The refund id is given before the trade id; both come from the stored refund order, not
        // from the argument.
        TradeRefundQueryRequest request = new TradeRefundQueryRequest(partnerConfig.getPtAccount(), payOrder.getRefundId(), payOrder.getTradeId());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());

        return alipayPartnerService.queryRefundOrder(request);
    }

    /**
     * Accepts every response; no field is checked here.
     */
    @Override
    public void validate(String refundId, TradeRefundQueryResponse queryResponse) throws Exception {
    }
}
