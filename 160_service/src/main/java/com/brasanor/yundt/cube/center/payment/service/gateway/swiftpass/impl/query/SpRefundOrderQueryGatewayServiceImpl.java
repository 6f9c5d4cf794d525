/*
 * Polls the channel for one refund and applies its outcome to the local refund order. _execute
 * sends a unified.trade.refundquery request keyed by the refund id, using the keys of the refund's
 * partner configuration. validate throws a PartnerException unless status and result code are both
 * "0". rechargeResult then scans the returned refund entries and fails, completes or skips the
 * local refund. All of it runs in one transaction that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.query;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.BaseSpResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpRefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * @desc ：退款查询
 */
@Service("spRefundOrderQueryGatewayService")
@Transactional(transactionManager = "paymentCenterDataSourceTransactionManager", rollbackFor = Exception.class)
public class SpRefundOrderQueryGatewayServiceImpl extends AbstractSpQueryGatewayService<SpRefundQueryResponse> {

    @Override
    public BaseGatewayResult rechargeResult(String refundId, SpRefundQueryResponse result) throws Exception {

        // Returned unchanged from every path, holding 1 and the refund id.
        CheckResult gatewayResult = new CheckResult(1, refundId);
        // The refund order is built once with the channel transaction id and the current time,
        // then reused for every matching entry.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundId, result.getTransactionId(), new Date());
        // An empty or missing refund list is treated as a failed refund, not as one still pending.
        if (CollectionUtils.isEmpty(result.getRefundDatas())) {
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
            return gatewayResult;
        }
        for (SpRefundQueryResponse.RefundData refundData : result.getRefundDatas()) {
            // Only entries whose out refund number equals this refund id count. A success entry
            // sets the amount and finish time before the success handler runs.
            if (refundId.equals(refundData.getOutRefundNo()) && BaseSpResponse.isRefundSuccess(refundData.getRefundStatus())) {
                // Refund fee is in the smallest currency unit, so "500" becomes 5.00.
                partnerOrder.setAmount(new BigDecimal(refundData.getRefundFee()).movePointLeft(2));
                // Uses the 14-digit yyyyMMddHHmmss refund time when present, and the current
                // server time when blank.
                if (StringUtils.isNotBlank(refundData.getRefundTime())) {
                    partnerOrder.setFinishTime(DateUtil.parseDate(refundData.getRefundTime(), "yyyyMMddHHmmss"));
                } else {
                    partnerOrder.setFinishTime(new Date());
                }
                payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
            } else if (refundId.equals(refundData.getOutRefundNo()) && BaseSpResponse.isRefundFail(refundData.getRefundStatus())) {
                // On a failed entry, the error code and message come from the top-level response,
                // not from the entry itself.
                partnerOrder.setErrorMsg(result.getErrMsg());
                partnerOrder.setErrorCode(result.getErrCode());
                payRefundOrderProcessorService.handleFailOrder(partnerOrder);
            } else {
                // Entries for other refunds, or in states neither successful nor failed, are only
                // logged.
                logger.info("{}订单与本次查询不匹配或者找不到该订单， 不处理本地订单", refundId);
            }
        }

        return gatewayResult;
    }

    @Override
    public SpRefundQueryResponse _execute(String refundId) throws Exception {
        // The refund id is the refund order's logic key, and the order's partner config code
        // selects the merchant id and keys.
        RefundOrderEo refundOrder = payRefundOrderDas.selectByLogicKey(refundId);
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(refundOrder.getPartnerConfigCode());

        SpRefundQueryRequest request = new SpRefundQueryRequest();
        request.setService("unified.trade.refundquery");
        // The refund is identified to the channel only by its out refund number, which is the
        // local refund id.
        request.setOutRefundNo(refundId);
        request.setMchId(partnerConfig.getPtMerId());
        request.setEncryptKey(partnerConfig.getLcPrivKey());
        request.setDecryptKey(partnerConfig.getPtPubKey());
        return spPartnerService.queryRefundOrder(request);
    }

    @Override
    public void validate(String refundId, SpRefundQueryResponse response) throws Exception {
        // Only a status and result code of "0" let rechargeResult run. Anything else throws, so no
        // refund order is changed.
        if ("0".equals(response.getStatus()) && "0".equals(response.getResultCode())) {
            return;
        }
        throw new PartnerException("渠道查询失败");
    }
}
