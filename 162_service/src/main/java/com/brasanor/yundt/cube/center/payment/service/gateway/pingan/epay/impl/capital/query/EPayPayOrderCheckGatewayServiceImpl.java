/*
 * Confirms an enterprise order queried with the TRADE function flag. The request is keyed by the
 * parent trade when one exists, and thirdLogNo always carries the order's own tradeId.
 * rechargeResponse accepts "000000" or "ERR020". It books success only for SUCC status with
 * transfer flag "6", recording the channel amount minus the stored fee. Other statuses fail the
 * order with the channel code and message, and unknown codes throw so the transaction rolls back.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital.query;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayCheckGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 支付订单状态确认
 */
@Service("ePayPayOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayPayOrderCheckGatewayServiceImpl extends AbstractEPayCheckGatewayService {

    @Override
    public QueryOrderReq getQueryReq(String tradeId) throws Exception {
        EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(tradeId);
        // A child order is queried under its parent: if parentTradeId is set it replaces tradeId
        // here, while the next line still sends the child's own id.
        QueryOrderReq request = initQueryReq(order.getPartnerAccount(), null == order.getParentTradeId() ? order.getTradeId() : order.getParentTradeId(), order.getPartnerConfigCode());
        request.setThirdLogNo(order.getTradeId());
        request.setFuncFlag(FuncFlag.TRADE.getFlag());
        request.setCustAcctId(order.getPtUserId());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // The order time is sent as an eight-digit year, month, day string.
        request.setTranDate(sdf.format(order.getOrderTime()));
        return request;
    }

    @Override
    public void rechargeResponse(String tradeId, QueryOrderResp resp) throws Exception {
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(tradeId, new Date());
        partnerOrder.setAcceptTime(new Date());
        if ("000000".equals(resp.getRspCode()) || "ERR020".equals(resp.getRspCode())) {
            // Flag "6" is required together with SUCC. Any other combination, including an
            // "ERR020" reply, takes the failure branch.
            if (TranStatus.SUCC.getStatus().equals(resp.getTranStatus()) && "6".equals(resp.getTranFlag())) {
                logger.info("渠道响应订单成功");
                // The stored order is loaded only for its fee.
                EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(tradeId);
                BigDecimal partnerAmt = new BigDecimal(resp.getTranAmount());
                BigDecimal partnerFee = null == order.getFee() ? new BigDecimal("0.00") : order.getFee();
                // For example, a reported 50.00 with a stored fee of 1.50 records 48.50. A null
                // fee subtracts 0.00.
                partnerAmt = partnerAmt.subtract(partnerFee);
                partnerOrder.setAmount(partnerAmt);
                payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
            } else {
            	logger.error("渠道返回支付订单失败");
            	// The saved error code is the response code, which on this path is "000000" or
            	// "ERR020".
            	partnerOrder.setErrorCode(resp.getRspCode());
            	partnerOrder.setErrorMsg(resp.getRspMsg());
                payEnterOrderProcessorService.handleFailOrder(partnerOrder);
            }
        } else {
            logger.error("渠道查询失败");
            // Unknown codes abort with an exception, and the transaction rollback leaves the order
            // as it was.
            throw new PartnerException("渠道查询失败，响应错误码为：" + resp.getRspCode());
        }
    }

    @Override
    public void validate(String tradeId, QueryOrderResp queryOrderResp) throws Exception {
    }
}
