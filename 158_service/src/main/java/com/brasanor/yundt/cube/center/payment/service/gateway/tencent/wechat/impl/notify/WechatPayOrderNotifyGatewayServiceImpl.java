/*
 * Handles a WeChat payment notification for one trade. _execute loads the local pay order by trade
 * id and uses its partner configuration to parse the raw notify map into a NotifyMsg.
 * rechargeResult takes such a message and builds a partner pay order from it, then passes that
 * order to the success or failure handler based on the result code. Amounts arrive in cents and
 * are converted to yuan with movePointLeft(2) before they are stored. The settlement fee and
 * coupon details are kept in a separate attach-info record, which only the success path hands on.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.impl.notify;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.tencent.wechat.AbstractWechatGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.notify.NotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * WechatPayOrderNotifyGatewayServiceImpl 微信支付回调通知处理
 *
 */
@Service(value = "wechatPayOrderNotifyGatewayService") // 微信支付回调
@Transactional(transactionManager = "dataSourceTransactionManager", rollbackFor = Exception.class)
public class WechatPayOrderNotifyGatewayServiceImpl extends AbstractWechatGatewayService<NotifyAssitantVo, NotifyMsg> {

    private Logger logger = LoggerFactory.getLogger(WechatPayOrderNotifyGatewayServiceImpl.class);

    /**
     * Performs no checks, so every parsed message goes straight on to result handling.
     */
    @Override
    public void validate(NotifyAssitantVo notifyAssitantVo, NotifyMsg notifyMsg) throws Exception {
    }

    /**
     * A pay order must exist for the trade id, because its partner config code chooses the
     * configuration used to parse the notify; if none is found, the getPartnerConfigCode call on
     * null fails.
     */
    @Override
    public NotifyMsg _execute(NotifyAssitantVo notifyAssitantVo) throws Exception {
        // 获取对应支付单信息
        PayOrderEo order = payOrderDas.selectByLogicKey(notifyAssitantVo.getTradeId());
        // 获取支付渠道配置信息
        PartnerConfigEo payPtConfig = payPartnerConfigDas.selectByLogicKey(order.getPartnerConfigCode());
        // 解析渠道通知数据
        return wechatPartnerService.parseNotify(notifyAssitantVo.getNotify(), payPtConfig);
    }

    /**
     * Turns the parsed notification into a success or failure update of the pay order. It returns
     * GatewayResult(true, tradeId) on every path that does not throw.
     */
    @Override
    public BaseGatewayResult rechargeResult(NotifyAssitantVo notifyAssitantVo, NotifyMsg notifyMsg) throws Exception {
        PayOrderAttachInfoEo attachInfoEo = PayOrderAttachInfoEo.newInstance();
        attachInfoEo.setTradeId(notifyAssitantVo.getTradeId());
        String returnCode = notifyMsg.getReturnCode();
        // A FAIL return code is only logged and acknowledged, and no order handler is called.
        if ("FAIL".equals(returnCode)) {
            logger.warn("交易失败：" + notifyMsg.getReturnMsg());
            return new GatewayResult(true, notifyAssitantVo.getTradeId());
        }
        // 根据通知数据构建渠道支付单
        PayOrderEo partnerOrder = OrderAssistant.createPayOrder(notifyAssitantVo.getTradeId(),
            notifyMsg.getTransactionId(), notifyMsg.getFinishTime());
        // 判断支付是否成功
        if ("SUCCESS".equals(notifyMsg.getResultCode())) {
            // The trade id given to createPayOrder is replaced by the out_trade_no that the
            // notification carries.
            partnerOrder.setTradeId(notifyMsg.getOutTradeNo());
            // The fee arrives in cents: "1234" becomes 12.34.
            partnerOrder.setAmount(new BigDecimal(notifyMsg.getTotalFee()).movePointLeft(2));
            //设置settlementTotalFee
            if(StringUtils.isNotBlank(notifyMsg.getSettlementTotalFee())){
                // A malformed settlement fee is only logged, and the order is still handled as a
                // success with remark1 unset.
                try {
                    attachInfoEo.setRemark1(new BigDecimal(notifyMsg.getSettlementTotalFee()).movePointLeft(2).toString());
                } catch (Exception e) {
                    logger.error("设置Settlement_total_fee异常",e);
                }
            }

            //设置优惠券
            if(null!=notifyMsg.getCouponInfos()&&notifyMsg.getCouponInfos().length>0){
                // Only values of the couponFee property are converted from cents, for example 50
                // becomes 0.50. Every other value is serialized unchanged.
                ValueFilter valueFilter=new ValueFilter() {
                    @Override
                    public Object process(Object object, String name, Object value) {
                        if("couponFee".equals(name)&&null!=value){
                            //对优惠券金额做单位转换
                            return new BigDecimal(value.toString()).movePointLeft(2);
                        }
                        return value;
                    }
                };
                // remark2 holds the coupon array as JSON, with coupon amounts in yuan.
                attachInfoEo.setRemark2(JSONArray.toJSONString(notifyMsg.getCouponInfos(),valueFilter));
            }
            payOrderProcessorService.handleSuccOrder(partnerOrder,attachInfoEo);
        } else {
            // Any result code other than SUCCESS, including null, takes this failure path with the
            // channel's error code and description.
            partnerOrder.setErrorCode(notifyMsg.getErrCode());
            partnerOrder.setErrorMsg(notifyMsg.getErrCodeDes());
            payOrderProcessorService.handleFailOrder(partnerOrder);
        }
        return new GatewayResult(true, notifyAssitantVo.getTradeId());
    }

   
}
