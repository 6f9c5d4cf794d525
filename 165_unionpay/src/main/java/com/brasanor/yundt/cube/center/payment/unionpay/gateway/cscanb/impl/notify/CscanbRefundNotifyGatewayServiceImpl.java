/*
 * Handles a C-scan-B refund result notification and marks the refund order refunded, closed or
 * unchanged. The status that decides this is read from the nested billPayment JSON, not from a
 * top-level parameter. Once refundOrderId is present the channel gets "SUCCESS" whatever the
 * status, so only a blank id yields "FAILED".
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.notify;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.notify.BillPaymentDto;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>描述:C扫B退款结果通知</p>
 */
@Transactional(rollbackFor = Exception.class)
@Service("cscanbRefundNotifyGatewayServiceImpl")
public class CscanbRefundNotifyGatewayServiceImpl
{
    private static final Logger log = LoggerFactory.getLogger(CscanbRefundNotifyGatewayServiceImpl.class);
    @Resource
    protected OrderProcessorService<RefundOrderEo, Object> payRefundOrderProcessorService;

    public String _execute(Map<String, String> params) throws Exception {
        String refundOrderId = params.get("refundOrderId");
        if (StringUtils.isBlank(refundOrderId)) {
            log.error("渠道通知失败，订单不存在。");
            return "FAILED";
        }
        BillPaymentDto billPaymentDto = JSON.parseObject(params.get("billPayment"), BillPaymentDto.class);
        log.info("billPaymentDto:{}", JSON.toJSONString(billPaymentDto));
        if ("TRADE_REFUND".equals(billPaymentDto.getStatus())) {
            String paytime = params.get("refundPayTime");
            // The refund time comes from refundPayTime. refundAmount is in cents and is scaled
            // like the payment amount, so "250" becomes 2.50 and any fraction below a cent is
            // dropped.
            RefundOrderEo orderEo = OrderAssistant.createRefundOrder(refundOrderId, DateUtil.parseDate(paytime, "yyyy-MM-dd HH:mm:ss"));
            String refundAmount = params.get("refundAmount");
            BigDecimal amount = new BigDecimal(refundAmount).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
            orderEo.setAmount(amount);
            // The channel identifiers fill the five remark slots. remark4 repeats the refund order
            // id, and remark5 holds the merchant order id taken from billPayment.
            orderEo.setRemark1(params.get("refundExtOrderId"));
            orderEo.setRemark2(params.get("seqId"));
            orderEo.setRemark3(params.get("notifyId"));
            orderEo.setRemark4(params.get("refundOrderId"));
            orderEo.setRemark5(billPaymentDto.getMerOrderId());
            payRefundOrderProcessorService.handleSuccOrder(orderEo);
            return "SUCCESS";
        }else if ("UNKNOWN".equals(billPaymentDto.getStatus())) {
            return "SUCCESS";
        }else if ("TRADE_CLOSED".equals(billPaymentDto.getStatus())) {
            // The failure is stamped with the current time, not with a time from the channel.
            RefundOrderEo orderEo = OrderAssistant.createRefundOrder(refundOrderId, new Date());
            orderEo.setErrorCode("CLOSED");
            orderEo.setErrorMsg("账单关闭");
            payRefundOrderProcessorService.handleFailOrder(orderEo);
            return "SUCCESS";
        }
        return "SUCCESS";
    }


}
