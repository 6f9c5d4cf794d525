/*
 * Reconciles a local refund order with WeChat's refund query. _execute loads the refund order and
 * its partner config, and sends a refund query for the refund id keyed with the public key.
 * rechargeResult fails the order at once if the business result is FAIL. Otherwise it scans the
 * refund details for those whose out refund number equals the local refund id, and handles each
 * match by its refund status: success, processing, or failure, where CHANGE also sends a check
 * message. If nothing matches, the order is failed as not existing. Every path returns CheckResult
 * code 1, and there is no test-flow shortcut.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.query;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.WechatGatewayServiceConstants;
import com.brasanor.yundt.cube.center.payment.service.message.MessageServiceHelper;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundDetail;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.query.RefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wechatRefundOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatRefundOrderCheckGatewayServiceImpl
    extends AbstractWechatQueryGatewayService<RefundQueryResponse> {
    @Resource
    private MessageServiceHelper messageServiceHelper;

    @Override
    public BaseGatewayResult rechargeResult(String refundId, RefundQueryResponse resp) throws Exception {
        // The local order supplies the refund id that the refund details are matched against.
        RefundOrderEo rfOrder = payRefundOrderDas.selectByLogicKey(refundId);
        // This default order, stamped with the current time, carries the error fields on the
        // failure paths.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundId, new Date());
        // result_code为失败的情况
        if ("FAIL".equals(resp.getResultCode())) {
            logger.warn("渠道响应业务失败");
            partnerOrder.setErrorCode(resp.getErrCode());
            partnerOrder.setErrorMsg(resp.getErrCodeDes());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
            return new CheckResult(1, refundId);
        }

        // Tracks whether any detail matched, so that the no-match failure below runs only when
        // none did.
        boolean found = false;
        // The loop does not stop at the first match, so each detail with the same out refund
        // number is handled in turn.
        for (RefundDetail detail : resp.getArray()) {

            if (rfOrder.getRefundId().equals(detail.getOutRefundNo())) {
                found = true;
                logger.info("本地退款订单存在");
                if (WechatGatewayServiceConstants.RefundStatus.SUCCESS.getStatus().equals(detail.getRefundStatus())) {
                    logger.info("渠道响应订单成功");
                    // On success the order is rebuilt with the channel's refund id, so the success
                    // handler gets both ids.
                    partnerOrder =
                        OrderAssistant.createRefundOrder(detail.getOutRefundNo(), detail.getRefundId(), new Date());
                    // The refund fee is in the smallest currency unit, so "500" becomes 5.00.
                    partnerOrder.setAmount(new BigDecimal(detail.getRefundFee()).movePointLeft(2));
                    payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
                } else if (WechatGatewayServiceConstants.RefundStatus.PROCESSING
                    .getStatus().equals(detail.getRefundStatus())) {
                    // Processing leaves the order as it is, but the method still returns code 1.
                    logger.warn("渠道响应订单正在处理中，不更新订单状态");
                } else {
                    logger.info("渠道响应订单失败");
                    // CHANGE also triggers a check message that includes the status description,
                    // and then falls through to the normal failure handling.
                    if (WechatGatewayServiceConstants.RefundStatus.CHANGE.getStatus().equals(detail.getRefundStatus())) {
                        logger.warn("渠道响应，处理失败。并提示：{}", WechatGatewayServiceConstants.RefundStatus.CHANGE.getDesc());
                        messageServiceHelper.sendMessage4CheckOrder(rfOrder.getRefundId(), "渠道退款失败，提示：" + WechatGatewayServiceConstants.RefundStatus.CHANGE.getDesc());
                    }
                    // The error fields come from the top-level response, not from the matched
                    // detail.
                    partnerOrder.setErrorCode(resp.getErrCode());
                    partnerOrder.setErrorMsg(resp.getErrCodeDes());
                    payRefundOrderProcessorService.handleFailOrder(partnerOrder);
                }
            }

        }
        // Neither a response with no details nor one where no detail matches the local refund id
        // counts as found.
        if (!found) {
            logger.warn("本地找不到匹配的订单");
            partnerOrder.setErrorCode("ERROR");
            partnerOrder.setErrorMsg("ORDERNOTEXISTS");
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }

        return new CheckResult(1, refundId);
    }

    @Override
    public void validate(String refundId, RefundQueryResponse resp) throws Exception {
    }

    @Override
    public RefundQueryResponse _execute(String refundId) throws Exception {
        RefundOrderEo rfOrder = payRefundOrderDas.selectByLogicKey(refundId);
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(rfOrder.getPartnerConfigCode());
        RefundQueryRequest request = new RefundQueryRequest(partnerConfig.getPtMerId(), partnerConfig.getPtAccount(),
            rfOrder.getRefundId());
        // Refund queries are keyed with the public key, unlike payment queries.
        request.setEncryptKey(partnerConfig.getPtPubKey());
        return wechatPartnerService.queryRefundOrder(request);
    }
}
