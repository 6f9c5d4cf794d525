/*
 * Swiftpass implementation of the gateway contract with no payment logic of its own. Each
 * operation forwards to one injected step service. Payment creation, refund creation, notification
 * handling and the finance file download go to AbstractSpGatewayService subclasses, and status
 * checks go to AbstractSpQueryGatewayService subclasses. The instance is registered as
 * "spGatewayService", and SwiftpassRootContextConfig re-exposes it under the per-channel bean
 * names.
 */
package com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.impl;

import com.brasanor.tcbj.dao.eo.SwiftpassFinanceFileEo;
import com.brasanor.yundt.cube.center.payment.constant.enums.TradeIdType;
import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.NotifyAssitantVo;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.AbstractSpQueryGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.swiftpass.SpGatewayService;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.notify.SpNotifyMsg;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpDownloadOrderResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpPlaceResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundQueryResponse;
import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response.SpRefundResponse;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("spGatewayService")
public class SpGatewayServiceImpl extends DefaultGatewayService implements SpGatewayService {

    @Resource
    private AbstractSpGatewayService<RefundOrderEo, SpRefundResponse> spRefundOrderCreateService;

    @Resource
    private AbstractSpGatewayService<PayOrderEo, SpPlaceResponse> spPayOrderCreateGatewayService;

    @Resource
    private AbstractSpGatewayService<NotifyAssitantVo, SpNotifyMsg> spPayOrderNotifyGatewayService;

    @Resource
    private AbstractSpQueryGatewayService<SpQueryResponse> spPayOrderQueryGatewayService;

    @Resource
    private AbstractSpQueryGatewayService<SpRefundQueryResponse> spRefundOrderQueryGatewayService;

    @Resource
    private AbstractSpGatewayService<SwiftpassFinanceFileEo, SpDownloadOrderResponse> spDownloadOrderServiceImpl;

    /**
     * Routes by the kind of trade id. Ids that TradeIdType verifies as PAY are queried as pay
     * orders, and every other id, unrecognized ones included, is queried as a refund. The cast
     * assumes the query services return a CheckResult, and any other result type throws
     * ClassCastException.
     */
    public CheckResult checkOrder(String tradeId) {
        if (TradeIdType.verifyIdType(tradeId, TradeIdType.PAY)) {
            return (CheckResult) spPayOrderQueryGatewayService.execute(tradeId);
        }
        return (CheckResult) spRefundOrderQueryGatewayService.execute(tradeId);
    }

    /**
     * The raw notification parameters are wrapped with the trade id in a NotifyAssitantVo. Every
     * notification goes to the pay-order notify service, whatever the kind of id.
     */
    public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception {
        return spPayOrderNotifyGatewayService.execute(new NotifyAssitantVo(ntfyTradeId, notify));
    }

    @Override
    public BaseGatewayResult createPayTrade(PayOrderEo order) {
        return spPayOrderCreateGatewayService.execute(order);
    }

    @Override
    public BaseGatewayResult createRefundTrade(RefundOrderEo order) {
        return spRefundOrderCreateService.execute(order);
    }

    /**
     * Calls _execute rather than execute, so the caller gets the typed SpDownloadOrderResponse
     * directly instead of a BaseGatewayResult. Exceptions propagate to the caller.
     */
    public SpDownloadOrderResponse downloadSwiftpassOrderFile(SwiftpassFinanceFileEo swiftpassFinanceFileEo)
            throws Exception {
        return spDownloadOrderServiceImpl._execute(swiftpassFinanceFileEo);
    }

}
