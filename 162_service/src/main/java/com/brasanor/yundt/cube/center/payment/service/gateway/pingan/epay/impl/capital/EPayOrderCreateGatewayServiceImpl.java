/*
 * Submits an enterprise order to the payment channel and records the channel's reply on the order
 * and its sub-orders. _execute reads the order's attach info: when remark3 is "PARENT_ORDER" it
 * sends a batch request with one pay entry per sub-order, otherwise a single pay request built
 * from the first sub-order. rechargeResult applies the same accept-or-fail handling to the parent
 * and to every sub-order found by parent trade id, so they all share one front log number and
 * result code. validate performs no check.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.BatchPayReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.PayResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Description: 提交订单渠道交易服务</p>
 */
@Service("ePayOrderCreateGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager",rollbackFor = Exception.class)
public class EPayOrderCreateGatewayServiceImpl extends AbstractEPayGatewayService<EnterpriseOrderEo,PayResp> {

    /**
     * The parent is handled first and each sub-order after it, all with the same response; a
     * parent with no sub-orders is handled alone. The returned result carries the parent trade id
     * with the channel's code and message.
     */
    @Override
    public BaseGatewayResult rechargeResult(EnterpriseOrderEo order, PayResp payResp) throws Exception {
        parseOrderResult(order,payResp);
        List<EnterpriseOrderEo> subOrders = payEnterpriseOrderDas.selectByParentTradeId(order.getTradeId());
        if (CollectionUtils.isNotEmpty(subOrders)) {
            for (EnterpriseOrderEo subOrder:subOrders){
                parseOrderResult(subOrder,payResp);
            }
        }
        return formatEPayGwResult(order.getTradeId(), payResp.getRspCode(), payResp.getRspMsg());
    }
    /**
     * Builds a fresh order record keyed by the trade id, carrying the channel's front log number
     * and the current time, and passes it to the processor. Only code 000000 counts as accepted
     * (handleAcceptOrder, not success); any other code, null included, fails the order with the
     * channel's code and message.
     */
    private void parseOrderResult(EnterpriseOrderEo order,PayResp payResp) throws Exception{
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(order.getTradeId(), payResp.getFrontLogNo(), new Date());
        if ("000000".equals(payResp.getRspCode())) {
            payEnterOrderProcessorService.handleAcceptOrder(partnerOrder);
        } else {
            partnerOrder.setErrorCode(payResp.getRspCode());
            partnerOrder.setErrorMsg(payResp.getRspMsg());
            payEnterOrderProcessorService.handleFailOrder(partnerOrder);
        }
    }

    /**
     * Routing depends only on remark3 of the order's attach info, so an attach record must exist
     * for the trade id.
     */
    @Override
    public PayResp _execute(EnterpriseOrderEo order) throws Exception {
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
        if ("PARENT_ORDER".equals(attachinfoEo.getRemark3())) {
            return ePayCapitalPartnerService.batchPay(packageBatchPayReq(order));
        }
        return ePayCapitalPartnerService.placeOrder(packagePayReq(order));
    }

    @Override
    public void validate(EnterpriseOrderEo payEnterpriseOrder, PayResp payResp) throws Exception {

    }

    /**
     * The debit side comes from the parent order, while each sub-order adds one entry of its trade
     * id, attach remark1 and remark2, amount and fee. Merchant account and id come from the
     * partner config named by the parent, and the parent trade id becomes the log number. Every
     * sub-order needs an attach record.
     */
    private BatchPayReq packageBatchPayReq(EnterpriseOrderEo order){
        BatchPayReq payReq = new BatchPayReq();
        //出账信息
        payReq.setOutCustAcctId(order.getPtUserId());
        payReq.setOutThirdCustId(order.getUserId());

        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());

        payReq.setSupAcctId(partnerConfig.getPtAccount());
        payReq.setQydm(partnerConfig.getPtMerId());

        List<EnterpriseOrderEo> subOrders = payEnterpriseOrderDas.selectByParentTradeId(order.getTradeId());
        for(EnterpriseOrderEo subOrder:subOrders) {
            EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(subOrder.getTradeId());
            payReq.addPayInfo(subOrder.getTradeId(), attachinfoEo.getRemark1(), attachinfoEo.getRemark2(), subOrder.getAmount(), subOrder.getFee());
        }
        payReq.setThirdLogNo(order.getTradeId());
        return payReq;
    }

    /**
     * Single transfer built from the first sub-order listed under the parent, so that list must be
     * non-empty. Unlike the batch path, debit account, user and name come from the sub-order
     * rather than the parent.
     */
    private PayReq packagePayReq(EnterpriseOrderEo order) {
        PayReq payReq = new PayReq();
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());
        payReq.setSupAcctId(partnerConfig.getPtAccount());
        payReq.setQydm(partnerConfig.getPtMerId());
        payReq.setThirdLogNo(order.getTradeId());

        List<EnterpriseOrderEo> subOrders = payEnterpriseOrderDas.selectByParentTradeId(order.getTradeId());
        EnterpriseOrderEo subOrder = subOrders.get(0);

        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(subOrder.getTradeId());

        //出账信息
        payReq.setOutCustAcctId(subOrder.getPtUserId());
        payReq.setOutThirdCustId(subOrder.getUserId());
        payReq.setOutCustName(subOrder.getUserName());

        //入账信息
        payReq.setInCustName(attachinfoEo.getRemark4());
        // Credit side comes from the sub-order's attach info: remark2 as account id, remark1 as
        // third-party id, remark4 as name.
        payReq.setInCustAcctId(attachinfoEo.getRemark2());
        payReq.setInThirdCustId(attachinfoEo.getRemark1());

        // Amount and fee are sent as strings via toString, so both must be non-null on the
        // sub-order.
        payReq.setTranAmount(subOrder.getAmount().toString());
        payReq.setTranFee(subOrder.getFee().toString());
        // The log number holds the parent trade id, while this field holds the sub-order's.
        payReq.setThirdHtId(subOrder.getTradeId());
        return payReq;
    }

}
