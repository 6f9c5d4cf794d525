/*
 * Places a payment (transfer) for a sub-order with the Ping An e-pay capital partner and applies
 * the answer. _execute fills a PayReq: the payer comes from the sub-order, the payee from
 * attach-info remarks 1, 2 and 4, and the account and merchant id from the partner configuration.
 * It compares the sub-order with its parent to decide whether the fee is taken out of the amount.
 * rechargeResult marks the sub-order succeeded or failed and keeps its parent trade id on the
 * partner-side order.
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

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 划款交易
 */
@Service("ePayOrderComfirmGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayOrderComfirmGatewayServiceImpl extends AbstractEPayGatewayService<EnterpriseOrderEo, PayResp> {

    @Override
    public BaseGatewayResult rechargeResult(EnterpriseOrderEo order, PayResp resp)
            throws Exception {

        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(order.getTradeId(),
                resp.getFrontLogNo(), new Date());
        // The parent trade id is copied so the success and fail handlers see which parent the
        // sub-order belongs to.
        partnerOrder.setParentTradeId(order.getParentTradeId());

        // Only "000000" counts as success, and the sub-order's own amount is then recorded.
        if("000000".equals(resp.getRspCode())) {
            partnerOrder.setAmount(order.getAmount());
            payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            partnerOrder.setErrorMsg(resp.getRspMsg());
            partnerOrder.setErrorCode(resp.getRspCode());
            payEnterOrderProcessorService.handleFailOrder(partnerOrder);
        }

        return formatEPayGwResult(order.getTradeId(), resp.getRspCode(), resp.getRspMsg());

    }

    @Override
    public PayResp _execute(EnterpriseOrderEo subOrder)
            throws Exception {

        // The attach info holds the payee: remark1 is the third-party customer id, remark2 the
        // account id and remark4 the name.
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(subOrder.getTradeId());
        PayReq payReq = new PayReq();

        payReq.setFuncFlag("2");
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(subOrder.getPartnerConfigCode());
        payReq.setSupAcctId(partnerConfig.getPtAccount());
        payReq.setQydm(partnerConfig.getPtMerId());
        payReq.setThirdLogNo(subOrder.getTradeId());
        payReq.setOutCustAcctId(subOrder.getPtUserId());
        payReq.setOutThirdCustId(subOrder.getUserId());
        payReq.setOutCustName(subOrder.getUserName());

        // When remark4 is null the payee account id from remark2 is used as the payee name.
        payReq.setInCustName(attachinfoEo.getRemark4() == null?attachinfoEo.getRemark2(): attachinfoEo.getRemark4());
        payReq.setInCustAcctId(attachinfoEo.getRemark2());
        payReq.setInThirdCustId(attachinfoEo.getRemark1());

        // If no parent is found, fOrder is null and the request falls to the else branch with a
        // separate fee.
        EnterpriseOrderEo fOrder = payEnterpriseOrderDas.selectByLogicKey(subOrder.getParentTradeId());

        // 子单金额等于父单金额时，手续费从交易金额中扣除
        if(fOrder != null && fOrder.getAmount().compareTo(subOrder.getAmount()) == 0) {
            // Example: parent 100, sub-order 100, fee 2 gives a tran amount of 98 and a tran fee
            // of 0.
            payReq.setTranAmount(subOrder.getAmount().subtract(subOrder.getFee()).toString());
            payReq.setTranFee("0");
        } else {
            // Example: parent 100, sub-order 60, fee 2 gives a tran amount of 60 and a tran fee of
            // 2. getFee() is dereferenced on both paths, so the sub-order needs a non-null fee.
            payReq.setTranAmount(subOrder.getAmount().toString());
            payReq.setTranFee(subOrder.getFee().toString());
        }

        // The contract number is the same trade id used as the log number.
        payReq.setThirdHtId(subOrder.getTradeId());
        return ePayCapitalPartnerService.placeOrder(payReq);
    }

    @Override
    public void validate(EnterpriseOrderEo payEnterpriseOrder,
                         PayResp payResp) throws Exception {

    }

}
