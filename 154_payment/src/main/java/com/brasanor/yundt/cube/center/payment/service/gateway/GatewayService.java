package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;

import java.util.Map;

/**
 * A gateway: what the payment center asks of one channel.
 *
 * @param <T> the pay order
 * @param <M> the refund order
 * @param <R> the enterprise order
 */
public interface GatewayService<T, M, R> {

    BaseGatewayResult createPayTrade(T order);

    BaseGatewayResult closePayTrade(T order);

    BaseGatewayResult createRefundTrade(M order);

    BaseGatewayResult createEnterOrder(R order);

    BaseGatewayResult createEnterpriseTransferOrder(R order);

    BaseGatewayResult aquireSmsCode(R order);

    /** Checks the order of the trade id against the channel and takes over the channel's state. */
    CheckResult checkOrder(String tradeId);

    /** Handles the channel's notice about the trade id. */
    BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception;

    BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig);
}
