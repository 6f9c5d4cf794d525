/*
 * Submits a Swiftpass refund for a stored refund order and records the result. _execute loads the
 * merchant config and the original pay order, converts both amounts from yuan to fen and sends an
 * unified.trade.refund request. rechargeResult marks the refund as accepted or failed from the
 * reply. On acceptance, a delayed status-check message is queued, but only after the surrounding
 * transaction commits.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl.trade;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.request.SpRefundRequest;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundResponse;
import com.brasanor.yundt.cube.center.payment.service.trade.helper.OrderAssistant;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 威富通创建退款实现类
 */
@Service(value = "spRefundOrderCreateService")
@Transactional(transactionManager = "paymentCenterDataSourceTransactionManager", rollbackFor = Exception.class)
public class SpRefundOrderCreateServiceImpl extends AbstractSpGatewayService<RefundOrderEo, SpRefundResponse> {

    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public BaseGatewayResult rechargeResult(RefundOrderEo payRefundOrder, SpRefundResponse response) throws Exception {
        GatewayResult result = parseResponse(response, payRefundOrder.getRefundId());
        // The accepted record comes from the reply's outRefundNo and the current time, while the
        // failure branch updates the incoming payRefundOrder itself.
        RefundOrderEo partnerOrder = OrderAssistant.createRefundOrder(response.getOutRefundNo(), new Date());

        if ("0".equals(response.getResultCode()) && "0".equals(response.getStatus())) {

            this.payRefundOrderProcessorService.handleAcceptOrder(partnerOrder);
            // 申请事务提交后发送延迟消息检查退款状态
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCommit() {
                    logger.info("退款申请已成功，申请事务已提交, 发送checkMQ检查退款状态");
                    // The message goes to topic YX_PAY_ORDER_CHECK with the refund id as payload
                    // and a delay argument of 10.
                    MessageResponse messageResponse = commonsMqService.sendDelaySingleMessage("YX_PAY_ORDER_CHECK", payRefundOrder.getRefundId(), 10L);
                    logger.info("发送checkMQ检查退款成功{}", JSON.toJSONString(messageResponse));
                }
            });
        } else {
            // Same split as for payments: a non-zero status puts the reason in message, otherwise
            // it is in errCode/errMsg.
            if (!"0".equals(response.getStatus())){
                payRefundOrder.setErrorCode(response.getStatus());
                payRefundOrder.setErrorMsg(response.getMessage());
            } else {
                payRefundOrder.setErrorCode(response.getErrCode());
                payRefundOrder.setErrorMsg(response.getErrMsg());
            }
            this.payRefundOrderProcessorService.handleFailOrder(payRefundOrder);
        }
        return result;
    }

    @Override
    public SpRefundResponse _execute(RefundOrderEo payRefundOrder) throws Exception {
        // 查询商户信息
        PartnerConfigEo config = this.payPartnerConfigDas.selectByLogicKey(payRefundOrder.getPartnerConfigCode());
        PayOrderEo payOrder = this.payOrderDas.selectByLogicKey(payRefundOrder.getTradeId());
        SpRefundRequest request = new SpRefundRequest();

        request.setMchId(config.getPtMerId());
        request.setService("unified.trade.refund");
        request.setOpUserId(config.getPtMerId());
        request.setOutRefundNo(payRefundOrder.getRefundId());
        // 发起SP退款额单位为分，数据库中单位为元(金额应转换为分)
        request.setTotalFee(payOrder.getAmount().movePointRight(2).toString());
        request.setRefundFee(payRefundOrder.getAmount().movePointRight(2).toString());
        request.setOutTradeNo(OrderAssistant.getOutTradeNo(payOrder));
        // transactionId is the channel order id stored on the pay order, and outTradeNo is derived
        // from the same order; both identify the original payment.
        request.setTransactionId(payOrder.getPartnerOrderId());
        request.setEncryptKey(config.getLcPrivKey());
        request.setDecryptKey(config.getPtPubKey());

        return this.spPartnerService.refundOrder(request);
    }

    @Override
    public void validate(RefundOrderEo payRefundOrder, SpRefundResponse response) throws Exception {

    }
}
