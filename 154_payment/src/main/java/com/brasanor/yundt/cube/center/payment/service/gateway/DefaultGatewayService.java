/*
 * Gives every gateway operation a fallback answer, so a channel's gateway only needs to override
 * what its channel offers. Each operation except checkOrder returns a failed result from
 * unsupported(), with error code SERVICE_UNSUPPORTED and a fixed error message. checkOrder instead
 * returns a CheckResult of 0 for the given trade id. Nothing here calls a channel or reads or
 * writes any state.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A gateway that supports nothing: each call answers that the channel does not offer it. The channels'
 * gateways override what they offer.
 */
public class DefaultGatewayService implements GatewayService<PayOrderEo, RefundOrderEo, EnterpriseOrderEo>, ClosePayTradeGatewayService, OrderDownloadGatewayService {

    /**
     * Named after the runtime class, so a subclass's log lines appear under the subclass's name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Builds a new failed result on each call instead of sharing one instance, so a caller that
     * adds data or changes the error on it cannot affect other calls.
     */
    protected BaseGatewayResult unsupported() {
        BaseGatewayResult result = new BaseGatewayResult(false);
        result.setErrorCode("SERVICE_UNSUPPORTED");
        result.setErrorMsg("渠道不支持该服务");
        return result;
    }

    @Override
    public BaseGatewayResult createPayTrade(PayOrderEo order) {
        return unsupported();
    }

    @Override
    public BaseGatewayResult closePayTrade(PayOrderEo order) {
        return unsupported();
    }

    @Override
    public BaseGatewayResult createRefundTrade(RefundOrderEo order) {
        return unsupported();
    }

    @Override
    public BaseGatewayResult createEnterOrder(EnterpriseOrderEo order) {
        return unsupported();
    }

    @Override
    public BaseGatewayResult createEnterpriseTransferOrder(EnterpriseOrderEo order) {
        return unsupported();
    }

    @Override
    public BaseGatewayResult aquireSmsCode(EnterpriseOrderEo order) {
        return unsupported();
    }

    @Override
    public CheckResult checkOrder(String tradeId) {
        // A result of 0 means the order could not be checked. Because it is not 1, doneSucc is
        // false, and the trade id is stored as both orderId and notifyTradeId.
        return new CheckResult(0, tradeId);
    }

    @Override
    public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception {
        return unsupported();
    }

    @Override
    public BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig) {
        return unsupported();
    }
}
