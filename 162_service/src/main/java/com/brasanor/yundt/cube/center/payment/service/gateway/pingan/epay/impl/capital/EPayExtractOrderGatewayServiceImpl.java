/*
 * Submits a withdrawal (extract) order to the Ping An e-pay capital partner and applies the
 * partner's answer to the order. _execute fills an ExtractReq from the order, the partner
 * configuration and the attach info. The attach info supplies the serial number in remark5, which
 * the SMS-code gateway stores, and the message code in remark. rechargeResult takes the returned
 * ExtractResp and marks the order accepted or failed. It skips both for ERR138. In every case it
 * returns a result formatted from the response code and message.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.ExtractReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.capital.ExtractResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 提现交易
 */
@Service("ePayExtractOrderGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayExtractOrderGatewayServiceImpl extends AbstractEPayGatewayService<EnterpriseOrderEo, ExtractResp> {

    @Override
    public BaseGatewayResult rechargeResult(EnterpriseOrderEo payOrder, ExtractResp resp)
            throws Exception {

        // The partner-side order carries the trade id and the partner's front log number, with no
        // third value.
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(payOrder.getTradeId(), resp.getFrontLogNo(), null);

        // Success only marks the order accepted, not finished.
        if("000000".equals(resp.getRspCode())) {
            payEnterOrderProcessorService.handleAcceptOrder(partnerOrder);
        } else {
            partnerOrder.setErrorMsg(resp.getRspMsg());
            partnerOrder.setErrorCode(resp.getRspCode());

            // Per the logged warning, ERR138 is a wrong verification code. The error fields are
            // set but no handler receives partnerOrder, so the order state is not changed.
            if("ERR138".equals(resp.getRspCode())) {
                logger.warn("验证码验证错误， 不更新订单状态！");
            } else {
                // Only real failures get a finish time before handleFailOrder.
                partnerOrder.setFinishTime(new Date());
                payEnterOrderProcessorService.handleFailOrder(partnerOrder);
            }
        }

        return formatEPayGwResult(payOrder.getTradeId(), resp.getRspCode(), resp.getRspMsg());
    }

    @Override
    public ExtractResp _execute(EnterpriseOrderEo order)
            throws Exception {
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
        PartnerConfigEo config = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());

        ExtractReq request = new ExtractReq(config.getPtMerId(), order.getTradeId(), config.getPtAccount(),
                order.getUserId(), order.getPtUserId());
        // A new ENTERTRADE id is the request log number, while the order's own trade id goes into
        // the constructor.
        request.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        request.setCustName(order.getUserName());
        request.setOutAcctIdName(order.getUserName());
        // A null fee is sent as "0"; otherwise the fee's string form is sent.
        request.setHandFee(null == order.getFee()?"0": order.getFee().toString());
        // The serial number and message code must already be on the attach info, so the SMS-code
        // step has to run first.
        request.setSerialNo(attachinfoEo.getRemark5());
        request.setOutAcctId(order.getPartnerAccount());
        request.setMessageCode(attachinfoEo.getRemark());
        request.setTranAmount(order.getAmount().toString());

        return ePayCapitalPartnerService.extractOrder(request);
    }

    @Override
    public void validate(EnterpriseOrderEo payEnterpriseOrder,
                         ExtractResp extractResp) throws Exception {

    }

}
