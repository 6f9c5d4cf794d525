/*
 * Adapts the payment record status flow. Entity lookup is left to the base adapter, and each
 * status change does only one thing: it notifies the optional payment state-change extension point
 * with the record's trade, order and payment numbers, its status and its member.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.status;

import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.StatusFlowInstanceInfo;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.AbstractStatusAdapter;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.ext.StatusEO;
import com.brasanor.yundt.cube.center.trade.dao.das.PayRecordDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.PayRecordEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayStateChangeExtPt;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("payStatusAdapter")
@StatusEO(entity = PayRecordEo.class,flowNoField="tradeNo",entityField="payRecordEo",groupName="支付单")
public class PayStatusAdapter extends AbstractStatusAdapter {

	@Resource
	private PayRecordDas payRecordDas;
	
	@CubeResource
	 private IPayStateChangeExtPt payStateChangeExtPt;
	
	@Override
	public Object getEntity(String flowName,String flowNo){
		// Passes both arguments unchanged to the base lookup.
		return super.getEntity(flowName, flowNo);
	}

	@Override
	public void statusChangeListen(StatusFlowInstanceInfo statusFlowInstanceInfo, Object inputParam, Object returnParam) {

		// With no extension point the listener returns at once, so it does no other work and never
		// reads the entity.
		if(payStateChangeExtPt == null) {
			return ;
		}
		// The flow entity must be a PayRecordEo; the values sent are the ones it holds after the
		// change.
		PayRecordEo payRecordEo = (PayRecordEo) statusFlowInstanceInfo.getEntityEo();
		payStateChangeExtPt.notify(payRecordEo.getTradeNo(), payRecordEo.getOrderNo(), payRecordEo.getPayNo(), payRecordEo.getPayStatus(), payRecordEo.getMemberId());

	}
}
