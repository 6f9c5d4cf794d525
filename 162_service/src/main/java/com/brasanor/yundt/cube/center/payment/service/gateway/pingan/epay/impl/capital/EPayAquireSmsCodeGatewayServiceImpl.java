/*
 * Requests an SMS verification code from the Ping An e-pay capital partner for an enterprise
 * order, then records how the partner answered. _execute builds an AquireSmsReq from the order,
 * its attach-info record and the partner configuration, and sends it through
 * ePayCapitalPartnerService. rechargeResult takes the AquireSmsResp of the same type: on success
 * it marks the order accepted, stores the partner serial number in the attach info's remark5 and
 * returns the receiving mobile number. The extract gateway later sends remark5 as its serial
 * number. Because of rollbackFor = Exception.class, any exception rolls back the transaction.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital;

import com.brasanor.yundt.cube.center.payment.constant.enums.EnterOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms.AquireSmsReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.sms.AquireSmsResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 获取验证码
 */
@Service("ePayAquireSmsCodeGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayAquireSmsCodeGatewayServiceImpl extends AbstractEPayGatewayService<EnterpriseOrderEo, AquireSmsResp> {

    @Override
    public BaseGatewayResult rechargeResult(EnterpriseOrderEo order, AquireSmsResp resp)
            throws Exception {

        // Loaded so that remark5 can take the serial number on success; nothing else here reads
        // it.
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
        // The result is built from the partner code and message before branching, so a failure
        // response is returned as is, with doneSucc not set by this method.
        GatewayResult gwResult = (GatewayResult) this.formatEPayGwResult(order.getTradeId(),resp.getRspCode(), resp.getRspMsg());

        // "000000" is the only code treated as success; any other code leaves the order state
        // alone.
        if("000000".equals(resp.getRspCode())) {
            // A fresh order object that carries only the trade id and an accept time is enough for
            // handleAcceptOrder to record acceptance.
            EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(order.getTradeId());
            partnerOrder.setAcceptTime(new Date());
            // The extract gateway sends remark5 as SerialNo, so it depends on this value.
            attachinfoEo.setRemark5(resp.getSerialNo());
            payEnterOrderProcessorService.handleAcceptOrder(partnerOrder);

            // The caller receives the mobile number the code was sent to under the key "mobile".
            Map<String,String> attachData = new HashMap<>();
            attachData.put("mobile", resp.getRevMobilePhone());
            gwResult.setData(attachData);
            gwResult.setDoneSucc(true);
        }

        return gwResult;
    }

    @Override
    public AquireSmsResp _execute(EnterpriseOrderEo order)
            throws Exception {
        EnterpriseOrderAttachInfoEo attachinfoEo = enterpriseOrderAttachinfoDas.selectByLogicKey(order.getTradeId());
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());

        // remark3 of the attach info is passed straight into the request constructor alongside the
        // merchant, account and user ids.
        AquireSmsReq request = new AquireSmsReq(partnerConfig.getPtMerId(), attachinfoEo.getRemark3(), partnerConfig.getPtAccount(),
                order.getUserId(), order.getPtUserId());

        // Each call draws a new ENTERTRADE id as the log number, so two calls for one order send
        // different numbers.
        request.setThirdLogNo(tradeIdGenService.genTradeId(TradeIdType.ENTERTRADE));
        request.setTranAmount(order.getAmount().toString());

        // An extract order sends tran type "1" together with its partner account id; every other
        // type sends "2" with no account id.
        if(EnterOrderType.EXTRACT.getType().equals(order.getTranType())) {
            request.setTranType("1");
            request.setAcctId(order.getPartnerAccount());
        } else {
            request.setTranType("2");
        }

        return ePayCapitalPartnerService.aquireSmsCode(request);
    }

    @Override
    public void validate(EnterpriseOrderEo payEnterpriseOrder,
                         AquireSmsResp aquireSmsResp) throws Exception {
    }

}
