/*
 * Adapts the return-and-refund status flow. On each status change it passes the ReturnEo's return
 * number, order trade number and refund status to the optional return state-change extension
 * point.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.status;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.AbstractStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.StatusEO;
import com.brasanor.yundt.cube.center.trade.dao.eo.ReturnEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IReturnOrderStateChangeExtPt;

import org.springframework.stereotype.Service;

@Service("returnOrderStatusAdapter")
@StatusEO(entity = ReturnEo.class , flowNoField="returnNo",entityField="returnEo",groupName="退货退款单")
public class ReturnOrderStatusAdapter extends AbstractStatusAdapter {
	@CubeResource
	private IReturnOrderStateChangeExtPt returnOrderStateChangeExtPt;
	
	@Override
	public void statusChangeListen(StatusFlowInstanceInfo statusFlowInstanceInfo, Object inputParam, Object returnParam) {
		
		// The cast runs before the extension check, so the flow entity must be a ReturnEo even
		// when no extension point is present.
		ReturnEo returnEo = (ReturnEo) statusFlowInstanceInfo.getEntityEo();
		if(returnOrderStateChangeExtPt != null) {
			returnOrderStateChangeExtPt.notify(returnEo.getReturnNo(), returnEo.getOrderTradeNo(), returnEo.getRefundStatus());
		}
	}
    	
}
