/*
 * Sends a refund to the channel as a single transfer request with function flag 3 and records the
 * result on the refund order. _execute looks up the original enterprise order behind the refund
 * and that order's attach info, fills the debit side from the order and the credit side from the
 * attach remarks, and takes the amount from the refund. rechargeResult turns code 000000 into a
 * succeeded refund carrying the refund's amount and any other code into a failed refund. validate
 * performs no check.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description: 退款模块</p>
 */
@Service("ePayRefundOrderGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager",rollbackFor = Exception.class)
public class EPayRefundOrderGatewayServiceImpl extends AbstractEPayGatewayService<RefundOrderEo, PayResp> {

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo refundOrder, PayResp payResp) throws Exception {
        // The record is keyed by refund id, not trade id, and carries the channel's front log
        // number and the current time.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundOrder.getRefundId(), payResp.getFrontLogNo(), new Date());
        EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(refundOrder.getTradeId());
        if ("000000".equals(payResp.getRspCode())) {
            partnerOrder.setAmount(refundOrder.getAmount());
            payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            partnerOrder.setErrorMsg(payResp.getRspMsg());
            partnerOrder.setErrorCode(payResp.getRspCode());
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
        }
        // The gateway result is reported under the refund id.
        return formatEPayGwResult(refundOrder.getRefundId(), payResp.getRspCode(), payResp.getRspMsg());
    }

    @Override
    public PayResp _execute(RefundOrderEo payRefundOrder) throws Exception {
        // The original order must exist for the refund's trade id, and its attach record for that
        // order's trade id; both are used without null checks.
        EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(payRefundOrder.getTradeId());
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(enterpriseOrder.getTradeId());
        PayReq payReq = new PayReq();
        payReq.setFuncFlag("3");
        // Merchant account and id come from the partner config named by the refund itself, not by
        // the original order.
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payRefundOrder.getPartnerConfigCode());
        payReq.setSupAcctId(partnerConfig.getPtAccount());
        payReq.setQydm(partnerConfig.getPtMerId());
        // Both the log number and the contract id carry the original trade id rather than the
        // refund id.
        payReq.setThirdLogNo(payRefundOrder.getTradeId());

        //出账信息
        payReq.setOutCustAcctId(enterpriseOrder.getPtUserId());
        payReq.setOutThirdCustId(enterpriseOrder.getUserId());
        payReq.setOutCustName(enterpriseOrder.getUserName());

        //入账信息
        payReq.setInCustAcctId(attachinfoEo.getRemark2());
        payReq.setInThirdCustId(attachinfoEo.getRemark1());

        payReq.setInCustName(attachinfoEo.getRemark4());

        // The amount comes from the refund and must be non-null; the fee comes from the original
        // order and is sent as null when that fee is unset.
        payReq.setTranAmount(payRefundOrder.getAmount().toString());
        payReq.setTranFee(enterpriseOrder.getFee() == null ? null : enterpriseOrder.getFee().toString());
        payReq.setThirdHtId(payRefundOrder.getTradeId());
        return ePayCapitalPartnerService.placeOrder(payReq);
    }

    @Override
    public void validate(RefundOrderEo payRefundOrder, PayResp payResp) throws Exception {

    }

}
