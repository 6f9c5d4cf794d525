/*
 * Handles UnionPay customer-scans-business payment notifications given as a flat key-value map. A
 * success status builds a paid order with amount, pay time and partner details and passes it to
 * the order processor, and a closed status passes a failed order. The returned string is "SUCCESS"
 * only in the first case, and the class-level transaction rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.notify;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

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
@Service("webPayNotifyGatewayServiceImpl")
public class WebPayNotifyGatewayServiceImpl {

    private static final Logger log = LoggerFactory.getLogger(WebPayNotifyGatewayServiceImpl.class);

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorWrapperService;

    public String _execute(Map<String, String> map) throws Exception {
        // The merchant order id serves as the gateway trade id; without it nothing is processed.
        String tradeId = map.get("merOrderId");
        if (StringUtils.isBlank(tradeId)) {
            log.error("渠道通知失败，订单不存在。");
            return "FAILED";
        }
        //银联C扫B 支付成功
        if ("TRADE_SUCCESS".equals(map.get("status"))) {
            String payTime = map.get("payTime");
            PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeId, DateUtil.parseDate(payTime, "yyyy-MM-dd HH:mm:ss"));
            PayOrderAttachInfoEo payOrderAttachInfoEo = PayOrderAttachInfoEo.newInstance();
            payOrderAttachInfoEo.setTradeId(tradeId);
            // The whole notification map is kept as JSON in the extension, and the partner
            // identifiers go to the numbered remarks.
            payOrderAttachInfoEo.setExtension(JSON.toJSONString(map));

            payOrderAttachInfoEo.setRemark1(map.get("targetOrderId"));
            payOrderAttachInfoEo.setRemark2(map.get("seqId"));
            payOrderAttachInfoEo.setRemark3(map.get("notifyId"));
            payOrderAttachInfoEo.setRemark4(map.get("targetSys"));
            partnerOrder.setPartnerOrderId(map.get("merOrderId"));
            // 金额由分转为元
            BigDecimal amount = new BigDecimal(map.get("totalAmount"));
            // totalAmount is in fen, so "12345" becomes 123.45 and "1" becomes 0.01; a missing
            // value makes the BigDecimal constructor throw, which rolls the transaction back.
            BigDecimal aamount = amount.divide(new BigDecimal("100"), 2, RoundingMode.DOWN);
            partnerOrder.setAmount(aamount);
            payOrderProcessorWrapperService.handleSuccOrder(partnerOrder, payOrderAttachInfoEo);

            return "SUCCESS";
        }

        //交易取消
        if ("TRADE_CLOSED".equals(map.get("status"))) {

            // A closed trade is handed on as a failed order, yet the answer stays FAILED, the same
            // as for unrecognised statuses.
            PayOrderEo partnerOrder = OrderAssistant.createPayOrder(tradeId);
            partnerOrder.setParentTradeId(partnerOrder.getParentTradeId());
            partnerOrder.setErrorCode("CLOSED");
            partnerOrder.setErrorMsg("账单关闭");
            payOrderProcessorWrapperService.handleFailOrder(partnerOrder);
            return "FAILED";
        }

        // Any other status leaves the order untouched.
        return "FAILED";
    }
}
