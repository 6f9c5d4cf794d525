/*
 * Entry point for UnionPay customer-scans-business payments. Creating a payment runs the
 * order-create service under a distributed lock, and refunds go straight to the refund service.
 * Closing hands a close message to the message processor and then re-reads the order, while order
 * checks query the partner through the query service. The pay-order data access is shared by
 * close, create and check, and every public method runs in a Spring transaction that rolls back on
 * any exception, checked ones included.
 */
package com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl;

import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.service.gateway.DefaultGatewayService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.CheckResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.check.CheckOrderService;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.WebPayGatewayService;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.query.WebPayOrderQueryGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.trade.WebPayOrderCreateGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.unionpay.gateway.webpay.impl.trade.WebPayOrderRefundGatewayServiceImpl;
import com.brasanor.yundt.cube.center.payment.unionpay.mq.dto.CscanbQrCodeCloseDto;
import com.brasanor.yundt.cube.center.payment.unionpay.mq.process.WebpayCloseMessageProcessor;
import com.brasanor.yundt.cube.center.payment.unionpay.partner.domain.response.WebPayQueryResponse;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PartnerConfigEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @desc 银联C扫B支付网关实现
 */
@Transactional(rollbackFor = Exception.class)
@Service("webPayGatewayService")
public class WebPayGatewayServiceImpl<T, M, R>extends DefaultGatewayService implements WebPayGatewayService<PayOrderEo,RefundOrderEo, EnterpriseOrderEo> {

    private static final Logger log = LoggerFactory.getLogger(WebPayGatewayServiceImpl.class);

    private final String APPLICATION_NAME = "tcbj-center-payment";

    /**
     * Placed between app code and store order id in the lock key, so app "A1" and store order "S9"
     * lock on "A1UNION-PAYS9".
     */
    private final String UNION_PAY_KEY = "UNION-PAY";

    @Resource
    private ILockService lockService;

    @Resource
    private CheckOrderService checkPayOrderService;

    @Resource
    private PayOrderDas payOrderDas;

    @Resource
    private WebPayOrderCreateGatewayServiceImpl webPayOrderCreateGatewayServiceImpl;

    @Resource
    private WebPayOrderRefundGatewayServiceImpl webPayOrderRefundGatewayServiceImpl;

    @Resource
    private WebPayOrderQueryGatewayServiceImpl webPayOrderQueryGatewayServiceImpl;

    @Resource
    private WebpayCloseMessageProcessor webpayCloseMessageProcessor;

    /**
     * Closing counts as successful only if, after the close message is processed, the order
     * reloaded by trade id exists and has the FAIL status; a missing order yields false.
     */
    @Override
    public BaseGatewayResult closePayTrade(PayOrderEo order) {
        CscanbQrCodeCloseDto closeDto = new CscanbQrCodeCloseDto();
        closeDto.setTradeId(order.getTradeId());
        webpayCloseMessageProcessor.process(closeDto);
        PayOrderEo closed = payOrderDas.selectByLogicKey(order.getTradeId());
        return new GatewayResult(null != closed && OrderStatus.FAIL.getStatus().equals(closed.getStatus()), order.getTradeId());
    }

    @Override
    public BaseGatewayResult createPayTrade(PayOrderEo order) {
        BaseGatewayResult baseGatewayResult = null;
        Mutex mutex = null;
        try {
            // Makes concurrent create requests for the same app and store order run the duplicate
            // check below one at a time; the 3 and 20 are passed through to the lock service in
            // seconds.
            mutex = lockService.lock(APPLICATION_NAME, order.getAppCode() + UNION_PAY_KEY + order.getStoreOrderId(), 3, 20, TimeUnit.SECONDS);
            // Only orders without a parent trade id are checked. An existing ACCEPT or SUCCESS
            // order for the same app code and store order id rejects the new one, so a store order
            // that is already accepted or paid cannot be paid again, while orders in other
            // statuses do not block it.
            if (null == order.getParentTradeId()) {
                PayOrderEo filter = new PayOrderEo();
                filter.setAppCode(order.getAppCode());
                filter.setStoreOrderId(order.getStoreOrderId());
                filter.setSqlFilters(Collections.singletonList(SqlFilter.in("status",
                        Arrays.asList(OrderStatus.ACCEPT.getStatus(), OrderStatus.SUCCESS.getStatus()))));
                List<PayOrderEo> orderEos = payOrderDas.select(filter);
                if (CollectionUtils.isNotEmpty(orderEos)) {
                    throw new ApiException(String.format("银联C扫B不允许重复支付！中台支付流水号: %s", order.getStoreOrderId()));
                }
            }
            baseGatewayResult = webPayOrderCreateGatewayServiceImpl.execute(order);
        } catch (Exception e) {
            e.printStackTrace();
            throw new ApiException(e.getMessage());
        } finally {
            // The mutex stays null when locking itself threw, so unlock runs only for a lock that
            // was actually obtained.
            if (null != mutex) {
                lockService.unlock(mutex);
            }
        }
        return baseGatewayResult;
    }

    @Override
    public BaseGatewayResult createRefundTrade(RefundOrderEo order) {
        return webPayOrderRefundGatewayServiceImpl.execute(order);
    }

    public BaseGatewayResult handleNotify(Map<String, String> notify, String ntfyTradeId) throws Exception {
        return null;
    }

    /**
     * Loads the order by trade id, asks the partner for its state, and converts the response with
     * the query service. The converted result must be a CheckResult or the cast fails, and any
     * exception becomes an ApiException.
     */
    public CheckResult checkOrder(String tradeId) {

        CheckResult result = new CheckResult();
        try {
            PayOrderEo payOrderEo = payOrderDas.selectByLogicKey(tradeId);
            WebPayQueryResponse response = webPayOrderQueryGatewayServiceImpl._execute(payOrderEo);
            return (CheckResult) webPayOrderQueryGatewayServiceImpl.rechargeResult(payOrderEo, response);

        } catch (Exception e) {
            e.printStackTrace();
            throw new ApiException(e.getMessage());
        }
    }

    public BaseGatewayResult downloadTradeOrder(PartnerConfigEo partnerConfig) {
        return null;
    }
}
