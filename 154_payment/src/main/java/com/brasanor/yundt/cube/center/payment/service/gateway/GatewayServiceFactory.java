/*
 * Resolves the channel bean that serves a gateway. createGatewayService first requires the gateway
 * code to exist in the gateway table. It then requires the Spring context to hold a bean named
 * BEAN_PREFIX plus the code. createGatewayServiceByTradeId first reads the gateway code from the
 * pay, refund or enterprise order the trade id names, then hands it to createGatewayService.
 * Spring must inject the application context before either method is called.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.constant.ErrorConfigCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.GatewayDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.GatewayEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import javax.annotation.Resource;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Service;

/**
 * Gives the gateway service of a gateway: the bean named gatewayService# and the gateway's code, which
 * each channel's configuration registers for the gateways it serves.
 */
@Service("gatewayServiceFactory")
public class GatewayServiceFactory implements ApplicationContextAware {

    @Resource
    private GatewayDas gatewayDas;

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private RefundOrderDas refundOrderDas;

    @Resource
    private EnterpriseOrderDas enterpriseOrderDas;

    /**
     * Set once by Spring through setApplicationContext; createGatewayService reads it on every
     * lookup.
     */
    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /** The prefix of a gateway service's bean name; the gateway's code follows it (gatewayService#1001020). */
    public static final String BEAN_PREFIX = "gatewayService#";

    @SuppressWarnings("rawtypes")
    public GatewayService createGatewayService(String gatewayCode) throws ApiException {
        // Two separate failures: a code missing from the table gives NOT_FOUND_PAYGATEWAY, while a
        // known code with no bean gives SERVICE_UNAUTHORIZED. For example, code 1001020 present in
        // the table but with no bean gatewayService#1001020 is reported as a channel not opened.
        GatewayEo gateway = gatewayDas.selectByLogicKey(gatewayCode);
        if (gateway == null) {
            throw new ApiException("NOT_FOUND_PAYGATEWAY", ErrorConfigCode.getErrorMsg("NOT_FOUND_PAYGATEWAY"));
        }
        // Checking containsBean first turns a missing bean into an ApiException instead of the
        // exception Spring's getBean would throw.
        if (!applicationContext.containsBean(BEAN_PREFIX + gatewayCode)) {
            throw new ApiException("SERVICE_UNAUTHORIZED", "支付通道未开通: " + gatewayCode);
        }
        // A raw cast: the bean's generic order types are not checked here.
        return (GatewayService) applicationContext.getBean(BEAN_PREFIX + gatewayCode);
    }

    /**
     * The gateway service of the order the trade id (pay, refund or enterprise order) names, as the
     * gateway type the caller takes it as.
     */
    @SuppressWarnings("unchecked")
    public <S> S createGatewayServiceByTradeId(String tradeId) throws ApiException {
        // Stays null when the id matches none of the three trade id types, when no order has that
        // id, or when the order has no gateway code. All three cases end in INVALID_TRADE_ID.
        String gatewayCode = null;
        // The types are tried in the order pay, refund, enterprise, and the first one that matches
        // picks the table that is read.
        if (TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
            PayOrderEo order = payOrderDas.selectByLogicKey(tradeId);
            gatewayCode = order == null ? null : order.getGatewayCode();
        } else if (TradeIdType.verifyIdType(tradeId, TradeIdType.REFUND)) {
            RefundOrderEo order = refundOrderDas.selectByLogicKey(tradeId);
            gatewayCode = order == null ? null : order.getGatewayCode();
        } else if (TradeIdType.verifyIdType(tradeId, TradeIdType.ENTERTRADE)) {
            EnterpriseOrderEo order = enterpriseOrderDas.selectByLogicKey(tradeId);
            gatewayCode = order == null ? null : order.getGatewayCode();
        }
        if (gatewayCode == null) {
            throw new ApiException("INVALID_TRADE_ID", "交易号不存在");
        }
        // An unchecked cast to the caller's type S. If the bean is not of that type, the
        // ClassCastException surfaces where the caller assigns the result, not here.
        return (S) createGatewayService(gatewayCode);
    }
}
