/*
 * Handles UnionPay customer-scans-business refund notifications from a flat key-value map, keyed
 * by the refund order id. A TRADE_REFUND status builds a refunded order with amount, time and
 * partner references for the refund processor, and a FAIL status passes a failed refund. The
 * returned string tells the caller whether the notification was accepted, and the class-level
 * transaction rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.notify;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional(rollbackFor = Exception.class)
@Service("webPayRefundNotifyGatewayServiceImpl")
public class WebPayRefundNotifyGatewayServiceImpl  {

    private static final Logger log = LoggerFactory.getLogger(WebPayRefundNotifyGatewayServiceImpl.class);

    @Resource
    protected OrderProcessorService<RefundOrderEo, Object> payRefundOrderProcessorService;

    public String _execute(Map<String, String> map) throws Exception {
        String refundOrderId = map.get("refundOrderId");
        if (StringUtils.isBlank(refundOrderId)) {
            log.error("渠道通知失败，订单不存在。");
            return "FAILED";
        }
        //银联C扫B 退款成功
        if ("TRADE_REFUND".equals(map.get("status"))) {
            String refundPayTime = map.get("refundPayTime");
            // refundPayTime must follow yyyy-MM-dd HH:mm:ss for the parse to succeed.
            RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundOrderId, DateUtil.parseDate(refundPayTime, "yyyy-MM-dd HH:mm:ss"));
            String refundAmount = map.get("refundAmount");
            // refundAmount is in fen, so "250" becomes 2.50; scale 2 with rounding down drops any
            // further digits, and a missing value throws.
            BigDecimal amount = new BigDecimal(refundAmount).divide(new BigDecimal("100"), 2, RoundingMode.DOWN);
            partnerOrder.setAmount(amount);
            // The payment's merchant order id goes to remark 5, next to the partner sequence,
            // notify and refund ids.
            partnerOrder.setRemark2(map.get("seqId"));
            partnerOrder.setRemark1(map.get("refundExtOrderId"));
            partnerOrder.setRemark3(map.get("notifyId"));
            partnerOrder.setRemark4(map.get("refundOrderId"));
            partnerOrder.setRemark5(map.get("merOrderId"));
            payRefundOrderProcessorService.handleSuccOrder(partnerOrder);
            return "SUCCESS";
        }

        //退款失败
        if ("FAIL".equals(map.get("status"))) {

            RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(refundOrderId);
            partnerOrder.setErrorCode("FAIL");
            partnerOrder.setErrorMsg("退款失败");
            payRefundOrderProcessorService.handleFailOrder(partnerOrder);
            return "FAILED";
        }
        // An unrecognised status with a refund id is answered SUCCESS without touching the refund.
        return "SUCCESS";
    }
}
