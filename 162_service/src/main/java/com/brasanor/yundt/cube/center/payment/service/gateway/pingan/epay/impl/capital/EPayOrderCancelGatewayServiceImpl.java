/*
 * Cancels an earlier enterprise payment through the Ping An e-pay capital partner, tracked as a
 * refund order. _execute looks up the original enterprise order and the partner configuration. It
 * sends a CancelReq whose log number is the refund id and whose original log number is the
 * original trade id. rechargeResult marks the refund succeeded, with the original order's full
 * amount, or failed with the partner error. Both methods load the enterprise order by the refund
 * order's trade id.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.CancelReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.CancelResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 撤销交易
 */
@Service("ePayOrderCancelGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayOrderCancelGatewayServiceImpl extends AbstractEPayGatewayService<RefundOrderEo, CancelResp> {

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo order, CancelResp resp)
            throws Exception {

        // Needed only for its amount, which becomes the refunded amount on success, so a cancel
        // always records the whole original amount.
        EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(order.getTradeId());
        // The refund order is keyed by refund id, not by the trade id of the payment it cancels.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(order.getRefundId(),
                resp.getFrontLogNo(), new Date());

        partnerOrder.setAcceptTime(new Date());
        if("000000".equals(resp.getRspCode())) {
            partnerOrder.setAmount(enterpriseOrder.getAmount());
            payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            partnerOrder.setErrorCode(resp.getRspCode());
            partnerOrder.setErrorMsg(resp.getRspMsg());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }

        // The result is keyed by refund id, which matches the log number sent in the request.
        return formatEPayGwResult(order.getRefundId(), resp.getRspCode(), resp.getRspMsg());
    }

    @Override
    public CancelResp _execute(RefundOrderEo order)
            throws Exception {
        EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(order.getTradeId());
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());

        CancelReq req = new CancelReq();
        req.setSupAcctId(partnerConfig.getPtAccount());
        // Sending the refund id here and the original trade id below links this cancel to the
        // payment it reverses.
        req.setThirdLogNo(order.getRefundId());
        req.setOrigThirdLogNo(enterpriseOrder.getTradeId());
        // The function flag is fixed at "1" for every cancel.
        req.setFuncFlag("1");
        req.setQydm(partnerConfig.getPtMerId());

        return ePayCapitalPartnerService.refundOrder(req);
    }

    @Override
    public void validate(RefundOrderEo payRefundOrder,
                         CancelResp cancelResp) throws Exception {

    }

}
