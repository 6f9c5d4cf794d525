/*
 * Handles a C-scan-B payment result notification that arrives as a flat parameter map and turns it
 * into an order outcome. A PAID bill builds a paid order stamped with the channel's pay time,
 * converts the amount from cents, and attaches the channel identifiers in an attach-info record;
 * both go to the order processor as a success. A CLOSED bill goes to the processor as a failure.
 * The returned string is the reply to the channel, and it is "SUCCESS" only for a processed
 * payment. The class-level transaction rolls back on any exception, including one raised by the
 * processor.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.cscanb.impl.notify;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.payment.unionpay.config.UnionPayConfig;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.notify.BillPaymentDto;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>描述:C扫B支付结果通知</p>
 */
@Transactional(rollbackFor = Exception.class)
@Service("cscanbPayNotifyGatewayServiceImpl")
public class CscanbPayNotifyGatewayServiceImpl
{
    private static final Logger log = LoggerFactory.getLogger(CscanbPayNotifyGatewayServiceImpl.class);
    @Resource
    private UnionPayConfig unionPayConfig;
    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorWrapperService;

    /**
     * Reads billNo, billStatus, payTime, billPayment (a JSON string), seqId, notifyId and
     * totalAmount from params. A blank billNo, a CLOSED bill or any other status returns "FAILED".
     */
    public String _execute(Map<String, String> params) throws Exception {
        String tradeId = params.get("billNo");
        if (StringUtils.isBlank(tradeId)) {
            log.error("渠道通知失败，订单不存在。");
            return "FAILED";
        }

        if ("PAID".equals(params.get("billStatus"))) {
            String paytime = params.get("payTime");
            BillPaymentDto billPaymentDto = JSON.parseObject(params.get("billPayment"), BillPaymentDto.class);
            PayOrderEo orderEo = OrderAssistant.createPayOrder(tradeId, DateUtil.parseDate(paytime, "yyyy-MM-dd HH:mm:ss"));
            PayOrderAttachInfoEo payOrderAttachInfoEo = PayOrderAttachInfoEo.newInstance();
            payOrderAttachInfoEo.setTradeId(tradeId);
            payOrderAttachInfoEo.setRemark1(billPaymentDto.getTargetOrderId());
            payOrderAttachInfoEo.setRemark2(params.get("seqId"));
            payOrderAttachInfoEo.setRemark3(params.get("notifyId"));
            payOrderAttachInfoEo.setRemark4(billPaymentDto.getTargetSys());
            payOrderAttachInfoEo.setExtension(JSON.toJSONString(params.get("billPayment")));
            orderEo.setPartnerOrderId(billPaymentDto.getMerOrderId());
            // totalAmount is in cents, so "1234" gives 12.34. The two-digit scale with ROUND_DOWN
            // drops any smaller fraction, so "1234.5" also gives 12.34. A missing value makes the
            // BigDecimal constructor throw before the processor is called.
            BigDecimal amount = new BigDecimal(params.get("totalAmount"));
            BigDecimal aamount = amount.divide(new BigDecimal("100"), 2, BigDecimal.ROUND_DOWN);
            orderEo.setAmount(aamount);
            payOrderProcessorWrapperService.handleSuccOrder(orderEo, payOrderAttachInfoEo);
            return "SUCCESS";
        }else if ("CLOSED".equals(params.get("billStatus"))) {
            // Unlike the paid branch, this sets no pay time or amount; only the fixed CLOSED code
            // and message reach the failure handler.
            PayOrderEo orderEo = OrderAssistant.createPayOrder(tradeId);
            orderEo.setErrorCode("CLOSED");
            orderEo.setErrorMsg("账单关闭");
            payOrderProcessorWrapperService.handleFailOrder(orderEo);
            return "FAILED";
        }
        return "FAILED";
    }


}
