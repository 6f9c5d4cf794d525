/*
 * Registers a B-side payment callback extension for the B-side pay flow whose steps all pass their
 * input through: validate, packBo and update return what they receive, postProcessor returns the
 * given result string, and no B-side work is added to the callback.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayNotifyActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.PayOrderNotifyBo;

import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：B端支付回调扩展
 * </pre>
 */
@Service
@CubeExtImpl(name = "B端支付回调扩展", descr = "B端支付回调扩展")
public class PayNotifyActionTobExtPtImpl implements IPayNotifyActionExtPt {

    /**
     * Binds this extension to the B-side pay flow definition, not the delivery flow used by the
     * other extensions in this package.
     */
    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_PAY_TOB.getFlowId();
    }

    @Override
    public String getFlowName() {
        return BaseFlowDef.BASE_PAY_TOB.getFlowName();
    }

    @Override
    public PayOrderNotifyRequest validate(PayOrderNotifyRequest notifyReq) {
        return notifyReq;
    }

    @Override
    public PayOrderNotifyBo packBo(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq) {
        return payOrderNotifyBo;
    }

    @Override
    public PayOrderNotifyBo update(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq) {
       return payOrderNotifyBo;
    }

    @Override
    public String postProcessor(PayOrderNotifyBo payOrderNotifyBo, PayOrderNotifyRequest notifyReq, String result) {
        return result;
    }

    /**
     * Returns null for every BO, whatever its contents.
     */
    @Override
    public String checkIfRefund(PayOrderNotifyBo payOrderNotifyBo) {
        return null;
    }
}
