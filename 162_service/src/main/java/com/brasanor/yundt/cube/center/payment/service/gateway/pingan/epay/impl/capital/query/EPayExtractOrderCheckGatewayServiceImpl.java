/*
 * Confirms an enterprise order whose query uses the EXTRACT function flag. getQueryReq sends the
 * order's tradeId, customer account and order date. rechargeResponse treats "000000" and "ERR020"
 * alike. It records success only for SUCC status with transfer flag "7", booking the channel
 * amount minus the stored fee. Every other status or flag marks the order failed. Any other
 * response code throws, so the transaction, which rolls back on any Exception, leaves the order
 * untouched.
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

import org.joda.time.DateTime;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 提现订单状态确认
 */
@Service("ePayExtractOrderCheckGatewayService")
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class EPayExtractOrderCheckGatewayServiceImpl extends AbstractEPayCheckGatewayService {

    @Override
    public QueryOrderReq getQueryReq(String tradeId) throws Exception {
        EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(tradeId);
        QueryOrderReq request = initQueryReq(enterpriseOrder.getPartnerAccount(), enterpriseOrder.getTradeId(), enterpriseOrder.getPartnerConfigCode());
        // The trade id goes both into the base request fields and into thirdLogNo.
        request.setThirdLogNo(enterpriseOrder.getTradeId());
        request.setTranDate(new DateTime(enterpriseOrder.getOrderTime()).toString("yyyyMMdd"));
        request.setFuncFlag(FuncFlag.EXTRACT.getFlag());
        // The customer account sent to the channel is the order's ptUserId.
        request.setCustAcctId(enterpriseOrder.getPtUserId());
        // SimpleDateFormat is not thread-safe, so a new instance is made per call rather than
        // shared.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        request.setTranDate(sdf.format(enterpriseOrder.getOrderTime()));
        return request;
    }

    @Override
    public void rechargeResponse(String tradeId, QueryOrderResp resp) throws Exception {
        EnterpriseOrderEo partnerOrder = OrderAssistant.createEnterOrder(tradeId, new Date());
        partnerOrder.setAcceptTime(new Date());
        // Unlike the allot check, "ERR020" does not fail the order straight away. It goes through
        // the same status and flag test as a normal answer.
        if ("000000".equals(resp.getRspCode()) || "ERR020".equals(resp.getRspCode())) {
            // Success needs both SUCC status and flag "7". SUCC with any other flag falls to the
            // failure branch.
            if (TranStatus.SUCC.getStatus().equals(resp.getTranStatus()) && "7".equals(resp.getTranFlag())) {
                // The stored order is read again only to get its fee.
                EnterpriseOrderEo enterpriseOrder = payEnterpriseOrderDas.selectByLogicKey(tradeId);
                logger.info("渠道响应订单成功");
                BigDecimal partnerAmt = new BigDecimal(resp.getTranAmount());
                BigDecimal partnerFee = null == enterpriseOrder.getFee() ? new BigDecimal("0.00") : enterpriseOrder.getFee();
                // The channel amount is reduced by the local fee, and a null fee counts as 0.00.
                // For example, 100.00 reported with a fee of 2.00 books 98.00.
                partnerAmt = partnerAmt.subtract(partnerFee);
                partnerOrder.setAmount(partnerAmt);
                payEnterOrderProcessorService.handleSuccOrder(partnerOrder);
            } else {
            	logger.error("渠道返回提现订单失败");
                // No error code or message is set on this path, only the failure call.
                payEnterOrderProcessorService.handleFailOrder(partnerOrder);
            }
        } else {
            logger.error("渠道查询失败");
            // Throwing here rolls the transaction back instead of changing the order.
            throw new PartnerException("渠道查询失败，响应错误码为：" + resp.getRspCode());
        }
    }

    @Override
    public void validate(String tradeId, QueryOrderResp queryOrderResp) throws Exception {
    }
}
