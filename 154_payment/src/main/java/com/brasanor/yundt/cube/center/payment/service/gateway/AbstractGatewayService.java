package com.brasanor.yundt.cube.center.payment.service.gateway;

import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.GatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.payment.service.trade.processor.OrderProcessorService;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderAttachInfoDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.EnterpriseOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PartnerConfigDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PayOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PtFinanceOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.PtOriginOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.das.RefundOrderDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderAttachInfoEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.PayOrderEo;
import com.brasanor.yundt.cube.center.settlement.dao.eo.RefundOrderEo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

/**
 * One call of a gateway to its channel: {@link #_execute} asks the channel, {@link #validate} checks
 * the answer and {@link #rechargeResult} takes it over into the order and the result. A call that
 * fails with an exception gives a failed result with its message.
 *
 * @param <T> what the call is about (an order, a notice, a trade id)
 * @param <M> the channel's answer
 */
public abstract class AbstractGatewayService<T, M> {

    /** Seconds after which an order the channel accepted is checked again. */
    protected static final Long DEFAULT_QUERY_DELAY_TIME = 60L;

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    protected PayOrderDas payOrderDas;

    @Resource
    protected RefundOrderDas payRefundOrderDas;

    @Resource
    protected EnterpriseOrderDas payEnterpriseOrderDas;

    @Resource
    protected EnterpriseOrderAttachInfoDas enterpriseOrderAttachinfoDas;

    @Resource
    protected PartnerConfigDas payPartnerConfigDas;

    @Resource
    protected PtOriginOrderDas ptOriginOrderDas;

    @Resource
    protected PtFinanceOrderDas ptFinanceOrderDas;

    @Resource
    protected TradeIdGenService tradeIdGenService;

    @Resource
    protected ICommonsMqService mqMessageService;

    @Resource
    protected OrderProcessorService<PayOrderEo, PayOrderAttachInfoEo> payOrderProcessorService;

    @Resource
    protected OrderProcessorService<RefundOrderEo, Object> payRefundOrderProcessorService;

    @Resource
    protected OrderProcessorService<EnterpriseOrderEo, EnterpriseOrderAttachInfoEo> payEnterOrderProcessorService;

    @Value("${yundt.cube.center.payment.test-flow:false}")
    private boolean testFlow;

    public BaseGatewayResult execute(T t) {
        try {
            M m = _execute(t);
            validate(t, m);
            return rechargeResult(t, m);
        } catch (Exception e) {
            logger.error("网关处理失败", e);
            return failResult(t, e);
        }
    }

    /** The result of a call that failed with the exception. */
    protected BaseGatewayResult failResult(T t, Exception e) {
        GatewayResult result = new GatewayResult(false, null);
        result.setErrorCode("SYSTEM_ERROR");
        result.setErrorMsg(e.getMessage());
        return result;
    }

    public abstract M _execute(T t) throws Exception;

    public abstract void validate(T t, M m) throws Exception;

    public abstract BaseGatewayResult rechargeResult(T t, M m) throws Exception;

    /** Test flow (setting yundt.cube.center.payment.test-flow, off by default): the channel is not asked. */
    protected boolean isTestFlow() {
        return testFlow;
    }
}
