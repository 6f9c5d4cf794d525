/*
 * Confirms an enterprise order queried with the TRADE function flag, keyed by tradeId and order
 * date only. Success needs "000000" with SUCC status and books the channel amount unchanged, with
 * no fee deducted. Any other status under "000000", or an "ERR020" reply, marks the order failed.
 * Other codes throw inside the rollback-on-Exception transaction.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital.query;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayCheckGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 登记挂账订单状态确认
 */
@Service("ePayRecordOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayRecordOrderCheckGatewayServiceImpl extends AbstractEPayCheckGatewayService {

    @Override
    public QueryOrderReq getQueryReq(String tradeId) throws Exception {
        EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(tradeId);
        QueryOrderReq request = initQueryReq(order.getPartnerAccount(), order.getTradeId(), order.getPartnerConfigCode());
        // Unlike the payment check, no thirdLogNo or customer account is set, so the query relies
        // only on the fields from initQueryReq.
        request.setFuncFlag(FuncFlag.TRADE.getFlag());
        request.setTranDate(new DateTime(order.getOrderTime()).toString("yyyyMMdd"));
        return request;
    }

    @Override
    public void rechargeResponse(String tradeId, QueryOrderResp resp) throws Exception {
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(tradeId, new Date());
        partnerOrder.setAcceptTime(new Date());
        // Both the response code and the status must match, so "000000" with a non-SUCC status
        // drops to the failure check below.
        if ("000000".equals(resp.getRspCode()) && TranStatus.SUCC.getStatus().equals(resp.getTranStatus())) {
            logger.info("渠道响应订单成功");
            // The amount is taken as reported by the channel, with no fee subtracted.
            partnerOrder.setAmount(new BigDecimal(resp.getTranAmount()));
            payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
        } else {
            if ("000000".equals(resp.getRspCode()) || "ERR020".equals(resp.getRspCode())) {
                logger.info("渠道响应订单失败, 本地不存在登记挂账订单");
                // The failed order carries no error code or message here.
                payEnterOrderProcessorService.handleFailOrder(partnerOrder);
            } else {
                logger.error("渠道查询失败");
                // Throwing stops any update, and the transaction rollback keeps the order as it
                // was.
                throw new PartnerException("渠道查询失败，响应错误码为：" + resp.getRspCode());
            }
        }
    }

    @Override
    public void validate(String tradeId, QueryOrderResp queryOrderResp) throws Exception {
    }
}
