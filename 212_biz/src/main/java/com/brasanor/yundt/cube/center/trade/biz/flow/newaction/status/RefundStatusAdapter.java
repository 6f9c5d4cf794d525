/*
 * Adapts the refund status flow. On each status change it forwards the refund entity's refund,
 * return and payment numbers, together with its refund status, to the optional refund state-change
 * extension point, and it does nothing else.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.status;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.AbstractStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.StatusEO;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefundEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IRefundOrderStateChangeExtPt;

import org.springframework.stereotype.Service;

@Service("refundStatusAdapter")
@StatusEO(entity = RefundEo.class, flowNoField = "tradeNo", entityField = "refundEo", groupName = "退款单")
public class RefundStatusAdapter extends AbstractStatusAdapter {

    @CubeResource
    private IRefundOrderStateChangeExtPt refundOrderStateChangeExtPt;

    @Override
    public void statusChangeListen(StatusFlowInstanceInfo statusFlowInstanceInfo, Object inputParam, Object returnParam) {

        // The null check comes before the cast, so with no extension point the entity is never
        // read or cast.
        if(refundOrderStateChangeExtPt == null) {
            return ;
        }

        // The flow entity must be a RefundEo for this cast to succeed.
        RefundEo refundEo = (RefundEo) statusFlowInstanceInfo.getEntityEo();
        refundOrderStateChangeExtPt.notify(refundEo.getRefundNo(), refundEo.getReturnNo(), refundEo.getPayNo(), refundEo.getRefundStatus());
    }
}
