/*
 * Supplies the base return-refund flow for refund creation. Every hook here returns its bo
 * unchanged and getDtoClass returns null, so the only custom logic is choosing the refund number.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.RefundCreateBo;

import org.springframework.stereotype.Service;

/**
 * C 端 创建退款单扩展点
 */
@Service
@CubeExtImpl(name = "C端创建退款单扩展", descr = "C端创建退款单扩展")
public class RefundActionBBCExtPtImpl implements IRefundActionExtPt {

    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_RETURN_REFUND.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_RETURN_REFUND.getFlowName();
    }

    @Override
    public Class getDtoClass() {
        return null;
    }

    @Override
    public RefundCreateBo validate(RefundCreateBo refundCreateBo) {
        return refundCreateBo;
    }

    @Override
    public RefundCreateBo packBo(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        return refundCreateBo;
    }

    @Override
    public RefundCreateBo save(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        return refundCreateBo;
    }

    @Override
    public RefundCreateBo postProcessor(RefundCreateBo refundCreateBo, RefundReqDto refundReqDto) {
        return refundCreateBo;
    }

    @Override
    public String generateRefundNo(RefundCreateBo refundCreateBo) {
        // Under flow control, the refund number reuses the current flow number, which ties the
        // refund to its flow instance. Otherwise a fresh trade number is generated with no input,
        // unlike the child pay numbers, which are derived from an order number.
        if (refundCreateBo.ifUseFlow()) {
            return refundCreateBo.getCurrentFlowNo();
        }
        return TradeUtil.generateTradeNo();
    }
}
