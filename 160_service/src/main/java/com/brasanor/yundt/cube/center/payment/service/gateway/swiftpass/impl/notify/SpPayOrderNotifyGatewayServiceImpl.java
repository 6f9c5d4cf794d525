/*
 * Handles a payment notification for one trade. _execute loads the stored pay order, finds its
 * partner configuration and has the partner service parse the raw notify payload with it.
 * rechargeResult then maps the parsed message onto a fresh pay order and an attach record and
 * hands them to the success or failure handler. Every method runs in one payment-center
 * transaction that rolls back on any exception.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.notify;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.notify.SpNotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc ：交易回调处理
 */
@Service("spPayOrderNotifyGatewayService")
@Transactional(transactionManager = "paymentCenterDataSourceTransactionManager", rollbackFor = Exception.class)
public class SpPayOrderNotifyGatewayServiceImpl extends AbstractSpGatewayService<NotifyAssitantVo, SpNotifyMsg> {

    @Override
    public BaseGatewayResult rechargeResult(NotifyAssitantVo assitantVo, SpNotifyMsg spNotifyMsg) throws Exception {
        // Both objects are logged as JSON before any check, so even a rejected notice leaves a
        // trace.
        logger.info("接收交易回调：{}=={}", JSON.toJSONString(assitantVo), JSON.toJSONString(spNotifyMsg));

        // 补充交易支付订单信息
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(assitantVo.getTradeId());
        // 补充交易支付流水信息
        PayOrderAttachInfoEo attachInfoEo = new PayOrderAttachInfoEo();
        attachInfoEo.setTradeId(assitantVo.getTradeId());
        // Only a message whose result code and status are both "0" is acted on. Any other pair
        // falls to the else branch and leaves the order unchanged.
        if ("0".equals(spNotifyMsg.getResultCode()) && "0".equals(spNotifyMsg.getStatus())) {
            // 支付成功
            if ("0".equals(spNotifyMsg.getPayResult())) {
                // The channel transaction id becomes the partner order id, and the out transaction
                // id is kept in the attach record's first remark.
                partnerOrder.setPartnerOrderId(spNotifyMsg.getTransactionId());
                attachInfoEo.setRemark1(spNotifyMsg.getOutTransactionId());
                // Total fee arrives as a whole number of the smallest currency unit, so "1250"
                // moves two places left to 12.50.
                partnerOrder.setAmount(new BigDecimal(spNotifyMsg.getTotalFee()).movePointLeft(2));
                partnerOrder.setRemark(spNotifyMsg.getTradeType());
                // The end time is parsed as a 14-digit yyyyMMddHHmmss string. When it is blank,
                // the finish time falls back to the server's current time.
                if (StringUtils.isNotBlank(spNotifyMsg.getTimeEnd())) {
                    partnerOrder.setFinishTime(DateUtil.parseDate(spNotifyMsg.getTimeEnd(), "yyyyMMddHHmmss"));
                } else {
                    partnerOrder.setFinishTime(new Date());
                }
                payOrderProcessorService.handleSuccOrder(partnerOrder, attachInfoEo);
            } else {// 支付失败
                // Any pay result other than "0" copies the channel's error code and message before
                // the fail handler runs.
                partnerOrder.setErrorCode(spNotifyMsg.getErrCode());
                partnerOrder.setErrorMsg(spNotifyMsg.getErrMsg());
                payOrderProcessorService.handleFailOrder(partnerOrder);
            }

        } else {
            logger.info("通知数据不合法， 不处理订单");
        }

        // Returns success with the trade id whether the order was paid, failed or skipped, so an
        // invalid notice still gets a positive result.
        return new GatewayResult(true, assitantVo.getTradeId());
    }

    @Override
    public SpNotifyMsg _execute(NotifyAssitantVo assitantVo) throws Exception {
        // The trade id is the pay order's logic key. The order's partner config code picks the
        // keys used to parse the payload.
        PayOrderEo payOrder = payOrderDas.selectByLogicKey(assitantVo.getTradeId());
        PartnerConfigEo partnerConfig = payPartnerConfigDas.selectByLogicKey(payOrder.getPartnerConfigCode());

        return spPartnerService.parseNotify(assitantVo.getNotify(), partnerConfig);
    }

    @Override
    public void validate(NotifyAssitantVo assitantVo, SpNotifyMsg spNotifyMsg) throws Exception {
    }
}
