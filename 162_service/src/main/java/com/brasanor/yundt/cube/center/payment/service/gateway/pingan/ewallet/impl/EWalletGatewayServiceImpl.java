/*
 * Routes each e-wallet gateway call to the injected operation bean that handles it, so this class
 * does nothing beyond dispatch. Pay and refund creation and the bill download go straight to their
 * beans. Order checks and partner notifications choose between the pay bean and the refund bean by
 * testing the trade id's type with TradeIdType.verifyIdType. Each routed call returns whatever the
 * chosen bean's execute gives back.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.impl;

import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.AbstractEWalletQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.pingan.ewallet.EWalletGatewayService;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "eWalletGatewayService")
public class EWalletGatewayServiceImpl extends DefaultGatewayService implements EWalletGatewayService {

    private static Logger logger = LoggerFactory.getLogger(EWalletGatewayServiceImpl.class);
    
    @Resource
    private AbstractEWalletGatewayService eWalletGatewayOrderCreateGatewayService;

    @Resource
    private AbstractEWalletGatewayService eWalletPayOrderNotifyGatewayService;

    @Resource
    private AbstractEWalletGatewayService eWalletRefundOrderNotifyGatewayService;

    @Resource
    private AbstractEWalletQueryGatewayService eWalletPayOrderQueryGatewayService;

    @Resource
    private AbstractEWalletQueryGatewayService eWalletRefundOrderQueryGatewayService;

    @Resource
    private AbstractEWalletGatewayService eWalletCreateRefundOrderGatewayService;

    @Resource
    private AbstractEWalletGatewayService eWalletOrderDownloadGatewayService;

    @Override
    public BaseGatewayResult createPayTrade(PayOrderEo order) {
        return eWalletGatewayOrderCreateGatewayService.execute(order);
    }

    @Override
    public BaseGatewayResult createRefundTrade(RefundOrderEo order) {

        return eWalletCreateRefundOrderGatewayService.execute(order);
    }

    // 走查询
    public CheckResult checkOrder(String tradeId) {
        if (TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
            logger.info("开始处理壹钱包支付订单核对");
            return (CheckResult) eWalletPayOrderQueryGatewayService.execute(tradeId);
        }
        logger.info("开始处理壹钱包退款订单核对");
        return (CheckResult) eWalletRefundOrderQueryGatewayService.execute(tradeId);
    }

    /**
     * Unlike checkOrder, this accepts only pay or refund ids and throws for any other id. The
     * handler gets the id and the raw parameter map wrapped together in a NotifyAssitantVo.
     */
    public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception {

        if (TradeIdType.verifyIdType(ntfyTradeId, TradeIdType.PAY)) {
            return this.eWalletPayOrderNotifyGatewayService.execute(new NotifyAssitantVo(ntfyTradeId, notify));
        }
        if (TradeIdType.verifyIdType(ntfyTradeId, TradeIdType.REFUND)) {
            return this.eWalletRefundOrderNotifyGatewayService.execute(new NotifyAssitantVo(ntfyTradeId, notify));
        }
        throw new Exception("无法处理渠道通知");
    }

    /**
     * Passes the whole partner configuration to the download bean, which uses its keys, merchant
     * id and memo to fetch and store a bill.
     */
    public BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig) {
        return this.eWalletOrderDownloadGatewayService.execute(partnerConfig);
    }

    /*
     * 企业转帐
     * 
     * @see
     * com.brasanor.yundt.cube.center.payment.service.gateway.GatewayService#
     * createEnterpriseTransferOrder
     * (com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo)
     */

    @Override
    public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo order) {
        return null;
    }

}
