/*
 * Confirms the state of an enterprise order by asking the channel about it and then applying the
 * answer locally. getQueryReq loads the stored order by tradeId and builds a query request with
 * the RECHARGE function flag and the order date. rechargeResponse reads the reply. A successful
 * status becomes a success update. A failed status is skipped when a refund order already exists
 * for the trade. Anything else becomes a failure update, and an unknown response code throws. Both
 * methods run in a transaction that rolls back on any Exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.capital.query;

import com.brasanor.yundt.cube.center.payment.service.exception.PartnerException;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.epay.impl.AbstractEPayCheckGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderReq;
import com.brasanor.yundt.cube.center.payment.service.partner.pingan.epay.domain.query.QueryOrderResp;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 分账订单状态确认
 */
@Service("ePayAllotOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayAllotOrderCheckGatewayServiceImpl extends AbstractEPayCheckGatewayService {

    @Override
    public QueryOrderReq getQueryReq(String tradeId) throws Exception {
        // If no order matches tradeId this returns null, and the next line then fails with a
        // NullPointerException.
        EnterpriseOrderEo order = payEnterpriseOrderDas.selectByLogicKey(tradeId);
        QueryOrderReq request = initQueryReq(order.getPartnerAccount(), order.getTradeId(), order.getPartnerConfigCode());
        // The channel expects the order day as eight digits, year then month then day, taken from
        // the stored order time.
        request.setTranDate(new DateTime(order.getOrderTime()).toString("yyyyMMdd"));
        request.setFuncFlag(FuncFlag.RECHARGE.getFlag());
        return request;
    }

    @Override
    public void rechargeResponse(String tradeId, QueryOrderResp resp) throws Exception {
        // A fresh order object is built from tradeId and the current time instead of the loaded
        // row, so only the fields set below are passed to the processor.
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(tradeId, new Date());
        partnerOrder.setAcceptTime(new Date());
        // "000000" means the query was answered, and the nested checks then decide by transfer
        // status.
        if ("000000".equals(resp.getRspCode())) {
            if (TranStatus.SUCC.getStatus().equals(resp.getTranStatus())) {
                logger.info("渠道响应订单成功");
                // The amount is parsed from the channel's text, so a null or non-numeric value
                // throws here and the transaction rolls back.
                partnerOrder.setAmount(new BigDecimal(resp.getTranAmount()));
                payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
            } else {
                RefundOrderEo example = RefundOrderEo.newInstance();
                example.setTradeId(partnerOrder.getTradeId());
                // This looks for local refund orders on the same trade to tell a reversed transfer
                // from a real failure.
                List<RefundOrderEo> refundOrders = payRefundOrderDas.select(example);
                // Both conditions must hold to leave the order alone. For example, a refund exists
                // but the status is neither SUCC nor FAIL, so the order still goes to
                // handleFailOrder.
                if (null != refundOrders && !refundOrders.isEmpty() && TranStatus.FAIL.getStatus().equals(resp.getTranStatus())) {
                    logger.warn("订单已撤销，不需要更新该订单状态");
                } else {
                    logger.info("渠道响应订单失败, 本地不存在退款订单");
                    partnerOrder.setErrorCode(resp.getRspCode());
                    partnerOrder.setErrorMsg(resp.getRspMsg());
                    payEnterOrderProcessorService.handleFailOrder(partnerOrder);
                }
            }
        } else if ("ERR020".equals(resp.getRspCode())) {
            // The code logs "ERR020" as order not found and closes the order as failed, keeping
            // the channel code and message.
            logger.error("渠道响应订单不存在");
            partnerOrder.setErrorCode(resp.getRspCode());
            partnerOrder.setErrorMsg(resp.getRspMsg());
            payEnterOrderProcessorService.handleFailOrder(partnerOrder);
        } else {
            logger.error("渠道查询失败");
            // Throwing instead of updating rolls back the transaction and leaves the local order
            // unchanged.
            throw new PartnerException("渠道查询失败，响应错误码为：" + resp.getRspCode());
        }
    }

    @Override
    public void validate(String tradeId, QueryOrderResp queryOrderResp) throws Exception {
    }
}
